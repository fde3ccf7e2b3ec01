package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_map_item layout, exposing its 3 views with an id as final
 * fields. The root LinearLayout is the principalLinearLayout field. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellGeneralMapItemBinding extends ViewDataBinding {
    /**
     * Holds the view mapped for R.id.logoImageView.
     */
    @NonNull
    public final ImageView logoImageView;
    /**
     * This is the layout's root, so it is the same view getRoot() returns.
     */
    @NonNull
    public final LinearLayout principalLinearLayout;
    /**
     * Holds the view mapped for R.id.titleTextView in this layout only.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * The parameters run logo, principal, title, which is not slot order. The subclass must pass
     * slot 0 as principalLinearLayout.
     */
    protected NCellGeneralMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView logoImageView, LinearLayout principalLinearLayout,
                                         TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.principalLinearLayout = principalLinearLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Use this form for list or map cells, so the root gets the parent's layout params.
     */
    @NonNull
    public static NCellGeneralMapItemBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NCellGeneralMapItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which file is inflated, and the result is cast to this type.
        return ViewDataBinding.<NCellGeneralMapItemBinding>inflateInternal(inflater, R.layout.n_cell_general_map_item, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-taking form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralMapItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralMapItemBinding>inflateInternal(inflater, R.layout.n_cell_general_map_item, null, false, component);
    }

    /**
     * For a view already inflated from n_cell_general_map_item.
     */
    public static NCellGeneralMapItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    public static NCellGeneralMapItemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_map_item layout.
        return (NCellGeneralMapItemBinding) bind(component, view, R.layout.n_cell_general_map_item);
    }
}
