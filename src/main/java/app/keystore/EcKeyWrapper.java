/*
 * Generates an EC signing key pair on the secp256r1 curve inside the Android Keystore, stored
 * under the caller's keyId alias. It returns the public key's encoded bytes after passing them
 * through the inherited encode. The private half is not returned and stays in the keystore.
 */
package app.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;

public class EcKeyWrapper extends BaseKeyWrapper {
    public EcKeyWrapper() {}

    public String generateWrappedKey(String keyId) {
        PublicKey publicKey = null;
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            // The key may only be used for signing, with SHA-256 digests, and needs no user
            // authentication before each use.
            kpg.initialize(
                    new KeyGenParameterSpec.Builder(
                            keyId, KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setUserAuthenticationRequired(false)
                            .build());
            KeyPair kp = kpg.generateKeyPair();
            Log.d("BaseSecureKeyWrapper", kp.getPublic() != null ?
                    "generatePublicKey : Public key " + kp.getPublic().toString() : "generatePublicKey : unable to generate Public key ");
            Log.d("BaseSecureKeyWrapper", kp.getPrivate() != null ?
                    "generatePublicKey : PrivateKey created" : "generatePublicKey : unable to generate Private key  ");
            publicKey = kp.getPublic();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            Log.d("BaseSecureKeyWrapper", "Exception in generateAsymmetricKeyPairAndGetPublicKey", e);
            // Provider or parameter failures become unchecked exceptions, so callers never receive
            // a null result.
            throw new RuntimeException(e);
        }

        // For a public key, getEncoded gives the X.509 SubjectPublicKeyInfo encoding.
        return encode(publicKey.getEncoded());
    }
}
