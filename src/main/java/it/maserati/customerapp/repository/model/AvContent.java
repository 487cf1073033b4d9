/*
 * Immutable value holding an item's optional video, audio, description, title, thumbnail and
 * enabled flag, each nullable, with kotlinx.serialization support. AvContentSerializer.deserialize
 * reads elements into locals and records which indices were present in a bit mask. It hands both
 * to the seen0 constructor, which nulls any field whose bit is clear. serialize opens a structure
 * and calls writeSelf, which writes the six elements in descriptor order. The description getters
 * re-split the stored description on "{%}" on every call and pick a part by how many parts there
 * are.
 */
package it.maserati.customerapp.repository.model;

@kotlinx.serialization.Serializable
public final class AvContent implements java.io.Serializable {
	@org.jetbrains.annotations.Nullable
	private final java.lang.String video;

	@org.jetbrains.annotations.Nullable
	private final java.lang.String audio;

	/**
	 * Raw description string; the head, body and tail getters derive their values from it, and
	 * nothing here checks its shape.
	 */
	@org.jetbrains.annotations.Nullable
	private final java.lang.String description;

	@org.jetbrains.annotations.Nullable
	private final java.lang.String title;

	@org.jetbrains.annotations.Nullable
	private final java.lang.String thumbnail;

	/**
	 * Boxed Boolean, so a missing or null value stays distinct from false.
	 */
	@org.jetbrains.annotations.Nullable
	private final java.lang.Boolean enabled;

	/**
	 * Single shared companion; its serializer() is how callers reach AvContentSerializer.INSTANCE.
	 */
	@org.jetbrains.annotations.NotNull
	public static final it.maserati.customerapp.repository.model.AvContent.AvContentCompanion Companion = new it.maserati.customerapp.repository.model.AvContent.AvContentCompanion(null);

	/**
	 * Stores the six values exactly as given; null is accepted for every one of them.
	 */
	public AvContent(@org.jetbrains.annotations.Nullable()
			java.lang.String video, @org.jetbrains.annotations.Nullable()
			java.lang.String audio, @org.jetbrains.annotations.Nullable()
			java.lang.String description, @org.jetbrains.annotations.Nullable()
			java.lang.String title, @org.jetbrains.annotations.Nullable()
			java.lang.String thumbnail, @org.jetbrains.annotations.Nullable()
			java.lang.Boolean enabled) {
		super();
		this.video = video;
		this.audio = audio;
		this.description = description;
		this.title = title;
		this.thumbnail = thumbnail;
		this.enabled = enabled;
	}

	// Each bit set in mask replaces the matching argument with its default, null.
	public AvContent(java.lang.String video, java.lang.String audio, java.lang.String description, java.lang.String title,
			java.lang.String thumbnail, java.lang.Boolean enabled, int mask,
			kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
		// Bits follow parameter order: 1 video, 2 audio, 4 description, 8 title, 0x10 thumbnail,
		// 0x20 enabled. For example, mask 5 (1 + 4) nulls video and description and keeps the
		// other four arguments.
		this((mask & 1) != 0 ? null : video, (mask & 2) != 0 ? null : audio, (mask & 4) != 0 ? null : description,
				(mask & 8) != 0 ? null : title, (mask & 0x10) != 0 ? null : thumbnail, (mask & 0x20) != 0 ? null : enabled);
	}

	// Used by the serializer: only the elements whose bit is set in seen0 were read.
	public AvContent(int seen0, java.lang.String video, java.lang.String audio, java.lang.String description,
			java.lang.String title, java.lang.String thumbnail, java.lang.Boolean enabled,
			kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
		// Bit i (value 1 << i) stands for descriptor element i, matching the flags set in
		// AvContentSerializer.deserialize. For example, seen0 = 0x24 (4 + 32) keeps description
		// and enabled and nulls the other four, whatever values were passed for them.
		if ((seen0 & 1) == 0) {
			this.video = null;
		} else {
			this.video = video;
		}
		if ((seen0 & 2) == 0) {
			this.audio = null;
		} else {
			this.audio = audio;
		}
		if ((seen0 & 4) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((seen0 & 8) == 0) {
			this.title = null;
		} else {
			this.title = title;
		}
		if ((seen0 & 0x10) == 0) {
			this.thumbnail = null;
		} else {
			this.thumbnail = thumbnail;
		}
		if ((seen0 & 0x20) == 0) {
			this.enabled = null;
		} else {
			this.enabled = enabled;
		}
	}

	/**
	 * Writes field i as element i, the same indices the descriptor and deserialize use. A field is
	 * skipped only when it is null and shouldEncodeElementDefault returns false for its index, so
	 * a null field can still be written as an explicit null.
	 */
	public static final void writeSelf(@org.jetbrains.annotations.NotNull()
	it.maserati.customerapp.repository.model.AvContent self, @org.jetbrains.annotations.NotNull()
	kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull()
	kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.video != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.video);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.audio != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.audio);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.description != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.description);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.title != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.title);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.thumbnail != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.thumbnail);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 5) || self.enabled != null) {
			// enabled goes through BooleanSerializer, matching the nullable Boolean entry at index
			// 5 in childSerializers.
			output.encodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.enabled);
		}
	}

	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getVideo() {
		return video;
	}

	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getTitle() {
		return title;
	}

	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getThumbnail() {
		return thumbnail;
	}

	// The description holds "{%}"-separated parts, either head{%}body{%}tail or body{%}tail.
	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getDescriptionHead() {
		java.lang.String description = this.description;
		java.lang.String head = null;
		if (description != null) {
			// Splits case-sensitively on every "{%}" with no limit, so n separators give n + 1
			// parts and a description without the separator gives a single part.
			java.util.List parts = kotlin.text.StringsKt.split(description, new java.lang.String[]{"{%}"}, false, 0);
			// Only exactly three parts yield a head: "Intro{%}Main{%}End" gives "Intro", while
			// one, two, or four or more parts give null.
			if (parts != null && parts.size() == 3) {
				head = (java.lang.String) kotlin.collections.CollectionsKt.first(parts);
			}
		}
		return head;
	}

	/**
	 * Returns the last part when there are two or three parts: both "Main{%}End" and
	 * "Intro{%}Main{%}End" give "End". Any other count, or a null description, gives null.
	 */
	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getDescriptionTail() {
		java.lang.String description = this.description;
		java.lang.String tail = null;
		if (description != null) {
			java.util.List parts = kotlin.text.StringsKt.split(description, new java.lang.String[]{"{%}"}, false, 0);
			if (parts != null) {
				int size = parts.size();
				if (size != 2) {
					if (size == 3) {
						tail = (java.lang.String) parts.get(2);
					}
				} else {
					tail = (java.lang.String) parts.get(1);
				}
			}
		}
		return tail;
	}

	/**
	 * Returns the part just before the tail: the first of two parts ("Main{%}End" gives "Main") or
	 * the middle of three ("Intro{%}Main{%}End" gives "Main"). Other counts, or a null
	 * description, give null.
	 */
	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getDescriptionBody() {
		java.lang.String description = this.description;
		java.lang.String body = null;
		if (description != null) {
			java.util.List parts = kotlin.text.StringsKt.split(description, new java.lang.String[]{"{%}"}, false, 0);
			if (parts != null) {
				int size = parts.size();
				if (size != 2) {
					if (size == 3) {
						body = (java.lang.String) parts.get(1);
					}
				} else {
					body = (java.lang.String) kotlin.collections.CollectionsKt.first(parts);
				}
			}
		}
		return body;
	}

	@org.jetbrains.annotations.Nullable()
	public final java.lang.Boolean getEnabled() {
		return enabled;
	}

	/**
	 * Mask 63 (binary 111111) sets all six default bits, so every field ends up null regardless of
	 * the null arguments passed alongside it.
	 */
	public AvContent() {
		this(null, null, null, null, null, null, 63, null);
	}

	/**
	 * Two instances are equal when all six fields match pairwise, with areEqual treating two nulls
	 * as equal; hashCode uses the same six fields, so the two stay consistent.
	 */
	@java.lang.Override()
	public boolean equals(@org.jetbrains.annotations.Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof it.maserati.customerapp.repository.model.AvContent)) {
			return false;
		}
		it.maserati.customerapp.repository.model.AvContent that = (it.maserati.customerapp.repository.model.AvContent) other;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(video, that.video)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(audio, that.audio)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(description, that.description)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(title, that.title)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(thumbnail, that.thumbnail)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(enabled, that.enabled)) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the fields in declaration order as (result + h) * 31, with a null field contributing 0
	 * and no multiply after the last field. An instance with every field null therefore hashes to
	 * 0.
	 */
	@java.lang.Override()
	public int hashCode() {
		java.lang.String video = this.video;
		int result = (video == null ? 0 : video.hashCode()) * 31;
		java.lang.String audio = this.audio;
		result = (result + (audio == null ? 0 : audio.hashCode())) * 31;
		java.lang.String description = this.description;
		result = (result + (description == null ? 0 : description.hashCode())) * 31;
		java.lang.String title = this.title;
		result = (result + (title == null ? 0 : title.hashCode())) * 31;
		java.lang.String thumbnail = this.thumbnail;
		result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
		java.lang.Boolean enabled = this.enabled;
		return result + (enabled != null ? enabled.hashCode() : 0);
	}

	@org.jetbrains.annotations.NotNull()
	@java.lang.Override()
	public java.lang.String toString() {
		// Lists every field, including audio and the unsplit description; null fields print as the
		// text null.
		return "AvContent(video=" + video + ", audio=" + audio + ", description=" + description + ", title=" + title
				+ ", thumbnail=" + thumbnail + ", enabled=" + enabled + ")";
	}

	/**
	 * Stateless holder for serializer(); only the static Companion instance is created in this
	 * class.
	 */
	public static final class AvContentCompanion {
		private AvContentCompanion() {
			super();
		}

		@org.jetbrains.annotations.NotNull()
		public final kotlinx.serialization.KSerializer<it.maserati.customerapp.repository.model.AvContent> serializer() {
			return it.maserati.customerapp.repository.model.AvContent.AvContentSerializer.INSTANCE;
		}

		public AvContentCompanion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Serializer for AvContent; one INSTANCE is shared, and its descriptor is built once in the
	 * static block.
	 */
	public static final class AvContentSerializer implements kotlinx.serialization.internal.GeneratedSerializer<it.maserati.customerapp.repository.model.AvContent> {
		@org.jetbrains.annotations.NotNull()
		private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

		@org.jetbrains.annotations.NotNull()
		public static final it.maserati.customerapp.repository.model.AvContent.AvContentSerializer INSTANCE = new it.maserati.customerapp.repository.model.AvContent.AvContentSerializer();

		static {
			// Descriptor named after the fully qualified class with six elements; the addElement
			// call order fixes indices 0 to 5, which writeSelf, childSerializers and deserialize
			// all rely on.
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.AvContent", INSTANCE, 6);
			// The true flag marks each element optional, so input missing any key still decodes
			// and that field ends up null.
			serialDesc.addElement("video", true);
			serialDesc.addElement("audio", true);
			serialDesc.addElement("description", true);
			serialDesc.addElement("title", true);
			serialDesc.addElement("thumbnail", true);
			serialDesc.addElement("enabled", true);
			descriptor = serialDesc;
		}

		private AvContentSerializer() {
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
			// One nullable serializer per element in index order: five for strings and the last
			// for the Boolean. Formats can therefore accept explicit nulls as well as absent keys.
			kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
			return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
					kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
		}

		/**
		 * Reads one AvContent between beginStructure and endStructure, then builds it through the
		 * seen-mask constructor, so elements that never appeared become null.
		 */
		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public it.maserati.customerapp.repository.model.AvContent deserialize(@org.jetbrains.annotations.NotNull()
		kotlinx.serialization.encoding.Decoder decoder) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
			kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
			// video starts null here, while the other locals are assigned inside each branch; in
			// the loop branch all six start null and seen starts at 0.
			java.lang.String video = null;
			java.lang.String audio;
			java.lang.String description;
			java.lang.String title;
			java.lang.String thumbnail;
			java.lang.Boolean enabled;
			int seen;
			// When the decoder reports sequential decoding, all six elements are read in index
			// order without index lookups, and seen is set to 63 to mark every element present.
			if (input.decodeSequentially()) {
				kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
				video = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
				audio = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
				description = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
				title = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
				thumbnail = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
				enabled = input.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, null);
				seen = 63;
			} else {
				boolean decoding = true;
				seen = 0;
				audio = null;
				description = null;
				title = null;
				thumbnail = null;
				enabled = null;
				// Otherwise the decoder names each element it has, in any order. Each case decodes
				// that element, passing the current value as the previous one, and sets its bit in
				// seen; a repeated element is decoded again and its last value kept.
				while (decoding) {
					int index = input.decodeElementIndex(serialDesc);
					switch (index) {
						// -1 is the decoder's end-of-structure signal and stops the loop.
						case -1:
							decoding = false;
							break;
						case 0:
							video = input.decodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, video);
							seen |= 1;
							break;
						case 1:
							audio = input.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, audio);
							seen |= 2;
							break;
						case 2:
							description = input.decodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, description);
							seen |= 4;
							break;
						case 3:
							title = input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
							seen |= 8;
							break;
						case 4:
							thumbnail = input.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, thumbnail);
							seen |= 0x10;
							break;
						case 5:
							enabled = input.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, enabled);
							seen |= 0x20;
							break;
						// Any other index has no matching field, so decoding fails with
						// UnknownFieldException rather than silently dropping the value.
						default:
							throw new kotlinx.serialization.UnknownFieldException(index);
					}
				}
			}
			// Closes the structure after the last read; the object is built only once this
			// returns.
			input.endStructure(serialDesc);
			return new it.maserati.customerapp.repository.model.AvContent(seen, video, audio, description, title, thumbnail, enabled, null);
		}

		/**
		 * encoder and value must be non-null or checkNotNullParameter throws; the per-field rules
		 * live in writeSelf, called inside a single structure.
		 */
		@java.lang.Override()
		public void serialize(@org.jetbrains.annotations.NotNull()
		kotlinx.serialization.encoding.Encoder encoder, @org.jetbrains.annotations.NotNull()
		it.maserati.customerapp.repository.model.AvContent value) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
			kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
			kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
			it.maserati.customerapp.repository.model.AvContent.writeSelf(value, output, serialDesc);
			output.endStructure(serialDesc);
		}

		/**
		 * AvContent has no type parameters, so this defers to the interface's default.
		 */
		@org.jetbrains.annotations.NotNull()
		@java.lang.Override()
		public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
			return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}
	}
}
