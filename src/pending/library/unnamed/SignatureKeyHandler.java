/*
 * Groups several Tink signature-key callbacks and a text-selection adjustment into one class. The
 * kind byte, fixed at construction, picks the branch each method takes. constructPrimitive turns a
 * typed key into a signer or verifier. parseKey and serializeKey convert RSA-SSA-PSS keys to and
 * from proto form, and get returns one of four RsaSsaPssSignKeyManager results. adjust computes a
 * SelectionRange from a SelectionLayout. The only stored value is kind.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.CompositeMlDsaPrivateKey;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaSigner;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaVerifier;
import com.google.crypto.tink.signature.subtle.EcdsaSigner;
import com.google.crypto.tink.signature.subtle.EcdsaVerifier;
import com.google.crypto.tink.signature.subtle.Ed25519Signer;
import com.google.crypto.tink.signature.subtle.Ed25519Verifier;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1Signer;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1Verifier;
import com.google.crypto.tink.signature.subtle.RsaSsaPssSigner;
import com.google.crypto.tink.signature.subtle.RsaSsaPssVerifier;
import com.google.crypto.tink.signature.subtle.SlhDsaSigner;
import com.google.crypto.tink.signature.subtle.SlhDsaVerifier;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;

public final class SignatureKeyHandler
    implements KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction {

  /**
   * Every method switches on this value. A value a method does not list falls to that method's
   * final branch.
   */
  public final byte kind;

  public SignatureKeyHandler(byte kind) {
    this.kind = kind;
  }

  /**
   * Always throws an IllegalArgumentException that has no message.
   */
  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  /**
   * Throws the message wrapped in a CheckedMessageException, which callers must declare or catch.
   */
  public static void throwCheckedMessage(String message) throws CheckedMessageException {
    throw new CheckedMessageException(message);
  }

  public static void throwNoSuchMethod(String message) throws NoSuchMethodException {
    throw new NoSuchMethodException(message);
  }

  /**
   * Kinds 12 to 15 use fixed strategies. Every other kind adjusts the previous selection by moving
   * only the handle being dragged.
   */
  public final SelectionRange adjust(SelectionLayout layout) {
    switch (kind) {
      // The range spans the current selectable from its start offset to its end offset. It is
      // marked crossed only when the layout reports CROSSED.
      case 12:
        {
          SelectableInfo hexTile = (SelectableInfo) layout.currentInfo;
          return new SelectionRange(
              hexTile.anchorAt(hexTile.startOffset),
              hexTile.anchorAt(hexTile.endOffset),
              layout.getCrossStatus() == CrossStatus.CROSSED);
        }
      // Builds the same whole-selectable range as kind 12, then passes it through
      // SelectionAdjuster.refine.
      case 13:
        {
          SelectableInfo hexTile = (SelectableInfo) layout.currentInfo;
          SelectionRange block =
              new SelectionRange(
                  hexTile.anchorAt(hexTile.startOffset),
                  hexTile.anchorAt(hexTile.endOffset),
                  layout.getCrossStatus() == CrossStatus.CROSSED);
          return SelectionAdjuster.refine(block, layout);
        }
      // Kinds 14 and 15 both snap to a boundary but pass different second arguments.
      case 14:
        return SelectionAdjuster.snapToBoundary(layout, MultiRoleHandler.TWO);
      case 15:
        return SelectionAdjuster.snapToBoundary(layout, Tagged2.tagTwo);
    }

    SelectionRange context = (SelectionRange) layout.previousSelection;
    SelectableInfo hexTile = (SelectableInfo) layout.currentInfo;
    // With no previous selection, the result is the same as for kind 14.
    if (context == null) {
      return SelectionAdjuster.snapToBoundary(layout, MultiRoleHandler.TWO);
    }
    SelectionAnchor start = context.start;
    SelectionAnchor previous = context.end;
    SelectionAnchor moved;
    SelectionAnchor end;
    if (layout.isStartHandle) {
      // The start handle moves; compare against the old start and keep the end.
      moved = SelectionAdjuster.moveAnchor(layout, hexTile, start);

      end = previous;
      previous = start;
      start = moved;
    } else {
      moved = SelectionAdjuster.moveAnchor(layout, hexTile, previous);

      end = moved;
    }
    // If the dragged handle did not move, the previous selection object is returned as is and
    // refine is skipped.
    if (ComposeUtils.equalsNullSafe(moved, previous)) {
      return context;
    }
    // A collapsed layout counts as crossed when start lies after end. For example, start offset 7
    // and end offset 3 gives true, while 3 and 3 gives false.
    boolean crossed = layout.getCrossStatus() == CrossStatus.CROSSED ||
        (layout.getCrossStatus() == CrossStatus.COLLAPSED && start.offset > end.offset);

    SelectionRange seg = new SelectionRange(start, end, crossed);

    return SelectionAdjuster.refine(seg, layout);
  }

  /**
   * Private keys produce signers and public keys produce verifiers. The key must be of the class
   * its kind casts to, or a ClassCastException follows. RSA-SSA-PSS has two paths: kinds 5 and 6
   * use the Jce classes, while 22 and 23 use the subtle Signer and Verifier.
   */
  @Override
  public final Object constructPrimitive(Key block) throws GeneralSecurityException {
    Object primitiveClass;

    switch (kind) {
      case 5: {
          RsaSsaPssPrivateKey privateKey = (RsaSsaPssPrivateKey) block;
          primitiveClass = RsaSsaPssSignJce.create(privateKey);
      }
      break;

      case 6: {
          RsaSsaPssPublicKey publicKey = (RsaSsaPssPublicKey) block;
          primitiveClass = RsaSsaPssVerifyJce.create(publicKey);
      }
      break;

      case 18: {
          RsaSsaPkcs1PrivateKey privateKey = (RsaSsaPkcs1PrivateKey) block;
          primitiveClass = RsaSsaPkcs1Signer.create(privateKey);
      }
      break;

      case 19: {
          EcdsaPrivateKey privateKey = (EcdsaPrivateKey) block;
          primitiveClass = EcdsaSigner.create(privateKey);
      }
      break;

      case 20: {
          RsaSsaPkcs1PublicKey publicKey = (RsaSsaPkcs1PublicKey) block;
          primitiveClass = RsaSsaPkcs1Verifier.create(publicKey);
      }
      break;

      case 21: {
          Ed25519PrivateKey privateKey = (Ed25519PrivateKey) block;
          primitiveClass = Ed25519Signer.create(privateKey);
      }
      break;

      case 22: {
          RsaSsaPssPrivateKey privateKey = (RsaSsaPssPrivateKey) block;
          primitiveClass = RsaSsaPssSigner.create(privateKey);
      }
      break;

      case 23: {
          RsaSsaPssPublicKey publicKey = (RsaSsaPssPublicKey) block;
          primitiveClass = RsaSsaPssVerifier.create(publicKey);
      }
      break;

      case 24: {
          EcdsaPublicKey publicKey = (EcdsaPublicKey) block;
          primitiveClass = EcdsaVerifier.create(publicKey);
      }
      break;

      case 25: {
          SlhDsaPrivateKey privateKey = (SlhDsaPrivateKey) block;
          primitiveClass = SlhDsaSigner.create(privateKey);
      }
      break;

      case 26: {
          SlhDsaPublicKey publicKey = (SlhDsaPublicKey) block;
          primitiveClass = SlhDsaVerifier.create(publicKey);
      }
      break;

      case 27: {
          Ed25519PublicKey publicKey = (Ed25519PublicKey) block;
          primitiveClass = Ed25519Verifier.create(publicKey);
      }
      break;

      case 28: {
          CompositeMlDsaPrivateKey privateKey = (CompositeMlDsaPrivateKey) block;
          primitiveClass = CompositeMlDsaSigner.create(privateKey);
      }
      break;

      // Any kind not listed above, for example 0, builds a composite ML-DSA verifier.
      default: {
          CompositeMlDsaPublicKey publicKey = (CompositeMlDsaPublicKey) block;
          primitiveClass = CompositeMlDsaVerifier.create(publicKey);
      }
      break;
    }

    return primitiveClass;
  }

  /**
   * Supplier for TinkBugException.ThrowingSupplier. Kinds 4, 7 and 8 each select a different
   * static RsaSsaPssSignKeyManager call, and every other kind selects the fourth.
   */
  @Override
  public final Object get() {
    Object result;

    switch (kind) {
      case 4:
        result = RsaSsaPssSignKeyManager.d();
        break;
      case 7:
        result = RsaSsaPssSignKeyManager.a();
        break;
      case 8:
        result = RsaSsaPssSignKeyManager.c();
        break;
      default:
        result = RsaSsaPssSignKeyManager.b();
    }

    return result;
  }

  /**
   * Kind 1 parses a public key, and every other kind parses a private key.
   */
  @Override
  public final Key parseKey(ProtoKeySerialization keySerialization, SecretKeyAccess access)
      throws GeneralSecurityException {
    switch (kind) {
      case 1:
        return RsaSsaPssProtoSerialization.parsePublicKey(keySerialization, access);
      default:
        return RsaSsaPssProtoSerialization.parsePrivateKey(keySerialization, access);
    }
  }

  /**
   * Kind 0 serializes a public key, and every other kind a private key. The key must match that
   * cast.
   */
  @Override
  public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access)
      throws GeneralSecurityException {
    ProtoKeySerialization result;

    switch (kind) {
      case 0:
        result = RsaSsaPssProtoSerialization.serializePublicKey((RsaSsaPssPublicKey) key, access);
        break;
      default:
        result = RsaSsaPssProtoSerialization.serializePrivateKey((RsaSsaPssPrivateKey) key, access);
    }

    return result;
  }
}
