/*
 * Holds direct references to the session cell's views and offers static factories that either
 * inflate the layout or attach to a root that is already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and pass it on to the deprecated overloads.
 * Those overloads do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.n_cell_activity_session. Every field is final and set once in the constructor, so a
 * binding keeps pointing at the same view tree for its whole life.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_session layout, exposing its 10 views with an id as final
 * fields. The root LinearLayout has no id and is not exposed. No variables are declared; callers
 * set content through the fields directly.
 */
public abstract class NCellActivitySessionBinding extends ViewDataBinding {
    @NonNull
    public final TextView attendancesTextView;
    @NonNull
    public final TextView dayNumberTextView;
    @NonNull
    public final TextView dayTextView;
    /**
     * Typed as ConstraintLayout, so a caller can use its constraint API without casting.
     */
    @NonNull
    public final ConstraintLayout infoLefConstrainLayout;
    /**
     * Declared only as View, so a caller gets just the View methods unless it casts.
     */
    @NonNull
    public final View leftView;
    @NonNull
    public final TextView modalityTextView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final ImageView syncImageView;
    @NonNull
    public final TextView syncTextView;
    @NonNull
    public final TextView timeTextView;

    /**
     * The views arrive in alphabetical field order, not layout order. Many neighbouring parameters
     * are TextView, so a subclass that swaps two of them still compiles and silently binds the
     * wrong views.
     */
    protected NCellActivitySessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView attendancesTextView, TextView dayNumberTextView,
                                          TextView dayTextView, ConstraintLayout infoLefConstrainLayout,
                                          View leftView, TextView modalityTextView, TextView statusTextView,
                                          ImageView syncImageView, TextView syncTextView,
                                          TextView timeTextView) {
        // _localFieldCount is how many observable fields the subclass tracks; the Impl subclass
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendancesTextView = attendancesTextView;
        this.dayNumberTextView = dayNumberTextView;
        this.dayTextView = dayTextView;
        this.infoLefConstrainLayout = infoLefConstrainLayout;
        this.leftView = leftView;
        this.modalityTextView = modalityTextView;
        this.statusTextView = statusTextView;
        this.syncImageView = syncImageView;
        this.syncTextView = syncTextView;
        this.timeTextView = timeTextView;
    }

    @NonNull
    public static NCellActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal, which inflates the
        // layout and returns the binding created for its root.
        return ViewDataBinding.<NCellActivitySessionBinding>inflateInternal(inflater, R.layout.n_cell_activity_session, root, attachToRoot, component);
    }

    @NonNull
    public static NCellActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with a null parent and attachToRoot false, so
        // the new root has no container yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivitySessionBinding>inflateInternal(inflater, R.layout.n_cell_activity_session, null, false, component);
    }

    public static NCellActivitySessionBinding bind(@NonNull View view) {
        // Uses the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast here, so the binding created for this layout id must be an
     * NCellActivitySessionBinding.
     */
    @Deprecated
    public static NCellActivitySessionBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_session layout.
        return (NCellActivitySessionBinding) bind(component, view, R.layout.n_cell_activity_session);
    }
}
