/*
 * Writes a StampModel's title and description into tvStampTitle and tvDescription and drives four
 * nested bindings for the included stamp layouts. Dirty bits 0x1 to 0x8 each record a change
 * reported by one included binding, 0x10 records a new item and 0x20 a full refresh. setItem and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears them under the
 * object's lock, updates the two texts only when 0x10 or 0x20 is set, then runs each included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the four nested
 * bindings too, so they move in step with this one.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import co.jp.melnevel.likamanstoreapp.BR;
import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.ui.StampModel;

public class ItemStampBindingImpl extends ItemStampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots, the same count passed to mapBindings: the root at 0, cardAchieve at 1,
        // mboundView2 at 2, the two bound texts at 3 and 4, includes at 5 to 8 and id-only views
        // at 9 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1, cardAchieve, hosts layout_stamp_achieved, whose binding is stored in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_stamp_achieved"},
            new int[] {5},
            new int[] {R.layout.layout_stamp_achieved});
        // The view in slot 2, mboundView2, hosts three includes whose bindings go to slots 6, 7
        // and 8 in the order listed.
        sIncludes.setIncludes(2, 
            new String[] {"view_stamp_10","layout_stamp_timeout","layout_stamp_accumulated"},
            new int[] {6,7,8},
            new int[] {R.layout.view_stamp_10,R.layout.layout_stamp_timeout,R.layout.layout_stamp_accumulated});
        // These views carry no binding expressions and are located by id into slots 9 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1, 9);
        sViewsWithIds.put(R.id.tvTitle2, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.cardStamp, 12);
        sViewsWithIds.put(R.id.tvTitleTime, 13);
        sViewsWithIds.put(R.id.tvTimeStart, 14);
        sViewsWithIds.put(R.id.txt, 15);
        sViewsWithIds.put(R.id.tvTimeEnd, 16);
        sViewsWithIds.put(R.id.stamp_detail, 17);
        sViewsWithIds.put(R.id.rlClickHere, 18);
        sViewsWithIds.put(R.id.tvText, 19);
        sViewsWithIds.put(R.id.tvClickHere, 20);
        sViewsWithIds.put(R.id.ivImage64, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView2;

    public ItemStampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemStampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; onFieldChange maps ids 0 to 3 onto the
        // four included bindings.
        super(bindingComponent, root, 4
            , (CardView) bindings[1]
            , (CardView) bindings[12]
            , (LayoutStampAchievedBinding) bindings[5]
            , (ViewStamp10Binding) bindings[6]
            , (LayoutStampAccumulatedBinding) bindings[8]
            , (LayoutStampTimeoutBinding) bindings[7]
            , (ImageView) bindings[21]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            );
        this.cardAchieve.setTag(null);
        // Registers each included binding as contained in this one before invalidateAll touches
        // them.
        setContainedBinding(this.includeAchieved);
        setContainedBinding(this.includeStamp);
        setContainedBinding(this.includeStampAccumulated);
        setContainedBinding(this.includeTimeOut);
        this.mainItemStamp.setTag(null);
        // mboundView2 has no public field in the base class; it is held only here, as the
        // container of three includes.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStampTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x20, which falls inside the 0x30 mask, so the next pass rewrites both
                // texts even with a null item.
                mDirtyFlags = 0x20L;
        }
        // A full refresh must also reach the included layouts' own views, so each nested binding
        // is invalidated.
        includeAchieved.invalidateAll();
        includeStamp.invalidateAll();
        includeTimeOut.invalidateAll();
        includeStampAccumulated.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here; the checks stop at the first
        // one that reports true.
        if (includeAchieved.hasPendingBindings()) {
            return true;
        }
        if (includeStamp.hasPendingBindings()) {
            return true;
        }
        if (includeTimeOut.hasPendingBindings()) {
            return true;
        }
        if (includeStampAccumulated.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value that is not a StampModel
        // fails the cast.
        if (BR.item == variableId) {
            setItem((StampModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StampModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass rather than binding now, so several changes made together are applied
        // once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding so the included layouts follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeAchieved.setLifecycleOwner(lifecycleOwner);
        includeStamp.setLifecycleOwner(lifecycleOwner);
        includeTimeOut.setLifecycleOwner(lifecycleOwner);
        includeStampAccumulated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 3 returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAchieved((LayoutStampAchievedBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTimeOut((LayoutStampTimeoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStampAccumulated((LayoutStampAccumulatedBinding) object, fieldId);
            case 3 :
                return onChangeIncludeStamp((ViewStamp10Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAchieved(LayoutStampAchievedBinding IncludeAchieved, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other field id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimeOut(LayoutStampTimeoutBinding IncludeTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change from the timeout include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStampAccumulated(LayoutStampAccumulatedBinding IncludeStampAccumulated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 records a change from the accumulated include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStamp(ViewStamp10Binding IncludeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 records a change from the stamp include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        StampModel item = mItem;

        // Mask 0x30 covers the item and full-refresh bits; a nested-only change such as 0x4 gives
        // 0x4 & 0x30 = 0 and leaves the texts untouched, while setItem's 0x10 updates them.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null item leaves both strings null, which clears the two texts.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvStampTitle, itemTitle);
        }
        // The included bindings are run on every pass, after this binding's own texts, in the same
        // order used by invalidateAll.
        executeBindingsOn(includeAchieved);
        executeBindingsOn(includeStamp);
        executeBindingsOn(includeTimeOut);
        executeBindingsOn(includeStampAccumulated);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAchieved
        flag 1 (0x2L): includeTimeOut
        flag 2 (0x4L): includeStampAccumulated
        flag 3 (0x8L): includeStamp
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
