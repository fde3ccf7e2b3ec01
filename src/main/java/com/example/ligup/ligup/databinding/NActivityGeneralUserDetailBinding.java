/*
 * Holds typed handles to the user-detail layout's views, a bindable view-model slot, and the
 * inflate and bind entry points that create an instance. inflate builds the view tree from
 * n_activity_general_user_detail, and bind wraps a tree that already exists. Either way, every
 * view field is set once in the constructor and only read after that. setViewModel is abstract so
 * the subclass can store the value and schedule a rebind, while getViewModel returns the stored
 * field.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel;
import com.joooonho.SelectableRoundedImageView;

public abstract class NActivityGeneralUserDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RelativeLayout editButtonView;

  @NonNull
  public final TextView emailTitleTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final SelectableRoundedImageView photoImageView;

  @Bindable
  protected GeneralUserDetailViewModel mViewModel;

  protected NActivityGeneralUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ImageView blurImageView, Button editButton, RelativeLayout editButtonView,
      TextView emailTitleTextView, RecyclerView listView, TextView nameTextView,
      SelectableRoundedImageView photoImageView) {
    // _localFieldCount tells the base class how many observable fields it tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blurImageView = blurImageView;
    this.editButton = editButton;
    this.editButtonView = editButtonView;
    this.emailTitleTextView = emailTitleTextView;
    this.listView = listView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
  }

  public abstract void setViewModel(@Nullable GeneralUserDetailViewModel viewModel);

  @Nullable
  public GeneralUserDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NActivityGeneralUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityGeneralUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; with true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<NActivityGeneralUserDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityGeneralUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NActivityGeneralUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NActivityGeneralUserDetailBinding>inflateInternal(inflater, R.layout.n_activity_general_user_detail, null, false, component);
  }

  public static NActivityGeneralUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityGeneralUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from this same layout resource; bind matches the
    // binding class by layout id.
    return (NActivityGeneralUserDetailBinding)bind(component, view, R.layout.n_activity_general_user_detail);
  }
}
