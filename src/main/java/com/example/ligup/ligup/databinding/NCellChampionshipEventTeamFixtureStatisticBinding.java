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
 * Binding for the n_cell_championship_event_team_fixture_statistic layout, exposing its 3 views
 * with an id as final fields. The root LinearLayout has no id and is not exposed. No variables
 * are declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventTeamFixtureStatisticBinding extends ViewDataBinding {
    /**
     * Never null; the three fields are final and set once in the constructor.
     */
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView team1StatTextView;
    @NonNull
    public final TextView team2StatTextView;

    /**
     * Parameters come in field order (name, team1, team2), not in the order the views appear in
     * the layout; subclasses must pass them accordingly.
     */
    protected NCellChampionshipEventTeamFixtureStatisticBinding(Object _bindingComponent, View _root,
                                                                int _localFieldCount, TextView nameTextView,
                                                                TextView team1StatTextView,
                                                                TextView team2StatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
        this.team1StatTextView = team1StatTextView;
        this.team2StatTextView = team2StatTextView;
    }

    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object rather than DataBindingComponent and is handed to
     * inflateInternal as is.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding class; another id would fail
        // with ClassCastException at the caller.
        return ViewDataBinding.<NCellChampionshipEventTeamFixtureStatisticBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_fixture_statistic, root, attachToRoot, component);
    }

    /**
     * Without a parent the root's layout_ attributes yield no LayoutParams, so the container
     * applies its defaults on add.
     */
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventTeamFixtureStatisticBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_fixture_statistic, null, false, component);
    }

    public static NCellChampionshipEventTeamFixtureStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipEventTeamFixtureStatisticBinding bind(@NonNull View view,
                                                                         @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_team_fixture_statistic layout.
        return (NCellChampionshipEventTeamFixtureStatisticBinding) bind(component, view, R.layout.n_cell_championship_event_team_fixture_statistic);
    }
}
