/*
 * Gives typed access to fourteen child views of the n_cell_complex_complexes layout, whose root is
 * a ConstraintLayout. The children include three TextViews named as time buttons, four ImageViews,
 * text fields for title, place and restriction, a ConstraintLayout holding the restriction, a
 * LinearLayout and two plain Views. The static inflate and bind overloads without a component
 * forward to deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding with R.layout.n_cell_complex_complexes. The root has no field here; callers
 * reach it through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NCellComplexComplexesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutRestriction;
    @NonNull
    public final TextView firstTimeButton;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final TextView placeTextView;
    @NonNull
    public final TextView restrictionTextView;
    @NonNull
    public final TextView secondTimeButton;
    @NonNull
    public final TextView thirdTimeButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    /**
     * The subclass passes the views in this parameter order, which is alphabetical by field name
     * and not the order of the views in the layout.
     */
    protected NCellComplexComplexesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout constraintLayoutRestriction, TextView firstTimeButton,
                                           ImageView imageView2, ImageView imageView3, ImageView imageView4,
                                           LinearLayout linearLayout5, ImageView photoImageView, TextView placeTextView,
                                           TextView restrictionTextView, TextView secondTimeButton,
                                           TextView thirdTimeButton, TextView titleTextView, View view, View view2) {
        // Zero observable fields are tracked, so the parent never registers listeners for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and assigned only here, so each field refers to the same view
        // object for the binding's whole life.
        this.constraintLayoutRestriction = constraintLayoutRestriction;
        this.firstTimeButton = firstTimeButton;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout5 = linearLayout5;
        this.photoImageView = photoImageView;
        this.placeTextView = placeTextView;
        this.restrictionTextView = restrictionTextView;
        this.secondTimeButton = secondTimeButton;
        this.thirdTimeButton = thirdTimeButton;
        this.titleTextView = titleTextView;
        // view and view2 are typed as plain View, so callers must cast them to use any
        // widget-specific methods.
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    public static NCellComplexComplexesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned getRoot() itself, as adapters
        // usually do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexComplexesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates the layout and builds its binding through the mapper registered for the
        // component.
        return ViewDataBinding.<NCellComplexComplexesBinding>inflateInternal(inflater, R.layout.n_cell_complex_complexes, root, attachToRoot, component);
    }

    @NonNull
    public static NCellComplexComplexesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent down the chain, so the root's layout_ attributes take effect only
        // once it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellComplexComplexesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // The inflated tree is left detached because both root and attachToRoot are fixed to null
        // and false.
        return ViewDataBinding.<NCellComplexComplexesBinding>inflateInternal(inflater, R.layout.n_cell_complex_complexes, null, false, component);
    }

    public static NCellComplexComplexesBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from n_cell_complex_complexes, for example one
        // recycled by a list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellComplexComplexesBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The layout id selects the binding class; the cast narrows the ViewDataBinding that comes
        // back.
        return (NCellComplexComplexesBinding) bind(component, view, R.layout.n_cell_complex_complexes);
    }
}
