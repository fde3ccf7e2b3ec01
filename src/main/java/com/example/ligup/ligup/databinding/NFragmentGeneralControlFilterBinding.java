/*
 * Holds non-null references to the filter layout's views, including its search field, search,
 * filter and reload buttons, progress bar, no-data label and main container, and offers static
 * factories to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.n_fragment_general_control_filter, defaulting the
 * component through DataBindingUtil.getDefaultComponent(). No binding variables are declared, so
 * the class only gives access to views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Abstract, so callers get instances from the static factories and use the public final view
 * fields.
 */
public abstract class NFragmentGeneralControlFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEditText;

  /**
   * Views arrive in alphabetical field order. Three of them are Buttons (filter, reload, search),
   * so the caller's order must match exactly or a field will hold the wrong button.
   */
  protected NFragmentGeneralControlFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button filterButton, LinearLayout mainView, TextView noDataTextView,
      ProgressBar progressBar, Button reloadButton, Button searchButton, EditText searchEditText) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.mainView = mainView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static NFragmentGeneralControlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, with this filter layout and the caller's component.
    return ViewDataBinding.<NFragmentGeneralControlFilterBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays unattached and its XML layout params are not
   * resolved against a container.
   */
  @NonNull
  public static NFragmentGeneralControlFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed explicitly, because there is nothing to attach to.
    return ViewDataBinding.<NFragmentGeneralControlFilterBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_filter, null, false, component);
  }

  @NonNull
  public static NFragmentGeneralControlFilterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the filter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   */
  @Deprecated
  public static NFragmentGeneralControlFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the filter layout id producing a binding of this type.
    return (NFragmentGeneralControlFilterBinding)bind(component, view, R.layout.n_fragment_general_control_filter);
  }
}
