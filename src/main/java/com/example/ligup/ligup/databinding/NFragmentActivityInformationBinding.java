/*
 * Abstract binding for the n_fragment_activity_information layout that only exposes its views. It
 * has twenty-two public final fields, mostly LinearLayout cells and containers, plus text views,
 * buttons, a ScrollView and an ImageView. It declares no bindable variable, so callers fill every
 * view themselves after inflating. The static inflate methods create the layout and return this
 * binding, and bind wraps a tree already inflated. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated variants that call ViewDataBinding.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NFragmentActivityInformationBinding extends ViewDataBinding {
  /**
   * Each field below is non-null and set once by the constructor from a view the subclass found in
   * the layout. Callers may change a view's state but cannot replace the reference.
   */
  @NonNull
  public final LinearLayout activityInformationActivityTimeCellView;

  @NonNull
  public final LinearLayout activityInformationActivityTimesContainerView;

  @NonNull
  public final LinearLayout activityInformationAddressCell;

  @NonNull
  public final LinearLayout activityInformationDateCellView;

  @NonNull
  public final LinearLayout activityInformationDatesContainerView;

  @NonNull
  public final LinearLayout activityInformationDocumentsCellView;

  @NonNull
  public final LinearLayout activityInformationDocumentsContainerView;

  @NonNull
  public final LinearLayout activityInformationInformationCellView;

  /**
   * This is the one TextView in the activityInformation group; the other thirteen are
   * LinearLayouts.
   */
  @NonNull
  public final TextView activityInformationListActivityTimeTextView;

  @NonNull
  public final LinearLayout activityInformationSlotsCellView;

  @NonNull
  public final LinearLayout activityInformationTeacherCellView;

  @NonNull
  public final LinearLayout activityInformationTeacherContainerView;

  @NonNull
  public final LinearLayout activityInformationTicketContainerView;

  @NonNull
  public final LinearLayout activityInformationTicketsCellView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ScrollView detailScrollView;

  @NonNull
  public final TextView limitTextView;

  /**
   * mapRouteButton, moreButton and registerButton are exposed only as views. This class sets no
   * listeners on them, so the owner must.
   */
  @NonNull
  public final Button mapRouteButton;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView transparentImageView;

  /**
   * Parameters are in alphabetical order of the view names and map one to one onto the fields, so
   * a subclass must pass each view in exactly this position. Swapping two LinearLayout arguments
   * would still compile but would point the fields at the wrong views.
   */
  protected NFragmentActivityInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityInformationActivityTimeCellView,
      LinearLayout activityInformationActivityTimesContainerView,
      LinearLayout activityInformationAddressCell, LinearLayout activityInformationDateCellView,
      LinearLayout activityInformationDatesContainerView,
      LinearLayout activityInformationDocumentsCellView,
      LinearLayout activityInformationDocumentsContainerView,
      LinearLayout activityInformationInformationCellView,
      TextView activityInformationListActivityTimeTextView,
      LinearLayout activityInformationSlotsCellView,
      LinearLayout activityInformationTeacherCellView,
      LinearLayout activityInformationTeacherContainerView,
      LinearLayout activityInformationTicketContainerView,
      LinearLayout activityInformationTicketsCellView, TextView addressTextView,
      TextView descriptionTextView, ScrollView detailScrollView, TextView limitTextView,
      Button mapRouteButton, Button moreButton, Button registerButton,
      ImageView transparentImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInformationActivityTimeCellView = activityInformationActivityTimeCellView;
    this.activityInformationActivityTimesContainerView = activityInformationActivityTimesContainerView;
    this.activityInformationAddressCell = activityInformationAddressCell;
    this.activityInformationDateCellView = activityInformationDateCellView;
    this.activityInformationDatesContainerView = activityInformationDatesContainerView;
    this.activityInformationDocumentsCellView = activityInformationDocumentsCellView;
    this.activityInformationDocumentsContainerView = activityInformationDocumentsContainerView;
    this.activityInformationInformationCellView = activityInformationInformationCellView;
    this.activityInformationListActivityTimeTextView = activityInformationListActivityTimeTextView;
    this.activityInformationSlotsCellView = activityInformationSlotsCellView;
    this.activityInformationTeacherCellView = activityInformationTeacherCellView;
    this.activityInformationTeacherContainerView = activityInformationTeacherContainerView;
    this.activityInformationTicketContainerView = activityInformationTicketContainerView;
    this.activityInformationTicketsCellView = activityInformationTicketsCellView;
    this.addressTextView = addressTextView;
    this.descriptionTextView = descriptionTextView;
    this.detailScrollView = detailScrollView;
    this.limitTextView = limitTextView;
    this.mapRouteButton = mapRouteButton;
    this.moreButton = moreButton;
    this.registerButton = registerButton;
    this.transparentImageView = transparentImageView;
  }

  @NonNull
  public static NFragmentActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NFragmentActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and the new view is added to it only if
    // attachToRoot is true. Either way, the returned binding's root is the inflated layout.
    return ViewDataBinding.<NFragmentActivityInformationBinding>inflateInternal(inflater, R.layout.n_fragment_activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NFragmentActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the XML root are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<NFragmentActivityInformationBinding>inflateInternal(inflater, R.layout.n_fragment_activity_information, null, false, component);
  }

  public static NFragmentActivityInformationBinding bind(@NonNull View view) {
    // view must be the root of an n_fragment_activity_information tree for the cast in the
    // delegate to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivityInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentActivityInformationBinding)bind(component, view, R.layout.n_fragment_activity_information);
  }
}
