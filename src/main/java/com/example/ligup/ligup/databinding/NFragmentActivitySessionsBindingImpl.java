/*
 * Concrete binding for the sessions layout, which sets listView's adapter from the view model. The
 * constructor fills an eight-slot array through mapBindings and calls invalidateAll to force a
 * first pass. setViewModel and invalidateAll mark bits in mDirtyFlags. executeBindings clears
 * those bits under the lock and, if any were set, sets the adapter from getAdapter() on a non-null
 * model, or null otherwise.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ligup.ligup.R;

public class NFragmentActivitySessionsBindingImpl extends NFragmentActivitySessionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array is sized for 7 entries and six views are listed, in slots 2 to 7. Slot 0, the
        // root ConstraintLayout, and slot 1, listView, are not found by id.
        sViewsWithIds = new android.util.SparseIntArray(7);
        sViewsWithIds.put(R.id.separatorTopView, 2);
        sViewsWithIds.put(R.id.sessionSpinner, 3);
        sViewsWithIds.put(R.id.separatorBottomView, 4);
        sViewsWithIds.put(R.id.reloadButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.noDataTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NFragmentActivitySessionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, so bindings[7] for noDataTextView is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NFragmentActivitySessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Spinner) bindings[3]
            );
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a bind call on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending bits to exactly 0x2, the full-invalidation bit, replacing any
                // earlier value.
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
        // Variable id 4 maps to setViewModel, matching the id notified in setViewModel. Every
        // other id is rejected with false.
        if (4 == variableId) {
            setViewModel((com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells @Bindable listeners about the change; the rebind requested next is what updates
        // the list.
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
            // The snapshot and reset happen together, so a concurrent setViewModel cannot clear
            // its own bit before this pass reads it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.ActivitySessionsAdapter viewModelAdapter = null;
        // variable mViewModel
        com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.ActivitySessionsViewModel viewModel = mViewModel;

        // Any set bit triggers the read. For example, a pass right after construction has
        // dirtyFlags 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null when there is no view model removes any adapter the list had before.
            this.listView.setAdapter(viewModelAdapter);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
