/*
 * Holds the views of one labelled input line and inflates R.layout.layout_address_line_input
 * through DataBindingUtil, which returns the binding class registered for that layout. The
 * constructor stores each view once, then stores the edit text and divider again under a second
 * field, so the two names share one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviza.global.R;

public abstract class InputFieldBinding extends ViewDataBinding {

	public final EditText inputEdit;
	public final TextInputLayout inputLayout;
	public final TextView labelView;
	public final View divider;
	// The names AddressInputLayout reads: the same views as inputEdit and divider.
	public final EditText inputEt;
	public final View divideView;

	public InputFieldBinding(Object component, View root, int localFieldCount
		, android.view.View divider, android.widget.TextView labelView, android.widget.EditText inputEdit, com.google.android.material.textfield.TextInputLayout inputLayout) {
		super(component, root, localFieldCount);
		this.divider = divider;
		this.labelView = labelView;
		this.inputEdit = inputEdit;
		this.inputLayout = inputLayout;
		this.inputEt = inputEdit;
		this.divideView = divider;
	}

  public static final int INCLUDE_ID = 0;

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null and the inflated layout is added to it,
        // following LayoutInflater rules.
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_line_input, root, attachToRoot);
    }
}
