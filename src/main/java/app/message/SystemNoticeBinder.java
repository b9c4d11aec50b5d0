/*
 * Binds one system notification row: the title, a remark passed through span processors and made
 * tappable, the read divider, and a formatted timestamp. The binder keeps no state, so one shared
 * INSTANCE serves every item. Any failure, including a checked exception from creating a span
 * processor by reflection, is rethrown unchanged through sneakyThrow.
 */
package app.message;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lanviza.global.bean.user.MessageBean;

import app.binding.QuadTextDividerBinding;
import app.ui2.CouponCodeSpanProcessor;
import app.ui2.SpanProcessor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import adapter.BindingItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import timeutil.DateFormatHolder;

public final class SystemNoticeBinder extends Lambda implements Function1 {
    public static final SystemNoticeBinder INSTANCE = new SystemNoticeBinder();

    public SystemNoticeBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object bindingItem) {
        // The try block exists because Class.newInstance can throw checked exceptions that invoke
        // is not declared to throw.
        try {
            BindingItem bindingItem2 = (BindingItem) bindingItem;
            Intrinsics.checkNotNullParameter(bindingItem2, "it");
            QuadTextDividerBinding quadTextDividerBinding = (QuadTextDividerBinding) bindingItem2.getBinding();
            MessageBean messageBean = (MessageBean) bindingItem2.data;
            if (messageBean != null) {
                quadTextDividerBinding.thirdText.setText(messageBean.getTitle());
                TextView textView = quadTextDividerBinding.firstText;
                String remark = messageBean.getRemark();
                // The processor list has exactly one entry, CouponCodeSpanProcessor; adding a
                // class here runs it in array order on the same SpannableString.
                Class[] spanClasses = new Class[1];
                spanClasses[0] = CouponCodeSpanProcessor.class;
                Intrinsics.checkNotNullParameter(spanClasses, "spanList");
                // A null remark is replaced with an empty string before the SpannableString is
                // built, so a message with no remark shows blank text.
                if (remark == null) {
                    remark = "";
                }
                SpannableString spannableString = new SpannableString(remark);
                // each processor is created by reflection and applied to the text
                for (Class spanClass : spanClasses) {
                    ((SpanProcessor) spanClass.newInstance()).process(spannableString);
                }
                textView.setText(spannableString);
                // LinkMovementMethod is needed for any ClickableSpan added by the processors to
                // respond to taps.
                quadTextDividerBinding.firstText.setMovementMethod(new LinkMovementMethod());
                quadTextDividerBinding.dividerView.setVisibility(messageBean.getHintIsRead() ? View.VISIBLE : View.GONE);
                TextView dateView = quadTextDividerBinding.secondText;
                // Seconds are turned into milliseconds for Date, so 1,700,000,000 becomes
                // 1,700,000,000,000.
                long millis = messageBean.getCreatedAt() * 1000;
                String dateText = "";
                if (!TextUtils.isEmpty("yy-MM-dd HH:mm")) {
                    // formats are cached per thread, keyed by pattern
                    Map map = DateFormatHolder.formats.get();
                    DateFormat format = (SimpleDateFormat) map.get("yy-MM-dd HH:mm");
                    if (format == null) {
                        format = new SimpleDateFormat("yy-MM-dd HH:mm");
                        map.put("yy-MM-dd HH:mm", format);
                    }
                    dateText = format.format(new Date(millis));
                    Intrinsics.checkNotNullExpressionValue(dateText, "millis2String(millis, Ti\u2026ils.getSafeDateFormat(t))");
                }
                dateView.setText(dateText);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; its return type only lets this line be written as
            // a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // compiler asks for no throws clause for checked types.
        throw (T) thrown;
    }
}
