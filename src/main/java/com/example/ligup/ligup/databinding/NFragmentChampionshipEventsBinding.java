/*
 * Gives typed access to the views of the championship events layout and holds the
 * ChampionshipEventsViewModel that the concrete binding reads. The static inflate and bind methods
 * pass R.layout.n_fragment_championship_events to the data binding library, which builds the
 * concrete subclass. That subclass hands each view to the protected constructor. Overloads without
 * a component argument forward to the deprecated ones, supplying DataBindingUtil's default
 * component.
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
import com.example.ligup.ligup.viewModels.modules.championships.events.ChampionshipEventsViewModel;

public abstract class NFragmentChampionshipEventsBinding extends ViewDataBinding {
  @NonNull
  public final Button exitEditTextButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * Bindable, so a change can be announced to observers by its variable id. The subclass setter is
   * the writer shown here.
   */
  @Bindable
  protected ChampionshipEventsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view argument is
   * expected to come from the inflated layout, which is why all are non-null.
   */
  protected NFragmentChampionshipEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Button exitEditTextButton, @NonNull RecyclerView listView,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitEditTextButton = exitEditTextButton;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * The shown implementation stores the model and schedules a rebind instead of updating listView
   * at once.
   */
  public abstract void setViewModel(@Nullable ChampionshipEventsViewModel viewModel);

  @Nullable
  public ChampionshipEventsViewModel getViewModel() {
    // Returns whatever was last set, which is null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentChampionshipEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the inflated view is added to it.
    return ViewDataBinding.<NFragmentChampionshipEventsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_events, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentChampionshipEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<NFragmentChampionshipEventsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_events, null, false, component);
  }

  public static NFragmentChampionshipEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentChampionshipEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the library's general result is cast to
    // this type.
    return (NFragmentChampionshipEventsBinding)bind(component, view, R.layout.n_fragment_championship_events);
  }
}
