/*
 * Maps its single constant to a Tink template name. It resolves that name through KeyTemplates.get
 * each time a template is requested.
 */
package unnamed;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

/** Deterministic AEAD Key templates. */
public enum DeterministicAeadKeyTemplate {
  AES256_SIV;

  private final String mDeterministicAeadKeyTemplateName;

  private DeterministicAeadKeyTemplate() {
    mDeterministicAeadKeyTemplateName = "AES256_SIV";
  }

  /** Returns the associated {@link KeyTemplate}. */
  public final KeyTemplate getKeyTemplate() throws GeneralSecurityException {
    // The lookup runs on every call, so any GeneralSecurityException surfaces here rather than
    // when the enum loads.
    return KeyTemplates.get(mDeterministicAeadKeyTemplateName);
  }
}
