/*
 * Defines the tap2check app payload as protobuf messages. The static block assembles the
 * descriptor of t2c_data_model_app.proto at class load, and the FT classes implement its messages,
 * enums, builders and parsers on top of it. Incoming bytes go through a PARSER, which runs a
 * builder's tag loop and then buildPartial. Outgoing messages go through writeTo, whose skip rules
 * getSerializedSize must mirror. Enum descriptors and field accessor tables are picked by
 * position, so the static block's order of nested types, enums and fields must follow the Java
 * declarations. Under proto3, a zero number or empty bytes counts as absent and is not written.
 */
package fr.quanenix.tap2check_wrapper.proto;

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
 * The app payload that the tap2check exchange carries (proto3, file t2c_data_model_app.proto): the
 * verifier's FT.Request and the prover's FT.Response with its items, and their Legacy forms for
 * version 0 requests. The flat T2CDataModelApp$FT$X files of the first commit stand here as the
 * nested classes protoc declares. No .proto is named anywhere: FT.Request's and Legacy.Item's field
 * numbers are the ones their code reads; the other messages' and the enums' numbers are given here
 * in the order their callers name them.
 */
public final class T2CDataModelApp {
    /**
     * Never instantiated. The class only carries the static descriptors and the FT types.
     */
    private T2CDataModelApp() {
    }

    /**
     * Built once in the static block. Every descriptor and accessor table below is taken from it
     * by index.
     */
    public static final Descriptors.FileDescriptor descriptor;
    /**
     * The FT message has no fields of its own. Only its nested types and its four enum types are
     * read, through getNestedTypes and getEnumTypes.
     */
    public static final Descriptors.Descriptor internal_static_FT_descriptor;
    /**
     * Each message descriptor is paired with a FieldAccessorTable, which the message class and its
     * builder both return from internalGetFieldAccessorTable. The table binds to those two classes
     * on the first ensureFieldAccessorsInitialized call.
     */
    public static final Descriptors.Descriptor internal_static_FT_Request_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Request_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_FT_DocTypes_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_DocTypes_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_FT_Item_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Item_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_FT_Response_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Response_fieldAccessorTable;
    /**
     * The three Legacy descriptors sit one level deeper, under FT's fifth nested type.
     */
    public static final Descriptors.Descriptor internal_static_FT_Legacy_Item_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Legacy_Item_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_FT_Legacy_DocTypes_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Legacy_DocTypes_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_FT_Legacy_Response_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_FT_Legacy_Response_fieldAccessorTable;

    /**
     * Builds one field descriptor. A non-repeated field gets LABEL_OPTIONAL, which under the
     * file's proto3 syntax means implicit presence, so zero or empty is the unset value. A
     * repeated field gets LABEL_REPEATED. For example, field("version", 4, int32, null, false)
     * yields an optional int32 field numbered 4.
     */
    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type, String typeName, boolean repeated) {
        FieldDescriptorProto.Builder f = FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(repeated ? FieldDescriptorProto.Label.LABEL_REPEATED : FieldDescriptorProto.Label.LABEL_OPTIONAL);
        // Only enum and message fields carry a type name. The leading dot in names such as
        // .FT.DocType makes them full names, which resolve from the file root because the file
        // sets no package.
        if (typeName != null) {
            f.setTypeName(typeName);
        }
        return f.build();
    }

    /**
     * Builds an enum whose values are numbered by position from 0. For example, ("RS_OK", "RS_KO")
     * gives RS_OK = 0 and RS_KO = 1. The first value is therefore always 0, as proto3 requires,
     * and this matches the Java enums below, which report ordinal() as their number.
     */
    private static EnumDescriptorProto enumType(String name, String... values) {
        EnumDescriptorProto.Builder e = EnumDescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < values.length; i++) {
            // The value's number is its index in the argument list.
            e.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
        }
        return e.build();
    }

    static {
        // Short aliases for the four field types the message definitions use.
        FieldDescriptorProto.Type int32 = FieldDescriptorProto.Type.TYPE_INT32;
        FieldDescriptorProto.Type bytes = FieldDescriptorProto.Type.TYPE_BYTES;
        FieldDescriptorProto.Type enumT = FieldDescriptorProto.Type.TYPE_ENUM;
        FieldDescriptorProto.Type messageT = FieldDescriptorProto.Type.TYPE_MESSAGE;
        // Legacy is built first so that FT can add it as its last nested type. Its Item points at
        // its own ItemType, whose names and numbers 0 to 6 copy FT's ItemType in a separate enum.
        // Its DocTypes reuses the outer .FT.DocType.
        DescriptorProto legacy = DescriptorProto.newBuilder().setName("Legacy")
                .addNestedType(DescriptorProto.newBuilder().setName("Item")
                        .addField(field("type", 1, enumT, ".FT.Legacy.ItemType", false)).addField(field("value", 2, bytes, null, false)))
                .addNestedType(DescriptorProto.newBuilder().setName("DocTypes").addField(field("types", 1, enumT, ".FT.DocType", true)))
                .addNestedType(DescriptorProto.newBuilder().setName("Response").addField(field("items", 1, messageT, ".FT.Legacy.Item", true)))
                .addEnumType(enumType("ItemType", "IT_DG1", "IT_DG2", "IT_DG11", "IT_DG12", "IT_DG14", "IT_SOD", "IT_CEV"))
                .build();
        // Nested types are added as Request, DocTypes, Item, Response and Legacy, giving indices 0
        // to 4. Enums are added as RequestType, ResponseStatus, DocType and ItemType, giving
        // indices 0 to 3. The lookups below and each enum's getDescriptorForType depend on this
        // order. Request's field numbers 1 to 6 set the tags its parser matches: number times 8
        // plus wire type, so docTypes at 6 as a message gives 6 * 8 + 2 = 50.
        DescriptorProto ft = DescriptorProto.newBuilder().setName("FT")
                .addNestedType(DescriptorProto.newBuilder().setName("Request")
                        .addField(field("legacyDocTypes", 1, messageT, ".FT.Legacy.DocTypes", false))
                        .addField(field("legacySignAlgo", 2, int32, null, false)).addField(field("legacySignature", 3, bytes, null, false))
                        .addField(field("version", 4, int32, null, false)).addField(field("type", 5, enumT, ".FT.RequestType", false))
                        .addField(field("docTypes", 6, messageT, ".FT.DocTypes", false)))
                .addNestedType(DescriptorProto.newBuilder().setName("DocTypes").addField(field("types", 1, enumT, ".FT.DocType", true)))
                .addNestedType(DescriptorProto.newBuilder().setName("Item")
                        .addField(field("type", 1, enumT, ".FT.ItemType", false)).addField(field("value", 2, bytes, null, false)))
                .addNestedType(DescriptorProto.newBuilder().setName("Response")
                        .addField(field("status", 1, enumT, ".FT.ResponseStatus", false)).addField(field("items", 2, messageT, ".FT.Item", true)))
                .addNestedType(legacy)
                .addEnumType(enumType("RequestType", "RT_READ_DOCUMENTS", "RT_CHECK_APP_ONLY"))
                .addEnumType(enumType("ResponseStatus", "RS_OK", "RS_KO"))
                .addEnumType(enumType("DocType", "DT_IDENTITY", "DT_DRIVING_LICENCE"))
                .addEnumType(enumType("ItemType", "IT_DG1", "IT_DG2", "IT_DG11", "IT_DG12", "IT_DG14", "IT_SOD", "IT_CEV"))
                .build();
        // One top-level message in proto3 syntax. With no package, full names start at FT, as in
        // FT.Legacy.Item.
        FileDescriptorProto file = FileDescriptorProto.newBuilder().setName("t2c_data_model_app.proto").setSyntax("proto3")
                .addMessageType(ft).build();
        try {
            // No dependency files are passed, so every referenced type must be defined in this
            // proto. A name that doesn't resolve raises DescriptorValidationException.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Turns a validation failure into a class initialization failure. The JVM then refuses
            // any further use of the class, and later accesses raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // Index 0 is FT, the file's only top-level message.
        internal_static_FT_descriptor = descriptor.getMessageTypes().get(0);
        internal_static_FT_Request_descriptor = internal_static_FT_descriptor.getNestedTypes().get(0);
        // The names list one entry per field in descriptor order. These camel-case names are what
        // the table uses to find the accessor methods when it binds to the classes.
        internal_static_FT_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Request_descriptor,
                new String[]{"LegacyDocTypes", "LegacySignAlgo", "LegacySignature", "Version", "Type", "DocTypes"});
        // Index 1, the second nested type added to FT.
        internal_static_FT_DocTypes_descriptor = internal_static_FT_descriptor.getNestedTypes().get(1);
        internal_static_FT_DocTypes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_DocTypes_descriptor,
                new String[]{"Types"});
        // Index 2 in FT's nested order.
        internal_static_FT_Item_descriptor = internal_static_FT_descriptor.getNestedTypes().get(2);
        internal_static_FT_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Item_descriptor,
                new String[]{"Type", "Value"});
        // Index 3. Response's items field refers to the FT.Item descriptor above.
        internal_static_FT_Response_descriptor = internal_static_FT_descriptor.getNestedTypes().get(3);
        internal_static_FT_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Response_descriptor,
                new String[]{"Status", "Items"});
        // Index 4 is Legacy, added last. It is a namespace with no fields, so it gets no accessor
        // table.
        Descriptors.Descriptor legacyDescriptor = internal_static_FT_descriptor.getNestedTypes().get(4);
        // Legacy's nested order is Item, DocTypes, Response, giving indices 0 to 2.
        internal_static_FT_Legacy_Item_descriptor = legacyDescriptor.getNestedTypes().get(0);
        internal_static_FT_Legacy_Item_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Legacy_Item_descriptor,
                new String[]{"Type", "Value"});
        // Legacy's second nested type.
        internal_static_FT_Legacy_DocTypes_descriptor = legacyDescriptor.getNestedTypes().get(1);
        internal_static_FT_Legacy_DocTypes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Legacy_DocTypes_descriptor,
                new String[]{"Types"});
        // Legacy's third nested type.
        internal_static_FT_Legacy_Response_descriptor = legacyDescriptor.getNestedTypes().get(2);
        internal_static_FT_Legacy_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FT_Legacy_Response_descriptor,
                new String[]{"Items"});
    }

    /** The byte count of a packed list of enum numbers. */
    static int packedSize(List<Integer> numbers) {
        // Sums the varint length of each number, without tags, to get the length prefix of a
        // packed field. Values 0 to 127 take 1 byte each, so [0, 1] gives 2, while a negative
        // number takes 10 bytes. Both DocTypes classes call this from writeTo and from
        // getSerializedSize, so the prefix they write and the size they count agree.
        int size = 0;
        for (int number : numbers) {
            size += CodedOutputStream.computeEnumSizeNoTag(number);
        }
        return size;
    }

    /**
     * Namespace for the FT message's nested types. The private constructor prevents instances.
     */
    public static final class FT {
        private FT() {
        }

        /**
         * Numbers come from ordinal(): RT_READ_DOCUMENTS is 0 and RT_CHECK_APP_ONLY is 1, matching
         * enumType's positional numbering. UNRECOGNIZED is declared last and stands for any number
         * read from the wire that has no constant.
         */
        public enum RequestType implements ProtocolMessageEnum {
            RT_READ_DOCUMENTS, RT_CHECK_APP_ONLY, UNRECOGNIZED;

            public int getNumber() {
                // UNRECOGNIZED has no wire number, so asking for one fails instead of returning
                // its ordinal, 2.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return ordinal();
            }

            public static RequestType forNumber(int value) {
                // UNRECOGNIZED's ordinal doubles as the count of real constants, so only 0 and 1
                // resolve. forNumber(1) gives RT_CHECK_APP_ONLY, while forNumber(2) or
                // forNumber(-1) gives null, which getType turns into UNRECOGNIZED.
                return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
            }

            public Descriptors.EnumValueDescriptor getValueDescriptor() {
                // For a real constant, the ordinal is also the index of its value in the
                // descriptor, because both lists are in the same order.
                return getDescriptorForType().getValues().get(ordinal());
            }

            public Descriptors.EnumDescriptor getDescriptorForType() {
                // RequestType is FT's first enum type, index 0.
                return internal_static_FT_descriptor.getEnumTypes().get(0);
            }
        }

        /**
         * RS_OK is 0 and RS_KO is 1. Because 0 is never written, an RS_OK status adds no bytes to
         * a Response.
         */
        public enum ResponseStatus implements ProtocolMessageEnum {
            RS_OK, RS_KO, UNRECOGNIZED;

            public int getNumber() {
                // Same guard as RequestType: UNRECOGNIZED has no number.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return ordinal();
            }

            public static ResponseStatus forNumber(int value) {
                // Only 0 and 1 resolve; any other number gives null.
                return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
            }

            public Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptorForType().getValues().get(ordinal());
            }

            public Descriptors.EnumDescriptor getDescriptorForType() {
                // Index 1 in FT's enum list.
                return internal_static_FT_descriptor.getEnumTypes().get(1);
            }
        }

        /**
         * DT_IDENTITY is 0 and DT_DRIVING_LICENCE is 1. Both DocTypes messages, FT's and Legacy's,
         * store these as raw numbers and convert them with forNumber.
         */
        public enum DocType implements ProtocolMessageEnum {
            DT_IDENTITY, DT_DRIVING_LICENCE, UNRECOGNIZED;

            public int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return ordinal();
            }

            public static DocType forNumber(int value) {
                // forNumber(1) gives DT_DRIVING_LICENCE; 2 or more, or a negative number, gives
                // null.
                return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
            }

            public Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptorForType().getValues().get(ordinal());
            }

            public Descriptors.EnumDescriptor getDescriptorForType() {
                // Index 2 in FT's enum list.
                return internal_static_FT_descriptor.getEnumTypes().get(2);
            }
        }

        /**
         * IT_DG1 to IT_CEV take numbers 0 to 6 by ordinal, and UNRECOGNIZED has ordinal 7.
         */
        public enum ItemType implements ProtocolMessageEnum {
            IT_DG1, IT_DG2, IT_DG11, IT_DG12, IT_DG14, IT_SOD, IT_CEV, UNRECOGNIZED;

            public int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return ordinal();
            }

            public static ItemType forNumber(int value) {
                // forNumber(6) gives IT_CEV, and forNumber(7) gives null.
                return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
            }

            public Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptorForType().getValues().get(ordinal());
            }

            public Descriptors.EnumDescriptor getDescriptorForType() {
                // Index 3. Legacy.ItemType reads a different descriptor even though the names
                // match.
                return internal_static_FT_descriptor.getEnumTypes().get(3);
            }
        }

        /**
         * Request's fields are public and are filled only by Builder.buildPartial. Its two
         * sub-message fields are null when absent. The rest are proto3 scalars, which count as
         * absent when zero or empty.
         */
        public static final class Request extends GeneratedMessageV3 {
            /**
             * Shared empty request, created before PARSER in declaration order. toBuilder and the
             * builder's mergeFrom compare against it by reference to skip work.
             */
            public static final Request DEFAULT_INSTANCE = new Request();
            public static final RequestParser PARSER = new RequestParser();
            /**
             * null means absent. hasLegacyDocTypes tests exactly this, and getLegacyDocTypes
             * substitutes the default instance.
             */
            public Legacy.DocTypes legacyDocTypes_ = null;
            /**
             * The scalars start at their proto3 defaults, which are the values writeTo skips.
             */
            public int legacySignAlgo_ = 0;
            public ByteString legacySignature_ = ByteString.EMPTY;
            public int version_ = 0;
            public int type_ = 0;
            public DocTypes docTypes_ = null;
            /**
             * Set by buildPartial to record which message fields were present: 1 for
             * legacyDocTypes and 2 for docTypes.
             */
            public int bitField0_;
            /**
             * -1 until isInitialized runs, after which it holds 1.
             */
            public byte memoizedIsInitialized = -1;

            public Request() {
            }

            /**
             * The superclass constructor takes the builder's unknown fields; buildPartial then
             * assigns each known field.
             */
            public Request(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static Request getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                // Uses the constructor that takes a parent, passing none. That constructor assigns
                // no field defaults of its own.
                return new Builder(null);
            }

            /**
             * Goes through PARSER, so a decoding or I/O failure surfaces as
             * InvalidProtocolBufferException. The initialization check that follows the parse
             * always passes, because no field is required.
             */
            public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public final boolean hasLegacyDocTypes() {
                return legacyDocTypes_ != null;
            }

            /**
             * Never returns null, so callers must use hasLegacyDocTypes to tell an absent field
             * from an empty one.
             */
            public final Legacy.DocTypes getLegacyDocTypes() {
                return legacyDocTypes_ == null ? Legacy.DocTypes.getDefaultInstance() : legacyDocTypes_;
            }

            public final int getLegacySignAlgo() {
                return legacySignAlgo_;
            }

            public final ByteString getLegacySignature() {
                return legacySignature_;
            }

            public final int getVersion() {
                return version_;
            }

            /**
             * The raw number as stored, which may have no RequestType constant.
             */
            public final int getTypeValue() {
                return type_;
            }

            public final RequestType getType() {
                // A number with no constant maps to UNRECOGNIZED. For example, type_ 9 gives
                // UNRECOGNIZED, while getTypeValue still returns 9.
                RequestType value = RequestType.forNumber(type_);
                return value == null ? RequestType.UNRECOGNIZED : value;
            }

            public final boolean hasDocTypes() {
                // docTypes follows the same null-means-absent rule as legacyDocTypes.
                return docTypes_ != null;
            }

            public final DocTypes getDocTypes() {
                return docTypes_ == null ? DocTypes.getDefaultInstance() : docTypes_;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so this always returns true and records 1 in the cache.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Fields go out in ascending number order, each only when it differs from its
                // default. A present sub-message is written even when it is empty, as tag 10 and
                // length 0.
                if (legacyDocTypes_ != null) {
                    output.writeMessage(1, legacyDocTypes_);
                }
                // writeInt32 encodes a negative value as a 10-byte varint.
                if (legacySignAlgo_ != 0) {
                    output.writeInt32(2, legacySignAlgo_);
                }
                // Tested by content, so any zero-length signature is skipped.
                if (!legacySignature_.isEmpty()) {
                    output.writeBytes(3, legacySignature_);
                }
                if (version_ != 0) {
                    output.writeInt32(4, version_);
                }
                if (type_ != 0) {
                    // The raw number is written, so a number with no RequestType constant still
                    // round-trips.
                    output.writeEnum(5, type_);
                }
                if (docTypes_ != null) {
                    output.writeMessage(6, docTypes_);
                }
                // Fields kept from parsing that matched no known tag are written last.
                unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                // memoizedSize starts at -1 and is filled on the first call. The sum below must
                // follow writeTo's conditions one for one. For example, a request holding only
                // version 3 counts computeInt32Size(4, 3): 1 tag byte plus 1 value byte, so 2.
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if (legacyDocTypes_ != null) {
                    // computeMessageSize covers the tag, the length prefix and the sub-message's
                    // own serialized size.
                    size += CodedOutputStream.computeMessageSize(1, legacyDocTypes_);
                }
                if (legacySignAlgo_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, legacySignAlgo_);
                }
                if (!legacySignature_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(3, legacySignature_);
                }
                if (version_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, version_);
                }
                if (type_ != 0) {
                    size += CodedOutputStream.computeEnumSize(5, type_);
                }
                if (docTypes_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, docTypes_);
                }
                size += unknownFields.getSerializedSize();
                // The cache is never cleared, so the message's fields must not change once this
                // has run.
                memoizedSize = size;
                return size;
            }

            @Override
            public final boolean equals(Object obj) {
                // Identity shortcut before any field is compared.
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Request)) {
                    // Any other object is left to the library's generic comparison.
                    return super.equals(obj);
                }
                Request other = (Request) obj;
                // Sub-messages are compared with Objects.equals, so an absent (null) field equals
                // only another absent one. Scalars compare by raw value, including enum numbers
                // with no constant.
                return Objects.equals(legacyDocTypes_, other.legacyDocTypes_)
                        && legacySignAlgo_ == other.legacySignAlgo_
                        && legacySignature_.equals(other.legacySignature_)
                        && version_ == other.version_
                        && type_ == other.type_
                        && Objects.equals(docTypes_, other.docTypes_)
                        && unknownFields.equals(other.unknownFields);
            }

            @Override
            public final int hashCode() {
                // 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on every
                // call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Seeded with the descriptor's hash plus 779. Each field then adds its number
                // times 37 and its value times 53, and unknown fields come last with factor 29.
                // Messages that are equal under equals therefore give equal hashes.
                int hash = internal_static_FT_Request_descriptor.hashCode() + 779;
                hash = (hash * 37 + 1) * 53 + Objects.hashCode(legacyDocTypes_);
                hash = (hash * 37 + 2) * 53 + legacySignAlgo_;
                hash = (hash * 37 + 3) * 53 + Objects.hashCode(legacySignature_);
                hash = (hash * 37 + 4) * 53 + version_;
                hash = (hash * 37 + 5) * 53 + type_;
                hash = (hash * 37 + 6) * 53 + Objects.hashCode(docTypes_);
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final Request getDefaultInstanceForType() {
                // Lets library code reach the default instance and the parser from any Request.
                return DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Parser<Request> getParserForType() {
                return PARSER;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the shared table to Request and its Builder on first use; later calls
                // return it as it is.
                return internal_static_FT_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            @Override
            public final Builder newBuilderForType() {
                // A builder with no parent and no fields set.
                return new Builder(null);
            }

            @Override
            public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                // A builder whose changes are reported to the given parent, so that a nested
                // builder can mark its parent changed.
                return new Builder(parent);
            }

            @Override
            public final Builder toBuilder() {
                // A builder holding a copy of this message's fields: mergeFrom copies every
                // non-default field and sets its bit. The default instance has no such fields, so
                // the merge is skipped.
                Builder builder = new Builder(null);
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            /* Protobuf type {@code FT.Request} */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                /**
                 * These presence bits are read only by buildPartial. A field whose bit is clear is
                 * built as its default, whatever its Java field holds.
                 */
                public int bitField0_;
                /**
                 * Once created, this holds the docTypes value, and docTypes_ is left null.
                 */
                public SingleFieldBuilderV3 docTypesBuilder_;
                public FT.DocTypes docTypes_;
                /**
                 * Plays the same role for legacyDocTypes.
                 */
                public SingleFieldBuilderV3 legacyDocTypesBuilder_;
                public FT.Legacy.DocTypes legacyDocTypes_;
                public int legacySignAlgo_;
                public int version_;
                /**
                 * null in a builder made by Builder(parent) until a merge or a parse assigns it.
                 * buildPartial uses EMPTY while bit 4 is clear.
                 */
                public ByteString legacySignature_;
                public int type_;

                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // The builder shares the message's accessor table and binds it in the same
                    // way.
                    GeneratedMessageV3.FieldAccessorTable table = T2CDataModelApp.internal_static_FT_Request_fieldAccessorTable;
                    table.ensureFieldAccessorsInitialized(FT.Request.class, FT.Request.Builder.class);
                    return table;
                }

                public Builder() {
                    // No parent, so changes are reported to nobody.
                    super(null);
                    this.legacySignature_ = ByteString.EMPTY;
                    this.type_ = 0;
                    // This forces the message class and its default instance to load before the builder is
                    // used.
                    FT.Request defaultInstance = FT.Request.DEFAULT_INSTANCE;
                }

                /**
                 * Assigns no field defaults: legacySignature_ stays null and the numbers stay 0
                 * until they are merged or parsed. newBuilder, toBuilder and both
                 * newBuilderForType methods use this constructor.
                 */
                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    // Replaces the unknown fields outright. The override only narrows the return
                    // type for chaining.
                    super.setUnknownFields(unknownFields);
                    return this;
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    // Merges the unknown fields rather than replacing them, combining entries by
                    // field number.
                    super.mergeUnknownFields(unknownFields);
                    return this;
                }

                public final Descriptors.Descriptor getDescriptorForType() {
                    return T2CDataModelApp.internal_static_FT_Request_descriptor;
                }

                public final AbstractMessage getDefaultInstanceForType() {
                    // Typed as AbstractMessage, but always the Request default instance.
                    return FT.Request.DEFAULT_INSTANCE;
                }

                /**
                 * This throws if the built message is not initialized. isInitialized here is always true, so
                 * the message always builds.
                 */

                public final Request build() {
                    FT.Request result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw Builder.newUninitializedMessageException(result);
                }

                public final FT.Request buildPartial() {
                    // The constructor takes the builder's unknown fields; the known fields are
                    // assigned below.
                    FT.Request result = new FT.Request(this);
                    // The result's presence bits differ from the builder's. Bit 1 marks legacyDocTypes and bit
                    // 2 marks docTypes, because only the two message fields record presence.
                    int toBitField0 = 0;
                    // legacyDocTypes_ and docTypes_ are not reset here. They stay null from the
                    // field initializers unless bit 1 or bit 32 copies a value in.
                    result.legacySignAlgo_ = 0;
                    result.legacySignature_ = ByteString.EMPTY;
                    result.version_ = 0;
                    result.type_ = 0;
                    // -1 means the initialization check has not been computed yet for this message.
                    result.memoizedIsInitialized = -1;
                    // Bits 1, 2, 4, 8 and 16 track the builder fields legacyDocTypes, legacySignAlgo,
                    // legacySignature, version and type, and bit 32 tracks docTypes. Only set fields are
                    // copied; the rest keep the defaults assigned above.
                    int bitField0_ = this.bitField0_;
                    if (bitField0_ != 0) {
                        if ((bitField0_ & 1) != 0) {
                            // A nested builder, once created, holds the value, so it is built.
                            // Otherwise the stored message is used as it is.
                            result.legacyDocTypes_ =  (
                                (this.legacyDocTypesBuilder_ == null) ? this.legacyDocTypes_ : (FT.Legacy.DocTypes) this.legacyDocTypesBuilder_.build()
                            )
                            ;
                            // Message presence bit 1 marks legacyDocTypes.
                            toBitField0 = 1;
                        }
                        if ((bitField0_ & 2) != 0) {
                            result.legacySignAlgo_ = this.legacySignAlgo_;
                        }
                        if ((bitField0_ & 4) != 0) {
                            result.legacySignature_ = this.legacySignature_;
                        }
                        if ((bitField0_ & 8) != 0) {
                            result.version_ = this.version_;
                        }
                        if ((bitField0_ & 16) != 0) {
                            result.type_ = this.type_;
                        }
                        if ((bitField0_ & 32) != 0) {
                            result.docTypes_ =  (
                                (this.docTypesBuilder_ == null) ? this.docTypes_ : (FT.DocTypes) this.docTypesBuilder_.build()
                            )
                            ;
                            toBitField0 |= 2;
                        }
                        // The bits are ORed with any bits the result already holds. For example, if both
                        // message fields are set, the result gets 1 | 2 = 3.
                        result.bitField0_ = toBitField0 | result.bitField0_;
                    }
                    // Marks the builder clean for its parent, if it has one.
                    onBuilt();
                    return result;
                }


                public final Builder clone() {
                    return super.clone();
                }

                public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    // Reflection-based setter from the library, which works through the field
                    // accessor table. It is overridden only to return this Builder for chaining.
                    super.addRepeatedField(field, value);
                    return this;
                }


                public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    super.setField(field, value);
                    return this;
                }


                public final Builder mergeFrom(com.google.protobuf.Message other) {
                    // A Request merges field by field below. Any other message type falls back to
                    // the library's descriptor-driven merge.
                    if (other instanceof FT.Request) {
                        mergeFrom((FT.Request) other);
                    } else {
                        super.mergeFrom(other);
                    }
                    return this;
                }


                public final void mergeFrom(FT.Request other) {
                    // Merging the default instance changes nothing, so it returns early without signalling a
                    // change.
                    if (other == FT.Request.DEFAULT_INSTANCE) {
                        return;
                    }
                    // Only a field that is present on the other side is merged. An absent one
                    // leaves this builder's value and bit alone.
                    if (other.hasLegacyDocTypes()) {
                        FT.Legacy.DocTypes legacyDocTypes = other.getLegacyDocTypes();
                        // Without a nested builder, the value lives in legacyDocTypes_.
                        if (this.legacyDocTypesBuilder_ == null) {
                            // A non-default value that is already set is merged field by field through a
                            // nested builder. Otherwise the incoming message replaces the current one
                            // outright.
                            if ((this.bitField0_ & 1) != 0
                                    && this.legacyDocTypes_ != null
                                    && this.legacyDocTypes_ != FT.Legacy.DocTypes.DEFAULT_INSTANCE) {
                                this.bitField0_ |= 1;
                                onChanged();
                                ((FT.Legacy.DocTypes.Builder) getLegacyDocTypesFieldBuilder().getBuilder())
                                        .mergeFrom(legacyDocTypes);
                            } else {
                                // Replacing shares the other message's DocTypes object. For
                                // example, an empty builder merging a request whose legacyDocTypes
                                // lists [0] takes that very message.
                                this.legacyDocTypes_ = legacyDocTypes;
                            }
                        } else {
                            // The nested builder merges in place and appends lists, so [0] merged
                            // with [1] gives [0, 1].
                            this.legacyDocTypesBuilder_.mergeFrom(legacyDocTypes);
                        }
                        // This check is skipped once a nested builder exists, because legacyDocTypes_ is null
                        // from then on. In that case the bit was set when the builder was made or filled.
                        if (this.legacyDocTypes_ != null) {
                            this.bitField0_ |= 1;
                            onChanged();
                        }
                    }
                    // Scalar fields use proto3 rules: zero or empty in other means "not set" and never
                    // overwrites this builder.
                    if (other.legacySignAlgo_ != 0) {
                        // For example, other's 7 replaces this builder's 3, while other's 0 would
                        // have left 3.
                        this.legacySignAlgo_ = other.legacySignAlgo_;
                        this.bitField0_ |= 2;
                        onChanged();
                    }
                    ByteString legacySignature = other.legacySignature_;
                    // The comparison is by reference, so only the shared EMPTY instance counts as unset.
                    if (legacySignature != ByteString.EMPTY) {
                        // getClass throws NullPointerException on a null signature before anything
                        // is stored.
                        legacySignature.getClass();
                        this.legacySignature_ = legacySignature;
                        this.bitField0_ |= 4;
                        onChanged();
                    }
                    if (other.version_ != 0) {
                        // version follows the same zero-means-unset rule, with bit 8.
                        this.version_ = other.version_;
                        this.bitField0_ |= 8;
                        onChanged();
                    }
                    if (other.type_ != 0) {
                        // The raw number is copied, so a type with no RequestType constant
                        // survives the merge.
                        this.type_ = other.type_;
                        this.bitField0_ |= 16;
                        onChanged();
                    }
                    if (other.hasDocTypes()) {
                        FT.DocTypes docTypes = other.getDocTypes();
                        if (this.docTypesBuilder_ == null) {
                            // This uses the same merge-or-replace rule as legacyDocTypes, with presence bit
                            // 32.
                            if ((this.bitField0_ & 32) != 0
                                    && this.docTypes_ != null
                                    && this.docTypes_ != FT.DocTypes.DEFAULT_INSTANCE) {
                                this.bitField0_ |= 32;
                                onChanged();
                                ((FT.DocTypes.Builder) getDocTypesFieldBuilder().getBuilder())
                                        .mergeFrom(docTypes);
                            } else {
                                // Replacing shares the other message's DocTypes object, as for
                                // legacyDocTypes.
                                this.docTypes_ = docTypes;
                            }
                        } else {
                            // Appends into the nested builder's list.
                            this.docTypesBuilder_.mergeFrom(docTypes);
                        }
                        if (this.docTypes_ != null) {
                            this.bitField0_ |= 32;
                            onChanged();
                        }
                    }
                    // Unknown fields are combined, not replaced.
                    mergeUnknownFields(other.unknownFields);
                    // Signals a change even when every field of other was default, because the
                    // unknown fields were merged regardless.
                    onChanged();
                }

                /**
                 * No field is required, so a builder in any state is valid.
                 */
                public final boolean isInitialized() {
                    return true;
                }

                public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    // Returns this after delegating. mergeFrom$35 can throw checked exceptions
                    // even though this signature declares none.
                    mergeFrom$35(input, extensionRegistry);
                    return this;
                }

                /**
                 * Reads tags until the end of input, storing each known field and setting its bit,
                 * so fields may arrive in any order. A scalar that appears more than once keeps
                 * its last value.
                 */
                public final void mergeFrom$35(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    try {
                        // This fails fast on a null registry before any input is consumed.
                        extensionRegistry.getClass();
                        // done stays false until the end of input or an end-group tag.
                        boolean done = false;
                        while (!done) {
                            try {
                                try {
                                    // readTag returns 0 once the input is used up.
                                    int tag = input.readTag();
                                    // Tag 0 marks the end of the input, so the loop stops cleanly.
                                    if (tag != 0) {
                                        // Each tag is the field number shifted left by 3, plus the wire type.
                                        // For example, 10 is field 1 with wire type 2 (length-delimited), and
                                        // 16 is field 2 with wire type 0 (varint).
                                        if (tag == 10) {
                                            // A repeated occurrence of the sub-message merges into the
                                            // existing builder and does not replace it.
                                            input.readMessage(getLegacyDocTypesFieldBuilder().getBuilder(), extensionRegistry);
                                            this.bitField0_ |= 1;
                                        } else if (tag == 16) {
                                            // Tag 16: for example, the bytes 16, 5 give
                                            // legacySignAlgo_ 5. A negative int32 arrives as 10
                                            // bytes and keeps its low 32 bits.
                                            this.legacySignAlgo_ = input.readRawVarint32();
                                            // The bit is set even for an explicit 0 read from the
                                            // wire, so buildPartial copies that 0.
                                            this.bitField0_ |= 2;
                                        } else if (tag == 26) {
                                            // Tag 26 is field 3, length-delimited: a length
                                            // varint, then that many bytes, copied into a
                                            // ByteString.
                                            this.legacySignature_ = input.readBytes();
                                            this.bitField0_ |= 4;
                                        } else if (tag == 32) {
                                            // Tag 32 is field 4 as a varint, so the bytes 32, 1
                                            // give version 1.
                                            this.version_ = input.readRawVarint32();
                                            this.bitField0_ |= 8;
                                        } else if (tag == 40) {
                                            // Tag 40 is field 5. The enum number is stored
                                            // unchecked, and getType maps an unknown number to
                                            // UNRECOGNIZED.
                                            this.type_ = input.readRawVarint32();
                                            this.bitField0_ |= 16;
                                        } else if (tag == 50) {
                                            // Tag 50 is field 6, length-delimited. The sub-message
                                            // is read into the DocTypes nested builder, which
                                            // merges with anything already there.
                                            input.readMessage(getDocTypesFieldBuilder().getBuilder(), extensionRegistry);
                                            this.bitField0_ |= 32;
                                        } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        done = true;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // A parse error that came from an underlying I/O failure is rethrown as
                                    // that IOException, so callers see the I/O error and not a protobuf error.
                                    throw e.unwrapIOException();
                                }
                            } catch (Throwable th) {
                                // Fields read before the failure stay in this builder, so listeners are still
                                // told of the partial change before the error goes up.
                                onChanged();
                                throw th;
                            }
                        }
                        // Final change notice after a clean end of input.
                        onChanged();
                    } catch (Throwable thrown) {
                        // Rethrows the caught throwable itself, checked or not, without wrapping
                        // it.
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * The nested builder is created lazily from the current message, or from the default if none
                 * is set. After that, legacyDocTypes_ is cleared and the builder becomes the only holder of
                 * the value.
                 */
                public final SingleFieldBuilderV3 getLegacyDocTypesFieldBuilder() {
                    // Created at most once per builder; later calls return the same instance.
                    if (this.legacyDocTypesBuilder_ == null) {
                        FT.Legacy.DocTypes result;
                        if (this.legacyDocTypesBuilder_ == null) {
                            // Starts from the stored message, or from the default instance when
                            // none is set.
                            result = this.legacyDocTypes_;
                            if (result == null) {
                                result = FT.Legacy.DocTypes.DEFAULT_INSTANCE;
                            }
                        } else {
                            result = (FT.Legacy.DocTypes) this.legacyDocTypesBuilder_.getMessage();
                        }
                        // The field builder keeps the starting message, the builder to notify on
                        // change, and whether this builder is currently clean.
                        this.legacyDocTypesBuilder_ = new SingleFieldBuilderV3(
                            result,
                            getParentForChildren(),
                            isClean()
                        );
                        // Reads must now go through legacyDocTypesBuilder_. buildPartial checks the builder
                        // first for this reason.
                        this.legacyDocTypes_ = null;
                    }
                    return this.legacyDocTypesBuilder_;
                }

                public final SingleFieldBuilderV3 getDocTypesFieldBuilder() {
                    // Same lazy creation as getLegacyDocTypesFieldBuilder, for docTypes.
                    if (this.docTypesBuilder_ == null) {
                        FT.DocTypes result;
                        if (this.docTypesBuilder_ == null) {
                            result = this.docTypes_;
                            if (result == null) {
                                result = FT.DocTypes.DEFAULT_INSTANCE;
                            }
                        } else {
                            result = (FT.DocTypes) this.docTypesBuilder_.getMessage();
                        }
                        // From here on this holds the docTypes value.
                        this.docTypesBuilder_ = new SingleFieldBuilderV3(
                            result,
                            getParentForChildren(),
                            isClean()
                        );
                        // Reads must now go through docTypesBuilder_. buildPartial checks the builder first
                        // for this reason.
                        this.docTypes_ = null;
                    }
                    return this.docTypesBuilder_;
                }

                /* Rethrows a checked exception without declaring it. */
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is unchecked and erased, so the same throwable object is
                    // thrown unchanged.
                    throw (T) thrown;
                }
            }
        }

        /**
         * Parser for FT.Request. It parses without checking initialization and turns every failure into
         * InvalidProtocolBufferException.
         */
        public static final class RequestParser extends AbstractParser<Request>
        {
           @Override
           public final Request parsePartialFrom(CodedInputStream decoder, ExtensionRegistryLite registry)
           {
              // The outer try rethrows everything, so the checked exceptions caught below leave
              // without being declared.
              try {
                 // Start from an empty builder so state from an earlier parse cannot leak in.
                 FT.Request.Builder builder = FT.Request.DEFAULT_INSTANCE.toBuilder();
                 try {
                    // Never runs; lets the checked exception be caught below.
                    if (false) {
                       throw (InvalidProtocolBufferException) null;
                    }
                    // Decodes straight into the fresh builder; fields read before an error stay in
                    // it.
                    builder.mergeFrom$35(decoder, registry);
                 } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    // Each failure path still builds the partial message from the fields decoded before
                    // the error.
                    builder.buildPartial();
                    // The partial message built above is not attached to the exception.
                    throw invalidprotocolbufferexception;
                 } catch (UninitializedMessageException uninitializedmessageexception) {
                    // A missing-field error becomes an InvalidProtocolBufferException with the
                    // same message.
                    InvalidProtocolBufferException converted = uninitializedmessageexception.asInvalidProtocolBufferException();
                    builder.buildPartial();
                    throw converted;
                 } catch (IOException e) {
                    // Wraps plain I/O failures so callers handle a single exception type.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                    builder.buildPartial();
                    throw wrapped;
                 }
                 // Returns without an initialization check. Callers that need required-field checks must
                 // do them.
                 return builder.buildPartial();
              } catch (Throwable thrown) {
                 // Rethrows the exception unchecked so the method declares no throws clause.
                 throw sneakyThrow(thrown);
              }
           }

           // Rethrows any throwable without declaring it.
           private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
           {
              // The same unchecked rethrow as the builder's helper.
              throw (T) thrown;
           }
        }

        /**
         * List of document types as raw enum numbers, used as Request field 6. Its builder copies
         * the list on each merge and build, so a built message never shares the builder's list.
         */
        public static final class DocTypes extends GeneratedMessageV3 {
            public static final DocTypes DEFAULT_INSTANCE = new DocTypes();
            /**
             * Parses into a fresh builder without a parent. On a decode error, the exception
             * carries the partial message, and an IOException is wrapped the same way.
             */
            public static final com.google.protobuf.Parser<DocTypes> PARSER = new AbstractParser<DocTypes>() {
                @Override
                public DocTypes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    Builder builder = new Builder(null);
                    try {
                        builder.mergeFrom(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches the values read so far.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    // No initialization check here. AbstractParser.parseFrom runs it afterwards,
                    // and it always passes.
                    return builder.buildPartial();
                }
            };
            /**
             * Raw numbers, kept as read, so a number with no DocType constant survives a parse and
             * re-serialization.
             */
            public List<Integer> types_ = Collections.emptyList();
            public byte memoizedIsInitialized = -1;

            public DocTypes() {
            }

            public DocTypes(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static DocTypes getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return new Builder(null);
            }

            public static DocTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            /**
             * Builds a new list on each call. Unknown numbers appear as UNRECOGNIZED, so [1, 4]
             * gives [DT_DRIVING_LICENCE, UNRECOGNIZED].
             */
            public final List<DocType> getTypesList() {
                List<DocType> list = new ArrayList<>();
                for (Integer number : types_) {
                    DocType value = DocType.forNumber(number);
                    list.add(value == null ? DocType.UNRECOGNIZED : value);
                }
                return list;
            }

            @Override
            public final boolean isInitialized() {
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Always written packed: nothing for an empty list, otherwise one length-delimited
                // record.
                if (!types_.isEmpty()) {
                    // 10 is the tag of field 1 with wire type 2, written as a bare varint.
                    output.writeUInt32NoTag(10);
                    // The byte length of the values that follow. For [0, 1], the output is 10, 2,
                    // 0, 1.
                    output.writeUInt32NoTag(packedSize(types_));
                    for (int number : types_) {
                        // writeEnumNoTag writes each number as an int32 varint.
                        output.writeEnumNoTag(number);
                    }
                }
                unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if (!types_.isEmpty()) {
                    int packed = packedSize(types_);
                    // Counts the tag byte, the length varint and the values. [0, 1] gives 1 + 1 +
                    // 2 = 4 bytes, and 200 one-byte values give 1 + 2 + 200 = 203.
                    size += 1 + CodedOutputStream.computeUInt32SizeNoTag(packed) + packed;
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DocTypes)) {
                    return super.equals(obj);
                }
                DocTypes other = (DocTypes) obj;
                // The lists are compared element by element in order, so [0, 1] differs from [1,
                // 0].
                return types_.equals(other.types_)
                        && unknownFields.equals(other.unknownFields);
            }

            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = internal_static_FT_DocTypes_descriptor.hashCode() + 779;
                // The list's hash is mixed in the same way as a single field numbered 1.
                hash = (hash * 37 + 1) * 53 + Objects.hashCode(types_);
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final DocTypes getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Parser<DocTypes> getParserForType() {
                return PARSER;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_FT_DocTypes_fieldAccessorTable.ensureFieldAccessorsInitialized(DocTypes.class, Builder.class);
            }

            @Override
            public final Builder newBuilderForType() {
                return new Builder(null);
            }

            @Override
            public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public final Builder toBuilder() {
                // A copy made through mergeFrom, which appends this message's numbers to the new
                // builder's empty list.
                Builder builder = new Builder(null);
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                /**
                 * Starts as the shared immutable empty list; the first change replaces it with an
                 * ArrayList.
                 */
                public List<Integer> types_ = Collections.emptyList();

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                public final Builder addTypes(DocType value) {
                    // Copies when the list is not yet an ArrayList, which includes the initial
                    // empty list.
                    if (!(types_ instanceof ArrayList)) {
                        types_ = new ArrayList<>(types_);
                    }
                    // getNumber throws for UNRECOGNIZED. The copy above may already have been
                    // made, but no number is added.
                    types_.add(value.getNumber());
                    onChanged();
                    return this;
                }

                public final Builder mergeFrom(DocTypes other) {
                    // Merging the default instance changes nothing and sends no change notice.
                    if (other == DEFAULT_INSTANCE) {
                        return this;
                    }
                    if (!other.types_.isEmpty()) {
                        // Copies before appending, and duplicates are kept: [0] merged with [1, 0]
                        // gives [0, 1, 0].
                        types_ = new ArrayList<>(types_);
                        types_.addAll(other.types_);
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof DocTypes) {
                        return mergeFrom((DocTypes) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                    // Fails fast on a null registry.
                    Objects.requireNonNull(registry);
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a lone varint, the unpacked form. Each one
                                // appends one number, which is not checked against DocType.
                                case 8:
                                    types_ = new ArrayList<>(types_);
                                    types_.add(input.readEnum());
                                    break;
                                // Tag 10 is the packed form: a byte length, then varints until
                                // that many bytes are used. For 10, 2, 0, 1, the limit is 2, and 0
                                // and 1 are appended.
                                case 10: {
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    types_ = new ArrayList<>(types_);
                                    while (input.getBytesUntilLimit() > 0) {
                                        types_.add(input.readEnum());
                                    }
                                    // Restores the enclosing limit before the next tag is read.
                                    input.popLimit(limit);
                                    break;
                                }
                                default:
                                    // Unknown tags are kept through parseUnknownField. It returns
                                    // false at an end-group tag, which stops the loop.
                                    if (!parseUnknownField(input, registry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // An IOException that the decoder wrapped is rethrown as itself.
                        throw e.unwrapIOException();
                    } finally {
                        // Runs on success and failure alike, because numbers may already have been
                        // appended.
                        onChanged();
                    }
                    return this;
                }

                @Override
                public final DocTypes build() {
                    DocTypes message = buildPartial();
                    if (!message.isInitialized()) {
                        throw newUninitializedMessageException(message);
                    }
                    return message;
                }

                @Override
                public final DocTypes buildPartial() {
                    DocTypes message = new DocTypes(this);
                    // Copies and wraps the list, so later changes to this builder don't reach the
                    // built message.
                    message.types_ = Collections.unmodifiableList(new ArrayList<>(types_));
                    onBuilt();
                    return message;
                }

                @Override
                public final DocTypes getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return internal_static_FT_DocTypes_descriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return internal_static_FT_DocTypes_fieldAccessorTable.ensureFieldAccessorsInitialized(DocTypes.class, Builder.class);
                }
            }
        }

        /**
         * One item of an FT response: an ItemType number and a byte value. Both are proto3 scalars
         * with no presence bits.
         */
        public static final class Item extends GeneratedMessageV3 {
            public static final Item DEFAULT_INSTANCE = new Item();
            /**
             * Same parse pattern as DocTypes: a fresh builder, with the partial message attached
             * on failure.
             */
            public static final com.google.protobuf.Parser<Item> PARSER = new AbstractParser<Item>() {
                @Override
                public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    Builder builder = new Builder(null);
                    try {
                        builder.mergeFrom(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
            /**
             * Raw number, which may have no ItemType constant.
             */
            public int type_ = 0;
            public ByteString value_ = ByteString.EMPTY;
            public byte memoizedIsInitialized = -1;

            public Item() {
            }

            public Item(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static Item getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return new Builder(null);
            }

            public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public final int getTypeValue() {
                return type_;
            }

            /**
             * type_ 7 gives UNRECOGNIZED, while getTypeValue still returns 7.
             */
            public final ItemType getType() {
                ItemType value = ItemType.forNumber(type_);
                return value == null ? ItemType.UNRECOGNIZED : value;
            }

            public final ByteString getValue() {
                return value_;
            }

            @Override
            public final boolean isInitialized() {
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // 0 is IT_DG1's number, so an IT_DG1 item writes no type field. If its value is
                // also empty, it serializes to zero bytes.
                if (type_ != 0) {
                    output.writeEnum(1, type_);
                }
                if (!value_.isEmpty()) {
                    output.writeBytes(2, value_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if (type_ != 0) {
                    // For example, IT_CEV (6) with a 10-byte value counts 2 + 12 = 14 bytes: tag
                    // and varint, then tag, length and data.
                    size += CodedOutputStream.computeEnumSize(1, type_);
                }
                if (!value_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return super.equals(obj);
                }
                Item other = (Item) obj;
                // ByteString equality compares content.
                return type_ == other.type_
                        && value_.equals(other.value_)
                        && unknownFields.equals(other.unknownFields);
            }

            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = internal_static_FT_Item_descriptor.hashCode() + 779;
                hash = (hash * 37 + 1) * 53 + type_;
                hash = (hash * 37 + 2) * 53 + Objects.hashCode(value_);
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final Item getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Parser<Item> getParserForType() {
                return PARSER;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_FT_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
            }

            @Override
            public final Builder newBuilderForType() {
                return new Builder(null);
            }

            @Override
            public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public final Builder toBuilder() {
                Builder builder = new Builder(null);
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                /**
                 * No presence bits: buildPartial copies both fields as they stand.
                 */
                public int type_ = 0;
                public ByteString value_ = ByteString.EMPTY;

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Throws IllegalArgumentException for UNRECOGNIZED and leaves type_ unchanged.
                 */
                public final Builder setType(ItemType value) {
                    type_ = value.getNumber();
                    onChanged();
                    return this;
                }

                public final Builder setValue(ByteString value) {
                    // A null value throws NullPointerException and leaves value_ unchanged.
                    value_ = Objects.requireNonNull(value);
                    onChanged();
                    return this;
                }

                public final Builder mergeFrom(Item other) {
                    if (other == DEFAULT_INSTANCE) {
                        return this;
                    }
                    // A zero type counts as unset and doesn't overwrite.
                    if (other.type_ != 0) {
                        type_ = other.type_;
                    }
                    // Tested by content, so any empty value leaves this builder's value alone.
                    if (!other.value_.isEmpty()) {
                        value_ = other.value_;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof Item) {
                        return mergeFrom((Item) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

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
                                // Tag 8 is field 1 as a varint. The enum number is stored
                                // unchecked.
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                // Tag 18 is field 2, length-delimited. A later occurrence replaces
                                // the earlier value.
                                case 18:
                                    value_ = input.readBytes();
                                    break;
                                default:
                                    if (!parseUnknownField(input, registry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                    return this;
                }

                @Override
                public final Item build() {
                    Item message = buildPartial();
                    if (!message.isInitialized()) {
                        throw newUninitializedMessageException(message);
                    }
                    return message;
                }

                @Override
                public final Item buildPartial() {
                    Item message = new Item(this);
                    // Copies both fields directly. A builder that was never set yields the
                    // defaults, 0 and EMPTY.
                    message.type_ = type_;
                    message.value_ = value_;
                    onBuilt();
                    return message;
                }

                @Override
                public final Item getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return internal_static_FT_Item_descriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return internal_static_FT_Item_fieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                }
            }
        }

        /**
         * An FT response: a status number and a list of Items in wire order.
         */
        public static final class Response extends GeneratedMessageV3 {
            public static final Response DEFAULT_INSTANCE = new Response();
            /**
             * Parses with the same pattern as Item. Each item is decoded through Item.PARSER.
             */
            public static final com.google.protobuf.Parser<Response> PARSER = new AbstractParser<Response>() {
                @Override
                public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    Builder builder = new Builder(null);
                    try {
                        builder.mergeFrom(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
            public int status_ = 0;
            /**
             * Unmodifiable in built messages, because buildPartial wraps a copy.
             */
            public List<Item> items_ = Collections.emptyList();
            public byte memoizedIsInitialized = -1;

            public Response() {
            }

            public Response(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            public static Response getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return new Builder(null);
            }

            public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public final int getStatusValue() {
                return status_;
            }

            /**
             * An unknown status number maps to UNRECOGNIZED.
             */
            public final ResponseStatus getStatus() {
                ResponseStatus value = ResponseStatus.forNumber(status_);
                return value == null ? ResponseStatus.UNRECOGNIZED : value;
            }

            /**
             * Returns the message's own list, which built messages hold as unmodifiable.
             */
            public final List<Item> getItemsList() {
                return items_;
            }

            @Override
            public final boolean isInitialized() {
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // RS_OK is 0, so an OK status writes nothing for field 1.
                if (status_ != 0) {
                    output.writeEnum(1, status_);
                }
                // Each item goes out as its own tag 18 record. Even a default item is written, at
                // a cost of 2 bytes: the tag and a zero length.
                for (Item item : items_) {
                    output.writeMessage(2, item);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                if (status_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, status_);
                }
                for (Item item : items_) {
                    size += CodedOutputStream.computeMessageSize(2, item);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Response)) {
                    return super.equals(obj);
                }
                Response other = (Response) obj;
                // Items are compared in order, so the same items in a different order make two
                // responses unequal.
                return status_ == other.status_
                        && items_.equals(other.items_)
                        && unknownFields.equals(other.unknownFields);
            }

            @Override
            public final int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = internal_static_FT_Response_descriptor.hashCode() + 779;
                hash = (hash * 37 + 1) * 53 + status_;
                hash = (hash * 37 + 2) * 53 + Objects.hashCode(items_);
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final Response getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.Parser<Response> getParserForType() {
                return PARSER;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_FT_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            @Override
            public final Builder newBuilderForType() {
                return new Builder(null);
            }

            @Override
            public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public final Builder toBuilder() {
                Builder builder = new Builder(null);
                if (this != DEFAULT_INSTANCE) {
                    builder.mergeFrom(this);
                }
                return builder;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                public int status_ = 0;
                public List<Item> items_ = Collections.emptyList();

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Throws for UNRECOGNIZED and leaves status_ unchanged.
                 */
                public final Builder setStatus(ResponseStatus value) {
                    status_ = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * The first add replaces the shared empty list with an ArrayList.
                 */
                public final Builder addItems(Item value) {
                    if (!(items_ instanceof ArrayList)) {
                        items_ = new ArrayList<>(items_);
                    }
                    // A null item throws NullPointerException and is not added.
                    items_.add(Objects.requireNonNull(value));
                    onChanged();
                    return this;
                }

                /**
                 * Adds the items one by one, so a null part-way through leaves the earlier items
                 * added.
                 */
                public final Builder addAllItems(Iterable<? extends Item> values) {
                    for (Item value : values) {
                        addItems(value);
                    }
                    return this;
                }

                public final Builder mergeFrom(Response other) {
                    if (other == DEFAULT_INSTANCE) {
                        return this;
                    }
                    // A zero status in other leaves this builder's status as it is.
                    if (other.status_ != 0) {
                        status_ = other.status_;
                    }
                    // Appends after a copy: 2 items here and 3 there give 5, in that order.
                    if (!other.items_.isEmpty()) {
                        items_ = new ArrayList<>(items_);
                        items_.addAll(other.items_);
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof Response) {
                        return mergeFrom((Response) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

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
                                // Tag 8 is field 1, the status number, stored unchecked.
                                case 8:
                                    status_ = input.readEnum();
                                    break;
                                // Tag 18 is field 2. Each record is parsed into one Item and
                                // appended, so the items keep wire order.
                                case 18:
                                    items_ = new ArrayList<>(items_);
                                    items_.add(input.readMessage(Item.PARSER, registry));
                                    break;
                                default:
                                    if (!parseUnknownField(input, registry, tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                    return this;
                }

                @Override
                public final Response build() {
                    Response message = buildPartial();
                    if (!message.isInitialized()) {
                        throw newUninitializedMessageException(message);
                    }
                    return message;
                }

                @Override
                public final Response buildPartial() {
                    Response message = new Response(this);
                    message.status_ = status_;
                    // Copies and wraps the list, so later adds on this builder don't reach the
                    // built message.
                    message.items_ = Collections.unmodifiableList(new ArrayList<>(items_));
                    onBuilt();
                    return message;
                }

                @Override
                public final Response getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final Descriptors.Descriptor getDescriptorForType() {
                    return internal_static_FT_Response_descriptor;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return internal_static_FT_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
                }
            }
        }

        /**
         * Namespace for the types nested in FT.Legacy. The private constructor prevents instances.
         */
        public static final class Legacy {
            private Legacy() {
            }

            /**
             * Item type numbers 0 to 6 as used on the wire. UNRECOGNIZED stands for any other number and has
             * no number of its own.
             */
            public enum ItemType implements ProtocolMessageEnum {
                /**
                 * Each constant carries its wire number explicitly; for IT_DG1 to IT_CEV it equals
                 * the ordinal.
                 */
                IT_DG1(0),
                IT_DG2(1),
                IT_DG11(2),
                IT_DG12(3),
                IT_DG14(4),
                IT_SOD(5),
                IT_CEV(6),
                /**
                 * UNRECOGNIZED carries -1, but getNumber never returns it.
                 */
                UNRECOGNIZED(-1);

                /**
                 * The wire number passed to the constructor.
                 */
                public final int value;

                static {
                    values();
                }

                ItemType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    // Asking UNRECOGNIZED for its number always throws.
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    // For the seven real constants, this equals the ordinal.
                    return this.value;
                }

                public static ItemType forNumber(int value) {
                    // Indexes values() by the number, which works because number and ordinal
                    // coincide for 0 to 6. A number of 7 or more, or a negative number, gives
                    // null.
                    return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
                }

                public Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptorForType().getValues().get(ordinal());
                }

                public Descriptors.EnumDescriptor getDescriptorForType() {
                    // The descriptor sits under Legacy, FT's nested type 4, as its only enum.
                    return internal_static_FT_descriptor.getNestedTypes().get(4).getEnumTypes().get(0);
                }
            }

            /**
             * Message with a type number and a byte value. DEFAULT_INSTANCE is the shared empty message, and
             * PARSER reads the wire form.
             */
            public static final class Item extends GeneratedMessageV3 {
                /**
                 * Assigned in the static block below, before PARSER.
                 */
                public static final FT.Legacy.Item DEFAULT_INSTANCE;
                public static final FT.Legacy.ItemParser PARSER;
                /**
                 * These fields have no initializers. The static block sets them for the default
                 * instance, and buildPartial sets them for built messages.
                 */
                public byte memoizedIsInitialized;
                /**
                 * Raw number, not checked against Legacy.ItemType.
                 */
                public int type_;
                public ByteString value_;

                @Override
                public final Builder newBuilderForType() {
                    // Calls toBuilder on the default instance, which yields a fresh builder
                    // holding the defaults.
                    return DEFAULT_INSTANCE.toBuilder();
                }


                @Override
                public final FT.Legacy.Item.Builder toBuilder() {
                    // The default instance has nothing to merge, so a plain new builder is returned.
                    if (this == DEFAULT_INSTANCE) {
                        return new FT.Legacy.Item.Builder();
                    }
                    FT.Legacy.Item.Builder builder = new FT.Legacy.Item.Builder();
                    // Copies this item's non-default fields and sets their presence bits.
                    builder.mergeFrom(this);
                    return builder;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof FT.Legacy.Item)) {
                        return super.equals(obj);
                    }
                    FT.Legacy.Item item = (FT.Legacy.Item) obj;
                    // Two Items are equal only if the type, the value and the unknown fields all match.
                    return this.type_ == item.type_ && this.value_.equals(item.value_) && this.unknownFields.equals(item.unknownFields);
                }

                @Override
                public final AbstractMessage getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final int hashCode() {
                    // 0 means not computed yet. A message whose hash really is 0 recomputes it on every call.
                    int hash = this.memoizedHashCode;
                    if (hash != 0) {
                        return hash;
                    }
                    // Mixes each field number and value with multipliers 37 and 53, seeded with the descriptor
                    // hash. Equal messages therefore give equal hashes.
                    hash = ((((T2CDataModelApp.internal_static_FT_Legacy_Item_descriptor.hashCode() + 779) * 37 + 1) * 53 + this.type_) * 37 + 2) * 53;
                    hash = (this.value_.hashCode() + hash) * 29;
                    hash = this.unknownFields.hashCode() + hash;
                    this.memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Binds the table to Item and its Builder on first use.
                    GeneratedMessageV3.FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_Item_fieldAccessorTable;
                    generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(FT.Legacy.Item.class, FT.Legacy.Item.Builder.class);
                    return generatedMessageV3$FieldAccessorTable;
                }

                @Override
                public final boolean isInitialized() {
                    // Tri-state cache: -1 not computed, 0 false, 1 true. No field is checked, so the result is
                    // true.
                    byte initialized = this.memoizedIsInitialized;
                    if (initialized == 1) {
                        return true;
                    }
                    if (initialized == 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }

                @Override
                public final void writeTo(CodedOutputStream codedOutputStream$ArrayEncoder) throws IOException {
                    // A type equal to IT_DG1's number, 0, is not written. After a round trip, type 0 cannot be
                    // told apart from an unset type.
                    if (this.type_ != FT.Legacy.ItemType.IT_DG1.getNumber()) {
                        // writeInt32 here and computeEnumSize in getSerializedSize use the same
                        // varint, so the bytes written and the size counted agree, for negative
                        // numbers too.
                        codedOutputStream$ArrayEncoder.writeInt32(1, this.type_);
                    }
                    // An empty value is not written.
                    if (!this.value_.isEmpty()) {
                        // Field 2 goes out as tag 18, then a length, then the bytes.
                        codedOutputStream$ArrayEncoder.writeBytes(2, this.value_);
                    }
                    this.unknownFields.writeTo(codedOutputStream$ArrayEncoder);
                }

                /**
                 * Leaves the fields at the Java defaults, 0 and null. Code that calls this
                 * constructor assigns type_ and value_ itself, as the static block and
                 * buildPartial do.
                 */
                public Item() {
                }

                @Override
                public final int getSerializedSize() {
                    int size;
                    // -1 means not computed. The skip rules below must match writeTo, or the byte count will
                    // disagree with what is written.
                    int serializedSize = this.memoizedSize;
                    if (serializedSize != -1) {
                        return serializedSize;
                    }
                    if (this.type_ != FT.Legacy.ItemType.IT_DG1.getNumber()) {
                        // For example, type 5 costs 2 bytes: 1 tag byte and 1 varint byte. A 3-byte value adds
                        // 5 more: tag, length and data.
                        size = CodedOutputStream.computeEnumSize(1, this.type_);
                    } else {
                        size = 0;
                    }
                    if (!this.value_.isEmpty()) {
                        size += CodedOutputStream.computeBytesSize(2, this.value_);
                    }
                    // Unknown fields add their own encoded size.
                    int totalSize = size + this.unknownFields.getSerializedSize();
                    this.memoizedSize = totalSize;
                    return totalSize;
                }

                @Override
                public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent viewModelProvider) {
                    // This constructor does not set the defaults, so they are set here before the builder is
                    // used.
                    FT.Legacy.Item.Builder builder = new FT.Legacy.Item.Builder(viewModelProvider);
                    builder.type_ = 0;
                    builder.value_ = ByteString.EMPTY;
                    return builder;
                }

                static {
                    // DEFAULT_INSTANCE is assigned before PARSER is created, and every parse starts from
                    // DEFAULT_INSTANCE.
                    FT.Legacy.Item item = new Item();
                    DEFAULT_INSTANCE = item;
                    item.type_ = 0;
                    item.value_ = ByteString.EMPTY;
                    // Initialization state not yet computed; isInitialized fills it in.
                    item.memoizedIsInitialized = (byte) -1;
                    item.type_ = 0;
                    item.value_ = ByteString.EMPTY;
                    PARSER = new ItemParser();
                }

                public Item(GeneratedMessageV3.Builder<?> generatedMessageV3$Builder) {
                    // The superclass constructor takes the builder's unknown fields.
                    super(generatedMessageV3$Builder);
                }

                /**
                 * Builder for Item. type_ is field 1 and value_ is field 2. Bit 1 of bitField0_ marks type_ as
                 * set, and bit 2 marks value_. Only fields with their bit set are copied into a built message.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                    public int bitField0_;
                    public int type_;
                    /**
                     * null after Builder(parent) until it is set; Builder() starts it at EMPTY.
                     */
                    public ByteString value_;

                    @Override
                    public final Builder addRepeatedField(Descriptors.FieldDescriptor descriptors$FieldDescriptor, Object object) {
                        // Library setter that works through the accessor table, narrowed to return
                        // this Builder.
                        super.addRepeatedField(descriptors$FieldDescriptor, object);
                        return this;
                    }

                    @Override
                    public final Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                        // Delegates to mergeFrom$33, which throws checked exceptions without
                        // declaring them.
                        mergeFrom$33(codedInputStream, extensionRegistryLite);
                        return this;
                    }

                    @Override
                    public final Builder setField(Descriptors.FieldDescriptor descriptors$FieldDescriptor, Object object) {
                        super.setField(descriptors$FieldDescriptor, object);
                        return this;
                    }





                    @Override
                    public final FT.Legacy.Item build() {
                        // isInitialized always returns true, so build returns the partial message.
                        FT.Legacy.Item item = buildPartial();
                        if (item.isInitialized()) {
                            return item;
                        }
                        throw Builder.newUninitializedMessageException(item);
                    }

                    @Override
                    public final FT.Legacy.Item buildPartial() {
                        // The message starts at the defaults, 0 and the empty byte string. Any field whose bit is
                        // clear keeps that default.
                        FT.Legacy.Item item = new FT.Legacy.Item(this);
                        item.type_ = 0;
                        item.value_ = ByteString.EMPTY;
                        item.memoizedIsInitialized = (byte) -1;
                        int bits = this.bitField0_;
                        // Skips both bit checks when nothing was set.
                        if (bits != 0) {
                            if ((bits & 1) != 0) {
                                item.type_ = this.type_;
                            }
                            if ((bits & 2) != 0) {
                                item.value_ = this.value_;
                            }
                        }
                        // Marks the builder clean for its parent, if it has one.
                        onBuilt();
                        return item;
                    }

                    @Override
                    public final Builder mergeFrom(com.google.protobuf.Message message) {
                        // Items merge field by field; other message types use the library's
                        // generic merge.
                        if (message instanceof FT.Legacy.Item) {
                            mergeFrom((FT.Legacy.Item) message);
                            return this;
                        }
                        super.mergeFrom(message);
                        return this;
                    }


                    public final void mergeFrom(FT.Legacy.Item item) {
                        // The default instance has nothing to copy and triggers no change notice.
                        if (item == FT.Legacy.Item.DEFAULT_INSTANCE) {
                            return;
                        }
                        int type = item.type_;
                        // A zero type in the source counts as unset and does not overwrite this builder. For
                        // example, merging an Item with type 0 onto a builder holding 3 leaves 3.
                        if (type != 0) {
                            this.type_ = type;
                            this.bitField0_ |= 1;
                            onChanged();
                        }
                        ByteString value = item.value_;
                        // The check is by reference against EMPTY, so an empty value from the source leaves this
                        // builder's value unchanged.
                        if (value != ByteString.EMPTY) {
                            // Throws NullPointerException on a null value before anything is stored.
                            value.getClass();
                            this.value_ = value;
                            this.bitField0_ |= 2;
                            onChanged();
                        }
                        // Unknown fields are combined by field number.
                        mergeUnknownFields(item.unknownFields);
                        // Signals a change even when only unknown fields were merged.
                        onChanged();
                    }

                    /**
                     * The no-argument constructor sets the defaults itself. The constructor that takes a parent
                     * leaves that to its caller.
                     */
                    public Builder() {
                        // No parent to notify.
                        super(null);
                        this.type_ = 0;
                        this.value_ = ByteString.EMPTY;
                    }

                    @Override
                    public final AbstractMessage getDefaultInstanceForType() {
                        return FT.Legacy.Item.DEFAULT_INSTANCE;
                    }

                    @Override
                    public final Descriptors.Descriptor getDescriptorForType() {
                        return T2CDataModelApp.internal_static_FT_Legacy_Item_descriptor;
                    }

                    @Override
                    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        GeneratedMessageV3.FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_Item_fieldAccessorTable;
                        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(FT.Legacy.Item.class, FT.Legacy.Item.Builder.class);
                        return generatedMessageV3$FieldAccessorTable;
                    }

                    @Override
                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                        // Merges the unknown fields rather than replacing them.
                        super.mergeUnknownFields(unknownFieldSet);
                        return this;
                    }

                    @Override
                    public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                        // Replaces all unknown fields collected so far.
                        super.setUnknownFields(unknownFieldSet);
                        return this;
                    }

                    public Builder(GeneratedMessageV3.BuilderParent viewModelProvider) {
                        // Sets no defaults; newBuilderForType(parent) assigns them right after
                        // calling this.
                        super(viewModelProvider);
                    }

                    public final void mergeFrom$33(CodedInputStream codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
                        try {
                            // Throws NullPointerException for a null registry before anything is
                            // read.
                            extensionRegistryLite.getClass();
                            boolean done = false;
                            try {
                                // lets the compiler accept the checked catch clause below; the decoder throws it undeclared
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                while (!done) {
                                    // Tag 8 is field 1 as a varint, and tag 18 is field 2 as length-delimited
                                    // bytes. If a field repeats, the last occurrence wins. An explicit 0 or empty
                                    // value read from the wire still sets its bit.
                                    int tag = codedInputStream$ArrayDecoder.readTag();
                                    if (tag == 0) {
                                        done = true;
                                    } else if (tag == 8) {
                                        // The number is stored as read and is not checked against ItemType, so
                                        // numbers outside that enum are kept.
                                        this.type_ = codedInputStream$ArrayDecoder.readRawVarint32();
                                        this.bitField0_ |= 1;
                                    } else if (tag == 18) {
                                        // Reads a length varint, then that many bytes, copied into
                                        // a ByteString.
                                        this.value_ = codedInputStream$ArrayDecoder.readBytes();
                                        this.bitField0_ |= 2;
                                    } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream$ArrayDecoder)) {
                                        // Unknown tags are kept. false comes back only for an
                                        // end-group tag, which ends the loop.
                                        done = true;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // An IOException that the decoder wrapped is rethrown as itself.
                                throw e.unwrapIOException();
                            } finally {
                                // Runs even when parsing fails, so fields read before the error are still reported
                                // as a change.
                                onChanged();
                            }
                        } catch (Throwable thrown) {
                            // Rethrows the same throwable, unchecked.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // rethrows a checked exception without declaring it
                    @SuppressWarnings("unchecked")
                    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
            }

            /**
             * Parser for Item. It does not reject messages with missing fields, and every failure is reported
             * as InvalidProtocolBufferException.
             */
            public static final class ItemParser extends AbstractParser<Item> {
                @Override
                public final Item parsePartialFrom(CodedInputStream codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
                    try {
                        // Each parse starts from a fresh builder that holds the default values.
                        FT.Legacy.Item.Builder itemBuilder = FT.Legacy.Item.DEFAULT_INSTANCE.toBuilder();
                        try {
                            // lets the compiler accept the checked catch clauses below; mergeFrom$33 throws them undeclared
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Decodes straight into the builder; fields read before an error stay
                            // there.
                            itemBuilder.mergeFrom$33(codedInputStream$ArrayDecoder, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            // The partial result is built but is not attached to the rethrown
                            // exception.
                            itemBuilder.buildPartial();
                            throw e;
                        } catch (UninitializedMessageException e2) {
                            // A missing-field error is converted, so callers only need to handle one exception
                            // type.
                            InvalidProtocolBufferException invalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                            itemBuilder.buildPartial();
                            throw invalidProtocolBufferException;
                        } catch (IOException e3) {
                            // Any other I/O error is wrapped and keeps its message and cause.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                            itemBuilder.buildPartial();
                            throw invalidProtocolBufferException;
                        }
                        // No initialization check. Item.isInitialized would pass in any case.
                        return itemBuilder.buildPartial();
                    } catch (Throwable thrown) {
                        // Rethrows unchecked, so parsePartialFrom declares nothing.
                        throw sneakyThrow(thrown);
                    }
                }

                // rethrows a checked exception without declaring it
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Legacy list of document types as raw numbers. It is carried in Request field 1 and
             * read with the outer DocType enum.
             */
            public static final class DocTypes extends GeneratedMessageV3 {
                public static final DocTypes DEFAULT_INSTANCE = new DocTypes();
                /**
                 * Parses without catching anything: a failure from mergeFrom propagates as
                 * mergeFrom$32 threw it, with no partial message attached.
                 */
                public static final com.google.protobuf.Parser<DocTypes> PARSER = new AbstractParser<DocTypes>() {
                    @Override
                    public DocTypes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                        // Builder(null) starts from the shared empty list.
                        Builder builder = new Builder(null);
                        builder.mergeFrom(input, registry);
                        return builder.buildPartial();
                    }
                };
                /**
                 * As built, this is the shared empty list, a list adopted from another message, or
                 * the builder's own list wrapped as unmodifiable.
                 */
                public List<Integer> types_ = Collections.emptyList();
                public byte memoizedIsInitialized = -1;

                public DocTypes() {
                }

                public DocTypes(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                public static DocTypes getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder(null);
                }

                public static DocTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                /**
                 * Uses the outer DocType, so numbers 0 and 1 resolve and any other gives
                 * UNRECOGNIZED.
                 */
                public final List<DocType> getTypesList() {
                    List<DocType> list = new ArrayList<>();
                    for (Integer number : types_) {
                        DocType value = DocType.forNumber(number);
                        list.add(value == null ? DocType.UNRECOGNIZED : value);
                    }
                    return list;
                }

                @Override
                public final boolean isInitialized() {
                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public final void writeTo(CodedOutputStream output) throws IOException {
                    // Same packed layout as FT.DocTypes: tag 10, the byte length, then one varint
                    // per number.
                    if (!types_.isEmpty()) {
                        output.writeUInt32NoTag(10);
                        output.writeUInt32NoTag(packedSize(types_));
                        for (int number : types_) {
                            output.writeEnumNoTag(number);
                        }
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public final int getSerializedSize() {
                    if (memoizedSize != -1) {
                        return memoizedSize;
                    }
                    int size = 0;
                    if (!types_.isEmpty()) {
                        int packed = packedSize(types_);
                        size += 1 + CodedOutputStream.computeUInt32SizeNoTag(packed) + packed;
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof DocTypes)) {
                        return super.equals(obj);
                    }
                    DocTypes other = (DocTypes) obj;
                    // Compares the raw numbers element by element, in order.
                    return types_.equals(other.types_)
                            && unknownFields.equals(other.unknownFields);
                }

                @Override
                public final int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = internal_static_FT_Legacy_DocTypes_descriptor.hashCode() + 779;
                    hash = (hash * 37 + 1) * 53 + Objects.hashCode(types_);
                    hash = hash * 29 + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public final DocTypes getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final com.google.protobuf.Parser<DocTypes> getParserForType() {
                    return PARSER;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return internal_static_FT_Legacy_DocTypes_fieldAccessorTable.ensureFieldAccessorsInitialized(DocTypes.class, Builder.class);
                }

                @Override
                public final Builder newBuilderForType() {
                    return new Builder(null);
                }

                @Override
                public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public final Builder toBuilder() {
                    // mergeFrom adopts this message's list without copying it, because the new
                    // builder is empty.
                    Builder builder = new Builder(null);
                    if (this != DEFAULT_INSTANCE) {
                        builder.mergeFrom(this);
                    }
                    return builder;
                }

                /**
                 * Builder for the DocTypes message, whose one field is a repeated int list. Bit 1 of bitField0_
                 * means types_ is an ArrayList this builder owns and may change. While that bit is clear, types_
                 * may be the shared empty list or a list held by a message, and it must be copied before any add.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
                    public int bitField0_;
                    /**
                     * Raw List holding Integer numbers. Bit 1 of bitField0_ says whether this
                     * builder owns it.
                     */
                    public List types_;

                    @Override
                    public final Builder addRepeatedField(Descriptors.FieldDescriptor descriptors$FieldDescriptor, Object object) {
                        super.addRepeatedField(descriptors$FieldDescriptor, object);
                        return this;
                    }

                    @Override
                    public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                        // Delegates to mergeFrom$32, which throws checked exceptions without
                        // declaring them.
                        mergeFrom$32(codedInputStream, extensionRegistryLite);
                        return this;
                    }

                    @Override
                    public final Builder setField(Descriptors.FieldDescriptor descriptors$FieldDescriptor, Object object) {
                        super.setField(descriptors$FieldDescriptor, object);
                        return this;
                    }



                    @Override
                    public final DocTypes build() {
                        FT.Legacy.DocTypes docTypes = buildPartial();
                        if (docTypes.isInitialized()) {
                            return docTypes;
                        }
                        throw Builder.newUninitializedMessageException(docTypes);
                    }



                    @Override
                    public final FT.Legacy.DocTypes buildPartial() {
                        FT.Legacy.DocTypes docTypes = new FT.Legacy.DocTypes(this);
                        // -1 means the initialized check has not been computed yet for this message.
                        docTypes.memoizedIsInitialized = (byte) -1;
                        // Freezes the owned list before handing it to the message and clears the bit. A later add
                        // on this builder then copies the list instead of changing the one the built message now
                        // holds.
                        if ((this.bitField0_ & 1) != 0) {
                            this.types_ = Collections.unmodifiableList(this.types_);
                            this.bitField0_ &= -2;
                        }
                        // With the bit clear, the message and the builder share the same read-only
                        // list, and the next add copies it first.
                        docTypes.types_ = this.types_;
                        onBuilt();
                        return docTypes;
                    }

                    @Override
                    public final Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public final Builder mergeFrom(com.google.protobuf.Message message) {
                        // Other message types fall back to the library's generic merge.
                        if (message instanceof FT.Legacy.DocTypes) {
                            mergeFrom((FT.Legacy.DocTypes) message);
                            return this;
                        }
                        super.mergeFrom(message);
                        return this;
                    }


                    public final void mergeFrom(FT.Legacy.DocTypes docTypes) {
                        // Merging the shared default instance changes nothing and does not call onChanged.
                        if (docTypes == FT.Legacy.DocTypes.DEFAULT_INSTANCE) {
                            return;
                        }
                        if (!docTypes.types_.isEmpty()) {
                            // When this builder has no entries, it takes the other message's list without copying.
                            // The bit is cleared so the next add copies first and never changes that message's
                            // list.
                            if (this.types_.isEmpty()) {
                                this.types_ = docTypes.types_;
                                this.bitField0_ &= -2;
                            } else {
                                // Takes ownership before appending, so [0] followed by [1, 0]
                                // gives [0, 1, 0].
                                ensureTypesIsMutable$1();
                                this.types_.addAll(docTypes.types_);
                            }
                            onChanged();
                        }
                        // Unknown fields are merged even when the other message has no types.
                        mergeUnknownFields(docTypes.unknownFields);
                        onChanged();
                    }

                    public Builder() {
                        super(null);
                        // Starts with the shared immutable empty list, which the first add
                        // replaces.
                        this.types_ = Collections.emptyList();
                    }

                    @Override
                    public final AbstractMessage getDefaultInstanceForType() {
                        return FT.Legacy.DocTypes.DEFAULT_INSTANCE;
                    }

                    @Override
                    public final Descriptors.Descriptor getDescriptorForType() {
                        return T2CDataModelApp.internal_static_FT_Legacy_DocTypes_descriptor;
                    }

                    @Override
                    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        GeneratedMessageV3.FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_DocTypes_fieldAccessorTable;
                        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(FT.Legacy.DocTypes.class, FT.Legacy.DocTypes.Builder.class);
                        return generatedMessageV3$FieldAccessorTable;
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

                    public Builder(GeneratedMessageV3.BuilderParent viewModelProvider) {
                        super(viewModelProvider);
                        // Same empty start as the no-argument constructor.
                        this.types_ = Collections.emptyList();
                    }

                    /**
                     * Copy-on-write. For example, after adopting a list of 3 entries, the first add copies them
                     * into a new ArrayList of 3 and then appends a fourth. Later adds reuse that copy.
                     */
                    public final void ensureTypesIsMutable$1() {
                        if ((this.bitField0_ & 1) == 0) {
                            // The copy keeps the current numbers in their order.
                            this.types_ = new ArrayList(this.types_);
                            this.bitField0_ |= 1;
                        }
                    }

                    public final void mergeFrom$32(CodedInputStream codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
                        try {
                            // Throws NullPointerException when no registry is given.
                            extensionRegistryLite.getClass();
                            boolean done = false;
                            try {
                                // lets the compiler accept the checked catch clause below; the decoder throws it undeclared
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                while (!done) {
                                    // A tag is the field number shifted left by 3, OR-ed with the wire type. Tag 0
                                    // means end of input. Tag 8 is field 1 as a single varint, and tag 10 is field
                                    // 1 as a length-delimited packed run. Both forms append in wire order, so they
                                    // can be mixed in one input.
                                    int tag = codedInputStream$ArrayDecoder.readTag();
                                    if (tag == 0) {
                                        done = true;
                                    } else if (tag == 8) {
                                        // Tag 8: a lone varint, the unpacked form, appended
                                        // without checking it against DocType.
                                        int rawVarint32 = codedInputStream$ArrayDecoder.readRawVarint32();
                                        ensureTypesIsMutable$1();
                                        this.types_.add(Integer.valueOf(rawVarint32));
                                    } else if (tag == 10) {
                                        // packed encoding
                                        int limit = codedInputStream$ArrayDecoder.pushLimit(codedInputStream$ArrayDecoder.readRawVarint32());
                                        // pushLimit caps reads at the run's byte length, so the loop stops at the
                                        // end of the run. popLimit then restores the outer limit, which must
                                        // happen before the next tag is read.
                                        while (codedInputStream$ArrayDecoder.getBytesUntilLimit() > 0) {
                                            // Each value is read as a raw varint. For the bytes
                                            // 10, 2, 1, 0, the limit is 2, and 1 then 0 are
                                            // appended.
                                            int packedValue = codedInputStream$ArrayDecoder.readRawVarint32();
                                            ensureTypesIsMutable$1();
                                            this.types_.add(Integer.valueOf(packedValue));
                                        }
                                        codedInputStream$ArrayDecoder.popLimit(limit);
                                    } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream$ArrayDecoder)) {
                                        // Other tags become unknown fields; an end-group tag ends
                                        // the loop.
                                        done = true;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // If the decoder wrapped an IOException, the underlying IOException is rethrown.
                                throw e.unwrapIOException();
                            } finally {
                                // Runs even when parsing fails, so entries already appended before the error are
                                // still reported as a change.
                                onChanged();
                            }
                        } catch (Throwable thrown) {
                            // Rethrows the same throwable, unchecked.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // rethrows a checked exception without declaring it
                    @SuppressWarnings("unchecked")
                    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
            }

            /**
             * Legacy response: a list of Legacy.Item entries in wire order and nothing else.
             */
            public static final class Response extends GeneratedMessageV3 {
                public static final Response DEFAULT_INSTANCE = new Response();
                /**
                 * A ResponseParser, which reports every failure as InvalidProtocolBufferException.
                 */
                public static final ResponseParser PARSER = new ResponseParser();
                public List<Item> items_ = Collections.emptyList();
                public byte memoizedIsInitialized = -1;

                public Response() {
                }

                public Response(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                public static Response getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder(null);
                }

                public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public final List<Item> getItemsList() {
                    // As built by buildPartial, the list is read-only.
                    return items_;
                }

                @Override
                public final boolean isInitialized() {
                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public final void writeTo(CodedOutputStream output) throws IOException {
                    // Each item is its own tag 10 record. An IT_DG2 item with a 4-byte value is 8
                    // bytes, so its record takes 1 + 1 + 8 = 10.
                    for (Item item : items_) {
                        output.writeMessage(1, item);
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public final int getSerializedSize() {
                    if (memoizedSize != -1) {
                        return memoizedSize;
                    }
                    int size = 0;
                    for (Item item : items_) {
                        // Mirrors writeTo: the tag, the length prefix and the item's size for each
                        // entry.
                        size += CodedOutputStream.computeMessageSize(1, item);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Response)) {
                        return super.equals(obj);
                    }
                    Response other = (Response) obj;
                    // Items are compared in order.
                    return items_.equals(other.items_)
                            && unknownFields.equals(other.unknownFields);
                }

                @Override
                public final int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = internal_static_FT_Legacy_Response_descriptor.hashCode() + 779;
                    hash = (hash * 37 + 1) * 53 + Objects.hashCode(items_);
                    hash = hash * 29 + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public final Response getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public final com.google.protobuf.Parser<Response> getParserForType() {
                    return PARSER;
                }

                @Override
                public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return internal_static_FT_Legacy_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
                }

                @Override
                public final Builder newBuilderForType() {
                    return new Builder(null);
                }

                @Override
                public final Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public final Builder toBuilder() {
                    Builder builder = new Builder(null);
                    if (this != DEFAULT_INSTANCE) {
                        // mergeFrom adopts this message's item list without copying it, because
                        // the new builder is empty.
                        builder.mergeFrom(this);
                    }
                    return builder;
                }

                /**
                 * Builder for FT.Legacy.Response. Bit 0 of bitField0_ records that items_ is a private ArrayList
                 * owned by this builder. When the bit is clear, the list may be shared or immutable and must be
                 * copied before any write.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                {
                   /**
                    * Raw List holding Legacy.Item entries.
                    */
                   public List items_;
                   public int bitField0_;

                   @Override
                   public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
                   {
                      // Library setter that works through the accessor table, returning this
                      // Builder.
                      super.addRepeatedField(field, value);
                      return this;
                   }

                   @Override
                   public final Response build()
                   {
                      // Response.isInitialized always returns true, so the exception branch is not
                      // reached.
                      FT.Legacy.Response response = buildPartial();
                      if (!response.isInitialized()) {
                         throw Builder.newUninitializedMessageException(response);
                      }
                      return response;
                   }

                   @Override
                   public final Builder clone() {
                      return super.clone();
                   }

                   @Override
                   public final Builder mergeFrom(CodedInputStream decoder, ExtensionRegistryLite registry)
                   {
                      // Delegates to mergeFrom$34, which throws checked exceptions without
                      // declaring them.
                      mergeFrom$34(decoder, registry);
                      return this;
                   }

                   @Override
                   public final Builder setField(Descriptors.FieldDescriptor field, Object value)
                   {
                      super.setField(field, value);
                      return this;
                   }




                   @Override
                   public final FT.Legacy.Response buildPartial()
                   {
                      FT.Legacy.Response response = new FT.Legacy.Response(this);
                      // -1 means "not yet computed". isInitialized works it out on first use.
                      response.memoizedIsInitialized = -1;
                      // Freezes the list and gives up ownership, so the built message and this builder share it
                      // read-only. Any later add copies it again.
                      if ((bitField0_ & 1) != 0) {
                         items_ = Collections.unmodifiableList(items_);
                         bitField0_ &= -2;
                      }
                      // When the bit was clear, this is the shared or adopted read-only list.
                      response.items_ = items_;
                      onBuilt();
                      return response;
                   }

                   @Override
                   public final Builder mergeFrom(com.google.protobuf.Message message)
                   {
                      if ((message instanceof FT.Legacy.Response)) {
                         // Legacy responses merge their item lists; other messages use the
                         // library's generic merge.
                         mergeFrom((FT.Legacy.Response)message);
                      } else {
                         super.mergeFrom(message);
                      }
                      return this;
                   }


                   public final void mergeFrom(FT.Legacy.Response response)
                   {
                      // Merging the default instance changes nothing, so the copy is skipped.
                      if (response == FT.Legacy.Response.DEFAULT_INSTANCE) {
                         return;
                      }
                      if (!response.items_.isEmpty()) {
                         // Adopts the other message's immutable list without copying. Bit 0 is cleared so the next
                         // write copies it first.
                         if (items_.isEmpty()) {
                            items_ = response.items_;
                            bitField0_ &= -2;
                         } else {
                            // Both lists are non-empty, for example 2 and 3 items. Append after taking ownership,
                            // giving 5 items.
                            ensureItemsIsMutable();
                            items_.addAll(response.items_);
                         }
                         onChanged();
                      }
                      // Unknown fields are merged even when the other message's list was empty.
                      mergeUnknownFields(response.unknownFields);
                      onChanged();
                   }

                   public Builder() {
                      super(null);
                      // Starts with the shared empty list. The first add replaces it with an owned ArrayList.
                      items_ = Collections.emptyList();
                   }

                   public final void ensureItemsIsMutable()
                   {
                      // Copy-on-write: copies only when the builder does not already own the list.
                      if ((bitField0_ & 1) == 0) {
                         // The copy keeps the existing items in their order.
                         items_ = new ArrayList(items_);
                         bitField0_ |= 1;
                      }
                   }

                   @Override
                   public final AbstractMessage getDefaultInstanceForType()
                   {
                      return FT.Legacy.Response.DEFAULT_INSTANCE;
                   }

                   @Override
                   public final Descriptors.Descriptor getDescriptorForType()
                   {
                      return T2CDataModelApp.internal_static_FT_Legacy_Response_descriptor;
                   }

                   @Override
                   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                      GeneratedMessageV3.FieldAccessorTable accessorTable = T2CDataModelApp.internal_static_FT_Legacy_Response_fieldAccessorTable;
                      accessorTable.ensureFieldAccessorsInitialized(FT.Legacy.Response.class, FT.Legacy.Response.Builder.class);
                      return accessorTable;
                   }

                   @Override
                   public final boolean isInitialized()
                   {
                      // The message has no required fields, so a builder is always initialized.
                      return true;
                   }


                   public final void mergeFrom$34(CodedInputStream decoder, ExtensionRegistryLite registry) {
                      try {
                         // Forces a NullPointerException when registry is null, before any input is read.
                         registry.getClass();
                         boolean done = false;
                         try {
                            while (!done) {
                               // readTag returns 0 at the end of input.
                               int tag = decoder.readTag();
                               // Tag 0 means end of input.
                               if (tag != 0) {
                                  // Tag 10 is field 1 with wire type 2, a length-delimited message (1 << 3 | 2).
                                  // Each one appends a single item, so repeated occurrences accumulate in order.
                                  if (tag == 10) {
                                     // Each record is decoded by Legacy.Item's parser within the
                                     // record's length limit.
                                     FT.Legacy.Item item = decoder.readMessage(FT.Legacy.Item.PARSER, registry);
                                     ensureItemsIsMutable();
                                     items_.add(item);
                                  } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, decoder)) {
                                     // Unknown tags are kept; an end-group tag stops the loop.
                                     done = true;
                                  }
                               } else {
                                  done = true;
                               }
                            }
                         } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                            // If the failure came from an underlying IOException, that exception is rethrown
                            // rather than the wrapper.
                            throw invalidprotocolbufferexception.unwrapIOException();
                         } finally {
                            // Runs on both success and failure, because items may already have been appended.
                            onChanged();
                         }
                      } catch (Throwable thrown) {
                         // Rethrows the throwable unchanged and unchecked.
                         throw sneakyThrow(thrown);
                      }
                   }

                   @Override
                   public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
                   {
                      super.mergeUnknownFields(unknownFields);
                      return this;
                   }

                   @Override
                   public final Builder setUnknownFields(UnknownFieldSet unknownFields)
                   {
                      // Replaces, rather than merges, any unknown fields collected so far.
                      super.setUnknownFields(unknownFields);
                      return this;
                   }

                   public Builder(GeneratedMessageV3.BuilderParent provider) {
                      super(provider);
                      // Same empty start as the no-argument constructor.
                      items_ = Collections.emptyList();
                   }

                   // Rethrows any throwable without declaring it.
                   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
                   {
                      throw (T) thrown;
                   }
                }
            }

            /**
             * Parser for FT.Legacy.Response. It parses without checking initialization and hands every failure
             * back as InvalidProtocolBufferException.
             */
            public static final class ResponseParser extends AbstractParser<Response>
            {
               @Override
               public final Response parsePartialFrom(CodedInputStream decoder, ExtensionRegistryLite registry)
               {
                  try {
                     // Start from an empty builder so nothing from an earlier parse carries over.
                     FT.Legacy.Response.Builder builder = FT.Legacy.Response.DEFAULT_INSTANCE.toBuilder();
                     try {
                        // Never runs; lets the checked exception be caught below.
                        if (false) {
                           throw (InvalidProtocolBufferException) null;
                        }
                        // Decodes into the fresh builder; items read before an error remain there.
                        builder.mergeFrom$34(decoder, registry);
                     } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        // Builds the partial message on each failure path so the items read so far are frozen.
                        builder.buildPartial();
                        // The partial message built above is not attached to the exception.
                        throw invalidprotocolbufferexception;
                     } catch (UninitializedMessageException uninitializedmessageexception) {
                        // A missing-field error is converted with its message kept.
                        InvalidProtocolBufferException converted = uninitializedmessageexception.asInvalidProtocolBufferException();
                        builder.buildPartial();
                        throw converted;
                     } catch (IOException e) {
                        // Plain I/O failures are wrapped so callers see one exception type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                        builder.buildPartial();
                        throw wrapped;
                     }
                     // Partial build. The message has no required fields, so the result is complete once
                     // merging ends.
                     return builder.buildPartial();
                  } catch (Throwable thrown) {
                     // Rethrows the exception unchecked so the signature needs no throws clause.
                     throw sneakyThrow(thrown);
                  }
               }

               // Rethrows any throwable without declaring it.
               private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
               {
                  throw (T) thrown;
               }
            }
        }
    }
}
