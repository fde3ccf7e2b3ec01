/*
 * Exposes the views of the n_activity_general_find_user layout as typed, final fields and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * inflate overload ends in inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Both paths therefore return an instance of the concrete
 * subclass, which fills these fields once in its constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;
import com.joooonho.SelectableRoundedImageView;

/**
 * Declared abstract because the binding work lives in the subclass; this type only holds the view
 * references and the factories.
 */
public abstract class NActivityGeneralFindUserBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button changeFinderButton;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final Button findButton;

  @NonNull
  public final LinearLayout findByNameBackground;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final LinearLayout imageLinearLayout;

  @NonNull
  public final SelectableRoundedImageView photoImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText rutTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Hands the root and the local field count to ViewDataBinding, then stores each view. The
   * subclass passes the views it located in the inflated tree, in this parameter order.
   */
  protected NActivityGeneralFindUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button changeFinderButton,
      LinearLayout emptyLinearLayout, Button findButton, LinearLayout findByNameBackground,
      TextView hintTextView, LinearLayout imageLinearLayout,
      SelectableRoundedImageView photoImageView, ProgressBar progressBar, EditText rutTextView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.changeFinderButton = changeFinderButton;
    this.emptyLinearLayout = emptyLinearLayout;
    this.findButton = findButton;
    this.findByNameBackground = findByNameBackground;
    this.hintTextView = hintTextView;
    this.imageLinearLayout = imageLinearLayout;
    this.photoImageView = photoImageView;
    this.progressBar = progressBar;
    this.rutTextView = rutTextView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static NActivityGeneralFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. The inflated tree is
    // added to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralFindUserBinding>inflateInternal(inflater, R.layout.n_activity_general_find_user, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralFindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere and the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralFindUserBinding>inflateInternal(inflater, R.layout.n_activity_general_find_user, null, false, component);
  }

  public static NActivityGeneralFindUserBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralFindUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by R.layout.n_activity_general_find_user,
    // the same id the inflate overloads use.
    return (NActivityGeneralFindUserBinding)bind(component, view, R.layout.n_activity_general_find_user);
  }
}
