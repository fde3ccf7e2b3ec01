/*
 * Declares the typed view handles for the n_activity_activity_detail layout as nineteen final
 * references. They cover the header texts, the banner photo, the back and reload buttons, a
 * TabHost with its tabs and content, a ViewPager, and status views such as the progress bar and
 * the no-data text. The layout binds no variables, so the binding only exposes views. The concrete
 * subclass finds each view and passes it into the constructor, and callers obtain an instance
 * through the inflate and bind factories.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

public abstract class NActivityActivityDetailBinding extends ViewDataBinding {
    public final Button backButton;
    public final RelativeLayout bannerView;
    public final HorizontalScrollView horizontalScrollView;
    public final TextView id2TextView;
    public final TextView idTextView;
    public final TextView noDataTextView;
    public final LinearLayout pagerParentView;
    public final LinearLayout parentView;
    public final ImageView photoImageView;
    public final RelativeLayout photoRelativeLayout;
    public final RelativeLayout popupView;
    public final ProgressBar progressBar;
    public final Button reloadButton;
    /**
     * tabHost, tabs and tabcontent form the framework tab trio. TabHost expects its TabWidget and
     * content FrameLayout to carry the android tabs and tabcontent ids, and the subclass maps them
     * under those ids.
     */
    public final TabHost tabHost;
    public final FrameLayout tabcontent;
    public final TabWidget tabs;
    public final TextView title2TextView;
    public final TextView titleTextView;
    public final ViewPager viewPager;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so a subclass must cast
     * each mapped slot into the matching position. _localFieldCount is the number of observed
     * fields, which the subclass passes as 0.
     */
    protected NActivityActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, RelativeLayout bannerView, HorizontalScrollView horizontalScrollView, TextView id2TextView, TextView idTextView, TextView noDataTextView, LinearLayout pagerParentView, LinearLayout parentView, ImageView photoImageView, RelativeLayout photoRelativeLayout, RelativeLayout popupView, ProgressBar progressBar, Button reloadButton, TabHost tabHost, FrameLayout tabcontent, TabWidget tabs, TextView title2TextView, TextView titleTextView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bannerView = bannerView;
        this.horizontalScrollView = horizontalScrollView;
        this.id2TextView = id2TextView;
        this.idTextView = idTextView;
        this.noDataTextView = noDataTextView;
        this.pagerParentView = pagerParentView;
        this.parentView = parentView;
        this.photoImageView = photoImageView;
        this.photoRelativeLayout = photoRelativeLayout;
        this.popupView = popupView;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.tabHost = tabHost;
        this.tabcontent = tabcontent;
        this.tabs = tabs;
        this.title2TextView = title2TextView;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component. With
     * attachToRoot true the inflated views are added to root.
     */
    public static NActivityActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It passes an explicit binding component to inflateInternal, which
     * inflates the layout by id and returns the matching binding.
     */
    @Deprecated
    public static NActivityActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NActivityActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the root's layout parameters are not resolved
     * against any container.
     */
    public static NActivityActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (NActivityActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n_activity_activity_detail, null, false, component);
    }

    /**
     * Binds to an existing root view of this layout rather than inflating new views.
     */
    public static NActivityActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NActivityActivityDetailBinding bind(View view, Object component) {
        return (NActivityActivityDetailBinding) ViewDataBinding.bind(component, view, R.layout.n_activity_activity_detail);
    }
}
