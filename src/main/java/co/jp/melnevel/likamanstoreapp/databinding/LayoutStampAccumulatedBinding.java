/*
 * Holds five view references for the layout_stamp_accumulated layout and declares no variables, so
 * any content has to be set through the public fields. The static inflate and bind methods pass
 * that layout's id to ViewDataBinding's inflateInternal or bind and cast the result to this type;
 * the overloads without a component use DataBindingUtil's default component. ItemStampBinding
 * holds one of these as a nested binding.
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

public abstract class LayoutStampAccumulatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView caution;

  @NonNull
  public final LinearLayout lnImgsStamp;

  @NonNull
  public final ConstraintLayout mainAccumulated;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  protected LayoutStampAccumulatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caution, LinearLayout lnImgsStamp,
      ConstraintLayout mainAccumulated, TextView tvTime, TextView tvTitle1) {
    // _localFieldCount is the number of observed fields; LayoutStampAccumulatedBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.caution = caution;
    this.lnImgsStamp = lnImgsStamp;
    this.mainAccumulated = mainAccumulated;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static LayoutStampAccumulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampAccumulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed to inflateInternal with the
    // layout_stamp_accumulated id.
    return ViewDataBinding.<LayoutStampAccumulatedBinding>inflateInternal(inflater, R.layout.layout_stamp_accumulated, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStampAccumulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampAccumulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view outside any hierarchy.
    return ViewDataBinding.<LayoutStampAccumulatedBinding>inflateInternal(inflater, R.layout.layout_stamp_accumulated, null, false, component);
  }

  public static LayoutStampAccumulatedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_stamp_accumulated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStampAccumulatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside the view.
    return (LayoutStampAccumulatedBinding)bind(component, view, R.layout.layout_stamp_accumulated);
  }
}
