/*
 * Gives typed access to the eight views of a schedule cell: date and time texts plus a photo, a
 * name and a score for the home and the foreign side, each held in a final field. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). bind takes the same route for
 * a view tree that is already inflated. The protected constructor only stores views;
 * NCellChampionshipEventTeamScheduleBindingImpl finds them through its id-to-slot table and passes
 * them in.
 */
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
 * Binding for the n_cell_championship_event_team_schedule layout, exposing its 8 views with an
 * id as final fields. The root LinearLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventTeamScheduleBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView foreignNameTextView;
    @NonNull
    public final ImageView foreignPhotoImageView;
    @NonNull
    public final TextView foreignScoreTextView;
    /**
     * The home and foreign fields form matching triples; the Impl takes the home photo, name and
     * score from slots 3 to 5 and the foreign score, name and photo from slots 6 to 8.
     */
    @NonNull
    public final TextView homeNameTextView;
    @NonNull
    public final ImageView homePhotoImageView;
    @NonNull
    public final TextView homeScoreTextView;
    @NonNull
    public final TextView timeTextView;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must put each
     * view in its own position; the Impl passes bindings[1] for dateTextView, bindings[7] for
     * foreignNameTextView and bindings[2] last for timeTextView. A swapped pair of the same type
     * still compiles but fills the wrong widget.
     */
    protected NCellChampionshipEventTeamScheduleBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView dateTextView,
                                                        TextView foreignNameTextView,
                                                        ImageView foreignPhotoImageView,
                                                        TextView foreignScoreTextView,
                                                        TextView homeNameTextView,
                                                        ImageView homePhotoImageView,
                                                        TextView homeScoreTextView, TextView timeTextView) {
        // The Impl passes 0 observed local fields because the layout declares no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.foreignNameTextView = foreignNameTextView;
        this.foreignPhotoImageView = foreignPhotoImageView;
        this.foreignScoreTextView = foreignScoreTextView;
        this.homeNameTextView = homeNameTextView;
        this.homePhotoImageView = homePhotoImageView;
        this.homeScoreTextView = homeScoreTextView;
        this.timeTextView = timeTextView;
    }

    @NonNull
    public static NCellChampionshipEventTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id and the generic type must name the same layout, because the result is
        // typed as this class without a check here.
        return ViewDataBinding.<NCellChampionshipEventTeamScheduleBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_schedule, root, attachToRoot, component);
    }

    /**
     * With no parent, the root gets no parent-built LayoutParams until it is added to a container.
     */
    @NonNull
    public static NCellChampionshipEventTeamScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventTeamScheduleBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_team_schedule, null, false, component);
    }

    public static NCellChampionshipEventTeamScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the library is asked for this class's own layout id.
     */
    @Deprecated
    public static NCellChampionshipEventTeamScheduleBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_team_schedule layout.
        return (NCellChampionshipEventTeamScheduleBinding) bind(component, view, R.layout.n_cell_championship_event_team_schedule);
    }
}
