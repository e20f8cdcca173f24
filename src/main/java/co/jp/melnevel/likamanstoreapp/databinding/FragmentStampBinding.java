/*
 * Declares the view handles and the StampModel variable for the fragment_stamp layout, and leaves
 * setItem to a subclass. Besides plain views, four fields hold the bindings of included layouts
 * (LayoutStampAchievedBinding, ViewStamp10Binding, LayoutStampAccumulatedBinding,
 * LayoutStampTimeoutBinding), so callers reach the views inside those layouts through these nested
 * bindings. The static inflate and bind methods are the entry points. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to those that pass
 * R.layout.fragment_stamp to the ViewDataBinding helpers.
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

public abstract class FragmentStampBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardAchieve;

    @NonNull
    public final CardView cardStamp;

    /**
     * This field is the binding of an included layout rather than a view; its own fields give
     * access to the views inside it.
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

    /**
     * All twenty-one view and include arguments are stored unchanged, so their order must match
     * the order the caller passes them in. Several arguments share a type, such as the five
     * AppCompatTextViews, so swapped arguments would still compile but wire the wrong views.
     */
    protected FragmentStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardAchieve, CardView cardStamp, LayoutStampAchievedBinding includeAchieved,
        ViewStamp10Binding includeStamp, LayoutStampAccumulatedBinding includeStampAccumulated,
        LayoutStampTimeoutBinding includeTimeOut, ImageView ivImage64, View line1,
        ConstraintLayout mainItemStamp, RelativeLayout rlClickHere, LinearLayout stampDetail,
        TextView tvClickHere, TextView tvDescription, AppCompatTextView tvStampTitle,
        TextView tvText, AppCompatTextView tvTimeEnd, AppCompatTextView tvTimeStart,
        TextView tvTitle1, TextView tvTitle2, AppCompatTextView tvTitleTime,
        AppCompatTextView txt) {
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
     * Abstract here. The only storage this class provides is mItem, which getItem reads back.
     */
    public abstract void setItem(@Nullable StampModel item);

    @Nullable
    public StampModel getItem() {
        // Returns null until an item has been set.
        return mItem;
    }

    @NonNull
    public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. attachToRoot decides whether the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStampBinding>inflateInternal(inflater, R.layout.fragment_stamp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the view itself.
        return ViewDataBinding.<FragmentStampBinding>inflateInternal(inflater, R.layout.fragment_stamp, null, false, component);
    }

    public static FragmentStampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStampBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_stamp.
        return (FragmentStampBinding)bind(component, view, R.layout.fragment_stamp);
    }
}
