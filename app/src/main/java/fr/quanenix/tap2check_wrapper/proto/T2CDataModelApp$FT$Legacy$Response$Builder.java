package fr.quanenix.tap2check_wrapper.proto;

import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for FT.Legacy.Response. Bit 0 of bitField0_ records that items_ is a private ArrayList
 * owned by this builder. When the bit is clear, the list may be shared or immutable and must be
 * copied before any write.
 */
public final class T2CDataModelApp$FT$Legacy$Response$Builder extends GeneratedMessageV3$Builder
{
   public List items_;
   public int bitField0_;

   @Override
   public final AbstractMessage$Builder addRepeatedField(Descriptors$FieldDescriptor field, Object value)
   {
      super.addRepeatedField_2(field, value);
      return this;
   }

   @Override
   public final AbstractMessage build_2()
   {
      T2CDataModelApp$FT$Legacy$Response response = buildPartial_2();
      if (!response.isInitialized()) {
         throw AbstractMessage$Builder.newUninitializedMessageException(response);
      }
      return response;
   }

   @Override
   public final GeneratedMessageV3$Builder clone() {
      return (T2CDataModelApp$FT$Legacy$Response$Builder) super.clone();
   }

   @Override
   public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder decoder, ExtensionRegistryLite registry)
   {
      mergeFrom$34(decoder, registry);
      return this;
   }

   @Override
   public final AbstractMessage$Builder setField(Descriptors$FieldDescriptor field, Object value)
   {
      super.setField_2(field, value);
      return this;
   }

   @Override
   public final GeneratedMessageV3$Builder addRepeatedField_2(Descriptors$FieldDescriptor field, Object value)
   {
      super.addRepeatedField_2(field, value);
      return this;
   }

   @Override
   public final MessageLite buildPartial()
   {
      return buildPartial_2();
   }

   @Override
   public final GeneratedMessageV3$Builder setField_2(Descriptors$FieldDescriptor field, Object value)
   {
      super.setField_2(field, value);
      return this;
   }

   @Override
   public final T2CDataModelApp$FT$Legacy$Response buildPartial_2()
   {
      T2CDataModelApp$FT$Legacy$Response response = new T2CDataModelApp$FT$Legacy$Response(this);
      // -1 means "not yet computed". isInitialized works it out on first use.
      response.memoizedIsInitialized = -1;
      // Freezes the list and gives up ownership, so the built message and this builder share it
      // read-only. Any later add copies it again.
      if ((bitField0_ & 1) != 0) {
         items_ = Collections.unmodifiableList(items_);
         bitField0_ &= -2;
      }
      response.items_ = items_;
      onBuilt();
      return response;
   }

   @Override
   public final AbstractMessage$Builder mergeFrom(AbstractMessage message)
   {
      if ((message instanceof T2CDataModelApp$FT$Legacy$Response)) {
         mergeFrom((T2CDataModelApp$FT$Legacy$Response)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   @Override
   public final MessageLite build()
   {
      T2CDataModelApp$FT$Legacy$Response response = buildPartial_2();
      if (!response.isInitialized()) {
         throw AbstractMessage$Builder.newUninitializedMessageException(response);
      }
      return response;
   }

   public final void mergeFrom(T2CDataModelApp$FT$Legacy$Response response)
   {
      // Merging the default instance changes nothing, so the copy is skipped.
      if (response == T2CDataModelApp$FT$Legacy$Response.DEFAULT_INSTANCE) {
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
      mergeUnknownFields$1(response.unknownFields);
      onChanged();
   }

   public T2CDataModelApp$FT$Legacy$Response$Builder() {
      super(null);
      // Starts with the shared empty list. The first add replaces it with an owned ArrayList.
      items_ = Collections.emptyList();
   }

   public final void ensureItemsIsMutable()
   {
      // Copy-on-write: copies only when the builder does not already own the list.
      if ((bitField0_ & 1) == 0) {
         items_ = new ArrayList(items_);
         bitField0_ |= 1;
      }
   }

   @Override
   public final AbstractMessage getDefaultInstanceForType()
   {
      return T2CDataModelApp$FT$Legacy$Response.DEFAULT_INSTANCE;
   }

   @Override
   public final Descriptors$Descriptor getDescriptorForType()
   {
      return T2CDataModelApp.internal_static_FT_Legacy_Response_descriptor;
   }

   @Override
   public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3$FieldAccessorTable accessorTable = T2CDataModelApp.internal_static_FT_Legacy_Response_fieldAccessorTable;
      accessorTable.ensureFieldAccessorsInitialized(T2CDataModelApp$FT$Legacy$Response.class, T2CDataModelApp$FT$Legacy$Response$Builder.class);
      return accessorTable;
   }

   @Override
   public final boolean isInitialized()
   {
      // The message has no required fields, so a builder is always initialized.
      return true;
   }

   @Override
   public final AbstractMessage$Builder mergeFrom$1(AbstractMessage message)
   {
      if ((message instanceof T2CDataModelApp$FT$Legacy$Response)) {
         mergeFrom((T2CDataModelApp$FT$Legacy$Response)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public final void mergeFrom$34(CodedInputStream$ArrayDecoder decoder, ExtensionRegistryLite registry) {
      try {
         // Forces a NullPointerException when registry is null, before any input is read.
         registry.getClass();
         boolean done = false;
         try {
            while (!done) {
               int tag = decoder.readTag();
               // Tag 0 means end of input.
               if (tag != 0) {
                  // Tag 10 is field 1 with wire type 2, a length-delimited message (1 << 3 | 2).
                  // Each one appends a single item, so repeated occurrences accumulate in order.
                  if (tag == 10) {
                     T2CDataModelApp$FT$Legacy$Item item = (T2CDataModelApp$FT$Legacy$Item)decoder.readMessage(T2CDataModelApp$FT$Legacy$Item.PARSER, registry);
                     ensureItemsIsMutable();
                     items_.add(item);
                  } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, decoder)) {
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
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFields)
   {
      mergeUnknownFields$1(unknownFields);
      return this;
   }

   @Override
   public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFields)
   {
      // Replaces, rather than merges, any unknown fields collected so far.
      this.unknownFieldsOrBuilder = unknownFields;
      onChanged();
      return this;
   }

   public T2CDataModelApp$FT$Legacy$Response$Builder(ViewModelProvider provider) {
      super(provider);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
