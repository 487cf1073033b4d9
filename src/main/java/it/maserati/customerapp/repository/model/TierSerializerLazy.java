/*
 * Function object that builds the Tier serializer when the lazy value in Tier is first read. The
 * serial names "T0" to "T3" equal the constant names and carry no annotations, so T2 is written as
 * "T2", not as its display name "platinum".
 */
package it.maserati.customerapp.repository.model;

final class TierSerializerLazy extends kotlin.jvm.internal.Lambda<kotlinx.serialization.KSerializer<java.lang.Object>> implements kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<java.lang.Object>> {
	public static final it.maserati.customerapp.repository.model.TierSerializerLazy INSTANCE = new it.maserati.customerapp.repository.model.TierSerializerLazy();

	TierSerializerLazy() {
		super(0);
	}

	@java.lang.Override
	public final kotlinx.serialization.KSerializer<java.lang.Object> invoke() {
		// Position i of the names array names constant i of values(), so both must stay in the
		// same order.
		return (kotlinx.serialization.KSerializer) kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.Tier", it.maserati.customerapp.repository.model.Tier.values(),
				new java.lang.String[]{"T0", "T1", "T2", "T3"}, new java.lang.annotation.Annotation[][]{null, null, null, null}, null);
	}
}
