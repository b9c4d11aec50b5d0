package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for a labelled input field; the parameter order is divider, label, edit text,
 * layout.
 */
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

    @androidx.annotation.NonNull
    public static InputFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_address_line_input, root, attachToRoot);
    }
}
