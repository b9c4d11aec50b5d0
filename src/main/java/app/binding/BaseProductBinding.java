/*
 * Abstract data-binding base for a product row with title, image and price views; a subclass
 * implements setProduct to store the bound item in product and schedule the view update.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.Product;

public abstract class BaseProductBinding extends ViewDataBinding {
    
    public BaseProductBinding(Object bindingComponent, View root, int i, TextView titleText, ImageView imageView, TextView priceText) {
        super(bindingComponent,root,i);
        this.titleText = titleText;
        this.imageView = imageView;
        this.priceText = priceText;
    }

    public Product product;

    public final TextView titleText;
    
    public final ImageView imageView;
    
    public final TextView priceText;
    /**
     * ProductItemBinding raises dirty bit 1 here, so passing null empties the title on the next
     * pass.
     */
    public abstract void setProduct(Product product);
}
