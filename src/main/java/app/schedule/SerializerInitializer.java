/*
 * Zero-argument function object that builds the serializer for DayTemplate. DayTemplate hands its
 * single instance to a lazy holder, so this runs when a serializer is first requested.
 */
package app.schedule;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

final class SerializerInitializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {

  public static final SerializerInitializer INSTANCE = new SerializerInitializer();

  SerializerInitializer() {
    super(0);
  }

  @Override
  public final KSerializer<Object> invoke() {
    // A sealed-class serializer under a fixed serial name, with empty subclass and serializer
    // arrays, so no concrete template subclass is registered with it.
    return new SealedClassSerializer(
        "it.maserati.customerapp.domain.servicebooking.WorkingDayTemplate",
        Reflection.getOrCreateKotlinClass(DayTemplate.class),
        new KClass[0],
        new KSerializer[0],
        new Annotation[0]);
  }
}
