package stub.encrypt;

import com.lanviza.global.encrypt.EncryptNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the app's native "encrypt" library (libencrypt.so), which is not in the tree and
 * cannot be loaded on the JVM, as a Robolectric shadow of EncryptNative. It runs the class's static
 * initializer without its System.loadLibrary (the instance is still made) and answers with marker
 * strings, not a real signature: the stand-in backend does not check X-Sign or the sign field.
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
@Implements(EncryptNative.class)
public class ShadowEncryptNative {
    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(EncryptNative.class, "INSTANCE", ReflectionHelpers.callConstructor(EncryptNative.class));
    }

    @Implementation
    protected String encrypt(boolean debug) {
        return debug ? "stand-in-sign-debug" : "stand-in-sign";
    }

    @Implementation
    protected String encryptEmail(String source) {
        return "stand-in-sign:" + source;
    }
}
