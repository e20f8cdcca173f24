/*
 * Fills the fields of ViewStamp10Binding from the inflated ten-stamp layout and tracks a single
 * dirty flag, since the layout has no variables or expressions. The public constructor maps the
 * tree into fifteen slots, keyed by the id table below. The private constructor casts each slot to
 * its field's type, in the parent's parameter order. invalidateAll then schedules a rebind, and
 * executeBindings only clears the flag.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewStamp10BindingImpl extends ViewStamp10Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these ids fill slots 1 to 14 in this order: line1, card1 to
        // card5, line2, card4_line2, card5_line2, then card6 to card10.
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.line1, 1);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card1, 2);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card2, 3);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card3, 4);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card4, 5);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card5, 6);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.line2, 7);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card4_line2, 8);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card5_line2, 9);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card6, 10);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card7, 11);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card8, 12);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card9, 13);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.card10, 14);
    }

    public ViewStamp10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewStamp10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here follow the parent's alphabetical parameters, not the table. For
        // example, card1 reads slot 2, card10 slot 14, card2 slot 3, card4Line2 slot 8, line1 slot
        // 1, line2 slot 7 and mainStamp slot 0. Adding a view means adding a table entry, raising
        // the slot count, and inserting the cast at its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag associates this binding with the root.
        this.mainStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update in the views, so clearing the flag is all a rebind does;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
