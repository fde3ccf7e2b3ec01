/*
 * Gives typed access to the views of the championships list layout and to its
 * ChampionshipsViewModel variable, and provides the static inflate and bind calls for that layout.
 * The short overloads pass DataBindingUtil's default component, or a null parent with no
 * attaching, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.n_fragment_championship_championships. The subclass
 * NFragmentChampionshipChampionshipsBindingImpl supplies the four views through the constructor
 * and implements setViewModel, which is the only writer of mViewModel.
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
import com.example.ligup.ligup.viewModels.modules.championships.ChampionshipsViewModel;

/**
 * Binding for n_fragment_championship_championships. Besides the views with an id, it holds a
 * ChampionshipsViewModel whose adapter feeds listView.
 */
public abstract class NFragmentChampionshipChampionshipsBinding extends ViewDataBinding {
  /**
   * Final: assigned once from the constructor argument and never replaced.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected ChampionshipsViewModel mViewModel;

  protected NFragmentChampionshipChampionshipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TextView noDataTextView, ProgressBar progressBar,
      Button reloadButton) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * The subclass marks the model dirty and requests a rebind. Null is accepted and leaves listView
   * without an adapter after the next pass.
   */
  public abstract void setViewModel(@Nullable ChampionshipsViewModel viewModel);

  @Nullable
  public ChampionshipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentChampionshipChampionshipsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_championships, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipChampionshipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentChampionshipChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentChampionshipChampionshipsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_championships, null, false, component);
  }

  public static NFragmentChampionshipChampionshipsBinding bind(@NonNull View view) {
    // Supplies the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentChampionshipChampionshipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the championships layout id, so view should be the root of that layout.
    return (NFragmentChampionshipChampionshipsBinding)bind(component, view, R.layout.n_fragment_championship_championships);
  }
}
