/*
 * A one-argument callback that switches on an id fixed at construction and runs one library action
 * on its argument. Most cases return Unit. Others return a Boolean, a description, a list of
 * resolved activities, or nothing at all because they throw. Every exception thrown inside,
 * checked or not, is passed on unchanged through a generic rethrow helper. Ids without a case
 * throw IllegalArgumentException.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Library cases of LambdaDispatcher4, kept out of the build (Compose holds them): layout-node
 * invalidation and a disabled-node test (0-5), layout descriptions (9, 10), the throwing callback
 * (12), popup dismissal (13), the text toolbar's PROCESS_TEXT activities (14, 15), spinner
 * keyframes (16), a semantics property (17) and a clipped draw (26).
 */
public final class LambdaDispatcher4LibraryCases implements Function1 {

	public final byte id;

	public LambdaDispatcher4LibraryCases(byte value) {
		this.id = value;
	}

	/**
	 * A callback built from a token always gets id 12, so invoking it throws; the token itself is
	 * not stored.
	 */
	public LambdaDispatcher4LibraryCases(DispatchToken value) {
		this.id = 12;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			byte b = this.id;
			switch (b) {
				case 0: {
					LayoutNode node = (LayoutNode) obj;
					if (node.U()) {
						node.S();
					}
					return Unit.INSTANCE;
				}
				case 1: {
					LayoutNode node = (LayoutNode) obj;
					if (node.U()) {
						node.s0(false);
					}
					return Unit.INSTANCE;
				}
				case 2: {
					LayoutNode node = (LayoutNode) obj;
					if (node.U()) {
						node.s0(false);
					}
					return Unit.INSTANCE;
				}
				case 3: {
					LayoutNode node = (LayoutNode) obj;
					if (node.U()) {
						node.q0(false);
					}
					return Unit.INSTANCE;
				}
				case 4: {
					LayoutNode node = (LayoutNode) obj;
					if (node.U()) {
						node.q0(false);
					}
					return Unit.INSTANCE;
				}
				case 5:
					obj.getClass();
					// Returns true when the node is disabled; a null argument fails at getClass().
					return Boolean.valueOf(!((StatusNode) obj).isEnabled());
				case 9: {
					LayoutInfo layoutInfo = (LayoutInfo) obj;
					layoutInfo.getClass();
					return LayoutInfoUtils.describe(layoutInfo);
				}
				case 10: {
					LayoutInfo layoutInfo = (LayoutInfo) obj;
					layoutInfo.getClass();
					return LayoutInfoUtils.describe(layoutInfo);
				}
				case 12:
					// Throws whatever exception the helper builds from the argument; the catch
					// below passes it on as it is.
					throw StringFormatter.toException(obj);
				case 13: {
					PopupLayout popupLayout = (PopupLayout) obj;
					LambdaDispatcher4LibraryCases dismissCallback = PopupLayout.W;

					// Only an attached popup is acted on; a detached one gives Unit with no
					// change.
					if (popupLayout.isAttachedToWindow()) {
						popupLayout.q();
					}

					return Unit.INSTANCE;
				}
				case 14:
					((Context) obj).getClass();
					// The context is only null-checked, and the result is always an empty list.
					return CollectionUtils.emptyList();
				case 15: {
					Context context = (Context) obj;
					PackageManager packageManager = context.getPackageManager();
					// Asks for activities that accept PROCESS_TEXT for plain text; a flags value
					// of 0 adds no extra match filters.
					Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
					List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);

					ArrayList supported = new ArrayList(queryIntentActivities.size());

					int i = 0;
					int size = queryIntentActivities.size();
					// Own activities always qualify; others must be exported and callable with our permissions
					while (i < size) {
						ResolveInfo app = queryIntentActivities.get(i);

						// checkSelfPermission returning 0 means PERMISSION_GRANTED, and a null
						// permission needs no check at all.
						if ((context.getPackageName().equals(app.activityInfo.packageName) ||
								app.activityInfo.exported && (app.activityInfo.permission == null ||
								context.checkSelfPermission(app.activityInfo.permission) == 0))) {
							supported.add(app);
						}

						i++;
					}

					return supported;
				}
				case 16: {
					KeyframesConfig spec = (KeyframesConfig) obj;
					// Over 6000 ms the angle turns 90 degrees in 300 ms, then holds for 1200 ms,
					// and repeats: 90 from 300 to 1500, 180 from 1800 to 3000, 270 from 3300 to
					// 4500, and 360 from 4800 to 6000.
					spec.durationMillis = 6000;
					// Only this first keyframe gets the cubic easing; the later keyframes keep the
					// default.
					spec.at(300, Float.valueOf(90.0f)).easing = new CubicEasing(0.05f, 0.7f, 0.1f, 1.0f);
					spec.at(1500, Float.valueOf(90.0f));
					spec.at(1800, Float.valueOf(180.0f));
					spec.at(3000, Float.valueOf(180.0f));
					spec.at(3300, Float.valueOf(270.0f));
					spec.at(4500, Float.valueOf(270.0f));
					spec.at(4800, Float.valueOf(360.0f));
					spec.at(6000, Float.valueOf(360.0f));
					return Unit.INSTANCE;
				}
				case 17: {
					PropertyReceiver receiver = (PropertyReceiver) obj;
					StateValue value = StateValue.defaultValue;
					PropertyRef[] properties = PropertyDelegates.delegatedProperties;
					PropertyKey key = PropertyKeys.targetKey;
					PropertyRef property = PropertyDelegates.delegatedProperties[1];
					key.getClass();
					receiver.set(key, value);
					return Unit.INSTANCE;
				}
				case 26: {
					DrawWrapper gen = (DrawWrapper) obj;
					ResultCache prunedPath = gen.drawScope.context;
					// The size read here is restored in the finally block, so the draw state is
					// reset even if drawContent throws.
					long endTime = prunedPath.getSize();
					prunedPath.getCanvas().save();

					try {
						((CompatWrapper) prunedPath.target).addArc(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);

						gen.drawContent();
					} finally {
						Helpers.resetTo(prunedPath, endTime);
					}
					return Unit.INSTANCE;
				}
			}
			throw new IllegalArgumentException("Unsupported id " + b);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Casting to the generic T lets a checked Throwable be thrown without declaring it, and the
	 * RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
