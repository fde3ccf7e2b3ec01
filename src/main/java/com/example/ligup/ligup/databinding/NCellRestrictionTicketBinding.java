/*
 * Abstract binding for the n_cell_restriction_ticket layout; its only exposed view is
 * restrictionTextView. Static inflate methods build that layout and return a binding for it, and
 * bind attaches a binding to a view tree that already exists. The non-deprecated overloads only
 * add DataBindingUtil's default component before delegating. The class declares no bindable
 * variable, so callers set the text themselves.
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

public abstract class NCellRestrictionTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView restrictionTextView;

  protected NCellRestrictionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView restrictionTextView) {
    // The subclass supplies 0 here, along with the TextView it found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.restrictionTextView = restrictionTextView;
  }

  @NonNull
  public static NCellRestrictionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NCellRestrictionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<NCellRestrictionTicketBinding>inflateInternal(inflater, R.layout.n_cell_restriction_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static NCellRestrictionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NCellRestrictionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<NCellRestrictionTicketBinding>inflateInternal(inflater, R.layout.n_cell_restriction_ticket, null, false, component);
  }

  public static NCellRestrictionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NCellRestrictionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an n_cell_restriction_ticket tree.
    return (NCellRestrictionTicketBinding)bind(component, view, R.layout.n_cell_restriction_ticket);
  }
}
