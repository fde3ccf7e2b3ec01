/*
 * Gives typed access to the back button, progress bar, recover button, scroll view and username
 * field of the n_activity_general_recover_password layout. The factories all end in
 * ViewDataBinding with that layout id. The overloads without a component pass DataBindingUtil's
 * default one, and the one-argument inflate passes a null parent with no attach. Because the
 * layout declares no variables, the binding holds no data. It neither reads nor writes the
 * username text, nor does it show or hide the progress bar.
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
 * Binding for n_activity_general_recover_password; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button recoverButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The binding leaves this field's text untouched; any entered username has to be read from the
   * view itself.
   */
  @NonNull
  public final EditText usernameEditText;

  /**
   * The subclass supplies views in parameter order, which differs from slot order: recoverButton
   * comes from slot 5 but is the third argument. _localFieldCount is 0 because nothing is
   * observed.
   */
  protected NActivityGeneralRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ProgressBar progressBar, Button recoverButton,
      ScrollView scrollView, EditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.recoverButton = recoverButton;
    this.scrollView = scrollView;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static NActivityGeneralRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralRecoverPasswordBinding>inflateInternal(inflater, R.layout.n_activity_general_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralRecoverPasswordBinding>inflateInternal(inflater, R.layout.n_activity_general_recover_password, null, false, component);
  }

  public static NActivityGeneralRecoverPasswordBinding bind(@NonNull View view) {
    // Matches by this layout's id, so the view should be the root of an inflated
    // n_activity_general_recover_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralRecoverPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityGeneralRecoverPasswordBinding)bind(component, view, R.layout.n_activity_general_recover_password);
  }
}
