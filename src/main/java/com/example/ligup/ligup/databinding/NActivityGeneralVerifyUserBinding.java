/*
 * Holds typed handles to every view of the verify-user layout, plus the inflate and bind entry
 * points that create an instance. The layout declares no variables, so there are no view-model
 * field, getter or setter. Callers use the fields directly to read input and switch between the
 * national and foreign sections. The constructor stores each view once, and the implementation
 * subclass supplies the views in parameter order.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class NActivityGeneralVerifyUserBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view while
   * the binding lives.
   */
  @NonNull
  public final Button backButton;

  /**
   * Typed as EditText, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText birthDateTextView;

  @NonNull
  public final LinearLayout birthDateView;

  @NonNull
  public final EditText birthdateForeignTextView;

  /**
   * The two Spinner fields give direct access to selection and adapter; nothing in this binding
   * fills them.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Button findButton;

  @NonNull
  public final Button findForeignButton;

  /**
   * nationalButton and foreignButton sit beside the underlineNational and underlineForeign layouts
   * inside lateralScrollLinearLayout; any toggling between them is left to callers.
   */
  @NonNull
  public final Button foreignButton;

  @NonNull
  public final EditText foreignIdentityTextView;

  /**
   * Typed as LinearLayout, so callers can change its visibility or children directly.
   */
  @NonNull
  public final LinearLayout foreignView;

  @NonNull
  public final TextView hintBirthDateForeignTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout lateralScrollLinearLayout;

  @NonNull
  public final Button nationalButton;

  @NonNull
  public final LinearLayout nationalView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText rutTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final LinearLayout underlineForeign;

  @NonNull
  public final LinearLayout underlineNational;

  /**
   * Twenty-two views in alphabetical field order; the subclass must pass them in exactly this
   * order, since the types alone do not tell them apart.
   */
  protected NActivityGeneralVerifyUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, EditText birthDateTextView,
      LinearLayout birthDateView, EditText birthdateForeignTextView, Spinner countrySpinner,
      Button findButton, Button findForeignButton, Button foreignButton,
      EditText foreignIdentityTextView, LinearLayout foreignView,
      TextView hintBirthDateForeignTextView, TextView hintTextView, ImageView iconImageView,
      LinearLayout lateralScrollLinearLayout, Button nationalButton, LinearLayout nationalView,
      ProgressBar progressBar, EditText rutTextView, ScrollView scrollView, Spinner typeSpinner,
      LinearLayout underlineForeign, LinearLayout underlineNational) {
    // The base class receives the root and the observable-field count, which the subclass passes
    // as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.birthDateTextView = birthDateTextView;
    this.birthDateView = birthDateView;
    this.birthdateForeignTextView = birthdateForeignTextView;
    this.countrySpinner = countrySpinner;
    this.findButton = findButton;
    this.findForeignButton = findForeignButton;
    this.foreignButton = foreignButton;
    this.foreignIdentityTextView = foreignIdentityTextView;
    this.foreignView = foreignView;
    this.hintBirthDateForeignTextView = hintBirthDateForeignTextView;
    this.hintTextView = hintTextView;
    this.iconImageView = iconImageView;
    this.lateralScrollLinearLayout = lateralScrollLinearLayout;
    this.nationalButton = nationalButton;
    this.nationalView = nationalView;
    this.progressBar = progressBar;
    this.rutTextView = rutTextView;
    this.scrollView = scrollView;
    this.typeSpinner = typeSpinner;
    this.underlineForeign = underlineForeign;
    this.underlineNational = underlineNational;
  }

  @NonNull
  public static NActivityGeneralVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityGeneralVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NActivityGeneralVerifyUserBinding>inflateInternal(inflater, R.layout.n_activity_general_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and has no parent-supplied layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityGeneralVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<NActivityGeneralVerifyUserBinding>inflateInternal(inflater, R.layout.n_activity_general_verify_user, null, false, component);
  }

  public static NActivityGeneralVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityGeneralVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from n_activity_general_verify_user, since
    // bind chooses the binding class by layout id.
    return (NActivityGeneralVerifyUserBinding)bind(component, view, R.layout.n_activity_general_verify_user);
  }
}
