/*
 * Abstract holder for one order line with a title, an image, a price and a fourth text view, plus
 * an Order.LineItem variable. A generated subclass passes the views in through the constructor and
 * implements setLineItem to fill them from the line item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.Order;

public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView quantityView;

    /**
     * This holds the line item most recently passed to setLineItem; it is null until then.
     */
    public Order.LineItem lineItem;

    public OrderItemBinding(Object region, View area, int holderId, 
            TextView textview, ImageView imageview, TextView textviewField, 
            TextView textviewFieldWithDefaults) {
        super(region, area, holderId);
        this.titleView = textview;
        this.imageView = imageview;
        this.priceView = textviewField;
        this.quantityView = textviewFieldWithDefaults;
    }

    public abstract void setLineItem(Order.LineItem lineItem);

}
