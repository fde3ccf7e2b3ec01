/*
 * Connects the albums layout to an AlbumsViewModel by setting the RecyclerView's adapter from the
 * model. setViewModel stores the model, sets flag 0x1 and requests a rebind. invalidateAll sets
 * flag 0x2. executeBindings takes both flags under the lock, reads getAdapter() from the current
 * model and hands it to listView. Example: after construction the flags are 0x2, a setViewModel
 * call makes them 0x3, and the next pass sees a non-zero result for 0x3 & 0x3 and assigns the
 * adapter, leaving the flags at 0.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentGeneralAlbumsBindingImpl extends NFragmentGeneralAlbumsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // listView is absent from this table, so slot 1 is filled from the view tree by another
        // route than its id.
        sViewsWithIds.put(R.id.exitEditTextButton, 2);
        sViewsWithIds.put(R.id.reloadButton, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.noDataTextView, 5);
        sViewsWithIds.put(R.id.addButtonView, 6);
        sViewsWithIds.put(R.id.addButton, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NFragmentGeneralAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in 0, listView in 1, and the six ids above in 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NFragmentGeneralAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Example: R.id.addButton maps to slot 7, so bindings[7]
        // becomes addButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // listView and the root are found without id entries, so their tags are cleared once they
        // are captured.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass assigns the adapter, which is null if no model has been
        // set yet.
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
        // Only id 4 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the value is not an AlbumsViewModel, while
            // null passes through.
            setViewModel((com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the model as changed. ORing it keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 4 that the model changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setViewModel that runs during this
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.ui.modules.albums.GeneralAlbumsAdapter viewModelAdapter = null;
        // The model is read once into a local, so both steps below use the same instance.
        com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelAdapter null, so listView's adapter is cleared.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Either flag (0x1 model changed, 0x2 full refresh) triggers the assignment.
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setAdapter(viewModelAdapter);
        }
    }
    /**
     * Starts at all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
