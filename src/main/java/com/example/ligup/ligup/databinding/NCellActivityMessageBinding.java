package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_message layout, exposing its 3 views with an id as final
 * fields. The root LinearLayout is the cellView field. No variables are declared; callers set
 * content through the fields directly.
 */
public abstract class NCellActivityMessageBinding extends ViewDataBinding {
    /**
     * This is the root view itself (slot 0), so cellView and getRoot() are the same object.
     */
    @NonNull
    public final LinearLayout cellView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView descriptionTextView;

    /**
     * The Impl passes slots 0, 1 and 2 in this order. Both text views share a type, so swapping
     * them would compile and cross the fields.
     */
    protected NCellActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout cellView, TextView dateTextView,
                                          TextView descriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellView = cellView;
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
    }

    @NonNull
    public static NCellActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. The overloads without one use the default
     * component.
     */
    @Deprecated
    @NonNull
    public static NCellActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivityMessageBinding>inflateInternal(inflater, R.layout.n_cell_activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static NCellActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMessageBinding>inflateInternal(inflater, R.layout.n_cell_activity_message, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from the message layout. No new tree is
     * built.
     */
    public static NCellActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityMessageBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_message layout.
        return (NCellActivityMessageBinding) bind(component, view, R.layout.n_cell_activity_message);
    }
}
