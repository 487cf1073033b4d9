/*
 * Base of the weekly schedule templates: each subclass reports a weekday and builds the concrete
 * OpeningDay for a given date. The only constructor reachable from subclasses takes a
 * DefaultConstructorMarker, which they pass as null. The serializer is built on first request
 * through a lazy holder fed by SerializerInitializer.
 */
package app.schedule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public abstract class DayTemplate implements Serializable {

  public static final Companion Companion = new Companion(null);

  /**
   * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller then
   * sees the first value published.
   */
  private static final Lazy serializerLazy =
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerInitializer.INSTANCE);

  private DayTemplate() {
  }

  public abstract OpeningDay createDay(LocalDate day);

  public abstract DayOfWeek getDayOfWeek();

  public static final class Companion {

    private Companion() {
    }

    private final KSerializer resolveSerializer() {
      return (KSerializer) DayTemplate.getSerializerLazy().getValue();
    }

    public final KSerializer<DayTemplate> serializer() {
      return resolveSerializer();
    }

    public Companion(DefaultConstructorMarker x0) {
      this();
    }
  }

  public static final Lazy getSerializerLazy() {
    return serializerLazy;
  }

  public DayTemplate(DefaultConstructorMarker x0) {
    this();
  }
}
