package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_video layout, exposing its 2 views with an id as final fields:
 * the video name and the web view that plays the embedded video. No variables are declared.
 */
public abstract class NCellGeneralVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final WebView webView;

    /**
     * Subclasses pass in views already found by id; the fields are final, so a binding keeps the
     * same view objects for its whole life.
     */
    protected NCellGeneralVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleTextView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.webView = webView;
    }

    @NonNull
    public static NCellGeneralVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object; callers with no custom component can use the three-argument
     * overload.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates n_cell_general_video and returns the binding tied to its root;
        // the layout must declare this binding class for the cast to hold.
        return ViewDataBinding.<NCellGeneralVideoBinding>inflateInternal(inflater, R.layout.n_cell_general_video, root, attachToRoot, component);
    }

    @NonNull
    public static NCellGeneralVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralVideoBinding>inflateInternal(inflater, R.layout.n_cell_general_video, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from n_cell_general_video, using the default
     * component.
     */
    public static NCellGeneralVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellGeneralVideoBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_video layout.
        return (NCellGeneralVideoBinding) bind(component, view, R.layout.n_cell_general_video);
    }
}
