/*
 * Concrete binding for the ticket cell. It keeps a dirty-bit mask of what changed and, when
 * executeBindings runs, sets ticketRecyclerView's adapter from the current view model. Bit 1 marks
 * a new view model and bit 2 marks a full invalidation. The constructor sets bit 2 through
 * invalidateAll, so the first pass always runs, and each setViewModel adds bit 1 and requests
 * another pass.
 */
package com.example.ligup.ligup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets.ActivityTicketsAdapter;
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel;

public class CellActivityTicketBindingImpl extends CellActivityTicketBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public CellActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: 0 receives the root ConstraintLayout and 1 the RecyclerView.
        // With no ID table, both are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags are cleared once mapping is done, so the views no longer carry the
        // markers.
        this.mboundView0.setTag(null);
        this.ticketRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows it was not applied, and a value of another type fails the cast.
        if (4 == variableId) {
            setViewModel((ActivityTicketsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ActivityTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected void executeBindings() {
        ActivityTicketsAdapter viewModelAdapter = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewModel arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityTicketsViewModel viewModel = this.mViewModel;
        // Example: the initial flag 2 plus a setViewModel gives 3. The pass reads 3, resets the
        // field to 0 and, with a non-null view model, calls getAdapter once. With a null view
        // model the adapter stays null, so the list is detached from any earlier adapter.
        if (!(((dirtyFlags & 3) == 0 || viewModel == null))) {
            viewModelAdapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 3) != 0) {
            this.ticketRecyclerView.setAdapter(viewModelAdapter);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a change
        // to react to.
        return false;
    }
}
