/*
 * Abstract base for a preview screen binding that holds a title toolbar, two text views and a
 * PreviewViewPager as public final fields. Subclasses create the views from their layout and pass
 * them to the constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final TitleToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final PreviewViewPager previewPager;
    public static final int DEFAULT_INDEX = 0;

    public PreviewBaseBinding( Object bindingComponent, View root, int localFieldCount, TitleToolbar toolbar, TextView titleText, TextView subtitleText, PreviewViewPager previewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.previewPager = previewPager;
    }
}
