/*
 * Ties the bottom menu's RecyclerView to a GeneralControlBottomMenuViewModel by copying the
 * model's adapter into listView on each binding pass. setViewModel sets flag 0x1 and invalidateAll
 * sets flag 0x2. Both call requestRebind, which leads to executeBindings. That method swaps the
 * flags for 0 under the lock and then reads the adapter. Example: with flags at 0x3, the test 0x3
 * & 0x3 is non-zero and the adapter is set. With flags at 0, hasPendingBindings is false and
 * nothing changes.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentGeneralControlBottomMenuBindingImpl extends NFragmentGeneralControlBottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // listView is not listed here, so slot 1 is filled from the view tree by another route
        // than its id.
        sViewsWithIds.put(R.id.menuButtonView, 2);
        sViewsWithIds.put(R.id.showHideImageView, 3);
        sViewsWithIds.put(R.id.showHideMenuButton, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NFragmentGeneralControlBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in 0, listView in 1, and the three ids above in 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NFragmentGeneralControlBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, from R.id.showHideMenuButton, is cast to Button and becomes showHideMenuButton.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // listView and the root are captured without id entries, and their tags are cleared
        // afterwards.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even if setViewModel is never called, leaving
        // listView with a null adapter.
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
        // Id 4 is the only variable this binding accepts. For any other id the method returns
        // false.
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException for a value of another type, while null is
            // accepted.
            setViewModel((com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4 listeners before the rebind is scheduled.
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
        // Copying and zeroing the flags inside one lock means a model set mid-pass raises a new
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.ui.components.bottomMenu.GeneralControlBottomMenuAdapter viewModelAdapter = null;
        com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, viewModelAdapter stays null and listView's adapter is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Either flag triggers the assignment. Only the adapter depends on them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setAdapter(viewModelAdapter);
        }
    }
    /**
     * All ones only until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
