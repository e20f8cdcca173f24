/*
 * Abstract data binding for the item_area layout. It exposes an ImageView and the area-name
 * TextView, and holds one Area item. The concrete subclass implements setItem to store the item
 * and schedule a rebind, and getItem returns the last stored value. Every static inflate and bind
 * overload resolves through ViewDataBinding by the item_area layout id.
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
import co.jp.melnevel.likamanstoreapp.data.data.Area;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView spotAreaNameText;

  @Bindable
  protected Area mItem;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNext, TextView spotAreaNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.spotAreaNameText = spotAreaNameText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable Area item);

  @Nullable
  public Area getItem() {
    // Returns null until setItem has been given a non-null value.
    return mItem;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated root is added to the given root.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an item_area layout. The cast assumes the lookup returns this
    // binding type.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
