/*
 * Declares the view holder for the metaform-create layout: eight final view fields filled once by
 * the protected constructor, plus static factories that inflate the layout or attach to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.n_activity_activity_metaform_create, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). NActivityActivityMetaformCreateBindingImpl extends this
 * class and supplies the views to its constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_activity_metaform_create; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityActivityMetaformCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout formView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Spinner metaformSpinner;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0
   * because this layout observes nothing.
   */
  protected NActivityActivityMetaformCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button continueButton, LinearLayout formView,
      ImageView iconImageView, Spinner metaformSpinner, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.formView = formView;
    this.iconImageView = iconImageView;
    this.metaformSpinner = metaformSpinner;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static NActivityActivityMetaformCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil.setDefaultComponent, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityMetaformCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view and the caller adds it.
    return ViewDataBinding.<NActivityActivityMetaformCreateBinding>inflateInternal(inflater, R.layout.n_activity_activity_metaform_create, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityActivityMetaformCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityMetaformCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout attributes are not turned into layout parameters,
    // so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<NActivityActivityMetaformCreateBinding>inflateInternal(inflater, R.layout.n_activity_activity_metaform_create, null, false, component);
  }

  public static NActivityActivityMetaformCreateBinding bind(@NonNull View view) {
    // Uses the default component, or null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivityMetaformCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the views already under view
    // rather than inflating new ones, so view must be the root of
    // n_activity_activity_metaform_create.
    return (NActivityActivityMetaformCreateBinding)bind(component, view, R.layout.n_activity_activity_metaform_create);
  }
}
