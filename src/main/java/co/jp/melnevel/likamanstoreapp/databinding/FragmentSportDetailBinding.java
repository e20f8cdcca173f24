/*
 * Declares the view handles and the Location variable for the fragment_sport_detail layout, and
 * leaves setData and the rebinding work to a subclass. The static inflate and bind methods are the
 * entry points. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that passes R.layout.fragment_sport_detail to the
 * ViewDataBinding helpers. Callers then set the Location and can read it back through getData.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.Location;

public abstract class FragmentSportDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final LinearLayout ln1;

    @NonNull
    public final LinearLayout ln2;

    @NonNull
    public final LinearLayout ln3;

    @NonNull
    public final LinearLayout ln4;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final TextView spotAddress;

    @NonNull
    public final TextView spotName;

    @NonNull
    public final TextView spotOpen;

    @NonNull
    public final TextView spotTel;

    @NonNull
    public final TextView titleSpotTel;

    @Bindable
    protected Location mData;

    /**
     * Takes view references that the subclass has already looked up and stores them as final
     * fields. _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected FragmentSportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView callIcon, LinearLayout ln1, LinearLayout ln2, LinearLayout ln3, LinearLayout ln4,
        ImageView mapIcon, TextView spotAddress, TextView spotName, TextView spotOpen,
        TextView spotTel, TextView titleSpotTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.ln1 = ln1;
        this.ln2 = ln2;
        this.ln3 = ln3;
        this.ln4 = ln4;
        this.mapIcon = mapIcon;
        this.spotAddress = spotAddress;
        this.spotName = spotName;
        this.spotOpen = spotOpen;
        this.spotTel = spotTel;
        this.titleSpotTel = titleSpotTel;
    }

    /**
     * Abstract here; FragmentSportDetailBindingImpl stores the value and schedules a rebind so
     * that the text views pick it up.
     */
    public abstract void setData(@Nullable Location data);

    @Nullable
    public Location getData() {
        return mData;
    }

    @NonNull
    public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSportDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<FragmentSportDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_detail, null, false, component);
    }

    public static FragmentSportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_sport_detail.
        return (FragmentSportDetailBinding)bind(component, view, R.layout.fragment_sport_detail);
    }
}
