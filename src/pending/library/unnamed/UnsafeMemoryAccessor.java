/*
 * Adapts sun.misc.Unsafe for memory access, and type picks the behaviour. Types 0 and 1 read and
 * write floats, doubles and booleans through int, long and aligned-int access and report no
 * raw-address support; other types call the matching Unsafe methods. The check methods probe
 * Unsafe reflectively, log any missing method through UnsafeSupport and return false, so callers
 * can test for support before using the accessors.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public final byte type;

  public UnsafeMemoryAccessor(Unsafe unsafe, byte type) {
    // The superclass is given byte 1 whatever type is passed, and type holds the caller's value.
    super(unsafe, (byte) 1);
    this.type = type;
  }

  @Override
  public final boolean checkMemoryAccessMethods() {
    switch (this.type) {
      case 2:
        // Type 2 needs the superclass checks plus object-relative byte, boolean, float and double
        // access; any other type relies on the superclass alone.
        if (super.checkMemoryAccessMethods()) {
          try {
            Class<?> unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("getByte", Object.class, long.class);
            unsafeClass.getMethod("putByte", Object.class, long.class, byte.class);
            unsafeClass.getMethod(
              "getBoolean",
              Object.class,
              long.class
            );
            unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class);
            unsafeClass.getMethod("getFloat", Object.class, long.class);
            unsafeClass.getMethod("putFloat", Object.class, long.class, float.class);
            unsafeClass.getMethod("getDouble", Object.class, long.class);
            unsafeClass.getMethod("putDouble", Object.class, long.class, double.class);
            return true;
          } catch (Throwable e) {
            UnsafeSupport.logMissingMethod(e);
          }
        }
        return false;
      default:
        return super.checkMemoryAccessMethods();
    }
  }

  @Override
  public final boolean checkUnsafeMethods() {
    switch (this.type) {
      case 0:
      case 1:
        return false;

      default:
        var unsafe = this.unsafe;
        // A null Unsafe means no support at all.
        if (unsafe == null) {
          return false;
        }
        try {
          var objUnsafeClass = unsafe.getClass();
          objUnsafeClass.getMethod("objectFieldOffset", Field.class);
          objUnsafeClass.getMethod("getLong", Object.class, long.class);

          // Without the address field from UnsafeSupport, no raw-address access is reported, even
          // if the methods exist.
          if (UnsafeSupport.addressField() == null) {
            return false;
          }

          // raw address access
          var unsafeClass = unsafe.getClass();
          unsafeClass.getMethod("getByte", long.class);
          unsafeClass.getMethod("putByte", long.class, byte.class);
          unsafeClass.getMethod("getInt", long.class);
          unsafeClass.getMethod("putInt", long.class, int.class);
          unsafeClass.getMethod("getLong", long.class);
          unsafeClass.getMethod("putLong", long.class, long.class);
          unsafeClass.getMethod("copyMemory", long.class, long.class, long.class);
          unsafeClass.getMethod(
            "copyMemory",
            Object.class,
            long.class,
            Object.class,
            long.class,
            long.class
          );
          return true;
        } catch (Throwable e) {
          UnsafeSupport.logMissingMethod(e);
        }
        return false;

    }
  }

  @Override
  public final double getDouble(Object target, long offset) {
    switch (this.type) {
      case 0:
      case 1:
        // Reading the eight bytes as a long and reinterpreting the bits gives the same double that
        // a direct read would.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));

      default:
        return unsafe.getDouble(target, offset);

    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    switch (this.type) {
      case 0:
      case 1:
        return Float.intBitsToFloat(unsafe.getInt(target, offset));

      default:
        return unsafe.getFloat(target, offset);

    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    switch (this.type) {
      case 0:
      case 1:
        // reads the aligned int and picks the byte at the offset
        return UnsafeSupport.bigEndian ? UnsafeSupport.getBooleanBigEndian(target, offset) : (byte) ((-1 &
          UnsafeSupport.readInt(target, ~3L & offset)) >>> ((int) (offset & 3) << 3) & 0xFF) != 0;

      default:
        return unsafe.getBoolean(target, offset);

    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    switch (this.type) {
      case 0:
      case 1:
        // Stores the double's bit pattern as a long, the mirror of getDouble.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
        break;

      default:
        unsafe.putDouble(target, offset, value);
        break;

    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    switch (this.type) {
      case 0:
      case 1:
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
        break;

      default:
        unsafe.putFloat(target, offset, value);
        break;

    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    switch (this.type) {
      case 0:
      case 1:
        // Byte order picks the helper that writes the boolean byte.
        if (UnsafeSupport.bigEndian) {
          UnsafeSupport.putBooleanBigEndian(target, offset, value);
        } else {
          UnsafeSupport.putBooleanLittleEndian(target, offset, value);
        }
        break;

      default:
        unsafe.putBoolean(target, offset, value);
        break;

    }
  }
}
