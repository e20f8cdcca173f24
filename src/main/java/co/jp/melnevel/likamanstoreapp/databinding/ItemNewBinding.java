/*
 * Holds the five views of the item_new row and the bound Product; ItemNewBindingImpl fills the
 * three text views from the Product. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.item_new. The short forms add
 * DataBindingUtil.getDefaultComponent().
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
 * Row of the news list. The Product's title, delivery date and text are bound; the image and
 * the NEW label are set by NewAdapter.
 */
public abstract class ItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBody;

  /**
   * The bind pass in ItemNewBindingImpl never touches this view or newLabel.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTimeData;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView newLabel;

  /**
   * Null until setItem runs in the subclass; getItem returns it as is.
   */
  @Bindable
  protected Product mItem;

  /**
   * Views arrive already found, and the argument order here must match the casts in
   * ItemNewBindingImpl.
   */
  protected ItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBody, ImageView itemImage, TextView itemTimeData, TextView itemTitle,
      TextView newLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemImage = itemImage;
    this.itemTimeData = itemTimeData;
    this.itemTitle = itemTitle;
    this.newLabel = newLabel;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits RecyclerView rows, which RecyclerView attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewBinding>inflateInternal(inflater, R.layout.item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root view's layout_ attributes.
    return ViewDataBinding.<ItemNewBinding>inflateInternal(inflater, R.layout.item_new, null, false, component);
  }

  public static ItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_new layout to map to this type.
    return (ItemNewBinding)bind(component, view, R.layout.item_new);
  }
}
