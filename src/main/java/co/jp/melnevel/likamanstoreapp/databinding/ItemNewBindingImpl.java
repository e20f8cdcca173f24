/*
 * Writes a Product's title, delivered date-time and text into three TextViews of a LinearLayout
 * row. The constructor finds six views, clears tags on the four bound ones and calls
 * invalidateAll, while setItem stores the product and sets bit 0x1. Through requestRebind the
 * ViewDataBinding base runs executeBindings. That method swaps mDirtyFlags to zero under
 * synchronized(this), and when either bit was set it reads the three getters and writes all three
 * views together.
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
 * Writes the Product's title, delivery date and text. itemImage and newLabel are found by id
 * and set by NewAdapter.
 */
public class ItemNewBindingImpl extends ItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // itemImage and newLabel carry no expression, so they are found by id into slots 4 and 5,
        // after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.new_label, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: itemBody is 3, itemImage
        // 4, itemTimeData 2, itemTitle 1 and newLabel 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // These fields are assigned by the super call, so their tags can only be cleared after it.
        this.itemBody.setTag(null);
        this.itemTimeData.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for all, and the 0x3 mask in executeBindings makes it act like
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
        // Other ids return false; a non-Product object passed for BR.item fails at the cast.
        if (BR.item == variableId) {
            setItem((co.jp.melnevel.likamanstoreapp.data.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable co.jp.melnevel.likamanstoreapp.data.data.Product Item) {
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setItem's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.jp.melnevel.likamanstoreapp.data.data.Product item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDeliveredDatetime = null;
        java.lang.String itemText = null;

        // Example: a row rebound with a new product has dirtyFlags 0x1, and 0x1 & 0x3 = 1, so all
        // three fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null and the three views are emptied.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.deliveredDatetime
                    itemDeliveredDatetime = item.getDeliveredDatetime();
                    // read item.text
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBody, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTimeData, itemDeliveredDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
