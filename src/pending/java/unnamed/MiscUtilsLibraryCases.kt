/*
 * Gathers separate top-level helpers: a composable that draws a colored canvas with optional click
 * and semantics handling, and a pass that sets the owner of restart scopes found at anchors.
 * Others compute a retry time, choose serializers by runtime value or by type, dispatch credential
 * results, check tracing, test key events, parse versions, name a preferences file and start a
 * coroutine. serializeValue and serializeCollection call each other to walk nested lists, sets and
 * maps. isTraceEnabled alone fills isTagEnabledMethod and traceTagApp on its first reflective call
 * and reads them on later calls.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import java.lang.Integer
import java.lang.Math
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.CollectionSerializer
import kotlinx.serialization.internal.MapLikeSerializer
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executor
import java.util.regex.Pattern

// Library code R8 merged into the app's MiscUtils file (Compose, Material3, WorkManager, Credentials,
// androidx.tracing, androidx.window, DataStore, Ktor serialization, kotlinx.coroutines). The libraries
// bring their own copies, so these functions are kept out of the build; the app's functions stay in
// MiscUtils.kt.

var traceTagApp: Long = 0L
var isTagEnabledMethod: Method? = null
var cachedMethod: Method? = null
var secondCachedMethod: Method? = null

fun clickableContainer(
    label: String,
    modifier: Modifier?,
    onClick: Action?,
    onDismiss: Action?,
    color: Long,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2078815310)
    // Slot bits: label is 4 if changed, else 2; modifier is always 0x30; onClick is 256 or 128;
    // onDismiss is 2048 or 1024; color is 16384 or 8192.
    val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or 0x30 or
            (if (composerImpl.changedInstance(onClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024) or
            (if (composerImpl.changedLong(color)) 16384 else 8192)
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composerImpl.startDefaults()
        var extra: Modifier = EmptyModifier.INSTANCE
        // The defaults block is skipped when bit 0 of changed is set and the defaults are
        // still valid. Otherwise a null modifier falls back to EmptyModifier.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier ?: extra
        }
        composerImpl.endDefaults()
        if (color != 16L) {
            composerImpl.startReplaceGroup(-853219337)
            val empty = ComposerKeys.Empty
            if (onClick != null) {
                composerImpl.startReplaceGroup(-853120974)
                val clickChanged = dirty and 0x380
                var handler = composerImpl.rememberedValue()
                // dirty & 0x380 equals 256 only when onClick was reported changed, so the handler
                // is rebuilt then or when the slot holds the Empty marker.
                if (clickChanged == 256 || handler === empty) {
                    handler = PointerLambdas(onClick, 2)
                    composerImpl.updateRememberedValue(handler)
                }
                val pointerModifier = PointerInputModifiers.pointerInput(extra, onClick, handler as PointerInputEventHandler)
                var semantics = composerImpl.rememberedValue()
                // The semantics lambda also depends on label, so a label change, (dirty & 0xe) ==
                // 4, rebuilds it too.
                if ((dirty and 0xe) == 4 || clickChanged == 256 || semantics === empty) {
                    semantics = SemanticsLambdas(label, onClick, 0)
                    composerImpl.updateRememberedValue(semantics)
                }
                extra = SemanticsModifiers.semantics(pointerModifier, true, semantics as Action1)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-852623672)
                composerImpl.endGroup(false)
            }
            // The order is the resolved modifier, then layout b.c, then extra, which is
            // EmptyModifier when onClick is null and the pointer and semantics modifiers
            // otherwise.
            val canvasModifier = resolvedModifier!!.then(androidx.compose.foundation.layout.b.c).then(extra)
            // Color bits of 16384 or onDismiss bits of 2048 rebuild the drawer directly;
            // changedLong is asked again only for color patterns whose xor with 0x6000 exceeds
            // 16384. Example: with changed 0, color 8192 and onDismiss 1024 keep the stored
            // drawer.
            val drawChanged = ((((0xe000 and dirty) xor 0x6000) > 16384 && composerImpl.changedLong(color)) ||
                    (dirty and 0x6000) == 16384) || (dirty and 0x1c00) == 2048
            var drawer = composerImpl.rememberedValue()
            if (drawChanged || drawer === empty) {
                drawer = ColorDrawLambda(color, onDismiss)
                composerImpl.updateRememberedValue(drawer)
            }
            CanvasComposables.canvas(canvasModifier, drawer as Action1, composerImpl, 0)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-852426512)
            composerImpl.endGroup(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = ClickableContainerRestart(label, resolvedModifier, onClick, onDismiss, color, changed)
    }
}

/**
 * For each anchor, the group's first slot is read only if it lies before the data start of the
 * following group, otherwise Empty is used. Only RestartScope values get the owner, which may be
 * null.
 */
fun applyOwnerToNodes(tn: FloatPool, list: List<*>, owner: ScopeOwner?) {
    if (list.isEmpty()) {
        return
    }
    val size = list.size
    for (i in 0 until size) {
        val c = tn.anchorIndex(list[i] as Anchor)
        val make = tn.firstSlot(tn.groupIndex(c), tn.groups)
        val b1 = tn.groups
        val nl = if (make < tn.dataStart(tn.groupIndex(c + 1), b1)) tn.slots[tn.slotAddress(make)] else ComposerKeys.Empty
        val scope = nl as? RestartScope
        scope?.owner = owner
    }
}

fun computeRetryDelay(
  z: Boolean,
  one: Int,
  backoffPolicy: BackoffPolicy,
  duration: Long,
  two: Long,
  three: Int,
  isBackoffDelayDuration: Boolean,
  millis: Long,
  days: Long,
  four: Long,
  five: Long
): Long {
  // An explicit five applies when isBackoffDelayDuration holds, raised to two + 900000 if three is
  // nonzero and five is below that. Example: two 1000, five 500000 and three 1 give 901000.
  if (five != Long.MAX_VALUE && isBackoffDelayDuration) {
    if (three != 0) {
      val zn = two + 900000L
      if (five < zn) {
        return zn
      }
    }
    return five
  }
  if (z) {
    val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
      duration * one
    } else {
      // The linear policy gives duration * one; any other policy gives duration * 2^(one - 1) in
      // float, so duration 30000 with one 3 gives 120000, where linear gives 90000. An oversized
      // float saturates to Long.MAX_VALUE, and the cap of 18000000 applies before two is added.
      Math.scalb(duration.toFloat(), one - 1).toLong()
    }
    return two + (if (delay > 18000000L) 18000000L else delay)
  }
  if (isBackoffDelayDuration) {
    // With three at 0 the base is two + millis, otherwise two + four. When three is 0 and days
    // differs from four, four - days is added. Example: two 0, millis 100, four 50 and days 20
    // give 130.
    val kt = if (three == 0) {
      two + millis
    } else {
      two + four
    }
    if (days != four && three == 0) {
      return four - days + kt
    }
    return kt
  }
  return if (two == -1L) Long.MAX_VALUE else (two + millis)
}

fun serializeCollection(collection: Collection<*>, vu: ProtocolCodec): KSerializer {
  // Nulls are dropped before mapping and serializers are deduplicated by serial name, so elements
  // of one kind leave one entry, while two kinds throw.
  val list = collection.filterNotNull().map { serializeValue(it, vu) }.distinctBy { it.descriptor.serialName() }
  if (list.size > 1) {
          throw IllegalStateException("Serializing collections of different element types is not yet supported. Selected serializers: ${list.map { it.descriptor.serialName() }}")
  }
  // An empty or all-null collection falls back to DefaultSerializer.INSTANCE, and any null element
  // wraps a non-nullable choice with SerializerUtils.nullable.
  val serializer = list.singleOrNull() ?: DefaultSerializer.INSTANCE
  if (!serializer.descriptor.allowsNull() && collection.any { it == null }) {
    return SerializerUtils.nullable(serializer)
  }
  return serializer
}

fun serializeValue(value: Any?, vu: ProtocolCodec): KSerializer {
  // Lists, sets and maps recurse through serializeCollection with kinds 0, 2 and 1. A null value
  // gets a nullable default, and any other object gets the serializer for its runtime class.
  return when {
    value == null -> SerializerUtils.nullable(DefaultSerializer.INSTANCE)
    value is List<*> -> CollectionSerializer(serializeCollection(value, vu), 0)
    value is Array<*> -> {
              val firstNonNull = ArrayHelpers.elementOrNull(value)
              if (firstNonNull != null) {
                      serializeValue(firstNonNull, vu)
              } else {
                      CollectionSerializer(DefaultSerializer.INSTANCE, 0)
              }
    }
    value is Set<*> -> CollectionSerializer(serializeCollection(value, vu), 2)
    value is Map<*, *> -> {
              MapLikeSerializer(
                      serializeCollection(value.keys, vu),
                      serializeCollection(value.values, vu),
                      1
              )
    }
    else -> {
              val factory = Reflections.FACTORY
              ProtocolCodec.lookupContextual(vu, factory.kotlinClass(value.javaClass))
              SerializerLookup.forClass(factory.kotlinClass(value.javaClass))
    }
  }
}

fun handleGetCredentialResult(
  i: Int,
  i2: Int,
  intent: Intent?,
  executor: Executor,
  mx: CredentialCallback,
  cancellationSignal: CancellationSignal?
) {
  val d = if (CredentialController.requestCodeFlag) 1 else 0
  // The request code must be 1 when CredentialController.requestCodeFlag is set and 0 otherwise; a
  // mismatch logs a message and returns without calling mx.
  if (i != d) {
          io.sentry.android.core.n0.i("GetCredentialController", "Returned request code $d which  does not match what was given $i")
          return
  }

  // Any result code other than -1 is a failure: 0 becomes a cancellation exception, and every
  // other code becomes an unknown exception named through ResultCodeNames.
  if (i2 != -1) {
          var resultError: CredentialFailure = GetCredentialUnknownException(ResultCodeNames.nameOf(i2))
          if (i2 == 0) {
                  resultError = GetCredentialCancellationException("activity is cancelled by the user.")
          }
          // Each delivery in this function is skipped once the cancellation signal is cancelled.
          if (!CancellationChecks.isCancelled(cancellationSignal)) {
                  executor.execute(FailureDelivery(mx, resultError, 1))
          }
          return
  }

  if (intent == null) {
          if (!CancellationChecks.isCancelled(cancellationSignal)) {
                  executor.execute(EmptyResultDelivery(mx, 8))
          }
          return
  }

  val sdk = Build.VERSION.SDK_INT
  // From SDK 34 the response comes from IntentResults. Older versions need the response bundle
  // plus both the type and the data entries, and any missing piece leaves the response null.
  val getCredentialResponse: CredentialResponse? = if (sdk >= 34) {
          IntentResults.responseFrom(intent)
  } else {
          val bundle = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
          if (bundle != null) {
                  val credentialType = bundle.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE")
                  if (credentialType != null) {
                          val dataBundle = bundle.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA")
                          if (dataBundle != null) {
                                  CredentialResponse(CredentialFactory.create(credentialType, dataBundle))
                          } else {
                                  null
                          }
                  } else {
                          null
                  }
          } else {
                  null
          }
  }

  if (getCredentialResponse != null) {
          if (!CancellationChecks.isCancelled(cancellationSignal)) {
                  executor.execute(ResponseDelivery(mx, getCredentialResponse, 3))
          }
  } else {
          var errorResultMaybe: CredentialFailure? = null
          // Without a response, the error is read in the same two ways. An exception bundle with
          // no type ends in Errors.argumentError and returns before any delivery, while a missing
          // exception bundle delivers a null error.
          if (sdk >= 34) {
              errorResultMaybe = IntentResults.errorFrom(intent)
          } else {
              val frameworkExceptionBundle = intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION")
              if (frameworkExceptionBundle != null) {
                  val type = frameworkExceptionBundle.getString("androidx.credentials.provider.extra."
                          + "CREATE_CREDENTIAL_EXCEPTION_TYPE")
                  if (type == null) {
                      Errors.argumentError("Bundle was missing exception type.")
                      return
                  }
                  val m = frameworkExceptionBundle.getCharSequence("androidx.credentials.provider.extra."
                          + "CREATE_CREDENTIAL_EXCEPTION_MESSAGE")
                  errorResultMaybe = CredentialErrors.fromType(type, m)
              }
          }
          if (!CancellationChecks.isCancelled(cancellationSignal)) {
                  executor.execute(FailureDelivery(mx, errorResultMaybe, 2))
          }
  }
}

fun isTraceEnabled(): Boolean {
  if (Build.VERSION.SDK_INT >= 29) {
    return ModernTrace.isEnabled()
  }
  return try {
    // Below SDK 29 the field and method are resolved once and cached; a failed lookup leaves the
    // cache null, so the next call retries.
    var isTagEnabledMethod1 = isTagEnabledMethod
    if (isTagEnabledMethod1 == null) {
      traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
      isTagEnabledMethod1 = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
      isTagEnabledMethod = isTagEnabledMethod1
    }
    requireNotNull(isTagEnabledMethod1).invoke(null, traceTagApp) as Boolean
  } catch (exc: Exception) {
    // An InvocationTargetException is unwrapped: a RuntimeException cause is rethrown as is, and
    // any other cause goes through Errors.rethrow. Any other failure is logged at verbose level
    // and reads as disabled.
    if (exc is InvocationTargetException) {
      val cause = exc.cause
      if (cause is RuntimeException) {
        throw cause
      }
      Errors.rethrow(cause)
      return false
    }
    Log.v("Trace", "Unable to call isTagEnabled via reflection", exc)
    false
  }
}

fun isPhysicalKeyboardEvent(event: KeyEvent): Boolean {
  val device = event.device ?: return false
  // A null device counts as not physical. Otherwise the device must be non-virtual and alphabetic,
  // and the event must lack FLAG_SOFT_KEYBOARD, the same flag isFromSoftKeyboard tests.
  return !device.isVirtual && device.keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC &&
          (event.flags and KeyEvent.FLAG_SOFT_KEYBOARD) != KeyEvent.FLAG_SOFT_KEYBOARD
}

fun isFromSoftKeyboard(event: KeyEvent): Boolean =
        (event.flags and KeyEvent.FLAG_SOFT_KEYBOARD) == KeyEvent.FLAG_SOFT_KEYBOARD

fun parseSemanticVersion(version: String?): SemanticVersion? {
  if (version == null || StringHelpers.isBlankText(version)) {
          return null
  }
  // All three numeric parts are required and the suffix after '-' is optional. "1.2.3-beta" gives
  // 1, 2, 3 and "beta", while "1.2" gives null. A part too large for Int makes parseInt throw
  // NumberFormatException.
  val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
  if (!matcher.matches()) {
    return null
  }
  val group = matcher.group(1) ?: return null
  val group1 = matcher.group(2) ?: return null
  val group2 = matcher.group(3) ?: return null
  val str = if (matcher.group(4) == null) "" else matcher.group(4)
  return SemanticVersion(Integer.parseInt(group), Integer.parseInt(group1), Integer.parseInt(group2), Objects.requireNonNull(str))
}

fun getPreferencesFile(context: Context, name: String): File {
  return ErrorMessage.resolveFile(context, name + ".preferences_pb")
}

fun serializerFor(vu: ProtocolCodec, bq: ParamHolder): KSerializer {
  val a = bq.kClass
  val c2 = bq.typeInfo
  var mr: KSerializer? = null
  // With type arguments, the full type is tried first. Failing that, each argument whose own
  // lookup fails is collected, and any collected argument makes the function throw. An exception
  // while checking, or a type with no arguments, drops to the class lookup below.
  if (c2 != null) {
    val empty = c2.arguments().isEmpty()
    lookup@ do {
      if (empty) {
        break@lookup
      }
      val serializer = SerializerLookup.forType(vu, c2, false)
      if (serializer != null) {
        mr = serializer
        break@lookup
      }
      val list = ArrayList<TypeDescriptor>()
      for (ur in c2.arguments()) {
        val b1: TypeDescriptor? = try {
          val argType = ur.type
          if (argType == null || SerializerLookup.forType(vu, argType, false) != null) null else argType
        } catch (e: Exception) {
          break@lookup
        }
        if (b1 == null) {
          continue
        }
        list.add(b1)
      }
      if (!list.isEmpty()) {
        val s = list.joinToString(transform = TypeNameFormatter(1))
        // One missing argument gives "Serializer for type argument X is not found for '...'.
        // Ensure that the listed type is marked as '@Serializable'.", where X is the formatted
        // name; two or more switch to "arguments" and "are".
        val ts = if (list.size == 1) {
          WordPair("", "is")
        } else {
          WordPair("s", "are")
        }
        val a1 = ts.first as String
        val c3 = ts.second as String
        throw AppArgumentException("Serializer for type argument" + a1 + " " + s + " " + c3 + " not found for '"
                + a.displayName() + "'. Ensure that the listed type" + a1 + " " + c3
                + " marked as '@Serializable'.")
      }
    } while (false)
  }
  if (mr == null) {
    ProtocolCodec.lookupContextual(vu, a)
    mr = SerializerLookup.forClass(a)
  }
  return if (bq.isNullable) SerializerUtils.nullable(mr) else mr
}

fun startCoroutine(q: ScopeCoroutine, z: Boolean, o: Any?, om: Action2?): Any? {
  val outcome: Any? = try {
    if (om == null) {
      CoroutineHelpers.invokeBlock(om, o, q)
    } else {
      om.invoke(o, q)
    }
  } catch (ml: CoroutineDispatcherException) {
    // A CoroutineDispatcherException marks q failed with its wrapped cause and rethrows that
    // cause; any other throwable becomes a FailedResult outcome instead.
    val cause: Throwable = ml.wrappedCause
    q.markFailed(FailedResult(false, cause))
    throw cause
  } catch (e: Throwable) {
    FailedResult(false, e)
  }

  val fw = SuspendMarker.COROUTINE_SUSPENDED
  // A suspended outcome, or a state still PENDING after resolveState, returns COROUTINE_SUSPENDED;
  // otherwise afterCompletion runs before the result is examined.
  if (outcome !== fw) {
    val result = q.resolveState(outcome)
    if (result !== StateMarkers.PENDING) {
      q.afterCompletion()
      if (result is FailedResult) {
        // When z is false and the failure is a ScopedCancellation of q itself, the block's own
        // outcome decides: its error is thrown if it failed, otherwise it is returned raw. Every
        // other failure throws result.error, and success returns the unwrapped state.
        if (!z) {
          val culprit = result.error
          if (culprit is ScopedCancellation && culprit.coroutine === q) {
            if (outcome is FailedResult) {
              throw outcome.error
            }
            return outcome
          }
        }
        throw result.error
      }
      return StateMarkers.unwrap(result)
    }
  }
  return fw
}

