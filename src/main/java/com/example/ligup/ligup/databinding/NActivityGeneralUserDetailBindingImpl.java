/*
 * Implements the user-detail binding: it finds the views once, then keeps the list view's adapter
 * in step with the view model. Construction walks the root with mapBindings into a nine-slot
 * array, passes the views to the superclass and schedules a first pass. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the lock and, when either is set, reads GeneralUserAdditionalDataAdapter
 * from the view model and assigns it to the list view.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ligup.ligup.R;

public class NActivityGeneralUserDetailBindingImpl extends NActivityGeneralUserDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 are found by id; slot 0 is the root and slot 1, the list view, is filled
        // from its binding tag, so it needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.editButtonView, 3);
        sViewsWithIds.put(R.id.editButton, 4);
        sViewsWithIds.put(R.id.blurImageView, 5);
        sViewsWithIds.put(R.id.photoImageView, 6);
        sViewsWithIds.put(R.id.nameTextView, 7);
        sViewsWithIds.put(R.id.emailTitleTextView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NActivityGeneralUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root, the list view and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NActivityGeneralUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so for example slot 5 goes second as
        // blurImageView; a view of the wrong type in the layout fails the cast here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.joooonho.SelectableRoundedImageView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass run even with no view model, leaving the list with a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit means all bound values are stale; assigning it also drops 0x1, which
                // is harmless because both bits trigger the same work.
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
        // Id 4 is the only variable this layout declares; anything else returns false so callers
        // can tell it was ignored.
        if (4 == variableId) {
            setViewModel((com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model stale before notifying observers, so a pass triggered by the
            // notification already sees the bit.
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
            // Taking and zeroing the flags inside the lock lets a concurrent setViewModel set a
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel viewModel = mViewModel;
        com.example.ligup.ligup.ui.components.userDetail.GeneralUserAdditionalDataAdapter viewModelAdapter = null;

        // With dirtyFlags 0x1 or 0x2 the mask 0x3 matches, the adapter is read, and a null view
        // model yields a null adapter for the list.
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
