/*
 * Declares the typed view fields for the championship event detail layout and the static factories
 * that inflate or bind it. Each factory ends in the ViewDataBinding helpers with
 * R.layout.n_activity_championship_event_detail. Those helpers build the concrete subclass, whose
 * constructor passes in the views found in that layout, and this constructor only stores them. The
 * layout declares no variables, so callers work with the view fields directly.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.ligup.ligup.R;

public abstract class NActivityChampionshipEventDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and is assigned once in the constructor from a view in the inflated
   * layout. None of them can be replaced after binding.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final Spinner phaseSpinner;

  @NonNull
  public final LinearLayout principalLinearLayout;

  @NonNull
  public final RelativeLayout spinnerLinearLayout;

  @NonNull
  public final TabHost tabHost;

  /**
   * Holds the TabHost's content frame, which is looked up by the framework id
   * android.R.id.tabcontent rather than by an app id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the generated subclass creates instances, which is why this constructor is protected.
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected NActivityChampionshipEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, HorizontalScrollView horizontalScrollView,
      Spinner phaseSpinner, LinearLayout principalLinearLayout,
      RelativeLayout spinnerLinearLayout, TabHost tabHost, FrameLayout tabcontent, TabWidget tabs,
      TextView title2TextView, TextView titleTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.horizontalScrollView = horizontalScrollView;
    this.phaseSpinner = phaseSpinner;
    this.principalLinearLayout = principalLinearLayout;
    this.spinnerLinearLayout = spinnerLinearLayout;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.title2TextView = title2TextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NActivityChampionshipEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and the XML root gets no parent layout params.
    return ViewDataBinding.<NActivityChampionshipEventDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NActivityChampionshipEventDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NActivityChampionshipEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the XML root are not applied until the view
    // is added to a parent.
    return ViewDataBinding.<NActivityChampionshipEventDetailBinding>inflateInternal(inflater, R.layout.n_activity_championship_event_detail, null, false, component);
  }

  public static NActivityChampionshipEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NActivityChampionshipEventDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from
    // n_activity_championship_event_detail for the cast to hold.
    return (NActivityChampionshipEventDetailBinding)bind(component, view, R.layout.n_activity_championship_event_detail);
  }
}
