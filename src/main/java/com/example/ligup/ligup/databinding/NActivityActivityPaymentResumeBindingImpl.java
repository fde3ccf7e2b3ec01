/*
 * Concrete binding for the payment resume layout. The public constructor has mapBindings gather
 * the root and twenty-one id'd views into a twenty-two-slot array, and the private constructor
 * casts each slot and passes it to NActivityActivityPaymentResumeBinding. With no variables, the
 * rebind cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears one
 * dirty flag under the instance lock.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

@SuppressWarnings("unchecked")
public class NActivityActivityPaymentResumeBindingImpl extends NActivityActivityPaymentResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order here, 1 to 21; slot 0 stays for the root LinearLayout, so the
        // array needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.mainView, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
        sViewsWithIds.put(R.id.linearParentDetailTicket, 4);
        sViewsWithIds.put(R.id.activityTextView, 5);
        sViewsWithIds.put(R.id.sheduleTimeTextView, 6);
        sViewsWithIds.put(R.id.addressTextView, 7);
        sViewsWithIds.put(R.id.nameUserTextView, 8);
        sViewsWithIds.put(R.id.linearLayoutConfirmation, 9);
        sViewsWithIds.put(R.id.validateTitleTextView, 10);
        sViewsWithIds.put(R.id.dateTextView, 11);
        sViewsWithIds.put(R.id.linearLayoutSeparator, 12);
        sViewsWithIds.put(R.id.ticketTextView, 13);
        sViewsWithIds.put(R.id.priceTextView, 14);
        sViewsWithIds.put(R.id.feeLinearLayout, 15);
        sViewsWithIds.put(R.id.feeTextView, 16);
        sViewsWithIds.put(R.id.linearLayoutMethodPayment, 17);
        sViewsWithIds.put(R.id.paymentMethodView, 18);
        sViewsWithIds.put(R.id.linearLayoutTotal, 19);
        sViewsWithIds.put(R.id.finalPriceTextView, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NActivityActivityPaymentResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 ids above plus the root; a smaller count would leave slot 21, progressBar,
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NActivityActivityPaymentResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field-name order, so slots are picked by id:
        // activityTextView, first there, reads slot 5, and validateTitleTextView, last, reads slot
        // 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout root; its binding tag is cleared, and setRootTag then records this
        // binding on root so it can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is thus scheduled without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, as the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
