package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_lateral_menu layout, exposing its 2 views with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellGeneralLateralMenuBinding extends ViewDataBinding {
    /**
     * Holds the view mapped for R.id.imageView. The field name follows that id.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the view mapped for R.id.titleTextView. The same id name is used in other cell
     * layouts, but each binding holds only its own view.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * The subclass passes views it has already looked up. _localFieldCount is the number of
     * observed fields.
     */
    protected NCellGeneralLateralMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView imageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Use this form for list or menu cells, so the root gets the parent's layout params.
     */
    @NonNull
    public static NCellGeneralLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NCellGeneralLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which file is inflated, and the result is cast to this type.
        return ViewDataBinding.<NCellGeneralLateralMenuBinding>inflateInternal(inflater, R.layout.n_cell_general_lateral_menu, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralLateralMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-taking form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralLateralMenuBinding>inflateInternal(inflater, R.layout.n_cell_general_lateral_menu, null, false, component);
    }

    /**
     * For a view already inflated from n_cell_general_lateral_menu.
     */
    public static NCellGeneralLateralMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component.
     */
    @Deprecated
    public static NCellGeneralLateralMenuBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_lateral_menu layout.
        return (NCellGeneralLateralMenuBinding) bind(component, view, R.layout.n_cell_general_lateral_menu);
    }
}
