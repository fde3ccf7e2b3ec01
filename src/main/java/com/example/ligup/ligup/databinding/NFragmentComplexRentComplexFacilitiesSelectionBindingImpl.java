/*
 * Keeps the two RecyclerViews of the facilities selection screen in step with the view model:
 * gridView gets the view model's adapter and listView its price adapter. The constructor looks the
 * views up once into a slot array. setViewModel and invalidateAll then set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits and applies the
 * adapters. The bits are changed only while synchronized on the binding, so setting and consuming
 * them do not interleave.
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

public class NFragmentComplexRentComplexFacilitiesSelectionBindingImpl extends NFragmentComplexRentComplexFacilitiesSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each listed view id to its slot in the array built by mapBindings. Slots 0, 1 and 2
    // (root, gridView, listView) are absent because those views are found through their tags
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateTextView, 3);
    sViewsWithIds.put(R.id.timeTextView, 4);
    sViewsWithIds.put(R.id.reloadButton, 5);
    sViewsWithIds.put(R.id.facilityProgressBar, 6);
    sViewsWithIds.put(R.id.noDataTextView, 7);
    sViewsWithIds.put(R.id.priceMainView, 8);
    sViewsWithIds.put(R.id.reloadPriceButton, 9);
    sViewsWithIds.put(R.id.noDataPriceTextView, 10);
    sViewsWithIds.put(R.id.priceProgressBar, 11);
    sViewsWithIds.put(R.id.continueButton, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Thirteen slots, 0 to 12, matching the highest slot index in sViewsWithIds.
   */
  public NFragmentComplexRentComplexFacilitiesSelectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NFragmentComplexRentComplexFacilitiesSelectionBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    // These tags only served to locate the views during mapBindings, so they are reset to null.
    this.gridView.setTag(null);
    this.listView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // Marks the initial state dirty so both adapters are applied on the first rebind, even with no
    // view model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit. Assigning it instead of OR-ing drops other pending
        // bits, which changes nothing because executeBindings tests 0x3 and runs the same way for
        // either bit.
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
    // Id 4 is the only variable this layout declares. Any other id changes nothing and returns
    // false, telling the caller the variable was not accepted.
    if (4 == variableId) {
      setViewModel((com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel ViewModel) {
    // The field is written before the flag, so executeBindings, which reads mViewModel after
    // consuming the flags, sees the new value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 4 and then schedules a rebind; the views change only when
    // executeBindings runs.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so nothing triggers a rebind
    // from here. A change inside the view model, such as a replaced adapter, reaches the views
    // only after another setViewModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so a setViewModel arriving during this pass
      // sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentComplexFacilitiesAdapter viewModelAdapter = null;
    com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentComplexFacilityPriceViewModel viewModel = mViewModel;
    com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.ComplexRentComplexFacilityPricesAdapterKotlin viewModelAdapterPrices = null;

    // 0x3 covers both the view model bit and the refresh bit. Example: setViewModel(null) leaves
    // dirtyFlags at 0x1, the null check skips both getters, and both RecyclerViews get a null
    // adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((viewModel) != null) {
          // read viewModel.adapter
          viewModelAdapter = (viewModel).getAdapter();
          // read viewModel.adapterPrices
          viewModelAdapterPrices = (viewModel).getAdapterPrices();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.gridView.setAdapter(viewModelAdapter);
        this.listView.setAdapter(viewModelAdapterPrices);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
