/*
 * Exposes the views of n_activity_championship_delegation_team_athletes as final fields: a back
 * button, background and photo images, two titles, a content frame and a ViewPager. The subclass
 * sets each field once. Static inflate builds the tree from this layout, with or without a parent,
 * and bind wraps a tree already built from it. Each path ends in ViewDataBinding with this
 * layout's resource id, and no data is bound to the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;
import com.joooonho.SelectableRoundedImageView;

public abstract class NActivityChampionshipDelegationTeamAthletesBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final SelectableRoundedImageView backgroundRoundImageView;

  @NonNull
  public final SelectableRoundedImageView photoImageView;

  /**
   * The subclass finds this view under the platform id android.R.id.tabcontent, not an app id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are passed by position. The two rounded image views and the two TextViews each share a
   * type, so swapping a pair would compile but bind the wrong view.
   */
  protected NActivityChampionshipDelegationTeamAthletesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView backgroundImageView,
      SelectableRoundedImageView backgroundRoundImageView,
      SelectableRoundedImageView photoImageView, FrameLayout tabcontent, TextView title2TextView,
      TextView titleTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.backgroundRoundImageView = backgroundRoundImageView;
    this.photoImageView = photoImageView;
    this.tabcontent = tabcontent;
    this.title2TextView = title2TextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null, it supplies the layout params, and the tree is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static NActivityChampionshipDelegationTeamAthletesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is for callers supplying their own binding component, which is forwarded
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationTeamAthletesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationTeamAthletesBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_team_athletes, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no layout params come from a parent.
   */
  @NonNull
  public static NActivityChampionshipDelegationTeamAthletesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityChampionshipDelegationTeamAthletesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipDelegationTeamAthletesBinding>inflateInternal(inflater, R.layout.n_activity_championship_delegation_team_athletes, null, false, component);
  }

  /**
   * The view must be the root of a tree built from this layout, because the result is cast to this
   * type.
   */
  public static NActivityChampionshipDelegationTeamAthletesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipDelegationTeamAthletesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityChampionshipDelegationTeamAthletesBinding)bind(component, view, R.layout.n_activity_championship_delegation_team_athletes);
  }
}
