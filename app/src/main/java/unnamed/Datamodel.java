/*
 * Builds the datamodel.proto descriptor at class load from DescriptorProtos assembled in code,
 * then backs six message classes and four enums with it. Each message keeps a DEFAULT_INSTANCE, a
 * PARSER and a Builder: parseFrom hands the bytes to the parser, which starts an empty builder
 * from the default instance, reads tags into it and returns buildPartial, which copies the
 * builder's fields into a new message. writeTo and getSerializedSize skip singular fields left
 * absent or at their proto3 defaults and append the unknown fields, so input this code doesn't
 * know survives a round trip. The static descriptors and accessor tables are shared by all
 * instances, and messages and enums find theirs by their index in the file, so the order of the
 * addMessageType and addEnumType calls must not change.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The tap2check wire format (proto3, file datamodel.proto, no package): the prover's Parameters, the
 * verifier's Request and the prover's Response, their SignedData and Message, and Size. The flat
 * Datamodel$X files of the first commit stand here as the nested classes protoc declares. No .proto
 * is named anywhere: the field numbers of Parameters, Request, Response, SignedData and Size are the
 * ones their code reads and writes; Message's (attestationType 1, timestamp 2, attestation 3,
 * assertion 4) are given here, as only its callers name its fields.
 */
public final class Datamodel {
    /**
     * Only static members are used; the class is never instantiated.
     */
    private Datamodel() {
    }

    /**
     * The file descriptor built in the static block; the enums and the message descriptors below
     * are read out of it by index.
     */
    public static final Descriptors.FileDescriptor descriptor;
    /**
     * One descriptor and one reflection accessor table per message, in the order the static block
     * adds the messages: Parameters 0, Request 1, Response 2, SignedData 3, Message 4, Size 5.
     */
    public static final Descriptors.Descriptor internal_static_Parameters_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Parameters_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_Request_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Request_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_Response_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Response_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_SignedData_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_SignedData_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_Message_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Message_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_Size_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Size_fieldAccessorTable;

    /**
     * Builds one field entry; every field is LABEL_OPTIONAL unless repeated, as proto3 singular
     * fields are, and typeName is needed only for enum and message fields, written with a leading
     * dot because the file has no package, e.g. ".ModeType".
     */
    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type, String typeName, boolean repeated) {
        FieldDescriptorProto.Builder f = FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(repeated ? FieldDescriptorProto.Label.LABEL_REPEATED : FieldDescriptorProto.Label.LABEL_OPTIONAL);
        // Scalar fields pass null and leave the type name unset.
        if (typeName != null) {
            f.setTypeName(typeName);
        }
        return f.build();
    }

    /**
     * Fields keep the order given here, and that order must match the camel-case name arrays of
     * the accessor tables, which pair names with fields by position.
     */
    private static DescriptorProto message(String name, FieldDescriptorProto... fields) {
        DescriptorProto.Builder m = DescriptorProto.newBuilder().setName(name);
        for (FieldDescriptorProto f : fields) {
            m.addField(f);
        }
        return m.build();
    }

    /**
     * Numbers values by position from 0, which proto3 requires of the first value and which the
     * Java enums' getNumber relies on by returning ordinal(); e.g. AttestationType gets
     * FOO_UNSPECIFIED_1 = 0, IOS = 1, ANDROID = 2.
     */
    private static EnumDescriptorProto enumType(String name, String... values) {
        EnumDescriptorProto.Builder e = EnumDescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < values.length; i++) {
            e.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
        }
        return e.build();
    }

    static {
        // Short local names for the field types used below.
        FieldDescriptorProto.Type string = FieldDescriptorProto.Type.TYPE_STRING;
        FieldDescriptorProto.Type bytes = FieldDescriptorProto.Type.TYPE_BYTES;
        FieldDescriptorProto.Type enumT = FieldDescriptorProto.Type.TYPE_ENUM;
        FieldDescriptorProto.Type messageT = FieldDescriptorProto.Type.TYPE_MESSAGE;
        // The order of addMessageType and addEnumType fixes the indices read back below and in
        // each enum's getDescriptorForType; type names may refer to enums added later, as
        // buildFrom resolves them over the whole file.
        FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("datamodel.proto").setSyntax("proto3")
                .addMessageType(message("Parameters", field("audience", 1, string, null, false), field("challenge", 2, bytes, null, false),
                        field("sdkVersion", 3, string, null, false), field("mode", 4, enumT, ".ModeType", false),
                        field("os", 5, enumT, ".AttestationType", false), field("authentication", 6, enumT, ".AuthenticationType", false),
                        field("encryption", 7, enumT, ".EncryptionType", false)))
                .addMessageType(message("Request", field("parameters", 1, messageT, ".Parameters", false),
                        field("signedData", 2, messageT, ".SignedData", false), field("message", 3, messageT, ".Message", false)))
                .addMessageType(message("Response", field("signedData", 1, messageT, ".SignedData", false),
                        field("message", 2, messageT, ".Message", false)))
                .addMessageType(message("SignedData", field("data", 1, bytes, null, false), field("challenge", 2, bytes, null, false),
                        field("audience", 3, string, null, false), field("appVersion", 4, string, null, false)))
                .addMessageType(message("Message", field("attestationType", 1, enumT, ".AttestationType", false),
                        field("timestamp", 2, FieldDescriptorProto.Type.TYPE_INT64, null, false), field("attestation", 3, bytes, null, true),
                        field("assertion", 4, bytes, null, false)))
                .addMessageType(message("Size", field("size", 1, FieldDescriptorProto.Type.TYPE_INT32, null, false)))
                .addEnumType(enumType("AttestationType", "FOO_UNSPECIFIED_1", "IOS", "ANDROID"))
                .addEnumType(enumType("ModeType", "FOO_UNSPECIFIED_4", "TAP", "TAP_TAP", "TAP_EXTERNAL_REQUEST"))
                .addEnumType(enumType("AuthenticationType", "FOO_UNSPECIFIED_2", "NONE", "REQUEST_HEADER", "ENCRYPTED_REQUEST", "ENCRYPTED_REQUEST_SESSION"))
                .addEnumType(enumType("EncryptionType", "FOO_UNSPECIFIED_3", "NONE", "AES_GCM"))
                .build();
        try {
            // No dependencies: every type referenced is declared in this file.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation, such as an unresolved type name or a duplicate
            // field number, stops Datamodel from initialising, and with it every class that reads
            // these statics.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 because Parameters was added first.
        internal_static_Parameters_descriptor = descriptor.getMessageTypes().get(0);
        // The names pair by position with the fields as added to Parameters;
        // ensureFieldAccessorsInitialized later looks up accessor methods through them.
        internal_static_Parameters_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Parameters_descriptor,
                new String[]{"Audience", "Challenge", "SdkVersion", "Mode", "Os", "Authentication", "Encryption"});
        // Indices 1 to 5 follow the same addMessageType order.
        internal_static_Request_descriptor = descriptor.getMessageTypes().get(1);
        internal_static_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Request_descriptor,
                new String[]{"Parameters", "SignedData", "Message"});
        internal_static_Response_descriptor = descriptor.getMessageTypes().get(2);
        internal_static_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Response_descriptor,
                new String[]{"SignedData", "Message"});
        internal_static_SignedData_descriptor = descriptor.getMessageTypes().get(3);
        internal_static_SignedData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_SignedData_descriptor,
                new String[]{"Data", "Challenge", "Audience", "AppVersion"});
        internal_static_Message_descriptor = descriptor.getMessageTypes().get(4);
        internal_static_Message_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Message_descriptor,
                new String[]{"AttestationType", "Timestamp", "Attestation", "Assertion"});
        internal_static_Size_descriptor = descriptor.getMessageTypes().get(5);
        internal_static_Size_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Size_descriptor,
                new String[]{"Size"});
    }

    /** One step of the generated hashCode: (hash * 37 + fieldNumber) * 53. */
    static int hashStep(int hash, int a, int field, int b) {
        // Every caller passes 37 and 53, matching the inline steps in Parameters and Size; int
        // arithmetic wraps on overflow, which a hash tolerates.
        return (hash * a + field) * b;
    }

    /**
     * The enums of the file, numbered in their declared order as protoc numbers them; the peer check
     * reads AttestationType 1 as iOS and 2 as Android.
     */
    public enum AttestationType implements ProtocolMessageEnum {
        /**
         * UNRECOGNIZED comes last so its ordinal equals the number of real values, the bound
         * forNumber checks against.
         */
        FOO_UNSPECIFIED_1, IOS, ANDROID, UNRECOGNIZED;

        /**
         * Equal to the ordinals of the values they name.
         */
        public static final int FOO_UNSPECIFIED_1_VALUE = 0;
        public static final int IOS_VALUE = 1;
        public static final int ANDROID_VALUE = 2;

        /**
         * ordinal() is the wire number because enumType numbers values in declared order;
         * UNRECOGNIZED has no number, so it throws.
         */
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return ordinal();
        }

        /**
         * Returns null outside the declared values, e.g. 2 gives ANDROID but 3 or -1 gives null;
         * the message getters turn null into UNRECOGNIZED.
         */
        public static AttestationType forNumber(int value) {
            return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
        }

        /**
         * Indexes the descriptor's values by ordinal, which lines up because both follow the
         * declared order.
         */
        public Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptorForType().getValues().get(ordinal());
        }

        /**
         * Index 0: AttestationType is the first enum added to the file.
         */
        public Descriptors.EnumDescriptor getDescriptorForType() {
            return descriptor.getEnumTypes().get(0);
        }
    }

    /**
     * Wire numbers TAP 1, TAP_TAP 2, TAP_EXTERNAL_REQUEST 3.
     */
    public enum ModeType implements ProtocolMessageEnum {
        FOO_UNSPECIFIED_4, TAP, TAP_TAP, TAP_EXTERNAL_REQUEST, UNRECOGNIZED;

        /**
         * Same rule as AttestationType.getNumber.
         */
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return ordinal();
        }

        /**
         * Accepts 0 to 3; 4 and above give null.
         */
        public static ModeType forNumber(int value) {
            return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
        }

        public Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptorForType().getValues().get(ordinal());
        }

        public Descriptors.EnumDescriptor getDescriptorForType() {
            // Index 1, the second enum added.
            return descriptor.getEnumTypes().get(1);
        }
    }

    /**
     * Wire numbers NONE 1 up to ENCRYPTED_REQUEST_SESSION 4.
     */
    public enum AuthenticationType implements ProtocolMessageEnum {
        FOO_UNSPECIFIED_2, NONE, REQUEST_HEADER, ENCRYPTED_REQUEST, ENCRYPTED_REQUEST_SESSION, UNRECOGNIZED;

        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return ordinal();
        }

        public static AuthenticationType forNumber(int value) {
            // Accepts 0 to 4; 5 and above give null.
            return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
        }

        public Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptorForType().getValues().get(ordinal());
        }

        public Descriptors.EnumDescriptor getDescriptorForType() {
            // Index 2, the third enum added.
            return descriptor.getEnumTypes().get(2);
        }
    }

    /**
     * Wire numbers NONE 1 and AES_GCM 2.
     */
    public enum EncryptionType implements ProtocolMessageEnum {
        FOO_UNSPECIFIED_3, NONE, AES_GCM, UNRECOGNIZED;

        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return ordinal();
        }

        public static EncryptionType forNumber(int value) {
            // Accepts 0 to 2; 3 and above give null.
            return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
        }

        public Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptorForType().getValues().get(ordinal());
        }

        public Descriptors.EnumDescriptor getDescriptorForType() {
            // Index 3, the fourth enum added.
            return descriptor.getEnumTypes().get(3);
        }
    }

    /**
     * Holds the seven Parameters fields; the four enum fields are kept as raw numbers, so a number
     * this code doesn't know is still kept, written back and compared, while the getters report it
     * as UNRECOGNIZED.
     */
    public static final class Parameters extends GeneratedMessageV3 {

        /**
         * The shared all-defaults instance, also what an absent Request.parameters reads as.
         */
        public static Parameters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * toBuilder on the default instance skips merging, so this gives a builder at proto3
         * defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * AbstractParser.parseFrom parses through parsePartialFrom and then checks isInitialized,
         * which passes for parsed messages.
         */
        public static Parameters parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final com.google.protobuf.Parser<Parameters> getParserForType() {
            return PARSER;
        }

        /**
         * Returned as stored; ByteString is immutable.
         */
        public final ByteString getChallenge() {
            return challenge_;
        }

        /**
         * mode_ 2 gives TAP_TAP; a number past the declared values, e.g. 9, gives UNRECOGNIZED
         * while mode_ keeps 9.
         */
        public final ModeType getMode() {
            ModeType value = ModeType.forNumber(mode_);
            return value == null ? ModeType.UNRECOGNIZED : value;
        }

        /**
         * Same mapping as getMode, for os_ against AttestationType.
         */
        public final AttestationType getOs() {
            AttestationType value = AttestationType.forNumber(os_);
            return value == null ? AttestationType.UNRECOGNIZED : value;
        }

        /**
         * Same mapping, for authentication_.
         */
        public final AuthenticationType getAuthentication() {
            AuthenticationType value = AuthenticationType.forNumber(authentication_);
            return value == null ? AuthenticationType.UNRECOGNIZED : value;
        }

        /**
         * Same mapping, for encryption_.
         */
        public final EncryptionType getEncryption() {
            EncryptionType value = EncryptionType.forNumber(encryption_);
            return value == null ? EncryptionType.UNRECOGNIZED : value;
        }
        /**
         * The static block builds DEFAULT_INSTANCE before PARSER. toBuilder uses DEFAULT_INSTANCE
         * when the parser runs.
         */
        public static final ParametersParser PARSER;
        /**
         * Shared instance with every field at its default; toBuilder and the builders' merges
         * compare against it by identity.
         */
        public static final Parameters DEFAULT_INSTANCE;
        public volatile String audience_;
        public ByteString challenge_;
        public volatile String sdkVersion_;
        /**
         * The enum fields hold wire numbers; 0 is each enum's FOO_UNSPECIFIED value and is never
         * written.
         */
        public int mode_;
        public int os_;
        public int authentication_;
        public int encryption_;
        /**
         * -1 means not yet checked and 1 means initialised; 0, the Java default, reads as not
         * initialised.
         */
        public byte memoizedIsInitialized;

        static {
            // The default instance starts with empty strings and bytes, enum number 0 and its
            // initialisation flag at -1.
            Parameters parameters = new Parameters();
            parameters.audience_ = "";
            parameters.challenge_ = ByteString.EMPTY;
            parameters.sdkVersion_ = "";
            parameters.mode_ = 0;
            parameters.os_ = 0;
            parameters.authentication_ = 0;
            parameters.encryption_ = 0;
            parameters.memoizedIsInitialized = (byte) -1;
            parameters.audience_ = "";
            parameters.challenge_ = ByteString.EMPTY;
            parameters.sdkVersion_ = "";
            parameters.mode_ = 0;
            parameters.os_ = 0;
            parameters.authentication_ = 0;
            parameters.encryption_ = 0;
            DEFAULT_INSTANCE = parameters;
            PARSER = new ParametersParser();
        }

        /**
         * Leaves all fields at Java defaults; the static block fills in the proto3 defaults for
         * the default instance.
         */
        public Parameters() {
        }

        /**
         * GeneratedMessageV3 takes the builder's unknown fields here; buildPartial sets the other
         * fields afterwards.
         */
        public Parameters(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The first call binds the table's accessors by reflection; later calls find them ready
         * and return the same table.
         */
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Parameters_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(Parameters.class, Parameters.Builder.class);
            return fieldAccessorTable;
        }

        /**
         * proto3 has no required fields, so the first call stores 1 and later calls return true
         * from the cache.
         */
        public final boolean isInitialized() {
            byte byNum = this.memoizedIsInitialized;
            if (byNum == 1) {
                return true;
            } else if (byNum == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * A String is returned as is; anything else is taken as a ByteString, decoded as UTF-8 and
         * cached back in the field.
         */
        public final String getAudience() {
            Object audience = this.audience_;
            if (audience instanceof String) {
                return (String) audience;
            } else {
                ByteString bytes = (ByteString) audience;
                audience = bytes.toStringUtf8();
                this.audience_ = (String) audience;
                return (String) audience;
            }
        }

        /**
         * Same lazy decode as getAudience.
         */
        public final String getSdkVersion() {
            Object version = this.sdkVersion_;
            if (version instanceof String) {
                return (String) version;
            } else {
                ByteString ver = (ByteString) version;
                version = ver.toStringUtf8();
                this.sdkVersion_ = (String) version;
                return (String) version;
            }
        }

        public final AbstractMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Writes fields by number, skipping each at its default, then the unknown fields so they
         * round-trip; e.g. audience "a" alone gives 0A 01 61, tag 10 being field 1 with the
         * length-delimited wire type.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!isStringEmpty(this.audience_)) {
                writeString(output, 1, this.audience_);
            }

            if (!this.challenge_.isEmpty()) {
                output.writeBytes(2, this.challenge_);
            }

            if (!isStringEmpty(this.sdkVersion_)) {
                writeString(output, 3, this.sdkVersion_);
            }

            // Enums go out as int32 varints, the same bytes writeEnum would give and the size
            // computeEnumSize counts in getSerializedSize; e.g. mode TAP_TAP writes 20 02.
            int num = this.mode_;
            if (num != ModeType.FOO_UNSPECIFIED_4.getNumber()) {
                output.writeInt32(4, num);
            }

            num = this.os_;
            if (num != AttestationType.FOO_UNSPECIFIED_1.getNumber()) {
                output.writeInt32(5, num);
            }

            num = this.authentication_;
            if (num != AuthenticationType.FOO_UNSPECIFIED_2.getNumber()) {
                output.writeInt32(6, num);
            }

            num = this.encryption_;
            if (num != EncryptionType.FOO_UNSPECIFIED_3.getNumber()) {
                output.writeInt32(7, num);
            }

            // Unknown fields go last, whatever their numbers.
            this.unknownFields.writeTo(output);
        }

        /**
         * Computed once and kept in memoizedSize, whose -1 means not yet computed; the steps
         * mirror writeTo so the count matches the bytes written.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                int serializedSize = 0;
                if (!isStringEmpty(this.audience_)) {
                    // Plain assignment: the total is still 0 at this point.
                    serializedSize = computeStringSize(1, this.audience_);
                }

                if (!this.challenge_.isEmpty()) {
                    serializedSize += CodedOutputStream.computeBytesSize(2, this.challenge_);
                }

                if (!isStringEmpty(this.sdkVersion_)) {
                    serializedSize += computeStringSize(3, this.sdkVersion_);
                }

                int num = this.mode_;
                if (num != ModeType.FOO_UNSPECIFIED_4.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(4, num);
                }

                num = this.os_;
                if (num != AttestationType.FOO_UNSPECIFIED_1.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(5, num);
                }

                num = this.authentication_;
                if (num != AuthenticationType.FOO_UNSPECIFIED_2.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(6, num);
                }

                num = this.encryption_;
                if (num != EncryptionType.FOO_UNSPECIFIED_3.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(7, num);
                }

                // Unknown fields count too, since writeTo writes them.
                serializedSize += this.unknownFields.getSerializedSize();
                this.memoizedSize = serializedSize;
                return serializedSize;
            }
        }

        /**
         * Strings compare after decoding through their getters, the challenge by content and enums
         * by raw number, so unknown modes 9 and 10 differ though both read as UNRECOGNIZED;
         * unknown fields must match as well.
         */
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Parameters)) {
                // Another message type goes to AbstractMessage's descriptor-based comparison.
                return super.equals(other);
            } else {
                Parameters parameters = (Parameters) other;
                if (!this.getAudience().equals(parameters.getAudience())) {
                    return false;
                } else if (!this.challenge_.equals(parameters.challenge_)) {
                    return false;
                } else if (!this.getSdkVersion().equals(parameters.getSdkVersion())) {
                    return false;
                } else if (this.mode_ != parameters.mode_) {
                    return false;
                } else if (this.os_ != parameters.os_) {
                    return false;
                } else if (this.authentication_ != parameters.authentication_) {
                    return false;
                } else if (this.encryption_ != parameters.encryption_) {
                    return false;
                } else {
                    boolean result = this.unknownFields.equals(parameters.unknownFields);
                    return result;
                }
            }
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that comes out as 0 is
         * recomputed on each call.
         */
        public final int hashCode() {
            int hashCode = this.memoizedHashCode;
            if (hashCode != 0) {
                return hashCode;
            } else {
                // 779 is 19 * 41, the seed Response.hashCode spells out; each field then adds
                // (hash * 37 + number) * 53 plus its value's hash, enums by raw number.
                hashCode = Datamodel.internal_static_Parameters_descriptor.hashCode() + 779;
                hashCode = (hashCode * 37 + 1) * 53 + this.getAudience().hashCode();
                hashCode = (hashCode * 37 + 2) * 53 + this.challenge_.hashCode();
                hashCode = (hashCode * 37 + 3) * 53 + this.getSdkVersion().hashCode();
                hashCode = (hashCode * 37 + 4) * 53 + this.mode_;
                hashCode = (hashCode * 37 + 5) * 53 + this.os_;
                hashCode = (hashCode * 37 + 6) * 53 + this.authentication_;
                hashCode = (hashCode * 37 + 7) * 53 + this.encryption_;
                // Unknown fields are mixed in last, after multiplying by 29.
                hashCode = hashCode * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }
        }

        /**
         * An empty builder; the default instance has nothing to merge.
         */
        public final Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }


        /**
         * A non-default message is merged into a fresh builder, which copies only its non-default
         * fields and unknown fields and sets their presence bits.
         */
        public final Parameters.Builder toBuilder() {
            Parameters.Builder builder = new Parameters.Builder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }

        /**
         * A builder attached to builderParent, so that its changes mark the parent changed.
         */
        public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            Parameters.Builder builder = new Parameters.Builder(builderParent);
            builder.audience_ = "";
            builder.challenge_ = ByteString.EMPTY;
            builder.sdkVersion_ = "";
            builder.mode_ = 0;
            builder.os_ = 0;
            builder.authentication_ = 0;
            builder.encryption_ = 0;
            return builder;
        }

        /**
         * Setters store the value and set one presence bit each (audience 1, challenge 2,
         * sdkVersion 4, mode 8, os 16, authentication 32, encryption 64), which buildPartial reads
         * to pick the fields it copies.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            public final String getAudience() {
                return audience_;
            }

            /**
             * Null throws NullPointerException before any state changes; an empty string still
             * sets bit 1, and buildPartial copies it though writeTo omits it.
             */
            public final Builder setAudience(String value) {
                audience_ = Objects.requireNonNull(value);
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            public final ByteString getChallenge() {
                return challenge_;
            }

            /**
             * Same pattern, bit 2.
             */
            public final Builder setChallenge(ByteString value) {
                challenge_ = Objects.requireNonNull(value);
                bitField0_ |= 2;
                onChanged();
                return this;
            }

            public final String getSdkVersion() {
                return sdkVersion_;
            }

            /**
             * Same pattern, bit 4.
             */
            public final Builder setSdkVersion(String value) {
                sdkVersion_ = Objects.requireNonNull(value);
                bitField0_ |= 4;
                onChanged();
                return this;
            }

            /**
             * Unlike Parameters.getMode, an unknown number gives null here, not UNRECOGNIZED.
             */
            public final ModeType getMode() {
                return ModeType.forNumber(mode_);
            }

            /**
             * UNRECOGNIZED throws IllegalArgumentException from getNumber and null throws
             * NullPointerException, both before the field changes.
             */
            public final Builder setMode(ModeType value) {
                mode_ = value.getNumber();
                bitField0_ |= 8;
                onChanged();
                return this;
            }

            public final AttestationType getOs() {
                return AttestationType.forNumber(os_);
            }

            /**
             * Same rules as setMode; bit 16.
             */
            public final Builder setOs(AttestationType value) {
                os_ = value.getNumber();
                bitField0_ |= 16;
                onChanged();
                return this;
            }

            public final AuthenticationType getAuthentication() {
                return AuthenticationType.forNumber(authentication_);
            }

            /**
             * Same rules; bit 32.
             */
            public final Builder setAuthentication(AuthenticationType value) {
                authentication_ = value.getNumber();
                bitField0_ |= 32;
                onChanged();
                return this;
            }

            public final EncryptionType getEncryption() {
                return EncryptionType.forNumber(encryption_);
            }

            /**
             * Same rules; bit 64.
             */
            public final Builder setEncryption(EncryptionType value) {
                encryption_ = value.getNumber();
                bitField0_ |= 64;
                onChanged();
                return this;
            }
            /**
             * Presence bits as the setters assign them; 0 means nothing set.
             */
            public int bitField0_;
            public String audience_;
            public ByteString challenge_;
            public String sdkVersion_;
            public int mode_;
            public int os_;
            public int authentication_;
            public int encryption_;

            /**
             * Starts at proto3 defaults with no parent; toBuilder and newBuilder use this one.
             */
            public Builder() {
                super((GeneratedMessageV3.BuilderParent) null);
                this.audience_ = "";
                this.challenge_ = ByteString.EMPTY;
                this.sdkVersion_ = "";
                this.mode_ = 0;
                this.os_ = 0;
                this.authentication_ = 0;
                this.encryption_ = 0;
            }

            /**
             * This constructor leaves every field at its Java default, including null strings.
             * newBuilderForType(GeneratedMessageV3.BuilderParent) assigns the proto defaults afterwards.
             */
            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
            }

            /**
             * The static descriptor from Datamodel; reading it initialises Datamodel first.
             */
            public final Descriptors.Descriptor getDescriptorForType() {
                return Datamodel.internal_static_Parameters_descriptor;
            }

            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Parameters_fieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(Parameters.class, Parameters.Builder.class);
                return fieldAccessorTable;
            }

            /**
             * Nothing is required in proto3, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            public final AbstractMessage getDefaultInstanceForType() {
                return Parameters.DEFAULT_INSTANCE;
            }


            /**
             * buildPartial leaves the flag at -1, so isInitialized returns true and the exception
             * branch is not reached.
             */
            public final Parameters build() {
                Parameters parameters = this.buildPartial();
                if (!parameters.isInitialized()) {
                    throw Builder.newUninitializedMessageException(parameters);
                }
                return parameters;
            }


            /**
             * Starts every field at its default and copies only fields whose bit is set; e.g.
             * after setMode(TAP) alone the message has mode_ 1 and defaults elsewhere. The builder
             * keeps its state, so it can build again.
             */
            public final Parameters buildPartial() {
                // The constructor takes this builder's unknown fields.
                Parameters parameters = new Parameters(this);
                parameters.audience_ = "";
                parameters.challenge_ = ByteString.EMPTY;
                parameters.sdkVersion_ = "";
                parameters.mode_ = 0;
                parameters.os_ = 0;
                parameters.authentication_ = 0;
                parameters.encryption_ = 0;
                parameters.memoizedIsInitialized = (byte) -1;
                int bitField0_ = this.bitField0_;
                // No bit set gives a message of defaults.
                if (bitField0_ != 0) {
                    if ((bitField0_ & 1) != 0) {
                        parameters.audience_ = this.audience_;
                    }

                    if ((bitField0_ & 2) != 0) {
                        parameters.challenge_ = this.challenge_;
                    }

                    if ((bitField0_ & 4) != 0) {
                        parameters.sdkVersion_ = this.sdkVersion_;
                    }

                    if ((bitField0_ & 8) != 0) {
                        parameters.mode_ = this.mode_;
                    }

                    if ((bitField0_ & 16) != 0) {
                        parameters.os_ = this.os_;
                    }

                    if ((bitField0_ & 32) != 0) {
                        parameters.authentication_ = this.authentication_;
                    }

                    if ((bitField0_ & 64) != 0) {
                        parameters.encryption_ = this.encryption_;
                    }
                }

                // onBuilt marks the builder clean, so its next change notifies a parent again.
                this.onBuilt();
                return parameters;
            }

            /**
             * A Parameters takes the typed path below; any other message goes through the
             * superclass's reflective merge.
             */
            public final Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof Parameters) {
                    this.mergeFrom((Parameters) message);
                    return this;
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }


            /**
             * Only non-default values in parameters overwrite this builder's, each setting its
             * bit; e.g. own mode TAP merged with mode 0 stays TAP, with mode TAP_TAP becomes
             * TAP_TAP. Merging the default instance changes nothing.
             */
            public final void mergeFrom(Parameters parameters) {
                if (parameters == Parameters.DEFAULT_INSTANCE) {
                    return;
                }

                if (!parameters.getAudience().isEmpty()) {
                    this.audience_ = parameters.audience_;
                    this.bitField0_ |= 1;
                    this.onChanged();
                }

                // Compared by identity with ByteString.EMPTY, so an empty challenge held in
                // another ByteString instance is still copied and marked set.
                if (parameters.challenge_ != ByteString.EMPTY) {
                    ByteString value = parameters.challenge_;
                    // getClass() throws NullPointerException on null.
                    value.getClass();
                    this.challenge_ = value;
                    this.bitField0_ |= 2;
                    this.onChanged();
                }

                if (!parameters.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = parameters.sdkVersion_;
                    this.bitField0_ |= 4;
                    this.onChanged();
                }

                int newFlags = parameters.mode_;
                if (newFlags != 0) {
                    this.mode_ = newFlags;
                    this.bitField0_ |= 8;
                    this.onChanged();
                }

                newFlags = parameters.os_;
                if (newFlags != 0) {
                    this.os_ = newFlags;
                    this.bitField0_ |= 16;
                    this.onChanged();
                }

                newFlags = parameters.authentication_;
                if (newFlags != 0) {
                    this.authentication_ = newFlags;
                    this.bitField0_ |= 32;
                    this.onChanged();
                }

                newFlags = parameters.encryption_;
                if (newFlags != 0) {
                    this.encryption_ = newFlags;
                    this.bitField0_ |= 64;
                    this.onChanged();
                }

                // Unknown fields accumulate rather than replace.
                this.mergeUnknownFields(parameters.unknownFields);
                this.onChanged();
            }

            /**
             * Delegates to mergeFrom_2, which reads until end of input or an end-group tag.
             */
            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                this.mergeFrom_2(codedInputStream, extensionRegistryLite);
                return this;
            }

            /**
             * Each tag is (field number << 3) | wire type: 10, 18 and 26 are fields 1 to 3
             * length-delimited, 32 to 56 fields 4 to 7 as varints. A repeated field number
             * overwrites the earlier value; a known number with another wire type, e.g. tag 34,
             * falls to the unknown fields and leaves sdkVersion unset.
             */
            public final void mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    // Throws NullPointerException for a null registry.
                    extensionRegistryLite.getClass();
                    boolean block = false;

                    while (!block) {
                        try {
                            try {
                                int tag = codedInputStream.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // Invalid UTF-8 throws InvalidProtocolBufferException.
                                        this.audience_ = codedInputStream.readStringRequireUtf8();
                                        this.bitField0_ |= 1;
                                    } else if (tag == 18) {
                                        this.challenge_ = codedInputStream.readBytes();
                                        this.bitField0_ |= 2;
                                    } else if (tag == 26) {
                                        this.sdkVersion_ = codedInputStream.readStringRequireUtf8();
                                        this.bitField0_ |= 4;
                                    } else if (tag == 32) {
                                        // The raw number is kept, so enum numbers this code
                                        // doesn't know are kept too.
                                        this.mode_ = codedInputStream.readRawVarint32();
                                        this.bitField0_ |= 8;
                                    } else if (tag == 40) {
                                        this.os_ = codedInputStream.readRawVarint32();
                                        this.bitField0_ |= 16;
                                    } else if (tag == 48) {
                                        this.authentication_ = codedInputStream.readRawVarint32();
                                        this.bitField0_ |= 32;
                                    } else if (tag == 56) {
                                        this.encryption_ = codedInputStream.readRawVarint32();
                                        this.bitField0_ |= 64;
                                    } else if (!this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream)) {
                                        block = true;
                                    }
                                } else {
                                    // Tag 0 means the input is exhausted.
                                    block = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // An InvalidProtocolBufferException that wraps an IOException is
                                // replaced by that IOException.
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable e) {
                            // Listeners hear of the fields read so far even when reading fails.
                            this.onChanged();
                            throw e;
                        }
                    }

                    this.onChanged();
                } catch (Throwable e) {
                    // Rethrows unchanged; checked IOExceptions pass without a throws clause and
                    // are converted by ParametersParser.
                    throw sneakyThrow(e);
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.mergeUnknownFields(unknownFieldSet);
                return this;
            }

            /**
             * T is inferred as an unchecked type at the call site and the cast is erased, so any
             * Throwable leaves unchanged without a throws clause.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        }
    }

    /**
     * Parses into a fresh builder and returns buildPartial; AbstractParser's parseFrom adds the
     * initialisation check.
     */
    public static final class ParametersParser extends AbstractParser<Parameters> {
        public final Parameters parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                // An empty builder with no parent.
                Parameters.Builder builder = Parameters.DEFAULT_INSTANCE.toBuilder();
                try {
                    // mergeFrom_2 throws these checked exceptions without declaring them
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    builder.mergeFrom_2(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e2) {
                    // The partial message is built and dropped, so the rethrown exception carries
                    // none, unlike MessageParser's.
                    builder.buildPartial();
                    throw e2;
                } catch (UninitializedMessageException e3) {
                    // UninitializedMessageException is converted to
                    // InvalidProtocolBufferException.
                    InvalidProtocolBufferException invalid = e3.asInvalidProtocolBufferException();
                    builder.buildPartial();
                    throw invalid;
                } catch (IOException e4) {
                    // Any other IOException is wrapped with its message.
                    InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e4.getMessage(), e4);
                    builder.buildPartial();
                    throw invalid;
                }
                // buildPartial, not build: whether the result is initialised is checked by the
                // caller.
                return builder.buildPartial();
            } catch (Throwable e) {
                // Rethrows the InvalidProtocolBufferException past this method's missing throws
                // clause.
                throw sneakyThrow(e);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Three optional sub-messages: parameters (1), signedData (2), message (3). Presence is a
     * non-null field, not a bit; getters turn null into the default instance, so only the field
     * itself tells absent from present but empty.
     */
    public static final class Request extends GeneratedMessageV3 {

        /**
         * toBuilder on the default instance gives a new parentless builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses through PARSER; the initialisation check AbstractParser adds then passes.
         */
        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final com.google.protobuf.Parser<Request> getParserForType() {
            return PARSER;
        }
        /**
         * All three fields null: an empty Request.
         */
        public static final Request DEFAULT_INSTANCE;
        public static final RequestParser PARSER;
        public byte memoizedIsInitialized;
        /**
         * null means absent from the wire form, equals and hashCode alike.
         */
        public Message message_;
        public Parameters parameters_;
        public SignedData signedData_;

        public Request(GeneratedMessageV3.Builder<?> generatedMessageV3$Builder) {
            super(generatedMessageV3$Builder);
        }

        /**
         * Presence must match before values are compared, so a Request with an empty parameters
         * differs from one without, though getParameters returns equal messages for both.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request datamodel$Request = (Request) obj;
            if ((this.parameters_ != null) != (datamodel$Request.parameters_ != null)) {
                return false;
            }
            if (this.parameters_ != null && !getParameters().equals(datamodel$Request.getParameters())) {
                return false;
            }
            if ((this.signedData_ != null) != (datamodel$Request.signedData_ != null)) {
                return false;
            }
            if (this.signedData_ != null && !getSignedData().equals(datamodel$Request.getSignedData())) {
                return false;
            }
            if ((this.message_ != null) != (datamodel$Request.message_ != null)) {
                return false;
            }
            return (this.message_ == null || getMessage().equals(datamodel$Request.getMessage())) && this.unknownFields.equals(datamodel$Request.unknownFields);
        }

        @Override
        public final AbstractMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Never returns null; absent reads as Message.DEFAULT_INSTANCE.
         */
        public final Message getMessage() {
            Message datamodel$Message = this.message_;
            return datamodel$Message == null ? Message.DEFAULT_INSTANCE : datamodel$Message;
        }

        /**
         * Same null-to-default rule as getMessage.
         */
        public final Parameters getParameters() {
            Parameters datamodel$Parameters = this.parameters_;
            return datamodel$Parameters == null ? Parameters.DEFAULT_INSTANCE : datamodel$Parameters;
        }

        /**
         * Sizes only present fields; computeMessageSize counts the tag, the length prefix and the
         * nested message's own size, which that message caches.
         */
        @Override
        public final int getSerializedSize() {
            int computeMessageSize;
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            if (this.parameters_ != null) {
                computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, getParameters());
            } else {
                computeMessageSize = 0;
            }
            if (this.signedData_ != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, getSignedData());
            }
            if (this.message_ != null) {
                computeMessageSize += CodedOutputStream.computeMessageSize(3, getMessage());
            }
            // Unknown fields add their own size.
            int serializedSize = this.unknownFields.getSerializedSize() + computeMessageSize;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Same null-to-default rule.
         */
        public final SignedData getSignedData() {
            SignedData datamodel$SignedData = this.signedData_;
            return datamodel$SignedData == null ? SignedData.DEFAULT_INSTANCE : datamodel$SignedData;
        }

        /**
         * Same seed and steps as Parameters, but an absent field adds no step, so absent and
         * empty-present fields hash differently, as they compare differently.
         */
        @Override
        public final int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = Datamodel.internal_static_Request_descriptor.hashCode() + 779;
            if (this.parameters_ != null) {
                hashCode = hashStep(hashCode, 37, 1, 53) + getParameters().hashCode();
            }
            if (this.signedData_ != null) {
                hashCode = hashStep(hashCode, 37, 2, 53) + getSignedData().hashCode();
            }
            if (this.message_ != null) {
                hashCode = hashStep(hashCode, 37, 3, 53) + getMessage().hashCode();
            }
            // 29 times the field hash, plus the unknown fields' hash.
            int hashCode2 = this.unknownFields.hashCode() + (hashCode * 29);
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * Binds accessors by reflection on the first call.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable generatedMessageV3$FieldAccessorTable = Datamodel.internal_static_Request_fieldAccessorTable;
            generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            return generatedMessageV3$FieldAccessorTable;
        }

        /**
         * No required fields: the first call stores 1 and later calls return it.
         */
        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Empty builder from the default instance.
         */
        @Override
        public final Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A builder whose changes reach the given parent.
         */
        @Override
        public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent viewModelProvider) {
            return new Request.Builder(viewModelProvider);
        }


        /**
         * A new parentless builder, merged from this message unless this is the default instance.
         */
        @Override
        public final Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Request.Builder(null) : new Request.Builder(null).mergeFrom(this);
        }

        /**
         * Each present field is written as a length-delimited sub-message in field order; e.g. a
         * Request holding only an empty message writes 1A 00.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream$ArrayEncoder) throws IOException {
            if (this.parameters_ != null) {
                codedOutputStream$ArrayEncoder.writeMessage(1, getParameters());
            }
            if (this.signedData_ != null) {
                codedOutputStream$ArrayEncoder.writeMessage(2, getSignedData());
            }
            if (this.message_ != null) {
                codedOutputStream$ArrayEncoder.writeMessage(3, getMessage());
            }
            this.unknownFields.writeTo(codedOutputStream$ArrayEncoder);
        }

        /**
         * Used for the default instance; built messages come through the builder constructor.
         */
        public Request() {
        }

        static {
            // No fields set; the -1 flag means initialisation not yet checked.
            Request datamodel$Request = new Request();
            datamodel$Request.memoizedIsInitialized = (byte) -1;
            DEFAULT_INSTANCE = datamodel$Request;
            PARSER = new RequestParser();
        }

        /**
         * Builder for Request, holding three optional message fields: parameters (field 1), signedData
         * (field 2) and message (field 3). Each field is held either as a plain value or, once a nested
         * builder is asked for, in its SingleFieldBuilderV3; never both, since creating the SingleFieldBuilderV3 nulls the plain value.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            /**
             * Presence bits: 1 = parameters, 2 = signedData, 4 = message. buildPartial copies a field
             * into the message only when its bit is set.
             */
            public int bitField0_;
            public SingleFieldBuilderV3 messageBuilder_;
            public Message message_;
            public SingleFieldBuilderV3 parametersBuilder_;
            public Parameters parameters_;
            public SingleFieldBuilderV3 signedDataBuilder_;
            public SignedData signedData_;

            /**
             * Reads from the stream through mergeFrom_2.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                mergeFrom_2(codedInputStream, extensionRegistryLite);
                return this;
            }



            /**
             * buildPartial leaves -1, so isInitialized answers true and build returns the message.
             */
            @Override
            public final Request build() {
                Request buildPartialRequest = buildPartial();
                if (buildPartialRequest.isInitialized()) {
                    return buildPartialRequest;
                }
                throw Builder.newUninitializedMessageException(buildPartialRequest);
            }

            /**
             * For each field whose bit is set, its nested builder is built if one exists, else the
             * plain value is taken; fields with no bit stay null, that is absent.
             */
            @Override
            public final Request buildPartial() {
                Request datamodel$Request = new Request(this);
                datamodel$Request.memoizedIsInitialized = (byte) -1;
                int bits = this.bitField0_;
                if (bits != 0) {
                    if ((bits & 1) != 0) {
                        SingleFieldBuilderV3 latch = this.parametersBuilder_;
                        datamodel$Request.parameters_ = latch == null ? this.parameters_ : (Parameters) latch.build();
                    }
                    if ((bits & 2) != 0) {
                        SingleFieldBuilderV3 latch2 = this.signedDataBuilder_;
                        datamodel$Request.signedData_ = latch2 == null ? this.signedData_ : (SignedData) latch2.build();
                    }
                    if ((bits & 4) != 0) {
                        SingleFieldBuilderV3 latch3 = this.messageBuilder_;
                        datamodel$Request.message_ = latch3 == null ? this.message_ : (Message) latch3.build();
                    }
                }
                onBuilt();
                return datamodel$Request;
            }

            @Override
            public final Builder mergeFrom(com.google.protobuf.Message abstractMessage) {
                if (abstractMessage instanceof Request) {
                    mergeFrom((Request) abstractMessage);
                } else {
                    super.mergeFrom(abstractMessage);
                }
                return this;
            }

            /**
             * Tags 10, 18 and 26 are each read into the field's nested builder, so a sub-message
             * seen twice is merged, not replaced, and the field moves from the plain value into
             * that builder; bytes 1A 00 give a present but empty message.
             */
            public final Request.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    extensionRegistryLite.getClass();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int readTag = codedInputStream.readTag();
                                if (readTag != 0) {
                                    if (readTag != 10) {
                                        if (readTag != 18) {
                                            if (readTag != 26) {
                                                // Other tags go to the unknown fields; false means
                                                // an end-group tag and stops the loop.
                                                if (!getUnknownFieldSetBuilder().mergeFieldFrom(readTag, codedInputStream)) {
                                                    done = true;
                                                }
                                            } else {
                                                codedInputStream.readMessage(getMessageFieldBuilder().getBuilder(), extensionRegistryLite);
                                                this.bitField0_ |= 4;
                                            }
                                        } else {
                                            codedInputStream.readMessage(getSignedDataFieldBuilder().getBuilder(), extensionRegistryLite);
                                            this.bitField0_ |= 2;
                                        }
                                    } else {
                                        codedInputStream.readMessage(getParametersFieldBuilder().getBuilder(), extensionRegistryLite);
                                        this.bitField0_ |= 1;
                                    }
                                } else {
                                    // Tag 0: end of input.
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable e) {
                            // Listeners hear of what was read, then the failure propagates.
                            onChanged();
                            throw e;
                        }
                    }
                    onChanged();
                    return this;
                } catch (Throwable undeclared) {
                    // Rethrows checked exceptions undeclared, for RequestParser to convert.
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * For each field present in request, the other's message is taken by reference when
             * this builder has no value yet or only the default; otherwise the two are merged
             * field by field in a nested builder, e.g. own parameters with audience "a" merged
             * with parameters holding mode TAP gives both.
             */
            public final Request.Builder mergeFrom(Request request) {
                if (request == Request.DEFAULT_INSTANCE) {
                    return this;
                }
                if (request.parameters_ != null) {
                    Parameters parameters = request.getParameters();
                    SingleFieldBuilderV3 latch = this.parametersBuilder_;
                    if (latch == null) {
                        Parameters current = this.parameters_;
                        // An unset bit, null or the default instance all count as no value.
                        if ((this.bitField0_ & 1) == 0 || current == null || current == Parameters.DEFAULT_INSTANCE) {
                            this.parameters_ = parameters;
                        } else {
                            getParametersBuilder().mergeFrom(parameters);
                        }
                    } else {
                        // An existing nested builder merges the value in.
                        latch.mergeFrom(parameters);
                    }
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (request.signedData_ != null) {
                    SignedData signedData = request.getSignedData();
                    SingleFieldBuilderV3 latch2 = this.signedDataBuilder_;
                    if (latch2 == null) {
                        SignedData current = this.signedData_;
                        if ((this.bitField0_ & 2) == 0 || current == null || current == SignedData.DEFAULT_INSTANCE) {
                            this.signedData_ = signedData;
                        } else {
                            getSignedDataBuilder().mergeFrom(signedData);
                        }
                    } else {
                        latch2.mergeFrom(signedData);
                    }
                    this.bitField0_ |= 2;
                    onChanged();
                }
                if (request.message_ != null) {
                    Message message = request.getMessage();
                    SingleFieldBuilderV3 latch3 = this.messageBuilder_;
                    if (latch3 == null) {
                        Message current = this.message_;
                        if ((this.bitField0_ & 4) == 0 || current == null || current == Message.DEFAULT_INSTANCE) {
                            this.message_ = message;
                        } else {
                            getMessageBuilder().mergeFrom(message);
                        }
                    } else {
                        latch3.mergeFrom(message);
                    }
                    this.bitField0_ |= 4;
                    onChanged();
                }
                // Unknown fields are appended.
                mergeUnknownFields(request.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final AbstractMessage getDefaultInstanceForType() {
                return Request.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return Datamodel.internal_static_Request_descriptor;
            }

            /**
             * Sets bit 4 even if the caller only reads, so the next build has the message present.
             */
            public final Message.Builder getMessageBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (Message.Builder) getMessageFieldBuilder().getBuilder();
            }

            /**
             * Creates the SingleFieldBuilderV3 on first use, seeded with the current value, or with the default instance
             * when the value is null. From then on message_ is null and the SingleFieldBuilderV3 holds the value.
             */
            public final SingleFieldBuilderV3 getMessageFieldBuilder() {
                SingleFieldBuilderV3 latch = this.messageBuilder_;
                if (latch == null) {
                    Message datamodel$Message = this.message_;
                    if (latch == null) {
                        datamodel$Message = datamodel$Message == null ? Message.DEFAULT_INSTANCE : datamodel$Message;
                    } else {
                        datamodel$Message = (Message) latch.getMessage();
                    }
                    // getParentForChildren lets changes in the nested builder mark this builder
                    // changed; the current clean state is passed on.
                    this.messageBuilder_ = new SingleFieldBuilderV3(datamodel$Message, getParentForChildren(), isClean());
                    this.message_ = null;
                }
                return this.messageBuilder_;
            }

            /**
             * Sets bit 1 and returns the nested Parameters builder.
             */
            public final Parameters.Builder getParametersBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (Parameters.Builder) getParametersFieldBuilder().getBuilder();
            }

            /**
             * The same lazy hand-over as getMessageFieldBuilder, for parameters_.
             */
            public final SingleFieldBuilderV3 getParametersFieldBuilder() {
                SingleFieldBuilderV3 latch = this.parametersBuilder_;
                if (latch == null) {
                    Parameters datamodel$Parameters = this.parameters_;
                    if (latch == null) {
                        datamodel$Parameters = datamodel$Parameters == null ? Parameters.DEFAULT_INSTANCE : datamodel$Parameters;
                    } else {
                        datamodel$Parameters = (Parameters) latch.getMessage();
                    }
                    this.parametersBuilder_ = new SingleFieldBuilderV3(datamodel$Parameters, getParentForChildren(), isClean());
                    this.parameters_ = null;
                }
                return this.parametersBuilder_;
            }

            /**
             * Sets bit 2 and returns the nested SignedData builder.
             */
            public final SignedData.Builder getSignedDataBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (SignedData.Builder) getSignedDataFieldBuilder().getBuilder();
            }

            /**
             * The same hand-over, for signedData_.
             */
            public final SingleFieldBuilderV3 getSignedDataFieldBuilder() {
                SingleFieldBuilderV3 latch = this.signedDataBuilder_;
                if (latch == null) {
                    SignedData datamodel$SignedData = this.signedData_;
                    if (latch == null) {
                        datamodel$SignedData = datamodel$SignedData == null ? SignedData.DEFAULT_INSTANCE : datamodel$SignedData;
                    } else {
                        datamodel$SignedData = (SignedData) latch.getMessage();
                    }
                    this.signedDataBuilder_ = new SingleFieldBuilderV3(datamodel$SignedData, getParentForChildren(), isClean());
                    this.signedData_ = null;
                }
                return this.signedDataBuilder_;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable generatedMessageV3$FieldAccessorTable = Datamodel.internal_static_Request_fieldAccessorTable;
                generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
                return generatedMessageV3$FieldAccessorTable;
            }

            /**
             * Nothing is required, so a builder is always ready.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }


            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.mergeUnknownFields(unknownFieldSet);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                return this;
            }

            /**
             * A null parent for top-level builders, as toBuilder passes.
             */
            public Builder(GeneratedMessageV3.BuilderParent viewModelProvider) {
                super(viewModelProvider);
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Same steps as ParametersParser: fresh builder, read, buildPartial, and every failure
     * rethrown as InvalidProtocolBufferException without the partial message.
     */
    public static final class RequestParser extends AbstractParser<Request> {
        public final Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                Request.Builder builder = Request.DEFAULT_INSTANCE.toBuilder();
                try {
                    // mergeFrom_2 throws these checked exceptions without declaring them
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    builder.mergeFrom_2(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e2) {
                    builder.buildPartial();
                    throw e2;
                } catch (UninitializedMessageException e3) {
                    InvalidProtocolBufferException invalid = e3.asInvalidProtocolBufferException();
                    builder.buildPartial();
                    throw invalid;
                } catch (IOException e4) {
                    InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e4.getMessage(), e4);
                    builder.buildPartial();
                    throw invalid;
                }
                return builder.buildPartial();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Two optional sub-messages with presence by non-null field: signedData is field 1 and message
     * field 2, each one lower than in Request, where parameters takes field 1.
     */
    public static final class Response extends
        GeneratedMessageV3 {

      /**
       * The shared empty Response.
       */
      public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parses via PARSER; the initialisation check that follows passes.
       */
      public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      @Override
      public final com.google.protobuf.Parser<Response> getParserForType() {
        return PARSER;
      }
      public static final Response DEFAULT_INSTANCE;

      public byte memoizedIsInitialized;
      /**
       * Field numbers that hashCode mixes in.
       */
      public static final int SIGNED_DATA_FIELD_NUMBER = 1;
      public SignedData signedData_;

      /**
       * Takes the builder's unknown fields; buildPartial sets the rest.
       */
      public Response(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      public static final int MESSAGE_FIELD_NUMBER = 2;
      public Message message_;

      /**
       * Binds accessors by reflection on the first call.
       */
      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Datamodel.internal_static_Response_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
            Response.class, Response.Builder.class);
        return table;
      }

      /**
       * Absent reads as Message.DEFAULT_INSTANCE.
       */
      public final Message getMessage() {
        return message_ == null ? Message.DEFAULT_INSTANCE : message_;
      }

      /**
       * The first call stores 1; later calls return it.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes field 1 then field 2, each only when present, then the unknown fields; a present
       * empty signedData writes 0A 00.
       */
      @Override
      public final void writeTo(CodedOutputStream output)
                          throws IOException {
        if (signedData_ != null) {
          output.writeMessage(1, getSignedData());
        }
        if (message_ != null) {
          output.writeMessage(2, getMessage());
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached after the first call; counts only present fields.
       */
      @Override
      public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (signedData_ != null) {
          size += CodedOutputStream
            .computeMessageSize(1, getSignedData());
        }
        if (message_ != null) {
          size += CodedOutputStream
            .computeMessageSize(2, getMessage());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence must match, then values, then unknown fields.
       */
      @Override
      public final boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Response)) {
          return super.equals(obj);
        }
        Response other = (Response) obj;

        if (((signedData_ != null) != (other.signedData_ != null))) return false;
        if (signedData_ != null) {
          if (!getSignedData()
              .equals(other.getSignedData())) return false;
        }
        if (((message_ != null) != (other.message_ != null))) return false;
        if (message_ != null) {
          if (!getMessage()
              .equals(other.getMessage())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * The other messages' seed spelled out: 19 * 41 = 779 plus the descriptor hash, then (hash *
       * 37 + field number) * 53 plus the value hash for each present field.
       */
      @Override
      public final int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + Datamodel.internal_static_Response_descriptor.hashCode();
        if (signedData_ != null) {
          hash = (37 * hash) + SIGNED_DATA_FIELD_NUMBER;
          hash = (53 * hash) + getSignedData().hashCode();
        }
        if (message_ != null) {
          hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
          hash = (53 * hash) + getMessage().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Created after DEFAULT_INSTANCE in the static block.
       */
      public static final ResponseParser PARSER;

      static {
        // Empty instance with initialisation flag -1.
        Response defaultInstance = new Response();
        defaultInstance.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new ResponseParser();
      }

      @Override
      public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * An empty builder.
       */
      @Override
      public final Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

      /**
       * Leaves both fields null, that is absent.
       */
      public Response() {

      }


      /**
       * A parentless builder, merged from this message unless it is the default.
       */
      @Override
      public final Response.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Response.Builder(null) : new Response.Builder(null).mergeFrom(this);
      }

        /**
         * Same null-to-default rule as getMessage.
         */
        public final SignedData getSignedData() {
          return signedData_ == null ? SignedData.DEFAULT_INSTANCE : signedData_;
        }

      /**
       * A builder that reports changes to the given parent.
       */
      @Override
      public final Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Response.Builder(parent);
      }

        /**
         * Setters replace a field's value, mergeFrom merges into it, and a field read from a
         * stream lives in its nested builder from then on.
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> {

          /**
           * Replaces rather than merges; with a nested builder the value goes into it through
           * setMessage. Sets bit 1.
           */
          public final Builder setSignedData(SignedData value) {
            if (signedDataBuilder_ == null) {
              signedData_ = Objects.requireNonNull(value);
            } else {
              signedDataBuilder_.setMessage(value);
            }
            bitField0_ |= 1;
            onChanged();
            return this;
          }

          /**
           * Builds the SignedData builder first; that build can't fail, as SignedData requires no
           * field.
           */
          public final Builder setSignedData(SignedData.Builder builder) {
            return setSignedData(builder.build());
          }

          /**
           * Same as setSignedData, for message and bit 2.
           */
          public final Builder setMessage(Message value) {
            if (messageBuilder_ == null) {
              message_ = Objects.requireNonNull(value);
            } else {
              messageBuilder_.setMessage(value);
            }
            bitField0_ |= 2;
            onChanged();
            return this;
          }
          /**
           * Bit 0x1 marks signedData as set and bit 0x2 marks message as set; buildPartial copies only
           * the marked fields.
           */
          public int bitField0_;

          public SignedData signedData_;
          public SingleFieldBuilderV3 signedDataBuilder_;

          public Message message_;
          public SingleFieldBuilderV3 messageBuilder_;

          /**
           * Binds accessors by reflection on the first call.
           */
          @Override
          public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Datamodel.internal_static_Response_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                Response.class, Response.Builder.class);
            return table;
          }

          /**
           * A null parent for top-level builders, as toBuilder passes.
           */
          public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
          }

          @Override
          public final Descriptors.Descriptor getDescriptorForType() {
            return Datamodel.internal_static_Response_descriptor;
          }

          @Override
          public final AbstractMessage getDefaultInstanceForType() {
            return Response.DEFAULT_INSTANCE;
          }


          /**
           * buildPartial leaves -1, so the check passes.
           */
          @Override
          public final Response build() {
            Response result = buildPartial();
            if (!result.isInitialized()) {
              throw Builder.newUninitializedMessageException(result);
            }
            return result;
          }


          /**
           * Each field with its bit set comes from its nested builder if one exists, else the
           * plain value; fields without a bit stay null.
           */
          @Override
          public final Response buildPartial() {
            Response result = new Response(this);
            result.memoizedIsInitialized = -1;
            int from_bitField0_ = bitField0_;
            if (from_bitField0_ != 0) {
              if (((from_bitField0_ & 0x00000001) != 0)) {
                result.signedData_ = signedDataBuilder_ == null
                    ? signedData_
                    : (SignedData) signedDataBuilder_.build();
              }
              if (((from_bitField0_ & 0x00000002) != 0)) {
                result.message_ = messageBuilder_ == null
                    ? message_
                    : (Message) messageBuilder_.build();
              }
            }
            onBuilt();
            return result;
          }

          /**
           * Same-type messages take the typed merge; others the superclass's reflective merge.
           */
          @Override
          public final Builder mergeFrom(com.google.protobuf.Message other) {
            mergeFromMessage(other);
            return this;
          }


          public final Response.Builder mergeFromMessage(com.google.protobuf.Message other) {
            if (other instanceof Response) {
              return mergeFrom((Response)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Same rule as Request's merge: take the other's message when this builder has none or
           * only the default, otherwise merge through the nested builder.
           */
          public final Response.Builder mergeFrom(Response other) {
            if (other == Response.DEFAULT_INSTANCE) return this;
            if (other.signedData_ != null) {
              SignedData value = other.getSignedData();
              if (signedDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0) &&
                    signedData_ != null &&
                    signedData_ != SignedData.DEFAULT_INSTANCE) {
                  bitField0_ |= 0x00000001;
                  onChanged();
                  ((SignedData.Builder) getSignedDataFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                  signedData_ = value;
                }
              } else {
                signedDataBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000001;
              onChanged();
            }
            if (other.message_ != null) {
              Message value = other.getMessage();
              if (messageBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
                    message_ != null &&
                    message_ != Message.DEFAULT_INSTANCE) {
                  bitField0_ |= 0x00000002;
                  onChanged();
                  ((Message.Builder) getMessageFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                  message_ = value;
                }
              } else {
                messageBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000002;
              onChanged();
            }
            // Unknown fields are appended.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          @Override
          public final boolean isInitialized() {
            return true;
          }

          @Override
          public final Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
            mergeFromInput(input, extensionRegistry);
            return this;
          }

          /**
           * Tag 10 reads signedData and tag 18 message, each into its nested builder so repeats
           * merge; the finally block notifies listeners whether reading ends normally or fails.
           */
          public final Response.Builder mergeFromInput(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
            try {
              extensionRegistry.getClass();
              boolean done = false;
              try {
                while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 10: {
                      input.readMessage(
                          getSignedDataFieldBuilder().getBuilder(),
                          extensionRegistry);
                      bitField0_ |= 0x00000001;
                      break;
                    } // case 10
                    case 18: {
                      input.readMessage(
                          getMessageFieldBuilder().getBuilder(),
                          extensionRegistry);
                      bitField0_ |= 0x00000002;
                      break;
                    } // case 18
                    default: {
                      if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                        done = true; // was an endgroup tag
                      }
                      break;
                    } // default:
                  } // switch (tag)
                } // while (!done)
              } catch (InvalidProtocolBufferException e) {
                // An IOException wrapped in InvalidProtocolBufferException is rethrown unwrapped.
                throw e.unwrapIOException();
              } finally {
                onChanged();
              } // finally
              return this;
            } catch (Throwable thrown) {
              // Rethrown undeclared for ResponseParser to convert.
              throw sneakyThrow(thrown);
            }
          }

            /**
             * Creates the nested builder on first use, from the current value or the default;
             * signedData_ is then null and the nested builder holds the value.
             */
            public final SingleFieldBuilderV3 getSignedDataFieldBuilder() {
              if (signedDataBuilder_ == null) {
                SignedData value;
                if (signedDataBuilder_ == null) {
                  value = signedData_ == null ? SignedData.DEFAULT_INSTANCE : signedData_;
                } else {
                  value = (SignedData) signedDataBuilder_.getMessage();
                }
                signedDataBuilder_ = new SingleFieldBuilderV3(value, getParentForChildren(), isClean());
                signedData_ = null;
              }
              return signedDataBuilder_;
            }

            /**
             * The same hand-over, for message_.
             */
            public final SingleFieldBuilderV3 getMessageFieldBuilder() {
              if (messageBuilder_ == null) {
                Message value;
                if (messageBuilder_ == null) {
                  value = message_ == null ? Message.DEFAULT_INSTANCE : message_;
                } else {
                  value = (Message) messageBuilder_.getMessage();
                }
                messageBuilder_ = new SingleFieldBuilderV3(value, getParentForChildren(), isClean());
                message_ = null;
              }
              return messageBuilder_;
            }
          @Override
          public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
          }

          @Override
          public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            super.mergeUnknownFields(unknownFields);
            return this;
          }

          // Rethrows a checked exception without declaring it.
          @SuppressWarnings("unchecked")
          private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        }
    }

    /**
     * Same steps as the other parsers; the result comes from buildPartial inside the try.
     */
    public static final class ResponseParser extends AbstractParser<Response> {
        @Override
        public final Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                // toBuilder on the default instance gives an empty parentless builder.
                Response datamodel$Response = Response.DEFAULT_INSTANCE;
                Response.Builder builder = datamodel$Response.toBuilder();
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Any failure below is turned into InvalidProtocolBufferException. buildPartial
                    // still runs on the builder before rethrowing, so nothing built so far is left
                    // half-finished.
                    builder.mergeFromInput(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    builder.buildPartial();
                    throw e;
                } catch (UninitializedMessageException e2) {
                    InvalidProtocolBufferException asInvalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                    builder.buildPartial();
                    throw asInvalidProtocolBufferException;
                } catch (IOException e3) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                    builder.buildPartial();
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The signed part of a Request or Response: the data, the verifier's challenge, its audience and
     * the app's version.
     */
    public static final class SignedData extends GeneratedMessageV3 {
        /**
         * Static initialisers run in textual order, so DEFAULT_INSTANCE exists before PARSER; the
         * field initialisers give every new SignedData the proto3 defaults.
         */
        public static final SignedData DEFAULT_INSTANCE = new SignedData();
        public static final SignedDataParser PARSER = new SignedDataParser();
        public ByteString data_ = ByteString.EMPTY;
        public ByteString challenge_ = ByteString.EMPTY;
        public String audience_ = "";
        public String appVersion_ = "";
        /**
         * -1 until isInitialized first runs.
         */
        public byte memoizedIsInitialized = -1;

        public SignedData() {
        }

        /**
         * The field initialisers run first, so the message starts at defaults before buildPartial
         * fills it; unknown fields come from the builder.
         */
        public SignedData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The shared all-defaults instance, also what an absent signedData reads as.
         */
        public static SignedData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stored values are returned directly; the strings are held only as String here.
         */
        public final ByteString getData() {
            return data_;
        }

        public final ByteString getChallenge() {
            return challenge_;
        }

        public final String getAudience() {
            return audience_;
        }

        public final String getAppVersion() {
            return appVersion_;
        }

        /**
         * No required fields: stores 1 and returns true every time.
         */
        @Override
        public final boolean isInitialized() {
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each field only when non-empty, in number order; e.g. challenge 01 02 03 alone
         * gives 12 03 01 02 03, tag 18 being field 2 length-delimited.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (!data_.isEmpty()) {
                output.writeBytes(1, data_);
            }
            if (!challenge_.isEmpty()) {
                output.writeBytes(2, challenge_);
            }
            if (!audience_.isEmpty()) {
                writeString(output, 3, audience_);
            }
            if (!appVersion_.isEmpty()) {
                writeString(output, 4, appVersion_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo and caches the result in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!data_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, data_);
            }
            if (!challenge_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, challenge_);
            }
            if (!audience_.isEmpty()) {
                size += computeStringSize(3, audience_);
            }
            if (!appVersion_.isEmpty()) {
                size += computeStringSize(4, appVersion_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * All four fields compare by content, then the unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SignedData)) {
                return super.equals(obj);
            }
            SignedData other = (SignedData) obj;
            return data_.equals(other.data_) && challenge_.equals(other.challenge_) && audience_.equals(other.audience_)
                    && appVersion_.equals(other.appVersion_) && unknownFields.equals(other.unknownFields);
        }

        /**
         * Every field adds a step, empty or not, from the same 779 seed as the other messages.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = internal_static_SignedData_descriptor.hashCode() + 779;
            hash = hashStep(hash, 37, 1, 53) + data_.hashCode();
            hash = hashStep(hash, 37, 2, 53) + challenge_.hashCode();
            hash = hashStep(hash, 37, 3, 53) + audience_.hashCode();
            hash = hashStep(hash, 37, 4, 53) + appVersion_.hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Returns the type itself, narrowing the inherited return type.
         */
        @Override
        public final SignedData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.Parser<SignedData> getParserForType() {
            return PARSER;
        }

        /**
         * ensureFieldAccessorsInitialized returns the table itself, after binding accessors on
         * first use.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_SignedData_fieldAccessorTable.ensureFieldAccessorsInitialized(SignedData.class, Builder.class);
        }

        /**
         * An empty builder.
         */
        @Override
        public final Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A builder tied to parent; its fields stay null until set or merged, and buildPartial
         * still gives defaults for unset ones because it copies only fields whose bit is set.
         */
        @Override
        public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder() starts at defaults; a non-default message is merged in.
         */
        @Override
        public final Builder toBuilder() {
            Builder builder = new Builder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }

        /**
         * Presence bits: data 1, challenge 2, audience 4, appVersion 8; buildPartial copies only
         * fields whose bit is set.
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> {

          public final ByteString getData() {
              return data_;
          }

          public final ByteString getChallenge() {
              return challenge_;
          }

          /**
           * Null throws before any change; sets bit 2.
           */
          public final Builder setChallenge(ByteString value) {
              challenge_ = Objects.requireNonNull(value);
              bitField0_ |= 2;
              onChanged();
              return this;
          }

          public final String getAudience() {
              return audience_;
          }

          /**
           * Same pattern, bit 4.
           */
          public final Builder setAudience(String value) {
              audience_ = Objects.requireNonNull(value);
              bitField0_ |= 4;
              onChanged();
              return this;
          }

          public final String getAppVersion() {
              return appVersion_;
          }

          /**
           * Same pattern, bit 8.
           */
          public final Builder setAppVersion(String value) {
              appVersion_ = Objects.requireNonNull(value);
              bitField0_ |= 8;
              onChanged();
              return this;
          }
          public ByteString data_;
          public ByteString challenge_;

          public String audience_;

          @Override
          public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = Datamodel.internal_static_SignedData_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                SignedData.class, SignedData.Builder.class);
            return table;
          }

          public String appVersion_;

          /**
           * A parentless builder at proto3 defaults.
           */
          public Builder() {
            super(null);
            challenge_ = data_ = ByteString.EMPTY;
            audience_ = "";
            appVersion_ = "";
          }

          public Builder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);

          }
          @Override
          public final Descriptors.Descriptor getDescriptorForType() {
            return Datamodel.internal_static_SignedData_descriptor;
          }

          @Override
          public final AbstractMessage getDefaultInstanceForType() {
            return SignedData.DEFAULT_INSTANCE;
          }


          /**
           * buildPartial leaves -1, so the check passes.
           */
          @Override
          public final SignedData build() {
            SignedData result = buildPartial();
            if (!result.isInitialized()) {
              throw Builder.newUninitializedMessageException(result);
            }
            return result;
          }


          /**
           * Starts from defaults and copies the marked fields; e.g. setAudience("v") alone gives
           * audience v with empty data, challenge and appVersion.
           */
          @Override
          public final SignedData buildPartial() {
            SignedData result = new SignedData(this);
            result.challenge_ = result.data_ = ByteString.EMPTY;
            result.audience_ = "";
            result.appVersion_ = "";
            result.memoizedIsInitialized = -1;
            int from_bitField0_ = bitField0_;

            if (from_bitField0_ != 0) {
              if (((from_bitField0_ & 0x00000001) != 0)) {
                result.data_ = data_;
              }
              if (((from_bitField0_ & 0x00000002) != 0)) {
                result.challenge_ = challenge_;
              }
              if (((from_bitField0_ & 0x00000004) != 0)) {
                result.audience_ = audience_;
              }
              if (((from_bitField0_ & 0x00000008) != 0)) {
                result.appVersion_ = appVersion_;
              }
            }
            onBuilt();
            return result;
          }

          /**
           * Same-type messages take the typed merge; others the superclass's reflective merge.
           */
          @Override
          public final Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof SignedData) {
              mergeFrom((SignedData)other);
            } else {
              super.mergeFrom(other);
            }
            return this;
          }


          /**
           * Non-default values of other overwrite and set their bits; bytes are compared by
           * identity with ByteString.EMPTY, so another empty instance is still copied. The default
           * instance merges nothing.
           */
          public final void mergeFrom(SignedData other) {
            if (other == SignedData.DEFAULT_INSTANCE) return;
            ByteString otherData = other.data_;
            ByteString empty = ByteString.EMPTY;
            if (otherData != empty) {
              // setData does what the challenge branch below does inline.
              setData(otherData);
            }
            ByteString otherChallenge = other.challenge_;
            if (otherChallenge != empty) {
              otherChallenge.getClass();
              challenge_ = otherChallenge;
              bitField0_ |= 0x00000002;
              onChanged();
            }
            if (!other.getAudience().isEmpty()) {
              audience_ = other.audience_;
              bitField0_ |= 0x00000004;
              onChanged();
            }
            if (!other.getAppVersion().isEmpty()) {
              appVersion_ = other.appVersion_;
              bitField0_ |= 0x00000008;
              onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
          }

          @Override
          public final boolean isInitialized() {
            return true;
          }

          @Override
          public final Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
            mergeFromInput(input, extensionRegistry);
            return this;
          }

          /**
           * Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited; a later occurrence
           * overwrites an earlier one, and the strings must be valid UTF-8.
           */
          public final void mergeFromInput(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry) {
            try {
              extensionRegistry.getClass();
              boolean done = false;
              try {
                while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 10: {
                      data_ = input.readBytes();
                      bitField0_ |= 0x00000001;
                      break;
                    } // case 10
                    case 18: {
                      challenge_ = input.readBytes();
                      bitField0_ |= 0x00000002;
                      break;
                    } // case 18
                    case 26: {
                      audience_ = input.readStringRequireUtf8();
                      bitField0_ |= 0x00000004;
                      break;
                    } // case 26
                    case 34: {
                      appVersion_ = input.readStringRequireUtf8();
                      bitField0_ |= 0x00000008;
                      break;
                    } // case 34
                    default: {
                      if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                        done = true; // was an endgroup tag
                      }
                      break;
                    } // default:
                  } // switch (tag)
                } // while (!done)
              } catch (InvalidProtocolBufferException e) {
                // IOExceptions wrapped in InvalidProtocolBufferException come out unwrapped; the
                // finally block notifies listeners either way.
                throw e.unwrapIOException();
              } finally {
                onChanged();
              } // finally
            } catch (Throwable thrown) {
              // Rethrown undeclared for SignedDataParser to convert.
              throw sneakyThrow(thrown);
            }
          }
          /**
           * Set by the setters and the stream reader, read by buildPartial.
           */
          public int bitField0_;


            /**
             * Null throws NullPointerException from getClass() before any change; sets bit 1.
             */
            public final Builder setData(ByteString value) {
              value.getClass();
              data_ = value;
              bitField0_ |= 0x00000001;
              onChanged();
              return this;
            }

          @Override
          public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
          }

          @Override
          public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            super.mergeUnknownFields(unknownFields);
            return this;
          }

          // Rethrows a checked exception without declaring it.
          @SuppressWarnings("unchecked")
          private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        }
    }

    /**
     * Same steps as ParametersParser; failures carry no partial message.
     */
    public static final class SignedDataParser
        extends AbstractParser<SignedData> {
      @Override
      public final SignedData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          // An empty parentless builder.
          SignedData.Builder builder = SignedData.DEFAULT_INSTANCE.toBuilder();
          try {
            // Keeps the checked exception catchable, since mergeFromInput declares none.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFromInput(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            builder.buildPartial();
            throw e;
          } catch (UninitializedMessageException e) {
            // Converted to InvalidProtocolBufferException.
            InvalidProtocolBufferException converted = e.asInvalidProtocolBufferException();
            builder.buildPartial();
            throw converted;
          } catch (IOException e) {
            // Other IOExceptions are wrapped with their message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
            builder.buildPartial();
            throw wrapped;
          }
          // Uses buildPartial rather than a checked build; SignedData has no required fields.
          return builder.buildPartial();
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows a checked exception without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    /**
     * One int32 field, size (1); 0 is its default and is never written.
     */
    public static final class Size extends GeneratedMessageV3 {
        public static final Size DEFAULT_INSTANCE;
        public static final SizeParser PARSER;
        public byte memoizedIsInitialized;
        /**
         * The int32 value; 0 reads the same as absent.
         */
        public int size_;


        /**
         * An empty builder.
         */
        @Override
        public final Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A builder tied to the given parent.
         */
        @Override
        public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent viewModelProvider) {
            return new Size.Builder(viewModelProvider);
        }


        /**
         * Copies size_ directly rather than through mergeFrom, setting the bit only when it is
         * non-zero, then the unknown fields; e.g. size 5 gives a builder with size_ 5 and bit 1.
         */
        @Override
        public final Size.Builder toBuilder() {
            Size defaultInstance = DEFAULT_INSTANCE;
            Size.Builder builder = new Size.Builder(null);
            if (this != defaultInstance) {
                if (this.size_ != 0) {
                    builder.size_ = this.size_;
                    builder.bitField0_ |= 1;
                }
                builder.mergeUnknownFields(this.unknownFields);
            }
            return builder;
        }


        /**
         * Equal when size_ and the unknown fields match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Size)) {
                return super.equals(obj);
            }
            Size other = (Size) obj;
            return true && this.size_ == other.size_ && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public final AbstractMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Cached after the first call; e.g. size 300 counts 3 bytes, one tag byte and the varint
         * AC 02, while a negative size takes 11 because int32 varints sign-extend to 10 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = this.size_;
            int computeInt32Size = size != 0 ? CodedOutputStream.computeInt32Size(1, size) : 0;
            int serializedSize = this.unknownFields.getSerializedSize() + computeInt32Size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * The steps of hashStep in one expression: ((descriptor hash + 779) * 37 + 1) * 53 +
         * size_, then * 29 plus the unknown fields' hash.
         */
        @Override
        public final int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = (this.unknownFields.hashCode() + (((this.size_ + ((((Datamodel.internal_static_Size_descriptor.hashCode() + 779) * 37) + 1) * 53)) * 29)));
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Size_fieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(Size.class, Size.Builder.class);
            return fieldAccessorTable;
        }

        /**
         * The first call stores 1; later calls return it.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * size 5 writes 08 05, tag 8 being field 1 as a varint; size 0 writes only the unknown
         * fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int size = this.size_;
            if (size != 0) {
                codedOutputStream.writeInt32(1, size);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        static {
            // DEFAULT_INSTANCE is assigned before its fields are set; nothing reads it in between.
            Size defaultInstance = new Size();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.size_ = 0;
            defaultInstance.memoizedIsInitialized = -1;

            // PARSER follows DEFAULT_INSTANCE, as in the other messages.
            PARSER = new SizeParser();
        }

        public Size() {
        }

        /**
         * Takes the builder's unknown fields.
         */
        public Size(GeneratedMessageV3.Builder<?> generatedMessageV3$Builder) {
            super(generatedMessageV3$Builder);
        }

        /**
         * Builder for Size. Bit 1 of bitField0_ records that size_ was set; buildPartial copies size_
         * only when that bit is on.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {

            public int bitField0_;
            public int size_;


            /**
             * buildPartial leaves -1, so the check passes.
             */
            @Override
            public final Size build() {
                Size size = buildPartial();
                if (size.isInitialized()) {
                    return size;
                }
                throw Builder.newUninitializedMessageException(size);
            }

            /**
             * Reads through mergeFrom$2.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                mergeFrom$2(codedInputStream, extensionRegistryLite);
                return this;
            }


            /**
             * The condition reduces to (bitField0_ & 1) != 0: size_ is copied only when marked
             * set.
             */
            @Override
            public final Size buildPartial() {
                Size size = new Size(this);
                size.size_ = 0;
                size.memoizedIsInitialized = -1;
                int i = this.bitField0_;
                if (!(i == 0 || (i & 1) == 0)) {
                    size.size_ = this.size_;
                }
                onBuilt();
                return size;
            }

            /**
             * A Size merges inline: a non-zero size overwrites and sets bit 1, and the default
             * instance changes nothing; other types go to the reflective merge.
             */
            @Override
            public final Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof Size) {
                    Size size = (Size) message;
                    if (size == Size.DEFAULT_INSTANCE) {
                        return this;
                    }
                    if (size.size_ != 0) {
                        this.size_ = size.size_;
                        this.bitField0_ |= 1;
                        onChanged();
                    }
                    mergeUnknownFields(size.unknownFields);
                    onChanged();
                } else {
                    super.mergeFrom(message);
                }
                return this;
            }


            @Override
            public final AbstractMessage getDefaultInstanceForType() {
                return Size.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return Datamodel.internal_static_Size_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Size_fieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(Size.class, Size.Builder.class);
                return fieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }


            /**
             * Tag 8 is field 1 as a varint; readRawVarint32 keeps the low 32 bits, so a negative
             * size written as 10 bytes reads back unchanged. Other tags go to the unknown fields,
             * and an end-group tag stops the loop.
             */
            public final void mergeFrom$2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    // A null registry throws NullPointerException.
                    Objects.requireNonNull(extensionRegistryLite);
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // Lets the checked catch below compile.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int readTag = codedInputStream.readTag();
                                if (readTag == 0) {
                                    done = true;
                                } else if (readTag == 8) {
                                    this.size_ = codedInputStream.readRawVarint32();
                                    this.bitField0_ |= 1;
                                } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(readTag, codedInputStream)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable e) {
                            onChanged();
                            throw e;
                        }
                    }
                    onChanged();
                } catch (Throwable thrown) {
                    // Rethrown undeclared for SizeParser to convert.
                    throw rethrow$(thrown);
                }
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.mergeUnknownFields(unknownFieldSet);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                super.setUnknownFields(unknownFieldSet);
                return this;
            }

            /**
             * A null parent for top-level builders.
             */
            public Builder(GeneratedMessageV3.BuilderParent viewModelProvider) {
                super(viewModelProvider);
            }

            // Throws any exception, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Same steps as the other parsers; on failure the partial result is built and dropped.
     */
    public static final class SizeParser extends AbstractParser<Size> {

        @Override
        public final Size parsePartialFrom(CodedInputStream arrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
            try {
                // toBuilder on the default instance: an empty parentless builder.
                Size.Builder builder = Size.DEFAULT_INSTANCE.toBuilder();
                try {
                    // Lets the checked catch below compile; mergeFrom$2 throws it undeclared.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    builder.mergeFrom$2(arrayDecoder, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    builder.buildPartial();
                    throw e;
                } catch (UninitializedMessageException e) {
                    InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
                    builder.buildPartial();
                    throw invalid;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage(), e);
                    builder.buildPartial();
                    throw invalid;
                }
                // buildPartial; initialisation is checked by AbstractParser.parseFrom.
                return builder.buildPartial();
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        // Throws any exception, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The attestation part of a Request or Response: the attestation type, its time in seconds,
     * the attestation's certificates (repeated) and the assertion over the signed data.
     */
    public static final class Message extends GeneratedMessageV3 {
        /**
         * Static initialisers run in order, so DEFAULT_INSTANCE exists before PARSER, and every
         * new Message starts with the field initialisers' defaults.
         */
        public static final Message DEFAULT_INSTANCE = new Message();
        public static final MessageParser PARSER = new MessageParser();
        /**
         * The raw wire number, so unknown attestation types are kept.
         */
        public int attestationType_;
        public long timestamp_;
        /**
         * Starts as the shared empty list; built messages get an unmodifiable copy.
         */
        public List<ByteString> attestation_ = Collections.emptyList();
        public ByteString assertion_ = ByteString.EMPTY;
        public byte memoizedIsInitialized = -1;

        public Message() {
        }

        /**
         * Takes the builder's unknown fields; buildPartial sets the rest.
         */
        public Message(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The shared all-defaults instance; an absent message in a Request or Response reads as
         * it.
         */
        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The raw number, including ones AttestationType doesn't declare.
         */
        public final int getAttestationTypeValue() {
            return attestationType_;
        }

        /**
         * 1 gives IOS, 2 ANDROID, 0 FOO_UNSPECIFIED_1, and a number such as 7 UNRECOGNIZED.
         */
        public final AttestationType getAttestationType() {
            AttestationType type = AttestationType.forNumber(attestationType_);
            return type == null ? AttestationType.UNRECOGNIZED : type;
        }

        public final long getTimestamp() {
            return timestamp_;
        }

        /**
         * The stored list itself; from buildPartial it is unmodifiable, so adding to it throws.
         */
        public final List<ByteString> getAttestationList() {
            return attestation_;
        }

        public final ByteString getAssertion() {
            return assertion_;
        }

        /**
         * No required fields: stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each attestation entry gets its own tag and length, in list order and even when empty,
         * so two certificates write 1A, length and bytes twice; the scalars are skipped at 0 and
         * the assertion when empty.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (attestationType_ != 0) {
                output.writeEnum(1, attestationType_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
            for (ByteString item : attestation_) {
                output.writeBytes(3, item);
            }
            if (!assertion_.isEmpty()) {
                output.writeBytes(4, assertion_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo entry by entry and caches the total.
         */
        @Override
        public final int getSerializedSize() {
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (attestationType_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, attestationType_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            for (ByteString item : attestation_) {
                size += CodedOutputStream.computeBytesSize(3, item);
            }
            if (!assertion_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, assertion_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * The lists compare element by element, in order.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return super.equals(obj);
            }
            Message other = (Message) obj;
            return attestationType_ == other.attestationType_ && timestamp_ == other.timestamp_
                    && attestation_.equals(other.attestation_) && assertion_.equals(other.assertion_)
                    && unknownFields.equals(other.unknownFields);
        }

        /**
         * Scalars always add a step, the attestation list only when non-empty; Internal.hashLong
         * folds the 64-bit timestamp into an int.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = internal_static_Message_descriptor.hashCode() + 779;
            hash = hashStep(hash, 37, 1, 53) + attestationType_;
            hash = hashStep(hash, 37, 2, 53) + Internal.hashLong(timestamp_);
            if (!attestation_.isEmpty()) {
                hash = hashStep(hash, 37, 3, 53) + attestation_.hashCode();
            }
            hash = hashStep(hash, 37, 4, 53) + assertion_.hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final com.google.protobuf.Parser<Message> getParserForType() {
            return PARSER;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Message_fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, Builder.class);
        }

        @Override
        public final Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * A parentless builder, merged from this message unless it is the default.
         */
        @Override
        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder(null) : new Builder(null).mergeFrom(this);
        }

        /**
         * No presence bits: buildPartial copies every field, and each setter just stores and
         * notifies.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            public int attestationType_;
            public long timestamp_;
            /**
             * The shared empty list until addAttestation first swaps in an ArrayList.
             */
            public List<ByteString> attestation_ = Collections.emptyList();
            public ByteString assertion_ = ByteString.EMPTY;

            /**
             * A null parent for top-level builders.
             */
            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * UNRECOGNIZED throws IllegalArgumentException from getNumber.
             */
            public final Builder setAttestationType(AttestationType value) {
                attestationType_ = value.getNumber();
                onChanged();
                return this;
            }

            public final Builder setTimestamp(long value) {
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Null throws before any change; the first add replaces the shared empty list, which
             * can't be added to, with an ArrayList.
             */
            public final Builder addAttestation(ByteString value) {
                Objects.requireNonNull(value);
                if (!(attestation_ instanceof ArrayList)) {
                    attestation_ = new ArrayList<>(attestation_);
                }
                attestation_.add(value);
                onChanged();
                return this;
            }

            public final Builder setAssertion(ByteString value) {
                assertion_ = Objects.requireNonNull(value);
                onChanged();
                return this;
            }

            /**
             * Scalars overwrite when non-default, the assertion when non-empty, and attestations
             * append; e.g. [a] merged with [b, c] gives [a, b, c].
             */
            public final Builder mergeFrom(Message other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.attestationType_ != 0) {
                    attestationType_ = other.attestationType_;
                }
                if (other.timestamp_ != 0L) {
                    timestamp_ = other.timestamp_;
                }
                for (ByteString item : other.attestation_) {
                    addAttestation(item);
                }
                if (!other.assertion_.isEmpty()) {
                    assertion_ = other.assertion_;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same-type messages take the typed merge; others the superclass's reflective merge.
             */
            @Override
            public final Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Message) {
                    return mergeFrom((Message) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Tags 8 and 16 are fields 1 and 2 as varints, 26 and 34 fields 3 and 4
             * length-delimited; each tag 26 appends one entry and the others overwrite, readEnum
             * keeps unknown numbers, and parseUnknownField returning false, at an end-group tag,
             * ends the loop.
             */
            @Override
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                Objects.requireNonNull(registry);
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                attestationType_ = input.readEnum();
                                break;
                            case 16:
                                timestamp_ = input.readInt64();
                                break;
                            case 26:
                                addAttestation(input.readBytes());
                                break;
                            case 34:
                                assertion_ = input.readBytes();
                                break;
                            default:
                                if (!parseUnknownField(input, registry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped IOExceptions come out unwrapped; the finally block notifies
                    // listeners either way.
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * buildPartial's message answers true, so build returns it.
             */
            @Override
            public final Message build() {
                Message message = buildPartial();
                if (!message.isInitialized()) {
                    throw newUninitializedMessageException(message);
                }
                return message;
            }

            /**
             * Copies all fields; the list is copied and wrapped unmodifiable, so later adds on the
             * builder don't reach built messages.
             */
            @Override
            public final Message buildPartial() {
                Message message = new Message(this);
                message.attestationType_ = attestationType_;
                message.timestamp_ = timestamp_;
                message.attestation_ = Collections.unmodifiableList(new ArrayList<>(attestation_));
                message.assertion_ = assertion_;
                onBuilt();
                return message;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Message_descriptor;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Message_fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, Builder.class);
            }
        }
    }

    /**
     * Unlike the other parsers, declares InvalidProtocolBufferException and attaches the partial
     * message to it with setUnfinishedMessage.
     */
    public static final class MessageParser extends AbstractParser<Message> {
        @Override
        public final Message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            // toBuilder on the default instance: an empty parentless builder.
            Message.Builder builder = Message.DEFAULT_INSTANCE.toBuilder();
            try {
                builder.mergeFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message built so far travels with the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain IOExceptions are wrapped, also carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial; AbstractParser.parseFrom checks initialisation afterwards.
            return builder.buildPartial();
        }
    }
}
