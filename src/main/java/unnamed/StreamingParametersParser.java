/*
 * Tink parameters parser that hands a proto serialization of streaming AEAD parameters to one of
 * two library parsers. The kind byte chosen at construction picks which one. Any
 * GeneralSecurityException from the chosen parser propagates to the caller.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.streamingaead.subtle.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.subtle.AesGcmHkdfStreamingProtoSerialization;

import java.security.GeneralSecurityException;

/** Parser of streaming AEAD parameters. */
public final class StreamingParametersParser implements ProtoBasedConfigurationBuilder.ParametersParser {

  public final byte kind;

  public StreamingParametersParser(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Parameters parseParameters(ProtoParametersSerialization serialization)
      throws GeneralSecurityException {
    Parameters result;

    // Kind 0 selects the AES-GCM-HKDF parser, and every other value selects the AES-CTR-HMAC
    // parser.
    switch (kind) {
      case 0:
        result = AesGcmHkdfStreamingProtoSerialization.parseParameters(serialization);
        break;
      default:
        result = AesCtrHmacStreamingProtoSerialization.parseParameters(serialization);
    }

    return result;
  }
}
