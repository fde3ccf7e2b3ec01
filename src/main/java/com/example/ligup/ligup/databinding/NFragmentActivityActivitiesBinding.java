/*
 * Abstract binding for the n_fragment_activity_activities layout. It exposes ten views, among them
 * the RecyclerView listView and the root RelativeLayout mainView, and holds one bindable
 * ActivitiesViewModel. The subclass stores the model through setViewModel and uses it to fill
 * listView's adapter; getViewModel only reads the field back. Static inflate and bind methods
 * create or wrap the layout, with the non-deprecated overloads supplying DataBindingUtil's default
 * component.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.example.ligup.ligup.viewModels.modules.activities.ActivitiesViewModel;

public abstract class NFragmentActivityActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final Button exitEditTextButton;

  @NonNull
  public final Button filterBackgroundButton;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final Button hideKeyboardButton;

  @NonNull
  public final LinearLayout hideKeyboardView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected ActivitiesViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view names, not the slot order, so the
   * subclass must pick each view from its own slot. The view fields are final and fixed after
   * this.
   */
  protected NFragmentActivityActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button exitEditTextButton, Button filterBackgroundButton,
      FrameLayout filterFragment, Button hideKeyboardButton, LinearLayout hideKeyboardView,
      RecyclerView listView, RelativeLayout mainView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitEditTextButton = exitEditTextButton;
    this.filterBackgroundButton = filterBackgroundButton;
    this.filterFragment = filterFragment;
    this.hideKeyboardButton = hideKeyboardButton;
    this.hideKeyboardView = hideKeyboardView;
    this.listView = listView;
    this.mainView = mainView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * Implementations must store the model and schedule a rebind so that listView picks up its
   * adapter.
   */
  public abstract void setViewModel(@Nullable ActivitiesViewModel viewModel);

  @Nullable
  public ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NFragmentActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<NFragmentActivityActivitiesBinding>inflateInternal(inflater, R.layout.n_fragment_activity_activities, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NFragmentActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<NFragmentActivityActivitiesBinding>inflateInternal(inflater, R.layout.n_fragment_activity_activities, null, false, component);
  }

  public static NFragmentActivityActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivityActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (NFragmentActivityActivitiesBinding)bind(component, view, R.layout.n_fragment_activity_activities);
  }
}
