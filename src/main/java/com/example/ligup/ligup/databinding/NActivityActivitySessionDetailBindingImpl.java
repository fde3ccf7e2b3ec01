/*
 * Wires the session detail layout to its view model and to the nested search binding. The
 * constructor maps the 26 tagged views, registers includedSearch as a contained child and marks
 * everything dirty. setViewModel and changes in the child set bits in mDirtyFlags, and
 * requestRebind later runs executeBindings. That pass snapshots and clears the flags under the
 * lock, reinstalls the view model's adapter on listView when the view-model or full-invalidation
 * bit is set, and rebinds the child search binding on every pass.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

public class NActivityActivitySessionDetailBindingImpl extends NActivityActivitySessionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1 (clInitClass), and its child binding takes slot 3 of the
        // 26-slot array, which is why includedSearch is read from bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {3},
            new int[] {R.layout.view_search});
        // Slots 4 to 25 are views found by id; slots 0 to 3 are the root, clInitClass, listView
        // and the included search, which are found by tag and have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.activityNameTextView, 5);
        sViewsWithIds.put(R.id.activitySessionDateMonthTextView, 6);
        sViewsWithIds.put(R.id.activitySessionDateTextView, 7);
        sViewsWithIds.put(R.id.activitySessionTextView, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.clockSessionImageView, 10);
        sViewsWithIds.put(R.id.startSessionView, 11);
        sViewsWithIds.put(R.id.startTimeTextView, 12);
        sViewsWithIds.put(R.id.finishedSessionView, 13);
        sViewsWithIds.put(R.id.startSessionButton, 14);
        sViewsWithIds.put(R.id.noTimeForAttendancesView, 15);
        sViewsWithIds.put(R.id.cancelledAttendancesView, 16);
        sViewsWithIds.put(R.id.waitingAttendancesView, 17);
        sViewsWithIds.put(R.id.durationTextView, 18);
        sViewsWithIds.put(R.id.notSessionTextView, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.assistanceTextView, 21);
        sViewsWithIds.put(R.id.saveAttendancesButton, 22);
        sViewsWithIds.put(R.id.reloadButton, 23);
        sViewsWithIds.put(R.id.noDataTextView, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NActivityActivitySessionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NActivityActivitySessionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.example.ligup.ligup.databinding.ViewSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.clInitClass.setTag(null);
        // After this, rebind requests from the search binding are forwarded to this binding, which
        // rebinds it through executeBindingsOn.
        setContainedBinding(this.includedSearch);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it passes the 0x6 test in executeBindings, so
                // the adapter is reapplied, and the child is invalidated too so that its views
                // refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        includedSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search binding counts as well, because that binding is rebound from
        // this binding's executeBindings.
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; for example 0x2 & 0x6 = 0x2, so the next
            // pass reads and installs its adapter.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property id 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means observations inside the search binding follow the same
        // lifecycle as this binding.
        this.includedSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the includedSearch child, the one field counted by the 1 passed to
            // the constructor.
            case 0 :
                return onChangeIncludedSearch((com.example.ligup.ligup.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedSearch(ViewSearchBinding IncludedSearch, int fieldId) {
        // fieldId 0 means the child reports that all its properties changed; this sets bit 0x1,
        // which alone fails the 0x6 test (0x1 & 0x6 = 0), so only the child gets rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while bindings run is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.ActivitySessionDetailViewModel viewModel = mViewModel;
        com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail.ActivitySessionAttendancesAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {



            // With no view model the adapter stays null, and setAdapter(null) empties listView.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.listView.setAdapter(viewModelAdapter);
        }
        // Runs the search binding's pending bindings as part of this pass, whatever this binding's
        // own flags hold.
        executeBindingsOn(includedSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedSearch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
