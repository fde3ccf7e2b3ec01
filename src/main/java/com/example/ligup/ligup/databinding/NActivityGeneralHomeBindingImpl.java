/*
 * Concrete binding for the home layout that turns the menu type into view state. setMenuType and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock. When either bit is set, it derives the visibility of the bottom
 * menu and of the horizontal tab strip, and the bottom padding of the pager's parent.
 */
package com.example.ligup.ligup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ligup.ligup.R;

@SuppressWarnings("unchecked")
public class NActivityGeneralHomeBindingImpl extends NActivityGeneralHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are not listed because they hold pagerParentView, horizontalScrollView and
        // bottomMenuView, the views that receive bound values; mapBindings finds these by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerImageView, 4);
        sViewsWithIds.put(R.id.logoBannerImageView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.parentView, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.menuImageView, 9);
        sViewsWithIds.put(R.id.menuButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.tabHost, 12);
        // The tab strip and the tab content use platform ids rather than app ids.
        sViewsWithIds.put(android.R.id.tabs, 13);
        sViewsWithIds.put(android.R.id.tabcontent, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.lateralMenuView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NActivityGeneralHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: one for the root, three for the tagged views and thirteen for the
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NActivityGeneralHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TabHost) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TabWidget) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the lookup tags now that these views are held in fields.
        this.bottomMenuView.setTag(null);
        this.horizontalScrollView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the 0x1 bit set by setMenuType;
                // executeBindings tests both bits through the mask 0x3.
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
        // Id 3 is the menu type. Any other id returns false, and a value that is not an Integer
        // fails the cast.
        if (3 == variableId) {
            setMenuType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuType(@Nullable Integer MenuType) {
        this.mMenuType = MenuType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id setVariable maps to the menu type,
        // before scheduling the rebind that applies the new value.
        notifyPropertyChanged(3);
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
            // Copies and clears the flags in one locked step. A setMenuType call that arrives
            // during the pass then sets a fresh bit and triggers another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer menuType = getMenuType();
        float menuTypeInt2PaddingBottom = 0;
        int menuTypeInt2View = 0;
        int menuTypeInt1View = 0;

        // Runs only on a full invalidate or a menu type change; otherwise the views keep their
        // current state.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(menuType)
                int menuTypeInt = ViewDataBinding.safeUnbox(menuType);
                // For example, menuType 2 gives menuTypeInt1 false and menuTypeInt2 true, so the
                // bottom menu becomes VISIBLE, the scroll view GONE and the padding the
                // margin_menu_bottom dimension. A null or 0 value unboxes to 0 and hides both.
                boolean menuTypeInt1 = menuTypeInt == 1;
                boolean menuTypeInt2 = menuTypeInt == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if(menuTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(menuTypeInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // the tab strip is shown for menu type 1, the bottom menu for menu type 2
                menuTypeInt1View = menuTypeInt1 ? View.VISIBLE : View.GONE;
                // getDimension returns a pixel value, which setPaddingBottom applies to
                // pagerParentView below.
                menuTypeInt2PaddingBottom = pagerParentView.getResources().getDimension(menuTypeInt2 ? R.dimen.margin_menu_bottom : R.dimen.margin_null);
                menuTypeInt2View = menuTypeInt2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomMenuView.setVisibility(menuTypeInt2View);
            this.horizontalScrollView.setVisibility(menuTypeInt1View);
            ViewBindingAdapter.setPaddingBottom(pagerParentView, menuTypeInt2PaddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
