/*
 * State resolver whose initial state always wraps AppBuildConfigSetting.DEFAULT. createSource
 * instead wraps the config passed in and hands that setting to a new Loader with the byte 4.
 */
package unnamed;

public final class SessionProvider extends StateResolver {
   public final AppBuildConfig config;

   public SessionProvider(AppBuildConfig config) {
      this.config = config;
   }

   @Override
   public final ValueStateHolder createInitialState() {
      return new AppBuildConfigSetting(AppBuildConfigSetting.DEFAULT);
   }

   @Override
   public final SuspendAction2 createSource() {
      AppBuildConfigSetting setting = new AppBuildConfigSetting(this.config);
      return new Loader(setting, (byte)4);
   }
}
