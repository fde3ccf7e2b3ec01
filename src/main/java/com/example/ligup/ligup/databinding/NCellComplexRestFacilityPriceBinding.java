/*
 * Gives typed access to two views of the n_cell_complex_rest_facility_price layout: a TextView and
 * an ImageView. The root is not exposed as a field here, so callers use getRoot(). The static
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated twins. Those twins pass R.layout.n_cell_complex_rest_facility_price to
 * ViewDataBinding.inflateInternal or bind.
 */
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

public abstract class NCellComplexRestFacilityPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView optionTextView;
    @NonNull
    public final ImageView radioButtonImageView;

    /**
     * The parameter order is optionTextView then radioButtonImageView; the subclass must pass its
     * array slots in this order.
     */
    protected NCellComplexRestFacilityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView optionTextView, ImageView radioButtonImageView) {
        // The subclass passes zero tracked observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final and set only here, so each refers to one view object for the
        // binding's life.
        this.optionTextView = optionTextView;
        this.radioButtonImageView = radioButtonImageView;
    }

    @NonNull
    public static NCellComplexRestFacilityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRestFacilityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        // Every call inflates a fresh copy of the fixed layout id.
        return ViewDataBinding.<NCellComplexRestFacilityPriceBinding>inflateInternal(inflater, R.layout.n_cell_complex_rest_facility_price, root, attachToRoot, component);
    }

    @NonNull
    public static NCellComplexRestFacilityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // The result stays detached until the caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRestFacilityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // The null parent leaves the XML root's layout_ values unresolved at inflation.
        return ViewDataBinding.<NCellComplexRestFacilityPriceBinding>inflateInternal(inflater, R.layout.n_cell_complex_rest_facility_price, null, false, component);
    }

    public static NCellComplexRestFacilityPriceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellComplexRestFacilityPriceBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the generic result.
        return (NCellComplexRestFacilityPriceBinding) bind(component, view, R.layout.n_cell_complex_rest_facility_price);
    }
}
