package fr.quanenix.tap2check_wrapper.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for FT.Legacy.Response. It parses without checking initialization and hands every failure
 * back as InvalidProtocolBufferException.
 */
public final class T2CDataModelApp$FT$Legacy$Response$1 extends AbstractParser
{
   @Override
   public final Object parsePartialFrom(CodedInputStream$ArrayDecoder decoder, ExtensionRegistryLite registry)
   {
      try {
         // Start from an empty builder so nothing from an earlier parse carries over.
         T2CDataModelApp$FT$Legacy$Response$Builder builder = T2CDataModelApp$FT$Legacy$Response.DEFAULT_INSTANCE.toBuilder_2();
         try {
            // Never runs; lets the checked exception be caught below.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFrom$34(decoder, registry);
         } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
            // Builds the partial message on each failure path so the items read so far are frozen.
            builder.buildPartial_2();
            throw invalidprotocolbufferexception;
         } catch (UninitializedMessageException uninitializedmessageexception) {
            InvalidProtocolBufferException converted = uninitializedmessageexception.asInvalidProtocolBufferException();
            builder.buildPartial_2();
            throw converted;
         } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
            builder.buildPartial_2();
            throw wrapped;
         }
         // Partial build. The message has no required fields, so the result is complete once
         // merging ends.
         return builder.buildPartial_2();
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
