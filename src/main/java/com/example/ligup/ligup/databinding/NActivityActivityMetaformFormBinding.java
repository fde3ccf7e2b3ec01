/*
 * Declares the view holder for the metaform form layout, pairing six final view fields with a
 * bindable ActivityMetaformFormViewModel. The protected constructor stores the views once.
 * setViewModel is left to NActivityActivityMetaformFormBindingImpl, which also schedules the
 * rebind that uses the model. The static inflate and bind overloads all resolve the layout through
 * R.layout.n_activity_activity_metaform_form, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.form.ActivityMetaformFormViewModel;

/**
 * Binding for n_activity_activity_metaform_form. Besides the views with an id, it holds a
 * ActivityMetaformFormViewModel whose adapter feeds listView.
 */
public abstract class NActivityActivityMetaformFormBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TextView noInternetView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected ActivityMetaformFormViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount, since neither the view model nor its adapter
   * is observed for changes.
   */
  protected NActivityActivityMetaformFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, RecyclerView listView, TextView noDataTextView,
      TextView noInternetView, ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.noInternetView = noInternetView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * Implementations store the model and request a rebind; a null model leaves listView without an
   * adapter after the next pass.
   */
  public abstract void setViewModel(@Nullable ActivityMetaformFormViewModel viewModel);

  @Nullable
  public ActivityMetaformFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NActivityActivityMetaformFormBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NActivityActivityMetaformFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout parameters for the top view, but the
    // caller must add the view itself.
    return ViewDataBinding.<NActivityActivityMetaformFormBinding>inflateInternal(inflater, R.layout.n_activity_activity_metaform_form, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityActivityMetaformFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: equivalent to passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityMetaformFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the top view's layout attributes until the caller adds binding.getRoot()
    // to a container.
    return ViewDataBinding.<NActivityActivityMetaformFormBinding>inflateInternal(inflater, R.layout.n_activity_activity_metaform_form, null, false, component);
  }

  public static NActivityActivityMetaformFormBinding bind(@NonNull View view) {
    // Uses the default component, or null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivityMetaformFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over the existing views instead of inflating, so view must be the root of
    // n_activity_activity_metaform_form.
    return (NActivityActivityMetaformFormBinding)bind(component, view, R.layout.n_activity_activity_metaform_form);
  }
}
