/*
 * Declares the typed binding for the n_fragment_activity_registration_evaluations layout. It keeps
 * final references to the seven views the fragment works with and a bindable view model slot.
 * Every static inflate and bind factory hands this layout's resource id to ViewDataBinding and
 * returns the concrete subclass instance it creates. That subclass passes the views in through the
 * protected constructor and implements setViewModel, which stores the model and schedules the list
 * adapter to be bound again.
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
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.activityRegistrationEvaluations.ActivityRegistrationEvaluationsViewModel;

public abstract class NFragmentActivityRegistrationEvaluationsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeEditViewButton;

  @NonNull
  public final Button findButton;

  @NonNull
  public final EditText findEditText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected ActivityRegistrationEvaluationsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. Each view
   * argument is stored as given, so the caller must pass the views in exactly this parameter
   * order.
   */
  protected NFragmentActivityRegistrationEvaluationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeEditViewButton, Button findButton, EditText findEditText,
      RecyclerView listView, TextView noDataTextView, ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEditViewButton = closeEditViewButton;
    this.findButton = findButton;
    this.findEditText = findEditText;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  public abstract void setViewModel(@Nullable ActivityRegistrationEvaluationsViewModel viewModel);

  @Nullable
  public ActivityRegistrationEvaluationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentActivityRegistrationEvaluationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. When attachToRoot is true the inflated
    // tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivityRegistrationEvaluationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivityRegistrationEvaluationsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_registration_evaluations, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivityRegistrationEvaluationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the layout's root
    // element are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivityRegistrationEvaluationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivityRegistrationEvaluationsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_registration_evaluations, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout. The base bind returns a plain
   * ViewDataBinding, which is why the delegate below casts its result.
   */
  public static NFragmentActivityRegistrationEvaluationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivityRegistrationEvaluationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentActivityRegistrationEvaluationsBinding)bind(component, view, R.layout.n_fragment_activity_registration_evaluations);
  }
}
