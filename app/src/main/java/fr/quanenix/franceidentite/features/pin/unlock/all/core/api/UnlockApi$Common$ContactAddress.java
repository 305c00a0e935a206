/*
 * Holds one contact address as raw text plus its split parts: number, street, additional info, zip
 * code, city, region code and country. The seven-argument constructor sets number to its default.
 * The mask constructor used by the serializer takes number only when numVoie was present on input.
 * Equality and hashing cover all eight fields.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$Common$ContactAddress {
    public static final UnlockApi$Common$ContactAddress$Companion Companion;
    public final String additionalInfo;
    public final String city;
    public final String country;
    public final String number;
    public final String raw;
    public final String regionCode;
    public final String street;
    public final String zipCode;

    static {
        Companion = new UnlockApi$Common$ContactAddress$Companion();
    }

    /**
     * There is no number parameter, so objects built here carry the default number, and only
     * decoded addresses can hold another value. Only raw is null-checked.
     */
    public UnlockApi$Common$ContactAddress(final String raw, final String street, final String additionalInfo, final String zipCode, final String city, final String regionCode, final String country) {
        super();
        TuplesKt.checkNotNullParameter(raw, "raw");
        this.raw = raw;
        // The serializer compares against this same default when deciding whether numVoie may be
        // left out of the output.
        this.number = "";
        this.street = street;
        this.additionalInfo = additionalInfo;
        this.zipCode = zipCode;
        this.city = city;
        this.regionCode = regionCode;
        this.country = country;
    }

    public UnlockApi$Common$ContactAddress(final int n, final String raw, final String number, final String street, final String additionalInfo, final String zipCode, final String city, final String regionCode, final String country) {
        // 0xFD requires every bit except bit 1 (numVoie). For example, masks 0xFF and 0xFD both
        // pass, while a mask without bit 0 for raw fails.
        if (0xFD != (n & 0xFD)) {
            TuplesKt.throwMissingFieldException(n, 253, UnlockApi$Common$ContactAddress$$serializer.descriptor);
            throw null;
        }
        this.raw = raw;
        // A clear bit 1 means numVoie never appeared, so the default replaces the null local. A
        // numVoie that appeared as null is kept as null.
        if ((n & 0x2) == 0x0) {
            this.number = "";
        }
        else {
            this.number = number;
        }
        this.street = street;
        this.additionalInfo = additionalInfo;
        this.zipCode = zipCode;
        this.city = city;
        this.regionCode = regionCode;
        this.country = country;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$Common$ContactAddress)) {
            return false;
        }
        final UnlockApi$Common$ContactAddress contactAddress = (UnlockApi$Common$ContactAddress)o;
        return TuplesKt.areEqual((Object)this.raw, (Object)contactAddress.raw) && TuplesKt.areEqual((Object)this.number, (Object)contactAddress.number) && TuplesKt.areEqual((Object)this.street, (Object)contactAddress.street) && TuplesKt.areEqual((Object)this.additionalInfo, (Object)contactAddress.additionalInfo) && TuplesKt.areEqual((Object)this.zipCode, (Object)contactAddress.zipCode) && TuplesKt.areEqual((Object)this.city, (Object)contactAddress.city) && TuplesKt.areEqual((Object)this.regionCode, (Object)contactAddress.regionCode) && TuplesKt.areEqual((Object)this.country, (Object)contactAddress.country);
    }

    @Override
    public final int hashCode() {
        // The nullable fields number, additionalInfo and regionCode contribute 0 when null; the
        // other fields are hashed directly.
        final int hashCode = this.raw.hashCode();
        final String number = this.number;
        int hashCode2 = 0;
        int hashCode3;
        if (number == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = number.hashCode();
        }
        final int hashCode4 = this.street.hashCode();
        final String additionalInfo = this.additionalInfo;
        int hashCode5;
        if (additionalInfo == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = additionalInfo.hashCode();
        }
        final int hashCode6 = this.zipCode.hashCode();
        final int hashCode7 = this.city.hashCode();
        final String regionCode = this.regionCode;
        if (regionCode != null) {
            hashCode2 = regionCode.hashCode();
        }
        // Each field, in constructor order, is folded into the running value as previous times 31
        // plus its hash, in eight steps.
        return (((((((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode2) * 31 + this.country.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ContactAddress(raw=");
        sb.append(this.raw);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", additionalInfo=");
        sb.append(this.additionalInfo);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", regionCode=");
        sb.append(this.regionCode);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(')');
        return sb.toString();
    }
}
