/*
 * Gives typed access to the views of the championship sports layout, including a find button, an
 * edit text and an exit button, and holds the ChampionshipSportsViewModel read by the concrete
 * binding. The inflate and bind factories pass R.layout.n_fragment_championship_sport to the data
 * binding library, which creates the subclass and supplies each view through the protected
 * constructor. The overloads without a component use DataBindingUtil's default component.
 */
package com.example.ligup.ligup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ligup.ligup.R;
import com.example.ligup.ligup.viewModels.modules.championships.sports.ChampionshipSportsViewModel;

public abstract class NFragmentChampionshipSportBinding extends ViewDataBinding {
  @NonNull
  public final Button exitEditTextButton;

  @NonNull
  public final Button findButton;

  @NonNull
  public final EditText findDelegationEditText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reloadButton;

  /**
   * Bindable, so the subclass can announce a change to this variable by id.
   */
  @Bindable
  protected ChampionshipSportsViewModel mViewModel;

  /**
   * Views arrive in this parameter order, which the subclass must match when it reads them out of
   * the bindings array; a mismatch fails in the casts there.
   */
  protected NFragmentChampionshipSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Button exitEditTextButton, @NonNull Button findButton,
      @NonNull EditText findDelegationEditText, @NonNull RecyclerView listView,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitEditTextButton = exitEditTextButton;
    this.findButton = findButton;
    this.findDelegationEditText = findDelegationEditText;
    this.listView = listView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
  }

  /**
   * The shown implementation records the model and schedules a rebind; the views change only on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable ChampionshipSportsViewModel viewModel);

  @Nullable
  public ChampionshipSportsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static NFragmentChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<NFragmentChampionshipSportBinding>inflateInternal(inflater, R.layout.n_fragment_championship_sport, root, attachToRoot, component);
  }

  @NonNull
  public static NFragmentChampionshipSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NFragmentChampionshipSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root view itself.
    return ViewDataBinding.<NFragmentChampionshipSportBinding>inflateInternal(inflater, R.layout.n_fragment_championship_sport, null, false, component);
  }

  public static NFragmentChampionshipSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NFragmentChampionshipSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the library result to this type.
    return (NFragmentChampionshipSportBinding)bind(component, view, R.layout.n_fragment_championship_sport);
  }
}
