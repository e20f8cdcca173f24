/*
 * Fills three texts of a coupon row from the Product set through setItem. setItem sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and either one requests a rebind. executeBindings copies and
 * clears the bits under the lock, reads the title, start date, end date and text, builds the date
 * range string and writes all three views. The Product is not observed, so edits to its fields
 * after setItem show only once setItem or invalidateAll runs again.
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
 * Writes the Product's title, its start to end dates and its text. The image, the NEW label and
 * the spacer are found by id and set by CouponAdapter.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have ids but no bound text are listed; slots 1 to 3 are the tagged
        // title, time and body views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.new_label, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, then title, time and body at 1 to 3, then the spacer, image and
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that marked the bound text views for mapping.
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
                // Full-rebind bit; together with 0x1 it makes up the 0x3 mask in executeBindings.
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
        if (BR.item == variableId) {
            setItem((co.jp.melnevel.likamanstoreapp.data.data.Product) variable);
        }
        else {
            // Returns false for any id other than BR.item.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable co.jp.melnevel.likamanstoreapp.data.data.Product Item) {
        // Stored before the flag is set, so the next executeBindings reads this Product.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.jp.melnevel.likamanstoreapp.data.data.Product item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemText = null;
        java.lang.String itemStartDateJavaLangStringItemEndDate = null;

        // 0x3 covers both bits, so setItem and invalidateAll lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title and text null, which clears those two views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.text
                    itemText = item.getText();
                }
                // read item.startDate + "〜" + item.endDate
                itemStartDateJavaLangStringItemEndDate = ((itemStartDate) + ("\u301c")) + (itemEndDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBody, itemText);
            // The range string is built even for a null item: with startDate "A" and endDate "B"
            // it reads "A〜B", and with both null it reads "null〜null". The adapter skips a write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTimeData, itemStartDateJavaLangStringItemEndDate);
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
