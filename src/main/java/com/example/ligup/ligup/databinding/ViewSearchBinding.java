package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for view_search: the search field; the layout declares no variables.
 */
public abstract class ViewSearchBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same inflated field for the binding's whole life.
   */
  @NonNull
  public final EditText searchEditText;

  /**
   * _localFieldCount is the number of observable fields tracked by the binding.
   */
  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root; root only supplies layout params.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_search layout.
   */
  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.view_search is a ViewSearchBinding.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
