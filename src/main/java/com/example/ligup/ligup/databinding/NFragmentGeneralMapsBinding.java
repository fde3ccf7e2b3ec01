/*
 * Gives typed access to the map screen's views (map container, progress bar, data panel, arrow
 * image, list) and its view model. The inflate overloads build the tree from
 * R.layout.n_fragment_general_maps. The bind overloads wrap one already built from it. The data
 * binding library creates the concrete subclass, which attaches the view model's adapter to
 * listView.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.maps.GeneralMapsViewModel;

/**
 * Binding for n_fragment_general_maps. Besides the views with an id, it holds a
 * GeneralMapsViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralMapsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDownImageView;

  @NonNull
  public final LinearLayout dataLinearLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected GeneralMapsViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order; for
   * example arrowDownImageView comes first but is taken from slot 5.
   */
  protected NFragmentGeneralMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDownImageView, LinearLayout dataLinearLayout, RecyclerView listView,
      RelativeLayout mapRelativeLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownImageView = arrowDownImageView;
    this.dataLinearLayout = dataLinearLayout;
    this.listView = listView;
    this.mapRelativeLayout = mapRelativeLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable GeneralMapsViewModel viewModel);

  /**
   * Null before setViewModel has been called, or after it received null.
   */
  @Nullable
  public GeneralMapsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; if attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static NFragmentGeneralMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralMapsBinding>inflateInternal(inflater, R.layout.n_fragment_general_maps, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the root must be added to a container by the caller.
   */
  @NonNull
  public static NFragmentGeneralMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralMapsBinding>inflateInternal(inflater, R.layout.n_fragment_general_maps, null, false, component);
  }

  /**
   * For a view already inflated from n_fragment_general_maps, using the default component.
   */
  public static NFragmentGeneralMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NFragmentGeneralMapsBinding)bind(component, view, R.layout.n_fragment_general_maps);
  }
}
