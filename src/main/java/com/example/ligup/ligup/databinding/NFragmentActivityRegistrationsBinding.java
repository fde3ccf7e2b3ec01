/*
 * Declares the typed binding for the n_fragment_activity_registrations layout. It keeps references
 * to the list, the add button with its enclosing RelativeLayout, the empty-state text, the
 * progress bar and the reload button, plus a bindable view model. The static factories inflate or
 * bind against this layout's resource id through ViewDataBinding. The concrete subclass supplies
 * the views and implements setViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.ActivityRegistrationsViewModel;

public abstract class NFragmentActivityRegistrationsBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final RelativeLayout addButtonView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns this field
   * directly.
   */
  @Bindable
  protected ActivityRegistrationsViewModel mViewModel;

  /**
   * The view arguments are stored in parameter order. addButton and addButtonView are separate
   * views: the button and the layout that contains it.
   */
  protected NFragmentActivityRegistrationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, RelativeLayout addButtonView, RecyclerView listView,
      TextView noDataTextView, ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonView = addButtonView;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  public abstract void setViewModel(@Nullable ActivityRegistrationsViewModel viewModel);

  @Nullable
  public ActivityRegistrationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivityRegistrationsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_registrations, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivityRegistrationsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_registrations, null, false, component);
  }

  /**
   * The view must come from this layout, because the resource id passed on below selects which
   * binding class is built.
   */
  public static NFragmentActivityRegistrationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivityRegistrationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentActivityRegistrationsBinding)bind(component, view, R.layout.n_fragment_activity_registrations);
  }
}
