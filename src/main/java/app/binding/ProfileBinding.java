/*
 * Abstract binding that keeps the avatar, name, phone, email and divider views of a profile
 * layout, each assigned from the constructor parameter of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

	public final CircleImageView avatarView;
	public final TextView emailView;
	public final View divider;
	public final TextView nameView;
	public final TextView phoneView;

	/**
	 * Subclasses must pass views in this parameter order, which differs from the field order.
	 */
	public ProfileBinding(Object component, View root, int localFieldCount
		, de.hdodenhof.circleimageview.CircleImageView avatarView, android.widget.TextView textView, android.widget.TextView nameView, android.widget.TextView phoneView, android.widget.TextView emailView, android.view.View divider) {
		super(component, root, localFieldCount);
		this.avatarView = avatarView;
		this.nameView = nameView;
		this.phoneView = phoneView;
		this.emailView = emailView;
		this.divider = divider;
	}
}
