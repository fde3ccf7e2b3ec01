/*
 * Binds the n_cell_complex_rent_complex_facility layout. The root and five id-bearing children
 * land in a 6-slot array filled by mapBindings, and the constructor casts each slot into the
 * parent's fields. The root is tagged with this binding. The rest of the class only moves a dirty
 * flag between invalidateAll, executeBindings and hasPendingBindings, because no variables or
 * observed fields exist to apply.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NCellComplexRentComplexFacilityBindingImpl extends NCellComplexRentComplexFacilityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot map: nameTextView goes to 1, photoImageView to 2, radioButtonImageView to 3,
        // linearLayoutRestriction to 4 and restrictionTextView to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTextView, 1);
        sViewsWithIds.put(R.id.photoImageView, 2);
        sViewsWithIds.put(R.id.radioButtonImageView, 3);
        sViewsWithIds.put(R.id.linearLayoutRestriction, 4);
        sViewsWithIds.put(R.id.restrictionTextView, 5);
    }

    /**
     * Every bit is set at first, so the binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public NCellComplexRentComplexFacilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NCellComplexRentComplexFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so the slots are read in the order
        // 0, 4, 1, 2, 3, 5.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the tag that marked the root for mapBindings before this binding is stored on the
        // root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings to a later frame; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing variable.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag and changes no view.
            mDirtyFlags = 0;
        }
    }
}
