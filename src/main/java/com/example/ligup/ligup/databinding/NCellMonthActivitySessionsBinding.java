/*
 * Abstract binding for the n_cell_month_activity_sessions layout that exposes the layout's one
 * TextView, monthTextView. The inflate overloads create the view tree and return its binding, and
 * bind wraps a tree that was already inflated. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NCellMonthActivitySessionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthTextView;

  protected NCellMonthActivitySessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthTextView = monthTextView;
  }

  @NonNull
  public static NCellMonthActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NCellMonthActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; a non-null root also supplies
    // its layout parameters.
    return ViewDataBinding.<NCellMonthActivitySessionsBinding>inflateInternal(inflater, R.layout.n_cell_month_activity_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static NCellMonthActivitySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NCellMonthActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<NCellMonthActivitySessionsBinding>inflateInternal(inflater, R.layout.n_cell_month_activity_sessions, null, false, component);
  }

  public static NCellMonthActivitySessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NCellMonthActivitySessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an n_cell_month_activity_sessions tree.
    return (NCellMonthActivitySessionsBinding)bind(component, view, R.layout.n_cell_month_activity_sessions);
  }
}
