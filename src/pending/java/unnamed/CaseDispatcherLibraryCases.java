/*
 * Runs one of several small actions, chosen by a byte case id, on two captured objects and the
 * single argument passed to invoke. Some branches register an object and return a DisposeHandle
 * over the same pair with a new tag. Others update a lock-guarded state map, hand out an
 * accumulated frame delta, draw tilted wave curves, write rows through a DbConnection, attach
 * content to a view's lifecycle, or place a layout. Any Throwable from a branch is rethrown as it
 * is, without wrapping.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Library cases of CaseDispatcher, kept out of the build: Compose animation, state-registry,
 * frame, draw, view-attach and placement lambdas and WorkManager's database writes, which the served
 * libraries run themselves.
 */
final class CaseDispatcherLibraryCases implements Callback {
	/**
	 * Selects the branch in invoke; any value matched by no case falls through to the default
	 * placement branch.
	 */
	public final byte caseId;
	public final Object first;
	public final Object second;
	
	/**
	 * The arguments come in a different order from the fields: the two objects first, the case id
	 * last.
	 */
	CaseDispatcherLibraryCases(final Object first, final Object second, final byte caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final Object invoke(final Object o) {
		try {
			switch (this.caseId) {
				// Adds the child to the transition, then returns a DisposeHandle over the same
				// pair tagged 6.
				case 0: {
					AnimatedTransition transition = (AnimatedTransition) this.first;
					AnimatedTransition child = (AnimatedTransition) this.second;
					transition.childTransitions.add(child);
					return new DisposeHandle(transition, child, (byte) 6);
				}
				// Unlike cases 0 and 2, this registers nothing and only builds a DisposeHandle
				// tagged 7.
				case 1: {
					AnimatedTransition transition = (AnimatedTransition) this.first;
					SharedCache cache = (SharedCache) this.second;
					return new DisposeHandle(transition, cache, (byte) 7);
				}
				case 2: {
					AnimatedTransition transition = (AnimatedTransition) this.first;
					TransitionAnimation animation = (TransitionAnimation) this.second;
					transition.animations.add(animation);
					return new DisposeHandle(transition, animation, (byte) 8);
				}
				case 3: {
					StateRegistry registry = (StateRegistry) this.first;
					StateKey key = (StateKey) this.second;
					ProtocolCodec state = (ProtocolCodec) o;
					// The active check and the put or remove happen under one lock, so no other
					// holder of registry.lock sees the map change between them.
					synchronized (registry.lock) {
						boolean active = state.isActive();
						StateMap states = (StateMap) registry.states;
						if (active) {
							states.put(key, state);
						} else {
							states.remove(key);
						}
					}
					return Unit.INSTANCE;
				}
				case 4: {
					FrameAccumulator accumulator = (FrameAccumulator) this.first;
					Callback onDelta = (Callback) this.second;
					// The delta is read and zeroed before the callback runs, so each amount is
					// handed out once. For example, 0.3 pending gives onDelta(0.3) and leaves 0,
					// and anything added during the callback waits for the next call.
					float delta = accumulator.pendingDelta;
					accumulator.pendingDelta = 0.0F;
					onDelta.invoke(delta);
					return Unit.INSTANCE;
				}
				case 5: {
					List curves = (List) this.first;
					LinkedHashMap phases = (LinkedHashMap) this.second;
					WaveDrawScope scope = (WaveDrawScope) o;
					// The size is packed into one long, with the width's float bits in the high 32
					// bits and the height's in the low 32.
					float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
					float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
					float curveWidth = 2.0F * width;
					float strokeWidth = scope.toPx(8.0F);
					// For a 400 by 200 area this gives a shift of (-100, 50) and a curve width of
					// 800, so the curves overrun the area once they are tilted.
					float shiftX = -width / 4.0F;
					float shiftY = height / 4.0F;
					((CanvasTransform) scope.getDrawContext().transform).translate(shiftX, shiftY);
					try {
						long center = scope.getCenter();
						CanvasContext context = scope.getDrawContext();
						long previousSize = context.getSize();
						context.getCanvas().save();
						try {
							// the waves are drawn tilted around the center
							((CanvasTransform) context.transform).rotate(center, -30.0F);
							for (Object item : curves) {
								WaveCurveBuilder curve = (WaveCurveBuilder) item;
								WaveSpec spec = curve.spec;
								// Phases are looked up by the spec's index, and a curve with no
								// phase entry is drawn at phase 0.
								ValueHolder4 phaseHolder = (ValueHolder4) phases.get(spec.index);
								float phase;
								if (phaseHolder != null) {
									phase = ((Number) phaseHolder.getValue()).floatValue();
								} else {
									phase = 0.0F;
								}
								WavePath path = curve.buildPath(phase, curveWidth);
								// Each curve is pushed down by its pixel spacing times its index,
								// so index 0 stays on the shifted origin.
								float offsetY = scope.toPx(spec.spacing) * spec.index;
								((CanvasTransform) scope.getDrawContext().transform).translate(0.0F, offsetY);
								try {
									WaveDrawScope.drawPathWithDefaults(scope, path, spec.color, 0.0F,
											new StrokeStyle(strokeWidth, 0.0F, 1, 1, null, 18), 52);
								} finally {
									((CanvasTransform) scope.getDrawContext().transform).translate(-0.0F, -offsetY);
								}
							}
						} finally {
							// Restoring the canvas and the saved size in a finally block undoes
							// the rotation even when drawing throws. The outer finally then
							// reverses the first translation.
							context.getCanvas().restore();
							context.setSize(previousSize);
						}
					} finally {
						((CanvasTransform) scope.getDrawContext().transform).translate(-shiftX, -shiftY);
					}
					return Unit.INSTANCE;
				}
				case 8: {
					ViewAttacher attacher = (ViewAttacher) this.first;
					View view = (View) this.second;
					attacher.attach(view);
					return new DisposeHandle(attacher, view, (byte) 9);
				}
				case 9: {
					Enqueuer enqueuer = (Enqueuer) this.first;
					WorkTask task = (WorkTask) this.second;
					DbConnection connection = (DbConnection) o;
					// Cases 9, 10, 13 and 14 each insert the captured value through its owner's
					// insert adapter on the connection given as the argument.
					enqueuer.insertAdapter.insert(connection, task);
					return Unit.INSTANCE;
				}
				case 10: {
					Scheduler scheduler = (Scheduler) this.first;
					Payload payload = (Payload) this.second;
					DbConnection connection = (DbConnection) o;
					scheduler.insertAdapter.insert(connection, payload);
					return Unit.INSTANCE;
				}
				case 11: {
					WorkState state = (WorkState) this.first;
					String id = (String) this.second;
					DbConnection connection = (DbConnection) o;
					DbStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
					int changedRows;
					try {
						statement.bindLong(1, StateConverter.toCode(state));
						statement.bindText(2, id);
						statement.step();
						// The changed-row count is read before the statement is closed and is
						// returned in place of Unit.
						changedRows = DbUtils.changedRows(connection);
					} finally {
						statement.close();
					}
					return changedRows;
				}
				case 12: {
					DataBundle output = (DataBundle) this.first;
					String id = (String) this.second;
					DbConnection connection = (DbConnection) o;
					DbStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
					try {
						// The output is stored as serialized bytes in the blob column.
						statement.bindBlob(1, DataSerializer.toBytes(output));
						statement.bindText(2, id);
						statement.step();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				case 13: {
					Deleter deleter = (Deleter) this.first;
					Deletion deletion = (Deletion) this.second;
					DbConnection connection = (DbConnection) o;
					deleter.insertAdapter.insert(connection, deletion);
					return Unit.INSTANCE;
				}
				case 14: {
					ItemRegistry registry = (ItemRegistry) this.first;
					KeyValuePair pair = (KeyValuePair) this.second;
					DbConnection connection = (DbConnection) o;
					registry.insertAdapter.insert(connection, pair);
					return Unit.INSTANCE;
				}
				case 15: {
					ViewAttachment attachment = (ViewAttachment) this.first;
					ContentLambda content = (ContentLambda) this.second;
					AttachedOwners owners = (AttachedOwners) o;
					if (!attachment.disposed) {
						AppLifecycle lifecycle = owners.lifecycleOwner().getLifecycle();
						View view = owners.view;
						// The content is recorded before any lifecycle work, so a deferred attach
						// still sees the latest content.
						attachment.lastContent = content;
						// The first call only adds the observer. Content is set on a later call,
						// once the lifecycle is at least CREATED.
						if (attachment.addedLifecycle == null) {
							// the observer is added on the view's own thread
							if (!Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
								view.post(new DeferredTask(attachment, lifecycle, (byte) 14));
							} else {
								attachment.addedLifecycle = lifecycle;
								lifecycle.addObserver(attachment);
							}
						} else if (lifecycle.getCurrentState().isAtLeast(LifecycleStage.CREATED)) {
							ContentBlock block = new ContentBlock(attachment, owners, content, (byte) 16);
							attachment.original.setContent(new ContentLambda(-1723985096, true, block));
						}
					}
					return Unit.INSTANCE;
				}
				default: {
					MeasuredLayout layout = (MeasuredLayout) this.first;
					ZIndexModifier modifier = (ZIndexModifier) this.second;
					((PlaceableScope) o).place(layout, 0, 0, modifier.zIndex);
					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The generic throw lets checked throwables pass without wrapping. It never returns, and its
	 * RuntimeException type only lets invoke write throw at the call.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T { throw (T) th; }
}
