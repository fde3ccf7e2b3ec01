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
 * Binding for the n_cell_activity_supervision layout, exposing its 4 views with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellActivitySupervisionBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final ImageView serverStatusImageView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView userTextView;

    /**
     * Parameters run alphabetically by field name: dateTextView, serverStatusImageView,
     * statusTextView, userTextView. The subclass maps layout slots into this order, so both lists
     * must change together.
     */
    protected NCellActivitySupervisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView dateTextView, ImageView serverStatusImageView,
                                              TextView statusTextView, TextView userTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.serverStatusImageView = serverStatusImageView;
        this.statusTextView = statusTextView;
        this.userTextView = userTextView;
    }

    @NonNull
    public static NCellActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both the three-argument overload and callers with their own component end here. The layout
     * id fixes which layout is inflated.
     */
    @Deprecated
    @NonNull
    public static NCellActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivitySupervisionBinding>inflateInternal(inflater, R.layout.n_cell_activity_supervision, root, attachToRoot, component);
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it to
     * one.
     */
    @NonNull
    public static NCellActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivitySupervisionBinding>inflateInternal(inflater, R.layout.n_cell_activity_supervision, null, false, component);
    }

    public static NCellActivitySupervisionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivitySupervisionBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_supervision layout.
        return (NCellActivitySupervisionBinding) bind(component, view, R.layout.n_cell_activity_supervision);
    }
}
