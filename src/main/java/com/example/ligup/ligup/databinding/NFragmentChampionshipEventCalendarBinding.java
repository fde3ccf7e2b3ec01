/*
 * Declares the binding type for the n_fragment_championship_event_calendar layout. It holds typed
 * references to a journey text and spinner, a lateral scroll container, a shadow image, a list,
 * and two sets of progress bar, no-data text and reload button, plus the bound
 * ChampionshipEventCalendarViewModel. The static inflate overloads build the layout with
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The views are set once through
 * the protected constructor, and the view model is stored by a subclass's setViewModel.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.ChampionshipEventCalendarViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class NFragmentChampionshipEventCalendarBinding extends ViewDataBinding {
    // Set through a subclass's setViewModel and null until then; getViewModel returns it
    // unchanged.
    @Bindable
    protected ChampionshipEventCalendarViewModel mViewModel;

    // One of two progress bar, no-data text and reload button sets; the other set is progressBar,
    // noDataTextView and reloadButton.
    public final ProgressBar dateProgressBar;

    public final TextView journeyTextView;

    public final Spinner journeysSpinner;

    public final LinearLayout lateralScrollLinearLayout;

    @NonNull
    public final RecyclerView listView;

    public final TextView noDataDateTextView;

    public final TextView noDataTextView;

    public final ProgressBar progressBar;

    public final Button reloadButton;

    public final Button reloadDateButton;

    public final ImageView shadowImageView;

    // Parameters come in alphabetical order of field name, not layout order, and each is stored
    // once in a final field.
    protected NFragmentChampionshipEventCalendarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar dateProgressBar, TextView journeyTextView,
        Spinner journeysSpinner, LinearLayout lateralScrollLinearLayout,
        RecyclerView listView, TextView noDataDateTextView, TextView noDataTextView,
        ProgressBar progressBar, Button reloadButton, Button reloadDateButton,
        ImageView shadowImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateProgressBar = dateProgressBar;
        this.journeyTextView = journeyTextView;
        this.journeysSpinner = journeysSpinner;
        this.lateralScrollLinearLayout = lateralScrollLinearLayout;
        this.listView = listView;
        this.noDataDateTextView = noDataDateTextView;
        this.noDataTextView = noDataTextView;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.reloadDateButton = reloadDateButton;
        this.shadowImageView = shadowImageView;
    }

    // Abstract: the concrete binding stores the model and schedules the rebind.
    public abstract void setViewModel(@Nullable ChampionshipEventCalendarViewModel viewModel);

    @Nullable
    public ChampionshipEventCalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NFragmentChampionshipEventCalendarBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so callers need not pass a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipEventCalendarBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // attachToRoot behaves as in LayoutInflater: true adds the inflated root to root, and
        // false only borrows root's layout parameters.
        return ViewDataBinding.<NFragmentChampionshipEventCalendarBinding>inflateInternal(inflater, R.layout.n_fragment_championship_event_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NFragmentChampionshipEventCalendarBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipEventCalendarBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the result is detached, and its root has no parent-derived layout parameters.
        return ViewDataBinding.<NFragmentChampionshipEventCalendarBinding>inflateInternal(inflater, R.layout.n_fragment_championship_event_calendar, null, false, bindingComponent);
    }

    public static NFragmentChampionshipEventCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NFragmentChampionshipEventCalendarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast narrows the generic result to
        // this type.
        return (NFragmentChampionshipEventCalendarBinding)bind(bindingComponent, view, R.layout.n_fragment_championship_event_calendar);
    }
}
