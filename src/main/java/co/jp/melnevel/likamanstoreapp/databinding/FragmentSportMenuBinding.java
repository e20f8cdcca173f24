/*
 * Exposes the two buttons of the fragment_sport_menu layout, gpsSearchButton and areaSearchButton,
 * as final fields, and offers static inflate and bind entry points. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the overload
 * that names R.layout.fragment_sport_menu. There is no variable to set, so callers work with the
 * buttons directly.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

public abstract class FragmentSportMenuBinding extends ViewDataBinding {
    @NonNull
    public final Button areaSearchButton;

    @NonNull
    public final Button gpsSearchButton;

    protected FragmentSportMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button areaSearchButton, Button gpsSearchButton) {
        // _localFieldCount goes to ViewDataBinding unchanged; the two buttons are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSearchButton = areaSearchButton;
        this.gpsSearchButton = gpsSearchButton;
    }

    @NonNull
    public static FragmentSportMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport_menu under root, and adds it there only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSportMenuBinding>inflateInternal(inflater, R.layout.fragment_sport_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentSportMenuBinding>inflateInternal(inflater, R.layout.fragment_sport_menu, null, false, component);
    }

    public static FragmentSportMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSportMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_sport_menu.
        return (FragmentSportMenuBinding)bind(component, view, R.layout.fragment_sport_menu);
    }
}
