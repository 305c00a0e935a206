package fr.quanenix.tap2check_wrapper.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for Item. It does not reject messages with missing fields, and every failure is reported
 * as InvalidProtocolBufferException.
 */
public final class T2CDataModelApp$FT$Legacy$Item$1 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream$ArrayDecoder codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Each parse starts from a fresh builder that holds the default values.
            T2CDataModelApp$FT$Legacy$Item$Builder itemBuilder = T2CDataModelApp$FT$Legacy$Item.DEFAULT_INSTANCE.toBuilder_2();
            try {
                // lets the compiler accept the checked catch clauses below; mergeFrom$33 throws them undeclared
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                itemBuilder.mergeFrom$33(codedInputStream$ArrayDecoder, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                itemBuilder.buildPartial_2();
                throw e;
            } catch (UninitializedMessageException e2) {
                // A missing-field error is converted, so callers only need to handle one exception
                // type.
                InvalidProtocolBufferException invalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                itemBuilder.buildPartial_2();
                throw invalidProtocolBufferException;
            } catch (IOException e3) {
                // Any other I/O error is wrapped and keeps its message and cause.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                itemBuilder.buildPartial_2();
                throw invalidProtocolBufferException;
            }
            return itemBuilder.buildPartial_2();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
