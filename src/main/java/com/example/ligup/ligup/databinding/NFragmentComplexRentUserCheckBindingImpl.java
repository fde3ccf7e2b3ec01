/*
 * Builds the rent user-check binding from an inflated view tree. A static table maps each view id
 * to an array slot, mapBindings fills a 22-slot array from the tree, and the private constructor
 * casts each slot into the matching parent field. The layout declares no variables or expressions,
 * so a binding pass only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. After construction the single flag
 * 0x1 stays set until the first executeBindings clears it.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentComplexRentUserCheckBindingImpl extends NFragmentComplexRentUserCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 match the bindings[] indexes read in the private constructor. Slot 0 is
        // the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTextView, 1);
        sViewsWithIds.put(R.id.timeTextView, 2);
        sViewsWithIds.put(R.id.facilityTextView, 3);
        sViewsWithIds.put(R.id.priceTextView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
        sViewsWithIds.put(R.id.lateralScrollLinearLayout, 7);
        sViewsWithIds.put(R.id.nationalButton, 8);
        sViewsWithIds.put(R.id.foreignButton, 9);
        sViewsWithIds.put(R.id.nationalView, 10);
        sViewsWithIds.put(R.id.hintTextView, 11);
        sViewsWithIds.put(R.id.rutTextView, 12);
        sViewsWithIds.put(R.id.birthDateView, 13);
        sViewsWithIds.put(R.id.birthDateTextView, 14);
        sViewsWithIds.put(R.id.foreignView, 15);
        sViewsWithIds.put(R.id.typeSpinner, 16);
        sViewsWithIds.put(R.id.foreignIdentityTextView, 17);
        sViewsWithIds.put(R.id.countrySpinner, 18);
        sViewsWithIds.put(R.id.hintBirthDateForeignTextView, 19);
        sViewsWithIds.put(R.id.birthdateForeignTextView, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NFragmentComplexRentUserCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root in slot 0 plus the 21 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NFragmentComplexRentUserCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, because nothing in this layout is observed. Example:
        // R.id.rutTextView maps to slot 12, so bindings[12] is cast to EditText and ends up in
        // rutTextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is captured from slot 0 without an id entry, and its tag is cleared before
        // setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a pass, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is not stored, since this class has
        // no variable fields to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only between field initialisation and the invalidateAll call in the
     * constructor. After that call it is 0x1 or 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
