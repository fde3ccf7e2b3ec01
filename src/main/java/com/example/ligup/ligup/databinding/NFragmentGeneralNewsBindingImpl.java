/*
 * Connects the news fragment's view model to its list. setViewModel and invalidateAll set bits in
 * mDirtyFlags and ask the base class to schedule a pass. executeBindings later takes and clears
 * those bits and, when either bit is set, puts the view model's adapter on listView. The
 * constructor maps the inflated views into an array, hands them to the superclass, clears their
 * marker tags and forces a first full bind. Every read and write of mDirtyFlags holds the lock on
 * this binding, so a value set while a pass runs leaves fresh bits for the next pass.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Puts viewModel.adapter on listView; bit 0x1 means viewModel changed and bit 0x2 a full rebind.
 */
@SuppressWarnings("unchecked")
public class NFragmentGeneralNewsBindingImpl extends NFragmentGeneralNewsBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. listView and the root are absent because
     * they are found by their binding tags, at slots 1 and 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reloadButton, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.noDataTextView, 4);
        sViewsWithIds.put(R.id.featuredListView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NFragmentGeneralNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 is listView, and 2 to 5 are the views listed
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NFragmentGeneralNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from mapBindings, so any change to the id table must
        // be matched here or the wrong view reaches a field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tag that marked the view for mapBindings, so the binding marker does not stay
        // on the view.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass runs even
        // if no view model is ever set, and that pass installs a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone already makes
                // executeBindings reread the view model.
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
        // Returns false for any id other than the view model's, so a caller can tell whether this
        // layout declares the variable it is setting.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable (DataBinderMapperImpl.InnerBrLookup).
        if (4 == variableId) {
            setViewModel((com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 4 changed. requestRebind then schedules
        // executeBindings, and repeated calls before the pass runs merge into one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setViewModel that arrives during the pass sets
        // fresh bits and queues another pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel viewModel = mViewModel;
        // Stays null when the view model is null, so setAdapter(null) detaches any earlier
        // adapter.
        com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter viewModelAdapter = null;

        // 0x3 covers both bits. For example, setViewModel(vm) leaves 0x1, and 0x1 & 0x3 = 0x1, so
        // vm.getAdapter() is read and set on listView; after invalidateAll, 0x2 & 0x3 = 0x2 takes
        // the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
