/*
 * Concrete binding for the event detail layout. It maps eleven view ids to slots, lets mapBindings
 * collect those views plus the root from the inflated tree, and passes them to the parent's
 * constructor. The layout has no variables, so its rebind cycle only sets and clears a single
 * dirty flag.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NActivityChampionshipEventDetailBindingImpl extends NActivityChampionshipEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.title2TextView, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.spinnerLinearLayout, 4);
        sViewsWithIds.put(R.id.phaseSpinner, 5);
        sViewsWithIds.put(R.id.principalLinearLayout, 6);
        sViewsWithIds.put(R.id.tabHost, 7);
        sViewsWithIds.put(R.id.horizontalScrollView, 8);
        // tabs and tabcontent use framework ids (android.R.id), which are the ids a TabHost
        // expects for its tab widget and content frame.
        sViewsWithIds.put(android.R.id.tabs, 9);
        sViewsWithIds.put(android.R.id.tabcontent, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NActivityChampionshipEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 holds the root LinearLayout and slots 1 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NActivityChampionshipEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast picks the
        // slot its id was given above; for example, backButton comes from slot 3 and viewPager
        // from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TabHost) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TabWidget) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass. With no expressions to run, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
