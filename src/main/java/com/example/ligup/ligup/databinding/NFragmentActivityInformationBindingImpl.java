/*
 * Maps the 22 views with an id in an inflated fragment layout onto the fields of
 * NFragmentActivityInformationBinding, and keeps only a dirty flag because nothing is bound from
 * data. The public constructor has mapBindings fill a 23-slot array in one walk of the view tree.
 * The private constructor casts each slot to its view type and passes the views up to the parent.
 * invalidateAll, requestRebind and executeBindings form a cycle that only sets and clears
 * mDirtyFlags, and hasPendingBindings reports whether that cycle still owes a pass.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

@SuppressWarnings("unchecked")
public class NFragmentActivityInformationBindingImpl extends NFragmentActivityInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, which has no entry
        // here, and slots 1 to 22 must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 1);
        sViewsWithIds.put(R.id.activityInformationInformationCellView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
        sViewsWithIds.put(R.id.moreButton, 4);
        sViewsWithIds.put(R.id.activityInformationTicketsCellView, 5);
        sViewsWithIds.put(R.id.activityInformationTicketContainerView, 6);
        sViewsWithIds.put(R.id.activityInformationDateCellView, 7);
        sViewsWithIds.put(R.id.activityInformationDatesContainerView, 8);
        sViewsWithIds.put(R.id.activityInformationActivityTimeCellView, 9);
        sViewsWithIds.put(R.id.activityInformationListActivityTimeTextView, 10);
        sViewsWithIds.put(R.id.activityInformationActivityTimesContainerView, 11);
        sViewsWithIds.put(R.id.activityInformationSlotsCellView, 12);
        sViewsWithIds.put(R.id.limitTextView, 13);
        sViewsWithIds.put(R.id.activityInformationTeacherCellView, 14);
        sViewsWithIds.put(R.id.activityInformationTeacherContainerView, 15);
        sViewsWithIds.put(R.id.activityInformationDocumentsCellView, 16);
        sViewsWithIds.put(R.id.activityInformationDocumentsContainerView, 17);
        sViewsWithIds.put(R.id.activityInformationAddressCell, 18);
        sViewsWithIds.put(R.id.addressTextView, 19);
        sViewsWithIds.put(R.id.transparentImageView, 20);
        sViewsWithIds.put(R.id.mapRouteButton, 21);
        sViewsWithIds.put(R.id.registerButton, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NFragmentActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NFragmentActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 9 is passed first and the ScrollView from slot 1 is passed seventeenth.
        // Changing either the table or this list without the other breaks a cast or puts a view
        // into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root. setRootTag then stores this
        // binding on the root, so bind on the same view returns this object instead of mapping the
        // views again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so it overwrites the all-ones start value with
        // 0x1 and schedules the first pass.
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
        // The read is locked so that it sees a value written by invalidateAll or executeBindings
        // on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any id; no variable is stored.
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
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
