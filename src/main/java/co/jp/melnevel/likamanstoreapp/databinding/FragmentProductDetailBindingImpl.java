/*
 * Keeps the title and body texts in step with the view model's productsRs LiveData through three
 * dirty bits. Bit 0x1 is set when the observed LiveData reports a new value, 0x2 when
 * setProductViewModel is called, and 0x4 by invalidateAll. Each path requests a rebind.
 * executeBindings copies and clears the bits under the lock, then reads productsRs again,
 * re-registers it as local field 0 and writes both texts. A null view model, a null LiveData or a
 * null value anywhere in that chain leaves both strings null, so both views are cleared.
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
 * Shows productViewModel.productsRs's title and text. productsRs is LiveData, so it is observed
 * as local field 0 and a posted response rebinds both texts, as long as a lifecycle owner is set.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged title and text views, so the ids take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.link_list_base, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, title at 1, body at 2, and the two id-mapped views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: productViewModel.productsRs, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the bound text views during mapping.
        this.textBody.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind; neither text is written until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; like the other two bits, it passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.productViewModel == variableId) {
            setProductViewModel((co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            // Returning false lets a caller detect that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel ProductViewModel) {
        // The field is set before the flag and the rebind, so executeBindings reads the new model.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productViewModel);
        // The rebind runs later rather than here, so several setter calls in a row cost a single
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, which matches the count of 1 given to
                // the super constructor; the cast holds because only productsRs is registered in
                // that slot.
                return onChangeProductViewModelProductsRs((androidx.lifecycle.MutableLiveData<co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 (_all) is what the LiveData listener reports for a new value
    private boolean onChangeProductViewModelProductsRs(androidx.lifecycle.MutableLiveData<co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse> ProductViewModelProductsRs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-then-clear under the lock: a change that arrives while the views are written sets a
        // fresh bit and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel productViewModel = mProductViewModel;
        androidx.lifecycle.MutableLiveData<co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse> productViewModelProductsRs = null;
        co.jp.melnevel.likamanstoreapp.data.data.ProductsDetailResponse productViewModelProductsRsGetValue = null;
        java.lang.String productViewModelProductsRsTitle = null;
        java.lang.String productViewModelProductsRsText = null;

        // 0x7 covers all three bits, so any change repeats the whole read; e.g. a posted response
        // sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (productViewModel != null) {
                    // read productViewModel.productsRs
                    productViewModelProductsRs = productViewModel.getProductsRs();
                }
                // Observes the LiveData now held by the view model; a different instance replaces
                // the old registration, and null removes it.
                updateLiveDataRegistration(0, productViewModelProductsRs);


                if (productViewModelProductsRs != null) {
                    // read productViewModel.productsRs.getValue()
                    productViewModelProductsRsGetValue = productViewModelProductsRs.getValue();
                }


                if (productViewModelProductsRsGetValue != null) {
                    // read productViewModel.productsRs.getValue().title
                    productViewModelProductsRsTitle = productViewModelProductsRsGetValue.getTitle();
                    // read productViewModel.productsRs.getValue().text
                    productViewModelProductsRsText = productViewModelProductsRsGetValue.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, productViewModelProductsRsText);
            // The adapter skips the write when the new text equals the current one, so an
            // unchanged title is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productViewModelProductsRsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModel.productsRs
        flag 1 (0x2L): productViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
