/*
 * Abstract data-binding base for a layout holding a button, an icon and a text view, exposed as
 * final fields that the subclass constructor fills. The static inflate helper inflates
 * holder_layout_empty through DataBindingUtil and returns the resulting binding typed as this
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.library.R;

public abstract class BaseControlBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public final Button control;
  public final ImageView icon;
  public final TextView text;

  static {
    DEFAULT_FLAGS = 0;
  }

  public BaseControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button control, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static BaseControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.holder_layout_empty, root, attachToRoot);
  }
}
