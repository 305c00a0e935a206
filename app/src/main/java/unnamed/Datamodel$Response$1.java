package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for Response. It fills a fresh builder from the input stream.
 */
public final class Datamodel$Response$1 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            Datamodel$Response datamodel$Response = Datamodel$Response.DEFAULT_INSTANCE;
            Datamodel$Response$Builder builder = datamodel$Response.toBuilder_2();
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Any failure below is turned into InvalidProtocolBufferException. buildPartial_2
                // still runs on the builder before rethrowing, so nothing built so far is left
                // half-finished.
                builder.mergeFrom_3(codedInputStream, extensionRegistryLite);
                return builder.buildPartial_2();
            } catch (InvalidProtocolBufferException e) {
                builder.buildPartial_2();
                throw e;
            } catch (UninitializedMessageException e2) {
                // A missing-required-field error is rethrown as a protocol-buffer parse error, so
                // callers only need to handle one exception type.
                InvalidProtocolBufferException asInvalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                builder.buildPartial_2();
                throw asInvalidProtocolBufferException;
            } catch (IOException e3) {
                // Plain I/O errors are wrapped, keeping the original as the cause.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                builder.buildPartial_2();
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
