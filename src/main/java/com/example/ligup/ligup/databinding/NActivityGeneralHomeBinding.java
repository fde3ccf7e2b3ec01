/*
 * Exposes the sixteen views of the n_activity_general_home layout as final fields and carries one
 * bindable value, the menu type, which decides which menu is visible. Factories inflate the layout
 * or wrap an existing view. Every path goes through inflateInternal or ViewDataBinding.bind keyed
 * by the same layout id and returns the concrete subclass. The menu type is read through
 * getMenuType here, while setting it is left to the subclass, which also records that a rebind is
 * needed.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

public abstract class NActivityGeneralHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final FrameLayout bottomMenuView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final FrameLayout lateralMenuView;

  @NonNull
  public final ImageView logoBannerImageView;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final LinearLayout pagerParentView;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Typed as a RelativeLayout rather than a ProgressBar widget, so it can be shown or hidden only
   * as a container.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a value is set. The subclass reads it in executeBindings, where null unboxes
   * to 0 and so selects neither menu.
   */
  @Bindable
  protected Integer mMenuType;

  /**
   * Stores the views passed by the subclass. tabs and tabcontent come from the platform ids
   * android.R.id.tabs and android.R.id.tabcontent, which a TabHost looks up.
   */
  protected NActivityGeneralHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, LinearLayout bannerView, FrameLayout bottomMenuView,
      HorizontalScrollView horizontalScrollView, FrameLayout lateralMenuView,
      ImageView logoBannerImageView, Button menuButton, ImageView menuImageView,
      LinearLayout pagerParentView, LinearLayout parentView, RelativeLayout progressBar,
      TabHost tabHost, FrameLayout tabcontent, TabWidget tabs, TextView titleTextView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bannerView = bannerView;
    this.bottomMenuView = bottomMenuView;
    this.horizontalScrollView = horizontalScrollView;
    this.lateralMenuView = lateralMenuView;
    this.logoBannerImageView = logoBannerImageView;
    this.menuButton = menuButton;
    this.menuImageView = menuImageView;
    this.pagerParentView = pagerParentView;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the menu visibility is
   * derived from it only during executeBindings.
   */
  public abstract void setMenuType(@Nullable Integer menuType);

  @Nullable
  public Integer getMenuType() {
    // Returns the stored value without unboxing, so callers may get null.
    return mMenuType;
  }

  @NonNull
  public static NActivityGeneralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralHomeBinding>inflateInternal(inflater, R.layout.n_activity_general_home, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralHomeBinding>inflateInternal(inflater, R.layout.n_activity_general_home, null, false, component);
  }

  public static NActivityGeneralHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, which is what makes this cast hold.
    return (NActivityGeneralHomeBinding)bind(component, view, R.layout.n_activity_general_home);
  }
}
