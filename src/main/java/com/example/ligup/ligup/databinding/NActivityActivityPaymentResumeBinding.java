/*
 * Declares the view holder for the payment resume layout: twenty-one final view fields, filled
 * once by the protected constructor, and static factories that inflate the layout or bind to
 * existing views. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both with R.layout.n_activity_activity_payment_resume. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * NActivityActivityPaymentResumeBindingImpl extends this class and supplies the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_activity_payment_resume; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityActivityPaymentResumeBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, which is the order the constructor receives them.
   */
  @NonNull
  public final TextView activityTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout feeLinearLayout;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView finalPriceTextView;

  @NonNull
  public final LinearLayout linearLayoutConfirmation;

  @NonNull
  public final LinearLayout linearLayoutMethodPayment;

  @NonNull
  public final LinearLayout linearLayoutSeparator;

  @NonNull
  public final LinearLayout linearLayoutTotal;

  @NonNull
  public final LinearLayout linearParentDetailTicket;

  /**
   * mainView is the only RelativeLayout among the fields; the implementation takes it from slot 2.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameUserTextView;

  @NonNull
  public final LinearLayout paymentMethodView;

  @NonNull
  public final TextView priceTextView;

  /**
   * progressBar is last in the implementation's id table, at slot 21.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sheduleTimeTextView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final TextView validateTitleTextView;

  /**
   * Parameters are sorted by field name, not by position in the layout, so the implementation
   * matches each one by id: activityTextView is first here yet comes from slot 5, and backButton,
   * third, comes from slot 1.
   */
  protected NActivityActivityPaymentResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityTextView, TextView addressTextView, Button backButton,
      Button continueButton, TextView dateTextView, LinearLayout feeLinearLayout,
      TextView feeTextView, TextView finalPriceTextView, LinearLayout linearLayoutConfirmation,
      LinearLayout linearLayoutMethodPayment, LinearLayout linearLayoutSeparator,
      LinearLayout linearLayoutTotal, LinearLayout linearParentDetailTicket,
      RelativeLayout mainView, TextView nameUserTextView, LinearLayout paymentMethodView,
      TextView priceTextView, ProgressBar progressBar, TextView sheduleTimeTextView,
      TextView ticketTextView, TextView validateTitleTextView) {
    // The implementation passes 0 for _localFieldCount, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTextView = activityTextView;
    this.addressTextView = addressTextView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.feeLinearLayout = feeLinearLayout;
    this.feeTextView = feeTextView;
    this.finalPriceTextView = finalPriceTextView;
    this.linearLayoutConfirmation = linearLayoutConfirmation;
    this.linearLayoutMethodPayment = linearLayoutMethodPayment;
    this.linearLayoutSeparator = linearLayoutSeparator;
    this.linearLayoutTotal = linearLayoutTotal;
    this.linearParentDetailTicket = linearParentDetailTicket;
    this.mainView = mainView;
    this.nameUserTextView = nameUserTextView;
    this.paymentMethodView = paymentMethodView;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.sheduleTimeTextView = sheduleTimeTextView;
    this.ticketTextView = ticketTextView;
    this.validateTitleTextView = validateTitleTextView;
  }

  @NonNull
  public static NActivityActivityPaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityPaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<NActivityActivityPaymentResumeBinding>inflateInternal(inflater, R.layout.n_activity_activity_payment_resume, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityActivityPaymentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: equivalent to passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityPaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout attributes are not turned into layout parameters,
    // so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<NActivityActivityPaymentResumeBinding>inflateInternal(inflater, R.layout.n_activity_activity_payment_resume, null, false, component);
  }

  public static NActivityActivityPaymentResumeBinding bind(@NonNull View view) {
    // Uses the default component, or null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivityPaymentResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over the views already under view rather than inflating new ones, so view
    // must be the root of n_activity_activity_payment_resume for the cast to hold.
    return (NActivityActivityPaymentResumeBinding)bind(component, view, R.layout.n_activity_activity_payment_resume);
  }
}
