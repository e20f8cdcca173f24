/*
 * Holds four view references for the layout_stamp_achieved layout and declares no variables, so
 * any content has to be set through the public fields. The static inflate and bind methods pass
 * that layout's id to ViewDataBinding's inflateInternal or bind and cast the result to this type;
 * the overloads without a component use DataBindingUtil's default component. ItemStampBinding
 * holds one as includeAchieved, and ItemStampBindingImpl passes invalidation, lifecycle owner and
 * rebinding down to it.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

public abstract class LayoutStampAchievedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout achievedList;

  @NonNull
  public final TextView achievedTitle;

  @NonNull
  public final TextView emptyAchieved;

  @NonNull
  public final ConstraintLayout mainAchieved;

  protected LayoutStampAchievedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout achievedList, TextView achievedTitle, TextView emptyAchieved,
      ConstraintLayout mainAchieved) {
    // _localFieldCount is the number of observed fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievedList = achievedList;
    this.achievedTitle = achievedTitle;
    this.emptyAchieved = emptyAchieved;
    this.mainAchieved = mainAchieved;
  }

  @NonNull
  public static LayoutStampAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed to inflateInternal with the
    // layout_stamp_achieved id.
    return ViewDataBinding.<LayoutStampAchievedBinding>inflateInternal(inflater, R.layout.layout_stamp_achieved, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStampAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view outside any hierarchy.
    return ViewDataBinding.<LayoutStampAchievedBinding>inflateInternal(inflater, R.layout.layout_stamp_achieved, null, false, component);
  }

  public static LayoutStampAchievedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_stamp_achieved instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStampAchievedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside the view.
    return (LayoutStampAchievedBinding)bind(component, view, R.layout.layout_stamp_achieved);
  }
}
