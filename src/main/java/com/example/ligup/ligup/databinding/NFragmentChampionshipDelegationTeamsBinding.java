/*
 * Declares the binding type for the n_fragment_championship_delegation_teams layout: typed
 * references to its search container, search edit text, find and exit buttons, reload button,
 * progress bar, no-data text and list, plus the bound ChampionshipDelegationTeamsViewModel. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). NFragmentChampionshipDelegationTeamsBindingImpl supplies
 * setViewModel and fills the view fields through the protected constructor.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class NFragmentChampionshipDelegationTeamsBinding extends ViewDataBinding {
    // Written by the implementation's setViewModel and read back by getViewModel; it stays null
    // until a model is set, and @Bindable ties it to the property id that the implementation
    // notifies.
    @Bindable
    protected ChampionshipDelegationTeamsViewModel mViewModel;

    public final Button exitEditTextButton;

    public final Button findButton;

    public final EditText findDelegationEditText;

    @NonNull
    public final RecyclerView listView;

    public final TextView noDataTextView;

    public final ProgressBar progressBar;

    public final Button reloadButton;

    public final LinearLayout searchView;

    // Views are assigned once here and are final; _localFieldCount is how many observables the
    // subclass watches, and the implementation gives 0.
    protected NFragmentChampionshipDelegationTeamsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button exitEditTextButton, Button findButton,
        EditText findDelegationEditText, RecyclerView listView, TextView noDataTextView,
        ProgressBar progressBar, Button reloadButton, LinearLayout searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitEditTextButton = exitEditTextButton;
        this.findButton = findButton;
        this.findDelegationEditText = findDelegationEditText;
        this.listView = listView;
        this.noDataTextView = noDataTextView;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.searchView = searchView;
    }

    // The implementation stores the model, marks it dirty and requests a rebind, so the list
    // adapter changes on the next binding pass rather than at once.
    public abstract void setViewModel(@Nullable ChampionshipDelegationTeamsViewModel viewModel);

    @Nullable
    public ChampionshipDelegationTeamsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NFragmentChampionshipDelegationTeamsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipDelegationTeamsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding built for it; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<NFragmentChampionshipDelegationTeamsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegation_teams, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NFragmentChampionshipDelegationTeamsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipDelegationTeamsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root stays detached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<NFragmentChampionshipDelegationTeamsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegation_teams, null, false, bindingComponent);
    }

    public static NFragmentChampionshipDelegationTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NFragmentChampionshipDelegationTeamsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (NFragmentChampionshipDelegationTeamsBinding)bind(bindingComponent, view, R.layout.n_fragment_championship_delegation_teams);
    }
}
