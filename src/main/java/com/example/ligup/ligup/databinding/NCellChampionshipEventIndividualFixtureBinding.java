/*
 * Holds direct references to the views of one individual-fixture row and offers static factories
 * that either inflate the layout or attach to an already inflated root. Every factory passes the
 * layout resource to ViewDataBinding, which builds the concrete
 * NCellChampionshipEventIndividualFixtureBindingImpl; that subclass collects the views into
 * numbered slots and hands them to this constructor. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones, which do the actual
 * inflate or bind.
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
 * Binding for the n_cell_championship_event_individual_fixture layout, exposing its 5 views with
 * an id as final fields. The root LinearLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellChampionshipEventIndividualFixtureBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so code that keeps this binding can
     * write text or images into these views directly.
     */
    @NonNull
    public final TextView faultsTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final TextView positionTextView;

    /**
     * Parameters arrive in alphabetical order of the view names rather than layout order; the
     * subclass passes its slots 4, 3, 2, 5, 1 in that sequence, so the two lists must be changed
     * together whenever a view is renamed or added.
     */
    protected NCellChampionshipEventIndividualFixtureBinding(Object _bindingComponent, View _root,
                                                             int _localFieldCount, TextView faultsTextView,
                                                             TextView nameTextView, ImageView photoImageView,
                                                             TextView pointsTextView,
                                                             TextView positionTextView) {
        // The subclass passes 0 here because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.faultsTextView = faultsTextView;
        this.nameTextView = nameTextView;
        this.photoImageView = photoImageView;
        this.pointsTextView = pointsTextView;
        this.positionTextView = positionTextView;
    }

    @NonNull
    public static NCellChampionshipEventIndividualFixtureBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualFixtureBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in one of the two inflateInternal calls, and only those calls
        // name the layout resource.
        return ViewDataBinding.<NCellChampionshipEventIndividualFixtureBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_fixture, root, attachToRoot, component);
    }

    @NonNull
    public static NCellChampionshipEventIndividualFixtureBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipEventIndividualFixtureBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellChampionshipEventIndividualFixtureBinding>inflateInternal(inflater, R.layout.n_cell_championship_event_individual_fixture, null, false, component);
    }

    public static NCellChampionshipEventIndividualFixtureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the working path: the non-deprecated bind above only supplies the default component
     * and forwards here.
     */
    @Deprecated
    public static NCellChampionshipEventIndividualFixtureBinding bind(@NonNull View view,
                                                                      @Nullable Object component) {
        // The view must be the root of an inflated n_cell_championship_event_individual_fixture layout.
        return (NCellChampionshipEventIndividualFixtureBinding) bind(component, view, R.layout.n_cell_championship_event_individual_fixture);
    }
}
