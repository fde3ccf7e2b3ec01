/*
 * Abstract data-binding class for the general terms screen layout. It holds final references to
 * nine views and offers static factories that either inflate the layout or wrap a root that is
 * already inflated. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every path ends in
 * inflateInternal or the library bind call with the same layout id. A concrete subclass finds the
 * views and passes them to the protected constructor; callers then work the screen through these
 * public fields.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_terms_condtions; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralTermsCondtionsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives views the subclass has already looked up, and _localFieldCount goes straight to
   * ViewDataBinding; the fields are final, so a view cannot be swapped once the binding exists.
   */
  protected NActivityGeneralTermsCondtionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, CheckBox acceptCheckBox, Button backButton,
      TextView bodyTextView, RelativeLayout mainView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.acceptCheckBox = acceptCheckBox;
    this.backButton = backButton;
    this.bodyTextView = bodyTextView;
    this.mainView = mainView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static NActivityGeneralTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller must still add the
    // returned root view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id fixed, so the returned binding always
    // matches the fields above.
    return ViewDataBinding.<NActivityGeneralTermsCondtionsBinding>inflateInternal(inflater, R.layout.n_activity_general_terms_condtions, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralTermsCondtionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root unattached and without layout params from any
    // container.
    return ViewDataBinding.<NActivityGeneralTermsCondtionsBinding>inflateInternal(inflater, R.layout.n_activity_general_terms_condtions, null, false, component);
  }

  /**
   * Wraps a view tree inflated earlier from this layout, for example an activity's content root,
   * without inflating it again.
   */
  public static NActivityGeneralTermsCondtionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralTermsCondtionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this same layout, since the library resolves
    // the binding from the layout id.
    return (NActivityGeneralTermsCondtionsBinding)bind(component, view, R.layout.n_activity_general_terms_condtions);
  }
}
