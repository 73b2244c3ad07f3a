package unnamed;

import java.time.Instant;

/**
 * Element indices 0-15 must agree across the static descriptor, the decode switch, the encode
 * calls and childSerializers().
 */
public final class PersonUserRichAvatarSerializer implements dp3 {
    public static final PersonUserRichAvatarSerializer INSTANCE;
    private static final cb8 descriptor;

    @Override
    public final Object deserialize(n62 decoder) {
        cb8 descriptor = this.getDescriptor();
        en1 compositeDecoder = decoder.b(descriptor);
        y05[] lazySerializers = PersonUserRichAvatar.$childSerializers;
        OutOfOffice outOfOffice = null;


        CompanyRef company = null;
        String timezone = null;
        int shouldContinue = 1;
        // Bit n is set when element n was read, e.g. 0x10 for updated_at; the constructor receives
        // it with the values.
        int reading = 0;
        String id = null;
        String name = null;
        ProfileStatus personableType = null;
        String avatarUrl = null;
        Instant updatedAt = null;
        String title = null;
        String bio = null;
        String location = null;
        boolean client = false;
        boolean admin = false;
        boolean owner = false;
        boolean pingable = false;
        boolean oooEditable = false;


        while (shouldContinue != 0) {
            // -1 ends the object. An unknown index goes to l63.a, and null is returned if that
            // returns.
            int index = compositeDecoder.z(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = 0;
                    break;
                case 0:
                    id = compositeDecoder.j(descriptor, 0);
                    reading |= 0x1;
                    break;
                case 1:
                    name = compositeDecoder.j(descriptor, 1);
                    reading |= 0x2;
                    break;
                case 2:
                    // The current value is passed back in, so a repeated key is decoded with the
                    // earlier value supplied.
                    personableType = (ProfileStatus) compositeDecoder.C(descriptor, 2,
                            (mr4) lazySerializers[2].getValue(), personableType);
                    reading |= 0x4;
                    break;
                case 3:
                    avatarUrl = (String) compositeDecoder.p(descriptor, 3,
                            qx8.a, avatarUrl);
                    reading |= 0x8;
                    break;
                case 4:
                    updatedAt = (Instant) compositeDecoder.C(descriptor, 4,
                            InstantSerializer.INSTANCE, updatedAt);
                    reading |= 0x10;
                    break;
                case 5:
                    title = (String) compositeDecoder.p(descriptor, 5,
                            qx8.a, title);
                    reading |= 0x20;
                    break;
                case 6:
                    bio = (String) compositeDecoder.p(descriptor, 6,
                            qx8.a, bio);
                    reading |= 0x40;
                    break;
                case 7:
                    location = (String) compositeDecoder.p(descriptor, 7,
                            qx8.a, location);
                    reading |= 0x80;
                    break;
                case 8:
                    timezone = (String) compositeDecoder.p(descriptor, 8,
                            qx8.a, timezone);
                    reading |= 0x100;
                    break;
                case 9:
                    client = compositeDecoder.H(descriptor, 9);
                    reading |= 0x200;
                    break;
                case 10:
                    admin = compositeDecoder.H(descriptor, 10);
                    reading |= 0x400;
                    break;
                case 11:
                    owner = compositeDecoder.H(descriptor, 11);
                    reading |= 0x800;
                    break;
                case 12:
                    pingable = compositeDecoder.H(descriptor, 12);
                    reading |= 0x1000;
                    break;
                case 13:
                    oooEditable = compositeDecoder.H(descriptor, 13);
                    reading |= 0x2000;
                    break;
                case 14:
                    company = (CompanyRef) compositeDecoder.p(descriptor, 14,
                            CompanyRefSerializer.INSTANCE, company);
                    reading |= 0x4000;
                    break;
                case 15:
                    outOfOffice = (OutOfOffice) compositeDecoder.p(descriptor, 15,
                            OutOfOfficeSerializer.INSTANCE, outOfOffice);
                    reading |= 0x8000;
                    break;
                default:
                    l63.a(index);
                    return null;
            }
        }

        // Ends the structure only after every element has been read.
        compositeDecoder.a(descriptor);
        return new PersonUserRichAvatar(reading, id, name, personableType, avatarUrl, updatedAt, title, bio, location, timezone, client, admin, owner, pingable, oooEditable, company, outOfOffice);
    }

    @Override
    public final cb8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(gy2 encoder, Object obj) {
        PersonUserRichAvatar value = (PersonUserRichAvatar) obj;
        cb8 descriptor = this.getDescriptor();
        fn1 compositeEncoder = encoder.b(descriptor);
        y05[] lazySerializers = PersonUserRichAvatar.$childSerializers;
        String id = value.id;
        ProfileStatus type = value.personableType;
        // id, name and updated_at are written unconditionally; the descriptor marks them as
        // required.
        compositeEncoder.o(descriptor, 0, id);
        compositeEncoder.o(descriptor, 1, value.name);
        // Optional fields are written when d(descriptor) is true or the value differs from its
        // default: ProfileStatus.User here, null or false below.
        if (compositeEncoder.d(descriptor) || type != ProfileStatus.User) {
            compositeEncoder.j(descriptor, 2,
                    (mr4) lazySerializers[2].getValue(), type);
        }

        String avatarUrl = value.avatarUrl;
        if (compositeEncoder.d(descriptor) || avatarUrl != null) {
            compositeEncoder.p(descriptor, 3, qx8.a, avatarUrl);
        }

        compositeEncoder.j(descriptor, 4, InstantSerializer.INSTANCE, value.updatedAt);
        String title = value.title;
        if (compositeEncoder.d(descriptor) || title != null) {
            compositeEncoder.p(descriptor, 5, qx8.a, title);
        }

        String bio = value.bio;
        if (compositeEncoder.d(descriptor) || bio != null) {
            compositeEncoder.p(descriptor, 6, qx8.a, bio);
        }

        String location = value.location;
        if (compositeEncoder.d(descriptor) || location != null) {
            compositeEncoder.p(descriptor, 7, qx8.a, location);
        }

        String timezone = value.timeZone;
        if (compositeEncoder.d(descriptor) || timezone != null) {
            compositeEncoder.p(descriptor, 8, qx8.a, timezone);
        }

        boolean client = value.client;
        if (compositeEncoder.d(descriptor) || client) {
            compositeEncoder.i(descriptor, 9, client);
        }

        boolean admin = value.admin;
        if (compositeEncoder.d(descriptor) || admin) {
            compositeEncoder.i(descriptor, 10, admin);
        }

        boolean owner = value.owner;
        if (compositeEncoder.d(descriptor) || owner) {
            compositeEncoder.i(descriptor, 11, owner);
        }

        boolean pingable = value.pingable;
        if (compositeEncoder.d(descriptor) || pingable) {
            compositeEncoder.i(descriptor, 12, pingable);
        }

        boolean oooEditable = value.outOfOfficeEditable;
        if (compositeEncoder.d(descriptor) || oooEditable) {
            compositeEncoder.i(descriptor, 13, oooEditable);
        }


        CompanyRef company = value.company;
        if (compositeEncoder.d(descriptor) || company != null) {
            compositeEncoder.p(descriptor, 14, CompanyRefSerializer.INSTANCE, (Object) company);
        }

        OutOfOffice outOfOffice = value.outOfOffice;
        if (compositeEncoder.d(descriptor) || outOfOffice != null) {
            compositeEncoder.p(descriptor, 15, OutOfOfficeSerializer.INSTANCE, outOfOffice);
        }

        compositeEncoder.a(descriptor);
    }

    @Override
    public final mr4[] childSerializers() {
        y05[] lazySerializers = PersonUserRichAvatar.$childSerializers;
        // Same order as the element indices. The nullable string, company and out-of-office fields
        // are wrapped by ls3.E, matching their p() calls.
        return new mr4[] {
                (mr4) qx8.a,
                (mr4) qx8.a,
                (mr4) lazySerializers[2].getValue(),
                (mr4) ls3.E(qx8.a),
                (mr4) InstantSerializer.INSTANCE,
                (mr4) ls3.E(qx8.a),
                (mr4) ls3.E(qx8.a),
                (mr4) ls3.E(qx8.a),
                (mr4) ls3.E(qx8.a),
                (mr4) yk0.a,
                (mr4) yk0.a,
                (mr4) yk0.a,
                (mr4) yk0.a,
                (mr4) yk0.a,
                (mr4) ls3.E(CompanyRefSerializer.INSTANCE),
                (mr4) ls3.E(OutOfOfficeSerializer.INSTANCE)
        };
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes the
        // serializer.
        PersonUserRichAvatarSerializer serializer = new PersonUserRichAvatarSerializer();
        INSTANCE = serializer;
        z27 serialDescriptor =
                new z27("com.evberio.shared.library.origin.models.PersonUserRichAvatar", serializer, 16);

        // The string is the wire key, so renaming one breaks existing data. true marks the element
        // optional; only id, name and updated_at pass false.
        serialDescriptor.j("id", false);
        serialDescriptor.j("name", false);
        serialDescriptor.j("personable_type", true);
        serialDescriptor.j("avatar_url", true);
        serialDescriptor.j("updated_at", false);
        serialDescriptor.j("title", true);
        serialDescriptor.j("bio", true);
        serialDescriptor.j("location", true);
        serialDescriptor.j("time_zone", true);
        serialDescriptor.j("client", true);
        serialDescriptor.j("admin", true);
        serialDescriptor.j("owner", true);
        serialDescriptor.j("pingable", true);
        serialDescriptor.j("out_of_office_editable", true);
        serialDescriptor.j("company", true);
        serialDescriptor.j("out_of_office", true);

        descriptor = serialDescriptor;
    }
}
