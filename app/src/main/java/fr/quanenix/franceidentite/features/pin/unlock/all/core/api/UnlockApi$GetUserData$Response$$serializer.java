/*
 * Reads and writes the user data response: family and given names, an optional usage name, a
 * contact address and a gender. Decoding walks the elements the decoder reports. It delegates the
 * nested address to the contact address serializer and the gender to the enum serializer held in
 * the response's $childSerializers. The response is then built through its mask constructor, which
 * needs all five keys. Encoding writes the five elements in index order.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UnlockApi$GetUserData$Response$$serializer implements GeneratedSerializer {
    public static final UnlockApi$GetUserData$Response$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$GetUserData$Response$$serializer instance = new UnlockApi$GetUserData$Response$$serializer();
        INSTANCE = instance;
        // None of the five elements is flagged optional. usageName may hold null, but its key must
        // still appear.
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.GetUserData.Response", instance, 5);
        original.addElement("familyName", false);
        original.addElement("givenName", false);
        original.addElement("usageName", false);
        original.addElement("address", false);
        original.addElement("gender", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = UnlockApi$GetUserData$Response.$childSerializers;
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Slot 3 is the address serializer itself rather than a nullable wrapper, so address may
        // not be null. Slot 4 reuses the shared enum serializer so gender names stay the same in
        // both directions.
        return new KSerializer[] { instance, instance, TuplesKt.getNullable(instance), UnlockApi$Common$ContactAddress$$serializer.INSTANCE, childSerializers[4] };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$GetUserData$Response$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This array is read once before the loop, and only slot 4 is used, for gender.
        final KSerializer[] childSerializers = UnlockApi$GetUserData$Response.$childSerializers;
        // bit n is set once element n has been read
        int presentMask = 0;
        String familyName = null;
        String givenName = null;
        String usageName = null;
        UnlockApi$Common$ContactAddress address = null;
        UnlockApi$Common$Gender gender = null;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                familyName = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentMask |= 1;
            }
            else if (decodeElementIndex == 1) {
                givenName = beginStructure.decodeStringElement(serialDescriptor, 1);
                presentMask |= 0x2;
            }
            else if (decodeElementIndex == 2) {
                // usageName accepts null and merges with any earlier value if the key repeats.
                usageName = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, usageName);
                presentMask |= 0x4;
            }
            else if (decodeElementIndex == 3) {
                // The address is decoded as a nested structure by the contact address serializer,
                // which applies its own required-field check before returning.
                address = (UnlockApi$Common$ContactAddress)beginStructure.decodeSerializableElement(serialDescriptor, 3, UnlockApi$Common$ContactAddress$$serializer.INSTANCE, address);
                presentMask |= 0x8;
            }
            else {
                if (decodeElementIndex != 4) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The gender text is matched against the serial names male, female and
                // notspecified.
                gender = (UnlockApi$Common$Gender)beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], gender);
                presentMask |= 0x10;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a response without gender gives mask 0xF, which fails the constructor's 0x1F
        // test.
        return new UnlockApi$GetUserData$Response(presentMask, familyName, givenName, usageName, address, gender);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$GetUserData$Response$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$GetUserData$Response response = (UnlockApi$GetUserData$Response) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(response, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$GetUserData$Response$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, response.familyName);
        beginStructure.encodeStringElement(serialDescriptor, 1, response.givenName);
        // usageName is written even when null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.usageName);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, UnlockApi$Common$ContactAddress$$serializer.INSTANCE, response.address);
        // This uses slot 4 of the same shared array the decoder used, so encoding and decoding
        // agree on gender names.
        beginStructure.encodeSerializableElement(serialDescriptor, 4, UnlockApi$GetUserData$Response.$childSerializers[4], response.gender);
        beginStructure.endStructure(serialDescriptor);
    }
}
