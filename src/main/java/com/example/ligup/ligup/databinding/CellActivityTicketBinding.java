/*
 * Declares the typed handle for the cell_activity_ticket layout: a reference to the ticket
 * RecyclerView plus the ActivityTicketsViewModel variable that the concrete subclass applies to
 * it. Callers get an instance from an inflate or bind factory and then hand it a view model
 * through setViewModel. The subclass records that change and, on the next binding pass, pushes the
 * view model's adapter into ticketRecyclerView.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel;

public abstract class CellActivityTicketBinding extends ViewDataBinding {
    /**
     * Written only by setViewModel in the subclass and may be null, in which case the list is
     * bound with no adapter.
     */
    @Bindable
    protected ActivityTicketsViewModel mViewModel;
    public final RecyclerView ticketRecyclerView;

    public abstract void setViewModel(ActivityTicketsViewModel viewModel);

    protected CellActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ticketRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketRecyclerView = ticketRecyclerView;
    }

    public ActivityTicketsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * With attachToRoot true the new views are added to root. Every inflate overload ends in
     * inflateInternal with the same layout id, and the shorter overloads supply DataBindingUtil's
     * default component.
     */
    public static CellActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CellActivityTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_activity_ticket, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated tree is returned unattached and its root's layout parameters
     * are not resolved against a container.
     */
    public static CellActivityTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellActivityTicketBinding inflate(LayoutInflater inflater, Object component) {
        return (CellActivityTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_activity_ticket, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of creating new views.
     */
    public static CellActivityTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellActivityTicketBinding bind(View view, Object component) {
        return (CellActivityTicketBinding) ViewDataBinding.bind(component, view, R.layout.cell_activity_ticket);
    }
}
