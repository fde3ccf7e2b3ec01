/*
 * Concrete binding for the athlete detail layout. It walks the inflated tree once, collects 22
 * identified views plus the root into an array, and passes them to the parent constructor in the
 * parent's parameter order. The layout declares no variables, so rebinding tracks a single dirty
 * bit: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.example.ligup.ligup.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.ligup.ligup.R;

public class NActivityChampionshipAthleteDetailBindingImpl extends NActivityChampionshipAthleteDetailBinding {

    /**
     * There are no included layouts, so mapBindings has nothing further to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * these slots run from 1 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.backgroundSport, 4);
        sViewsWithIds.put(R.id.photoImageView, 5);
        sViewsWithIds.put(R.id.nameTextView, 6);
        sViewsWithIds.put(R.id.athletePersonalDataView, 7);
        sViewsWithIds.put(R.id.resultView, 8);
        sViewsWithIds.put(R.id.resultBackgroundView, 9);
        sViewsWithIds.put(R.id.resultTitleTextView, 10);
        sViewsWithIds.put(R.id.resultTitle1TextView, 11);
        sViewsWithIds.put(R.id.resultTitle2TextView, 12);
        sViewsWithIds.put(R.id.resultDataView, 13);
        sViewsWithIds.put(R.id.historyView, 14);
        sViewsWithIds.put(R.id.historyBackgroundView, 15);
        sViewsWithIds.put(R.id.historyTitleTextView, 16);
        sViewsWithIds.put(R.id.historyTitle1TextView, 17);
        sViewsWithIds.put(R.id.historyTitle2TextView, 18);
        sViewsWithIds.put(R.id.historyDataView, 19);
        sViewsWithIds.put(R.id.reloadButton, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.noDataTextView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * An array size of 23 is one root slot plus the 22 ids registered above. Any new id must take
     * a slot below this size.
     */
    public NActivityChampionshipAthleteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the slot number in sViewsWithIds and the parent's parameter order.
     * For example, athletePersonalDataView is registered at slot 7, so bindings[7] is passed
     * first.
     */
    private NActivityChampionshipAthleteDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.joooonho.SelectableRoundedImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 always holds the root view, which is a LinearLayout in this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so that a later bind on the same view can return this
        // object.
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Only bit 0 is used because there are no variables. requestRebind schedules executeBindings
     * instead of running it here.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag is read under the same lock that invalidateAll and executeBindings use, because a
     * 64-bit long write is not guaranteed atomic in Java.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so both arguments are ignored, and the method returns true for
     * every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable fields are registered, so there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the flags is the whole rebind. The field
     * starts all-ones, and the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * stays true until this runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
