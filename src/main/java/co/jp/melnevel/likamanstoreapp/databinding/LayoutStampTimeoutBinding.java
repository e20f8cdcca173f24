/*
 * Declares the typed view fields of the stamp-timeout layout (a clock image, the root and two text
 * views) and the static factories that produce it through the data binding library. Every inflate
 * and bind overload ends in inflateInternal or the library's bind, using layout_stamp_timeout. The
 * library returns the concrete subclass registered for that layout. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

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

import co.jp.melnevel.likamanstoreapp.R;

@SuppressWarnings("unchecked")
public abstract class LayoutStampTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ConstraintLayout mainTimeOut;

  @NonNull
  public final TextView tvCommingSoon;

  @NonNull
  public final TextView tvNocurrent;

  /**
   * Subclasses pass views they have already looked up; _localFieldCount is the number of observed
   * fields, and LayoutStampTimeoutBindingImpl passes 0.
   */
  protected LayoutStampTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClock, ConstraintLayout mainTimeOut, TextView tvCommingSoon,
      TextView tvNocurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClock = imageClock;
    this.mainTimeOut = mainTimeOut;
    this.tvCommingSoon = tvCommingSoon;
    this.tvNocurrent = tvNocurrent;
  }

  @NonNull
  public static LayoutStampTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the library handles both attachment and the choice of subclass, keyed by the layout id.
    return ViewDataBinding.<LayoutStampTimeoutBinding>inflateInternal(inflater, R.layout.layout_stamp_timeout, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutStampTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStampTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToParent is false, so the caller adds the root
    // itself.
    return ViewDataBinding.<LayoutStampTimeoutBinding>inflateInternal(inflater, R.layout.layout_stamp_timeout, null, false, component);
  }

  public static LayoutStampTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStampTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the result is cast to this type to expose
    // the typed fields.
    return (LayoutStampTimeoutBinding)bind(component, view, R.layout.layout_stamp_timeout);
  }
}
