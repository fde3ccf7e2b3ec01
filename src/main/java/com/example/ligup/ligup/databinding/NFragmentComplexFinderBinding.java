/*
 * Gives typed access to the views of the complex finder layout: a tag spinner, two edit texts,
 * show and hide controls, and find and reload buttons. It declares no view model variable. The
 * inflate and bind factories pass R.layout.n_fragment_complex_finder to the data binding library,
 * which builds the concrete subclass and supplies each view through the protected constructor.
 * Component-free overloads forward with DataBindingUtil's default component.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NFragmentComplexFinderBinding extends ViewDataBinding {
  /**
   * An EditText, despite the TextView suffix in its name; the same holds for timeTextView.
   */
  @NonNull
  public final EditText dateTextView;

  @NonNull
  public final Button findButton;

  /**
   * A RelativeLayout inside the layout; the root view itself is held separately by the subclass.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ImageView showHideComplexImageView;

  @NonNull
  public final Button showHideMenuButton;

  @NonNull
  public final Spinner tagsSpinner;

  @NonNull
  public final EditText timeTextView;

  /**
   * With no bindable variable, this class only stores views; the subclass's binding pass has
   * nothing to apply to them.
   */
  protected NFragmentComplexFinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull EditText dateTextView, @NonNull Button findButton,
      @NonNull RelativeLayout mainView, @NonNull TextView noDataTextView,
      @NonNull ProgressBar progressBar, @NonNull Button reloadButton,
      @NonNull ImageView showHideComplexImageView, @NonNull Button showHideMenuButton,
      @NonNull Spinner tagsSpinner, @NonNull EditText timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.findButton = findButton;
    this.mainView = mainView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.showHideComplexImageView = showHideComplexImageView;
    this.showHideMenuButton = showHideMenuButton;
    this.tagsSpinner = tagsSpinner;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static NFragmentComplexFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<NFragmentComplexFinderBinding>inflateInternal(inflater, R.layout.n_fragment_complex_finder, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentComplexFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentComplexFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<NFragmentComplexFinderBinding>inflateInternal(inflater, R.layout.n_fragment_complex_finder, null, false, component);
  }

  public static NFragmentComplexFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentComplexFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the library result is cast to this type.
    return (NFragmentComplexFinderBinding)bind(component, view, R.layout.n_fragment_complex_finder);
  }
}
