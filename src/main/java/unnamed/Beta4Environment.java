/*
 * Describes one fixed environment as a serializable singleton. INSTANCE answers the
 * EnvironmentConfig queries with constant aliases, URLs and a display name, and serializer() hands
 * out a kotlinx ObjectSerializer that is built on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Beta4Environment implements EnvironmentConfig {

  public static final Beta4Environment INSTANCE = new Beta4Environment();

  public static final Set supportedVersions = Collections.singleton("beta4");

  @Override
  public final Set getAliases() {
    return supportedVersions;
  }

  @Override
  public final String getUrl() {
    return "https://beta4.staging.example";
  }

  @Override
  public final String getBaseUrl() {
    return "https://accounts.example";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof Beta4Environment;
  }

  @Override
  public final String toString() {
    return "Beta4";
  }

  @Override
  public final int hashCode() {
    return 899307489;
  }

  public final KSerializer serializer() {
    return (KSerializer) serializerLazy.getValue();
  }

  /**
   * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result is
   * published and returned from then on. The serializer encodes the object under the name "Beta4"
   * and decodes back to INSTANCE.
   */
  public static final Lazy serializerLazy =
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Beta4", INSTANCE, new Annotation[0]));
}
