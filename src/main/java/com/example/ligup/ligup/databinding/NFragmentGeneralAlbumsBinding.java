/*
 * Exposes the views of the albums layout as non-null fields and carries an AlbumsViewModel
 * variable, which a subclass turns into the list's adapter. Instances come from the static inflate
 * and bind factories, each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.n_fragment_general_albums. setViewModel is abstract so the subclass can store the
 * model, mark it dirty and schedule a rebind. getViewModel just reads the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel;

/**
 * Abstract, so instances are obtained through the static factories and the view model is assigned
 * through the subclass's setViewModel.
 */
public abstract class NFragmentGeneralAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final RelativeLayout addButtonView;

  @NonNull
  public final Button exitEditTextButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  @Bindable
  protected AlbumsViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. Three of the parameters are Buttons, so the caller's
   * order must match exactly or a field will hold the wrong button.
   */
  protected NFragmentGeneralAlbumsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, RelativeLayout addButtonView, Button exitEditTextButton,
      RecyclerView listView, TextView noDataTextView, ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonView = addButtonView;
    this.exitEditTextButton = exitEditTextButton;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * Implementations must store the model in mViewModel and trigger a rebind so the list adapter
   * follows it. Null is allowed and clears the adapter.
   */
  public abstract void setViewModel(@Nullable AlbumsViewModel viewModel);

  /**
   * Returns null before any model is set and after setViewModel(null).
   */
  @Nullable
  public AlbumsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentGeneralAlbumsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NFragmentGeneralAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, using the albums layout with the given parent, attach flag and
    // component.
    return ViewDataBinding.<NFragmentGeneralAlbumsBinding>inflateInternal(inflater, R.layout.n_fragment_general_albums, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to any container.
   */
  @NonNull
  public static NFragmentGeneralAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static NFragmentGeneralAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed explicitly, because without a parent there is nothing to
    // attach to.
    return ViewDataBinding.<NFragmentGeneralAlbumsBinding>inflateInternal(inflater, R.layout.n_fragment_general_albums, null, false, component);
  }

  @NonNull
  public static NFragmentGeneralAlbumsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the albums layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   */
  @Deprecated
  public static NFragmentGeneralAlbumsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the albums layout id producing a binding of this type.
    return (NFragmentGeneralAlbumsBinding)bind(component, view, R.layout.n_fragment_general_albums);
  }
}
