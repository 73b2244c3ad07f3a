package unnamed;

import com.evberio.bc4.feature.web.R;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;


import dev.hotwire.core.turbo.errors.HttpError;
import dev.hotwire.core.turbo.errors.LoadError;
import dev.hotwire.core.turbo.errors.VisitError;
import dev.hotwire.core.turbo.errors.WebError;
import dev.hotwire.core.turbo.errors.WebSslError;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * One callback class whose behaviour is chosen by caseId; first and second must have the types the
 * matching case casts them to.
 */
public final class CaseDispatcher implements Callback {
	public final byte caseId;
	public final Object first;
	public final Object second;
	
	public CaseDispatcher(final Object first, final Object second, final byte caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final Object invoke(final Object o) {
		try {
			switch (this.caseId) {
				case 0: {
					AnimatedTransition transition = (AnimatedTransition) this.first;
					AnimatedTransition child = (AnimatedTransition) this.second;
					transition.childTransitions.add(child);
					return new DisposeHandle(transition, child, (byte) 6);
				}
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
					// Active states are stored and inactive ones removed, under the registry lock,
					// so the map only holds active states.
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
					// The pending delta is read and zeroed before the callback runs, so each delta
					// is delivered once and anything added during the callback is kept for next
					// time.
					float delta = accumulator.pendingDelta;
					accumulator.pendingDelta = 0.0F;
					onDelta.invoke(delta);
					return Unit.INSTANCE;
				}
				case 5: {
					List curves = (List) this.first;
					LinkedHashMap phases = (LinkedHashMap) this.second;
					WaveDrawScope scope = (WaveDrawScope) o;
					// The size is packed with the width's float bits in the high 32 bits and the
					// height's in the low 32 bits.
					float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
					float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
					// Each curve is built twice as wide as the draw area, e.g. width 400 gives
					// 800.
					float curveWidth = 2.0F * width;
					float strokeWidth = scope.toPx(8.0F);
					float shiftX = -width / 4.0F;
					float shiftY = height / 4.0F;
					((CanvasTransform) scope.getDrawContext().transform).translate(shiftX, shiftY);
					// Every transform is undone in a finally block in reverse order, so an
					// exception while drawing leaves the canvas as it was found.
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
								ValueHolder4 phaseHolder = (ValueHolder4) phases.get(spec.index);
								float phase;
								// A curve with no phase entry for its index is drawn with phase 0.
								if (phaseHolder != null) {
									phase = ((Number) phaseHolder.getValue()).floatValue();
								} else {
									phase = 0.0F;
								}
								WavePath path = curve.buildPath(phase, curveWidth);
								// Curves are stacked by index, e.g. spacing of 20 px and index 3
								// shift the curve down by 60.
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
							context.getCanvas().restore();
							context.setSize(previousSize);
						}
					} finally {
						((CanvasTransform) scope.getDrawContext().transform).translate(-shiftX, -shiftY);
					}
					return Unit.INSTANCE;
				}
				case 6: {
					WebFileChooser chooser = (WebFileChooser) this.first;
					ValueCallback callback = (ValueCallback) this.second;
					Collection uris = (List) o;
					// the chooser result may only be delivered once
					if (!chooser.resultDelivered) {
						// An empty list delivers an empty Uri array.
						callback.onReceiveValue(uris.toArray(new Uri[0]));
						// The flag is set only after delivery, so a throwing callback leaves the
						// result undelivered.
						chooser.resultDelivered = true;
					}
					return Unit.INSTANCE;
				}
				case 7: {
					ErrorMapper mapper = (ErrorMapper) this.first;
					VisitError error = (VisitError) this.second;
					VisitState state = (VisitState) o;
					// Being offline takes precedence over the error type.
					boolean offline = mapper.connectivity.state.getValue() instanceof OfflineState;
					VisitState result = null;
					ErrorContent content;
					if (offline) {
						VectorImage icon = CachedIcons.cloudOff;
						// The offline icon is built only while the shared field is null and reused
						// afterwards.
						if (icon == null) {
							VectorImageBuilder builder = new VectorImageBuilder("Filled.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
							SolidFill fill = new SolidFill(Palette.black);
							PathCommands path = new PathCommands((byte) 6);
							path.moveTo(19.35F, 10.04F);
							path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
							path.curveToRelative(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
							path.lineToRelative(1.46F, 1.46F);
							path.curveTo(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
							path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
							path.verticalLineToRelative(0.5F);
							path.horizontalLineTo(19.0F);
							path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
							path.curveToRelative(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
							path.lineToRelative(1.45F, 1.45F);
							path.curveTo(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
							path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
							path.close();
							path.moveTo(3.0F, 5.27F);
							path.lineToRelative(2.75F, 2.74F);
							path.curveTo(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
							path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
							path.horizontalLineToRelative(11.73F);
							path.lineToRelative(2.0F, 2.0F);
							path.lineTo(21.0F, 20.73F);
							path.lineTo(4.27F, 4.0F);
							path.lineTo(3.0F, 5.27F);
							path.close();
							path.moveTo(7.73F, 10.0F);
							path.lineToRelative(8.0F, 8.0F);
							path.horizontalLineTo(6.0F);
							path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
							path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
							path.horizontalLineToRelative(1.73F);
							path.close();
							VectorImageBuilder.addPath(builder, path.nodes, fill);
							icon = builder.build();
							CachedIcons.cloudOff = icon;
						}
						content = new ErrorContent(new IconSource(new VectorIcon(icon)),
								new TextResource(R.string.error_offline_title),
								new TextResource(R.string.error_offline_description), false, false);
					} else if (error instanceof HttpError.ClientError.Unauthorized) {
						content = ErrorMapper.httpError(((HttpError.ClientError.Unauthorized) error).getStatusCode(), R.string.error_title,
								R.string.error_http_unauthorized, false);
					} else if (error instanceof HttpError.ClientError.Forbidden) {
						content = ErrorMapper.httpError(((HttpError.ClientError.Forbidden) error).getStatusCode(), R.string.error_title,
								R.string.error_http_forbidden, false);
					} else if (error instanceof HttpError.ClientError.NotFound) {
						content = ErrorMapper.httpError(((HttpError.ClientError.NotFound) error).getStatusCode(),
								R.string.error_title_not_found, R.string.error_http_not_found, false);
					} else if (error instanceof HttpError.ClientError.TooManyRequests) {
						content = ErrorMapper.httpError(((HttpError.ClientError.TooManyRequests) error).getStatusCode(),
								R.string.error_title, R.string.error_http_too_many_requests, false);
					} else if (error instanceof HttpError.ClientError) {
						content = ErrorMapper.httpError(((HttpError.ClientError) error).getStatusCode(), R.string.error_title,
								R.string.error_http_other_client_error, false);
					} else if (error instanceof HttpError.ServerError.InternalServerError) {
						// Server errors and other HTTP errors pass true where client errors pass
						// false.
						content = ErrorMapper.httpError(((HttpError.ServerError.InternalServerError) error).getStatusCode(),
								R.string.error_title, R.string.error_http_internal_server_error, true);
					} else if (error instanceof HttpError.ServerError.ServiceUnavailable) {
						content = ErrorMapper.httpError(((HttpError.ServerError.ServiceUnavailable) error).getStatusCode(),
								R.string.error_title, R.string.error_http_service_unavailable, true);
					} else if (error instanceof HttpError.ServerError) {
						content = ErrorMapper.httpError(((HttpError.ServerError) error).getStatusCode(), R.string.error_title,
								R.string.error_http_other_server_error, true);
					} else if (error instanceof HttpError) {
						content = ErrorMapper.httpError(((HttpError) error).getStatusCode(), R.string.error_title,
								R.string.error_http_other_server_error, true);
					} else if (error instanceof WebSslError) {
						content = ErrorMapper.simpleError(R.string.error_web_ssl);
					} else if (error instanceof WebError.Connect) {
						content = ErrorMapper.simpleError(R.string.error_web_view_connection);
					} else if (error instanceof WebError.IO) {
						content = ErrorMapper.simpleError(R.string.error_web_view_connection);
					} else if (error instanceof WebError.HostLookup) {
						content = ErrorMapper.simpleError(R.string.error_web_view_connection);
					} else if (error instanceof WebError) {
						content = ErrorMapper.simpleError(R.string.error_generic);
					} else {
						// An error that is none of the listed types and not a LoadError goes to
						// Failures.noMatchingBranch().
						if (!(error instanceof LoadError)) {
							Failures.noMatchingBranch();
							return result;
						}
						content = ErrorMapper.simpleError(R.string.error_generic);
					}
					result = VisitState.copyWith(state, null, content, 7);
					return result;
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
						// The result is the number of rows changed, 0 when no workspec has that
						// id.
						changedRows = DbUtils.changedRows(connection);
					} finally {
						// The statement is closed even when binding or stepping throws.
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
					// A disposed attachment ignores further calls.
					if (!attachment.disposed) {
						AppLifecycle lifecycle = owners.lifecycleOwner().getLifecycle();
						View view = owners.view;
						// The latest content is recorded even when it cannot be set yet.
						attachment.lastContent = content;
						if (attachment.addedLifecycle == null) {
							// the observer is added on the view's own thread
							if (!Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
								view.post(new DeferredTask(attachment, lifecycle, (byte) 14));
							} else {
								attachment.addedLifecycle = lifecycle;
								lifecycle.addObserver(attachment);
							}
						} else if (lifecycle.getCurrentState().isAtLeast(LifecycleStage.CREATED)) {
							// Content is set only once the lifecycle is at least CREATED.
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
	 * The generic cast is erased, so the throwable escapes unchanged without being wrapped; the
	 * return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T { throw (T) th; }
}
