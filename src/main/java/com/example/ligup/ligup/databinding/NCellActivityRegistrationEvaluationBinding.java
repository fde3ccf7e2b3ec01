package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_registration_evaluation layout, exposing its 2 views with an
 * id as final fields. The root LinearLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellActivityRegistrationEvaluationBinding extends ViewDataBinding {
    /**
     * Nothing sets an image here from data; callers load the participant picture into this view
     * themselves.
     */
    @NonNull
    public final ImageView participantImageView;
    @NonNull
    public final TextView participantNameTextView;

    /**
     * Field-name order and slot order agree here: the image is slot 1 and the name is slot 2. This
     * matches the registration cell, but the two bindings map different layouts.
     */
    protected NCellActivityRegistrationEvaluationBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ImageView participantImageView,
                                                         TextView participantNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.participantImageView = participantImageView;
        this.participantNameTextView = participantNameTextView;
    }

    @NonNull
    public static NCellActivityRegistrationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the given component. When attachToRoot is true, the new root is added to root.
     */
    @Deprecated
    @NonNull
    public static NCellActivityRegistrationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id and the one in bind must name the layout this class maps; a mismatch
        // breaks the view lookup.
        return ViewDataBinding.<NCellActivityRegistrationEvaluationBinding>inflateInternal(inflater, R.layout.n_cell_activity_registration_evaluation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no layout params from a container until it is added
     * somewhere.
     */
    @NonNull
    public static NCellActivityRegistrationEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityRegistrationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityRegistrationEvaluationBinding>inflateInternal(inflater, R.layout.n_cell_activity_registration_evaluation, null, false, component);
    }

    /**
     * Attaches a binding to a view that was inflated without one, using the default component.
     */
    public static NCellActivityRegistrationEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityRegistrationEvaluationBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_registration_evaluation layout.
        return (NCellActivityRegistrationEvaluationBinding) bind(component, view, R.layout.n_cell_activity_registration_evaluation);
    }
}
