/*
 * A single callback whose behaviour depends on caseId. Case 6 passes a list of Uris to a
 * ValueCallback, at most once per chooser. Case 7 turns a visit error into error content and
 * returns a copy of the incoming VisitState that carries it. Offline connectivity is checked
 * first, then HTTP, SSL, web and load error types. The fields first and second are cast only
 * inside invoke, so a wrong pairing fails when the callback runs, not when it is built. Any
 * throwable from a case is rethrown as is through rethrowUnchecked.
 */
package unnamed;

import com.evberio.bc4.feature.web.R;
import android.net.Uri;
import android.webkit.ValueCallback;

import dev.hotwire.core.turbo.errors.HttpError;
import dev.hotwire.core.turbo.errors.LoadError;
import dev.hotwire.core.turbo.errors.VisitError;
import dev.hotwire.core.turbo.errors.WebError;
import dev.hotwire.core.turbo.errors.WebSslError;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

/**
 * One callback class whose behaviour is chosen by caseId; first and second must have the types the
 * matching case casts them to.
 */
public final class CaseDispatcher implements Callback {
	/**
	 * Only 6 and 7 select a case; any other value makes invoke return null without touching first,
	 * second or the argument.
	 */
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
				case 6: {
					WebFileChooser chooser = (WebFileChooser) this.first;
					ValueCallback callback = (ValueCallback) this.second;
					// The elements must be Uri instances, because toArray into a Uri array throws
					// ArrayStoreException for any other element type.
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
							// The three subpaths are added with the black solid fill before build
							// turns the builder into the image that is then cached.
							VectorImageBuilder.addPath(builder, path.nodes, fill);
							icon = builder.build();
							CachedIcons.cloudOff = icon;
						}
						content = new ErrorContent(new IconSource(new VectorIcon(icon)),
								new TextResource(R.string.error_offline_title),
								new TextResource(R.string.error_offline_description), false, false);
					} else if (error instanceof HttpError.ClientError.Unauthorized) {
						// The specific client error checks must come before the general
						// ClientError check, because instanceof on the parent type also matches
						// its subtypes and would swallow them. The same ordering holds for the
						// server error checks below.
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
						// An HttpError that is neither a client nor a server error reuses the
						// other-server-error text and the true flag.
						content = ErrorMapper.httpError(((HttpError) error).getStatusCode(), R.string.error_title,
								R.string.error_http_other_server_error, true);
					} else if (error instanceof WebSslError) {
						content = ErrorMapper.simpleError(R.string.error_web_ssl);
					} else if (error instanceof WebError.Connect) {
						// Connect, IO and HostLookup errors share the connection message; any
						// other WebError falls through to the generic message.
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
							// If noMatchingBranch returns instead of throwing, invoke returns
							// null, because result is still unset at this point.
							Failures.noMatchingBranch();
							return result;
						}
						content = ErrorMapper.simpleError(R.string.error_generic);
					}
					// Every branch that picks content ends here, so the state copy is built in one
					// place from whichever content was chosen.
					result = VisitState.copyWith(state, null, content, 7);
					return result;
				}
			}
		} catch (Throwable thrown) {
			// This also catches the ClassCastException from a mismatched first, second or
			// argument, and passes it on unchanged.
			throw rethrowUnchecked(thrown);
		}
		// Reached only when caseId is neither 6 nor 7.
		return null;
	}
	
	/**
	 * The generic cast is erased, so the throwable escapes unchanged without being wrapped; the
	 * return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T { throw (T) th; }
}
