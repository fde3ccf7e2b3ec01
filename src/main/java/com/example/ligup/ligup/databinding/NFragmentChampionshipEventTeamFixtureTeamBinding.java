/*
 * Declares the views of the team fixture team layout and a bindable view model slot, and provides
 * static inflate and bind helpers. Every helper resolves to ViewDataBinding's inflateInternal or
 * bind with this layout's resource id and casts the result to this type. The no-component
 * overloads pass DataBindingUtil's default component. Subclasses fill the view fields through the
 * constructor and implement setViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams.ChampionshipEventTeamFixtureTeamsViewModel;

/**
 * Binding for n_fragment_championship_event_team_fixture_team. Besides the views with an id, it
 * holds a ChampionshipEventTeamFixtureTeamsViewModel whose adapter feeds listView.
 */
public abstract class NFragmentChampionshipEventTeamFixtureTeamBinding extends ViewDataBinding {
  /**
   * The four element text views have the same type and differ only by their position in the
   * constructor.
   */
  @NonNull
  public final TextView element1TextView;

  @NonNull
  public final TextView element2TextView;

  @NonNull
  public final TextView element3TextView;

  @NonNull
  public final TextView element4TextView;

  /**
   * Twelve public views in total, all final, so they cannot be replaced after construction.
   */
  @NonNull
  public final LinearLayout lateralScrollLinearLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ImageView shadowImageView;

  @NonNull
  public final Button team1Button;

  @NonNull
  public final Button team2Button;

  /**
   * Null until setViewModel is called by code outside this class; getViewModel returns it as is.
   */
  @Bindable
  protected ChampionshipEventTeamFixtureTeamsViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order. Five are TextViews and three are
   * Buttons, so passing two of the same type in the wrong order still compiles but wires the wrong
   * views, for example team1Button and team2Button.
   */
  protected NFragmentChampionshipEventTeamFixtureTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView element1TextView, TextView element2TextView,
      TextView element3TextView, TextView element4TextView, LinearLayout lateralScrollLinearLayout,
      RecyclerView listView, TextView noDataTextView, ProgressBar progressBar, Button reloadButton,
      ImageView shadowImageView, Button team1Button, Button team2Button) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.element1TextView = element1TextView;
    this.element2TextView = element2TextView;
    this.element3TextView = element3TextView;
    this.element4TextView = element4TextView;
    this.lateralScrollLinearLayout = lateralScrollLinearLayout;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.shadowImageView = shadowImageView;
    this.team1Button = team1Button;
    this.team2Button = team2Button;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChampionshipEventTeamFixtureTeamsViewModel viewModel);

  @Nullable
  public ChampionshipEventTeamFixtureTeamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipEventTeamFixtureTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipEventTeamFixtureTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the layout becomes a child of root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NFragmentChampionshipEventTeamFixtureTeamBinding>inflateInternal(inflater, R.layout.n_fragment_championship_event_team_fixture_team, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipEventTeamFixtureTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipEventTeamFixtureTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created detached: null parent, attachToRoot false.
    return ViewDataBinding.<NFragmentChampionshipEventTeamFixtureTeamBinding>inflateInternal(inflater, R.layout.n_fragment_championship_event_team_fixture_team, null, false, component);
  }

  public static NFragmentChampionshipEventTeamFixtureTeamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentChampionshipEventTeamFixtureTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (NFragmentChampionshipEventTeamFixtureTeamBinding)bind(component, view, R.layout.n_fragment_championship_event_team_fixture_team);
  }
}
