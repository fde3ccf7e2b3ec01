/*
 * Abstract binding for the create-user screen layout. It keeps final references to six views and a
 * bindable GeneralCreateUserViewModel. The view model goes in through the abstract setViewModel,
 * which the concrete subclass implements, and comes back through getViewModel, which returns null
 * until one is set. Static factories either inflate the layout or wrap a root already inflated;
 * each overload without a component fills in the default binding component and forwards to the
 * deprecated overload that names the layout id.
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
import com.example.ligup.ligup.viewModels.components.createUser.GeneralCreateUserViewModel;

/**
 * Binding for n_activity_general_user_create. Besides the views with an id, it holds a
 * GeneralCreateUserViewModel whose adapter feeds listView.
 */
public abstract class NActivityGeneralUserCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Starts null and is not set by this class; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected GeneralCreateUserViewModel mViewModel;

  /**
   * The view model is not a constructor argument, so a new binding has none until setViewModel is
   * called.
   */
  protected NActivityGeneralUserCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, RecyclerView listView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable GeneralCreateUserViewModel viewModel);

  @Nullable
  public GeneralCreateUserViewModel getViewModel() {
    // Returns null when no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static NActivityGeneralUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller still adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here with the layout id fixed, so the binding always matches the
    // fields above.
    return ViewDataBinding.<NActivityGeneralUserCreateBinding>inflateInternal(inflater, R.layout.n_activity_general_user_create, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root with no container layout params.
    return ViewDataBinding.<NActivityGeneralUserCreateBinding>inflateInternal(inflater, R.layout.n_activity_general_user_create, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout without inflating again; the view model
   * still has to be set afterwards.
   */
  public static NActivityGeneralUserCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralUserCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this same layout, since the library resolves
    // the binding from the layout id.
    return (NActivityGeneralUserCreateBinding)bind(component, view, R.layout.n_activity_general_user_create);
  }
}
