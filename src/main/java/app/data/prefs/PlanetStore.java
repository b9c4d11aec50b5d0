/*
 * Singleton store whose prefsName is "planet" and which holds one saved post. setPost serializes
 * the post through PostWriter, getPost parses it back through PostReader, and clear wipes every
 * key in the store.
 */
package app.data.prefs;

import com.lanviza.global.bean.planet.SaveImageBean;

public final class PlanetStore extends PrefsStore {
    public static final PlanetStore INSTANCE = new PlanetStore();

    @Override
    public String prefsName() {
        return "planet";
    }

    public final SaveImageBean getPost() {
        // Returns null when nothing was saved or when the stored text fails to parse.
        return (SaveImageBean) read(PostReader.INSTANCE);
    }

    public final void clear() {
        PrefsStore.edit$default(this, false, ClearPrefsLambda.INSTANCE, 1, null);
    }

    public final void setPost(SaveImageBean saveImageBean) {
        PrefsStore.edit$default(this, false, new PostWriter(saveImageBean), 1, null);
    }
}
