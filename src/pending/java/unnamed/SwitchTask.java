/*
 * Runs one of many small actions against a single stored target, chosen by a byte code, as a
 * no-argument function. Most codes cast the target to the type that code expects, make one call on
 * it and return the result, or Unit when the call returns nothing. Code 0 builds four sets of
 * parsed origins for a base URL and caches them in a shared map keyed by the base URL and the
 * configured asset hosts. The default code drains tracked sets while holding a lock. A listed
 * group of codes is handed to a separate class, and any throwable raised by any branch leaves
 * invoke unchecked.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;


import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.bc4.feature.search.ui.SearchFragment;
import com.evberio.shared.library.logging.data.PublicLogDatabase_Impl;
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment;

import dev.hotwire.core.config.Hotwire;
import dev.hotwire.navigation.fragments.HotwireFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

/**
 * Binds one target to one kind code; nothing is checked at construction, so a target that does not
 * match its kind only fails with a ClassCastException when invoke runs.
 */
public final class SwitchTask implements Function0 {

    /**
     * Selects the switch branch; any value not listed, including negative bytes, falls to the
     * default branch.
     */
    public final byte kind;

    public final Object target;

    public SwitchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every throwable from the branches, including checked exceptions from Callable.call,
        // reaches the catch below and is rethrown unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // Used as the one-element-or-empty fallback whenever an origin fails to parse.
                    Set emptySet = SetsKt.emptySet();
                    BaseUrlConfig baseUrl0 = ((BaseUrlOwner) this.target).getBaseUrl();
                    Object obj2 = Hotwire.INSTANCE.getConfig().getPathConfiguration()
                            .getSettings().get("asset_hosts");
                    Iterable hostList;
                    // A missing setting (null) or any non-List value yields no asset hosts.
                    if (obj2 instanceof List) {
                        hostList = (List) obj2;
                    } else {
                        hostList = null;
                    }
                    List assetHosts;
                    if (hostList != null) {
                        ArrayList stringHosts = new ArrayList();
                        assetHosts = stringHosts;
                        // Non-String entries are dropped, so ["a", 5] becomes ["a"].
                        for (Object o : hostList) {
                            if (o instanceof String) {
                                stringHosts.add(o);
                            }
                        }
                    } else {
                        assetHosts = CollectionsKt.emptyList();
                    }
                    // The key holds both the base URL config and the filtered hosts, so the same
                    // base URL with different asset hosts gets a separate cache entry.
                    SettingsKey settingsKey = new SettingsKey(baseUrl0, assetHosts);
                    ConcurrentHashMap concurrentHashMap = ResolvedSettingsCache.cache;
                    // Fast path: on a hit the whole computation below is skipped.
                    Object objPutIfAbsent = concurrentHashMap.get(settingsKey);
                    if (objPutIfAbsent == null) {
                        ProfileInstallerAdapter parser = ResolvedSettings.ORIGIN_PARSER;
                        Iterable iterable = VersionSets.environments;
                        ArrayList arrayList = new ArrayList();
                        for (Object element : iterable) {
                            if (element instanceof EnvironmentConfig) {
                                arrayList.add(element);
                            }
                        }
                        ArrayList urls = new ArrayList();
                        for (Object element : arrayList) {
                            EnvironmentConfig environmentConfig = (EnvironmentConfig) element;
                            // Each environment contributes its url, its alias and every entry of
                            // its aliases list.
                            CollectionsKt.addAll(urls, CollectionsKt.plus(
                                    CollectionsKt.listOf(environmentConfig.getUrl(), environmentConfig.getAlias()),
                                    (Iterable) environmentConfig.getAliases()
                            ));
                        }
                        // Duplicates are removed before parsing, so an environment whose alias
                        // equals its url is parsed once.
                        Iterable iterable3 = (Iterable) CollectionsKt.toSet(urls);
                        ArrayList parsedOrigins = new ArrayList();
                        for (String url : (Iterable<String>) iterable3) {
                            // Strings that parseOrigin cannot turn into an origin (null result)
                            // are skipped.
                            ParsedHttpUrl parsedHttpUrl0 = parser.parseOrigin(url);
                            if (parsedHttpUrl0 != null) {
                                parsedOrigins.add(parsedHttpUrl0);
                            }
                        }
                        Set set = CollectionsKt.toSet(parsedOrigins);
                        ParsedHttpUrl parsedHttpUrl22 = parser.parseOrigin(baseUrl0.getUrl());
                        // First set: the base URL's origin, if it parses, plus the parsed allowed
                        // hosts.
                        Set setPlusAll = SetsKt.plus(
                                parsedHttpUrl22 != null ? SetsKt.setOf(parsedHttpUrl22) : emptySet,
                                (Iterable) ProfileInstallerAdapter.parseOrigins((Collection) baseUrl0.getAllowedHosts())
                        );
                        Set setParseOrigins = ProfileInstallerAdapter.parseOrigins((Collection) baseUrl0.getTrustedHosts());
                        List hosts = settingsKey.assetHosts;
                        // hosts is a List, so its size sets the initial capacity.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(hosts, 10));
                        for (Object host : hosts) {
                            ParsedHttpUrl parsedHttpUrl4 = parser.parseOrigin((String) host);
                            if (parsedHttpUrl4 != null) {
                                arrayList3.add(parsedHttpUrl4);
                            }
                        }
                        Iterable iterable6 = (Iterable) CollectionsKt.toSet(arrayList3);
                        Collection httpsOrigins = new LinkedHashSet();
                        for (Object element6 : iterable6) {
                            // Only asset host origins for which isHttps is true are kept;
                            // plain-HTTP asset hosts never enter the second set.
                            if (((ParsedHttpUrl) element6).isHttps()) {
                                httpsOrigins.add(element6);
                            }
                        }
                        // Second set: trusted host origins plus the HTTPS asset host origins.
                        Set set2 = SetsKt.plus(setParseOrigins, httpsOrigins);
                        ParsedHttpUrl parsedHttpUrl23 = parser.parseOrigin(baseUrl0.getUrl());
                        // Third set: the base URL's origin plus every parsed environment origin.
                        Set setPlusAll2 = SetsKt.plus(
                                parsedHttpUrl23 != null ? SetsKt.setOf(parsedHttpUrl23) : emptySet,
                                (Iterable) set
                        );
                        ParsedHttpUrl parsedHttpUrl24 = parser.parseOrigin(baseUrl0.getFallbackUrl());
                        // Fourth set: the fallback URL's origin, or empty when it does not parse.
                        Set fallbackSet = parsedHttpUrl24 != null ? SetsKt.setOf(parsedHttpUrl24) : emptySet;
                        ResolvedSettings resolvedSettings = new ResolvedSettings(setPlusAll, set2, setPlusAll2, fallbackSet);
                        // If another thread stored a value for this key first, putIfAbsent returns
                        // that value and this thread's result is discarded, so all callers share
                        // one instance per key.
                        objPutIfAbsent = concurrentHashMap.putIfAbsent(settingsKey, resolvedSettings);
                        if (objPutIfAbsent == null) {
                            objPutIfAbsent = resolvedSettings;
                        }
                    }
                    return (ResolvedSettings) objPutIfAbsent;
                }

                case 1:
                    return ((Loadable) this.target).load();

                case 7:
                    return new DelayedTaskRunner((PublicLogDatabase_Impl) this.target);

                case 8:
                    // Returns a boxed Float of 1.0 when the supplied value is at least 1,
                    // otherwise 0.3; for example 0.99 gives 0.3.
                    return (((FloatSupplier) this.target).invoke() >= 1.0f) ? 1.0f : 0.3f;

                case 10:
                    // Structural equality means a later write of an equal value is not treated as
                    // a change.
                    return SnapshotStateKt.mutableStateOf(((StateOwner) this.target).state, SnapshotStateKt.structuralEqualityPolicy());

                case 12:
                    return ((Callable) this.target).call();

                case 13:
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;

                case 17:
                    return ValueHelper.wrap((Wrappable) this.target);

                case 21: {
                    HotwireFragment fragment = (SearchFragment) this.target;
                    fragment.getNavigator().pop();
                    return Unit.INSTANCE;
                }

                case 22:
                    return this.target;

                case 24:
                    ((LogNavigator) this.target).navigate(DebugScreen.Logs);
                    return Unit.INSTANCE;

                case 26: {
                    HotwireFragment fragment = (ShareTargetProjectsFragment) this.target;
                    fragment.getNavigator().pop();
                    return Unit.INSTANCE;
                }

                case 27: {
                    ShareTargetToolsFragment shareTargetToolsFragment = (ShareTargetToolsFragment) this.target;
                    Bundle bundle = shareTargetToolsFragment.getArguments();
                    ArrayList projectIds = ArrayUtils.toList(new Object[]{bundle != null
                            ? Long.valueOf(bundle.getLong("key_share_target_project_id", -1L)) : null});
                    return new ListHolder(projectIds, 2);
                }

                case 28:
                    ((Releasable) this.target).release();
                    return Boolean.TRUE;

                // Library kinds run in SwitchTaskLibraryCases.
                case 2: case 3: case 4: case 5: case 6: case 9: case 11: case 14: case 15: case 16: case 18: case 19: case 20: case 23: case 25:
                    // A new delegate is created on every call; it receives both the kind and the
                    // target.
                    return new SwitchTaskLibraryCases().invoke(this.kind, this.target);

                default: {
                    // Whatever the kind, the target here must be a ScopedLock.
                    ScopedLock scopedLock = (ScopedLock) this.target;
                    // Repeats while the lock reports pending work; when busy is already set the
                    // body is skipped and only hasPending decides whether to try again.
                    do {
                        synchronized (scopedLock.monitor) {
                            if (!scopedLock.busy) {
                                // The busy flag, set and read under the monitor, keeps a second
                                // pass from starting while one is running.
                                scopedLock.busy = true;
                                try {
                                    MutableNodeVector mutableNodeVector = scopedLock.vector;
                                    Object[] content = mutableNodeVector.content;
                                    int size = mutableNodeVector.size;
                                    for (int i = 0; i < size; i++) {
                                        Entry entry = (Entry) content[i];
                                        TrackedSet trackedSet = entry.set;
                                        ElementCallback mapper = entry.mapper;
                                        Object[] keys = trackedSet.keys;
                                        long[] jArr = trackedSet.metadata;
                                        // The metadata array holds one long per group of eight
                                        // slots; with fewer than two longs, length is negative and
                                        // the walk is skipped, but the set is still cleared.
                                        int length = jArr.length - 2;
                                        if (length >= 0) {
                                            int i4 = 0;
                                            // walk the occupied slots of each metadata group
                                            while (true) {
                                                long word = jArr[i4];
                                                // The right-hand constant is 0x8080808080808080, so
                                                // a group is skipped only when every byte has its
                                                // top bit set and its lowest bit clear.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 slots for every group before the last and
                                                    // 7 for the last: with i4 == length, ~0 >>> 31 is 1,
                                                    // so 8 - 1 = 7.
                                                    int i5 = 8 - (~(i4 - length) >>> 31);
                                                    for (int i6 = 0; i6 < i5; i6++) {
                                                        // A byte below 128 (top bit clear) marks an occupied
                                                        // slot, whose key is at index group * 8 + slot; for
                                                        // example group 2, slot 3 reads keys[19].
                                                        if ((word & 0xffL) < 128L) {
                                                            mapper.invoke(keys[(i4 << 3) + i6]);
                                                        }
                                                        // Moves the next slot's metadata byte into the low
                                                        // eight bits.
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than eight slots, so
                                                    // this ends the walk after it.
                                                    if (i5 != 8) {
                                                        break;
                                                    }
                                                }
                                                // Also ends the walk when the last group was skipped
                                                // by the check above.
                                                if (i4 == length) {
                                                    break;
                                                }
                                                i4++;
                                            }
                                        }
                                        // The mapper sees every element before the set is emptied.
                                        trackedSet.clear();
                                    }
                                } finally {
                                    // Runs even if a mapper throws, so a failed pass does not
                                    // leave the lock marked busy.
                                    scopedLock.busy = false;
                                }
                            }
                        }
                    } while (scopedLock.hasPending());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so no cast check happens and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
