/*
 * Builds one Koin Module when the class loads by running DispatchFunction3 case 12 on it, then
 * exposes it as defaultModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultModuleHolder {
   public static final Module defaultModule;

   static {
      DispatchFunction3 moduleSetup = new DispatchFunction3((byte)12);
      Module registry = new Module();
      moduleSetup.invoke(registry);
      defaultModule = registry;
   }
}
