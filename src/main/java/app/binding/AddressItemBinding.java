/*
 * Declares the view fields and the address variable for the item_address layout, and leaves
 * setAddress and the update logic to a subclass such as AddressDetailBinding. The constructor only
 * stores the views it is given. inflate returns the binding that DataBindingUtil builds for that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.Address;

import me.telvevo.slideview.SlideView;

public abstract class AddressItemBinding extends ViewDataBinding {
	public static final int NONE;
	public final ConstraintLayout rootLayout;
	public final ImageView avatarImage;
	public final TextView nameText;
	public final ImageButton closeButton;
	public final TextView phoneText;
	public final SlideView slideView;
	public final TextView addressText;

	static {
		NONE = 0;
	}

	public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage, TextView nameText, ImageButton closeButton, TextView phoneText, SlideView slideView, TextView addressText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.closeButton = closeButton;
		this.phoneText = phoneText;
		this.slideView = slideView;
		this.addressText = addressText;
	}

	/**
	 * The concrete binding decides how the value is stored and when the views refresh.
	 * AddressDetailBinding assigns address, sets a dirty bit and requests a rebind.
	 */
	public abstract void setAddress(Address address);

	/**
	 * Starts null. AddressDetailBinding reads it on each pass and treats null as no phone, no
	 * address and not the default.
	 */
	public Address address;

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to AddressItemBinding, so the binding built for item_address must
        // extend this class or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_address, root, attachToRoot);
    }
}
