/*
 * Declares the three-stamp layout's ImageViews, card1 to card3, and the static factories that
 * produce the binding through the data binding library, keyed by layout_stamp_3. Unlike the
 * ten-stamp binding, it exposes no root or row fields; callers reach the root through getRoot.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

@SuppressWarnings("unchecked")
public abstract class ViewStamp3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  /**
   * The three parameters share the ImageView type, so a subclass must pass them in the order
   * card1, card2, card3, or the views are silently swapped.
   */
  protected ViewStamp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card1, ImageView card2, ImageView card3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
  }

  @NonNull
  public static ViewStamp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_stamp_3, attaches it when requested, and returns the
    // subclass registered for that layout.
    return ViewDataBinding.<ViewStamp3Binding>inflateInternal(inflater, R.layout.view_stamp_3, parent, attachToParent, component);
  }

  @NonNull
  public static ViewStamp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToParent is false.
    return ViewDataBinding.<ViewStamp3Binding>inflateInternal(inflater, R.layout.view_stamp_3, null, false, component);
  }

  public static ViewStamp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStamp3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type so callers get the card fields.
    return (ViewStamp3Binding)bind(component, view, R.layout.view_stamp_3);
  }
}
