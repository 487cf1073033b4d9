/*
 * Lists the content template kinds a model can carry and exposes their kotlinx serializer. The
 * companion's serializer() reads a lazy holder. That holder builds the serializer through
 * TemplateNameSerializer on first use and returns the same instance afterwards. Wire names are
 * paired with constants by position, so constants must not be reordered or inserted without
 * editing that serializer's name array.
 */
package it.maserati.customerapp.repository.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum TemplateName {
   UNKNOWN,
   EVENT_BUTTON_IN_APP,
   NEARBY_SERVICES_IN_APP,
   MEDIA_TEXT,
   CAROUSEL,
   SCROLLING_ARTICLE_BUTTON,
   TEXT_AND_IMAGE,
   SQUARE_GALLERY,
   HOTSPOT,
   SCROLLING_ARTICLE_IMAGE,
   TEXT_AND_IMAGE_2,
   EVENT_COVER,
   EVENT_DETAILS,
   ROUTE_COVER,
   ROUTE_PLAYLIST,
   ROUTE_DESTINATION,
   STAGE_DETAIL,
   STAGE_CALLOUT,
   FEEDBACK,
   FEEDBACK_LIST,
   FEEDBACK_RATE,
   LINKED_CONTENT;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final TemplateName.Companion Companion = new TemplateName.Companion((DefaultConstructorMarker)null);

   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

   public static final Lazy getCachedSerializerDelegate() {
      return $cachedSerializer$delegate;
   }

   static {
      // PUBLICATION mode lets several threads run the initializer at once, but all of them end up
      // seeing the first value stored.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TemplateNameSerializer.INSTANCE);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer)TemplateName.getCachedSerializerDelegate().getValue();
      }

      public final KSerializer<TemplateName> serializer() {
         return this.getCachedSerializer();
      }
   }
}
