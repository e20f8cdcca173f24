/*
 * Holds the four views of the item_location row and the bound Location, and leaves setItem and the
 * writing of views to ItemLocationBindingImpl. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_location. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.Location;

/**
 * Row of the spot lists. Name and address are bound; LocationAdapter fills the distance and
 * hides distanceWrapper inside an area list.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout distanceWrapper;

  @NonNull
  public final TextView spotAddress;

  @NonNull
  public final TextView spotNameText;

  /**
   * Stays null until setItem runs in the subclass, so getItem may return null.
   */
  @Bindable
  protected Location mItem;

  /**
   * The views arrive already found by the subclass, and their argument order must match its casts;
   * _localFieldCount is the number of observable fields to watch, 0 from ItemLocationBindingImpl.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceText, LinearLayout distanceWrapper, TextView spotAddress,
      TextView spotNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.distanceWrapper = distanceWrapper;
    this.spotAddress = spotAddress;
    this.spotNameText = spotNameText;
  }

  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false for RecyclerView rows, since RecyclerView attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root view's layout_ attributes.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_location layout for the lookup to yield this type.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
