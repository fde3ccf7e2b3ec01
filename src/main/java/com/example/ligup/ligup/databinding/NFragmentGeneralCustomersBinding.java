/*
 * Holds typed references to the customers layout's views (list, empty-state text, progress bar,
 * reload button) and the view model bound to it. The inflate overloads create a fresh tree from
 * R.layout.n_fragment_general_customers. The bind overloads wrap a tree already inflated from it.
 * The concrete subclass is created by the data binding library and installs the view model's
 * adapter on listView.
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
import com.example.ligup.ligup.viewModels.modules.customers.GeneralCustomersViewModel;

/**
 * Binding for n_fragment_general_customers. Besides the views with an id, it holds a
 * GeneralCustomersViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralCustomersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected GeneralCustomersViewModel mViewModel;

  /**
   * The subclass supplies these views cast from its bindings array in this exact order, not in
   * slot order; for example reloadButton comes from slot 2 but is the last argument.
   */
  protected NFragmentGeneralCustomersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TextView noDataTextView, ProgressBar progressBar,
      Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  public abstract void setViewModel(@Nullable GeneralCustomersViewModel viewModel);

  /**
   * Null before the first setViewModel call or after it is given null.
   */
  @Nullable
  public GeneralCustomersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent; when attachToRoot is false the caller still
   * has to add the returned root view to a parent.
   */
  @NonNull
  public static NFragmentGeneralCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralCustomersBinding>inflateInternal(inflater, R.layout.n_fragment_general_customers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static NFragmentGeneralCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralCustomersBinding>inflateInternal(inflater, R.layout.n_fragment_general_customers, null, false, component);
  }

  /**
   * For a view inflated from n_fragment_general_customers, using the default component; the
   * overload below casts the library's result to this type.
   */
  public static NFragmentGeneralCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentGeneralCustomersBinding)bind(component, view, R.layout.n_fragment_general_customers);
  }
}
