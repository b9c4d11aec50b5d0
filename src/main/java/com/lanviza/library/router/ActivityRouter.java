package com.lanviza.library.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens an activity with an explicit intent built from the extras put on this router.
 */
public final class ActivityRouter extends Router {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final Bundle extras = new Bundle();

    /**
     * Set by {@link #startActivity} when the screen was opened for a result from a
     * ComponentActivity, so a listener can be attached to it; null otherwise.
     */
    public RouterResult result;

    public ActivityRouter(Context context) {
        this.context = context;
    }

    /**
     * Puts an extra on the intent. Strings, primitives, Parcelables, lists of Parcelables or
     * Strings and Serializables (enums included) are accepted; a null value is left out, so the
     * receiving screen reads its default.
     */
    @Override
    public ActivityRouter putExtra(String key, Object value) {
        if (value == null) {
            extras.remove(key);
        } else if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof List && allInstancesOf((List<?>) value, Parcelable.class)) {
            // Read back with getParcelableArrayListExtra.
            extras.putParcelableArrayList(key, new ArrayList<>(castList((List<?>) value, Parcelable.class)));
        } else if (value instanceof List && allInstancesOf((List<?>) value, String.class)) {
            extras.putStringArrayList(key, new ArrayList<>(castList((List<?>) value, String.class)));
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else {
            throw new IllegalArgumentException("Unsupported extra type for \"" + key + "\": " + value.getClass().getName());
        }
        return this;
    }

    @Override
    public void startActivity(Class<?> target, int requestCode) {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        Activity activity = findActivity(context);
        if (requestCode >= 0 && activity instanceof ComponentActivity) {
            final RouterResult routerResult = new RouterResult();
            this.result = routerResult;
            String key = "router#" + requestCode + "#" + NEXT_KEY.getAndIncrement();
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> registered = ((ComponentActivity) activity).getActivityResultRegistry()
                    .register(key, new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                        // One launch per key: the registration is dropped as soon as its result is in.
                        launcher[0].unregister();
                        routerResult.dispatch(activityResult.getResultCode(), activityResult.getData());
                    });
            launcher[0] = registered;
            registered.launch(intent);
        } else if (requestCode >= 0 && activity != null) {
            // No registry to deliver the result through: it goes to the activity's own
            // onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        } else {
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean allInstancesOf(List<?> list, Class<?> type) {
        for (Object element : list) {
            if (!type.isInstance(element)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> castList(List<?> list, Class<E> type) {
        return (List<E>) list;
    }
}
