/*
 * Membership-tier enum T0 to T3, each constant carrying a display name, with kotlinx.serialization
 * support. The serializer is created on first use through cachedSerializerDelegate, whose
 * initializer is TierSerializerLazy, and Companion.serializer() returns that cached value.
 * getEntries() returns the constants list built at class load.
 */
package it.maserati.customerapp.repository.model;

@kotlinx.serialization.Serializable
@androidx.annotation.Keep
public enum Tier implements java.io.Serializable {
	/**
	 * T0 and T1 share the display name "blu", so getDisplayName cannot tell them apart;
	 * serialization uses the constant names, not these strings.
	 */
	T0("blu"),
	T1("blu"),
	T2("platinum"),
	T3("diamond");

	@org.jetbrains.annotations.NotNull
	private final java.lang.String displayName;

	@org.jetbrains.annotations.NotNull
	private static final kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.Tier> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@org.jetbrains.annotations.NotNull
	public static final it.maserati.customerapp.repository.model.Tier.TierCompanion Companion = new it.maserati.customerapp.repository.model.Tier.TierCompanion(null);

	/**
	 * In PUBLICATION mode, concurrent first reads may each build a serializer, but only one result
	 * is kept and reused.
	 */
	@org.jetbrains.annotations.NotNull
	private static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>> cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, it.maserati.customerapp.repository.model.TierSerializerLazy.INSTANCE);

	Tier(java.lang.String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Returns the label set by the constructor; it is never null.
	 */
	@org.jetbrains.annotations.NotNull
	public final java.lang.String getDisplayName() {
		return displayName;
	}

	@org.jetbrains.annotations.NotNull
	public static kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.Tier> getEntries() {
		return ENTRIES;
	}

	public static final class TierCompanion {
		private TierCompanion() {
			super();
		}

		private final kotlinx.serialization.KSerializer cachedSerializer() {
			return (kotlinx.serialization.KSerializer) it.maserati.customerapp.repository.model.Tier.cachedSerializerDelegate.getValue();
		}

		@org.jetbrains.annotations.NotNull
		public final kotlinx.serialization.KSerializer<it.maserati.customerapp.repository.model.Tier> serializer() {
			return cachedSerializer();
		}

		public TierCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
