/*
 * No-argument function object whose invoke builds the StageStatus serializer. StageStatus uses the
 * shared INSTANCE as its lazy initializer, so invoke runs on the first serializer() request. Each
 * constant is written under its own name, e.g. BLOCKED as "BLOCKED".
 */
package it.maserati.customerapp.repository.model;

final class StageStatusSerializerLazy extends kotlin.jvm.internal.Lambda<kotlinx.serialization.KSerializer<java.lang.Object>> implements kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<java.lang.Object>> {
	public static final it.maserati.customerapp.repository.model.StageStatusSerializerLazy INSTANCE = new it.maserati.customerapp.repository.model.StageStatusSerializerLazy();

	StageStatusSerializerLazy() {
		// Arity 0 matches Function0, since invoke takes no arguments.
		super(0);
	}

	@java.lang.Override
	public final kotlinx.serialization.KSerializer<java.lang.Object> invoke() {
		return (kotlinx.serialization.KSerializer) kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("it.maserati.customerapp.repository.model.StageStatus", it.maserati.customerapp.repository.model.StageStatus.values());
	}
}
