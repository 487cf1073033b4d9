/*
 * Three-state stage status enum with kotlinx.serialization support. Its serializer is built on
 * first request: Companion.serializer() reads cachedSerializerDelegate, a lazy value whose
 * initializer is StageStatusSerializerLazy. getEntries() returns the list of constants created
 * once when the class loads.
 */
package it.maserati.customerapp.repository.model;

@kotlinx.serialization.Serializable
@androidx.annotation.Keep
public enum StageStatus implements java.io.Serializable {
	IN_PROGRESS,
	BLOCKED,
	COMPLETED;

	@org.jetbrains.annotations.NotNull
	private static final kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.StageStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	@org.jetbrains.annotations.NotNull
	public static final it.maserati.customerapp.repository.model.StageStatus.StageStatusCompanion Companion = new it.maserati.customerapp.repository.model.StageStatus.StageStatusCompanion(null);

	/**
	 * In PUBLICATION mode, concurrent first reads may each run the initializer, but only one
	 * result is stored and returned from then on.
	 */
	@org.jetbrains.annotations.NotNull
	private static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>> cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, it.maserati.customerapp.repository.model.StageStatusSerializerLazy.INSTANCE);

	@org.jetbrains.annotations.NotNull
	public static kotlin.enums.EnumEntries<it.maserati.customerapp.repository.model.StageStatus> getEntries() {
		return ENTRIES;
	}

	public static final class StageStatusCompanion {
		private StageStatusCompanion() {
			super();
		}

		private final kotlinx.serialization.KSerializer cachedSerializer() {
			return (kotlinx.serialization.KSerializer) it.maserati.customerapp.repository.model.StageStatus.cachedSerializerDelegate.getValue();
		}

		@org.jetbrains.annotations.NotNull
		public final kotlinx.serialization.KSerializer<it.maserati.customerapp.repository.model.StageStatus> serializer() {
			return cachedSerializer();
		}

		public StageStatusCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
