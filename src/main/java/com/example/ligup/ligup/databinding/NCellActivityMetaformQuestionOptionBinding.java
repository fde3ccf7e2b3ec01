package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_metaform_question_option layout, exposing its 3 views with an
 * id as final fields. The root FrameLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellActivityMetaformQuestionOptionBinding extends ViewDataBinding {
    /**
     * Declared non-null; the subclass passes in the views it found in the inflated layout.
     */
    @NonNull
    public final Button optionButton;
    @NonNull
    public final TextView optionTextView;
    @NonNull
    public final ImageView radioButton;

    /**
     * Parameters follow field-name order (optionButton, optionTextView, radioButton), not layout
     * order, so the subclass reorders its view slots to match.
     */
    protected NCellActivityMetaformQuestionOptionBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, Button optionButton,
                                                         TextView optionTextView, ImageView radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionButton = optionButton;
        this.optionTextView = optionTextView;
        this.radioButton = radioButton;
    }

    @NonNull
    public static NCellActivityMetaformQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component. The layout id passed to
     * inflateInternal decides which binding type is built.
     */
    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivityMetaformQuestionOptionBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static NCellActivityMetaformQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMetaformQuestionOptionBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_option, null, false, component);
    }

    /**
     * Binds an existing view using the default component, the same one the inflate overloads use.
     */
    public static NCellActivityMetaformQuestionOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The cast assumes the binding looked up for this layout id is of this
     * type.
     */
    @Deprecated
    public static NCellActivityMetaformQuestionOptionBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_metaform_question_option layout.
        return (NCellActivityMetaformQuestionOptionBinding) bind(component, view, R.layout.n_cell_activity_metaform_question_option);
    }
}
