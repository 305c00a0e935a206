package fr.quanenix.tap2check_wrapper.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for FT.Request. It parses without checking initialization and turns every failure into
 * InvalidProtocolBufferException.
 */
public final class T2CDataModelApp$FT$Request$1 extends AbstractParser
{
   @Override
   public final Object parsePartialFrom(CodedInputStream$ArrayDecoder decoder, ExtensionRegistryLite registry)
   {
      try {
         // Start from an empty builder so state from an earlier parse cannot leak in.
         T2CDataModelApp$FT$Request$Builder builder = T2CDataModelApp$FT$Request.DEFAULT_INSTANCE.toBuilder_2();
         try {
            // Never runs; lets the checked exception be caught below.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFrom$35(decoder, registry);
         } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
            // Each failure path still builds the partial message from the fields decoded before
            // the error.
            builder.buildPartial_2();
            throw invalidprotocolbufferexception;
         } catch (UninitializedMessageException uninitializedmessageexception) {
            InvalidProtocolBufferException converted = uninitializedmessageexception.asInvalidProtocolBufferException();
            builder.buildPartial_2();
            throw converted;
         } catch (IOException e) {
            // Wraps plain I/O failures so callers handle a single exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
            builder.buildPartial_2();
            throw wrapped;
         }
         // Returns without an initialization check. Callers that need required-field checks must
         // do them.
         return builder.buildPartial_2();
      } catch (Throwable thrown) {
         // Rethrows the exception unchecked so the method declares no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
