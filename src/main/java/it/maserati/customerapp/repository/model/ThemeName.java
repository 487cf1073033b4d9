/*
 * Names the display theme and exposes its kotlinx serializer through the companion, which reads a
 * lazily built, cached instance from ThemeNameSerializer.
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
public enum ThemeName {
   DEFAULT("default"),
   UNKNOWN("unknown");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final ThemeName.Companion Companion = new ThemeName.Companion((DefaultConstructorMarker)null);

   private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

   /**
    * Each constant holds a label, but the serializer receives its own literal names, so editing a
    * label here does not change the wire name.
    */
   private final String label;

   ThemeName(String label) {
      this.label = label;
   }

   public static final Lazy getCachedSerializerDelegate() {
      return $cachedSerializer$delegate;
   }

   static {
      // PUBLICATION mode may run the initializer on several threads at once; every caller still
      // sees the first value stored.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ThemeNameSerializer.INSTANCE);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer)ThemeName.getCachedSerializerDelegate().getValue();
      }

      public final KSerializer<ThemeName> serializer() {
         return this.getCachedSerializer();
      }
   }
}
