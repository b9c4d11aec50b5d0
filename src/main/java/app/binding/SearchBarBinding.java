/*
 * Declares the view holder for a search or input screen with a toolbar, a search field, an edit
 * field, a list and several icons and texts. Subclasses pass 12 views in a fixed order, and the
 * constructor keeps eight of them, some under names that differ from their parameters.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.view.title.TitleToolbar;

public abstract class SearchBarBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final ImageView clearIcon;

   public final ImageView ivAddImage;

   public final EditText tvCentent;

   public final TextView tvSend;

   public final RecyclerView recyclerView;

   public final EditText searchInput;

   public final TextView titleText;

   public final TitleToolbar toolbar;

   /**
    * Field names do not follow the parameters: closeIcon is stored as ivAddImage, editInput as
    * tvCentent and hintText as tvSend. Because searchInput and editInput are both EditText,
    * swapping them in a subclass compiles and runs without error.
    */
   public SearchBarBinding(Object bindingComponent, View root, int localFieldCount, 
    EditText searchInput, ImageView closeIcon, ImageView clearIcon, LinearLayout linearLayout, RecyclerView recyclerView, HorizontalScrollView horizontalScrollView, TitleToolbar toolbar, EditText editInput, TextView titleText, TextView hintText, View firstView, View secondView) {
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.ivAddImage = closeIcon;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCentent = editInput;
    this.titleText = titleText;
    this.tvSend = hintText;
  }
}
