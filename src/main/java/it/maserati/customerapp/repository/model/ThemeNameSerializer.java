/*
 * Builds the enum serializer for ThemeName.
 */
package it.maserati.customerapp.repository.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

// Creates the ThemeName serializer on first use.
final class ThemeNameSerializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
   public static final ThemeNameSerializer INSTANCE = new ThemeNameSerializer();

   ThemeNameSerializer() {
      super(0);
   }

   @Override
   public final KSerializer<Object> invoke() {
      // Names pair by position: DEFAULT is written as "default" and UNKNOWN as "unknown", so the
      // array must follow the declaration order. The null arrays add no annotations.
      return (KSerializer)EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.ThemeName", ThemeName.values(),
            new String[]{"default", "unknown"}, new Annotation[][]{null, null}, null);
   }
}
