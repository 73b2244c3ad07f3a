package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OAuthCredentials implements ServiceLocator {
    public final LazyValue tokenStore;
    public final String redirectUri;
    public final String authType;
    public final String refreshType;
    public final LazyValue secureStore;
    public final String plainAccessToken;
    public final String encryptedAccessToken;
    public final String plainRefreshToken;
    public final String encryptedRefreshToken;
    public final String plainClientSecret;
    public final String encryptedClientSecret;
    public final String extraSecret;

    public OAuthCredentials() {
        ThreadSafetyMode mode = ThreadSafetyMode.SYNCHRONIZED;
        tokenStore = LazyFactory.lazy(mode, new TokenInitializer(this, (byte) 0));
        redirectUri = "exampleapp://auth";
        authType = "web_server";
        refreshType = "refresh";
        secureStore = LazyFactory.lazy(mode, new TokenInitializer(this, (byte) 1));
        plainAccessToken = "";
        encryptedAccessToken = "";
        plainRefreshToken = "";
        encryptedRefreshToken = "";
        plainClientSecret = "";
        encryptedClientSecret = "";
        extraSecret = "";
    }

    public final String getAccessToken() {
        if (this.getSessionState().getBaseUrl() instanceof LocalServerUrl
                || this.getSessionState().getBaseUrl() instanceof CustomServerUrl) {
            return plainAccessToken;
        }
        SecureStore store = (SecureStore) secureStore.getValue();
        store.getClass();
        return SecureStore.decrypt(encryptedAccessToken, "");
    }

    public final String getRefreshToken() {
        if (this.getSessionState().getBaseUrl() instanceof LocalServerUrl
                || this.getSessionState().getBaseUrl() instanceof CustomServerUrl) {
            return plainRefreshToken;
        }
        SecureStore store = (SecureStore) secureStore.getValue();
        store.getClass();
        return SecureStore.decrypt(encryptedRefreshToken, "");
    }

    public final AccountSessionManager getSessionState() {
        return (AccountSessionManager) tokenStore.getValue();
    }

    public final SignedRequest signRequest(AuthCredentials request) {
        request.getClass();
        String json = this.getService().encodeToString((ValueSerializer) AuthCredentials.Companion.serializer(), request);
        Charset charset = CharsetConstants.UTF8;
        byte[] jsonBytes = json.getBytes(charset);
        jsonBytes.getClass();
        String encoded = Base64.encodeToString(jsonBytes, 0);
        encoded.getClass();
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        String payload = pattern.matcher(encoded).replaceAll("");
        payload.getClass();
        String secret;
        if (this.getSessionState().getBaseUrl() instanceof LocalServerUrl
                || this.getSessionState().getBaseUrl() instanceof CustomServerUrl) {
            secret = plainClientSecret;
        } else {
            SecureStore store = (SecureStore) secureStore.getValue();
            String encryptedSecret = encryptedClientSecret;
            store.getClass();
            secret = SecureStore.decrypt(encryptedSecret, "");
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
            signature = ArrayUtils.joinToString(digest, "", new RegistrationAction((byte) 2), 30);
        } catch (NoSuchAlgorithmException e) {
            LogLevel2 level = LogLevel2.ERROR;
            ErrorLogger logger = LogHolder.logger;
            if (logger.isEnabled()) {
                logger.log(level, LogUtil.tagOf(this), "Error building Hmac signature - no such algorithm", null);
            }

            KindedFactory.throwIllegalStateWithCause("No HmacSHA256 on this device", e);
            return null;
        } catch (InvalidKeyException e) {
            LogLevel2 level = LogLevel2.ERROR;
            ErrorLogger logger = LogHolder.logger;
            if (logger.isEnabled()) {
                logger.log(level, LogUtil.tagOf(this), "Error building Hmac signature - invalid key", null);
            }

            KindedFactory.throwIllegalStateWithCause("The signing secret is not a valid HmacSHA256 key", e);
            return null;
        }

        String signedPayload = StringConcat.concat3(payload, "--", signature);
        return new SignedRequest(this.getAccessToken(), signedPayload);
    }
}
