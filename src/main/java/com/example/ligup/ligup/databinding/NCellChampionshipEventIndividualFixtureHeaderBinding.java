/*
 * Holds direct references to the six text views of an individual-fixture header and offers static
 * factories that inflate the layout or attach to an already inflated root. Each factory hands the
 * layout resource to ViewDataBinding, which builds
 * NCellChampionshipEventIndividualFixtureHeaderBindingImpl; that subclass collects the views into
 * numbered slots and passes them to the constructor here. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which perform the
 * inflate or bind.
 */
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
 * Binding for the n_cell_championship_event_individual_fixture_header layout, exposing its 6
 * views with an id as final fields. The root LinearLayout has no id and is not exposed. No
 * variables are declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventIndividualFixtureHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    /**
     * The four numbered fields take slots 3 through 6 of the subclass's array in numeric order,
     * following the layout's document order.
     */
    @NonNull
    public final TextView element1TextView;
    @NonNull
    public final TextView element2TextView;
    @NonNull
    public final TextView element3TextView;
    @NonNull
    public final TextView element4TextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters follow alphabetical order of the view names, so titleTextView comes last even
     * though the subclass maps it to slot 1, ahead of the date in slot 2; the subclass's argument
     * list must keep this order.
     */
    protected NCellChampionshipEventIndividualFixtureHeaderBinding(Object _bindingComponent, View _root,
                                                                   int _localFieldCount,
                                                                   TextView dateTextView,
                                                                   TextView element1TextView,
                                                                   TextView element2TextView,
                                                                   TextView element3TextView,
                                                                   TextView element4TextView,
                                                                   TextView titleTextView) {
        // The subclass passes a local field count of 0, matching a layout with nothing observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.element1TextView = element1TextView;
        this.element2TextView = element2TextView;
        this.element3TextView = element3TextView;
        this.element4TextView = element4TextView;
        // Each field is final and set here once, so code that keeps this binding always reaches
        // the same six views.
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static NCellChampionshipEventIndividualFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One of only two places that name the layout resource for inflation; the other is the
        // parentless overload below.
        return ViewDataBinding.<NCellChampionshipEventIndividualFixtureHeaderBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_fixture_header, root, attachToRoot, component);
    }

    @NonNull
    public static NCellChampionshipEventIndividualFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualFixtureHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventIndividualFixtureHeaderBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_fixture_header, null, false, component);
    }

    public static NCellChampionshipEventIndividualFixtureHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated for callers only; the non-deprecated bind above forwards every call here with the
     * default component.
     */
    @Deprecated
    public static NCellChampionshipEventIndividualFixtureHeaderBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_individual_fixture_header layout.
        return (NCellChampionshipEventIndividualFixtureHeaderBinding) bind(component, view, R.layout.n_cell_championship_event_individual_fixture_header);
    }
}
