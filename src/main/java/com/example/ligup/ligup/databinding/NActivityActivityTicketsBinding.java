/*
 * Exposes the views of the activity tickets screen and the ActivityTicketsViewModel that the
 * layout binds. Static factories inflate the layout or wrap an existing view, filling in
 * DataBindingUtil's default component and delegating to ViewDataBinding with this layout's id. The
 * implementation subclass supplies the four views through the protected constructor and implements
 * setViewModel, whose rebind puts the view model's adapter on listView.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel;

public abstract class NActivityActivityTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Each rebind replaces this list's adapter with the view model's adapter, or with null while no
   * view model is set.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected ActivityTicketsViewModel mViewModel;

  /**
   * _localFieldCount is 0 here because the implementation observes no child bindings or observable
   * fields.
   */
  protected NActivityActivityTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, LinearLayout linearLayout8, RecyclerView listView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.linearLayout8 = linearLayout8;
    this.listView = listView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching
   * listView directly.
   */
  public abstract void setViewModel(@Nullable ActivityTicketsViewModel viewModel);

  @Nullable
  public ActivityTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NActivityActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller has to
    // attach itself.
    return ViewDataBinding.<NActivityActivityTicketsBinding>inflateInternal(inflater, R.layout.n_activity_activity_tickets, null, false, component);
  }

  @NonNull
  public static NActivityActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NActivityActivityTicketsBinding>inflateInternal(inflater, R.layout.n_activity_activity_tickets, parent, attachToParent, component);
  }

  public static NActivityActivityTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivityTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the tickets layout, because the lookup is keyed by that layout's
    // id.
    return (NActivityActivityTicketsBinding)bind(component, view, R.layout.n_activity_activity_tickets);
  }
}
