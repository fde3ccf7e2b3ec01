/*
 * Gives typed access to the three views of the n_cell_championship_team layout: a LinearLayout
 * root, an ImageView and a TextView. It also offers static methods that either inflate that layout
 * or attach to a view already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. All paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.n_cell_championship_team.
 * This abstract class only holds the views; the subclass finds them and runs the rebind cycle.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public abstract class NCellChampionshipTeamBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cell;
    @NonNull
    public final ImageView favImageView;
    @NonNull
    public final TextView nameTextView;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * fields the binding tracks, and the subclass passes zero.
     */
    protected NCellChampionshipTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout cell, ImageView favImageView, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cell = cell;
        this.favImageView = favImageView;
        this.nameTextView = nameTextView;
    }

    @NonNull
    public static NCellChampionshipTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters, which is the usual choice for list or adapter rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always wraps a fresh
        // n_cell_championship_team tree.
        return ViewDataBinding.<NCellChampionshipTeamBinding>inflateInternal(inflater, R.layout.n_cell_championship_team, root, attachToRoot, component);
    }

    @NonNull
    public static NCellChampionshipTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellChampionshipTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent, so the layout_ parameters on the XML root are not resolved
        // until the caller adds the view to a container.
        return ViewDataBinding.<NCellChampionshipTeamBinding>inflateInternal(inflater, R.layout.n_cell_championship_team, null, false, component);
    }

    public static NCellChampionshipTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellChampionshipTeamBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to build for view; the cast
        // narrows the general ViewDataBinding it returns.
        return (NCellChampionshipTeamBinding) bind(component, view, R.layout.n_cell_championship_team);
    }
}
