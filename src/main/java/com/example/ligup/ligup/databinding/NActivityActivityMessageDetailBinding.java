/*
 * Declares the typed view handles for the n_activity_activity_message_detail layout: a back
 * button, a message input field and a message text, a progress bar and a send button. No variables
 * are bound. A concrete subclass passes the found views to the constructor, and callers create or
 * wrap the layout through the inflate and bind factories.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NActivityActivityMessageDetailBinding extends ViewDataBinding {
    public final Button backButton;
    public final EditText messageEditText;
    public final TextView messageTextView;
    public final ProgressBar progressBar;
    public final Button sendButton;

    /**
     * Views arrive in alphabetical field order. _localFieldCount is how many observable fields the
     * subclass tracks.
     */
    protected NActivityActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, EditText messageEditText, TextView messageTextView, ProgressBar progressBar, Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.messageEditText = messageEditText;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated views are
     * added to root.
     */
    public static NActivityActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It supplies an explicit component and lets inflateInternal inflate the
     * layout by id and return its binding.
     */
    @Deprecated
    public static NActivityActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NActivityActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_message_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is unattached and its root's layout parameters are
     * not resolved against a container.
     */
    public static NActivityActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityMessageDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (NActivityActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_message_detail, null, false, component);
    }

    /**
     * Wraps an existing root view of this layout instead of inflating new views.
     */
    public static NActivityActivityMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityMessageDetailBinding bind(View view, Object component) {
        return (NActivityActivityMessageDetailBinding) ViewDataBinding.bind(component, view, R.layout.n_activity_activity_message_detail);
    }
}
