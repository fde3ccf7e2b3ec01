/*
 * Gives typed access to the n_cell_complex_rent_time_tag layout: a LinearLayout root held as
 * background, and one TextView. The static inflate and bind methods without a component add
 * DataBindingUtil.getDefaultComponent() and call deprecated twins. Those twins hand
 * R.layout.n_cell_complex_rent_time_tag to ViewDataBinding.
 */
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

public abstract class NCellComplexRentTimeTagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final TextView optionTextView;

    /**
     * The subclass passes the root as background and zero tracked observable fields.
     */
    protected NCellComplexRentTimeTagBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, LinearLayout background, TextView optionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // background is also the view that getRoot() returns, so both give the same LinearLayout.
        this.background = background;
        this.optionTextView = optionTextView;
    }

    @NonNull
    public static NCellComplexRentTimeTagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tag to root; false leaves the caller to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRentTimeTagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // The layout id is fixed, so each call inflates a new copy of this layout.
        return ViewDataBinding.<NCellComplexRentTimeTagBinding>inflateInternal(inflater, R.layout.n_cell_complex_rent_time_tag, root, attachToRoot, component);
    }

    @NonNull
    public static NCellComplexRentTimeTagBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent until the caller adds getRoot() somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRentTimeTagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // The null parent means the root's layout_ attributes are not resolved during inflation.
        return ViewDataBinding.<NCellComplexRentTimeTagBinding>inflateInternal(inflater, R.layout.n_cell_complex_rent_time_tag, null, false, component);
    }

    public static NCellComplexRentTimeTagBinding bind(@NonNull View view) {
        // Builds a binding around a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellComplexRentTimeTagBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast narrows the ViewDataBinding that comes back for this layout id.
        return (NCellComplexRentTimeTagBinding) bind(component, view, R.layout.n_cell_complex_rent_time_tag);
    }
}
