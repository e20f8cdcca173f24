/*
 * Connects a Location to four text views of the sport detail layout. setData stores the value and
 * sets a dirty bit. executeBindings later copies the strings from getName, getAddress, getSpotTel
 * and getSpotOpen into spotName, spotAddress, spotTel and spotOpen. The other views are only
 * looked up and handed to the parent class. mDirtyFlags is the state shared between the setters
 * and executeBindings, and every method guards it with the object's lock. executeBindings takes a
 * snapshot of it and clears it before touching any view.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.BR;
import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.Location;

public class FragmentSportDetailBindingImpl extends FragmentSportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 5 to 11 go to views that only need lookup by id. Slots 1 to 4 hold the four text
        // views with expressions, which have no entry here, and slot 0 is the root, which gives 12
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln1, 5);
        sViewsWithIds.put(R.id.ln2, 6);
        sViewsWithIds.put(R.id.map_icon, 7);
        sViewsWithIds.put(R.id.ln3, 8);
        sViewsWithIds.put(R.id.title_spot_tel, 9);
        sViewsWithIds.put(R.id.call_icon, 10);
        sViewsWithIds.put(R.id.ln4, 11);
    }
    // bit 0: data changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentSportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout is kept in this class only, since the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the four bound text views once mapping has finished.
        this.mboundView0.setTag(null);
        this.spotAddress.setTag(null);
        this.spotName.setTag(null);
        this.spotOpen.setTag(null);
        this.spotTel.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills the text views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is rejected with false.
        if (BR.data == variableId) {
            setData((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Location Data) {
        // The field is written before the dirty bit is set under the lock. A rebind that sees the
        // bit therefore also sees the new Location, because executeBindings reads mData only after
        // taking the same lock.
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0 instead of assigning, so a pending full rebind is kept: right after the
            // constructor, the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets under the lock. A setData that arrives while the views are
        // being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location data = mData;
        java.lang.String dataSpotTel = null;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;
        java.lang.String dataSpotOpen = null;

        // Mask 0x3 covers both bits, so either a new Location or a full rebind refreshes all four
        // texts. If data is null, the four strings stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.spotTel
                    dataSpotTel = data.getSpotTel();
                    // read data.name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.spotOpen
                    dataSpotOpen = data.getSpotOpen();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotOpen, dataSpotOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotTel, dataSpotTel);
        }
    }
}
