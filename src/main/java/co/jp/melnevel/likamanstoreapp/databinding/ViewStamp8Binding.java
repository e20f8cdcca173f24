/*
 * Abstract binding type for the eight-card stamp layout. Every static inflate or bind overload
 * ends in a ViewDataBinding call with R.layout.view_stamp_8 and returns the generated subclass
 * under this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). card1 to card8 are assigned once in the constructor.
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

/**
 * Base for the view_stamp_8 binding, holding 8 card images.
 */
public abstract class ViewStamp8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ImageView card6;

  @NonNull
  public final ImageView card7;

  @NonNull
  public final ImageView card8;

  /**
   * The subclass supplies 0 local fields, as it observes nothing, and the eight images in card
   * order.
   */
  protected ViewStamp8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card1, ImageView card2, ImageView card3, ImageView card4, ImageView card5,
      ImageView card6, ImageView card7, ImageView card8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
  }

  @NonNull
  public static ViewStamp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root lends layout params only and the new view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload is still the one the three-argument form ends in.
    return ViewDataBinding.<ViewStamp8Binding>inflateInternal(inflater, R.layout.view_stamp_8, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStamp8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ViewStamp8Binding>inflateInternal(inflater, R.layout.view_stamp_8, null, false, component);
  }

  public static ViewStamp8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStamp8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for the root of a view_stamp_8 inflation.
    return (ViewStamp8Binding)bind(component, view, R.layout.view_stamp_8);
  }
}
