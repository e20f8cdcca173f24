/*
 * Fills the fields declared by LayoutStampTimeoutBinding with the layout's root, clock image and
 * two text views. There are no variables, so binding only tracks a dirty flag. The public
 * constructor maps the tree into four slots, and the private one unpacks them by index.
 * invalidateAll then schedules a rebind, whose executeBindings just clears the flag.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutStampTimeoutBindingImpl extends LayoutStampTimeoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0; tvCommingSoon takes slot 1, image_clock slot 2 and tvNocurrent slot
        // 3.
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.tvCommingSoon, 1);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.image_clock, 2);
        sViewsWithIds.put(co.jp.melnevel.likamanstoreapp.R.id.tvNocurrent, 3);
    }

    public LayoutStampTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutStampTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: imageClock comes from slot 2, mainTimeOut
        // from slot 0, tvCommingSoon from slot 1 and tvNocurrent from slot 3. The leading 0 means
        // no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mainTimeOut.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flag; any later
            // invalidateAll sets it again.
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
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
