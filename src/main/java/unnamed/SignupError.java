package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The sign-up endpoint's error body, read by SignupErrorSerializer: the messages for each form
 * field, a general error, and all of them together.
 */
public final class SignupError {
    /** By element index: the five lists (0-3, 5) each read as a list of strings; error (4) has none. */
    public static final Lazy[] lazySerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)),
    };

    public final List firstName;
    public final List emailAddress;
    public final List username;
    public final List password;
    public final String error;
    /** Every message: the fields' in element order, then the general error. */
    public final List allErrors;

    /**
     * Bit i of seen marks element i as read; every element is optional. An absent list is empty, an
     * absent error null, and absent allErrors is the fields' messages followed by the error.
     */
    public SignupError(int seen, List firstName, List emailAddress, List username, List password, String error, List allErrors) {
        this.firstName = (seen & 1) == 0 ? CollectionsKt.emptyList() : firstName;
        this.emailAddress = (seen & 2) == 0 ? CollectionsKt.emptyList() : emailAddress;
        this.username = (seen & 4) == 0 ? CollectionsKt.emptyList() : username;
        this.password = (seen & 8) == 0 ? CollectionsKt.emptyList() : password;
        this.error = (seen & 16) == 0 ? null : error;
        if ((seen & 32) == 0) {
            List fields = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((java.util.Collection) this.firstName, (Iterable) this.emailAddress), (Iterable) this.username), (Iterable) this.password);
            this.allErrors = this.error != null ? CollectionsKt.plus((java.util.Collection) fields, this.error) : fields;
        } else {
            this.allErrors = allErrors;
        }
    }
}
