package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_splash_screen; the layout has no views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralSplashScreenBinding extends ViewDataBinding {
  /**
   * Only the base state is set. There are no view fields because the layout has no views with an
   * id.
   */
  protected NActivityGeneralSplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NActivityGeneralSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralSplashScreenBinding>inflateInternal(inflater, R.layout.n_activity_general_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralSplashScreenBinding>inflateInternal(inflater, R.layout.n_activity_general_splash_screen, null, false, component);
  }

  public static NActivityGeneralSplashScreenBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralSplashScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated n_activity_general_splash_screen layout; the result
    // is cast to this type.
    return (NActivityGeneralSplashScreenBinding)bind(component, view, R.layout.n_activity_general_splash_screen);
  }
}
