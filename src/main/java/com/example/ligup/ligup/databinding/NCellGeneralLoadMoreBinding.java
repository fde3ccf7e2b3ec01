package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_load_more layout. No view in it has an id and it declares no
 * variables, so only the root view is reachable, through getRoot().
 */
public abstract class NCellGeneralLoadMoreBinding extends ViewDataBinding {
    /**
     * Takes no views, since the layout has none with an id. _localFieldCount is the number of
     * observed fields.
     */
    protected NCellGeneralLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Use this form for list footers, so the root gets the parent's layout params.
     */
    @NonNull
    public static NCellGeneralLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. The non-deprecated forms pass the default
     * one.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which file is inflated, and the result is cast to this type.
        return ViewDataBinding.<NCellGeneralLoadMoreBinding>inflateInternal(inflater, R.layout.n_cell_general_load_more, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-taking form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralLoadMoreBinding>inflateInternal(inflater, R.layout.n_cell_general_load_more, null, false, component);
    }

    /**
     * For a view already inflated from n_cell_general_load_more.
     */
    public static NCellGeneralLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    public static NCellGeneralLoadMoreBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_load_more layout.
        return (NCellGeneralLoadMoreBinding) bind(component, view, R.layout.n_cell_general_load_more);
    }
}
