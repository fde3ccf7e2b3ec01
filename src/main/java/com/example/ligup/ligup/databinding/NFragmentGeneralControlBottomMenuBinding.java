/*
 * Exposes the bottom menu layout's list, button container, show/hide image and show/hide button as
 * non-null fields, and holds a GeneralControlBottomMenuViewModel that a subclass turns into the
 * list adapter. The static inflate and bind factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.n_fragment_general_control_bottom_menu. setViewModel is
 * abstract so the subclass can store the model and schedule a rebind. getViewModel returns
 * whatever was stored last.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel;

/**
 * Abstract, so callers obtain instances from the factories and assign the view model through the
 * subclass's setViewModel.
 */
public abstract class NFragmentGeneralControlBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout menuButtonView;

  @NonNull
  public final ImageView showHideImageView;

  @NonNull
  public final Button showHideMenuButton;

  /**
   * Assigned by the subclass's setViewModel. Changes are announced under property id 4 in the
   * subclass.
   */
  @Bindable
  protected GeneralControlBottomMenuViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, and each one is stored as given in the field of
   * the same name.
   */
  protected NFragmentGeneralControlBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, RelativeLayout menuButtonView,
      ImageView showHideImageView, Button showHideMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.menuButtonView = menuButtonView;
    this.showHideImageView = showHideImageView;
    this.showHideMenuButton = showHideMenuButton;
  }

  /**
   * Implementations must write mViewModel and request a rebind so the list adapter follows the
   * model. Null clears the adapter.
   */
  public abstract void setViewModel(@Nullable GeneralControlBottomMenuViewModel viewModel);

  /**
   * Null until a model is set, and again after setViewModel(null).
   */
  @Nullable
  public GeneralControlBottomMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentGeneralControlBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, with this menu layout and the caller's parent, attach flag and
    // component.
    return ViewDataBinding.<NFragmentGeneralControlBottomMenuBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_bottom_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays unattached.
   */
  @NonNull
  public static NFragmentGeneralControlBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed explicitly, because there is nothing to attach to.
    return ViewDataBinding.<NFragmentGeneralControlBottomMenuBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_bottom_menu, null, false, component);
  }

  @NonNull
  public static NFragmentGeneralControlBottomMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the bottom menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   */
  @Deprecated
  public static NFragmentGeneralControlBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (NFragmentGeneralControlBottomMenuBinding)bind(component, view, R.layout.n_fragment_general_control_bottom_menu);
  }
}
