package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Library case of DownloadHandlerCoroutine, kept out of the build: kind 1 launches two collectors over a Compose
 * state holder (StateHolder, which rememberStateHolder in CommonUtilsLibraryCases creates); the served library holds
 * its own coroutine for it. These are the kind's lines of invokeSuspend, create and invoke.
 */
final class DownloadHandlerCoroutineLibraryCases {
    // invokeSuspend
            case 1: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) context;
                // UNDISPATCHED runs each collector in the current thread up to its first
                // suspension, so the first collector starts before the second is launched.
                CoroutineStartMode start = CoroutineStartMode.UNDISPATCHED;
                StateHolder holder = (StateHolder) payload;
                SyncSession session = (SyncSession) uri;
                CoroutineLaunchers.launch(scope, null, start, new SyncCollector(holder, session, null, (byte) 0), 1);
                StateSink sink = (StateSink) mimeType;
                CoroutineLaunchers.launch(scope, null, start, new SinkCollector(holder, sink, null, (byte) 29), 1);
                return Unit.INSTANCE;
            }

    // create
            case 1: {
                DownloadHandlerCoroutine downloadHandlerCoroutine2 = new DownloadHandlerCoroutine((StateHolder) payload, (SyncSession) uri, (StateSink) mimeType, completion, (byte) 1);
                downloadHandlerCoroutine2.context = value;
                return downloadHandlerCoroutine2;
            }

    // invoke
            case 1: {
                return ((DownloadHandlerCoroutine) create((CoroutineScope) v, (Continuation3) v1)).invokeSuspend(Unit.INSTANCE);
            }
}
