/*
 * Holds the single updateButton of the n_activity_general_force_update layout and offers factories
 * that inflate that layout or wrap an existing view as this binding. Every inflate overload ends
 * in inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by the same
 * layout id. So each path returns the concrete subclass instance built over that layout.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NActivityGeneralForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  /**
   * Passes the root and the local field count on to ViewDataBinding, then stores the button found
   * by the subclass.
   */
  protected NActivityGeneralForceUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  @NonNull
  public static NActivityGeneralForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralForceUpdateBinding>inflateInternal(inflater, R.layout.n_activity_general_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralForceUpdateBinding>inflateInternal(inflater, R.layout.n_activity_general_force_update, null, false, component);
  }

  public static NActivityGeneralForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralForceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding for this view, which is what makes
    // the cast to this type hold.
    return (NActivityGeneralForceUpdateBinding)bind(component, view, R.layout.n_activity_general_force_update);
  }
}
