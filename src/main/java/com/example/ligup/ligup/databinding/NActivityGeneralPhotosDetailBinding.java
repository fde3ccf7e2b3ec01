/*
 * Gives typed access to the back button, share button and view pager of the
 * n_activity_general_photos_detail layout. Every inflate or bind overload ends in ViewDataBinding
 * with that layout id. The shorter overloads first supply DataBindingUtil's default component, and
 * the one-argument inflate also supplies a null parent without attaching. The class sets no
 * content, adapters or listeners on these views.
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
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_photos_detail; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralPhotosDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the subclass with views cast from the mapped bindings array. No fields are observed,
   * so _localFieldCount is 0.
   */
  protected NActivityGeneralPhotosDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button shareButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NActivityGeneralPhotosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralPhotosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralPhotosDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_photos_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralPhotosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralPhotosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralPhotosDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_photos_detail, null, false, component);
  }

  public static NActivityGeneralPhotosDetailBinding bind(@NonNull View view) {
    // Expects the root view of this layout, because the lookup uses its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralPhotosDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityGeneralPhotosDetailBinding)bind(component, view, R.layout.n_activity_general_photos_detail);
  }
}
