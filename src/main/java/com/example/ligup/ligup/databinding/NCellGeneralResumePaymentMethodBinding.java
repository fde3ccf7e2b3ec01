/*
 * Gives typed access to the five views with an id in the n_cell_general_resume_payment_method
 * layout, either by inflating the layout or by wrapping an already inflated root. Each overload
 * without a component passes the default binding component to its deprecated counterpart. That
 * counterpart calls ViewDataBinding's inflateInternal or bind with this layout's resource id. The
 * Impl subclass then finds the views and passes them to this class's constructor once; since the
 * fields are final, a binding keeps the same views for its lifetime.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_resume_payment_method layout, exposing its 5 views with an id
 * as final fields. The root FrameLayout has no id and is not exposed. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellGeneralResumePaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final Button paymentMethodButton;
    @NonNull
    public final ImageView paymentMethodImageView;
    @NonNull
    public final ImageView radioButtonImageView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters follow field-name order, not layout order, so the Impl passes slots 3, 5, 1, 4,
     * 2; reordering these parameters means changing those indices in step, or the casts there
     * fail.
     */
    protected NCellGeneralResumePaymentMethodBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, TextView descriptionTextView,
                                                     Button paymentMethodButton,
                                                     ImageView paymentMethodImageView,
                                                     ImageView radioButtonImageView, TextView titleTextView) {
        // The Impl passes 0 here because the layout has no observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.paymentMethodButton = paymentMethodButton;
        this.paymentMethodImageView = paymentMethodImageView;
        this.radioButtonImageView = radioButtonImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellGeneralResumePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralResumePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the static return type; the object returned is whatever
        // binding the library maps to this layout id, which in this document is the Impl class.
        return ViewDataBinding.<NCellGeneralResumePaymentMethodBinding>inflateInternal(inflater, R.layout.n_cell_general_resume_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralResumePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralResumePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralResumePaymentMethodBinding>inflateInternal(inflater, R.layout.n_cell_general_resume_payment_method, null, false, component);
    }

    public static NCellGeneralResumePaymentMethodBinding bind(@NonNull View view) {
        // A second bind on the same root goes through the same lookup as a first one, so calling
        // this repeatedly is expected when views are recycled.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellGeneralResumePaymentMethodBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_resume_payment_method layout.
        return (NCellGeneralResumePaymentMethodBinding) bind(component, view, R.layout.n_cell_general_resume_payment_method);
    }
}
