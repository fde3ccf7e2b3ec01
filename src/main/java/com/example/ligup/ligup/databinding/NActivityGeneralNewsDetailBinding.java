/*
 * Holds typed references to the nine id-bearing views of the news detail layout: toolbar buttons
 * and title, a main container, an image, a WebView, a reload button, a progress bar and an
 * empty-state text. The static inflate overloads create the hierarchy from
 * R.layout.n_activity_general_news_detail, and the bind overloads wrap one that already exists.
 * Overloads without a component forward DataBindingUtil's default component. A subclass fills
 * every field once through the protected constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_activity_general_news_detail; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NActivityGeneralNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView imageViewDetail;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webViewData;

  /**
   * Parameters are in alphabetical field order, not layout order: backButton, imageViewDetail,
   * mainView, noDataTextView, progressBar, reloadButton, shareButton, toolbarTitle, webViewData.
   * Three Buttons and two TextViews share types, so a mix-up would not be caught at compile time.
   */
  protected NActivityGeneralNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageView imageViewDetail, RelativeLayout mainView,
      TextView noDataTextView, ProgressBar progressBar, Button reloadButton, Button shareButton,
      TextView toolbarTitle, WebView webViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageViewDetail = imageViewDetail;
    this.mainView = mainView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.shareButton = shareButton;
    this.toolbarTitle = toolbarTitle;
    this.webViewData = webViewData;
  }

  @NonNull
  public static NActivityGeneralNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root contributes only layout parameters, and the
    // caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralNewsDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityGeneralNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view comes back detached and with no parent-derived
    // layout parameters.
    return ViewDataBinding.<NActivityGeneralNewsDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_news_detail, null, false, component);
  }

  public static NActivityGeneralNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityGeneralNewsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the library bind with this layout's id. The view must be the root of a hierarchy
    // inflated from that layout for the cast to succeed.
    return (NActivityGeneralNewsDetailBinding)bind(component, view, R.layout.n_activity_general_news_detail);
  }
}
