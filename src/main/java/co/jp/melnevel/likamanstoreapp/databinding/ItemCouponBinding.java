/*
 * Abstract binding for item_coupon: six views are final fields set once in the constructor, and
 * the bindable item holds the Product the row shows. setItem is left to the subclass, which stores
 * the Product and schedules the text rebind, while getItem returns the stored one. The inflate
 * overloads end in inflateInternal with the item_coupon layout id, and bind maps a view already
 * inflated from it. Calls with no component use DataBindingUtil.getDefaultComponent().
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.Product;

/**
 * Row of the coupon list. The Product's title, dates and text are bound; the image, the NEW
 * label and the spacer are set by CouponAdapter.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBody;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTimeData;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final View spacer;

  /**
   * Set only through setItem, which also notifies BR.item; null is allowed.
   */
  @Bindable
  protected Product mItem;

  /**
   * spacer is typed as a plain View, so any view class in the layout fits.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBody, ImageView itemImage, TextView itemTimeData, TextView itemTitle,
      TextView newLabel, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemImage = itemImage;
    this.itemTimeData = itemTimeData;
    this.itemTitle = itemTitle;
    this.newLabel = newLabel;
    this.spacer = spacer;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false, so the row gets its layout params
    // without being added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params from the row's root attributes are not applied.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the mapper builds.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
