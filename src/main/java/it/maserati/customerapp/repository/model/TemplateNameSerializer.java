/*
 * Builds the enum serializer for TemplateName, pairing each constant by position with its serial
 * name.
 */
package it.maserati.customerapp.repository.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

// Creates the TemplateName serializer on first use; null names keep the constant's own name.
final class TemplateNameSerializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
   public static final TemplateNameSerializer INSTANCE = new TemplateNameSerializer();

   TemplateNameSerializer() {
      super(0);
   }

   @Override
   public final KSerializer<Object> invoke() {
      // The names array has 22 entries, one per constant in declaration order. For example,
      // MEDIA_TEXT is written as "media-text" and ROUTE_PLAYLIST as "playlist", while the three
      // leading nulls cover UNKNOWN and the two in-app constants. The all-null annotation array
      // adds no per-entry annotations, and the trailing null adds none for the class.
      return (KSerializer)EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.TemplateName", TemplateName.values(),
            new String[]{null, null, null, "media-text", "carousel-header-and-subtitle",
            "scrolling-article-and-button", "text-and-image", "square-gallery-and-modal", "image-hotspots",
            "scrolling-article-and-images", "text-and-image-2", "event-cover", "event-details", "route-cover",
            "playlist", "route-destination", "stage-detail", "stage-callout", "feedback", "feedback_list",
            "feedback_rate", "linked-content"},
            new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null}, null);
   }
}
