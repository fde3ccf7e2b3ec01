/*
 * Exposes the views of the n_activity_championship_delegation_detail layout as final fields: a
 * back button, background images, a photo, a title, a TabHost with its TabWidget and content
 * frame, a horizontal scroller and a ViewPager. Instances come from the static inflate methods,
 * which build a new tree, or from bind, which wraps a tree already built from this layout. All
 * routes go through ViewDataBinding with this layout's resource id. The subclass assigns each
 * field once, and nothing is bound from data.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;
import com.joooonho.SelectableRoundedImageView;

public abstract class NActivityChampionshipDelegationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final SelectableRoundedImageView backgroundRoundImageView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final SelectableRoundedImageView photoImageView;

  /**
   * TabHost looks up its children by the platform ids tabs and tabcontent. The tabs and tabcontent
   * fields are those children, and the subclass finds them under android.R.id rather than app ids.
   */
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
   * Field order fixes the order in which the subclass must pass views. The two
   * SelectableRoundedImageView arguments share a type, so swapping them would compile but bind the
   * wrong view.
   */
  protected NActivityChampionshipDelegationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView backgroundImageView,
      SelectableRoundedImageView backgroundRoundImageView,
      HorizontalScrollView horizontalScrollView, SelectableRoundedImageView photoImageView,
      TabHost tabHost, FrameLayout tabcontent, TabWidget tabs, TextView titleTextView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.backgroundRoundImageView = backgroundRoundImageView;
    this.horizontalScrollView = horizontalScrollView;
    this.photoImageView = photoImageView;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null, it supplies the layout params, and the new tree is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static NActivityChampionshipDelegationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is for callers with their own binding component, which goes to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree stands alone and gets no
   * layout params from a parent.
   */
  @NonNull
  public static NActivityChampionshipDelegationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree built from this layout, because the result is cast to this
   * type.
   */
  public static NActivityChampionshipDelegationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipDelegationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityChampionshipDelegationDetailBinding)bind(component, view, R.layout.n_activity_championship_delegation_detail);
  }
}
