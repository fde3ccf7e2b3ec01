/*
 * Declares the typed binding for the n_fragment_activity_sessions layout. It keeps references to
 * the session Spinner, two separator views, the list, the empty-state text, the progress bar and
 * the reload button, plus a bindable view model. The static factories create or attach the binding
 * through ViewDataBinding using this layout's resource id. The concrete subclass supplies the
 * views and implements setViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel;

public abstract class NFragmentActivitySessionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final View separatorBottomView;

  @NonNull
  public final View separatorTopView;

  @NonNull
  public final Spinner sessionSpinner;

  /**
   * Holds whatever the subclass's setViewModel last stored. It may be null, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ActivitySessionsViewModel mViewModel;

  /**
   * The separators are typed as plain View because only their presence and position are needed.
   * Each argument is kept in the order it is passed.
   */
  protected NFragmentActivitySessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton, View separatorBottomView,
      View separatorTopView, Spinner sessionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.separatorBottomView = separatorBottomView;
    this.separatorTopView = separatorTopView;
    this.sessionSpinner = sessionSpinner;
  }

  public abstract void setViewModel(@Nullable ActivitySessionsViewModel viewModel);

  @Nullable
  public ActivitySessionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivitySessionsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivitySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivitySessionsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_sessions, null, false, component);
  }

  /**
   * Binds to an existing view tree from this layout using the default component.
   */
  public static NFragmentActivitySessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivitySessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentActivitySessionsBinding)bind(component, view, R.layout.n_fragment_activity_sessions);
  }
}
