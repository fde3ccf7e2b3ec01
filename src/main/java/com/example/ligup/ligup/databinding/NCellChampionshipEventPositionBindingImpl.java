package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Concrete binding with no variables and no observed fields, so its only state is the dirty flag.
 */
public class NCellChampionshipEventPositionBindingImpl extends NCellChampionshipEventPositionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the others follow the layout's document order and must match the
        // indices read in the constructor.
        sViewsWithIds.put(R.id.positionTextView, 1);
        sViewsWithIds.put(R.id.photoImageView, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
        sViewsWithIds.put(R.id.pointsTextView, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NCellChampionshipEventPositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the 4 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NCellChampionshipEventPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots map as name 3, photo 2, points 4,
        // position 1. This must agree with the static map and the count of 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // The root has no public field, so it is held privately to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Runs last to schedule the first pass once fields and the tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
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
        // Locks on this like invalidateAll, so clearing cannot race with a concurrent reset.
        synchronized (this) {
            // Nothing is bound from data, so a pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
