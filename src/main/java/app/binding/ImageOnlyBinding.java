/*
 * Abstract holder for a layout whose only referenced view is a single image. A generated subclass
 * supplies that image view through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ImageView imageView;

    static {
        NONE = 0;
    }

    public ImageOnlyBinding(Object region, View area, int holderId, 
            ImageView imageview) {
        super(region, area, holderId);
        this.imageView = imageview;
    }

}
