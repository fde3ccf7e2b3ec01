/*
 * Gives typed access to the back button, title text view and web view of the
 * n_activity_general_sub_section layout. All factories route to ViewDataBinding with that layout
 * id. The shorter overloads first fill in DataBindingUtil's default component, and the
 * one-argument inflate also fills in a null parent and no attach. The binding sets no title text
 * or page content, and loads nothing into the web view.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_sub_section; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralSubSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Receives the three views after the subclass has cast them from slots 1 to 3. _localFieldCount
   * is 0 since no field is observed.
   */
  protected NActivityGeneralSubSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, TextView titleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @NonNull
  public static NActivityGeneralSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralSubSectionBinding>inflateInternal(inflater, R.layout.n_activity_general_sub_section, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralSubSectionBinding>inflateInternal(inflater, R.layout.n_activity_general_sub_section, null, false, component);
  }

  public static NActivityGeneralSubSectionBinding bind(@NonNull View view) {
    // Resolves by this layout's id, so the view passed in should be the root of an inflated
    // n_activity_general_sub_section layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralSubSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityGeneralSubSectionBinding)bind(component, view, R.layout.n_activity_general_sub_section);
  }
}
