package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ligup.ligup.R;

/**
 * Binding for the n_cell_activity_metaform_question_document layout, exposing its 2 views with
 * an id as final fields. The root LinearLayout has no id and is not exposed. No variables are
 * declared; callers set content through the fields directly.
 */
public abstract class NCellActivityMetaformQuestionDocumentBinding extends ViewDataBinding {
    /**
     * Listed first because fields are ordered by name, although the button comes after the
     * question text in the layout.
     */
    @NonNull
    public final Button linkButton;
    @NonNull
    public final TextView questionTextView;

    /**
     * linkButton comes first here even though it is slot 2, while questionTextView is slot 1. The
     * Impl must pass the slots crossed to match.
     */
    protected NCellActivityMetaformQuestionDocumentBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, Button linkButton,
                                                           TextView questionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkButton = linkButton;
        this.questionTextView = questionTextView;
    }

    @NonNull
    public static NCellActivityMetaformQuestionDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the question document layout and casts the binding found for it to this type.
        return ViewDataBinding.<NCellActivityMetaformQuestionDocumentBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_document, root, attachToRoot, component);
    }

    @NonNull
    public static NCellActivityMetaformQuestionDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NCellActivityMetaformQuestionDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // No parent: the caller adds the returned root to a container itself.
        return ViewDataBinding.<NCellActivityMetaformQuestionDocumentBinding>inflateInternal(inflater, R.layout.n_cell_activity_metaform_question_document, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static NCellActivityMetaformQuestionDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NCellActivityMetaformQuestionDocumentBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // The view must be the root of an inflated n_cell_activity_metaform_question_document layout.
        return (NCellActivityMetaformQuestionDocumentBinding) bind(component, view, R.layout.n_cell_activity_metaform_question_document);
    }
}
