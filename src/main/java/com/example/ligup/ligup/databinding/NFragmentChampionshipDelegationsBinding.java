/*
 * Declares the binding type for the n_fragment_championship_delegations layout: typed references
 * to the find and exit buttons, the search edit text, the reload button, the progress bar, the
 * no-data text and the list, plus the bound ChampionshipDelegationViewModel. inflate builds the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * NFragmentChampionshipDelegationsBindingImpl implements setViewModel and supplies the views.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.delegations.ChampionshipDelegationViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class NFragmentChampionshipDelegationsBinding extends ViewDataBinding {
    @Bindable
    protected ChampionshipDelegationViewModel mViewModel;

    public final Button exitEditTextButton;

    public final Button findButton;

    public final EditText findDelegationEditText;

    @NonNull
    public final RecyclerView listView;

    public final TextView noDataTextView;

    public final ProgressBar progressBar;

    public final Button reloadButton;

    // The implementation passes 0 for _localFieldCount and the views it mapped by slot; the fields
    // are final, so they cannot be swapped after construction.
    protected NFragmentChampionshipDelegationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button exitEditTextButton, Button findButton,
        EditText findDelegationEditText, RecyclerView listView, TextView noDataTextView,
        ProgressBar progressBar, Button reloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitEditTextButton = exitEditTextButton;
        this.findButton = findButton;
        this.findDelegationEditText = findDelegationEditText;
        this.listView = listView;
        this.noDataTextView = noDataTextView;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
    }

    // Implemented to store the model, set a dirty bit and request a rebind that reinstalls the
    // list's adapter.
    public abstract void setViewModel(@Nullable ChampionshipDelegationViewModel viewModel);

    @Nullable
    public ChampionshipDelegationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NFragmentChampionshipDelegationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), as do the other overloads that take
        // no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipDelegationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot behaves as in LayoutInflater: true adds the inflated root to root, and
        // false only borrows root's layout parameters.
        return ViewDataBinding.<NFragmentChampionshipDelegationsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NFragmentChampionshipDelegationsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NFragmentChampionshipDelegationsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NFragmentChampionshipDelegationsBinding>inflateInternal(inflater, R.layout.n_fragment_championship_delegations, null, false, bindingComponent);
    }

    public static NFragmentChampionshipDelegationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NFragmentChampionshipDelegationsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast narrows the result of the
        // generic bind.
        return (NFragmentChampionshipDelegationsBinding)bind(bindingComponent, view, R.layout.n_fragment_championship_delegations);
    }
}
