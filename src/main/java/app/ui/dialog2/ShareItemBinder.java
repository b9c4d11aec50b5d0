/*
 * Binds one share grid cell: it reads the ShareBean from the holder, shows its image and title,
 * and sets a click listener built from the host dialog and that bean. A holder without data is
 * left unchanged and gets no new listener, and the call returns Unit either way.
 */
package app.ui.dialog2;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.planet.ShareBean;

import app.binding.ImageTextBaseBinding;
import app.click.ViewClickListener;

import adapter.BindingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareItemBinder extends Lambda implements Function1 {
    public final ShareBaseDialog host;

    @Override
    public Object invoke(Object o) {
        BindingItem holder = (BindingItem) o;
        ViewDataBinding binding = holder.getBinding();
        ShareBaseDialog host = this.host;
        ImageTextBaseBinding itemBinding = (ImageTextBaseBinding) binding;
        ShareBean shareBean = (ShareBean) holder.data;
        if (shareBean != null) {
            itemBinding.imageView.setImageResource(shareBean.getShareImage());
            itemBinding.textView.setText(shareBean.getShareTitle());
            holder.itemView.setOnClickListener(new ViewClickListener(host, shareBean));
        }
        return Unit.INSTANCE;
    }

    public ShareItemBinder(ShareBaseDialog host) {
        super(1);
        this.host = host;
    }
}
