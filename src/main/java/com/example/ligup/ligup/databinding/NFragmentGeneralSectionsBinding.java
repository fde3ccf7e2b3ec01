/*
 * Gives typed access to the n_fragment_general_sections layout: a RecyclerView and a WebView fixed
 * at construction, plus a slot for a SectionsViewModel that the concrete subclass fills and binds.
 * The static inflate and bind methods go through ViewDataBinding or DataBindingUtil with this
 * layout's id and return the result as this type. Callers then hand over the view model with
 * setViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.sections.SectionsViewModel;

/**
 * Binding for n_fragment_general_sections. Besides the views with an id, it holds a
 * SectionsViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralSectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Only exposed here; the binding never writes to it, so loading content into it falls to whoever
   * holds the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected SectionsViewModel mViewModel;

  /**
   * The subclass supplies 0 for _localFieldCount and passes the two views taken from its mapped
   * array.
   */
  protected NFragmentGeneralSectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.webView = webView;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and schedules a pass that
   * swaps listView's adapter.
   */
  public abstract void setViewModel(@Nullable SectionsViewModel viewModel);

  @Nullable
  public SectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentGeneralSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters; with attachToRoot true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<NFragmentGeneralSectionsBinding>inflateInternal(inflater, R.layout.n_fragment_general_sections, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentGeneralSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view wherever
    // it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralSectionsBinding>inflateInternal(inflater, R.layout.n_fragment_general_sections, null, false, component);
  }

  public static NFragmentGeneralSectionsBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from n_fragment_general_sections without this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralSectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentGeneralSectionsBinding)bind(component, view, R.layout.n_fragment_general_sections);
  }
}
