/*
 * Declares the view fields and the viewModel variable for the individual fixture layout, plus the
 * static inflate and bind factories. The factories route through ViewDataBinding with
 * R.layout.n_activity_championship_event_individual_fixture. The generated subclass passes the
 * found views to the constructor and implements setViewModel, which records the model in
 * mViewModel and schedules a rebind. getViewModel returns that field as is, so it is null until a
 * model is set.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipEventIndividualFixtureViewModel;

public abstract class NActivityChampionshipEventIndividualFixtureBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * The RecyclerView whose adapter is taken from the view model on each rebind, not set by hand.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected ChampionshipEventIndividualFixtureViewModel mViewModel;

  /**
   * Stores the views only. The view model is not passed here and must be set afterwards.
   */
  protected NActivityChampionshipEventIndividualFixtureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, TextView dateTextView, RecyclerView listView,
      TextView noDataTextView, ProgressBar progressBar, Button reloadButton, TextView timeTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dateTextView = dateTextView;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Null is allowed; after the next rebind it clears the list's adapter.
   */
  public abstract void setViewModel(
      @Nullable ChampionshipEventIndividualFixtureViewModel viewModel);

  @Nullable
  public ChampionshipEventIndividualFixtureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NActivityChampionshipEventIndividualFixtureBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventIndividualFixtureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate overload ends either here or in the two-argument variant below. Both return a
    // binding whose views are already mapped.
    return ViewDataBinding.<NActivityChampionshipEventIndividualFixtureBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_individual_fixture, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityChampionshipEventIndividualFixtureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventIndividualFixtureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityChampionshipEventIndividualFixtureBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_individual_fixture, null, false, component);
  }

  public static NActivityChampionshipEventIndividualFixtureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipEventIndividualFixtureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (NActivityChampionshipEventIndividualFixtureBinding)bind(component, view, R.layout.n_activity_championship_event_individual_fixture);
  }
}
