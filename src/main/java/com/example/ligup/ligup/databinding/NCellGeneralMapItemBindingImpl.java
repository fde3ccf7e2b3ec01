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

/**
 * Concrete binding for the map item cell. The root has an id here, so no private mboundView0 is
 * needed.
 */
public class NCellGeneralMapItemBindingImpl extends NCellGeneralMapItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is not put in this map; it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the others follow the layout's document order and must match the
        // indices read in the constructor.
        sViewsWithIds.put(R.id.logoImageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
    }

    /**
     * All bits start set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 3 is the root plus the logo and the title.
     */
    public NCellGeneralMapItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the 2 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NCellGeneralMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the middle argument, principalLinearLayout. Getting this
        // order wrong makes the casts throw.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tag data binding put on the root, leaving it for app code.
        this.principalLinearLayout.setTag(null);
        // Must follow the setTag(null) above, which can only run once super has assigned
        // principalLinearLayout.
        setRootTag(root);
        // Runs after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One nonzero bit marks a pass as pending, since there are no variables.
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
        // Nothing is observed, so there is never a change to report.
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
