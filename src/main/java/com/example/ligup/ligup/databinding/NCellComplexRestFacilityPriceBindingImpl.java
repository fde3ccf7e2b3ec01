/*
 * Binds the n_cell_complex_rest_facility_price layout. mapBindings fills three slots: the
 * LinearLayout root, radioButtonImageView and optionTextView. The two children go to the parent's
 * fields, while the root stays in a private field and is tagged with this binding. invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read one dirty flag, because no
 * variables or observed fields exist.
 */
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

public class NCellComplexRestFacilityPriceBindingImpl extends NCellComplexRestFacilityPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // radioButtonImageView gets slot 1 and optionTextView slot 2, so the parent receives
        // bindings[2] first and bindings[1] second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButtonImageView, 1);
        sViewsWithIds.put(R.id.optionTextView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public NCellComplexRestFacilityPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NCellComplexRestFacilityPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings to a later frame; executePendingBindings runs it immediately.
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
        // Reports true for any variableId and keeps nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
