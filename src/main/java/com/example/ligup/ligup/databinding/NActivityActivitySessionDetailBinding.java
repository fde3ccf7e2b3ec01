/*
 * Exposes the views of the activity session detail screen to code, together with the
 * ActivitySessionDetailViewModel that the layout binds. Static factories inflate the layout or
 * wrap an existing view, and they delegate to ViewDataBinding with this layout's id through
 * DataBindingUtil's default component. The implementation subclass finds the views and passes them
 * to the protected constructor. It also implements setViewModel, so assigning a view model
 * schedules a rebind that installs the view model's adapter on listView. Callers therefore set the
 * view model after inflating and read it back through getViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel;

public abstract class NActivityActivitySessionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityNameTextView;

  @NonNull
  public final TextView activitySessionDateMonthTextView;

  @NonNull
  public final TextView activitySessionDateTextView;

  @NonNull
  public final TextView activitySessionTextView;

  @NonNull
  public final TextView assistanceTextView;

  /**
   * Typed as an ImageView in this layout, unlike the Button with the same field name in the
   * attendance confirmation binding.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelledAttendancesView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clInitClass;

  @NonNull
  public final ImageView clockSessionImageView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView finishedSessionView;

  /**
   * A child binding for the included search layout rather than a view; its own views are reached
   * through it, and the implementation rebinds it together with this binding.
   */
  @NonNull
  public final ViewSearchBinding includedSearch;

  /**
   * Each rebind replaces this list's adapter with the view model's adapter, or with null when no
   * view model is set, so an adapter set by hand does not survive a rebind.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * A RelativeLayout container, not a TextView, so it can only be handled as a group of views.
   */
  @NonNull
  public final RelativeLayout noDataTextView;

  @NonNull
  public final TextView noTimeForAttendancesView;

  @NonNull
  public final TextView notSessionTextView;

  /**
   * Also a RelativeLayout rather than a ProgressBar widget, so ProgressBar methods are not
   * available on it and it can only be treated as a container.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button saveAttendancesButton;

  @NonNull
  public final Button startSessionButton;

  @NonNull
  public final TextView startSessionView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView waitingAttendancesView;

  /**
   * Backing field for getViewModel; it stays null until setViewModel runs, and only the subclass
   * assigns it.
   */
  @Bindable
  protected ActivitySessionDetailViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the implementation, which reserves the one observed slot for
   * includedSearch.
   */
  protected NActivityActivitySessionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityNameTextView, TextView activitySessionDateMonthTextView,
      TextView activitySessionDateTextView, TextView activitySessionTextView,
      TextView assistanceTextView, ImageView backButton, TextView cancelledAttendancesView,
      CardView cardView, ConstraintLayout clInitClass, ImageView clockSessionImageView,
      TextView durationTextView, TextView finishedSessionView, ViewSearchBinding includedSearch,
      RecyclerView listView, RelativeLayout noDataTextView, TextView noTimeForAttendancesView,
      TextView notSessionTextView, RelativeLayout progressBar, Button reloadButton,
      Button saveAttendancesButton, Button startSessionButton, TextView startSessionView,
      TextView startTimeTextView, View view, TextView waitingAttendancesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNameTextView = activityNameTextView;
    this.activitySessionDateMonthTextView = activitySessionDateMonthTextView;
    this.activitySessionDateTextView = activitySessionDateTextView;
    this.activitySessionTextView = activitySessionTextView;
    this.assistanceTextView = assistanceTextView;
    this.backButton = backButton;
    this.cancelledAttendancesView = cancelledAttendancesView;
    this.cardView = cardView;
    this.clInitClass = clInitClass;
    this.clockSessionImageView = clockSessionImageView;
    this.durationTextView = durationTextView;
    this.finishedSessionView = finishedSessionView;
    this.includedSearch = includedSearch;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.noTimeForAttendancesView = noTimeForAttendancesView;
    this.notSessionTextView = notSessionTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.saveAttendancesButton = saveAttendancesButton;
    this.startSessionButton = startSessionButton;
    this.startSessionView = startSessionView;
    this.startTimeTextView = startTimeTextView;
    this.view = view;
    this.waitingAttendancesView = waitingAttendancesView;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind; passing null clears
   * listView's adapter on the next pass.
   */
  public abstract void setViewModel(@Nullable ActivitySessionDetailViewModel viewModel);

  @Nullable
  public ActivitySessionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NActivityActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must attach,
    // for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<NActivityActivitySessionDetailBinding>inflateInternal(inflater, R.layout.n_activity_activity_session_detail, null, false, component);
  }

  @NonNull
  public static NActivityActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivitySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NActivityActivitySessionDetailBinding>inflateInternal(inflater, R.layout.n_activity_activity_session_detail, parent, attachToParent, component);
  }

  public static NActivityActivitySessionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivitySessionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the session detail layout, because the lookup is keyed by that
    // layout's id.
    return (NActivityActivitySessionDetailBinding)bind(component, view, R.layout.n_activity_activity_session_detail);
  }
}
