/*
 * Supplies OAuth tokens and signs auth requests for the current session. For each token and the
 * client secret, it reads a plain field on local development servers and otherwise decrypts an
 * encrypted field through SecureStore. The session manager and SecureStore are looked up through
 * Koin lazily, once each, on first use. signRequest serializes an AuthCredentials to JSON,
 * Base64-encodes it, computes a lowercase hex HMAC-SHA256 of that payload keyed with the client
 * secret, and returns the payload joined to the signature by "--" together with the current access
 * token.
 */
package unnamed;

import android.util.Base64;

import com.evberio.bc4.library.auth.model.AuthCredentials;
import com.evberio.bc4.library.auth.model.AuthSignedCredentials;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.json.Json;
import org.koin.java.KoinJavaComponent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OAuthCredentials {
    /**
     * Resolved through Koin on first access; SYNCHRONIZED mode makes concurrent first calls share
     * a single lookup.
     */
    public final Lazy tokenStore;
    public final String redirectUri;
    public final String authType;
    public final String refreshType;
    public final Lazy secureStore;
    /**
     * Each token and the client secret come as a plain and an encrypted pair, and isLocalServer
     * decides which one the getters read.
     */
    public final String plainAccessToken;
    public final String encryptedAccessToken;
    public final String plainRefreshToken;
    public final String encryptedRefreshToken;
    public final String plainClientSecret;
    public final String encryptedClientSecret;
    public final String extraSecret;

    public OAuthCredentials() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        tokenStore = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AccountSessionManager.class));
        redirectUri = "exampleapp://auth";
        authType = "web_server";
        refreshType = "refresh";
        secureStore = LazyKt.lazy(mode, () -> KoinJavaComponent.get(SecureStore.class));
        plainAccessToken = "";
        encryptedAccessToken = "";
        plainRefreshToken = "";
        encryptedRefreshToken = "";
        plainClientSecret = "";
        encryptedClientSecret = "";
        extraSecret = "";
    }

    public final String getAccessToken() {
        if (isLocalServer()) {
            return plainAccessToken;
        }
        SecureStore store = (SecureStore) secureStore.getValue();
        // Non-local stages never read the plain field, and decrypt is called again on every call
        // to this getter.
        return store.decrypt(encryptedAccessToken, "");
    }

    public final String getRefreshToken() {
        if (isLocalServer()) {
            return plainRefreshToken;
        }
        SecureStore store = (SecureStore) secureStore.getValue();
        return store.decrypt(encryptedRefreshToken, "");
    }

    public final AccountSessionManager getSessionState() {
        return (AccountSessionManager) tokenStore.getValue();
    }

    /**
     * Local development servers take the plain values; other stages use the stored ones.
     */
    public final boolean isLocalServer() {
        // Reads the session's base URL on every call, so a change of environment changes which
        // values are used on the next call.
        EnvironmentConfig environment = this.getSessionState().getBaseUrl();
        return environment instanceof EmulatorLocal || environment instanceof DeviceLocal;
    }

    public final AuthSignedCredentials signRequest(AuthCredentials request) {
        request.getClass();
        String json = KoinJavaComponent.<Json>get(Json.class).encodeToString(AuthCredentials.Companion.serializer(), request);
        Charset charset = StandardCharsets.UTF_8;
        byte[] jsonBytes = json.getBytes(charset);
        jsonBytes.getClass();
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into longer output before the
        // pattern pass below runs.
        String encoded = Base64.encodeToString(jsonBytes, 0);
        encoded.getClass();
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        String payload = pattern.matcher(encoded).replaceAll("");
        payload.getClass();
        String secret;
        // The secret follows the same local/non-local rule as the tokens, so the signature and the
        // returned access token match one environment unless the base URL changes between the two
        // isLocalServer calls.
        if (isLocalServer()) {
            secret = plainClientSecret;
        } else {
            SecureStore store = (SecureStore) secureStore.getValue();
            String encryptedSecret = encryptedClientSecret;
            secret = store.decrypt(encryptedSecret, "");
        }

        byte[] keyBytes = secret.getBytes(charset);
        keyBytes.getClass();
        byte[] payloadBytes = payload.getBytes(charset);
        payloadBytes.getClass();
        String signature;
        try {
            // HMAC-SHA256 over the encoded payload, keyed with the client secret.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyBytes, mac.getAlgorithm()));
            byte[] digest = mac.doFinal(payloadBytes);
            digest.getClass();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes exactly two lowercase hex digits, with negative bytes wrapped
                // to unsigned: 10 gives "0a" and -1 gives "ff". The 32-byte digest therefore
                // yields 64 characters.
                hex.append(String.format("%02x", b));
            }
            signature = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            LogLevel2 level = LogLevel2.E;
            ErrorLogger logger = LogHolder.logger;
            if (logger.isLoggable()) {
                logger.log(level, LogTagUtils.logTag(this), "Error building Hmac signature - no such algorithm", null);
            }

            // After logging, both failure paths rethrow as IllegalStateException, so callers never
            // receive a partial signature.
            throw new IllegalStateException("No HmacSHA256 on this device", e);
        } catch (InvalidKeyException e) {
            LogLevel2 level = LogLevel2.E;
            ErrorLogger logger = LogHolder.logger;
            if (logger.isLoggable()) {
                logger.log(level, LogTagUtils.logTag(this), "Error building Hmac signature - invalid key", null);
            }

            throw new IllegalStateException("The signing secret is not a valid HmacSHA256 key", e);
        }

        // Neither standard Base64 nor hex contains '-', so the "--" separator cannot occur inside
        // either part.
        String signedPayload = payload + "--" + signature;
        return new AuthSignedCredentials(this.getAccessToken(), signedPayload);
    }
}
