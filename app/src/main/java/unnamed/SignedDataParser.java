package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for SignedData. It returns a partial message and turns read failures into
 * InvalidProtocolBufferException.
 */
public final class SignedDataParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // Builder from the default instance is empty, so parsing starts with no fields set.
      Datamodel$SignedData$Builder builder = Datamodel$SignedData.DEFAULT_INSTANCE.toBuilder_2();
      try {
        // Keeps the checked exception catchable, since mergeFromInput declares none.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        builder.mergeFromInput(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message is built before rethrow, matching the other branches.
        builder.buildPartial_2();
        throw e;
      } catch (UninitializedMessageException e) {
        // Converted before building, so the original cause is preserved.
        InvalidProtocolBufferException converted = e.asInvalidProtocolBufferException();
        builder.buildPartial_2();
        throw converted;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
        builder.buildPartial_2();
        throw wrapped;
      }
      // Uses buildPartial_2 rather than a checked build; SignedData has no required fields.
      return builder.buildPartial_2();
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
