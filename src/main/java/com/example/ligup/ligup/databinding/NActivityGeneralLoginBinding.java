/*
 * Exposes the eight views of the n_activity_general_login layout as final, non-null fields, among
 * them the username and password inputs, a login button and a progress bar. Static factories
 * either inflate the layout through inflateInternal or wrap an existing view through
 * ViewDataBinding.bind. Both are keyed by R.layout.n_activity_general_login and return the
 * concrete subclass, which supplies these views to the constructor. No bindable variables are
 * declared, so the class only holds typed view references.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NActivityGeneralLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button forgetPasswordButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The username field is an AutoCompleteTextView, so it can take an adapter of suggestions,
   * unlike the plain EditText used for the password.
   */
  @NonNull
  public final AutoCompleteTextView usernameEditText;

  /**
   * Passes the root and the local field count up, then stores each view once; the fields never
   * change afterwards.
   */
  protected NActivityGeneralLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button forgetPasswordButton, ImageView iconImageView, Button loginButton,
      EditText passwordEditText, ProgressBar progressBar, ScrollView scrollView,
      AutoCompleteTextView usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.iconImageView = iconImageView;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static NActivityGeneralLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gets the tree only if root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralLoginBinding>inflateInternal(inflater, R.layout.n_activity_general_login, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralLoginBinding>inflateInternal(inflater, R.layout.n_activity_general_login, null, false, component);
  }

  public static NActivityGeneralLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses the same layout id as inflation.
    return (NActivityGeneralLoginBinding)bind(component, view, R.layout.n_activity_general_login);
  }
}
