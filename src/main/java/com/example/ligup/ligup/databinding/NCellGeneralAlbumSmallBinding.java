/*
 * Gives typed access to the seven views of a small album cell: three images, title, date and
 * photo-count texts, and the root LinearLayout as a field of its own. Its fields match
 * NCellGeneralAlbumBinding except that bigImageView is absent, so code shared between the two
 * cells must not reach for that view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, the overloads without a component adding
 * DataBindingUtil.getDefaultComponent(), and bind maps an already inflated tree. A subclass finds
 * the views and hands them to the protected constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_album_small layout, exposing its 7 views with an id as final
 * fields. The root LinearLayout is the cellLinearLayout field. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellGeneralAlbumSmallBinding extends ViewDataBinding {
    /**
     * The root LinearLayout, reachable here without casting getRoot().
     */
    @NonNull
    public final LinearLayout cellLinearLayout;
    @NonNull
    public final ImageView centerImageView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final ImageView leftImageView;
    @NonNull
    public final TextView photosCountTextView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters run in alphabetical field order, not layout order; several ImageView and TextView
     * parameters of the same type sit side by side, so a subclass that passes views in the wrong
     * positions still compiles but fills the wrong widgets.
     */
    protected NCellGeneralAlbumSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout cellLinearLayout, ImageView centerImageView,
                                            TextView dateTextView, ImageView leftImageView,
                                            TextView photosCountTextView, ImageView rightImageView,
                                            TextView titleTextView) {
        // The base class receives the observed local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellLinearLayout = cellLinearLayout;
        this.centerImageView = centerImageView;
        this.dateTextView = dateTextView;
        this.leftImageView = leftImageView;
        this.photosCountTextView = photosCountTextView;
        this.rightImageView = rightImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellGeneralAlbumSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parented inflation reaches here; the component is passed on untyped as Object.
     */
    @Deprecated
    @NonNull
    public static NCellGeneralAlbumSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Layout id and generic type must name the same layout, because the result is typed as
        // this class without a check.
        return ViewDataBinding.<NCellGeneralAlbumSmallBinding>inflateInternal(inflater, R.layout.n_cell_general_album_small, root, attachToRoot, component);
    }

    /**
     * With no parent, the root gets no parent-built LayoutParams until it is added to a container.
     */
    @NonNull
    public static NCellGeneralAlbumSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralAlbumSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralAlbumSmallBinding>inflateInternal(inflater, R.layout.n_cell_general_album_small, null, false, component);
    }

    /**
     * Wraps a view tree inflated elsewhere, using the default component.
     */
    public static NCellGeneralAlbumSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library being asked for this class's own layout id.
     */
    @Deprecated
    public static NCellGeneralAlbumSmallBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_album_small layout.
        return (NCellGeneralAlbumSmallBinding) bind(component, view, R.layout.n_cell_general_album_small);
    }
}
