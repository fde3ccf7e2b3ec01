/*
 * Gives typed access to the filter screen's close button, search button and list, plus the view
 * model bound to it. New trees come from the inflate overloads using
 * R.layout.n_fragment_general_filter. Existing trees come from the bind overloads. The data
 * binding library creates the concrete subclass, which puts the view model's adapter on listView.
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
import com.example.ligup.ligup.viewModels.components.filters.detail.GeneralFilterViewModel;

/**
 * Binding for n_fragment_general_filter. Besides the views with an id, it holds a
 * GeneralFilterViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button searchButton;

  @Bindable
  protected GeneralFilterViewModel mViewModel;

  /**
   * Arguments must arrive in this order from the subclass: closeButton from slot 2, listView from
   * slot 1, searchButton from slot 3.
   */
  protected NFragmentGeneralFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, RecyclerView listView, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.listView = listView;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable GeneralFilterViewModel viewModel);

  /**
   * Null before the first setViewModel call or after setViewModel(null).
   */
  @Nullable
  public GeneralFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root only gives layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static NFragmentGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralFilterBinding>inflateInternal(inflater, R.layout.n_fragment_general_filter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller decides where the root goes.
   */
  @NonNull
  public static NFragmentGeneralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralFilterBinding>inflateInternal(inflater, R.layout.n_fragment_general_filter, null, false, component);
  }

  /**
   * Expects a view inflated from n_fragment_general_filter; uses the default component.
   */
  public static NFragmentGeneralFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (NFragmentGeneralFilterBinding)bind(component, view, R.layout.n_fragment_general_filter);
  }
}
