/*
 * Gives typed access to the fourteen views of the rent summary layout, plus static factories that
 * inflate that layout or attach to an existing view of it. No view model or other variable is
 * declared, so callers set view content themselves through these fields; the concrete subclass
 * only locates the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Callers hold this abstract type; inflate and bind return the concrete subclass.
 */
public abstract class NFragmentComplexRentResumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView complexTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView date2TextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView facility2TextView;

  @NonNull
  public final TextView facilityTextView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout paymentMethodView;

  @NonNull
  public final TextView price2TextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView time2TextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Stores the views located by the subclass; _localFieldCount is the number of observable fields
   * tracked, which the subclass passes as 0.
   */
  protected NFragmentComplexRentResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView complexTextView, Button continueButton, TextView date2TextView,
      TextView dateTextView, TextView facility2TextView, TextView facilityTextView,
      LinearLayout mainView, LinearLayout paymentMethodView, TextView price2TextView,
      TextView priceTextView, ProgressBar progressBar, ScrollView scrollView,
      TextView time2TextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complexTextView = complexTextView;
    this.continueButton = continueButton;
    this.date2TextView = date2TextView;
    this.dateTextView = dateTextView;
    this.facility2TextView = facility2TextView;
    this.facilityTextView = facilityTextView;
    this.mainView = mainView;
    this.paymentMethodView = paymentMethodView;
    this.price2TextView = price2TextView;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.time2TextView = time2TextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static NFragmentComplexRentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless form below, and both name the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static NFragmentComplexRentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentResumeBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_resume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters yet.
   */
  @NonNull
  public static NFragmentComplexRentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexRentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentResumeBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_resume, null, false, component);
  }

  /**
   * The view must come from this layout; the result of the generic bind is cast to this type.
   */
  public static NFragmentComplexRentResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentComplexRentResumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentComplexRentResumeBinding)bind(component, view, R.layout.n_fragment_complex_rent_resume);
  }
}
