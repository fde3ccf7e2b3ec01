/*
 * Declares the typed binding for the n_fragment_activity_supervisions layout. It holds the add
 * button and the RelativeLayout around it, the list, the empty-state text, the progress bar and
 * the reload button, along with a bindable view model. The inflate and bind factories pass this
 * layout's resource id to ViewDataBinding. The concrete subclass supplies the views and implements
 * setViewModel.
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
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.supervisions.ActivitySupervisionsViewModel;

public abstract class NFragmentActivitySupervisionsBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final RelativeLayout addButtonView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until then.
   */
  @Bindable
  protected ActivitySupervisionsViewModel mViewModel;

  /**
   * Views are assigned in parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected NFragmentActivitySupervisionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, RelativeLayout addButtonView, RecyclerView listView,
      TextView noDataTextView, ProgressBar progressBar, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonView = addButtonView;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  public abstract void setViewModel(@Nullable ActivitySupervisionsViewModel viewModel);

  @Nullable
  public ActivitySupervisionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NFragmentActivitySupervisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivitySupervisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivitySupervisionsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_supervisions, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentActivitySupervisionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentActivitySupervisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NFragmentActivitySupervisionsBinding>inflateInternal(inflater, R.layout.n_fragment_activity_supervisions, null, false, component);
  }

  /**
   * The view must already be inflated from this layout. The overload below casts the result of the
   * base bind to this type.
   */
  public static NFragmentActivitySupervisionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentActivitySupervisionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NFragmentActivitySupervisionsBinding)bind(component, view, R.layout.n_fragment_activity_supervisions);
  }
}
