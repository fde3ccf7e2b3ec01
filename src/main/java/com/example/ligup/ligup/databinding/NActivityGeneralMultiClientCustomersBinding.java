/*
 * Gives typed access to the back button and list of the n_activity_general_multi_client_customers
 * layout and to the GeneralMultiClientCustomersViewModel bound to it. Instances come from the
 * static inflate and bind methods, each ending in a ViewDataBinding helper keyed by
 * R.layout.n_activity_general_multi_client_customers. Both view fields are final and set once in
 * the constructor. The view model sits in mViewModel, which the concrete subclass's setViewModel
 * writes and getViewModel returns. Setting it schedules a pass that hands the view model's adapter
 * to listView.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientCustomersViewModel;

/**
 * Binding for n_activity_general_multi_client_customers. Besides the views with an id, it holds a
 * GeneralMultiClientCustomersViewModel whose adapter feeds listView.
 */
public abstract class NActivityGeneralMultiClientCustomersBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * Null until setViewModel runs; it is protected so the concrete subclass assigns it before
   * requesting a rebind.
   */
  @Bindable
  protected GeneralMultiClientCustomersViewModel mViewModel;

  /**
   * The subclass passes backButton from slot 2 and listView from slot 1 of its mapped array; the
   * values are stored as given.
   */
  protected NActivityGeneralMultiClientCustomersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
  }

  /**
   * Implementations record the change and request a rebind; null makes the next pass clear
   * listView's adapter.
   */
  public abstract void setViewModel(@Nullable GeneralMultiClientCustomersViewModel viewModel);

  @Nullable
  public GeneralMultiClientCustomersViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static NActivityGeneralMultiClientCustomersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientCustomersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself.
    return ViewDataBinding.<NActivityGeneralMultiClientCustomersBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_customers, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralMultiClientCustomersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientCustomersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added to one.
    return ViewDataBinding.<NActivityGeneralMultiClientCustomersBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_customers, null, false, component);
  }

  public static NActivityGeneralMultiClientCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralMultiClientCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an n_activity_general_multi_client_customers layout; the result
    // is cast to this type.
    return (NActivityGeneralMultiClientCustomersBinding)bind(component, view, R.layout.n_activity_general_multi_client_customers);
  }
}
