/*
 * Concrete binding for the activities fragment layout that keeps listView's adapter in step with
 * the view model. The constructor collects ten views in one pass and calls invalidateAll.
 * setViewModel or invalidateAll set a dirty bit and request a rebind, and executeBindings then
 * reads the bits and sets listView's adapter from the model. Bit 0x1 means the view model changed;
 * 0x2 means a full refresh.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.ui.modules.activities.ActivityActivitiesAdapterKotlin;
import com.example.ligup.ligup.viewModels.modules.activities.ActivitiesViewModel;

public class NFragmentActivityActivitiesBindingImpl extends NFragmentActivityActivitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only eight views are looked up by id, in slots 2 to 9. The root mainView (slot 0) and
    // listView (slot 1) are found through their layout tags.
    sViewsWithIds.put(R.id.filterFragment, 2);
    sViewsWithIds.put(R.id.exitEditTextButton, 3);
    sViewsWithIds.put(R.id.reloadButton, 4);
    sViewsWithIds.put(R.id.filterBackgroundButton, 5);
    sViewsWithIds.put(R.id.hideKeyboardView, 6);
    sViewsWithIds.put(R.id.hideKeyboardButton, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.noDataTextView, 9);
  }

  public NFragmentActivityActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private NFragmentActivityActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slots are shuffled: exitEditTextButton
    // comes from slot 3, filterBackgroundButton from slot 5.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[5]
        , (FrameLayout) bindings[2]
        , (Button) bindings[7]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[9]
        , (ProgressBar) bindings[8]
        , (Button) bindings[4]
        );
    // Clears the tags that marked these two views for mapBindings.
    this.listView.setTag(null);
    this.mainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 4 is the generated id of the viewModel variable
    if (4 == variableId) {
      // null is accepted; a value of any other type throws ClassCastException.
      setViewModel((ActivitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ActivitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 4 is the viewModel property id, the same one setVariable checks.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock, so a setViewModel during this pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivityActivitiesAdapterKotlin viewModelAdapter = null;
    ActivitiesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
                    // With no view model the adapter stays null, and listView is cleared.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
    }
    // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // adapter is set. After invalidateAll the flags are 0x2 and the same step runs.
    if ((dirtyFlags & 0x3L) != 0) {
        this.listView.setAdapter(viewModelAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
