/*
 * Function object used as the lazy initializer in UserStatus. Its invoke builds a serializer that
 * maps each constant to a lowercase serial name, so WAITING_PERIOD is written as "waiting_period"
 * and the input "ex_owner" reads as EX_OWNER.
 */
package it.maserati.customerapp.repository.model;

final class UserStatusSerializerLazy extends kotlin.jvm.internal.Lambda<kotlinx.serialization.KSerializer<java.lang.Object>> implements kotlin.jvm.functions.Function0<kotlinx.serialization.KSerializer<java.lang.Object>> {
	public static final it.maserati.customerapp.repository.model.UserStatusSerializerLazy INSTANCE = new it.maserati.customerapp.repository.model.UserStatusSerializerLazy();

	UserStatusSerializerLazy() {
		super(0);
	}

	@java.lang.Override
	public final kotlinx.serialization.KSerializer<java.lang.Object> invoke() {
		// Names are matched to values() by position, so reordering the constants without
		// reordering this array would swap their serial names.
		return (kotlinx.serialization.KSerializer) kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer("it.maserati.customerapp.repository.model.UserStatus", it.maserati.customerapp.repository.model.UserStatus.values(),
				new java.lang.String[]{"guest", "registered", "waiting_period", "owner", "ex_owner"},
				new java.lang.annotation.Annotation[][]{null, null, null, null, null}, null);
	}
}
