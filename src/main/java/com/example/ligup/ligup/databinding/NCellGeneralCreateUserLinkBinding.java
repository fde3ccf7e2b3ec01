package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_create_user_link layout, exposing its view with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellGeneralCreateUserLinkBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped views, so the layout must keep a Button with id linkButton.
     */
    @NonNull
    public final Button linkButton;

    /**
     * linkButton comes from the subclass, read out of the mapped views array; only the count goes
     * to the base class.
     */
    protected NCellGeneralCreateUserLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button linkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkButton = linkButton;
    }

    @NonNull
    public static NCellGeneralCreateUserLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the three-argument form
     * forwards here with the default one.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralCreateUserLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding for the new root.
        return ViewDataBinding.<NCellGeneralCreateUserLinkBinding>inflateInternal(inflater, R.layout.n_cell_general_create_user_link, root, attachToRoot, component);
    }

    /**
     * Form with no parent; forwards with the default component.
     */
    @NonNull
    public static NCellGeneralCreateUserLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralCreateUserLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralCreateUserLinkBinding>inflateInternal(inflater, R.layout.n_cell_general_create_user_link, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static NCellGeneralCreateUserLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the resource id passed is this binding's own layout.
     */
    @Deprecated
    public static NCellGeneralCreateUserLinkBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_create_user_link layout.
        return (NCellGeneralCreateUserLinkBinding) bind(component, view, R.layout.n_cell_general_create_user_link);
    }
}
