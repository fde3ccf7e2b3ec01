/*
 * Holds typed references to the six id-bearing views of the password login layout. It also offers
 * static ways to get a binding for that layout. The inflate overloads load
 * R.layout.n_activity_general_multi_client_login_password and wrap the result. The bind overloads
 * wrap a hierarchy that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones. A subclass supplies the views through the protected constructor,
 * so each public field is assigned once and cannot change afterwards.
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
 * Binding for n_activity_general_multi_client_login_password; it exposes the views with an id and
 * declares no variables.
 */
public abstract class NActivityGeneralMultiClientLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button forgetPasswordButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the views in the order backButton, forgetPasswordButton, loginButton, passwordEditText,
   * progressBar, scrollView. A subclass must keep this order, because three arguments share the
   * Button type and a swapped pair would still compile.
   */
  protected NActivityGeneralMultiClientLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button forgetPasswordButton, Button loginButton,
      EditText passwordEditText, ProgressBar progressBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @NonNull
  public static NActivityGeneralMultiClientLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // returned binding's root view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralMultiClientLoginPasswordBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralMultiClientLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralMultiClientLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<NActivityGeneralMultiClientLoginPasswordBinding>inflateInternal(inflater, R.layout.n_activity_general_multi_client_login_password, null, false, component);
  }

  public static NActivityGeneralMultiClientLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralMultiClientLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library bind with this layout's id. The view must be the root of a
    // hierarchy inflated from that layout for the cast to this type to hold.
    return (NActivityGeneralMultiClientLoginPasswordBinding)bind(component, view, R.layout.n_activity_general_multi_client_login_password);
  }
}
