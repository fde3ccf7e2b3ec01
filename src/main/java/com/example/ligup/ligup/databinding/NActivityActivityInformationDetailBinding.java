/*
 * Declares the typed view handles for the n_activity_activity_information_detail layout: a back
 * button, a title text and a description text. It holds no bound variables. Callers obtain it from
 * an inflate or bind factory and use the views directly, while the subclass supplies the found
 * views through the constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NActivityActivityInformationDetailBinding extends ViewDataBinding {
    public final Button backButton;
    public final TextView descriptionTextView;
    public final TextView titleTextView;

    /**
     * The order is back button, description, title. The subclass casts its mapped slots into these
     * positions, which differ from the slot numbers.
     */
    protected NActivityActivityInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, TextView descriptionTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component. With attachToRoot
     * true the views are added to root.
     */
    public static NActivityActivityInformationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityInformationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NActivityActivityInformationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_information_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated tree is returned unattached.
     */
    public static NActivityActivityInformationDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityInformationDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (NActivityActivityInformationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_information_detail, null, false, component);
    }

    /**
     * Wraps an already inflated root view of this layout.
     */
    public static NActivityActivityInformationDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityInformationDetailBinding bind(View view, Object component) {
        return (NActivityActivityInformationDetailBinding) ViewDataBinding.bind(component, view, R.layout.n_activity_activity_information_detail);
    }
}
