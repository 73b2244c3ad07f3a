/*
 * Describes a class read from metadata by three things: its internal name, a facade name when it
 * is a multifile class part, and its proto data. The constructor derives both names from the class
 * data. getClassId splits the internal name back into a package and a simple name.
 */
package unnamed;

public final class MetadataClassInfo implements ClassInfo {
  public final InternalName className;
  public final InternalName facadeName;
  public final ClassData proto;

  public MetadataClassInfo(
      ClassData classData, TypeTable typeTable, StringTable stringTable, boolean preRelease,
      ClassContext classContext
  ) {
    // All four reference arguments must be non-null.
    classData.getClass();
    typeTable.getClass();
    stringTable.getClass();
    classContext.getClass();

    Target classId = ClassMapper.classIdOf(classData.nameResolver);

    InternalName className =
        new InternalName(InternalName.byClassId(classId));

    String str = classData.header.multifileClassName;
    ClassKind classKind = classData.header.kind;
    ClassKind multifilePart = ClassKind.MULTIFILE_CLASS_PART;
    // Only multifile class parts have a facade
    if (classKind != multifilePart) {
      str = null;
    }

    // An absent or empty multifile name also leaves the facade null.
    InternalName facadeName =
            (str == null || str.length() <= 0) ? null : InternalName.byInternalName(str);

    // The pre-release marker is built but not kept.
    new PreReleaseMarker(preRelease);
    this.className = className;
    this.facadeName = facadeName;
    this.proto = classData;

    // Looks up an optional integer extension on the type table; when it is present, the matching
    // string is read but not stored.
    MetadataExtensions extension = ExtensionDescriptors.retryCount;
    extension.getClass();
    Integer num = (Integer) MenuItemFactory.getExtensionOrNull(typeTable, extension);

    if (num != null) {
      stringTable.getString(num.intValue());
    }
  }

  public final Target getClassId() {
    InternalName internalName = this.className;
    String str = internalName.internalName;
    // The last slash splits the package from the name: a/b/C gives package a.b and identifier C,
    // and a name with no slash uses the root package.
    int lastSlash = str.lastIndexOf("/");
    ClassTypeName fqNameUnsafe;

    if (lastSlash == -1) {
      fqNameUnsafe = ClassTypeName.ROOT;

      if (fqNameUnsafe == null) {
        InternalName.reportNull(9);
        throw null;
      }
    } else {
      fqNameUnsafe =
              new ClassTypeName(str.substring(0, lastSlash).replace('/', '.'));
    }

    String name = internalName.getInternalName();
    name.getClass();
    // substringAfterLast falls back to the whole name when the name has no slash.
    Key2 identifier = Key2.identifier(StringHelpers.substringAfterLast('/', name, name));

    return new Target(fqNameUnsafe, identifier);
  }

  @Override
  public final String toString() {
    return MetadataClassInfo.class.getSimpleName() + ": " + this.className;
  }
}
