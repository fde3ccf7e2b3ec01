package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_metaform_question_photo layout, exposing its 4 views with an
 * id as final fields. The root LinearLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellActivityMetaformQuestionPhotoBinding extends ViewDataBinding {
    /**
     * Declared non-null; the subclass supplies each view from its mapped slot.
     */
    @NonNull
    public final TextView addTextView;
    @NonNull
    public final ImageView photoImageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView questionTextView;

    /**
     * Parameters follow field-name order (addTextView, photoImageView, progressBar,
     * questionTextView). The subclass slots follow layout order instead.
     */
    protected NCellActivityMetaformQuestionPhotoBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView addTextView,
                                                        ImageView photoImageView, ProgressBar progressBar,
                                                        TextView questionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTextView = addTextView;
        this.photoImageView = photoImageView;
        this.progressBar = progressBar;
        this.questionTextView = questionTextView;
    }

    @NonNull
    public static NCellActivityMetaformQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit binding component. The layout id passed to
     * inflateInternal selects this binding type.
     */
    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NCellActivityMetaformQuestionPhotoBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_photo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static NCellActivityMetaformQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMetaformQuestionPhotoBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_photo, null, false, component);
    }

    /**
     * Binds an existing view with the default component, the same one the inflate overloads use.
     */
    public static NCellActivityMetaformQuestionPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The cast depends on the binding looked up for this layout id being this
     * type.
     */
    @Deprecated
    public static NCellActivityMetaformQuestionPhotoBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_metaform_question_photo layout.
        return (NCellActivityMetaformQuestionPhotoBinding) bind(component, view, R.layout.n_cell_activity_metaform_question_photo);
    }
}
