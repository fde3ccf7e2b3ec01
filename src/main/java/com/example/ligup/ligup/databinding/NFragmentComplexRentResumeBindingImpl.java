/*
 * Locates the views of the rent summary layout by id into a fifteen-slot array and hands them to
 * the parent constructor. No expressions are bound, so the dirty flags track a single refresh bit:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentComplexRentResumeBindingImpl extends NFragmentComplexRentResumeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 14; slot 0 is the root RelativeLayout, which is found without an id
    // entry.
    sViewsWithIds.put(R.id.mainView, 1);
    sViewsWithIds.put(R.id.dateTextView, 2);
    sViewsWithIds.put(R.id.timeTextView, 3);
    sViewsWithIds.put(R.id.facilityTextView, 4);
    sViewsWithIds.put(R.id.priceTextView, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.price2TextView, 7);
    sViewsWithIds.put(R.id.complexTextView, 8);
    sViewsWithIds.put(R.id.date2TextView, 9);
    sViewsWithIds.put(R.id.facility2TextView, 10);
    sViewsWithIds.put(R.id.time2TextView, 11);
    sViewsWithIds.put(R.id.paymentMethodView, 12);
    sViewsWithIds.put(R.id.continueButton, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public NFragmentComplexRentResumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots: the root at 0 plus the fourteen listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private NFragmentComplexRentResumeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared after lookup, and the root is then linked to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first rebind clears
    // it.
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

  /**
   * This layout declares no variables; nothing is stored, and the result is true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever schedules a rebind from here.
    return false;
  }

  /**
   * Only clears the pending bit; whoever holds the binding sets the view content.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
