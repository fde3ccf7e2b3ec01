/*
 * Holds typed, non-null references to the seven views of the session attendance confirmation
 * layout: two buttons, the main container, a rounded photo view, two text views and a progress
 * bar. The static factories either inflate that layout or wrap a view that is already inflated.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those twins pass this layout's id to ViewDataBinding.
 * The fields are final and are filled once through the protected constructor, which the
 * implementation subclass calls with the views it found.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;
import com.joooonho.SelectableRoundedImageView;

public abstract class NActivityActivitySessionAttendanceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final SelectableRoundedImageView photoImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rutTextView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * passes 0 because this layout binds no variables.
   */
  protected NActivityActivitySessionAttendanceConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button acceptButton, Button backButton,
      RelativeLayout mainView, TextView nameTextView, SelectableRoundedImageView photoImageView,
      ProgressBar progressBar, TextView rutTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.mainView = mainView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.progressBar = progressBar;
    this.rutTextView = rutTextView;
  }

  @NonNull
  public static NActivityActivitySessionAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, so the caller has to
    // place binding.getRoot() in a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivitySessionAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NActivityActivitySessionAttendanceConfirmationBinding>inflateInternal(inflater, R.layout.n_activity_activity_session_attendance_confirmation, null, false, component);
  }

  @NonNull
  public static NActivityActivitySessionAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent at once; with false, parent
    // only supplies the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NActivityActivitySessionAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityActivitySessionAttendanceConfirmationBinding>inflateInternal(inflater, R.layout.n_activity_activity_session_attendance_confirmation, parent, attachToParent, component);
  }

  public static NActivityActivitySessionAttendanceConfirmationBinding bind(@NonNull View view) {
    // view must be the root of the attendance confirmation layout, because the lookup is keyed by
    // that layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NActivityActivitySessionAttendanceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NActivityActivitySessionAttendanceConfirmationBinding)bind(component, view, R.layout.n_activity_activity_session_attendance_confirmation);
  }
}
