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
 * Binding for the n_cell_championship_athlete layout, exposing its 4 views with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellChampionshipAthleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final ImageView sportImageView;
    @NonNull
    public final TextView sportNameTextView;

    /**
     * Parameters run alphabetically by field name, so nameTextView precedes photoImageView
     * although the photo comes first in the layout. The subclass reorders to match.
     */
    protected NCellChampionshipAthleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView nameTextView, ImageView photoImageView,
                                              ImageView sportImageView, TextView sportNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
        this.photoImageView = photoImageView;
        this.sportImageView = sportImageView;
        this.sportNameTextView = sportNameTextView;
    }

    @NonNull
    public static NCellChampionshipAthleteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both the three-argument overload and callers with their own component end here. The layout
     * id fixes which layout is inflated.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipAthleteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellChampionshipAthleteBinding>inflateInternal(inflater, R.layout.n_cell_championship_athlete, root, attachToRoot, component);
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it to
     * one.
     */
    @NonNull
    public static NCellChampionshipAthleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipAthleteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipAthleteBinding>inflateInternal(inflater, R.layout.n_cell_championship_athlete, null, false, component);
    }

    public static NCellChampionshipAthleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipAthleteBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_athlete layout.
        return (NCellChampionshipAthleteBinding) bind(component, view, R.layout.n_cell_championship_athlete);
    }
}
