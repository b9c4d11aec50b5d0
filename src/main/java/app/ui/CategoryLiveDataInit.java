/*
 * Supplies a new, empty MutableLiveData for a category list each time it is invoked; the shared
 * INSTANCE is handed to LazyKt.lazy, so each holder creates its value only once.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.graphql.Category;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryLiveDataInit extends Lambda<MutableLiveData<List<Category>>> implements Function0<MutableLiveData<List<Category>>> {
    public static final CategoryLiveDataInit INSTANCE = new CategoryLiveDataInit();

    public CategoryLiveDataInit() {
        super(0);
    }

    public final MutableLiveData<List<Category>> invoke() {
        return new MutableLiveData<>();
    }
}
