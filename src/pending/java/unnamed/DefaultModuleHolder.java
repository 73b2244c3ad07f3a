package unnamed;

/**
 * Filled once at class initialisation; published only after setup has run.
 */
public abstract class DefaultModuleHolder {
   public static final Registry defaultModule;

   static {
      DispatchFunction3 moduleSetup = new DispatchFunction3((byte)12);
      Registry registry = new Registry();
      moduleSetup.invoke(registry);
      defaultModule = registry;
   }
}
