package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete message binding. With no variables and no observed fields, its only state is the dirty
 * flag.
 */
public class NCellGeneralCreateUserMessageBindingImpl extends NCellGeneralCreateUserMessageBinding {

    /**
     * The layout includes no other layouts, so mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view in this layout has an id, so only the root (slot 0) is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NCellGeneralCreateUserMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 1 covers the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NCellGeneralCreateUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing for onFieldChange to report.
        super(bindingComponent, root, 0);
        // The root has no public field, so it is held privately to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag left on the root by inflation; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, yet every id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
