/*
 * Maps one input object to a result by switching on the id byte fixed at construction. Most cases
 * install handlers on a plugin context builder from its config: response validation, charset
 * negotiation, retry, timeouts and a request hook. Other cases set up sessions, descriptors or
 * JSON config builders. The rest are small character predicates, or build strings for URL query
 * pairs and JSON object entries. Cases share no state; each call reads only its argument, and ids
 * without a case, such as 12, return Unit.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import androidx.compose.ui.node.LayoutNode;

import dev.hotwire.core.bridge.JsonExtensionsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

/**
 * Library cases of DispatchFunction, kept out of the build: Ktor client plugin set-ups (call
 * validator, logging, retry, charset, timeouts, default request), URL and date parsing,
 * kotlinx.serialization descriptor and JSON builders, job cancellation and a layout-node flag, which
 * the served libraries run themselves.
 */
final class DispatchFunctionLibraryCases implements Mapper {
    // Selects which of the merged functions this instance performs.
    public final byte id;

    /**
     * The id never changes after construction, so one instance always performs the same case.
     */
    DispatchFunctionLibraryCases(byte id) {
        this.id = id;
    }

    /**
     * Each case casts obj to the type it expects, so a wrong argument type throws
     * ClassCastException. Installer cases return Unit, predicate cases return a Boolean, and cases
     * 11 and 22 return a String.
     */
    @Override
    public final Object invoke(Object obj) {
        char charValue;
        byte id = this.id;
        boolean matched = false;
        switch (id) {
            case 0:
                ((DelegatingLayoutNode) obj).getClass();
                return Boolean.TRUE;
            case 1:
                ContextBuilder contextBuilder = (ContextBuilder) obj;
                contextBuilder.getClass();
                ListData dataSegments = (ListData) contextBuilder.pluginConfig;
                // Both lists are reversed before they reach the handlers, so the handlers get them
                // in the reverse of their configured order.
                List validators = CollectionUtils3.reversed(dataSegments.validators);
                List exceptionHandlers = CollectionUtils3.reversed(dataSegments.exceptionHandlers);
                boolean expectSuccess = dataSegments.expectSuccess;
                // Four hooks are registered from one config. The exception handlers are registered
                // twice, with mode byte 0 on one hook and mode byte 1 on another.
                contextBuilder.on(TypeSystemImpl.TAG_3, new ExpectSuccessHandler(expectSuccess, null));
                contextBuilder.on(Tagged2.tagThree, new SuspendInvokeWrapper((byte) 5, null, validators));
                contextBuilder.on(UserMapper.INSTANCE, new ExceptionHandlerContinuation(exceptionHandlers, null, (byte) 0));
                contextBuilder.on(SignatureRenderer.primaryHook, new ExceptionHandlerContinuation(exceptionHandlers, null, (byte) 1));
                return Unit.INSTANCE;
            case 2:
                Session2 session2 = (Session2) obj;
                session2.getClass();
                Logger logger = DefaultTransformers.LOGGER;
                // Both response interceptors go into the same phase, and the transformer is added
                // before the second step.
                session2.requestPipeline.intercept(PipelinePhases.requestPhase, new RequestPipelineStep(3, null, (byte) 2));
                session2.responsePipeline.intercept(PipelinePhases.responsePhase, new ResponseTransformer(session2, null));
                session2.responsePipeline.intercept(PipelinePhases.responsePhase, new RequestPipelineStep(3, null, (byte) 3));
                return Unit.INSTANCE;
            case 3:
                ((ConfigScope) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                obj.getClass();
                return Unit.INSTANCE;
            case 5:
                SessionController sessionController = (SessionController) obj;
                sessionController.getClass();
                // Fills the retry defaults: at most 3 retries and a predicate from lambda case 15.
                // The static configure with 1 and initCallback then run on the same controller, in
                // that order.
                sessionController.maxRetries = 3;
                sessionController.shouldRetry = new SwitchingComposeLambda((byte) 15);
                SessionController.configure(sessionController, 1);
                SessionController.initCallback(sessionController);
                return Unit.INSTANCE;
            case 6:
                ContextBuilder contextBuilder2 = (ContextBuilder) obj;
                contextBuilder2.getClass();
                CharsetConfig stringCodingStrategy = (CharsetConfig) contextBuilder2.pluginConfig;
                LinkedHashMap localeStrategy = stringCodingStrategy.charsetQuality;
                // Charsets that have an explicit quality become (charset, quality) pairs, ordered
                // by comparator 22.
                List sortedDescending = CollectionUtils3.sortedWith(MapExtensions.toPairList(localeStrategy), new ItemComparator((byte) 22));
                Charset charset = stringCodingStrategy.fallbackCharset;
                LinkedHashSet preferredCharsets = stringCodingStrategy.charsets;
                ArrayList arrayList = new ArrayList();
                // Charsets listed without a quality entry go to a separate list, so in the header
                // they carry no q parameter.
                for (Object next : preferredCharsets) {
                    if (!localeStrategy.containsKey((Charset) next)) {
                        arrayList.add(next);
                    }
                }
                List sortedAscending = CollectionUtils3.sortedWith(arrayList, new ItemComparator((byte) 21));
                String str = null;
                // No header value is built when only the default charset is configured.
                boolean onlyDefault = true;
                for (Object next : preferredCharsets) {
                    if (!ComposeUtils.equalsNullSafe((Charset) next, CharsetDefaults.DEFAULT)) {
                        onlyDefault = false;
                        break;
                    }
                }
                // The quality map is scanned only when every plain charset equals the default. If
                // both collections hold nothing but the default, or are empty, str stays null and
                // no header value is built.
                if (onlyDefault) {
                    for (Object next : localeStrategy.keySet()) {
                        if (!ComposeUtils.equalsNullSafe((Charset) next, CharsetDefaults.DEFAULT)) {
                            onlyDefault = false;
                            break;
                        }
                    }
                }
                if (!onlyDefault) {
                    StringBuilder sb = new StringBuilder();
                    // Plain charsets come first, comma-separated, followed by the weighted ones. A
                    // plain list [UTF-8] and one pair (UTF-16, 0.456f) give "UTF-8,UTF-16;q=0.46".
                    for (Charset name : (List<Charset>) sortedAscending) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        name.getClass();
                        sb.append(name.name());
                    }
                    for (ObjectPair objectPair : (List<ObjectPair>) sortedDescending) {
                        Charset charset2 = (Charset) objectPair.first;
                        float floatValue = ((Number) objectPair.second).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        float lowerBound = (float) 0;
                        float upperBound = (float) 1;
                        // A quality outside 0 to 1 inclusive fails the check with
                        // IllegalStateException, and no handler is installed.
                        if (lowerBound <= floatValue && floatValue <= upperBound) {
                            // Rounds to two decimals. For example, 0.456f times 100 is 45.6, which
                            // rounds to 46, and 46 / 100 gives 0.46.
                            Object quality = Double.valueOf(((double) MathUtils.roundToInt(floatValue * ((float) 100))) / ((double) 100));
                            charset2.getClass();
                            sb.append(new StringBuilder(Objects.requireNonNull(charset2.name())).append(";q=").append(quality).toString());
                        } else {
                            ThrowHelper.throwIllegalState("Check failed.");
                            return null;
                        }
                    }
                    str = sb.toString();
                }
                // The request charset is the first plain charset if there is one. Otherwise it is
                // the first weighted charset, and if both lists are empty it is the default.
                Charset charset3 = (Charset) CollectionUtils3.firstOrNull(sortedAscending);
                if (charset3 == null) {
                    ObjectPair objectPair2 = (ObjectPair) CollectionUtils3.firstOrNull(sortedDescending);
                    charset3 = objectPair2 != null ? (Charset) objectPair2.first : null;
                    if (charset3 == null) {
                        charset3 = CharsetDefaults.DEFAULT;
                    }
                }
                // The header handler may receive a null header value. The response handler gets
                // the fallback charset read from the config.
                CharsetHeaderHandler headerHandler = new CharsetHeaderHandler(str, charset3, null);
                contextBuilder2.on(TranslationSanitizer.INSTANCE, headerHandler);
                CharsetResponseHandler responseHandler = new CharsetResponseHandler(charset, null);
                contextBuilder2.on(TypeSystemImpl.charsetHook, responseHandler);
                return Unit.INSTANCE;
            case 7:
                ContextBuilder contextBuilder3 = (ContextBuilder) obj;
                contextBuilder3.getClass();
                ((EmptyPluginConfig) contextBuilder3.pluginConfig).getClass();
                contextBuilder3.on(Tagged2.tagThree, new BuilderStep((byte) 3, null, contextBuilder3));
                return Unit.INSTANCE;
            case 8:
                ContextBuilder contextBuilder4 = (ContextBuilder) obj;
                contextBuilder4.getClass();
                contextBuilder4.on(Tagged2.tagFour, new RequestHookHandler(contextBuilder4, null));
                return Unit.INSTANCE;
            case 9:
                ContextBuilder contextBuilder5 = (ContextBuilder) obj;
                contextBuilder5.getClass();
                SessionController sessionController2 = (SessionController) contextBuilder5.pluginConfig;
                Renderable shouldRetry = sessionController2.shouldRetry;
                // All three retry lambdas must be set before installation. A null one stops it
                // with an uninitialized-property error that names the field.
                if (shouldRetry == null) {
                    ComposeUtils.throwUninitialized("shouldRetry");
                    throw null;
                }
                Renderable shouldRetryOnException = sessionController2.shouldRetryOnException;
                if (shouldRetryOnException == null) {
                    ComposeUtils.throwUninitialized("shouldRetryOnException");
                    throw null;
                }
                LambdaDispatcher3 delayMillis = sessionController2.delayMillis;
                if (delayMillis == null) {
                    ComposeUtils.throwUninitialized("delayMillis");
                    throw null;
                }
                PollingLoop timer = sessionController2.timer;
                int maxRetries = sessionController2.maxRetries;
                ListenerSet listeners = sessionController2.listeners;
                // maxRetries is used twice. It goes to the retry hook and also to the retrying
                // coroutine, along with the listeners, timer and this builder.
                ReadIntegerOrDefault retries = new ReadIntegerOrDefault(maxRetries, null);
                contextBuilder5.on(SignatureRenderer.retryHook, retries);
                contextBuilder5.on(Tagged2.tagThree, new RetryingRequestCoroutine(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, listeners, contextBuilder5, timer, null));
                return Unit.INSTANCE;
            case 10:
                ContextBuilder contextBuilder6 = (ContextBuilder) obj;
                contextBuilder6.getClass();
                TimeRange timeRange = (TimeRange) contextBuilder6.pluginConfig;
                // The three timeouts are passed on exactly as stored, nulls included.
                Long requestTimeout = timeRange.requestTimeoutMillis;
                Long connectTimeout = timeRange.connectTimeoutMillis;
                Long socketTimeout = timeRange.socketTimeoutMillis;
                contextBuilder6.on(Tagged2.tagThree, new TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null));
                return Unit.INSTANCE;
            case 11:
                ObjectPair objectPair3 = (ObjectPair) obj;
                objectPair3.getClass();
                // Builds one query pair from a key and value, encoding each side separately. A
                // null value yields only the encoded key with no '='.
                String encoded = UrlEncoding.encode((String) objectPair3.first, true);
                Object value2 = objectPair3.second;
                if (value2 == null) {
                    return encoded;
                }
                return new StringBuilder(encoded).append('=').append(UrlEncoding.encode(String.valueOf(value2), true)).toString();
            case 13:
                ((CancellableJob) obj).cancel(null);
                return Unit.INSTANCE;
            case 14:
                // Cases 14 and 15 apply the same test and accept only '-'.
                if (((Character) obj).charValue() == '-') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 15:
                if (((Character) obj).charValue() == '-') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 16:
                charValue = ((Character) obj).charValue();
                // Accepts 'T' in either upper or lower case.
                if (charValue == 'T' || charValue == 't') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 17:
                if (((Character) obj).charValue() == ':') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 18:
                if (((Character) obj).charValue() == ':') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 19:
                charValue = ((Character) obj).charValue();
                // Because ':' directly follows '9', the range '0' <= c < ':' covers exactly the
                // ASCII digits 0 to 9.
                if ('0' <= charValue && charValue < ':') {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 20:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier((byte) 14);
                // Adds five named elements in a fixed order, which fixes their element indexes.
                // Suppliers 14 to 18 are wrapped in DeferredDescriptor instead of being resolved
                // here.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier((byte) 15);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier((byte) 16);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier((byte) 17);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier((byte) 18);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arraySupplier));
                return Unit.INSTANCE;
            case 21:
                return JsonExtensionsKt.a((JsonConfigBuilder) obj);
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Formats one JSON object entry: the key quoted and escaped by appendJsonString, a
                // colon, then the value's toString. An entry ("a", 1) gives "a":1.
                String str2 = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb2 = new StringBuilder();
                JsonStrings.appendJsonString(sb2, str2);
                sb2.append(':');
                sb2.append(value);
                return sb2.toString();
            case 23:
                JsonConfigBuilder jsonConfigBuilder = (JsonConfigBuilder) obj;
                jsonConfigBuilder.getClass();
                // Sets four JSON options at once: write defaults, skip unknown keys, parse
                // leniently, and coerce input values.
                jsonConfigBuilder.encodeDefaults = true;
                jsonConfigBuilder.ignoreUnknownKeys = true;
                jsonConfigBuilder.isLenient = true;
                jsonConfigBuilder.coerceInputValues = true;
                return Unit.INSTANCE;
            case 24:
                ((LayoutNode) obj).V = true;
                return Unit.INSTANCE;
        }
        // Any id without a case falls through to here and returns Unit.
        return Unit.INSTANCE;
    }
}
