package adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.PriceRange;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.info.AddressInputLayout;
import androidx.databinding.InverseBindingListener;

/**
 * Data-binding adapters for images and prices, called by the binding classes.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * Loads {@code url} into the view with Glide. A non-zero placeholder shows while loading and
     * when the load fails; a null url shows the placeholder only.
     */
    @androidx.databinding.BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView view, String url, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /**
     * Shows the variant's price; without a variant (or variant price) it falls back to the
     * product's lowest variant price, and with neither the text is cleared.
     */
    @androidx.databinding.BindingAdapter(value = {"product", "variant"}, requireAll = false)
    public static void setPrice(TextView view, Product product, ProductVariant variant) {
        Price price = variant != null ? variant.getPrice() : null;
        if (price == null && product != null) {
            PriceRange range = product.getPriceRange();
            price = range != null ? range.getMinVariantPrice() : null;
        }
        view.setText(price != null ? price.getPriceWithSymbol() : null);
    }

    /** One-way half of the address form's text binding. */
    @androidx.databinding.BindingAdapter("text")
    public static void setText(AddressInputLayout view, String text) {
        view.setText(text);
    }

    /** Reverse half of the address form's text binding: the typed text. */
    public static String getText(AddressInputLayout view) {
        return view.getText();
    }

    /** Calls {@code listener} after each change of the input's text. */
    @androidx.databinding.BindingAdapter("textAttrChanged")
    public static void setTextChangedListener(AddressInputLayout view, final InverseBindingListener listener) {
        view.getInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
