/*
 * Sends a content-like event to the Sensors Data SDK. trackContentLike replaces selected arguments
 * with defaults chosen by a bitmask and calls track2 with a fixed event name. track2 packs page,
 * tab, content id, topic ids, topic names and index into a JSONObject and submits it. Any failure
 * there is rethrown unchanged.
 */
package app.ui2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsHelper {
  /**
   * Shared tracker through which the static helper is reached; its constructor ignores the marker
   * argument.
   */
  public static final SensorsEventTracker Companion = new SensorsEventTracker(null);

  public static final class SensorsEventTracker {
    public SensorsEventTracker(DefaultConstructorMarker marker) {}

    // Bits in mask select the default for tab name (2), topic ids (8), topic names (0x10) and index (0x20).
    public static void trackContentLike(
      SensorsEventTracker tracker,
      String pageName,
      String tabName,
      String contentId,
      List topicIds,
      List topicNames,
      int index,
      int mask
    ) {
        // Example: for mask 0x28 (8 | 0x20), the caller's topicIds and index are ignored. That
        // gives an empty id list and position 0, while tabName and topicNames are kept.
        String tab = (mask & 2) != 0 ? "" : tabName;
        List<String> topicIdList;
        if ((mask & 8) != 0) {
            topicIdList = new ArrayList<>();
        } else {
            topicIdList = topicIds;
        }
        List<String> topicNameList;
        if ((mask & 0x10) != 0) {
            topicNameList = new ArrayList<>();
        } else {
            topicNameList = topicNames;
        }
        int position = (mask & 0x20) != 0 ? 0 : index;
        tracker.track2("LanviZaGlobalAppContentLikeBuyerShow", pageName, tab, contentId, topicIdList, topicNameList, position);
    }

    public final void track2(
      String eventName,
      String pageName,
      String tab_name,
      String content_id,
      List<String> topic_id,
      List<String> topic_name,

      int index
    ) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_name", pageName);
            jsonObject.put("tab_name", tab_name);
            jsonObject.put("content_id", content_id);
            jsonObject.put("topic_id", topic_id);
            jsonObject.put("topic_name", topic_name);
            jsonObject.put("index", index);

            SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        } catch (Throwable th) {
            // rethrow's return type lets this be written as a throw statement, but the call itself
            // throws, so nothing is ever returned.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked exception escapes
        // without being declared.
        throw (T) thrown;
    }
  }
}
