/*
 * Holds typed handles to the views of one activity list cell, plus the inflate and bind entry
 * points that create an instance. The layout declares no variables, so there is no view-model
 * slot. Callers, such as a list adapter, fill the text, image and progress views directly through
 * the public fields. The constructor stores each view once, and a subclass supplies them in
 * parameter order.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NCellActivityActivitiesBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a cell's binding keeps the same views
   * when it is reused.
   */
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView favImageView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView inscriptionsTextView;

  /**
   * Typed as plain View rather than LinearLayout, so only View methods such as setVisibility or
   * setBackground are available without a cast.
   */
  @NonNull
  public final View linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Plain View like linearLayout2, unlike linearLayout3, which is typed LinearLayout.
   */
  @NonNull
  public final View linearLayout4;

  @NonNull
  public final ImageView photoImageView;

  /**
   * A LinearLayout behind priceTextView, so callers can change its background or visibility on its
   * own.
   */
  @NonNull
  public final LinearLayout priceBackground;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTitleTextView;

  @NonNull
  public final LinearLayout principalLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scheduleTimeTextView;

  @NonNull
  public final ImageView teacherIconImageView;

  @NonNull
  public final TextView teacherNameTextView;

  /**
   * Seventeen views in alphabetical field order; a subclass must pass them in exactly this order,
   * since several share a type (for example, eight TextViews).
   */
  protected NCellActivityActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityTitle, TextView addressTextView, ImageView favImageView,
      TextView idTextView, TextView inscriptionsTextView, View linearLayout2,
      LinearLayout linearLayout3, View linearLayout4, ImageView photoImageView,
      LinearLayout priceBackground, TextView priceTextView, TextView priceTitleTextView,
      LinearLayout principalLinearLayout, ProgressBar progressBar, TextView scheduleTimeTextView,
      ImageView teacherIconImageView, TextView teacherNameTextView) {
    // Passes the root and the observable-field count to the base class before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.addressTextView = addressTextView;
    this.favImageView = favImageView;
    this.idTextView = idTextView;
    this.inscriptionsTextView = inscriptionsTextView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.photoImageView = photoImageView;
    this.priceBackground = priceBackground;
    this.priceTextView = priceTextView;
    this.priceTitleTextView = priceTitleTextView;
    this.principalLinearLayout = principalLinearLayout;
    this.progressBar = progressBar;
    this.scheduleTimeTextView = scheduleTimeTextView;
    this.teacherIconImageView = teacherIconImageView;
    this.teacherNameTextView = teacherNameTextView;
  }

  @NonNull
  public static NCellActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView as root with attachToRoot false, so the cell gets its layout params
    // without being added to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NCellActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates n_cell_activity_activities and creates the binding.
    return ViewDataBinding.<NCellActivityActivitiesBinding>inflateInternal(inflater, R.layout.n_cell_activity_activities, root, attachToRoot, component);
  }

  @NonNull
  public static NCellActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NCellActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and false.
    return ViewDataBinding.<NCellActivityActivitiesBinding>inflateInternal(inflater, R.layout.n_cell_activity_activities, null, false, component);
  }

  public static NCellActivityActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NCellActivityActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by layout id, so the cast holds only for a view inflated
    // from n_cell_activity_activities.
    return (NCellActivityActivitiesBinding)bind(component, view, R.layout.n_cell_activity_activities);
  }
}
