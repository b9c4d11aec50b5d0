package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the button, icon and text views. Each is set once in the constructor.
 */
public abstract class BaseControlBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public final Button control;
  public final ImageView icon;
  public final TextView text;

  static {
    // Always 0.
    DEFAULT_FLAGS = 0;
  }

  public BaseControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button control, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.icon = icon;
    this.text = text;
  }

  @androidx.annotation.NonNull
  public static BaseControlBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.library.R.layout.holder_layout_empty, root, attachToRoot);
  }
}
