/*
 * Binds the n_cell_complex_rent_time_tag layout. mapBindings fills two slots: the root in slot 0
 * and optionTextView in slot 1. The constructor passes both to the parent and tags the root with
 * this binding. With no variables or observed fields, the rebind cycle only sets, clears and reads
 * one dirty flag.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NCellComplexRentTimeTagBindingImpl extends NCellComplexRentTimeTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // optionTextView is the only id that needs a slot; the root always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionTextView, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public NCellComplexRentTimeTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus optionTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NCellComplexRentTimeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Removes the root's mapping tag; setRootTag then stores this binding on it.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame.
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
        // Any variableId is accepted and the value is discarded.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
