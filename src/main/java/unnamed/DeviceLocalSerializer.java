/*
 * Converts DeviceLocal values to and from a six-element kotlinx.serialization structure that
 * shares one descriptor and the lazily built set serializer in DeviceLocal.lazySerializers.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bit mask, which it passes to the DeviceLocal constructor with the values. serialize
 * leaves out each field that equals its default. Those defaults form a chain: url, prefix and
 * suffix give the default ipAddress, and ipAddress gives the defaults of launchpadUrl and
 * assetHosts.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceLocalSerializer implements GeneratedSerializer {
    public static final DeviceLocalSerializer INSTANCE = new DeviceLocalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is marked optional, so a field missing from the input is not an error. The
        // order of these calls fixes the indices 0 to 5 used in both directions below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("DeviceLocal", INSTANCE, 6);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("prefix", true);
        generatedDescriptor.addElement("suffix", true);
        generatedDescriptor.addElement("ipAddress", true);
        generatedDescriptor.addElement("launchpadUrl", true);
        generatedDescriptor.addElement("assetHosts", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must follow the descriptor's index order. Only assetHosts at index 5 needs a serializer
        // other than the string one, and it comes from DeviceLocal's lazy array.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) DeviceLocal.lazySerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
        Lazy[] lazyArr = DeviceLocal.lazySerializers;
        boolean reading = true;
        // Bit n is set when element n is read. For example, input holding only url and assetHosts
        // gives 1 | 32 = 33, and the four other values reach the constructor as null.
        int presentMask = 0;
        String url = null;
        String prefix = null;
        String suffix = null;
        String ipAddress = null;
        String launchpadUrl = null;
        Set assetHosts = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
            switch (decodeElementIndex) {
                // The decoder returns -1 once no elements are left.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    url = beginStructure.decodeStringElement(structureDescriptor, 0);
                    presentMask |= 1;
                    continue;
                case 1:
                    prefix = beginStructure.decodeStringElement(structureDescriptor, 1);
                    presentMask |= 2;
                    continue;
                case 2:
                    suffix = beginStructure.decodeStringElement(structureDescriptor, 2);
                    presentMask |= 4;
                    continue;
                case 3:
                    ipAddress = beginStructure.decodeStringElement(structureDescriptor, 3);
                    presentMask |= 8;
                    continue;
                case 4:
                    launchpadUrl = beginStructure.decodeStringElement(structureDescriptor, 4);
                    presentMask |= 16;
                    continue;
                case 5:
                    // The assetHosts value already read is passed as the previous value, so a
                    // repeated element is decoded with it rather than from nothing.
                    assetHosts = beginStructure.decodeSerializableElement(structureDescriptor, 5, (KSerializer) lazyArr[5].getValue(), assetHosts);
                    presentMask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 is an unknown field.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(structureDescriptor);
        return new DeviceLocal(presentMask, url, prefix, suffix, ipAddress, launchpadUrl, assetHosts);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceLocal deviceLocal = (DeviceLocal) obj;
        // getClass() is called only to fail fast on a null object.
        deviceLocal.getClass();
        String url = deviceLocal.getUrl();
        String prefix = deviceLocal.prefix;
        String suffix = deviceLocal.suffix;
        String ipAddress = deviceLocal.ipAddress;
        String launchpadUrl = deviceLocal.launchpadUrl;
        Set assetHosts = deviceLocal.assetHosts;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
        Lazy[] lazyArr = DeviceLocal.lazySerializers;
        // Each element is written only when it differs from its default, unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(url, "")) {
            beginStructure.encodeStringElement(structureDescriptor, 0, url);
        }
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(prefix, "http://3.sampleapp.")) {
            beginStructure.encodeStringElement(structureDescriptor, 1, prefix);
        }
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(suffix, ".nip.io:3001")) {
            beginStructure.encodeStringElement(structureDescriptor, 2, suffix);
        }
        // The default ipAddress is url with prefix removed from its start and then suffix removed
        // from its end. For example, if url is prefix + "abc" + suffix, the default is "abc" and
        // an ipAddress of "abc" is not written. Either part that does not match is left in place.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 3) || !Intrinsics.areEqual(ipAddress, StringsKt.removeSuffix(StringsKt.removePrefix(url, prefix), suffix))) {
            beginStructure.encodeStringElement(structureDescriptor, 3, ipAddress);
        }
        // This default is built from the current ipAddress, so an ipAddress that differs from its
        // own default also changes this default.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 4) || !Intrinsics.areEqual(launchpadUrl, "http://launchpad." + ipAddress + ".nip.io:3011")) {
            beginStructure.encodeStringElement(structureDescriptor, 4, launchpadUrl);
        }
        // The comparison is between sets, so element order does not matter. Both default hosts
        // embed the current ipAddress.
        if (beginStructure.shouldEncodeElementDefault(structureDescriptor, 5) || !Intrinsics.areEqual(assetHosts, SetsKt.setOf(new String[]{"http://storage.3.sampleapp." + ipAddress + ".nip.io:3001", "http://preview.3.sampleapp." + ipAddress + ".nip.io:3001"}))) {
            beginStructure.encodeSerializableElement(structureDescriptor, 5, (KSerializer) lazyArr[5].getValue(), assetHosts);
        }
        beginStructure.endStructure(structureDescriptor);
    }
}
