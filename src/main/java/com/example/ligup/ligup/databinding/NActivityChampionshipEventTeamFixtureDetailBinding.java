/*
 * Declares the nineteen view fields of the team fixture detail layout and the static factories
 * that inflate or bind it through ViewDataBinding with
 * R.layout.n_activity_championship_event_team_fixture_detail. The views cover a header with title,
 * date, time and status text. Each of two teams has its own name, score and rounded photo views. A
 * TabHost comes with its tab strip, content frame, a horizontal scroll view and a ViewPager. No
 * layout variable or model setter is declared here, so callers reach the views through these
 * fields.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class NActivityChampionshipEventTeamFixtureDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * backgroundImageView is a plain ImageView, while the team photos below use
   * SelectableRoundedImageView from the com.joooonho library.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Fields come in matching pairs for team 1 and team 2 (name, score, photo and photo container).
   * The digit in each name is the only link between the two sides.
   */
  @NonNull
  public final TextView nameTeam1TextView;

  @NonNull
  public final TextView nameTeam2TextView;

  @NonNull
  public final SelectableRoundedImageView photoTeam1ImageView;

  @NonNull
  public final SelectableRoundedImageView photoTeam2ImageView;

  @NonNull
  public final TextView scoreTeam1TextView;

  @NonNull
  public final TextView scoreTeam2TextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Containers for the team photos, exposed apart from the photo views themselves.
   */
  @NonNull
  public final RelativeLayout team1PhotoRelativeLayout;

  @NonNull
  public final RelativeLayout team2PhotoRelativeLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in the same order as the fields, after _localFieldCount. The generated
   * subclass must pass its views in exactly this order, since several share a type and a swap
   * would not fail to compile.
   */
  protected NActivityChampionshipEventTeamFixtureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView backgroundImageView, TextView dateTextView,
      HorizontalScrollView horizontalScrollView, TextView nameTeam1TextView,
      TextView nameTeam2TextView, SelectableRoundedImageView photoTeam1ImageView,
      SelectableRoundedImageView photoTeam2ImageView, TextView scoreTeam1TextView,
      TextView scoreTeam2TextView, TextView statusTextView, TabHost tabHost, FrameLayout tabcontent,
      TabWidget tabs, RelativeLayout team1PhotoRelativeLayout,
      RelativeLayout team2PhotoRelativeLayout, TextView timeTextView, TextView titleTextView,
      ViewPager viewPager) {
    // Fields are assigned after the superclass constructor returns, so nothing run by
    // ViewDataBinding's constructor sees them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.dateTextView = dateTextView;
    this.horizontalScrollView = horizontalScrollView;
    this.nameTeam1TextView = nameTeam1TextView;
    this.nameTeam2TextView = nameTeam2TextView;
    this.photoTeam1ImageView = photoTeam1ImageView;
    this.photoTeam2ImageView = photoTeam2ImageView;
    this.scoreTeam1TextView = scoreTeam1TextView;
    this.scoreTeam2TextView = scoreTeam2TextView;
    this.statusTextView = statusTextView;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.team1PhotoRelativeLayout = team1PhotoRelativeLayout;
    this.team2PhotoRelativeLayout = team2PhotoRelativeLayout;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NActivityChampionshipEventTeamFixtureDetailBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventTeamFixtureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, nothing is attached and the XML root gets no parent layout params.
    return ViewDataBinding.<NActivityChampionshipEventTeamFixtureDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_team_fixture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityChampionshipEventTeamFixtureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventTeamFixtureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<NActivityChampionshipEventTeamFixtureDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_team_fixture_detail, null, false, component);
  }

  public static NActivityChampionshipEventTeamFixtureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipEventTeamFixtureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast only holds for bindings created for it.
    return (NActivityChampionshipEventTeamFixtureDetailBinding)bind(component, view, R.layout.n_activity_championship_event_team_fixture_detail);
  }
}
