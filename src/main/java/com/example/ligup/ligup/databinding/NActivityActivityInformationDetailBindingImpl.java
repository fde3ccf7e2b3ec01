/*
 * Concrete binding for the information detail layout. The static table puts the back button, title
 * and description in slots 1 to 3, the library fills a four-slot array from the inflated tree, and
 * the constructor casts those slots into the parent's fields. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which updates no views because the layout binds
 * nothing.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.ligup.ligup.R;

public class NActivityActivityInformationDetailBindingImpl extends NActivityActivityInformationDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }

    public NActivityActivityInformationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NActivityActivityInformationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the description is in slot 3 but is the parent's second view parameter, so
        // bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root takes slot 0, and its binding tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
