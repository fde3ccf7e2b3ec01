/*
 * Concrete binding for the activities list cell. It looks up the root LinearLayout and sixteen
 * views with ids in one pass, then hands them, cast to their widget types, to the abstract parent.
 * The layout has no variables, so the only state is one long of dirty flags: the constructor calls
 * invalidateAll, which sets it and requests a rebind, and executeBindings only resets it to zero.
 * Callers fill the cell through the parent's view fields, not through data expressions.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NCellActivityActivitiesBindingImpl extends NCellActivityActivitiesBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances and filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the others follow the layout's document order and must match the
        // indices read in the constructor.
        sViewsWithIds.put(R.id.photoImageView, 1);
        sViewsWithIds.put(R.id.priceBackground, 2);
        sViewsWithIds.put(R.id.priceTitleTextView, 3);
        sViewsWithIds.put(R.id.priceTextView, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.idTextView, 6);
        sViewsWithIds.put(R.id.activityTitle, 7);
        sViewsWithIds.put(R.id.favImageView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.inscriptionsTextView, 10);
        // linearLayout2 and linearLayout4 are passed to the parent as plain View, while
        // linearLayout3 is cast to LinearLayout.
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.teacherIconImageView, 12);
        sViewsWithIds.put(R.id.teacherNameTextView, 13);
        sViewsWithIds.put(R.id.addressTextView, 14);
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.scheduleTimeTextView, 16);
    }

    /**
     * All bits start set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NCellActivityActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 17 is the root plus the 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NCellActivityActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first comes from slot
        // 7 (activityTitle), and the root in slot 0 is passed as a LinearLayout in fourteenth
        // place.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (LinearLayout) bindings[5]
                , (View) bindings[15]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[16]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
        );
        // Clears the tag on principalLinearLayout before setRootTag records this binding on root.
        this.principalLinearLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with the single bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass through the library after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction or invalidateAll, and false once a pass has run.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so a reset cannot interleave with a concurrent
        // invalidation.
        synchronized (this) {
            // Nothing is bound from data, so a pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
