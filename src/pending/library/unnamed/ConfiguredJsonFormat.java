/*
 * Concrete AbstractJsonFormat that passes its configuration and codec straight to the parent
 * constructor.
 */
package unnamed;

public final class ConfiguredJsonFormat extends AbstractJsonFormat {

   public ConfiguredJsonFormat(yk4 configuration, ProtocolCodec codec) {
      super(configuration, codec);
   }
}
