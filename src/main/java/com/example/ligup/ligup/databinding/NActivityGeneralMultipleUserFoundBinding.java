/*
 * Describes the binding for the multiple-users-found layout. The layout has one view with an id,
 * the RecyclerView listView, and one bindable property, mViewModel. The subclass implements
 * setViewModel and reads mViewModel during its rebind to feed listView. The static inflate and
 * bind overloads mirror those of the other bindings, and the shorter ones pass the default
 * component on to the longer ones.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundViewModel;

/**
 * Binding for n_activity_general_multiple_user_found. Besides the views with an id, it holds a
 * GeneralMultipleUsersFoundViewModel whose adapter feeds listView.
 */
public abstract class NActivityGeneralMultipleUserFoundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the last value given to setViewModel. It stays null until one is set, and the subclass
   * reads it when rebinding.
   */
  @Bindable
  protected GeneralMultipleUsersFoundViewModel mViewModel;

  protected NActivityGeneralMultipleUserFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind. Passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable GeneralMultipleUsersFoundViewModel viewModel);

  @Nullable
  public GeneralMultipleUsersFoundViewModel getViewModel() {
    // Returns the stored reference as is, or null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static NActivityGeneralMultipleUserFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout parameters, and the binding's
    // root view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultipleUserFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralMultipleUserFoundBinding>inflateInternal(inflater, R.layout.n_activity_general_multiple_user_found, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralMultipleUserFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultipleUserFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<NActivityGeneralMultipleUserFoundBinding>inflateInternal(inflater, R.layout.n_activity_general_multiple_user_found, null, false, component);
  }

  public static NActivityGeneralMultipleUserFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralMultipleUserFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the library bind. The cast holds only if view roots a hierarchy
    // inflated from that layout.
    return (NActivityGeneralMultipleUserFoundBinding)bind(component, view, R.layout.n_activity_general_multiple_user_found);
  }
}
