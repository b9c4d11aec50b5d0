package actions;

/**
 * Callback slot kept next to an intent in app.intent.IntentHolder; no caller invokes it.
 */
public interface ActionCallback {
}
