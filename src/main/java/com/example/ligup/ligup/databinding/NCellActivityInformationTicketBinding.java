/*
 * Holds typed handles to the views of one ticket cell and the static factories that produce them.
 * Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Both inflate paths end in inflateInternal with the ticket
 * layout id. The bind overloads do the same for a view that is already inflated. The fields are
 * final and are set once by the constructor, which a subclass calls with views it has already
 * looked up.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_information_ticket layout, exposing its 8 views with an id as
 * final fields. The root LinearLayout has no id and is not exposed. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellActivityInformationTicketBinding extends ViewDataBinding {
    @NonNull
    public final TextView classesTextView;
    @NonNull
    public final TextView feeTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final ImageView radioButtonImageView;
    /**
     * This binding sets no adapter or layout manager on the list, so the code that fills the cell
     * must supply both.
     */
    @NonNull
    public final RecyclerView restrictionRecyclerView;
    @NonNull
    public final Button ticketButton;
    @NonNull
    public final TextView visibilityTextView;

    /**
     * Views arrive in alphabetical order of field name, not layout order: the subclass passes slot
     * 4 as classesTextView and slot 1 as radioButtonImageView. A caller that swaps two TextView
     * arguments still compiles but writes text into the wrong view.
     */
    protected NCellActivityInformationTicketBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, TextView classesTextView,
                                                    TextView feeTextView, TextView nameTextView,
                                                    TextView priceTextView, ImageView radioButtonImageView,
                                                    RecyclerView restrictionRecyclerView, Button ticketButton,
                                                    TextView visibilityTextView) {
        // _localFieldCount is the number of observed fields; the subclass passes 0 because nothing
        // in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.classesTextView = classesTextView;
        this.feeTextView = feeTextView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.radioButtonImageView = radioButtonImageView;
        this.restrictionRecyclerView = restrictionRecyclerView;
        this.ticketButton = ticketButton;
        this.visibilityTextView = visibilityTextView;
    }

    @NonNull
    public static NCellActivityInformationTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityInformationTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which generated binding wraps the inflated root, so it must stay
        // the ticket layout for the return type to hold.
        return ViewDataBinding.<NCellActivityInformationTicketBinding>inflateInternal(inflater, R.layout.n_cell_activity_information_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static NCellActivityInformationTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityInformationTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityInformationTicketBinding>inflateInternal(inflater, R.layout.n_cell_activity_information_ticket, null, false, component);
    }

    public static NCellActivityInformationTicketBinding bind(@NonNull View view) {
        // Mirrors the inflate overloads by supplying the default component before the deprecated
        // form does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityInformationTicketBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_information_ticket layout.
        return (NCellActivityInformationTicketBinding) bind(component, view, R.layout.n_cell_activity_information_ticket);
    }
}
