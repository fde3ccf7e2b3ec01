/*
 * Gives typed access to the seven views of the delegation sport-team layout, including a search
 * field with its find and exit buttons, and to its ChampionshipDelegationSportTeamViewModel
 * variable. The inflate overloads fill in the default component, or a null parent without
 * attaching, and all end in ViewDataBinding.inflateInternal with
 * R.layout.n_fragment_championship_delegation_sport_team. bind ends in ViewDataBinding.bind with
 * the same id and casts the result. The class is abstract, so a subclass has to pass the views to
 * the constructor in its parameter order and implement setViewModel, which is the only path that
 * changes mViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel;

/**
 * Binding for n_fragment_championship_delegation_sport_team. Besides the views with an id, it holds
 * a ChampionshipDelegationSportTeamViewModel whose adapter feeds listView.
 */
public abstract class NFragmentChampionshipDelegationSportTeamBinding extends ViewDataBinding {
  /**
   * Final like the other view fields: set from the constructor argument and never reassigned.
   */
  @NonNull
  public final Button exitEditTextButton;

  @NonNull
  public final Button findButton;

  @NonNull
  public final EditText findDelegationEditText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected ChampionshipDelegationSportTeamViewModel mViewModel;

  protected NFragmentChampionshipDelegationSportTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button exitEditTextButton, Button findButton,
      EditText findDelegationEditText, RecyclerView listView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton) {
    // _localFieldCount is the number of observable fields the base class should watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitEditTextButton = exitEditTextButton;
    this.findButton = findButton;
    this.findDelegationEditText = findDelegationEditText;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * Accepts null. The subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ChampionshipDelegationSportTeamViewModel viewModel);

  @Nullable
  public ChampionshipDelegationSportTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipDelegationSportTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipDelegationSportTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned type is this abstract class, so
    // the object is always one of its subclasses.
    return ViewDataBinding.<NFragmentChampionshipDelegationSportTeamBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegation_sport_team, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipDelegationSportTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Takes the path with no parent: a null root and attachToRoot false in inflateInternal, so the
    // caller adds the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipDelegationSportTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NFragmentChampionshipDelegationSportTeamBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegation_sport_team, null, false, component);
  }

  public static NFragmentChampionshipDelegationSportTeamBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentChampionshipDelegationSportTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using the sport-team layout id, so view should be the root of an
    // n_fragment_championship_delegation_sport_team layout.
    return (NFragmentChampionshipDelegationSportTeamBinding)bind(component, view, R.layout.n_fragment_championship_delegation_sport_team);
  }
}
