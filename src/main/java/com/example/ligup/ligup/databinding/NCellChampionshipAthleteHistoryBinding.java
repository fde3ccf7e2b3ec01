package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_championship_athlete_history layout, exposing its 2 views with an id as
 * final fields. The root LinearLayout has no id and is not exposed. No variables are declared;
 * callers set content through the fields directly.
 */
public abstract class NCellChampionshipAthleteHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView keyTextView;
    /**
     * Set once by the constructor and final, so it always points at the view in slot 2 of this
     * binding's layout.
     */
    @NonNull
    public final TextView valueTextView;

    /**
     * Only subclasses call this. The two TextViews share a type, so swapping the arguments would
     * compile and silently exchange the key and value views.
     */
    protected NCellChampionshipAthleteHistoryBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, TextView keyTextView,
                                                     TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyTextView = keyTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public static NCellChampionshipAthleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload, but with an explicit binding component, which may be
     * null.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipAthleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; the layout id decides which binding class
        // is created.
        return ViewDataBinding.<NCellChampionshipAthleteHistoryBinding>inflateInternal(inflater, R.layout.n_cell_championship_athlete_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static NCellChampionshipAthleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipAthleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipAthleteHistoryBinding>inflateInternal(inflater, R.layout.n_cell_championship_athlete_history, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static NCellChampionshipAthleteHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipAthleteHistoryBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_athlete_history layout.
        return (NCellChampionshipAthleteHistoryBinding) bind(component, view, R.layout.n_cell_championship_athlete_history);
    }
}
