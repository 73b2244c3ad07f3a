/*
 * Shared DEFAULT instance exposing a q43 registry filled by cr0.a and eleven values copied from
 * cr0's static fields; note that cachedSixth takes cr0.i and cachedSeventh takes cr0.h.
 * getBuiltInsFilePath maps a package name to a resource path.
 */
package unnamed;

public final class BuiltInsHolder {
   public static final BuiltInsHolder DEFAULT = new BuiltInsHolder();
   public final q43 registry;
   public final xo3 cachedFeatureVariance;
   public final xo3 cachedFirst;
   public final xo3 cachedSecond;
   public final xo3 cachedThird;
   public final xo3 cachedFourth;
   public final xo3 cachedFifth;
   public final xo3 cachedSixth;
   public final xo3 cachedSeventh;
   public final xo3 cachedEighth;
   public final xo3 cachedNinth;
   public final xo3 cachedTenth;

   public BuiltInsHolder() {
      q43 extensionRegistry = new q43();
      cr0.a(extensionRegistry);
      this.registry = extensionRegistry;
      this.cachedFeatureVariance = cr0.c;
      this.cachedFirst = cr0.b;
      this.cachedSecond = cr0.d;
      this.cachedThird = cr0.e;
      this.cachedFourth = cr0.f;
      this.cachedFifth = cr0.g;
      this.cachedSixth = cr0.i;
      this.cachedSeventh = cr0.h;
      this.cachedEighth = cr0.j;
      this.cachedNinth = cr0.k;
      this.cachedTenth = cr0.l;
   }

   public static String getBuiltInsFilePath(bj3 packageFqName) {
      cj3 unsafeName;
      // The prefix is the package's name run through ey8.G with '.' and '/', followed by a '/'.
      // The file part is "default-package" when c() is true and g().b() otherwise, and
      // ".kotlin_builtins" is appended to it.
      StringBuilder builder = (new StringBuilder(ey8.G((unsafeName = packageFqName.a).a, '.', '/'))).append('/');
      String fileName;
      if (unsafeName.c()) {
         fileName = "default-package";
      } else {
         fileName = unsafeName.g().b();
      }

      return builder.append(fileName.concat(".kotlin_builtins")).toString();
   }
}
