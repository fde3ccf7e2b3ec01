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
 * Binding for the n_cell_championship_event_individual_schedule layout, exposing its 2 views
 * with an id as final fields. The root FrameLayout has no id and is not exposed. No variables
 * are declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventIndividualScheduleBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so the layout may use any view class here. Callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View disabledMessageView;
    @NonNull
    public final TextView nameTextView;

    /**
     * Fields are assigned only here and are final. The argument order is alphabetical by id, so
     * the subclass passes slot 2 before slot 1.
     */
    protected NCellChampionshipEventIndividualScheduleBinding(Object _bindingComponent, View _root,
                                                              int _localFieldCount, View disabledMessageView,
                                                              TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabledMessageView = disabledMessageView;
        this.nameTextView = nameTextView;
    }

    @NonNull
    public static NCellChampionshipEventIndividualScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged. With attachToRoot false the root only supplies
     * layout params, and the returned view has no parent.
     */
    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellChampionshipEventIndividualScheduleBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_schedule, root, attachToRoot, component);
    }

    /**
     * The root gets no parent layout params until a container assigns them.
     */
    @NonNull
    public static NCellChampionshipEventIndividualScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventIndividualScheduleBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_schedule, null, false, component);
    }

    /**
     * Uses the default component. The view must be the root of this schedule layout.
     */
    public static NCellChampionshipEventIndividualScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipEventIndividualScheduleBinding bind(@NonNull View view,
                                                                       @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_individual_schedule layout.
        return (NCellChampionshipEventIndividualScheduleBinding) bind(component, view, R.layout.n_cell_championship_event_individual_schedule);
    }
}
