package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class Datamodel$Request$1 extends AbstractParser {
    public final Object parsePartialFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Parsing always starts from an empty builder. Fields absent from the input keep their
            // default values.
            Datamodel$Request$Builder builder = Datamodel$Request.DEFAULT_INSTANCE.toBuilder_2();
            try {
                // mergeFrom_2 throws these checked exceptions without declaring them
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom_2(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e2) {
                // A partial message is built even on failure. The same exception is then rethrown
                // unchanged.
                builder.buildPartial_2();
                throw e2;
            } catch (UninitializedMessageException e3) {
                InvalidProtocolBufferException invalid = e3.asInvalidProtocolBufferException();
                builder.buildPartial_2();
                throw invalid;
            } catch (IOException e4) {
                // Plain I/O failures are wrapped so callers see only
                // InvalidProtocolBufferException. The original is kept as the cause.
                InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e4.getMessage(), e4);
                builder.buildPartial_2();
                throw invalid;
            }
            return builder.buildPartial_2();
        } catch (Throwable e) {
            // Checked exceptions leave this method unwrapped, even though its signature declares
            // none.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
