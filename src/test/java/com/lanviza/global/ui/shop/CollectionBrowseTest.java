package com.lanviza.global.ui.shop;

import static org.junit.Assert.*;

import android.content.Intent;

import app.shop.CollectionHolderViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import testutil.StubBackend;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class CollectionBrowseTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void probe() {
        String id = Base64.getEncoder().encodeToString("gid://shop/Collection/11".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class).putExtra("id", id);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        try {
            Wait.until(() -> activity.adapter.getItemCount() > 0);
        } finally {
            CollectionHolderViewModel vm = (CollectionHolderViewModel) activity.viewModel.getValue();
            System.out.println("PROBE data=" + vm.getCollectionData().getValue() + " err=" + vm.getErrorLiveData().getValue()
                + " title=" + activity.getBinding().toolbar.getTitle() + " finishing=" + activity.isFinishing());
        }
    }
}
