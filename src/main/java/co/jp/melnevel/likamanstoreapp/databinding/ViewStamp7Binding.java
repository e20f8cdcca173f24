/*
 * Abstract binding type for the seven-card stamp layout. The static inflate and bind overloads all
 * end in ViewDataBinding calls with R.layout.view_stamp_7 and return the generated subclass under
 * this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The card fields are set once by the constructor and never
 * reassigned.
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
 * Base for the view_stamp_7 binding, holding 7 card images.
 */
public abstract class ViewStamp7Binding extends ViewDataBinding {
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

  /**
   * Receives card1 to card7 in that order from the subclass, which passes 0 local fields because
   * nothing is observed.
   */
  protected ViewStamp7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card1, ImageView card2, ImageView card3, ImageView card4, ImageView card5,
      ImageView card6, ImageView card7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
  }

  @NonNull
  public static ViewStamp7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent. When it is false, a given root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStamp7Binding>inflateInternal(inflater, R.layout.view_stamp_7, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStamp7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStamp7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout params come from a container.
    return ViewDataBinding.<ViewStamp7Binding>inflateInternal(inflater, R.layout.view_stamp_7, null, false, component);
  }

  public static ViewStamp7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStamp7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_stamp_7 inflation.
    return (ViewStamp7Binding)bind(component, view, R.layout.view_stamp_7);
  }
}
