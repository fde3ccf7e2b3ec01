/*
 * Gives typed access to the views of the n_activity_championship_athlete_detail layout as final
 * fields: a back button and title, a scrolling body with photo, name and personal data, result and
 * history sections, and reload, progress and no-data views. A caller gets an instance from one of
 * the static inflate methods, which build a new view tree from the layout, or from bind, which
 * wraps a tree already built from it. Every path ends in ViewDataBinding with this layout's
 * resource id. The subclass assigns each field once in the constructor, and no data is bound to
 * the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;
import com.joooonho.SelectableRoundedImageView;

public abstract class NActivityChampionshipAthleteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout athletePersonalDataView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundSport;

  @NonNull
  public final LinearLayout historyBackgroundView;

  @NonNull
  public final LinearLayout historyDataView;

  /**
   * The result and history sections have the same shape: a section view, a background, a main
   * title, two further titles and a data container.
   */
  @NonNull
  public final TextView historyTitle1TextView;

  @NonNull
  public final TextView historyTitle2TextView;

  @NonNull
  public final TextView historyTitleTextView;

  @NonNull
  public final LinearLayout historyView;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noDataTextView;

  /**
   * The photo uses a rounded-corner image view from a third-party library, not a platform
   * ImageView.
   */
  @NonNull
  public final SelectableRoundedImageView photoImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout resultBackgroundView;

  @NonNull
  public final LinearLayout resultDataView;

  @NonNull
  public final TextView resultTitle1TextView;

  @NonNull
  public final TextView resultTitle2TextView;

  @NonNull
  public final TextView resultTitleTextView;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes in views it has already found and supplies _localFieldCount, which tells
   * the base class how many observable fields to track; the subclass passes 0. Views are passed by
   * position, so swapping two arguments of the same type, such as two TextViews, still compiles
   * but binds the wrong view.
   */
  protected NActivityChampionshipAthleteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout athletePersonalDataView, Button backButton,
      ImageView backgroundSport, LinearLayout historyBackgroundView, LinearLayout historyDataView,
      TextView historyTitle1TextView, TextView historyTitle2TextView, TextView historyTitleTextView,
      LinearLayout historyView, ScrollView mainView, TextView nameTextView, TextView noDataTextView,
      SelectableRoundedImageView photoImageView, ProgressBar progressBar, Button reloadButton,
      LinearLayout resultBackgroundView, LinearLayout resultDataView, TextView resultTitle1TextView,
      TextView resultTitle2TextView, TextView resultTitleTextView, LinearLayout resultView,
      TextView titleTextView) {
    // The base class is set up first because it keeps the root view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.athletePersonalDataView = athletePersonalDataView;
    this.backButton = backButton;
    this.backgroundSport = backgroundSport;
    this.historyBackgroundView = historyBackgroundView;
    this.historyDataView = historyDataView;
    this.historyTitle1TextView = historyTitle1TextView;
    this.historyTitle2TextView = historyTitle2TextView;
    this.historyTitleTextView = historyTitleTextView;
    this.historyView = historyView;
    this.mainView = mainView;
    this.nameTextView = nameTextView;
    this.noDataTextView = noDataTextView;
    this.photoImageView = photoImageView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.resultBackgroundView = resultBackgroundView;
    this.resultDataView = resultDataView;
    this.resultTitle1TextView = resultTitle1TextView;
    this.resultTitle2TextView = resultTitle2TextView;
    this.resultTitleTextView = resultTitleTextView;
    this.resultView = resultView;
    this.titleTextView = titleTextView;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When root is non-null, it supplies the layout
   * params, and the new tree is added to it only if attachToRoot is true.
   */
  @NonNull
  public static NActivityChampionshipAthleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is kept for callers that pass their own binding component, which goes to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static NActivityChampionshipAthleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipAthleteDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_athlete_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static NActivityChampionshipAthleteDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityChampionshipAthleteDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipAthleteDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_athlete_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree built from this layout, because the two-argument form
   * casts the result to this type.
   */
  public static NActivityChampionshipAthleteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipAthleteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityChampionshipAthleteDetailBinding)bind(component, view, R.layout.n_activity_championship_athlete_detail);
  }
}
