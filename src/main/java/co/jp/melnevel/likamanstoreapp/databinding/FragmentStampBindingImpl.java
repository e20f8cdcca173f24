/*
 * Binds the stamp fragment layout. It maps the layout's views and four included sub-layouts, holds
 * one StampModel item, and copies the item's title and description into two text views. A single
 * long, mDirtyFlags, records what must be redrawn: bits 0x1, 0x2, 0x4 and 0x8 mark each included
 * binding as changed, 0x10 marks a new item, and 0x20 marks a full invalidation. Setters and
 * change callbacks only set bits and request a rebind. executeBindings later snapshots and clears
 * the bits under the lock, writes the text when the item or invalidate bit is set, and then runs
 * each included binding's pending work.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.jp.melnevel.likamanstoreapp.BR;
import co.jp.melnevel.likamanstoreapp.R;

public class FragmentStampBindingImpl extends FragmentStampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 22 matches the size of the bindings array built by mapBindings: slot 0 is the root,
        // slots 1 to 4 are views the layout marks for binding, slots 5 to 8 are includes, and
        // slots 9 to 21 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 hosts one include, whose binding is stored in slot 5. The include
        // name, slot and layout arrays are matched by position.
        sIncludes.setIncludes(1, new String[]{"layout_stamp_achieved"}, new int[]{5}, new int[]{R.layout.layout_stamp_achieved});
        // The view in slot 2 hosts three includes, placed in slots 6, 7 and 8 in the order listed.
        // Reordering one array without the others would put a binding of the wrong type in a slot
        // and break the casts in the constructor.
        sIncludes.setIncludes(2, new String[]{"view_stamp_10", "layout_stamp_timeout", "layout_stamp_accumulated"}, new int[]{6, 7, 8}, new int[]{R.layout.view_stamp_10, R.layout.layout_stamp_timeout, R.layout.layout_stamp_accumulated});
        // These views have ids but no binding expressions. mapBindings uses this id-to-slot table
        // to put each of them into the array.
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
        sViewsWithIds.put(R.id.ivImage64, 20);
        sViewsWithIds.put(R.id.tvClickHere, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentStampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 22-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentStampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, and matches
        // cases 0 to 3 in onFieldChange. Each slot is cast to its view type, so a layout whose
        // view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAchievedBinding) bindings[5]
            , (co.jp.melnevel.likamanstoreapp.databinding.ViewStamp10Binding) bindings[6]
            , (co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAccumulatedBinding) bindings[8]
            , (co.jp.melnevel.likamanstoreapp.databinding.LayoutStampTimeoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.cardAchieve.setTag(null);
        // Registers each include as a child binding of this one, so that a change in the include
        // can reach onFieldChange.
        setContainedBinding(this.includeAchieved);
        setContainedBinding(this.includeStamp);
        setContainedBinding(this.includeStampAccumulated);
        setContainedBinding(this.includeTimeOut);
        this.mainItemStamp.setTag(null);
        // The container of the three includes in slot 2 has no public field, so it is kept
        // privately here.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStampTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every value, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here. executeBindings tests the mask 0x30, so
                // this bit alone still writes both texts.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because executeBindings hands each of them its own
        // rebind.
        includeAchieved.invalidateAll();
        includeStamp.invalidateAll();
        includeTimeOut.invalidateAll();
        includeStampAccumulated.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if any of the four includes
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only BR.item is accepted. For any other id the method returns false so the caller can
        // tell that nothing was set. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((co.jp.melnevel.likamanstoreapp.ui.StampModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable co.jp.melnevel.likamanstoreapp.ui.StampModel Item) {
        // mItem is written before bit 0x10 is set, so the executeBindings pass that this triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the item property changed. The redraw itself waits
        // for the rebind requested next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to every include, so their observers follow the same lifecycle as
        // this binding.
        includeAchieved.setLifecycleOwner(lifecycleOwner);
        includeStamp.setLifecycleOwner(lifecycleOwner);
        includeTimeOut.setLifecycleOwner(lifecycleOwner);
        includeStampAccumulated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the includes are observed. Ids 0, 1, 2 and 3
        // set bits 0x1, 0x2, 0x4 and 0x8. Returning true asks the base class to schedule a rebind,
        // and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAchieved((co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAchievedBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTimeOut((co.jp.melnevel.likamanstoreapp.databinding.LayoutStampTimeoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStampAccumulated((co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAccumulatedBinding) object, fieldId);
            case 3 :
                return onChangeIncludeStamp((co.jp.melnevel.likamanstoreapp.databinding.ViewStamp10Binding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeIncludeAchieved(co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAchievedBinding IncludeAchieved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimeOut(co.jp.melnevel.likamanstoreapp.databinding.LayoutStampTimeoutBinding IncludeTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStampAccumulated(co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAccumulatedBinding IncludeStampAccumulated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStamp(co.jp.melnevel.likamanstoreapp.databinding.ViewStamp10Binding IncludeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a setItem call made on another thread
        // during this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.jp.melnevel.likamanstoreapp.ui.StampModel item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemTitle = null;

        // 0x30 combines the item bit (0x10) and the invalidate bit (0x20). For example, flags of
        // 0x10 after setItem give 0x10 & 0x30 = 0x10, so the text is updated. Flags of 0x4 after
        // an include change give 0, so the item is not read again.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null item, both strings stay null and both text views are set to null.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStampTitle, itemTitle);
        }
        // The includes are executed on every pass. Each one works only if its own bindings are
        // dirty.
        executeBindingsOn(includeAchieved);
        executeBindingsOn(includeStamp);
        executeBindingsOn(includeTimeOut);
        executeBindingsOn(includeStampAccumulated);
    }
}
