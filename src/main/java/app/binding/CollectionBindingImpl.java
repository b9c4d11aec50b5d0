/*
 * Binds the shop layout to a HomeViewModel by observing three of its LiveData values: a list of
 * collections, a selected collection and a single collection. Each value is pushed into its own
 * card layout. Setters and LiveData change callbacks OR bits into dirtyFlags under the object lock
 * and request a rebind. executeBindings snapshots and clears the flags, then re-reads and
 * re-registers only the LiveData whose own bit, or the view-model or initial-bind bit, is set.
 * Local field slots 0, 1 and 2 tie each registration to its change handler, so those numbers must
 * agree between executeBindings and onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.Collection;

import java.util.List;

import app.shop.HomeViewModel;

public class CollectionBindingImpl extends CollectionBinding2 {
    
    /**
     * Slots 4 to 12 are views found by ID, slots 1 to 3 are tagged card layouts and slot 0 is the
     * root. Together they make the 13 entries requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(2131362785, 5);
        sViewsWithIds.put(2131362248, 6);
        sViewsWithIds.put(2131361994, 7);
        sViewsWithIds.put(2131362368, 8);
        sViewsWithIds.put(2131362366, 9);
        sViewsWithIds.put(2131362612, 10);
        sViewsWithIds.put(2131362087, 11);
        sViewsWithIds.put(2131362912, 12);
    }
    
    // 0x1: collection list, 0x2: featured collection, 0x4: collection,
    // 0x8: view model, 0x10: initial bind
    public long dirtyFlags = -1L;
    
    public CollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    
    private CollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the three LiveData registration slots used in
        // executeBindings.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[7],
            (androidx.viewpager2.widget.ViewPager2) bindings[11],
            (com.lanviza.global.ui.shop.CollectionGridCardLayout) bindings[2],
            (com.lanviza.library.holder.EmptyLayout) bindings[6],
            (com.lanviza.global.view.IndicatorLayout) bindings[9],
            (com.lanviza.global.view.cycle.CycleViewPager) bindings[8],
            (com.google.android.material.tabs.TabLayout) bindings[10],
            (com.lanviza.global.ui.shop.CollectionCardLayout) bindings[3],
            (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5],
            (android.widget.FrameLayout) bindings[12], (com.lanviza.global.view.title.TitleToolbar) bindings[4],
            (com.lanviza.global.ui.shop.CollectionCardLayout) bindings[1]
        );
        // These views were located through their layout tags during mapping. Once they are held as
        // fields, the tags are cleared.
        this.gridCardLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.collectionCardLayout.setTag(null);
        this.featuredCardLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 is the initial-bind bit, and every mask tested in executeBindings includes it,
            // so the first pass sets up all three card layouts.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        Collection collectionValue = null;
        List collectionsListValue = null;
        Collection featuredCollectionValue;
        // 0x1f is the union of all five bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 combines the list bit 0x1, the view-model bit 0x8 and the initial bit 0x10. For
            // example, after setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so the list is
            // read again from the new model.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData collectionsPh;
                if (viewModel != null) {
                    collectionsPh = viewModel.getCollections();
                } else {
                    collectionsPh = null;
                }
                // Registering on slot 0 swaps out any LiveData observed there before, so a new
                // model's list is watched and the old one is dropped. Passing null leaves nothing
                // observed.
                updateLiveDataRegistration(0, collectionsPh);
                if (collectionsPh != null) {
                    collectionsListValue = (List) collectionsPh.getValue();
                } else {
                    collectionsListValue = null;
                }
            } else {
                collectionsListValue = null;
            }
            // 0x1a combines the selected-collection bit 0x2 with the view-model and initial bits.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData featuredCollectionPh;
                if (viewModel != null) {
                    featuredCollectionPh = viewModel.getSelectedCollection();
                } else {
                    featuredCollectionPh = null;
                }
                updateLiveDataRegistration(1, featuredCollectionPh);
                if (featuredCollectionPh != null) {
                    featuredCollectionValue = (Collection) featuredCollectionPh.getValue();
                } else {
                    featuredCollectionValue = null;
                }
            } else {
                featuredCollectionValue = null;
            }
            // 0x1c combines the single-collection bit 0x4 with the view-model and initial bits.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData collectionPh;
                if (viewModel != null) {
                    collectionPh = viewModel.getCollection();
                } else {
                    collectionPh = null;
                }
                updateLiveDataRegistration(2, collectionPh);
                if (collectionPh != null) {
                    collectionValue = (Collection) collectionPh.getValue();
                }
            }
        } else {
            collectionValue = null;
            featuredCollectionValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // setup receives null when the model is null, its LiveData is null, or the LiveData
            // holds no value yet.
            this.gridCardLayout.setup(collectionsListValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.collectionCardLayout.setup(collectionValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.featuredCardLayout.setup(featuredCollectionValue);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the view-model variable ID, the same value setViewModel passes to
        // notifyPropertyChanged.
        if (13 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch(localFieldId) {
            // Each case matches the slot given to updateLiveDataRegistration: 0 is the list, 1 the
            // selected collection and 2 the single collection.
            case 0: return onChangeCollections((MutableLiveData) variable, fieldId);
            case 1: return onChangeFeaturedCollection((MutableLiveData) variable, fieldId);
            case 2: return onChangeCollection((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    
    private boolean onChangeCollections(MutableLiveData ViewModel, int bindingId) {
        // Only fieldId 0, a change of the LiveData's value, marks the bit. Returning true makes
        // the base class schedule a rebind.
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeFeaturedCollection(MutableLiveData ViewModel, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeCollection(MutableLiveData ViewModel, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read and re-register all three LiveData from the new
            // model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
