/*
 * Binds the n_cell_complex_complexes layout. A static table assigns each child id a slot, and
 * mapBindings fills a 15-element array in one walk of the tree. The constructor casts each slot
 * into the matching parent field and keeps the ConstraintLayout root in a private field. After
 * that, invalidateAll, executeBindings and hasPendingBindings only set, clear and read one dirty
 * flag, because no variables or observed fields exist.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NCellComplexComplexesBindingImpl extends NCellComplexComplexesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 14 in the order listed; for example, constraintLayoutRestriction
        // gets 12, so bindings[12] becomes the first argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoImageView, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.placeTextView, 6);
        sViewsWithIds.put(R.id.linearLayout5, 7);
        sViewsWithIds.put(R.id.firstTimeButton, 8);
        sViewsWithIds.put(R.id.secondTimeButton, 9);
        sViewsWithIds.put(R.id.thirdTimeButton, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.constraintLayoutRestriction, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.restrictionTextView, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public NCellComplexComplexesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NCellComplexComplexesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (View) bindings[11]
                , (View) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs executeBindings on a later frame unless executePendingBindings is called first.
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
        // Any variableId is reported as set, and the value is dropped.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; it writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
