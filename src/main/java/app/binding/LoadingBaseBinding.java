/*
 * Abstract binding for a loading layout with three images, a progress bar and a label, stored as
 * passed to the constructor; inflate builds it for the view_uppost layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ProgressBar progressBar;
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ProgressBar progressBar, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.progressBar = progressBar;
        this.label = label;
    }

    /**
     * Whatever binding the layout resolves to is cast to LoadingBaseBinding on return, so a layout
     * mapped to another binding type fails at that cast.
     */
    @NonNull
    public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_uppost, root, attachToRoot);
    }
}
