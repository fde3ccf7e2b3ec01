/*
 * Gives typed access to the six views of the n_cell_complex_rent_complex_facility layout. These
 * are the root LinearLayout, a nested LinearLayout, two TextViews and two ImageViews. The static
 * inflate and bind methods share one path: overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call deprecated twins. Those twins pass
 * R.layout.n_cell_complex_rent_complex_facility to ViewDataBinding. The subclass supplies the
 * views, and this class only stores them.
 */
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

public abstract class NCellComplexRentComplexFacilityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayoutRestriction;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final ImageView radioButtonImageView;
    @NonNull
    public final TextView restrictionTextView;

    /**
     * Views arrive already cast by the subclass; the root arrives as linearLayout, so it is
     * reachable both as a field and through getRoot().
     */
    protected NCellComplexRentComplexFacilityBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, LinearLayout linearLayout,
                                                     LinearLayout linearLayoutRestriction, TextView nameTextView,
                                                     ImageView photoImageView, ImageView radioButtonImageView,
                                                     TextView restrictionTextView) {
        // The subclass passes 0 as _localFieldCount, so the binding tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the same view object for the binding's life; the fields are never
        // reassigned.
        this.linearLayout = linearLayout;
        this.linearLayoutRestriction = linearLayoutRestriction;
        this.nameTextView = nameTextView;
        this.photoImageView = photoImageView;
        this.radioButtonImageView = radioButtonImageView;
        this.restrictionTextView = restrictionTextView;
    }

    @NonNull
    public static NCellComplexRentComplexFacilityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated LinearLayout even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRentComplexFacilityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        // The layout id is fixed, so every call inflates a new
        // n_cell_complex_rent_complex_facility tree.
        return ViewDataBinding.<NCellComplexRentComplexFacilityBinding>inflateInternal(inflater, R.layout.n_cell_complex_rent_complex_facility, root, attachToRoot, component);
    }

    @NonNull
    public static NCellComplexRentComplexFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller decides which container holds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexRentComplexFacilityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // With a null parent, the XML root's layout_ values are not applied at inflation time.
        return ViewDataBinding.<NCellComplexRentComplexFacilityBinding>inflateInternal(inflater, R.layout.n_cell_complex_rent_complex_facility, null, false, component);
    }

    public static NCellComplexRentComplexFacilityBinding bind(@NonNull View view) {
        // Useful when the view was inflated without a binding, such as a recycled row; the binding
        // is created around it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellComplexRentComplexFacilityBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The layout id picks the binding class; the cast narrows the generic result.
        return (NCellComplexRentComplexFacilityBinding) bind(component, view, R.layout.n_cell_complex_rent_complex_facility);
    }
}
