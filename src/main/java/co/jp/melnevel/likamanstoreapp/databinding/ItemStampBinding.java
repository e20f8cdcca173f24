/*
 * Declares the view references and the bindable StampModel for the item_stamp layout, leaving
 * setItem and the rebinding work to a subclass such as ItemStampBindingImpl. The static inflate
 * and bind methods pass R.layout.item_stamp to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type, and the overloads without a component pass DataBindingUtil's default
 * component. Four fields hold bindings of included layouts rather than views, so the views inside
 * those layouts are reached through the nested binding objects.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.ui.StampModel;

public abstract class ItemStampBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAchieve;

  @NonNull
  public final CardView cardStamp;

  /**
   * A nested binding for an included layout; its own views are public fields of that object, not
   * of this one.
   */
  @NonNull
  public final LayoutStampAchievedBinding includeAchieved;

  @NonNull
  public final ViewStamp10Binding includeStamp;

  @NonNull
  public final LayoutStampAccumulatedBinding includeStampAccumulated;

  @NonNull
  public final LayoutStampTimeoutBinding includeTimeOut;

  @NonNull
  public final ImageView ivImage64;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout mainItemStamp;

  @NonNull
  public final RelativeLayout rlClickHere;

  @NonNull
  public final LinearLayout stampDetail;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStampTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  @NonNull
  public final AppCompatTextView txt;

  @Bindable
  protected StampModel mItem;

  protected ItemStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAchieve, CardView cardStamp, LayoutStampAchievedBinding includeAchieved,
      ViewStamp10Binding includeStamp, LayoutStampAccumulatedBinding includeStampAccumulated,
      LayoutStampTimeoutBinding includeTimeOut, ImageView ivImage64, View line1,
      ConstraintLayout mainItemStamp, RelativeLayout rlClickHere, LinearLayout stampDetail,
      TextView tvClickHere, TextView tvDescription, AppCompatTextView tvStampTitle, TextView tvText,
      AppCompatTextView tvTimeEnd, AppCompatTextView tvTimeStart, TextView tvTitle1,
      TextView tvTitle2, AppCompatTextView tvTitleTime, AppCompatTextView txt) {
    // _localFieldCount is the number of observables the subclass watches; ItemStampBindingImpl
    // passes 4, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAchieve = cardAchieve;
    this.cardStamp = cardStamp;
    this.includeAchieved = includeAchieved;
    this.includeStamp = includeStamp;
    this.includeStampAccumulated = includeStampAccumulated;
    this.includeTimeOut = includeTimeOut;
    this.ivImage64 = ivImage64;
    this.line1 = line1;
    this.mainItemStamp = mainItemStamp;
    this.rlClickHere = rlClickHere;
    this.stampDetail = stampDetail;
    this.tvClickHere = tvClickHere;
    this.tvDescription = tvDescription;
    this.tvStampTitle = tvStampTitle;
    this.tvText = tvText;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleTime = tvTitleTime;
    this.txt = txt;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change only
   * on the next pass, not inside this call.
   */
  public abstract void setItem(@Nullable StampModel item);

  @Nullable
  public StampModel getItem() {
    // Returns the last value given to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root also supplies the layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed to inflateInternal along with the item_stamp
    // layout id.
    return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is left detached and gets no parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null parent with attachToRoot false returns the view detached from any hierarchy.
    return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, null, false, component);
  }

  public static ItemStampBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_stamp instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemStampBinding relies on the layout id R.layout.item_stamp passed alongside
    // the view.
    return (ItemStampBinding)bind(component, view, R.layout.item_stamp);
  }
}
