package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_metaform_page layout, exposing its 3 views with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellActivityMetaformPageBinding extends ViewDataBinding {
    /**
     * Not the root: this is the child at slot 1. The root LinearLayout sits at slot 0 and has no
     * field.
     */
    @NonNull
    public final LinearLayout backgroundLinearLayout;
    /**
     * The binding attaches no listeners; click handling for both buttons is left to callers.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button continueButton;

    /**
     * Both buttons share a type, so only argument order keeps cancel and continue apart; a swap
     * compiles and misroutes clicks.
     */
    protected NCellActivityMetaformPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout backgroundLinearLayout, Button cancelButton,
                                               Button continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLinearLayout = backgroundLinearLayout;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }

    @NonNull
    public static NCellActivityMetaformPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the metaform page layout and casts the binding found for it to this type.
        return ViewDataBinding.<NCellActivityMetaformPageBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_page, root, attachToRoot, component);
    }

    @NonNull
    public static NCellActivityMetaformPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMetaformPageBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_page, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static NCellActivityMetaformPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityMetaformPageBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_metaform_page layout.
        return (NCellActivityMetaformPageBinding) bind(component, view, R.layout.n_cell_activity_metaform_page);
    }
}
