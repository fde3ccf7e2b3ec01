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
 * Binding for the n_cell_championship_sport layout, exposing its 5 views with an id as final
 * fields. The root FrameLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellChampionshipSportBinding extends ViewDataBinding {
    /**
     * Never null; each field is final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView rectangleImageView;
    @NonNull
    public final ImageView sportBannerImageView;
    /**
     * Typed as plain View, so only View methods such as setBackgroundColor apply without a cast.
     */
    @NonNull
    public final View sportFirstBackgroundColor;
    @NonNull
    public final ImageView sportImageView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters follow alphabetical field order; the subclass must pass each view in this order.
     */
    protected NCellChampionshipSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView rectangleImageView, ImageView sportBannerImageView,
                                            View sportFirstBackgroundColor, ImageView sportImageView,
                                            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rectangleImageView = rectangleImageView;
        this.sportBannerImageView = sportBannerImageView;
        this.sportFirstBackgroundColor = sportFirstBackgroundColor;
        this.sportImageView = sportImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and forwarded to inflateInternal as is.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast is correct only while n_cell_championship_sport maps to this binding class;
        // otherwise a ClassCastException appears at the caller.
        return ViewDataBinding.<NCellChampionshipSportBinding>inflateInternal(inflater, R.layout.n_cell_championship_sport, root, attachToRoot, component);
    }

    /**
     * With no parent, the root FrameLayout's layout_ attributes give no LayoutParams until a
     * container adds it.
     */
    @NonNull
    public static NCellChampionshipSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipSportBinding>inflateInternal(inflater, R.layout.n_cell_championship_sport, null, false, component);
    }

    public static NCellChampionshipSportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipSportBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_sport layout.
        return (NCellChampionshipSportBinding) bind(component, view, R.layout.n_cell_championship_sport);
    }
}
