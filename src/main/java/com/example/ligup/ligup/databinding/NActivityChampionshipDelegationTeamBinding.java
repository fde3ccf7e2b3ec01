/*
 * Exposes four views of n_activity_championship_delegation_team as final fields: a back button, a
 * content frame, a title and a ViewPager. Static factories inflate the layout or wrap a view
 * already built from it, each through ViewDataBinding with this layout's resource id. No data is
 * bound to the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

public abstract class NActivityChampionshipDelegationTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are taken by position, and the subclass must follow this order. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected NActivityChampionshipDelegationTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, FrameLayout tabcontent, TextView titleTextView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabcontent = tabcontent;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null, it supplies the layout params, and the tree joins it only if
   * attachToRoot is true.
   */
  @NonNull
  public static NActivityChampionshipDelegationTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is for callers passing their own binding component, which goes to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationTeamBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no parent layout params.
   */
  @NonNull
  public static NActivityChampionshipDelegationTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationTeamBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_team, null, false, component);
  }

  /**
   * The view must be the root of a tree built from this layout, because the two-argument form
   * casts the result to this type.
   */
  public static NActivityChampionshipDelegationTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipDelegationTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityChampionshipDelegationTeamBinding)bind(component, view, R.layout.n_activity_championship_delegation_team);
  }
}
