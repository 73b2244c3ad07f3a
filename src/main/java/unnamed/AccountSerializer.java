/*
 * Converts Account objects to and from a kotlinx.serialization stream using one 18-element
 * descriptor that is built once in the static initializer. deserialize reads elements in whatever
 * order the decoder reports them and records each one seen as a bit in a mask. It then passes that
 * mask to Account's constructor together with the decoded values. serialize always writes the
 * required elements and writes the optional ones only when they differ from their skip value or
 * the encoder asks for defaults. childSerializers, the descriptor and both methods must all use
 * the same element index order, 0 to 17.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state, so the single INSTANCE can be shared; the only static state is the
 * descriptor, which is written once during class initialization.
 */
public final class AccountSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that it is already assigned when passed to the
     * descriptor builder; moving it below the block would hand the builder null.
     */
    public static final AccountSerializer INSTANCE = new AccountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 18 must equal the number of addElement calls and the indices 0 to 17
        // handled in deserialize and serialize; the element index is the order of the addElement
        // calls.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Account", INSTANCE, 18);
        // The boolean marks the element optional; the true ones (2, 3, 8, 10, 11 and 13 to 17) are
        // exactly the ones serialize may skip, while 0, 1, 4 to 7, 9 and 12 are always written.
        builder.addElement("queenbee_id", false);
        builder.addElement("name", false);
        builder.addElement("owner_name", true);
        builder.addElement("trial_ends_on", true);
        builder.addElement("active", false);
        builder.addElement("trial", false);
        builder.addElement("frozen", false);
        builder.addElement("paused", false);
        builder.addElement("hidden", true);
        builder.addElement("settings", false);
        builder.addElement("logo", true);
        builder.addElement("unread_count", true);
        builder.addElement("plan", false);
        builder.addElement("two_factor_authentication_requirement_satisfied", true);
        builder.addElement("can_create_projects", true);
        builder.addElement("can_create_users", true);
        builder.addElement("can_pin_projects", true);
        builder.addElement("can_upload_files", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order. Entries 2, 3 and 10 are wrapped by BuiltinSerializersKt.getNullable and are
        // the ones decoded as nullable in deserialize.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, AccountSettings.Companion.serializer(), BuiltinSerializersKt.getNullable(Logo.Companion.serializer()), IntSerializer.INSTANCE, Plan.Companion.serializer(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only cases 15 to 17 assign this before OR-ing it into the mask; its starting zero is
        // never used.
        int bit = 0;
        SerialDescriptor descriptor = AccountSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit value 1 << i is set when element i is read; e.g. a stream holding only elements 0, 1
        // and 4 yields 1 + 2 + 16 = 19.
        int seen = 0;
        // These starting values are what the Account constructor receives for any element absent
        // from the input.
        long accountId = 0L;
        String name = null;
        String ownerName = null;
        String trialEndDate = null;
        boolean active = false;
        boolean trial = false;
        boolean frozen = false;
        boolean paused = false;
        boolean hidden = false;
        AccountSettings settings = null;
        Logo logo = null;
        int unreadCount = 0;
        Plan plan = null;
        boolean enforced2faSatisfied = false;
        boolean canCreateProjects = false;
        boolean canCreateUsers = false;
        boolean canPinProjects = false;
        boolean canUploadFiles = false;

        // Loops until decodeElementIndex returns -1, the decoder's end-of-structure signal;
        // elements may arrive in any order.
        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                accountId = input.decodeLongElement(descriptor, 0);
                seen |= 1;
                break;
            case 1:
                name = input.decodeStringElement(descriptor, 1);
                seen |= 2;
                break;
            case 2:
                // The current value is passed as the previous value; if an element appears twice,
                // the later read overwrites the variable and the bit is simply set again.
                ownerName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ownerName);
                seen |= 4;
                break;
            case 3:
                trialEndDate = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, trialEndDate);
                seen |= 8;
                break;
            case 4:
                active = input.decodeBooleanElement(descriptor, 4);
                seen |= 16;
                break;
            case 5:
                trial = input.decodeBooleanElement(descriptor, 5);
                seen |= 32;
                break;
            case 6:
                frozen = input.decodeBooleanElement(descriptor, 6);
                seen |= 64;
                break;
            case 7:
                paused = input.decodeBooleanElement(descriptor, 7);
                seen |= 128;
                break;
            case 8:
                hidden = input.decodeBooleanElement(descriptor, 8);
                seen |= 256;
                break;
            case 9:
                // Settings and plan are required and non-nullable in childSerializers, yet stay
                // null here when absent; only the mask tells the constructor they were missing.
                settings = input.decodeSerializableElement(descriptor, 9, AccountSettings.Companion.serializer(), settings);
                seen |= 512;
                break;
            case 10:
                logo = input.decodeNullableSerializableElement(descriptor, 10, Logo.Companion.serializer(), logo);
                seen |= 1024;
                break;
            case 11:
                unreadCount = input.decodeIntElement(descriptor, 11);
                seen |= 2048;
                break;
            case 12:
                plan = input.decodeSerializableElement(descriptor, 12, Plan.Companion.serializer(), plan);
                seen |= 4096;
                break;
            case 13:
                enforced2faSatisfied = input.decodeBooleanElement(descriptor, 13);
                seen |= 8192;
                break;
            case 14:
                canCreateProjects = input.decodeBooleanElement(descriptor, 14);
                seen |= 16384;
                break;
            case 15:
                canCreateUsers = input.decodeBooleanElement(descriptor, 15);
                // 32768 is 1 << 15, matching the element index as in the earlier cases; 65536 and
                // 131072 follow for 16 and 17.
                bit = 32768;
                seen |= bit;
                break;
            case 16:
                canPinProjects = input.decodeBooleanElement(descriptor, 16);
                bit = 65536;
                seen |= bit;
                break;
            case 17:
                canUploadFiles = input.decodeBooleanElement(descriptor, 17);
                bit = 131072;
                seen |= bit;
                break;
            // Any index outside 0 to 17 throws UnknownFieldException, and endStructure is not
            // reached.
            default:
                // unknown element index
                throw new UnknownFieldException(index);
            }
        }

        // Reached only after the -1 index, so the structure is closed only when every element has
        // been consumed.
        input.endStructure(descriptor);
        // The mask goes first so the constructor can distinguish an absent element from one
        // decoded with a default-looking value.
        return new Account(seen, accountId, name, ownerName, trialEndDate, active, trial, frozen, paused, hidden, settings, logo, unreadCount, plan, enforced2faSatisfied, canCreateProjects, canCreateUsers, canPinProjects, canUploadFiles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if the value is not an Account.
        Account account = (Account)value;
        SerialDescriptor descriptor = AccountSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long accountId = account.accountId;
        boolean canUploadFiles = account.canUploadFiles;
        boolean canPinProjects = account.canPinProjects;
        boolean canCreateUsers = account.canCreateUsers;
        boolean canCreateProjects = account.canCreateProjects;
        boolean enforced2faSatisfied = account.enforced2faSatisfied;
        int unreadCount = account.unreadCount;
        Logo logo = account.logo;
        boolean hidden = account.hidden;
        String trialEndDate = account.trialEndDate;
        String ownerName = account.ownerName;
        // Elements are written in ascending index order; the two required leading elements are
        // never skipped.
        output.encodeLongElement(descriptor, 0, accountId);
        output.encodeStringElement(descriptor, 1, account.name);
        // An optional element is written when shouldEncodeElementDefault returns true or the value differs from the one it
        // is skipped at. Null owner name, trial date and logo, false hidden and zero unreadCount
        // are otherwise omitted.
        if (output.shouldEncodeElementDefault(descriptor, 2) || ownerName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ownerName);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || trialEndDate != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, trialEndDate);
        }

        output.encodeBooleanElement(descriptor, 4, account.active);
        output.encodeBooleanElement(descriptor, 5, account.trial);
        output.encodeBooleanElement(descriptor, 6, account.frozen);
        output.encodeBooleanElement(descriptor, 7, account.paused);
        if (output.shouldEncodeElementDefault(descriptor, 8) || hidden) {
            output.encodeBooleanElement(descriptor, 8, hidden);
        }

        output.encodeSerializableElement(descriptor, 9, AccountSettings.Companion.serializer(), account.settings);
        if (output.shouldEncodeElementDefault(descriptor, 10) || logo != null) {
            output.encodeNullableSerializableElement(descriptor, 10, Logo.Companion.serializer(), logo);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || unreadCount != 0) {
            output.encodeIntElement(descriptor, 11, unreadCount);
        }

        output.encodeSerializableElement(descriptor, 12, Plan.Companion.serializer(), account.plan);
        // These five flags are skipped when true, the reverse of hidden; e.g. canUploadFiles true
        // with defaults off omits element 17, while false writes it.
        if (output.shouldEncodeElementDefault(descriptor, 13) || !enforced2faSatisfied) {
            output.encodeBooleanElement(descriptor, 13, enforced2faSatisfied);
        }

        if (output.shouldEncodeElementDefault(descriptor, 14) || !canCreateProjects) {
            output.encodeBooleanElement(descriptor, 14, canCreateProjects);
        }

        if (output.shouldEncodeElementDefault(descriptor, 15) || !canCreateUsers) {
            output.encodeBooleanElement(descriptor, 15, canCreateUsers);
        }

        if (output.shouldEncodeElementDefault(descriptor, 16) || !canPinProjects) {
            output.encodeBooleanElement(descriptor, 16, canPinProjects);
        }

        if (output.shouldEncodeElementDefault(descriptor, 17) || !canUploadFiles) {
            output.encodeBooleanElement(descriptor, 17, canUploadFiles);
        }

        // Closes the structure opened by beginStructure; every element write must come before this
        // call.
        output.endStructure(descriptor);
    }
}
