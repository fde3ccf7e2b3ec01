/*
 * Gives typed access to the views of the championship athletes layout, including a search field,
 * and to its view-model variable, together with the static calls that inflate or attach a binding.
 * The inflate overloads fill in missing arguments and end in ViewDataBinding.inflateInternal with
 * R.layout.n_fragment_championship_athletes; bind does the same through ViewDataBinding.bind. The
 * view fields are fixed at construction by the subclass NFragmentChampionshipAthletesBindingImpl,
 * while mViewModel changes only through the subclass's setViewModel.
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
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.ChampionshipAthletesViewModel;

/**
 * Binding for n_fragment_championship_athletes. Besides the views with an id, it holds a
 * ChampionshipAthletesViewModel whose adapter feeds listView.
 */
public abstract class NFragmentChampionshipAthletesBinding extends ViewDataBinding {
  /**
   * The search input; the subclass fills it from slot 2 of its slot array.
   */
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
  protected ChampionshipAthletesViewModel mViewModel;

  protected NFragmentChampionshipAthletesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText findDelegationEditText, RecyclerView listView,
      TextView noDataTextView, ProgressBar progressBar, Button reloadButton) {
    // NFragmentChampionshipAthletesBindingImpl passes 0 for _localFieldCount, so the base class
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.findDelegationEditText = findDelegationEditText;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind. A null model makes the
   * next pass give listView a null adapter.
   */
  public abstract void setViewModel(@Nullable ChampionshipAthletesViewModel viewModel);

  @Nullable
  public ChampionshipAthletesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the component from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentChampionshipAthletesBinding>inflateInternal(inflater, R.layout.n_fragment_championship_athletes, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipAthletesBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in inflateInternal with a null root and attachToRoot false, so the returned
    // root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentChampionshipAthletesBinding>inflateInternal(inflater, R.layout.n_fragment_championship_athletes, null, false, component);
  }

  public static NFragmentChampionshipAthletesBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentChampionshipAthletesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the athletes layout id, so view should be the root of an
    // n_fragment_championship_athletes layout.
    return (NFragmentChampionshipAthletesBinding)bind(component, view, R.layout.n_fragment_championship_athletes);
  }
}
