/*
 * Holds typed, non-null references to the views of the rent user-check layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.n_fragment_complex_rent_user_check. The shorter overloads forward to their
 * component-taking versions with DataBindingUtil.getDefaultComponent(). The object returned is a
 * subclass that fills every field through the protected constructor. No binding variables are
 * declared, so callers use this class only to reach views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Abstract, so callers obtain instances through the static factories below and then work with the
 * public final view fields.
 */
public abstract class NFragmentComplexRentUserCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText birthDateTextView;

  @NonNull
  public final LinearLayout birthDateView;

  @NonNull
  public final EditText birthdateForeignTextView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView facilityTextView;

  @NonNull
  public final Button foreignButton;

  @NonNull
  public final EditText foreignIdentityTextView;

  @NonNull
  public final LinearLayout foreignView;

  @NonNull
  public final TextView hintBirthDateForeignTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final LinearLayout lateralScrollLinearLayout;

  @NonNull
  public final Button nationalButton;

  @NonNull
  public final LinearLayout nationalView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText rutTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Receives the 21 views in the same alphabetical order as the fields and stores each one as
   * given. The caller must keep exactly this order. Several parameters share a type, for example
   * four EditText and seven TextView parameters, so a swapped pair would still compile but point a
   * field at the wrong view.
   */
  protected NFragmentComplexRentUserCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText birthDateTextView, LinearLayout birthDateView,
      EditText birthdateForeignTextView, TextView continueButton, Spinner countrySpinner,
      TextView dateTextView, TextView facilityTextView, Button foreignButton,
      EditText foreignIdentityTextView, LinearLayout foreignView, TextView hintBirthDateForeignTextView,
      TextView hintTextView, LinearLayout lateralScrollLinearLayout, Button nationalButton,
      LinearLayout nationalView, TextView priceTextView, ProgressBar progressBar,
      EditText rutTextView, ScrollView scrollView, TextView timeTextView, Spinner typeSpinner) {
    // _localFieldCount tells the base class how many observable slots this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateTextView = birthDateTextView;
    this.birthDateView = birthDateView;
    this.birthdateForeignTextView = birthdateForeignTextView;
    this.continueButton = continueButton;
    this.countrySpinner = countrySpinner;
    this.dateTextView = dateTextView;
    this.facilityTextView = facilityTextView;
    this.foreignButton = foreignButton;
    this.foreignIdentityTextView = foreignIdentityTextView;
    this.foreignView = foreignView;
    this.hintBirthDateForeignTextView = hintBirthDateForeignTextView;
    this.hintTextView = hintTextView;
    this.lateralScrollLinearLayout = lateralScrollLinearLayout;
    this.nationalButton = nationalButton;
    this.nationalView = nationalView;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.rutTextView = rutTextView;
    this.scrollView = scrollView;
    this.timeTextView = timeTextView;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Inflates under an optional parent. With attachToRoot true, the inflated root is also added to
   * that parent.
   */
  @NonNull
  public static NFragmentComplexRentUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentComplexRentUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, pairing this layout resource with the caller's component. The
    // result is returned typed as this binding.
    return ViewDataBinding.<NFragmentComplexRentUserCheckBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_user_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and its XML layout params are
   * not resolved against a container.
   */
  @NonNull
  public static NFragmentComplexRentUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentComplexRentUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed explicitly, because without a parent there is nothing to
    // attach to.
    return ViewDataBinding.<NFragmentComplexRentUserCheckBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_user_check, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root of a view tree inflated from this same
   * layout.
   */
  @NonNull
  public static NFragmentComplexRentUserCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   */
  @Deprecated
  public static NFragmentComplexRentUserCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here producing a binding of this type.
    return (NFragmentComplexRentUserCheckBinding)bind(component, view, R.layout.n_fragment_complex_rent_user_check);
  }
}
