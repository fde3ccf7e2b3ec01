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

/**
 * The layout has no expressions or variables, so this class only maps the ten views and keeps one
 * dirty bit for the rebind cycle.
 */
public class NCellActivitySessionBindingImpl extends NCellActivitySessionBinding {

    /**
     * Null because nothing is included into this layout, so no nested bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the others follow the layout's document order and must match the
        // indices read in the constructor.
        sViewsWithIds.put(R.id.leftView, 1);
        sViewsWithIds.put(R.id.infoLefConstrainLayout, 2);
        sViewsWithIds.put(R.id.dayTextView, 3);
        sViewsWithIds.put(R.id.dayNumberTextView, 4);
        sViewsWithIds.put(R.id.timeTextView, 5);
        sViewsWithIds.put(R.id.modalityTextView, 6);
        sViewsWithIds.put(R.id.statusTextView, 7);
        sViewsWithIds.put(R.id.attendancesTextView, 8);
        sViewsWithIds.put(R.id.syncImageView, 9);
        sViewsWithIds.put(R.id.syncTextView, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NCellActivitySessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is the root plus the 10 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NCellActivitySessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the alphabetical field order: attendancesTextView is 8, dayNumberTextView
        // 4, dayTextView 3, infoLefConstrainLayout 2 and so on. A wrong index throws
        // ClassCastException if the types differ, or silently swaps two TextViews if they match.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
        );
        // The root has no public field, so it is held privately to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later bind on that view finds it instead of
        // building another one.
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass scheduled here never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps invalidation and executeBindings from racing on the flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
        // No observable fields are registered, so no change is ever reported.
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
