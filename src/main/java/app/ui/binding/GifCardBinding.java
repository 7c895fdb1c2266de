/*
 * Binds a GifViewModel to a card that shows a title and a GIF view, keeping the title text in step
 * with the model's observable title. The title field and the model each hold an observer slot, and
 * their changes set bits in mDirtyFlags. executeBindings reads and clears those bits and writes
 * the title. The GIF view is only handed to the superclass and is not bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import com.belbenor.app.BR;
import app.resourceids.ViewIds;
import app.core.ui.viewmodel.widget.GifViewModel;

public class GifCardBinding extends GifBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the GIF view is located by id, at slot 2. The card root and the title are tagged and
     * sit at slots 0 and 1.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ViewIds.gif, 2);
    }
    // views
    private final androidx.cardview.widget.CardView cardContainer;
    private final android.widget.TextView titleText;
    /**
     * Bit 0x1 is the title field, 0x2 the model and 0x4 a full invalidation. Both blocks in
     * executeBindings test all three with 0x7.
     */
    private long mDirtyFlags = -1L;

    public GifCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    private GifCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            );
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void setViewModel(GifViewModel ViewModel) {
        // Slot 1 watches the model itself, so its whole-object notifications set bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        GifViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Any bit re-reads the title: a title change (0x1), a new model (0x2) and an invalidation
        // (0x4) all pass 0x7. A null model or a null title gives setText a null string.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves slot 0 onto the current title field, so a swapped field keeps notifying
                // this binding.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapters.setText(this.titleText, viewModelTitleGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has cleared every bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(GifViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((GifViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GifViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
