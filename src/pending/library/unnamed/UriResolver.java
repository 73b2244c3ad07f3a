/*
 * Converts one request input into another representation, with the conversion picked by kind. Kind
 * 0 wraps a byte array, 1 turns a file Uri into a File, 2 unwraps a ParsedHttpUrl's url, 3 turns a
 * resource id into an android.resource Uri, 4 rewrites a name-based android.resource Uri into an
 * id-based one, and any other kind parses a String. Inputs that cannot be converted give null. Any
 * Throwable, checked or not, propagates unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class UriResolver {
    public final byte kind;

    public UriResolver(byte b) {
        this.kind = b;
    }

    public final Object resolve(Object obj, RequestOptions requestOptions) {
        try {
            switch (this.kind) {
                case 0:
                    // The buffer shares the array, so later writes to the array show through it.
                    return ByteBuffer.wrap((byte[]) obj);
                case 1:
                    Uri uri = (Uri) obj;
                    // Uris accepted by UriChecks.isAssetUri give null here.
                    if (!UriChecks.isAssetUri(uri)) {
                        String scheme = uri.getScheme();
                        // Only Uris with no scheme or the file scheme qualify; others give null.
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri.getPath();
                            if (path == null) {
                                path = "";
                            }
                            if (StringBlankUtils.startsWithChar(path, '/') && (String) CollectionUtils3.firstOrNull(uri.getPathSegments()) != null) {
                                if (ComposeUtils.equalsNullSafe(uri.getScheme(), "file")) {
                                    String filePath = uri.getPath();
                                    return filePath != null ? new File(filePath) : null;
                                }
                                // A Uri with no scheme becomes a File from its whole text; for
                                // example, "/data/x.png" gives File("/data/x.png").
                                return new File(uri.toString());
                            }
                        }
                    }
                    return null;
                case 2:
                    return ((ParsedHttpUrl) obj).url;
                case 3:
                    int intValue = ((Number) obj).intValue();
                    Context context = requestOptions.context;
                    try {
                        // getResourceEntryName throws NotFoundException for an id unknown to this
                        // app's resources, so such ids give null instead of a Uri.
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
                case 4:
                    Uri uri2 = (Uri) obj;
                    if (ComposeUtils.equalsNullSafe(uri2.getScheme(), "android.resource")) {
                        String authority = uri2.getAuthority();
                        if (authority != null && !StringBlankUtils.isBlank(authority) && uri2.getPathSegments().size() == 2) {
                            String authority2 = uri2.getAuthority();
                            if (authority2 == null) {
                                authority2 = "";
                            }
                            // Throws the checked NameNotFoundException for an unknown package; the
                            // outer catch passes it on unchanged.
                            Resources resourcesForApplication = requestOptions.context.getPackageManager().getResourcesForApplication(authority2);
                            List<String> pathSegments = uri2.getPathSegments();
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
                            if (identifier != 0) {
                                return Uri.parse("android.resource://" + authority2 + "/" + identifier);
                            }
                            CryptoAdapter.fail(StringFormatter.concat("Invalid android.resource URI: ", uri2));
                        }
                    }
                    return null;
                default:
                    // Uri.parse throws NullPointerException for a null string.
                    return Uri.parse((String) obj);
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including failed casts of obj, and passes it on as is; the
            // throw is never reached, because rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getResourcesForApplication) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged whatever its type.
        throw (T) thrown;
    }
}
