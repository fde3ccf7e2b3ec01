/*
 * Gives typed, final-field access to the views of one layout, built through the data binding
 * framework rather than by view lookups. The component-free inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand this layout's
 * resource id to ViewDataBinding so that it can create the concrete binding. The generated
 * subclass pulls the views out of its mapBindings array and hands them to the constructor, which
 * stores them once.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_metaform_question_option_lateral_scroll layout, exposing its 3
 * views with an id as final fields. The root LinearLayout has no id and is not exposed. No
 * variables are declared; callers set content through the fields directly.
 */
public abstract class NCellActivityMetaformQuestionOptionLateralScrollBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the subclass's mapped views.
     */
    @NonNull
    public final HorizontalScrollView lateralScroll;
    /**
     * Filled from slot 3 of the subclass's mapped views; the odd field name comes from the layout
     * id and must stay in step with it.
     */
    @NonNull
    public final LinearLayout optionsLineaLayout;
    /**
     * Filled from slot 1 of the subclass's mapped views.
     */
    @NonNull
    public final TextView questionTextView;

    /**
     * The subclass passes 0 as the local field count, since the layout observes no fields, and
     * casts each array slot to the parameter's view type.
     */
    protected NCellActivityMetaformQuestionOptionLateralScrollBinding(Object _bindingComponent, View _root,
                                                                      int _localFieldCount,
                                                                      HorizontalScrollView lateralScroll,
                                                                      LinearLayout optionsLineaLayout,
                                                                      TextView questionTextView) {
        // Java requires the super call first; it records the component and root before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.lateralScroll = lateralScroll;
        this.optionsLineaLayout = optionsLineaLayout;
        this.questionTextView = questionTextView;
    }

    @NonNull
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both public inflate routes end here or in the parentless overload below, and each passes
     * this layout's id.
     */
    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivityMetaformQuestionOptionLateralScrollBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_option_lateral_scroll, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout params from a container are not applied at inflation.
     */
    @NonNull
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMetaformQuestionOptionLateralScrollBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_option_lateral_scroll, null, false, component);
    }

    /**
     * For a root inflated elsewhere; goes through the two-argument form with the default
     * component.
     */
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityMetaformQuestionOptionLateralScrollBinding bind(@NonNull View view,
                                                                               @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_metaform_question_option_lateral_scroll layout.
        return (NCellActivityMetaformQuestionOptionLateralScrollBinding) bind(component, view, R.layout.n_cell_activity_metaform_question_option_lateral_scroll);
    }
}
