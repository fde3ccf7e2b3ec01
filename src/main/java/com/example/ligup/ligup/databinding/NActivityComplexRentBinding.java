/*
 * Gives typed access to three views of the n_activity_complex_rent layout: a back button, a text
 * view for the complex name and a CustomViewPager. There is no view model field and no setter, so
 * any content these views show has to be set on the view fields directly. Instances come from the
 * static inflate and bind methods, which all end in ViewDataBinding helpers keyed by
 * R.layout.n_activity_complex_rent. The fields are final and assigned once in the constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.ui.util.customViews.CustomViewPager;

/**
 * Binding for n_activity_complex_rent; it exposes the views with an id and declares no variables.
 */
public abstract class NActivityComplexRentBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView complexNameTextView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The views are stored as given; the subclass passes them from slots 1 to 3 of the array it maps
   * from the inflated layout.
   */
  protected NActivityComplexRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView complexNameTextView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.complexNameTextView = complexNameTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NActivityComplexRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityComplexRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NActivityComplexRentBinding>inflateInternal(inflater, R.layout.n_activity_complex_rent, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityComplexRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityComplexRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added to one.
    return ViewDataBinding.<NActivityComplexRentBinding>inflateInternal(inflater, R.layout.n_activity_complex_rent, null, false, component);
  }

  public static NActivityComplexRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityComplexRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an n_activity_complex_rent layout; the result is cast to this
    // type.
    return (NActivityComplexRentBinding)bind(component, view, R.layout.n_activity_complex_rent);
  }
}
