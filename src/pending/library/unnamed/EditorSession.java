/*
 * Serves as one of several unrelated helpers, chosen by the type byte that each constructor sets,
 * with data, extra, owner and closed reused for each role. Types 1, 2 and 3 act as edit handles on
 * three disk caches: owner is the cache, data is the entry and extra holds the per-file written
 * flags. Their methods lock the cache and finish an edit only while the entry still names this
 * handle as its current editor. The byte constructor's default branch builds a browser VIEW intent
 * that buildIntent completes, and type 6 builds a Glide registry through get. Most methods cast
 * the fields for a single type and fail with ClassCastException on any other type.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** Shared holder whose fields mean different things depending on {@link #type}. */
public class EditorSession implements ValueProvider2 {
    public final byte type;
    public Object data;
    /**
     * Marks a closed edit handle for types 2 and 3, holds the share-state flag for the intent
     * builder, and acts as the in-progress guard for the Glide registry.
     */
    public boolean closed;
    public Object extra;
    public Object owner;

    /**
     * Type 4 starts with a fresh Object and two empty lists, and type 8 with fixed defaults. Any
     * other byte gets a VIEW intent and closed set to false, the setup that buildIntent and
     * setShareMenuItem expect.
     */
    public EditorSession(byte type) {
        this.type = type;
        switch (this.type) {
            case 4:
                this.data = new Object();
                this.extra = new ArrayList();
                this.owner = new ArrayList();
                this.closed = true;
                break;
            case 8:
                this.data = null;
                this.extra = io.sentry.m4.AUTO;
                this.closed = false;
                this.owner = "manual";
                break;
            default:
                this.data = new Intent("android.intent.action.VIEW");
                this.closed = false;
        }
    }

    public EditorSession(PathDiskCache cache, PathDiskCacheEntry entry) {
        this.type = 3;
        this.owner = cache;
        this.data = entry;
        // One written flag for each of the two file indexes.
        this.extra = new boolean[2];
    }

    public EditorSession(FileDiskCache cache, FileDiskCacheEntry entry) {
        this.type = 1;
        this.owner = cache;
        this.data = entry;
        // A readable entry gets no flags; otherwise the array size follows singleValue, 1 when it
        // is set and 0 when it is not.
        this.extra = entry.readable ? null : new boolean[cache.singleValue ? 1 : 0];
    }

    public EditorSession(SinkDiskCache cache, SinkDiskCacheEntry entry) {
        this.type = 2;
        this.owner = cache;
        this.data = entry;
        Object written;
        if (entry.readable) {
            written = null;
        } else {
            // Dereferencing the cache makes a null cache fail here with NullPointerException.
            cache.getClass();
            written = new boolean[2];
        }

        this.extra = written;
    }

    public EditorSession(com.bumptech.glide.a glide, List modules, ObjectFactory factory) {
        this.type = 6;
        this.data = glide;
        this.extra = modules;
        this.owner = factory;
    }

    public EditorSession(SessionConfig config, SessionScope scope, SessionHandler handler) {
        this.type = 5;
        this.data = config;
        this.extra = scope;
        this.owner = handler;
        this.closed = true;
    }

    public EditorSession(ItemHandler handler, ItemHolder holder) {
        this.type = 7;
        // Owner becomes a callback created around this same session.
        this.owner = new EditorCallback(this, (byte) 3);
        this.extra = handler;
        this.data = holder;
    }

    /**
     * Aborts the edit. Type 1 hands straight to FileDiskCache with no closed check. Every other
     * type takes the SinkDiskCache path: it throws if already closed, aborts only while this is
     * the entry's current editor, then marks closed so that a second call throws.
     */
    public final void finish() {
        switch (this.type) {
            case 1:
                ((FileDiskCache) this.owner).completeEdit(this, false);
                break;
            default: {
                SinkDiskCache cache = (SinkDiskCache) this.owner;
                synchronized (cache) {
                    if (closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (ComposeUtils.equalsNullSafe(((SinkDiskCacheEntry) data).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    closed = true;
                }
            }
        }
    }

    /**
     * Completes the browser intent. It adds a session extra with a null binder when none is
     * present, enables instant apps and merges in the owner bundle. It then sets share state and
     * an Accept-Language header, and adds activity options from API 34 on. Below API 34, with
     * extra still null, the returned options bundle is null.
     */
    public final ViewDelegate buildIntent() {
        Intent intent = (Intent) this.data;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        Bundle headers;
        if (this.owner != null) {
            intent.putExtras((Bundle) this.owner);
        }

        // closed is true only after setShareMenuItem, which gives share state 1; otherwise the
        // value is 0.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", closed ? 1 : 0);
        LocaleList locales = LocaleList.getAdjustedDefault();
        // Uses the first adjusted default locale, for example en-US; with no locale the headers
        // are left untouched.
        String languageTag = locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }

            // A caller-supplied Accept-Language header is kept rather than overwritten.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            if (this.extra == null) {
                this.extra = ActivityOptions.makeBasic();
            }

            ActivityOptionsApi34.apply((ActivityOptions) this.extra);
        }

        if (sdkInt >= 36) {
            if (this.extra == null) {
                this.extra = ActivityOptions.makeBasic();
            }

            // Background interaction stays allowed unless the intent carries the disable extra set
            // to true.
            boolean allowBackgroundInteraction = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            ActivityOptionsApi36.setBackgroundInteraction((ActivityOptions) this.extra, allowBackgroundInteraction);
        }

        ActivityOptions options = (ActivityOptions) this.extra;
        Bundle optionsBundle = options != null ? options.toBundle() : null;

        return new ViewDelegate(intent, optionsBundle, (byte) 27);
    }

    /**
     * Success counterpart of finish for SinkDiskCache: the same closed check and current-editor
     * test apply, and the edit is completed as successful.
     */
    public final void commit() {
        SinkDiskCache cache = (SinkDiskCache) this.owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (ComposeUtils.equalsNullSafe(((SinkDiskCacheEntry) data).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            closed = true;
        }
    }

    /**
     * PathDiskCache version in which the caller picks success; once closed, any further call
     * throws "editor is closed".
     */
    public final void commitChanges(boolean success) {
        PathDiskCache cache = (PathDiskCache) this.owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (ComposeUtils.equalsNullSafe(((PathDiskCacheEntry) data).currentEditor, this)) {
                cache.completeEdit(this, success);
            }
            closed = true;
        }
    }

    /**
     * Has no closed check. If this is still the current editor, the edit is aborted at once when
     * cache.closed is true; otherwise the entry is only flagged detached.
     */
    public final void discard() {
        SinkDiskCacheEntry editorSessionValue = (SinkDiskCacheEntry) this.data;
        if (ComposeUtils.equalsNullSafe(editorSessionValue.currentEditor, this)) {
            SinkDiskCache cache = (SinkDiskCache) this.owner;
            if (cache.closed) {
                cache.completeEdit(this, false);
            } else {
                editorSessionValue.detached = true;
            }
        }
    }

    /**
     * Marks file index as written and returns its dirty path, creating an empty file there so
     * callers get an existing file. The index must fit both the flags array and dirtyFiles.
     */
    public final CachePath getDownloadEntry(int index) {
        PathDiskCache cache = (PathDiskCache) this.owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }

            ((boolean[]) extra)[index] = true;
            CachePath file = (CachePath) ((PathDiskCacheEntry) data).dirtyFiles.get(index);
            DiskCacheFileSystem fileSystem = cache.fileSystem;
            // Create the file if it does not exist yet
            if (!fileSystem.exists(file)) {
                Closeables.closeQuietly(fileSystem.sink(file));
            }
            return file;
        }
    }

    /**
     * Only the entry's current editor may fetch the file, else IllegalStateException is thrown.
     * Non-readable entries get flag 0 set, and the cache directory is created so the caller can
     * write straight away.
     */
    public final File getFile() {
        FileDiskCache cache = (FileDiskCache) this.owner;
        synchronized (cache) {
            FileDiskCacheEntry entry = (FileDiskCacheEntry) this.data;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }

            if (!entry.readable) {
                ((boolean[]) extra)[0] = true;
            }

            File file = entry.getDirtyFile(0);
            cache.directory.mkdirs();
            return file;
        }
    }

    /**
     * Builds a new registry on each call. closed is held true during the build, so a nested call
     * made from inside it reaches the recursion error; finally resets it even when the build
     * throws.
     */
    @Override
    public final Object get() {
        if (!closed) {
            Trace.beginSection("Glide registry");
            closed = true;
            try {
                return TodoComposeUtilsKt.buildGlideRegistry((com.bumptech.glide.a) data, (List) extra, (ObjectFactory) owner);
            } finally {
                closed = false;
                Trace.endSection();
            }
        }
        ThrowHelper.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    /**
     * Returns a sink for writing dirty file index. A handle that is no longer current, or a file
     * the file system cannot open, gets a DiscardingSink that drops the bytes. The real sink is
     * wrapped in ErrorCatchingSink with a callback built from the cache and this editor.
     */
    public final ByteSink newInputStream(int index) {
        SinkDiskCache cache = (SinkDiskCache) this.owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }

            SinkDiskCacheEntry entry = (SinkDiskCacheEntry) this.data;
            if (!ComposeUtils.equalsNullSafe(entry.currentEditor, this)) {
                return new DiscardingSink();
            }

            if (!entry.readable) {
                boolean[] written = (boolean[]) extra;
                written[index] = true;
            }

            CachePath file = (CachePath) entry.dirtyFiles.get(index);
            ByteSink sink;
            try {
                // Lets javac accept the catch below; the file system may throw it without declaring it
                if (false) {
                    throw (FileNotFoundException) null;
                }
                sink = cache.fileSystem.sink(file);
            } catch (FileNotFoundException e) {
                return new DiscardingSink();
            }

            return new ErrorCatchingSink(sink, new CapturingDispatchFunction(cache, this, (byte) 1));
        }
    }

    /**
     * Sets closed, which buildIntent turns into share state 1, and requests the share menu item.
     */
    public final void setShareMenuItem() {
        Intent intent = (Intent) this.data;
        closed = true;
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
    }
}
