/*
 * Concrete binding for activity_main. It has no variables or expressions, so its work is locating
 * views and tracking a dirty flag. The public constructor has mapBindings walk the root and fill
 * the root slot plus the slots listed in sViewsWithIds. The private constructor then casts each
 * slot to its field type and hands them to ActivityMainBinding. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock: invalidation sets it and a rebind
 * pass clears it.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * No variables: every view is found by id, and the included main_content gets its view binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so main_content is found by id like any other view and
        // then wrapped by MainContentBinding.bind in the constructor.
        sIncludes = null;
        // Slot 0 is the root (drawLeft); the ids take slots 1 to 13 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imgMenu, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.action_title, 4);
        sViewsWithIds.put(R.id.imgLogoBar, 5);
        sViewsWithIds.put(R.id.imgNote, 6);
        sViewsWithIds.put(R.id.imgRed, 7);
        sViewsWithIds.put(R.id.mainContent, 8);
        sViewsWithIds.put(R.id.nav_view_left, 9);
        sViewsWithIds.put(R.id.navigation_mypage, 10);
        sViewsWithIds.put(R.id.nav_gallery, 11);
        sViewsWithIds.put(R.id.nav_slideshow, 12);
        sViewsWithIds.put(R.id.ctMenu, 13);
    }
    /**
     * All bits start set, so hasPendingBindings reports work until the first executeBindings; the
     * constructor's invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slot 0 and the highest id slot, 13 for ctMenu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot that sViewsWithIds gave its id; for example
        // R.id.action_title maps to 4, so bindings[4] becomes actionTitle. The order follows the
        // superclass constructor, not the slot numbers. If slot 8 holds no view, mainContent is
        // null instead of calling bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (bindings[8] != null) ? co.jp.melnevel.likamanstoreapp.databinding.MainContentBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag used during mapping before setRootTag records this binding on the
        // root.
        this.drawLeft.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
