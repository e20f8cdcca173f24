/*
 * Writes a Location's name and address into two TextViews of a ConstraintLayout row. The
 * constructor finds five views, clears tags on the three bound ones and calls invalidateAll, while
 * setItem stores the location and sets bit 0x1. Through requestRebind the ViewDataBinding base
 * runs executeBindings. That method takes and clears mDirtyFlags under synchronized(this), and if
 * bit 0x1 or 0x2 was set it reads both strings and writes them together.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.BR;
import co.jp.melnevel.likamanstoreapp.R;

/**
 * Writes the Location's name and address. The distance views are found by id and filled by
 * LocationAdapter.
 */
public class ItemLocationBindingImpl extends ItemLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The distance views carry no expression, so mapBindings finds them by id and places them
        // in slots 3 and 4, after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distance_wrapper, 3);
        sViewsWithIds.put(R.id.distance_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: distanceText is 4, distanceWrapper 3,
        // spotAddress 2 and spotNameText 1, so each cast must match the slot that the id table or
        // tag gave.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spotAddress.setTag(null);
        this.spotNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all, and the 0x3 mask in executeBindings treats it the same as
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-Location object passed for BR.item fails at the cast.
        if (BR.item == variableId) {
            setItem((co.jp.melnevel.likamanstoreapp.data.data.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable co.jp.melnevel.likamanstoreapp.data.data.Location Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setItem arriving mid-pass sets a new bit and asks for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.jp.melnevel.likamanstoreapp.data.data.Location item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so a reused row shows an empty name and
                // address rather than the previous spot.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotNameText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
