package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_general_album_photo layout, exposing its 2 views with an id as final
 * fields. The root FrameLayout is the cellView field. No variables are declared; callers set
 * content through the fields directly.
 */
public abstract class NCellGeneralAlbumPhotoBinding extends ViewDataBinding {
    /**
     * This is the root view itself, so clearing its tag in the implementation clears the root's
     * tag.
     */
    @NonNull
    public final FrameLayout cellView;
    @NonNull
    public final ImageView photoImageView;

    /**
     * Parameters are cellView, then photoImageView. These map to slot 0 (the root) and slot 1.
     */
    protected NCellGeneralAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout cellView, ImageView photoImageView) {
        // The implementation passes 0 because no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellView = cellView;
        this.photoImageView = photoImageView;
    }

    @NonNull
    public static NCellGeneralAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always wraps an n_cell_general_album_photo tree.
        return ViewDataBinding.<NCellGeneralAlbumPhotoBinding>inflateInternal(inflater, R.layout.n_cell_general_album_photo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static NCellGeneralAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellGeneralAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellGeneralAlbumPhotoBinding>inflateInternal(inflater, R.layout.n_cell_general_album_photo, null, false, component);
    }

    /**
     * Same as the two-argument overload with the default component.
     */
    public static NCellGeneralAlbumPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellGeneralAlbumPhotoBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The view must be the root of an inflated n_cell_general_album_photo layout.
        return (NCellGeneralAlbumPhotoBinding) bind(component, view, R.layout.n_cell_general_album_photo);
    }
}
