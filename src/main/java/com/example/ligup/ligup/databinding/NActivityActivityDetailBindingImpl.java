/*
 * Concrete binding for the activity detail layout. A static table assigns each view ID to a slot,
 * the library fills a twenty-slot array by walking the inflated tree, and the constructor casts
 * each slot into the parent's view fields. There are no variables or observed fields, so the dirty
 * mask holds a single bit. invalidateAll sets that bit and executeBindings only clears it, so a
 * rebind does no view work.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

public class NActivityActivityDetailBindingImpl extends NActivityActivityDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The values are indices into the bindings array. Slot 0 is left for the root, which has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.id2TextView, 1);
        sViewsWithIds.put(R.id.title2TextView, 2);
        sViewsWithIds.put(R.id.parentView, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.photoRelativeLayout, 5);
        sViewsWithIds.put(R.id.photoImageView, 6);
        sViewsWithIds.put(R.id.idTextView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.pagerParentView, 10);
        sViewsWithIds.put(R.id.tabHost, 11);
        sViewsWithIds.put(R.id.horizontalScrollView, 12);
        // tabs and tabcontent are registered under the framework android ids rather than app ids.
        sViewsWithIds.put(android.R.id.tabs, 13);
        sViewsWithIds.put(android.R.id.tabcontent, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.popupView, 16);
        sViewsWithIds.put(R.id.reloadButton, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.noDataTextView, 19);
    }

    public NActivityActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 covers slot 0 for the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private NActivityActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the back button sits in slot 9, but it is the parent constructor's first view
        // parameter, so bindings[9] comes first. The cast order must follow the parent's
        // signature, not the slot numbers.
        super(bindingComponent, root, 0, (Button) bindings[9], (RelativeLayout) bindings[4], (HorizontalScrollView) bindings[12], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[19], (LinearLayout) bindings[10], (LinearLayout) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[16], (ProgressBar) bindings[18], (Button) bindings[17], (TabHost) bindings[11], (FrameLayout) bindings[14], (TabWidget) bindings[13], (TextView) bindings[2], (TextView) bindings[8], (ViewPager) bindings[15]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root was matched by its binding tag, and that tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass clears the bit.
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
