/*
 * Holds typed references to the views of the complex-facilities selection layout and the view
 * model bound to it, and offers static factories that either inflate that layout or attach to an
 * already inflated view of it. Every inflate and bind call ends in a ViewDataBinding helper that
 * is given the same layout resource and returns the concrete subclass that fills these fields.
 * That subclass stores the view model through setViewModel, and getViewModel reads it back.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel;

/**
 * Abstract so that the subclass decides how view model changes reach the views; the view fields
 * below are final and set once in the constructor.
 */
public abstract class NFragmentComplexRentComplexFacilitiesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar facilityProgressBar;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataPriceTextView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final LinearLayout priceMainView;

  @NonNull
  public final ProgressBar priceProgressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button reloadPriceButton;

  @NonNull
  public final TextView timeTextView;

  /**
   * Current view model; null until setViewModel is called, and it may be set back to null. Marked
   * bindable so listeners can be told when it changes.
   */
  @Bindable
  protected ComplexRentComplexFacilityPriceViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected NFragmentComplexRentComplexFacilitiesSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button continueButton, TextView dateTextView,
      ProgressBar facilityProgressBar, RecyclerView gridView, RecyclerView listView,
      TextView noDataPriceTextView, TextView noDataTextView, LinearLayout priceMainView,
      ProgressBar priceProgressBar, Button reloadButton, Button reloadPriceButton,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.facilityProgressBar = facilityProgressBar;
    this.gridView = gridView;
    this.listView = listView;
    this.noDataPriceTextView = noDataPriceTextView;
    this.noDataTextView = noDataTextView;
    this.priceMainView = priceMainView;
    this.priceProgressBar = priceProgressBar;
    this.reloadButton = reloadButton;
    this.reloadPriceButton = reloadPriceButton;
    this.timeTextView = timeTextView;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules the views to be rebound
   * rather than updating them at once.
   */
  public abstract void setViewModel(
      @Nullable ComplexRentComplexFacilityPriceViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, possibly null.
   */
  @Nullable
  public ComplexRentComplexFacilityPriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component; pass attachToRoot
   * false when a fragment or adapter adds the returned root itself.
   */
  @NonNull
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed straight to the inflation helper; the three-argument form above
   * supplies the default one.
   */
  @NonNull
  @Deprecated
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentComplexFacilitiesSelectionBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_complex_facilities_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NFragmentComplexRentComplexFacilitiesSelectionBinding>inflateInternal(inflater, R.layout.n_fragment_complex_rent_complex_facilities_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new one; the
   * generic bind result is cast to this type.
   */
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentComplexRentComplexFacilitiesSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentComplexRentComplexFacilitiesSelectionBinding)bind(component, view, R.layout.n_fragment_complex_rent_complex_facilities_selection);
  }
}
