/*
 * Declares typed access to the n_popup_general_create layout: three buttons, a description text,
 * an edit field, a linear layout and a progress bar, each fixed as a final field at construction.
 * The layout declares no bindable variable, so this binding has no setter, and callers work with
 * the views directly. Instances come only from the static inflate or bind methods, each keyed by
 * R.layout.n_popup_general_create and cast to this type.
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
 * Binding for n_popup_general_create; it exposes the views with an id and declares no variables.
 */
public abstract class NPopupGeneralCreateBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked non-null, because the layout gives
   * every one of these views an id.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button backgroundButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView popupDescriptionTextView;

  @NonNull
  public final EditText popupEditText;

  @NonNull
  public final LinearLayout popupViewLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three Button parameters share a type, so passing acceptButton, backgroundButton and
   * cancelButton in a different order compiles but binds the wrong buttons.
   */
  protected NPopupGeneralCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button backgroundButton, Button cancelButton,
      TextView popupDescriptionTextView, EditText popupEditText, LinearLayout popupViewLinearLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backgroundButton = backgroundButton;
    this.cancelButton = cancelButton;
    this.popupDescriptionTextView = popupDescriptionTextView;
    this.popupEditText = popupEditText;
    this.popupViewLinearLayout = popupViewLinearLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NPopupGeneralCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NPopupGeneralCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise, root only supplies
    // layout parameters.
    return ViewDataBinding.<NPopupGeneralCreateBinding>inflateInternal(inflater, R.layout.n_popup_general_create, root, attachToRoot, component);
  }

  @NonNull
  public static NPopupGeneralCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NPopupGeneralCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NPopupGeneralCreateBinding>inflateInternal(inflater, R.layout.n_popup_general_create, null, false, component);
  }

  public static NPopupGeneralCreateBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from n_popup_general_create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NPopupGeneralCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (NPopupGeneralCreateBinding)bind(component, view, R.layout.n_popup_general_create);
  }
}
