/*
 * Holds typed references to the five id-bearing views of the username login layout. It also
 * provides static factories for that layout. The inflate overloads create the hierarchy from
 * R.layout.n_activity_general_multi_client_login_username. The bind overloads attach a binding to
 * a view that already exists. The overloads without a component argument forward DataBindingUtil's
 * default component. Each public field is set once by the protected constructor that a subclass
 * calls.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_multi_client_login_username; it exposes the views with an id and
 * declares no variables.
 */
public abstract class NActivityGeneralMultiClientLoginUsernameBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText usernameTextEdit;

  /**
   * The expected order is backButton, continueButton, progressBar, scrollView, usernameTextEdit.
   * The two Button parameters can be swapped without a compile error, so a subclass must match
   * this order exactly.
   */
  protected NActivityGeneralMultiClientLoginUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button continueButton, ProgressBar progressBar,
      ScrollView scrollView, EditText usernameTextEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.usernameTextEdit = usernameTextEdit;
  }

  @NonNull
  public static NActivityGeneralMultiClientLoginUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root lends only its layout parameters to the inflated
    // view and does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientLoginUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralMultiClientLoginUsernameBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_login_username, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralMultiClientLoginUsernameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientLoginUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and no parent-derived layout parameters.
    return ViewDataBinding.<NActivityGeneralMultiClientLoginUsernameBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_login_username, null, false, component);
  }

  public static NActivityGeneralMultiClientLoginUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralMultiClientLoginUsernameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the library bind. The cast succeeds only when view is the root of
    // a hierarchy built from that layout.
    return (NActivityGeneralMultiClientLoginUsernameBinding)bind(component, view, R.layout.n_activity_general_multi_client_login_username);
  }
}
