/*
 * Enum of five user states with kotlinx.serialization support, whose serial names are lowercase.
 * Companion.serializer() returns the serializer held in cachedSerializerDelegate, created on first
 * use by UserStatusSerializerLazy. getEntries() returns the constants list built when the class
 * loads.
 */
package it.maserati.customerapp.repository.model;

@kotlinx.serialization.Serializable
@androidx.annotation.Keep
public enum UserStatus implements java.io.Serializable {
	GUEST,
	REGISTERED,
	WAITING_PERIOD,
	OWNER,
	EX_OWNER;

	@org.jetbrains.annotations.NotNull
	private static final kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.UserStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@org.jetbrains.annotations.NotNull
	public static final it.maserati.customerapp.repository.model.UserStatus.UserStatusCompanion Companion = new it.maserati.customerapp.repository.model.UserStatus.UserStatusCompanion(null);

	/**
	 * In PUBLICATION mode, concurrent first reads may each run the initializer, but one serializer
	 * is kept and reused.
	 */
	@org.jetbrains.annotations.NotNull
	private static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>> cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, it.maserati.customerapp.repository.model.UserStatusSerializerLazy.INSTANCE);

	@org.jetbrains.annotations.NotNull
	public static kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.UserStatus> getEntries() {
		return ENTRIES;
	}

	public static final class UserStatusCompanion {
		private UserStatusCompanion() {
			super();
		}

		private final kotlinx.serialization.KSerializer cachedSerializer() {
			return (kotlinx.serialization.KSerializer) it.maserati.customerapp.repository.model.UserStatus.cachedSerializerDelegate.getValue();
		}

		@org.jetbrains.annotations.NotNull
		public final kotlinx.serialization.KSerializer<it.maserati.customerapp.repository.model.UserStatus> serializer() {
			return cachedSerializer();
		}

		public UserStatusCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
