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
 * Binding for the n_cell_activity_session_attendance layout, exposing its 3 views with an id as
 * final fields. The root LinearLayout has no id and is not exposed. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellActivitySessionAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView photoImageView;

    /**
     * Parameters run in alphabetical order of field name, not layout order. The subclass picks
     * each view from its slot to fit, so adding or renaming a view means changing both argument
     * lists together.
     */
    protected NCellActivitySessionAttendanceBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView checkImageView,
                                                    TextView nameTextView, ImageView photoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImageView = checkImageView;
        this.nameTextView = nameTextView;
        this.photoImageView = photoImageView;
    }

    @NonNull
    public static NCellActivitySessionAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both the three-argument overload and callers with their own component end here. The layout
     * id fixes which layout is inflated, whatever binding type the caller expects.
     */
    @Deprecated
    @NonNull
    public static NCellActivitySessionAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivitySessionAttendanceBinding>inflateInternal(inflater, R.layout.n_cell_activity_session_attendance, root, attachToRoot, component);
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it to
     * one.
     */
    @NonNull
    public static NCellActivitySessionAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivitySessionAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivitySessionAttendanceBinding>inflateInternal(inflater, R.layout.n_cell_activity_session_attendance, null, false, component);
    }

    public static NCellActivitySessionAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivitySessionAttendanceBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_session_attendance layout.
        return (NCellActivitySessionAttendanceBinding) bind(component, view, R.layout.n_cell_activity_session_attendance);
    }
}
