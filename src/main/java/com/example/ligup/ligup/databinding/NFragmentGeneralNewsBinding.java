/*
 * Gives typed access to the views of the n_fragment_general_news layout and keeps a
 * GeneralNewsViewModel slot that the concrete subclass fills and binds. The five views are set
 * once in the constructor and stay fixed as final fields. Callers get an instance through a static
 * inflate or bind method. Each resolves the layout id through ViewDataBinding or DataBindingUtil
 * and returns the result cast to this type. The caller then hands over a view model with
 * setViewModel, and the subclass stores it and schedules the rebind that puts its adapter on
 * listView.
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
import com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel;

/**
 * Binding for n_fragment_general_news. Besides the views with an id, it holds a
 * GeneralNewsViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralNewsBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from the array the subclass maps out of the
   * inflated tree, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final RecyclerView featuredListView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected GeneralNewsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0 because this layout observes none.
   */
  protected NFragmentGeneralNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featuredListView, RecyclerView listView, TextView noDataTextView, ProgressBar progressBar,
      Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredListView = featuredListView;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and requests a rebind. Null is
   * accepted, and the next pass then sets a null adapter on listView.
   */
  public abstract void setViewModel(@Nullable GeneralNewsViewModel viewModel);

  @Nullable
  public GeneralNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentGeneralNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<NFragmentGeneralNewsBinding>inflateInternal(inflater, R.layout.n_fragment_general_news, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentGeneralNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root
    // element are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralNewsBinding>inflateInternal(inflater, R.layout.n_fragment_general_news, null, false, component);
  }

  public static NFragmentGeneralNewsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from n_fragment_general_news instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NFragmentGeneralNewsBinding)bind(component, view, R.layout.n_fragment_general_news);
  }
}
