package unnamed;

import androidx.compose.runtime.Latch;
import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for Request, holding three optional message fields: parameters (field 1), signedData
 * (field 2) and message (field 3). Each field is held either as a plain value or, once a nested
 * builder is asked for, in its Latch; never both, since creating the Latch nulls the plain value.
 */
public final class Datamodel$Request$Builder extends GeneratedMessageV3$Builder {

    /**
     * Presence bits: 1 = parameters, 2 = signedData, 4 = message. buildPartial_2 copies a field
     * into the message only when its bit is set.
     */
    public int bitField0_;
    public Latch messageBuilder_;
    public Datamodel$Message message_;
    public Latch parametersBuilder_;
    public Datamodel$Parameters parameters_;
    public Latch signedDataBuilder_;
    public Datamodel$SignedData signedData_;

    @Override
    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFrom_2(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final MessageLite build() {
        return build_2();
    }

    @Override
    public final MessageLite buildPartial() {
        return buildPartial_2();
    }

    @Override
    public final Datamodel$Request build_2() {
        Datamodel$Request buildPartialRequest = buildPartial_2();
        if (buildPartialRequest.isInitialized()) {
            return buildPartialRequest;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(buildPartialRequest);
    }

    @Override
    public final Datamodel$Request buildPartial_2() {
        // Fields whose bit is clear stay null in the built Request, so its getters fall back to
        // the DEFAULT_INSTANCE of that type.
        Datamodel$Request datamodel$Request = new Datamodel$Request(this);
        // -1 means "not yet computed"; isInitialized fills it in on first call.
        datamodel$Request.memoizedIsInitialized = (byte) -1;
        int bits = this.bitField0_;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                Latch latch = this.parametersBuilder_;
                datamodel$Request.parameters_ = latch == null ? this.parameters_ : (Datamodel$Parameters) latch.build();
            }
            if ((bits & 2) != 0) {
                Latch latch2 = this.signedDataBuilder_;
                datamodel$Request.signedData_ = latch2 == null ? this.signedData_ : (Datamodel$SignedData) latch2.build();
            }
            if ((bits & 4) != 0) {
                Latch latch3 = this.messageBuilder_;
                datamodel$Request.message_ = latch3 == null ? this.message_ : (Datamodel$Message) latch3.build();
            }
        }
        onBuilt();
        return datamodel$Request;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(AbstractMessage abstractMessage) {
        if (abstractMessage instanceof Datamodel$Request) {
            mergeFrom((Datamodel$Request) abstractMessage);
        } else {
            super.mergeFrom(abstractMessage);
        }
        return this;
    }

    /**
     * Reads tagged fields until tag 0 (end of input) or until the unknown-field set refuses a tag,
     * such as an end-group. Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2
     * (length-delimited): for example, (3 << 3) | 2 = 26.
     */
    public final Datamodel$Request$Builder mergeFrom_2(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Fails fast with NullPointerException when no registry is passed.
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
                                        // Fields this message does not know are kept, not dropped,
                                        // so they survive a later writeTo.
                                        if (!getUnknownFieldSetBuilder().mergeFieldFrom(readTag, codedInputStream)) {
                                            done = true;
                                        }
                                    } else {
                                        // Merges into the nested builder rather than replacing, so
                                        // a repeated field 3 in the input combines with the
                                        // earlier occurrence.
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
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged still runs when parsing fails, so fields already merged before the
                    // error are reported to the parent.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Merges present fields of request into this builder. The DEFAULT_INSTANCE check skips the
     * work when there is nothing to merge.
     */
    public final Datamodel$Request$Builder mergeFrom(Datamodel$Request request) {
        if (request == Datamodel$Request.DEFAULT_INSTANCE) {
            return this;
        }
        if (request.parameters_ != null) {
            Datamodel$Parameters parameters = request.getParameters();
            Latch latch = this.parametersBuilder_;
            if (latch == null) {
                Datamodel$Parameters current = this.parameters_;
                // When this builder has no real value for the field (bit clear, null, or the
                // default instance), the incoming value is taken as-is. Otherwise the two values
                // are merged field by field through a nested builder.
                if ((this.bitField0_ & 1) == 0 || current == null || current == Datamodel$Parameters.DEFAULT_INSTANCE) {
                    this.parameters_ = parameters;
                } else {
                    getParametersBuilder().mergeFrom(parameters);
                }
            } else {
                latch.mergeFrom(parameters);
            }
            this.bitField0_ |= 1;
            onChanged();
        }
        if (request.signedData_ != null) {
            Datamodel$SignedData signedData = request.getSignedData();
            Latch latch2 = this.signedDataBuilder_;
            if (latch2 == null) {
                Datamodel$SignedData current = this.signedData_;
                if ((this.bitField0_ & 2) == 0 || current == null || current == Datamodel$SignedData.DEFAULT_INSTANCE) {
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
            Datamodel$Message message = request.getMessage();
            Latch latch3 = this.messageBuilder_;
            if (latch3 == null) {
                Datamodel$Message current = this.message_;
                if ((this.bitField0_ & 4) == 0 || current == null || current == Datamodel$Message.DEFAULT_INSTANCE) {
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
        // Unknown fields are merged last, after all known fields.
        mergeUnknownFields$1(request.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return Datamodel$Request.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors$Descriptor getDescriptorForType() {
        return Datamodel.internal_static_Request_descriptor;
    }

    /**
     * Asking for the nested builder marks the field present even if nothing is set on it, so the
     * field will be written as an empty message.
     */
    public final Datamodel$Message$Builder getMessageBuilder() {
        this.bitField0_ |= 4;
        onChanged();
        return (Datamodel$Message$Builder) getMessageFieldBuilder().getBuilder();
    }

    /**
     * Creates the Latch on first use, seeded with the current value, or with the default instance
     * when the value is null. From then on message_ is null and the Latch holds the value.
     */
    public final Latch getMessageFieldBuilder() {
        Latch latch = this.messageBuilder_;
        if (latch == null) {
            Datamodel$Message datamodel$Message = this.message_;
            // latch is always null at this point, so only the first branch can run.
            if (latch == null) {
                datamodel$Message = datamodel$Message == null ? Datamodel$Message.DEFAULT_INSTANCE : datamodel$Message;
            } else {
                datamodel$Message = (Datamodel$Message) latch.getMessage$1();
            }
            this.messageBuilder_ = new Latch(datamodel$Message, getParentForChildren(), this.isClean);
            this.message_ = null;
        }
        return this.messageBuilder_;
    }

    public final Datamodel$Parameters$Builder getParametersBuilder() {
        this.bitField0_ |= 1;
        onChanged();
        return (Datamodel$Parameters$Builder) getParametersFieldBuilder().getBuilder();
    }

    public final Latch getParametersFieldBuilder() {
        Latch latch = this.parametersBuilder_;
        if (latch == null) {
            Datamodel$Parameters datamodel$Parameters = this.parameters_;
            if (latch == null) {
                datamodel$Parameters = datamodel$Parameters == null ? Datamodel$Parameters.DEFAULT_INSTANCE : datamodel$Parameters;
            } else {
                datamodel$Parameters = (Datamodel$Parameters) latch.getMessage$1();
            }
            this.parametersBuilder_ = new Latch(datamodel$Parameters, getParentForChildren(), this.isClean);
            this.parameters_ = null;
        }
        return this.parametersBuilder_;
    }

    public final Datamodel$SignedData$Builder getSignedDataBuilder() {
        this.bitField0_ |= 2;
        onChanged();
        return (Datamodel$SignedData$Builder) getSignedDataFieldBuilder().getBuilder();
    }

    public final Latch getSignedDataFieldBuilder() {
        Latch latch = this.signedDataBuilder_;
        if (latch == null) {
            Datamodel$SignedData datamodel$SignedData = this.signedData_;
            if (latch == null) {
                datamodel$SignedData = datamodel$SignedData == null ? Datamodel$SignedData.DEFAULT_INSTANCE : datamodel$SignedData;
            } else {
                datamodel$SignedData = (Datamodel$SignedData) latch.getMessage$1();
            }
            this.signedDataBuilder_ = new Latch(datamodel$SignedData, getParentForChildren(), this.isClean);
            this.signedData_ = null;
        }
        return this.signedDataBuilder_;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable generatedMessageV3$FieldAccessorTable = Datamodel.internal_static_Request_fieldAccessorTable;
        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Request.class, Datamodel$Request$Builder.class);
        return generatedMessageV3$FieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Request has no required fields, so a builder is always buildable.
        return true;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage abstractMessage) {
        if (abstractMessage instanceof Datamodel$Request) {
            mergeFrom((Datamodel$Request) abstractMessage);
        } else {
            super.mergeFrom(abstractMessage);
        }
        return this;
    }

    @Override
    public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFields$1(unknownFieldSet);
        return this;
    }

    @Override
    public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        // Replaces the unknown fields outright. mergeUnknownFields combines them instead.
        this.unknownFieldsOrBuilder = unknownFieldSet;
        onChanged();
        return this;
    }

    public Datamodel$Request$Builder(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
