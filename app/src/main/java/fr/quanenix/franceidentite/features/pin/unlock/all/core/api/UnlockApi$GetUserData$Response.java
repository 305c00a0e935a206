/*
 * Holds the user data returned by the data call: names, an optional usage name, a required contact
 * address and a gender. It is created only through the mask constructor that its serializer calls.
 * It compares and hashes over all five fields.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import java.lang.annotation.Annotation;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$GetUserData$Response {
    public static final UnlockApi$GetUserData$Response$Companion Companion;
    /**
     * This array is indexed like the descriptor's five elements. Only slot 4, the gender
     * serializer, is filled, and the serializer class reads that slot when both encoding and
     * decoding.
     */
    public static final KSerializer[] $childSerializers;
    public final UnlockApi$Common$ContactAddress address;
    public final UnlockApi$Common$Gender gender;
    public final String usageName;
    public final String familyName;
    public final String givenName;

    static {
        Companion = new UnlockApi$GetUserData$Response$Companion();
        // Names are paired by position with Gender.values(): Male to male, Female to female and
        // NotSpecified to notspecified. Changing the enum order would change this pairing.
        $childSerializers = new KSerializer[] { null, null, null, null, TuplesKt.createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.pin.unlock" + ".all.core.api.UnlockApi.Common.Gender", UnlockApi$Common$Gender.values(), new String[] { "male", "female", "notspecified" }, new Annotation[][] { null, null, null }) };
    }

    public UnlockApi$GetUserData$Response(final int n, final String familyName, final String givenName, final String usageName, final UnlockApi$Common$ContactAddress address, final UnlockApi$Common$Gender gender) {
        // 0x1F covers the five low bits, one per element. Any absent key aborts construction, so
        // decoding cannot yield an unset field.
        if (0x1F != (n & 0x1F)) {
            TuplesKt.throwMissingFieldException(n, 31, UnlockApi$GetUserData$Response$$serializer.descriptor);
            throw null;
        }
        this.familyName = familyName;
        this.givenName = givenName;
        this.usageName = usageName;
        this.address = address;
        this.gender = gender;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$GetUserData$Response)) {
            return false;
        }
        final UnlockApi$GetUserData$Response response = (UnlockApi$GetUserData$Response)o;
        return TuplesKt.areEqual((Object)this.familyName, (Object)response.familyName) && TuplesKt.areEqual((Object)this.givenName, (Object)response.givenName) && TuplesKt.areEqual((Object)this.usageName, (Object)response.usageName) && TuplesKt.areEqual((Object)this.address, (Object)response.address) && this.gender == response.gender;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.familyName.hashCode();
        final int hashCode2 = this.givenName.hashCode();
        final String usageName = this.usageName;
        int hashCode3;
        if (usageName == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = usageName.hashCode();
        }
        // Only usageName can be null, and it contributes 0. Address and gender are hashed
        // directly, and the five values fold as previous times 31 plus next.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + this.address.hashCode()) * 31 + this.gender.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(familyName=");
        sb.append(this.familyName);
        sb.append(", givenName=");
        sb.append(this.givenName);
        sb.append(", usageName=");
        sb.append(this.usageName);
        sb.append(", address=");
        sb.append((Object)this.address);
        sb.append(", gender=");
        sb.append((Object)this.gender);
        sb.append(')');
        return sb.toString();
    }
}
