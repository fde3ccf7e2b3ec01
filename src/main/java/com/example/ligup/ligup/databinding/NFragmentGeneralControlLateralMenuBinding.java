/*
 * Holds typed references to the lateral menu layout's views and the view model bound to it, and
 * offers static inflate and bind entry points. The inflate overloads build a new view tree from
 * R.layout.n_fragment_general_control_lateral_menu. The bind overloads wrap a view that was
 * already inflated from that layout. Both kinds end in the data binding library, which creates the
 * concrete subclass. The views are fixed at construction, while the view model can be swapped at
 * any time through setViewModel.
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
import com.example.ligup.ligup.viewModels.components.lateralMenu.GeneralControlLateralMenuViewModel;

/**
 * Binding for n_fragment_general_control_lateral_menu. Besides the views with an id, it holds a
 * GeneralControlLateralMenuViewModel whose adapter feeds listView.
 */
public abstract class NFragmentGeneralControlLateralMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button closeLateralMenuButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button userButton;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final RelativeLayout userLoginView;

  @NonNull
  public final TextView versionTextView;

  @Bindable
  protected GeneralControlLateralMenuViewModel mViewModel;

  /**
   * The subclass casts each view out of its bindings array and passes it here, so its argument
   * order must match this parameter list; a mismatch shows up as a ClassCastException at runtime.
   */
  protected NFragmentGeneralControlLateralMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeLateralMenuButton, RecyclerView listView,
      Button loginButton, TextView loginTextView, TextView nameTextView, Button userButton,
      ImageView userImageView, RelativeLayout userLoginView, TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLateralMenuButton = closeLateralMenuButton;
    this.listView = listView;
    this.loginButton = loginButton;
    this.loginTextView = loginTextView;
    this.nameTextView = nameTextView;
    this.userButton = userButton;
    this.userImageView = userImageView;
    this.userLoginView = userLoginView;
    this.versionTextView = versionTextView;
  }

  public abstract void setViewModel(@Nullable GeneralControlLateralMenuViewModel viewModel);

  /**
   * Returns null before any setViewModel call, or after setViewModel(null).
   */
  @Nullable
  public GeneralControlLateralMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static NFragmentGeneralControlLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralControlLateralMenuBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_lateral_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the binding's root is not attached to any view group and gets no
   * parent layout parameters.
   */
  @NonNull
  public static NFragmentGeneralControlLateralMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralControlLateralMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentGeneralControlLateralMenuBinding>inflateInternal(inflater, R.layout.n_fragment_general_control_lateral_menu, null, false, component);
  }

  /**
   * Meant for a view inflated from this same layout, passing the default component; the cast in
   * the overload below relies on the library returning a binding for this layout.
   */
  public static NFragmentGeneralControlLateralMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NFragmentGeneralControlLateralMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentGeneralControlLateralMenuBinding)bind(component, view, R.layout.n_fragment_general_control_lateral_menu);
  }
}
