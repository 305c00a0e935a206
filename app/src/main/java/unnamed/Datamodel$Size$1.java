package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for Size messages; every failure leaves as InvalidProtocolBufferException, with an
 * uninitialized-message error converted first.
 */
public final class Datamodel$Size$1 extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream$ArrayDecoder arrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Starts from an empty builder so repeated parses never share state.
            Datamodel$Size$Builder builder = Datamodel$Size.DEFAULT_INSTANCE.toBuilder_2();
            try {
                // Lets the checked catch below compile; mergeFrom$2 throws it undeclared.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom$2(arrayDecoder, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path still builds the partial message before rethrowing; the built
                // value is discarded here.
                builder.buildPartial_2();
                throw e;
            } catch (UninitializedMessageException e) {
                InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
                builder.buildPartial_2();
                throw invalid;
            } catch (IOException e) {
                InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage(), e);
                builder.buildPartial_2();
                throw invalid;
            }
            // Partial build skips the initialization check, which Size always passes anyway.
            return builder.buildPartial_2();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Throws any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
