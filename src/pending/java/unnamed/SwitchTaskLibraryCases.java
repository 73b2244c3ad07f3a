/*
 * Runs one of a set of unrelated operations chosen by a kind byte, each case casting the target to
 * the type it expects and returning a result, Unit.INSTANCE, or null. The class holds no state of
 * its own: everything a case reads or changes lives on the target it is given. The longest path,
 * kind 11, lists classpath roots, turning file: URLs into directory roots and reading the zip
 * directory of each jar found through its manifest URL. A single catch around the switch passes
 * every Throwable, checked IOException included, out of invoke unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import androidx.compose.ui.window.PopupLayout;
import androidx.sqlite.driver.SupportSQLiteDriver;
import androidx.work.impl.WorkDatabase;
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.bc4.feature.search.ui.SearchFragment;
import com.evberio.shared.library.logging.data.PublicLogDatabase_Impl;
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment;
import dev.hotwire.core.config.Hotwire;
import dev.hotwire.navigation.fragments.HotwireFragment;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

/**
 * Library cases of SwitchTask, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. SwitchTask hands these kinds here; any other kind throws IllegalStateException.
 */
final class SwitchTaskLibraryCases {
    /**
     * The target must be of the type the chosen case casts to; a wrong type raises
     * ClassCastException, which leaves through the same rethrow as any other failure.
     */
    public final Object invoke(byte kind, Object target) {
        try {
            switch (kind) {
                case 2: {
                    DriverConnection driverConnection = (DriverConnection) target;
                    SupportSQLiteDriver driver = driverConnection.driver;
                    // fileName is the name the caller asks for, checked below against the name the
                    // helper was built with before any database is opened.
                    String fileName = driverConnection.fileName;
                    DatabaseOpenHelper openHelper = driver.openHelper;
                    String databaseName = openHelper.getDatabaseName();
                    // A null database name means the helper is in-memory, so only the ":memory:"
                    // file name is accepted.
                    if (databaseName == null) {
                        if (!fileName.equals(":memory:")) {
                            Failures.error(Concat.of("This driver is configured to open an in-memory database but a file-based named '",
                                    fileName, "' was requested."));
                            return null;
                        }
                    } else if (!databaseName.equals(fileName)
                            && !Strings.substringAfterLast('/', databaseName, databaseName)
                                    .equals(Strings.substringAfterLast('/', fileName, fileName))) {
                        // On a mismatch the failure helper is called with the configured name and
                        // the requested one, and no wrapper is built.
                        MismatchFailures.fail(openHelper.getDatabaseName(), "This driver is configured to open a database named '",
                                "' but '", fileName, "' was requested.");
                        return null;
                    }
                    // Opening happens only after the name check, so a rejected request never opens
                    // the writable database.
                    return new DatabaseWrapper(openHelper.getWritableDatabase());
                }

                case 3: {
                    PreferenceFileRef preferenceFileRef = (PreferenceFileRef) target;
                    return MiscUtils.getPreferencesFile(preferenceFileRef.context, preferenceFileRef.name);
                }

                case 4: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
                    // The descriptor is named "kotlinx.serialization.Polymorphic", has no type
                    // parameters and takes a kind-28 LambdaDispatcher2 bound to this serializer;
                    // the result pairs it with the serializer's base class.
                    return new PolymorphicSerializerImpl(
                            UiHelpers2.buildStructureDescriptor("kotlinx.serialization.Polymorphic", SerialKinds.POLYMORPHIC, new TypeDescriptor[0], new LambdaDispatcher2(serializer, (byte) 28)),
                            serializer.baseClass
                    );
                }

                case 5:
                    return PopupLayout.l((PopupLayout) target);

                case 6:
                    ScopeLauncher.launch(((WorkDatabase) target).w().a, false, true, new ByteAction((byte) 6));
                    // The launch is done only for its effect, so the case returns Unit.INSTANCE.
                    return Unit.INSTANCE;

                case 9: {
                    PositionedDispatcher dispatcher = (PositionedDispatcher) target;
                    // Cleared before dispatching so a request made during dispatch is recorded
                    // afresh.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally keeps the trace section balanced even when dispatch throws.
                    try {
                        dispatcher.dispatch();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                }

                case 11: {
                    // The result is a list of pairs, each holding the file system to read and the
                    // path that serves as root within it.
                    ClasspathScanner classpathScanner = (ClasspathScanner) target;
                    ClassLoader loader = classpathScanner.loader;
                    FileStore fileSystem = classpathScanner.fileSystem;
                    // Only file: URLs of the classpath roots become directory roots; other
                    // protocols are skipped.
                    Enumeration<URL> resources = loader.getResources("");
                    Iterable<URL> iterableList = Collections.list(resources);
                    ArrayList arrayList5 = new ArrayList();
                    for (URL uRL0 : iterableList) {
                        ObjectPair objectPair0 = null;
                        if (ComposeUtils.equalsNullSafe(uRL0.getProtocol(), "file")) {
                            String str2 = ZipPath.SEPARATOR;
                            // toURI may throw URISyntaxException; as a checked failure it leaves
                            // invoke through the rethrow below.
                            objectPair0 = new ObjectPair(fileSystem, ProfileInstallerAdapter.fromFile(new File(uRL0.toURI())));
                        }
                        if (objectPair0 != null) {
                            arrayList5.add(objectPair0);
                        }
                    }
                    // Asking for the manifest returns one URL for each archive on the classpath
                    // that contains one; an archive without a manifest entry is not found this
                    // way.
                    Enumeration<URL> resources1 = loader.getResources("META-INF/MANIFEST.MF");
                    Iterable<URL> iterableList1 = Collections.list(resources1);
                    ArrayList arrayList8 = new ArrayList();
                    for (URL uRL1 : iterableList1) {
                        ObjectPair objectPair1 = null;
                        String string = uRL1.toString();
                        // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the substring from 4 to
                        // the '!' is "file:/a/b.jar", the archive itself.
                        if (StringSuffixUtils.startsWith(string, "jar:file:", false)) {
                            int bangIndex = Strings.indexOf((CharSequence) string, "!", 0, 6);
                            // A jar: URL without '!' names no archive path and is skipped, leaving
                            // objectPair1 null.
                            if (bangIndex != -1) {
                                String str3 = ZipPath.SEPARATOR;
                                ZipPath zipPath = ProfileInstallerAdapter.fromFile(new File(URI.create(string.substring(4, bangIndex))));
                                // The handle is closed on both the failure path and the success
                                // path below.
                                RandomAccessHandle handle = fileSystem.openReadOnly(zipPath);
                                ArchiveFileSystem archive;
                                try {
                                    long size = handle.size();
                                    // 22 bytes is the fixed size of the end-of-central-directory
                                    // record, so the scan starts there and a shorter file cannot
                                    // be a zip.
                                    long record = size - 22L;
                                    if (record < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The record may be followed by a comment of up to 65535
                                    // bytes, so the backward scan stops 22 + 65535 = 65558 bytes
                                    // from the end, or at byte 0.
                                    long stop = Math.max(size - 65558L, 0L);
                                    EndOfCentralDirectory directory;
                                    int commentLength;
                                    // scan backwards from the end of the file for the end of central directory record
                                    while (true) {
                                        // Each pass reads at the current candidate offset and
                                        // closes the reader before moving one byte back.
                                        BufferedInput input = new BufferedInput(handle.sourceAt(record));
                                        try {
                                            // A match of the end-of-central-directory signature
                                            // ends the scan; the fields after it are read in the
                                            // order the record stores them.
                                            if (input.readIntLe() == 101010256) {
                                                int diskNumber = input.readShortLe() & 0xffff;
                                                int diskWithCentralDir = input.readShortLe() & 0xffff;
                                                // Masking with 0xffff reads the 16-bit field as
                                                // unsigned, so a stored short of -1 becomes 65535
                                                // rather than a negative count.
                                                long entryCount = input.readShortLe() & 0xffff;
                                                short totalEntryCount = input.readShortLe();
                                                // Multi-disk archives are rejected: both disk
                                                // numbers must be 0 and the entry count on this disk
                                                // must equal the total.
                                                if (entryCount != (totalEntryCount & 0xffff) || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, which is not
                                                // needed.
                                                input.skip(4L);
                                                // The 0xffffffffL mask keeps the 32-bit offset
                                                // unsigned, so offsets above 2 GiB stay positive.
                                                long centralDirOffset = input.readIntLe() & 0xffffffffL;
                                                commentLength = input.readShortLe() & 0xffff;
                                                directory = new EndOfCentralDirectory(entryCount, centralDirOffset, commentLength);
                                                // The comment text is read only to consume it; it is
                                                // not kept.
                                                input.readText(commentLength);
                                                break;
                                            }
                                        } finally {
                                            input.close();
                                        }
                                        // With size 100 the offsets 78 down to 0 are tried; the
                                        // decrement to -1 then falls below stop 0 and the
                                        // signature is reported missing.
                                        record--;
                                        if (record < stop) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // a zip64 locator, if present, overrides the record just read
                                    long locatorOffset = record - 20L;
                                    if (locatorOffset > 0L) {
                                        BufferedInput locator = new BufferedInput(handle.sourceAt(locatorOffset));
                                        try {
                                            // Without the locator signature the plain record's
                                            // values stand unchanged.
                                            if (locator.readIntLe() == 117853008) {
                                                int diskWithZip64 = locator.readIntLe();
                                                // zip64Offset is an absolute file offset, so the
                                                // zip64 record is read from that position rather
                                                // than relative to the locator.
                                                long zip64Offset = locator.readLongLe();
                                                // The total disk count must be exactly 1.
                                                if (locator.readIntLe() != 1 || diskWithZip64 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedInput zip64 = new BufferedInput(handle.sourceAt(zip64Offset));
                                                try {
                                                    int signature = zip64.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipRecords.toHexString(101075792) + " but was "
                                                                + ZipRecords.toHexString(signature));
                                                    }
                                                    // Skips the record size and the two version fields.
                                                    zip64.skip(12L);
                                                    // The zip64 record stores the same disk and count
                                                    // fields as the plain record but with 64-bit counts
                                                    // and offsets, which replace the 16- and 32-bit
                                                    // values read earlier.
                                                    int diskNumber = zip64.readIntLe();
                                                    int diskWithCentralDir = zip64.readIntLe();
                                                    long entryCount = zip64.readLongLe();
                                                    // The second long read here is the total entry
                                                    // count, compared with the count on this disk.
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size.
                                                    zip64.skip(8L);
                                                    long centralDirOffset = zip64.readLongLe();
                                                    // Keeps the comment length read from the plain
                                                    // record.
                                                    directory = new EndOfCentralDirectory(entryCount, centralDirOffset, commentLength);
                                                } catch (Throwable failure) {
                                                    // On failure the stream is closed, a failure while
                                                    // closing is attached as suppressed, and the first
                                                    // failure is rethrown, matching what
                                                    // try-with-resources does.
                                                    try {
                                                        zip64.close();
                                                    } catch (Throwable closeFailure) {
                                                        ExceptionUtils.addSuppressed(failure, closeFailure);
                                                    }
                                                    throw failure;
                                                }
                                                // On success the stream is closed outside the catch,
                                                // so a close failure here propagates instead of
                                                // being suppressed.
                                                zip64.close();
                                            }
                                        } catch (Throwable failure) {
                                            // Same close-and-suppress handling as for the zip64
                                            // stream, here for the locator reader.
                                            try {
                                                locator.close();
                                            } catch (Throwable closeFailure) {
                                                ExceptionUtils.addSuppressed(failure, closeFailure);
                                            }
                                            throw failure;
                                        }
                                        locator.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    // Entries are read one after another from the central
                                    // directory offset; the count comes from the record, zip64
                                    // when present.
                                    BufferedInput central = new BufferedInput(handle.sourceAt(directory.centralDirectoryOffset));
                                    try {
                                        long count = directory.entryCount;
                                        // An entry count of 0 reads nothing and leaves an empty
                                        // index.
                                        for (long index = 0L; index < count; index++) {
                                            ArchiveEntry entry = ZipRecords.readEntry(central);
                                            // A local header at or past the central directory
                                            // cannot belong to this archive, so the file is
                                            // rejected.
                                            if (entry.offset >= directory.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            ZipPath root = ClasspathScanner.ROOT;
                                            // Only entries whose path passes acceptsEntryPath are
                                            // kept; the rest are still read to advance the stream.
                                            if (UiHelpers2.acceptsEntryPath(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable failure) {
                                        // Same close-and-suppress handling, here for the central
                                        // directory stream.
                                        try {
                                            central.close();
                                        } catch (Throwable closeFailure) {
                                            ExceptionUtils.addSuppressed(failure, closeFailure);
                                        }
                                        throw failure;
                                    }
                                    central.close();
                                    // The index is built only from the accepted entries.
                                    LinkedHashMap entryIndex = ZipRecords.buildIndex(entries);
                                    // The archive file system reads through the same fileSystem
                                    // that the handle was opened on, using the index built above.
                                    archive = new ArchiveFileSystem(zipPath, fileSystem, entryIndex);
                                } catch (Throwable failure) {
                                    try {
                                        // A failure anywhere in reading closes the handle before
                                        // the first failure is rethrown.
                                        handle.close();
                                    } catch (Throwable closeFailure) {
                                        ExceptionUtils.addSuppressed(failure, closeFailure);
                                    }
                                    throw failure;
                                }
                                // After a successful read a failure to close is ignored; the index
                                // is already built.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                // Each archive root pairs the archive file system with the shared
                                // ROOT path.
                                objectPair1 = new ObjectPair(archive, ClasspathScanner.ROOT);
                            }
                        }
                        // A null pair, from a non-jar URL or one without '!', is not added.
                        if (objectPair1 != null) {
                            arrayList8.add(objectPair1);
                        }
                    }
                    // Directory roots come first, then archive roots.
                    return CollectionUtils3.plus(arrayList5, arrayList8);
                }

                case 14: {
                    ClassLoader loader = ((ExtensionsLoader) target).loader;
                    Class<?> providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // Passing null parameter types looks up the no-argument getWindowExtensions.
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> cls = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    // True only when the method exists, is public and returns exactly
                    // WindowExtensions; a missing class or method throws instead.
                    return declaredMethod.getReturnType().equals(cls)
                            && Modifier.isPublic(declaredMethod.getModifiers());
                }

                case 15: {
                    SaveableValueHolder holder = (SaveableValueHolder) target;
                    // The saver is handed both the holder and its current value.
                    Object value = holder.value;
                    // Restoring requires an initialized value; null is an illegal-argument error.
                    if (value != null) {
                        return holder.saver.restore(holder, value);
                    }
                    ThrowHelper.throwIllegalArgument("Value should be initialized");
                    return null;
                }

                case 16: {
                    StateSaver saver = ((SavedStateController) target).saver;
                    if (saver != null) {
                        // A bundle built from no pairs starts empty, so isEmpty below reports
                        // whether the saver wrote anything.
                        Bundle bundleBundleOf = BundleFactory.bundleOf(new ObjectPair[0]);
                        saver.saveState(bundleBundleOf);
                        // Returns null instead of an empty bundle when there is no saver or it
                        // wrote nothing.
                        if (!bundleBundleOf.isEmpty()) {
                            return bundleBundleOf;
                        }
                    }
                    return null;
                }

                case 18: {
                    // The owner is used through its LifecycleProvider type to reach its lifecycle.
                    LifecycleProvider owner = (StateRegistryOwner) target;
                    // The kind-0 LifecycleCallback is bound to the same owner it observes; nothing
                    // here removes it.
                    owner.getLifecycle().addObserver(new LifecycleCallback(owner, (byte) 0));
                    return Unit.INSTANCE;
                }

                case 19: {
                    ServiceContext serviceContext0 = (ServiceContext) target;
                    // Teardown order: log, drop children, mark disposed, detach from parent, then
                    // unregister from the manager last.
                    serviceContext0.registry.store.storeIfNewer(KoinLevel.DEBUG, "|- (-) Scope - id:'" + serviceContext0.id + "'");
                    // Children are dropped before the context is marked disposed, so the flag is
                    // set only once nothing is held.
                    serviceContext0.children.clear();
                    serviceContext0.disposed = true;
                    serviceContext0.parent = null;
                    ThreadLocal threadLocal = serviceContext0.threadLocal;
                    if (threadLocal != null) {
                        // ThreadLocal.get reads only the calling thread's stack, so only that
                        // stack is cleared here.
                        ParameterStack parameterStack = (ParameterStack) threadLocal.get();
                        if (parameterStack != null) {
                            parameterStack.clear();
                        }
                    }
                    // Dropping the ThreadLocal after clearing means later teardown finds null and
                    // skips the stack step.
                    serviceContext0.threadLocal = null;
                    // Unregistering comes last, so the manager can still reach the context while
                    // the steps above run.
                    serviceContext0.registry.manager.remove(serviceContext0);
                    return Unit.INSTANCE;
                }

                case 20: {
                    ComposeFragmentState composeFragmentState0 = (ComposeFragmentState) target;
                    // The resolved entry is stored even when null, so pendingEntry always reflects
                    // the latest lookup.
                    ContextEntry contextEntry = (ContextEntry) CertificateUtils.resolveValue(composeFragmentState0, LazyFactory2.KEY);
                    composeFragmentState0.pendingEntry = contextEntry;
                    ContextInfo contextInfo = null;
                    if (contextEntry != null) {
                        // ContextInfo copies the entry's context, density, packed size and style
                        // at this moment; later changes to the entry are not seen through it.
                        contextInfo = new ContextInfo(contextEntry.context, contextEntry.density, contextEntry.packedSize, contextEntry.style);
                    }
                    // A null entry also clears contextInfo, so the two fields never describe
                    // different entries.
                    composeFragmentState0.contextInfo = contextInfo;
                    return Unit.INSTANCE;
                }

                case 23: {
                    GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) target;
                    // The hash is taken over the descriptor together with its type parameter
                    // descriptors.
                    return TodoComposeUtilsKt.hashTypeStructure(generatedDescriptor, generatedDescriptor.typeParameterDescriptors);
                }

                case 25: {
                    ShaderTextStyle shaderTextStyle = (ShaderTextStyle) target;
                    long j = ((PointerOffset) shaderTextStyle.cachedSize.getValue()).packedValue;
                    // A shader is created only when the cached size is specified; both checks must
                    // pass, otherwise null.
                    if (j != 9205357640488583168L) {
                        // cachedSize is read anew for this check and again for the shader size, so
                        // each read goes through getValue.
                        long j2 = ((PointerOffset) shaderTextStyle.cachedSize.getValue()).packedValue;
                        if (!PointerOffset.isUnspecified(j2)) {
                            // The shader size passed is the packed value of the cached size.
                            return shaderTextStyle.gradient.createShader(((PointerOffset) shaderTextStyle.cachedSize.getValue()).packedValue);
                        }
                    }
                    return null;
                }

                default:
                    throw new IllegalStateException("Unknown kind: " + kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes; the throw keyword only
            // ends the path for the type checker.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
