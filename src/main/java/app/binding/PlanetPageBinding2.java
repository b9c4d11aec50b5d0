/*
 * Locates 26 child views of a refreshable page and hands them to RefreshPageBinding: a scroll
 * view, an image pager with indicator, an avatar, a list, a comment input, texts and a toolbar. It
 * accepts a PlanetViewModel under variable id 13 and a click listener. executeBindings evaluates
 * no expressions and only clears the pending flag, so the views are filled through the public view
 * fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.planet.viewmodel.PlanetViewModel;

import com.adyen.threeds2.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An implementation of {@link RefreshPageBinding} using data binding.
 */
public class PlanetPageBinding2 extends RefreshPageBinding {
    /**
     * Maps 26 view ids to slots 1 to 26; the ids come from several R classes as well as literals,
     * and only the slot number matters to the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131362785, 1);
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(2131362103, 3);
        VIEW_IDS.put(2131362368, 4);
        VIEW_IDS.put(2131362366, 5);
        VIEW_IDS.put(2131362423, 6);
        VIEW_IDS.put(2131363179, 7);
        VIEW_IDS.put(2131363202, 8);
        VIEW_IDS.put(2131363167, 9);
        VIEW_IDS.put(2131363203, 10);
        VIEW_IDS.put(2131363151, 11);
        VIEW_IDS.put(com.lanviza.global.R.id.add_tv, 12);
        VIEW_IDS.put(com.paypal.pyplcheckout.R.id.view, 13);
        VIEW_IDS.put(2131363148, 14);
        VIEW_IDS.put(2131362248, 15);
        VIEW_IDS.put(2131362677, 16);
        VIEW_IDS.put(2131362256, 17);
        VIEW_IDS.put(com.lanviza.global.R.id.layout_addcomment, 18);
        VIEW_IDS.put(com.lanviza.global.R.id.edt_comment, 19);
        VIEW_IDS.put(2131362426, 20);
        VIEW_IDS.put(2131362427, 21);
        VIEW_IDS.put(2131362422, 22);
        VIEW_IDS.put(2131363162, 23);
        VIEW_IDS.put(2131362911, 24);
        VIEW_IDS.put(2131362573, 25);
        VIEW_IDS.put(com.paypal.pyplcheckout.R.id.toolbar, 26);
    }

    public PlanetPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root in slot 0 plus the 26 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private PlanetPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not slot order; for example
        // slot 3 comes first and slot 1, the refresh layout, comes thirteenth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[18],
                (EmptyLayout) bindings[15], (ErrorView) bindings[17], (IndicatorLayout) bindings[5],
                (ViewPager) bindings[4], (ImageView) bindings[22], (CircleImageView) bindings[6],
                (ImageView) bindings[20], (TextView) bindings[21], (EmptyLayout) bindings[25],
                (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[1], (NestedScrollView) bindings[2],
                (FrameLayout) bindings[24], (TitleToolbar) bindings[26], (TextView) bindings[14],
                (TextView) bindings[11], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10],
                (View) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts pending with the full-rebind bit so the first scheduled pass runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the single bit and schedules a pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 goes to setViewState; any other id returns false.
        if (13 == variableId) {
            setViewState((PlanetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is handled.
        return false;
    }

    @Override
    public void setViewState(PlanetViewModel viewState) {
    }

    /**
     * Only stores the listener; the screen sets its click listeners on the views itself.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears whatever flags were set; no view is touched.
            this.dirtyFlags = 0L;
        }
    }
}
