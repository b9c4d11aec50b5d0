/*
 * Abstract data-binding base that only holds a back icon and a skip button resolved by a subclass;
 * no variables are bound, so the views are used directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.SkipButton;

public abstract class BaseSkipBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    
    public BaseSkipBinding(Object bindingComponent, View root, int i, ImageView backImage, SkipButton skipButton) {
        super(bindingComponent,root,i);
        this.backImage = backImage;
        this.skipButton = skipButton;
    }

    public final ImageView backImage;
    
    public final SkipButton skipButton;
}
