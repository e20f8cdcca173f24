/*
 * Declares the typed view fields of the ten-stamp layout and the static factories that create it
 * through the data binding library. The layout holds two row containers, line1 and line2, under a
 * ConstraintLayout root, with twelve ImageViews: card1 to card10 plus card4Line2 and card5Line2.
 * Every inflate and bind overload ends in the library with layout_stamp_10, which picks the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

@SuppressWarnings("unchecked")
public abstract class ViewStamp10Binding extends ViewDataBinding {
  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card10;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card4Line2;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ImageView card5Line2;

  @NonNull
  public final ImageView card6;

  @NonNull
  public final ImageView card7;

  @NonNull
  public final ImageView card8;

  @NonNull
  public final ImageView card9;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final ConstraintLayout mainStamp;

  /**
   * Parameters are in alphabetical order of field name, so card10 follows card1 and each Line2
   * card follows its base card. Twelve parameters share the ImageView type, so passing two in the
   * wrong order still compiles but silently swaps the views.
   */
  protected ViewStamp10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card1, ImageView card10, ImageView card2, ImageView card3, ImageView card4,
      ImageView card4Line2, ImageView card5, ImageView card5Line2, ImageView card6, ImageView card7,
      ImageView card8, ImageView card9, LinearLayoutCompat line1, LinearLayoutCompat line2,
      ConstraintLayout mainStamp) {
    // _localFieldCount is the number of observed fields; ViewStamp10BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card10 = card10;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card4Line2 = card4Line2;
    this.card5 = card5;
    this.card5Line2 = card5Line2;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.line1 = line1;
    this.line2 = line2;
    this.mainStamp = mainStamp;
  }

  @NonNull
  public static ViewStamp10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the four-argument form lets a caller supply its own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates layout_stamp_10, attaches it to the parent when attachToParent is true,
    // and returns the subclass bound to that layout.
    return ViewDataBinding.<ViewStamp10Binding>inflateInternal(inflater, R.layout.view_stamp_10, parent, attachToParent, component);
  }

  @NonNull
  public static ViewStamp10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attach is false.
    return ViewDataBinding.<ViewStamp10Binding>inflateInternal(inflater, R.layout.view_stamp_10, null, false, component);
  }

  public static ViewStamp10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStamp10Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, so the result is cast to this type to
    // expose the typed fields.
    return (ViewStamp10Binding)bind(component, view, R.layout.view_stamp_10);
  }
}
