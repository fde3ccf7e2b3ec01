/*
 * Binds a layout that holds a search box with find and exit buttons, a reload button, a progress
 * bar, a no-data text and a RecyclerView, and its only data-driven work is to install the view
 * model's adapter on that list. The constructor maps the inflated tree into slots, passes the
 * typed views to the parent binding and marks everything dirty. setViewModel records a dirty bit
 * and asks for a rebind. The later executeBindings pass reads and clears the bits under the lock
 * and, if any were set, gives viewModel.getAdapter() to listView, or null when there is no view
 * model.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentChampionshipDelegationSportTeamBindingImpl extends NFragmentChampionshipDelegationSportTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by view id; slot 0 (the root) and slot 1 (the list) are not
        // listed here and are picked up through their view tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.findButton, 2);
        sViewsWithIds.put(R.id.findDelegationEditText, 3);
        sViewsWithIds.put(R.id.exitEditTextButton, 4);
        sViewsWithIds.put(R.id.reloadButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.noDataTextView, 7);
    }
    @NonNull
    private final RelativeLayout boundRootView;
    // flag 0 (0x1L): viewModel changed, flag 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;

    public NFragmentChampionshipDelegationSportTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, the list and the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NFragmentChampionshipDelegationSportTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
        // handle; each cast picks its view by slot number.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.listView.setTag(null);
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets the list's adapter even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives mid-pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamViewModel viewModel = mViewModel;
        com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.ChampionshipDelegationSportTeamAdapter viewModelCountAdapter = null;

        // 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the adapter is read; after setViewModel they include 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelCountAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setAdapter(viewModelCountAdapter);
        }
    }
}
