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
 * Binding for the n_cell_general_section layout, exposing its 2 views with an id as final
 * fields. The root LinearLayout is the cell field. No variables are declared; callers set
 * content through the fields directly.
 */
public abstract class NCellGeneralSectionBinding extends ViewDataBinding {
    /**
     * The root view itself, unlike the other cells, so no separate private root field exists in
     * the subclass.
     */
    @NonNull
    public final LinearLayout cell;
    @NonNull
    public final TextView nameTextView;

    /**
     * Parameters follow field-name order. cell receives slot 0 (the root) and nameTextView slot 1.
     */
    protected NCellGeneralSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout cell, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cell = cell;
        this.nameTextView = nameTextView;
    }

    @NonNull
    public static NCellGeneralSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is passed through unchanged. The layout id selects the
        // binding class.
        return ViewDataBinding.<NCellGeneralSectionBinding>inflateInternal(inflater, R.layout.n_cell_general_section, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralSectionBinding>inflateInternal(inflater, R.layout.n_cell_general_section, null, false, component);
    }

    public static NCellGeneralSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellGeneralSectionBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_section layout.
        return (NCellGeneralSectionBinding) bind(component, view, R.layout.n_cell_general_section);
    }
}
