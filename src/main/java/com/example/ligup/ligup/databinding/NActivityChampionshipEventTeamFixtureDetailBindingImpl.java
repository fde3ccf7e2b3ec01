/*
 * Concrete binding for the championship team fixture detail layout. mapBindings collects the root
 * and nineteen id'd views into a twenty-slot array, and the private constructor casts each slot
 * and passes it to NActivityChampionshipEventTeamFixtureDetailBinding. The layout declares no
 * variables, so the rebind cycle only sets and clears one dirty flag under the instance lock.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

@SuppressWarnings("unchecked")
public class NActivityChampionshipEventTeamFixtureDetailBindingImpl extends NActivityChampionshipEventTeamFixtureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order from 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.backgroundImageView, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.team1PhotoRelativeLayout, 4);
        sViewsWithIds.put(R.id.photoTeam1ImageView, 5);
        sViewsWithIds.put(R.id.nameTeam1TextView, 6);
        sViewsWithIds.put(R.id.scoreTeam1TextView, 7);
        sViewsWithIds.put(R.id.scoreTeam2TextView, 8);
        sViewsWithIds.put(R.id.statusTextView, 9);
        sViewsWithIds.put(R.id.dateTextView, 10);
        sViewsWithIds.put(R.id.timeTextView, 11);
        sViewsWithIds.put(R.id.team2PhotoRelativeLayout, 12);
        sViewsWithIds.put(R.id.photoTeam2ImageView, 13);
        sViewsWithIds.put(R.id.nameTeam2TextView, 14);
        sViewsWithIds.put(R.id.tabHost, 15);
        sViewsWithIds.put(R.id.horizontalScrollView, 16);
        // The tab strip and tab content use the platform ids android.R.id.tabs and
        // android.R.id.tabcontent, which TabHost.setup() looks up inside the TabHost; they get
        // slots 17 and 18 like the app's own ids.
        sViewsWithIds.put(android.R.id.tabs, 17);
        sViewsWithIds.put(android.R.id.tabcontent, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NActivityChampionshipEventTeamFixtureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NActivityChampionshipEventTeamFixtureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by order: the first view argument is the Button from slot 2,
        // and the ViewPager from slot 19 goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.joooonho.SelectableRoundedImageView) bindings[5]
            , (com.joooonho.SelectableRoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TabHost) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TabWidget) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links this binding to root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass without any setter call.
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
            // There is nothing to evaluate, so clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
