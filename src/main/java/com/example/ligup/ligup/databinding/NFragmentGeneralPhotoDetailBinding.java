package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for n_fragment_general_photo_detail; it exposes the views with an id and declares no
 * variables.
 */
public abstract class NFragmentGeneralPhotoDetailBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same inflated view for the binding's whole life.
   */
  @NonNull
  public final ImageView photoImageView;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected NFragmentGeneralPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImageView = photoImageView;
  }

  @NonNull
  public static NFragmentGeneralPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<NFragmentGeneralPhotoDetailBinding>inflateInternal(inflater, R.layout.n_fragment_general_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentGeneralPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to apply them.
    return ViewDataBinding.<NFragmentGeneralPhotoDetailBinding>inflateInternal(inflater, R.layout.n_fragment_general_photo_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated n_fragment_general_photo_detail layout.
   */
  public static NFragmentGeneralPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralPhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.n_fragment_general_photo_detail is of this
    // class.
    return (NFragmentGeneralPhotoDetailBinding)bind(component, view, R.layout.n_fragment_general_photo_detail);
  }
}
