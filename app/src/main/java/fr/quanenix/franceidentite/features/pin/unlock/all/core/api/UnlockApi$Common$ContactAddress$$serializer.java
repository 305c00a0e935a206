/*
 * Reads and writes a postal contact address made of eight string elements whose wire keys differ
 * from the field names, for example numVoie to number and codePostal to zipCode. deserialize
 * dispatches on the element index the decoder reports, fills one local per element and sets one
 * mask bit per element. The address's mask constructor then enforces the required set and supplies
 * the default for numVoie. serialize writes the elements in index order and may skip numVoie when
 * it still holds its default.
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

public final class UnlockApi$Common$ContactAddress$$serializer implements GeneratedSerializer {
    public static final UnlockApi$Common$ContactAddress$$serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final UnlockApi$Common$ContactAddress$$serializer instance = new UnlockApi$Common$ContactAddress$$serializer();
        INSTANCE = instance;
        // The eight elements keep a fixed index order, 0 to 7. The decode switch, the encode calls
        // and childSerializers all depend on this order.
        final PluginGeneratedSerialDescriptor original = new PluginGeneratedSerialDescriptor("fr.quanenix.franceidentite.features.pin.unlock.all.core.api.UnlockApi.Common.ContactAddress", instance, 8);
        original.addElement("raw", false);
        // numVoie is the only element flagged optional, so its mask bit is not required on input.
        original.addElement("numVoie", true);
        original.addElement("nomVoie1", false);
        original.addElement("nomVoie2", false);
        original.addElement("codePostal", false);
        original.addElement("ville", false);
        original.addElement("codeDepartementPays", false);
        original.addElement("libellePays", false);
        descriptor = original;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Nullable wrappers sit at indices 1, 3 and 6, matching the three fields the address
        // allows to be null. The rest are plain strings.
        return new KSerializer[] { instance, TuplesKt.getNullable(instance), instance, TuplesKt.getNullable(instance), instance, instance, TuplesKt.getNullable(instance), instance };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        TuplesKt.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = UnlockApi$Common$ContactAddress$$serializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit n is set once element n has been read
        int presentMask = 0;
        String raw = null;
        String number = null;
        String street = null;
        String additionalInfo = null;
        String zipCode = null;
        String city = null;
        String regionCode = null;
        String country = null;
        boolean decoding = true;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    raw = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                    break;
                }
                case 1: {
                    // numVoie may be null or absent. Absence is handled later by the constructor,
                    // which substitutes the default.
                    number = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, number);
                    presentMask |= 2;
                    break;
                }
                case 2: {
                    street = beginStructure.decodeStringElement(serialDescriptor, 2);
                    presentMask |= 4;
                    break;
                }
                case 3: {
                    // nomVoie2 may be null and merges with any earlier value if the key repeats.
                    additionalInfo = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, additionalInfo);
                    presentMask |= 8;
                    break;
                }
                case 4: {
                    zipCode = beginStructure.decodeStringElement(serialDescriptor, 4);
                    presentMask |= 16;
                    break;
                }
                case 5: {
                    city = beginStructure.decodeStringElement(serialDescriptor, 5);
                    presentMask |= 32;
                    break;
                }
                case 6: {
                    // codeDepartementPays may be null.
                    regionCode = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, regionCode);
                    presentMask |= 64;
                    break;
                }
                case 7: {
                    country = beginStructure.decodeStringElement(serialDescriptor, 7);
                    presentMask |= 128;
                    break;
                }
                default: {
                    // Indices above 7 abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with every key except numVoie gives mask 0xFD, which passes. Input that
        // also lacks ville gives 0xDD, and since 0xDD & 0xFD is not 0xFD, construction fails.
        return new UnlockApi$Common$ContactAddress(presentMask, raw, number, street, additionalInfo, zipCode, city, regionCode, country);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnlockApi$Common$ContactAddress$$serializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UnlockApi$Common$ContactAddress address = (UnlockApi$Common$ContactAddress) o;
        TuplesKt.checkNotNullParameter(encoder, "encoder");
        TuplesKt.checkNotNullParameter(address, "value");
        final SerialDescriptor serialDescriptor = UnlockApi$Common$ContactAddress$$serializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, address.raw);
        // The encoder's configuration decides whether elements holding their default are written.
        // A number that differs from the default is written regardless.
        final boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        final String number = address.number;
        // the number is left out when it still holds its default value
        if (shouldEncodeElementDefault || !TuplesKt.areEqual(number, "")) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, number);
        }
        beginStructure.encodeStringElement(serialDescriptor, 2, address.street);
        final StringSerializer instance = StringSerializer.INSTANCE;
        // nomVoie2 and codeDepartementPays are written unconditionally, even as null, unlike
        // numVoie.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, instance, address.additionalInfo);
        beginStructure.encodeStringElement(serialDescriptor, 4, address.zipCode);
        beginStructure.encodeStringElement(serialDescriptor, 5, address.city);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, instance, address.regionCode);
        beginStructure.encodeStringElement(serialDescriptor, 7, address.country);
        beginStructure.endStructure(serialDescriptor);
    }
}
