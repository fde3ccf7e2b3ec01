/*
 * Gives typed access to the views of an album cell: one large image, three smaller images, and
 * title, date and photo-count texts. The root LinearLayout is itself a field, so it can be reached
 * without casting getRoot(). Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout's id, the ones without a component adding DataBindingUtil.getDefaultComponent(), and
 * bind does the same for a tree already inflated. NCellGeneralAlbumBindingImpl finds the views and
 * passes them to the protected constructor.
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
 * Binding for the n_cell_general_album layout, exposing its 8 views with an id as final fields.
 * The root LinearLayout is the cellLinearLayout field. No variables are declared; callers set
 * content through the fields directly.
 */
public abstract class NCellGeneralAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigImageView;
    /**
     * Same object as the root: the Impl passes bindings[0], the root slot, for this parameter and
     * then clears its tag.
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
     * Parameters are in alphabetical order while the Impl's slots follow the layout, so it passes
     * bindings[1], [0], [3], [6], [2], [7], [4] and [5] in turn; with several ImageView and
     * TextView parameters side by side, a swapped argument still compiles.
     */
    protected NCellGeneralAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView bigImageView, LinearLayout cellLinearLayout,
                                       ImageView centerImageView, TextView dateTextView,
                                       ImageView leftImageView, TextView photosCountTextView,
                                       ImageView rightImageView, TextView titleTextView) {
        // The Impl passes a local field count of 0, since nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImageView = bigImageView;
        this.cellLinearLayout = cellLinearLayout;
        this.centerImageView = centerImageView;
        this.dateTextView = dateTextView;
        this.leftImageView = leftImageView;
        this.photosCountTextView = photosCountTextView;
        this.rightImageView = rightImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellGeneralAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Layout id and generic type must name the same layout, because the result is typed as
        // this class without a check.
        return ViewDataBinding.<NCellGeneralAlbumBinding>inflateInternal(inflater, R.layout.n_cell_general_album, root, attachToRoot, component);
    }

    /**
     * With no parent, the root LinearLayout gets no parent-built LayoutParams until it is added to
     * a container.
     */
    @NonNull
    public static NCellGeneralAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralAlbumBinding>inflateInternal(inflater, R.layout.n_cell_general_album, null, false, component);
    }

    public static NCellGeneralAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library being asked for this class's own layout id.
     */
    @Deprecated
    public static NCellGeneralAlbumBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_album layout.
        return (NCellGeneralAlbumBinding) bind(component, view, R.layout.n_cell_general_album);
    }
}
