package app.camera;

import android.view.View;

import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.shop.ProductVariantsLayout;

import java.util.List;

/**
 * Posted by ProductVariantsLayout.setup: once the buttons are laid out, checks the button at
 * initialIndex so that the first variant is reported through the group's change listener. An empty
 * variants list checks nothing.
 */
public final class VariantsPostRunnable implements Runnable {
    public final List<ProductVariant> variants;
    public final ProductVariantsLayout layout;

    public VariantsPostRunnable(List<ProductVariant> variants, ProductVariantsLayout layout) {
        this.variants = variants;
        this.layout = layout;
    }

    @Override
    public void run() {
        View child = layout.radioGroup.getChildAt(ProductVariantsLayout.initialIndex);
        if (!variants.isEmpty() && child != null) {
            layout.radioGroup.check(child.getId());
        }
    }
}
