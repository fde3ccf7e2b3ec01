/*
 * Exposes typed fields for the views of the rent time selection layout and its bindable view
 * model, plus static factories that inflate the layout or bind an existing view of it. The view
 * model is written only through the abstract setViewModel, whose subclass also schedules the
 * grid's adapter to be refreshed, and getViewModel reads it back.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel;

/**
 * Abstract so the subclass controls how the view model reaches the grid; the view fields are final
 * and set once.
 */
public abstract class NFragmentComplexRentTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TextView noDataTimeTextView;

  @NonNull
  public final ProgressBar rangesProgressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button reloadTimeButton;

  @NonNull
  public final ProgressBar tagsProgressBar;

  @NonNull
  public final Spinner timeRangeSpinner;

  @NonNull
  public final LinearLayout timeRangeView;

  /**
   * Null until setViewModel runs, and it may be reset to null; bindable so changes can be
   * announced under its property id.
   */
  @Bindable
  protected ComplexRentTimeSelectionViewModel mViewModel;

  /**
   * Fields are filled once from views the subclass has already located; the subclass passes 0 for
   * _localFieldCount.
   */
  protected NFragmentComplexRentTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, TextView dateTextView, RecyclerView gridView,
      TextView noDataTextView, TextView noDataTimeTextView, ProgressBar rangesProgressBar,
      Button reloadButton, Button reloadTimeButton, ProgressBar tagsProgressBar,
      Spinner timeRangeSpinner, LinearLayout timeRangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.gridView = gridView;
    this.noDataTextView = noDataTextView;
    this.noDataTimeTextView = noDataTimeTextView;
    this.rangesProgressBar = rangesProgressBar;
    this.reloadButton = reloadButton;
    this.reloadTimeButton = reloadTimeButton;
    this.tagsProgressBar = tagsProgressBar;
    this.timeRangeSpinner = timeRangeSpinner;
    this.timeRangeView = timeRangeView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the grid adapter
   * changes on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ComplexRentTimeSelectionViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, possibly null.
   */
  @Nullable
  public ComplexRentTimeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The root, when given, supplies layout parameters, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static NFragmentComplexRentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexRentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentTimeSelectionBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_time_selection, root, attachToRoot, component);
  }

  /**
   * Builds the view with no parent, so the caller must attach getRoot().
   */
  @NonNull
  public static NFragmentComplexRentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexRentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentTimeSelectionBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_time_selection, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the generic bind result is cast to this type.
   */
  public static NFragmentComplexRentTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentComplexRentTimeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentComplexRentTimeSelectionBinding)bind(component, view, R.layout.n_fragment_complex_rent_time_selection);
  }
}
