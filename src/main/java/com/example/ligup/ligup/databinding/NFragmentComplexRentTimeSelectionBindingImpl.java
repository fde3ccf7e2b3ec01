/*
 * Binds the time selection screen's grid to its view model: after setViewModel or invalidateAll,
 * the next rebind gives gridView the adapter returned by the view model, or null when no view
 * model is set. The constructor fills a twelve-slot array from the layout, passes the views to the
 * parent and marks everything dirty. State changes set bits in mDirtyFlags under a lock on the
 * binding, and executeBindings consumes them.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NFragmentComplexRentTimeSelectionBindingImpl extends NFragmentComplexRentTimeSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 11 come from view ids. Slot 0 (root) and slot 1 (gridView) have no entry and are
    // found by tag, which is why both tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateTextView, 2);
    sViewsWithIds.put(R.id.timeRangeView, 3);
    sViewsWithIds.put(R.id.timeRangeSpinner, 4);
    sViewsWithIds.put(R.id.reloadTimeButton, 5);
    sViewsWithIds.put(R.id.tagsProgressBar, 6);
    sViewsWithIds.put(R.id.noDataTimeTextView, 7);
    sViewsWithIds.put(R.id.reloadButton, 8);
    sViewsWithIds.put(R.id.rangesProgressBar, 9);
    sViewsWithIds.put(R.id.noDataTextView, 10);
    sViewsWithIds.put(R.id.continueButton, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NFragmentComplexRentTimeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NFragmentComplexRentTimeSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.gridView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the grid adapter is set, or set to null if there is no view model
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It replaces any pending bits, which loses nothing because
        // executeBindings tests 0x3 and runs the same way for either bit.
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
    // Only id 4, the view model, is accepted; other ids return false and change nothing.
    if (4 == variableId) {
      setViewModel((com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel ViewModel) {
    // The field is set before the dirty bit, so a rebind that consumes the bit reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Views are not touched here; the adapter is applied when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so an adapter swapped inside the view model is not picked
    // up until setViewModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it under the lock, so bits set during this pass cause another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentTimeTagsAdapter viewModelAdapter = null;
    com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentTimeSelectionViewModel viewModel = mViewModel;

    // Either bit triggers the update. Example: after invalidateAll dirtyFlags is 0x2, 0x2 & 0x3 is
    // nonzero, and gridView gets viewModel.getAdapter(), or null if there is no view model.
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel != null ? viewModel.getAdapter() : null
        if ((viewModel) != null) {
          // read viewModel.adapter
          viewModelAdapter = (viewModel).getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.gridView.setAdapter(viewModelAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
