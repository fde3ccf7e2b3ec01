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
 * Binding for the n_cell_championship_event_team_fixture_statistic_header layout, exposing its
 * view with an id as final fields. The root LinearLayout has no id and is not exposed. No
 * variables are declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventTeamFixtureStatisticHeaderBinding extends ViewDataBinding {
    /**
     * Never null; assigned once from the constructor argument.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0 since the layout observes
     * none.
     */
    protected NCellChampionshipEventTeamFixtureStatisticHeaderBinding(Object _bindingComponent, View _root,
                                                                      int _localFieldCount,
                                                                      TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as Object and forwards it to inflateInternal without a type check here.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while this layout id maps to this binding class; otherwise a
        // ClassCastException surfaces at the caller.
        return ViewDataBinding.<NCellChampionshipEventTeamFixtureStatisticHeaderBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_fixture_statistic_header, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the root's layout_ attributes give no LayoutParams until the view is
     * added to a container.
     */
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventTeamFixtureStatisticHeaderBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_fixture_statistic_header, null, false, component);
    }

    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipEventTeamFixtureStatisticHeaderBinding bind(@NonNull View view,
                                                                               @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_team_fixture_statistic_header layout.
        return (NCellChampionshipEventTeamFixtureStatisticHeaderBinding) bind(component, view, R.layout.n_cell_championship_event_team_fixture_statistic_header);
    }
}
