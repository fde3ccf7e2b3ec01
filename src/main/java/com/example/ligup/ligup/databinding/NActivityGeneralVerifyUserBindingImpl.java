/*
 * Implements the verify-user binding. It only locates views, since the layout binds no values.
 * Construction walks the root once with mapBindings, filling a 23-slot array by view id. It then
 * casts each slot into the superclass constructor and marks the binding dirty. A later
 * executeBindings just clears that flag, so after the first pass hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ligup.ligup.R;

public class NActivityGeneralVerifyUserBindingImpl extends NActivityGeneralVerifyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is found by id, so slots 1 to 22 all appear here and no view needs a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.lateralScrollLinearLayout, 4);
        sViewsWithIds.put(R.id.nationalButton, 5);
        sViewsWithIds.put(R.id.underlineNational, 6);
        sViewsWithIds.put(R.id.foreignButton, 7);
        sViewsWithIds.put(R.id.underlineForeign, 8);
        sViewsWithIds.put(R.id.nationalView, 9);
        sViewsWithIds.put(R.id.hintTextView, 10);
        sViewsWithIds.put(R.id.rutTextView, 11);
        sViewsWithIds.put(R.id.birthDateView, 12);
        sViewsWithIds.put(R.id.birthDateTextView, 13);
        sViewsWithIds.put(R.id.findButton, 14);
        sViewsWithIds.put(R.id.foreignView, 15);
        sViewsWithIds.put(R.id.typeSpinner, 16);
        sViewsWithIds.put(R.id.foreignIdentityTextView, 17);
        sViewsWithIds.put(R.id.countrySpinner, 18);
        sViewsWithIds.put(R.id.hintBirthDateForeignTextView, 19);
        sViewsWithIds.put(R.id.birthdateForeignTextView, 20);
        sViewsWithIds.put(R.id.findForeignButton, 21);
        sViewsWithIds.put(R.id.backButton, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NActivityGeneralVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 for the root and one for each of the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NActivityGeneralVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 22
        // comes first as backButton. A layout view of another type fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tagged, since no child view carries a binding expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass runs, even though it has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, used only to mark the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
