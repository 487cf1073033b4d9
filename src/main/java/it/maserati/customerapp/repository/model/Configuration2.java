/*
 * Immutable value of six optional strings: model of interest, dealer, vehicle request, type of
 * request, disclaimer and excluded model of interest, with kotlinx.serialization support.
 * ConfigurationSerializer.deserialize collects elements under snake_case keys and tracks the
 * present ones in a bit mask. It builds the object through the seen0 constructor, which nulls
 * absent fields, and serialize calls writeSelf to emit the fields in the same index order. Only
 * the disclaimer has a getter, while all six fields take part in equals, hashCode and toString.
 */
package it.maserati.customerapp.repository.model;

@kotlinx.serialization.Serializable
public final class Configuration2 {
	/**
	 * Every field is a nullable String mapped to a snake_case serial key declared in
	 * ConfigurationSerializer, for example modelOfInterest to model_of_interest.
	 */
	@org.jetbrains.annotations.Nullable()
	private final java.lang.String modelOfInterest;

	@org.jetbrains.annotations.Nullable()
	private final java.lang.String dealer;

	@org.jetbrains.annotations.Nullable()
	private final java.lang.String vehicleRequest;

	@org.jetbrains.annotations.Nullable()
	private final java.lang.String typeOfRequest;

	@org.jetbrains.annotations.Nullable()
	private final java.lang.String disclaimer;

	@org.jetbrains.annotations.Nullable()
	private final java.lang.String modelOfInterestExcluded;

	/**
	 * Static companion whose serializer() returns ConfigurationSerializer.INSTANCE.
	 */
	@org.jetbrains.annotations.NotNull()
	public static final it.maserati.customerapp.repository.model.Configuration2.ConfigurationCompanion Companion = new it.maserati.customerapp.repository.model.Configuration2.ConfigurationCompanion(null);

	/**
	 * Stores each argument unchanged; null is accepted for every field.
	 */
	public Configuration2(@org.jetbrains.annotations.Nullable()
	java.lang.String modelOfInterest, @org.jetbrains.annotations.Nullable()
	java.lang.String dealer, @org.jetbrains.annotations.Nullable()
	java.lang.String vehicleRequest, @org.jetbrains.annotations.Nullable()
	java.lang.String typeOfRequest, @org.jetbrains.annotations.Nullable()
	java.lang.String disclaimer, @org.jetbrains.annotations.Nullable()
	java.lang.String modelOfInterestExcluded) {
		super();
		this.modelOfInterest = modelOfInterest;
		this.dealer = dealer;
		this.vehicleRequest = vehicleRequest;
		this.typeOfRequest = typeOfRequest;
		this.disclaimer = disclaimer;
		this.modelOfInterestExcluded = modelOfInterestExcluded;
	}

	// Each bit set in mask replaces the matching argument with its default, null.
	public Configuration2(java.lang.String modelOfInterest, java.lang.String dealer, java.lang.String vehicleRequest,
			java.lang.String typeOfRequest, java.lang.String disclaimer, java.lang.String modelOfInterestExcluded, int mask,
			kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
		// Bits follow parameter order: 1 modelOfInterest, 2 dealer, 4 vehicleRequest, 8
		// typeOfRequest, 0x10 disclaimer, 0x20 modelOfInterestExcluded. For example, mask 0x30 (16
		// + 32) nulls only disclaimer and modelOfInterestExcluded.
		this((mask & 1) != 0 ? null : modelOfInterest, (mask & 2) != 0 ? null : dealer,
				(mask & 4) != 0 ? null : vehicleRequest, (mask & 8) != 0 ? null : typeOfRequest,
				(mask & 0x10) != 0 ? null : disclaimer, (mask & 0x20) != 0 ? null : modelOfInterestExcluded);
	}

	// Used by the serializer: only the elements whose bit is set in seen0 were read.
	public Configuration2(int seen0, java.lang.String modelOfInterest, java.lang.String dealer,
			java.lang.String vehicleRequest, java.lang.String typeOfRequest, java.lang.String disclaimer,
			java.lang.String modelOfInterestExcluded,
			kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
		// Bit i of seen0 is descriptor element i. For example, seen0 = 3 keeps modelOfInterest and
		// dealer and nulls the other four, whatever values were passed for them.
		if ((seen0 & 1) == 0) {
			this.modelOfInterest = null;
		} else {
			this.modelOfInterest = modelOfInterest;
		}
		if ((seen0 & 2) == 0) {
			this.dealer = null;
		} else {
			this.dealer = dealer;
		}
		if ((seen0 & 4) == 0) {
			this.vehicleRequest = null;
		} else {
			this.vehicleRequest = vehicleRequest;
		}
		if ((seen0 & 8) == 0) {
			this.typeOfRequest = null;
		} else {
			this.typeOfRequest = typeOfRequest;
		}
		if ((seen0 & 0x10) == 0) {
			this.disclaimer = null;
		} else {
			this.disclaimer = disclaimer;
		}
		if ((seen0 & 0x20) == 0) {
			this.modelOfInterestExcluded = null;
		} else {
			this.modelOfInterestExcluded = modelOfInterestExcluded;
		}
	}

	/**
	 * Emits field i as element i, and the calls must keep descriptor order 0 to 5. A null field is
	 * left out unless shouldEncodeElementDefault asks for it, in which case it is written as an
	 * explicit null.
	 */
	public static final void writeSelf(@org.jetbrains.annotations.NotNull()
	it.maserati.customerapp.repository.model.Configuration2 self, @org.jetbrains.annotations.NotNull()
	kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull()
	kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.modelOfInterest != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.modelOfInterest);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.dealer != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.dealer);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.vehicleRequest != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.vehicleRequest);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.typeOfRequest != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.typeOfRequest);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.disclaimer != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.disclaimer);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 5) || self.modelOfInterestExcluded != null) {
			output.encodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.modelOfInterestExcluded);
		}
	}

	/**
	 * Mask 63 sets all six default bits, so the new instance has every field null.
	 */
	public Configuration2() {
		this(null, null, null, null, null, null, 63, null);
	}

	/**
	 * The only accessor; it returns the disclaimer as stored, possibly null.
	 */
	public final java.lang.String getDisclaimer() {
		return this.disclaimer;
	}

	/**
	 * Equal only when each of the six fields matches, two nulls counting as a match, which keeps
	 * it in step with hashCode.
	 */
	@java.lang.Override()
	public boolean equals(@org.jetbrains.annotations.Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof it.maserati.customerapp.repository.model.Configuration2)) {
			return false;
		}
		it.maserati.customerapp.repository.model.Configuration2 that = (it.maserati.customerapp.repository.model.Configuration2) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(modelOfInterest, that.modelOfInterest)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(dealer, that.dealer)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(vehicleRequest, that.vehicleRequest)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(typeOfRequest, that.typeOfRequest)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(disclaimer, that.disclaimer)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(modelOfInterestExcluded, that.modelOfInterestExcluded)) {
			return false;
		}
		return true;
	}

	/**
	 * Combines fields in declaration order as (result + h) * 31, with null as 0 and no multiply
	 * after the last field. For example, if only modelOfInterestExcluded is set, the result is
	 * exactly that string's hashCode.
	 */
	@java.lang.Override()
	public int hashCode() {
		java.lang.String modelOfInterest = this.modelOfInterest;
		int result = (modelOfInterest == null ? 0 : modelOfInterest.hashCode()) * 31;
		java.lang.String dealer = this.dealer;
		result = (result + (dealer == null ? 0 : dealer.hashCode())) * 31;
		java.lang.String vehicleRequest = this.vehicleRequest;
		result = (result + (vehicleRequest == null ? 0 : vehicleRequest.hashCode())) * 31;
		java.lang.String typeOfRequest = this.typeOfRequest;
		result = (result + (typeOfRequest == null ? 0 : typeOfRequest.hashCode())) * 31;
		java.lang.String disclaimer = this.disclaimer;
		result = (result + (disclaimer == null ? 0 : disclaimer.hashCode())) * 31;
		java.lang.String modelOfInterestExcluded = this.modelOfInterestExcluded;
		return result + (modelOfInterestExcluded != null ? modelOfInterestExcluded.hashCode() : 0);
	}

	@org.jetbrains.annotations.NotNull()
	@java.lang.Override()
	public java.lang.String toString() {
		// The label reads "Configuration" rather than the class name, and each null field prints
		// as null.
		return "Configuration(modelOfInterest=" + modelOfInterest + ", dealer=" + dealer + ", vehicleRequest="
				+ vehicleRequest + ", typeOfRequest=" + typeOfRequest + ", disclaimer=" + disclaimer
				+ ", modelOfInterestExcluded=" + modelOfInterestExcluded + ")";
	}

	/**
	 * Stateless holder; serializer() is its only operation.
	 */
	public static final class ConfigurationCompanion {
		private ConfigurationCompanion() {
			super();
		}

		@org.jetbrains.annotations.NotNull()
		public final kotlinx.serialization.KSerializer<it.maserati.customerapp.repository.model.Configuration2> serializer() {
			return it.maserati.customerapp.repository.model.Configuration2.ConfigurationSerializer.INSTANCE;
		}

		public ConfigurationCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Serializer singleton; its descriptor is built once in the static block and shared by every
	 * call.
	 */
	public static final class ConfigurationSerializer implements kotlinx.serialization.internal.GeneratedSerializer<it.maserati.customerapp.repository.model.Configuration2> {
		@org.jetbrains.annotations.NotNull()
		private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

		@org.jetbrains.annotations.NotNull()
		public static final it.maserati.customerapp.repository.model.Configuration2.ConfigurationSerializer INSTANCE = new it.maserati.customerapp.repository.model.Configuration2.ConfigurationSerializer();

		static {
			// The serial name ends in Configuration, and six elements are declared; their call
			// order fixes indices 0 to 5, which writeSelf, childSerializers and deserialize depend
			// on.
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Configuration", INSTANCE, 6);
			// Keys are snake_case, so input must use model_of_interest rather than
			// modelOfInterest. The true flag makes each element optional, so a missing key leaves
			// its field null.
			serialDesc.addElement("model_of_interest", true);
			serialDesc.addElement("dealer", true);
			serialDesc.addElement("vehicle_request", true);
			serialDesc.addElement("type_of_request", true);
			serialDesc.addElement("disclaimer", true);
			serialDesc.addElement("model_of_interest_excluded", true);
			descriptor = serialDesc;
		}

		private ConfigurationSerializer() {
			super();
		}

		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public kotlinx.serialization.KSerializer<?>[] childSerializers() {
			kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
			// Six nullable string serializers, one per element index, so each value may be an
			// explicit null as well as absent.
			return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		/**
		 * Decodes between beginStructure and endStructure and builds the result through the seen0
		 * constructor.
		 */
		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public it.maserati.customerapp.repository.model.Configuration2 deserialize(@org.jetbrains.annotations.NotNull()
		kotlinx.serialization.encoding.Decoder decoder) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
			kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
			java.lang.String modelOfInterest = null;
			java.lang.String modelOfInterestExcluded;
			int seen;
			java.lang.String typeOfRequest;
			java.lang.String disclaimer;
			java.lang.String vehicleRequest;
			java.lang.String dealer;
			// Sequential mode reads all six elements in index order and marks them all seen with
			// 63.
			if (input.decodeSequentially()) {
				kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
				modelOfInterest = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
				dealer = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
				vehicleRequest = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
				typeOfRequest = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
				disclaimer = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
				modelOfInterestExcluded = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
				seen = 63;
			} else {
				// Otherwise every local starts null and seen starts at 0, and the loop asks for
				// the next element index until the decoder signals it is done.
				boolean decoding = true;
				seen = 0;
				dealer = null;
				vehicleRequest = null;
				typeOfRequest = null;
				disclaimer = null;
				modelOfInterestExcluded = null;
				while (decoding) {
					int index = input.decodeElementIndex(serialDesc);
					switch (index) {
						// -1 means the structure has no more elements.
						case -1:
							decoding = false;
							break;
						// Each case decodes into the matching local, passing the current value as
						// the previous one, and sets that element's bit; for example, index 4 sets
						// 0x10 for disclaimer.
						case 0:
							modelOfInterest = input.decodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, modelOfInterest);
							seen |= 1;
							break;
						case 1:
							dealer = input.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, dealer);
							seen |= 2;
							break;
						case 2:
							vehicleRequest = input.decodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, vehicleRequest);
							seen |= 4;
							break;
						case 3:
							typeOfRequest = input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, typeOfRequest);
							seen |= 8;
							break;
						case 4:
							disclaimer = input.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, disclaimer);
							seen |= 0x10;
							break;
						case 5:
							modelOfInterestExcluded = input.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, modelOfInterestExcluded);
							seen |= 0x20;
							break;
						// An index outside 0 to 5 aborts decoding with UnknownFieldException.
						default:
							throw new kotlinx.serialization.UnknownFieldException(index);
					}
				}
			}
			// Must follow the last read; the object is built only after the structure is closed.
			input.endStructure(serialDesc);
			return new it.maserati.customerapp.repository.model.Configuration2(seen, modelOfInterest, dealer, vehicleRequest,
					typeOfRequest, disclaimer, modelOfInterestExcluded, null);
		}

		/**
		 * Checks that encoder and value are non-null, then writes writeSelf's elements inside one
		 * structure.
		 */
		@java.lang.Override()
		public void serialize(@org.jetbrains.annotations.NotNull()
		kotlinx.serialization.encoding.Encoder encoder, @org.jetbrains.annotations.NotNull()
		it.maserati.customerapp.repository.model.Configuration2 value) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
			kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
			it.maserati.customerapp.repository.model.Configuration2.writeSelf(value, output, serialDesc);
			output.endStructure(serialDesc);
		}

		/**
		 * Configuration2 has no type parameters, so this defers to the interface default.
		 */
		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}
	}
}
