package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_news_outstanding layout, exposing its 3 views with an id as
 * final fields. The root FrameLayout has no id and is not exposed. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellGeneralNewsOutstandingBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the subclass constructor, so it always points into the
     * layout this binding was created from.
     */
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final TextView textViewDays;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Parameters follow field-name order (photo, days, title), not layout order. The subclass
     * passes array slots in that order, so a change here must be mirrored there.
     */
    protected NCellGeneralNewsOutstandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView photoImageView, TextView textViewDays,
                                                 TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImageView = photoImageView;
        this.textViewDays = textViewDays;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static NCellGeneralNewsOutstandingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralNewsOutstandingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is handed on unchanged. The layout id decides the binding
        // class returned.
        return ViewDataBinding.<NCellGeneralNewsOutstandingBinding>inflateInternal(inflater, R.layout.n_cell_general_news_outstanding, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralNewsOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved until the caller
        // adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralNewsOutstandingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralNewsOutstandingBinding>inflateInternal(inflater, R.layout.n_cell_general_news_outstanding, null, false, component);
    }

    public static NCellGeneralNewsOutstandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellGeneralNewsOutstandingBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_news_outstanding layout.
        return (NCellGeneralNewsOutstandingBinding) bind(component, view, R.layout.n_cell_general_news_outstanding);
    }
}
