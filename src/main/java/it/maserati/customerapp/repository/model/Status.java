/*
 * Holds one stage status record (description, active flag, code and timestamp) and converts it to
 * and from kotlinx.serialization formats. Serializer.serialize opens a structure and hands field
 * writing to writeSelf. Serializer.deserialize reads fields by index, records which ones arrived
 * in a bit mask and passes both to the mask-taking constructor, which leaves absent fields null.
 * The descriptor built in the static block fixes the index order 0-3 that writeSelf, deserialize
 * and childSerializers share. computeStageStatus derives a StageStatus from statusDate and
 * currentActive, and equals, hashCode and toString cover all four fields.
 */
package it.maserati.customerapp.repository.model;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class Status implements Serializable {
  /**
   * Single Companion instance whose serializer() method returns the shared Serializer.INSTANCE.
   */
  public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
  /**
   * All four fields are nullable; any constructor and the deserializer may leave them null, and
   * the methods below handle null as an ordinary value.
   */
  private String description;
  private Boolean currentActive;
  private String code;
  /**
   * computeStageStatus treats a null statusDate as BLOCKED whatever currentActive holds.
   */
  private Long statusDate;

  // Applies the default (null) value to every parameter whose bit is set in mask.
  public Status(String description, Boolean currentActive, String code, Long statusDate, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Example: mask 5 (bits 1 and 4) replaces description and code with null and keeps
    // currentActive and statusDate as passed.
    this((mask & 1) != 0 ? (String)null : description, (mask & 2) != 0 ? (Boolean)null : currentActive, (mask & 4) != 0 ? (String)null : code, (mask & 8) != 0 ? (Long)null : statusDate);
  }

  // Used by the deserializer: a bit set in mask means the field was present in the input.
  public Status(int mask, String description, Boolean currentActive, String code, Long statusDate, SerializationConstructorMarker marker) {
    // Example: input carrying only code and statusDate yields mask 12, so description and
    // currentActive stay null even when non-null arguments are passed.
    if ((mask & 1) == 0) {
      this.description = null;
    } else {
      this.description = description;
    }

    if ((mask & 2) == 0) {
      this.currentActive = null;
    } else {
      this.currentActive = currentActive;
    }

    if ((mask & 4) == 0) {
      this.code = null;
    } else {
      this.code = code;
    }

    if ((mask & 8) == 0) {
      this.statusDate = null;
    } else {
      this.statusDate = statusDate;
    }

  }

  /**
   * The two mask constructors end up assigning these same four fields, so a new field has to be
   * handled in all three.
   */
  public Status(String description, Boolean currentActive, String code, Long statusDate) {
    this.description = description;
    this.currentActive = currentActive;
    this.code = code;
    this.statusDate = statusDate;
  }

  /**
   * Called by Serializer.serialize between beginStructure and endStructure, so it writes only
   * element values. Example: with an encoder that does not encode defaults, Status(null, null,
   * "A", null) produces only element 2.
   */
  public static final void writeSelf(Status self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
    // A field is skipped only when it is null and output.shouldEncodeElementDefault returns false for its index. Indices
    // 0-3 must match the descriptor order in the static block.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.description != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.description);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.currentActive != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.currentActive);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.code != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.code);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.statusDate != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.statusDate);
    }

  }

  /**
   * A null statusDate gives BLOCKED. With a date set, currentActive false gives COMPLETED, true
   * gives IN_PROGRESS, and null falls through to the final BLOCKED branch. Example: Status(null,
   * true, null, 0L) is IN_PROGRESS, while the same status with a null statusDate is BLOCKED.
   */
  public final StageStatus computeStageStatus() {
    StageStatus status;
    if (this.statusDate == null) {
      status = StageStatus.BLOCKED;
    } else if (this.statusDate != null && kotlin.jvm.internal.Intrinsics.areEqual(this.currentActive, Boolean.FALSE)) {
      status = StageStatus.COMPLETED;
    } else if (this.statusDate != null && kotlin.jvm.internal.Intrinsics.areEqual(this.currentActive, Boolean.TRUE)) {
      status = StageStatus.IN_PROGRESS;
    } else {
      status = StageStatus.BLOCKED;
    }

    return status;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Status)) {
      return false;
    } else {
      Status that = (Status)other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
        return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentActive, that.currentActive)) {
        return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, that.code)) {
        return false;
      } else {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.statusDate, that.statusDate);
      }
    }
  }

  @Override
  public int hashCode() {
    String description = this.description;
    int statusDateHash = 0;
    int descriptionHash;
    if (description == null) {
      descriptionHash = 0;
    } else {
      descriptionHash = description.hashCode();
    }

    int result = descriptionHash * 31;
    Boolean currentActive = this.currentActive;
    int currentActiveHash;
    if (currentActive == null) {
      currentActiveHash = 0;
    } else {
      currentActiveHash = currentActive.hashCode();
    }

    result = (result + currentActiveHash) * 31;
    String code = this.code;
    int codeHash;
    if (code == null) {
      codeHash = 0;
    } else {
      codeHash = code.hashCode();
    }

    result = (result + codeHash) * 31;
    Long statusDate = this.statusDate;
    if (statusDate != null) {
      statusDateHash = statusDate.hashCode();
    }

    return result + statusDateHash;
  }

  @Override
  public String toString() {
    String description = this.description;
    Boolean currentActive = this.currentActive;
    String code = this.code;
    Long statusDate = this.statusDate;
    return "Status(description=" + description + ", currentActive=" + currentActive + ", code=" + code + ", statusDate=" + statusDate + ")";
  }

  /**
   * Mask 15 covers bits 1, 2, 4 and 8, so every field starts null.
   */
  public Status() {
    this((String)null, (Boolean)null, (String)null, (Long)null, 15, (kotlin.jvm.internal.DefaultConstructorMarker)null);
  }

  public static final class Companion {
    private Companion() {
    }

    public final kotlinx.serialization.KSerializer<Status> serializer() {
      return Status.Serializer.INSTANCE;
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Stateless singleton; every serialize and deserialize call goes through INSTANCE and the one
   * descriptor built in the static block.
   */
  public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<Status> {
    public static final Status.Serializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private Serializer() {
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable child serializer per element, in descriptor index order, so each element may
      // carry an explicit null.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Status deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = this.getDescriptor();
      kotlinx.serialization.encoding.CompositeDecoder struct = decoder.beginStructure(serialDesc);
      String description = null;
      Boolean currentActive;
      String code;
      Long statusDate;
      // bitMask1 records which indices were read, from bit 1 for index 0 up to bit 8 for index 3,
      // and decides in the constructor which decoded values are kept.
      int bitMask1;
      // When struct.decodeSequentially() is true, each field is read once in index order and all four are marked
      // present (15). Otherwise indices may arrive in any order, and -1 ends the loop.
      if (struct.decodeSequentially()) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        description = struct.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
        currentActive = struct.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, null);
        code = struct.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
        statusDate = struct.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
        bitMask1 = 15;
      } else {
        boolean reading = true;
        bitMask1 = 0;
        currentActive = null;
        code = null;
        statusDate = null;

        while(reading) {
          // A repeated index is decoded again and sets the same bit, so repetition never changes
          // which fields count as present.
          int index = struct.decodeElementIndex(serialDesc);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  if (index != 3) {
                    // Any index outside 0-3 aborts decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                  }

                  statusDate = struct.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, statusDate);
                  bitMask1 |= 8;
                } else {
                  code = struct.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, code);
                  bitMask1 |= 4;
                }
              } else {
                currentActive = struct.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, currentActive);
                bitMask1 |= 2;
              }
            } else {
              description = struct.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, description);
              bitMask1 |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      struct.endStructure(serialDesc);
      // Fields whose bit stayed 0 are set to null by this constructor.
      return new Status(bitMask1, description, currentActive, code, statusDate, (SerializationConstructorMarker)null);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Status value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = this.getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
      Status.writeSelf(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    static {
      // The descriptor below is given this same instance, and its serial name is the class's fully
      // qualified name with an element count of 4.
      Status.Serializer instance = new Status.Serializer();
      INSTANCE = instance;
      // Names are registered in index order 0-3, which the encoder, the decoder and childSerializers() all rely
      // on. Each name is registered with the flag true.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.Status", instance, 4);
      // The true argument is the isOptional flag, so input may omit any of these keys; that is why
      // the deserialize loop can leave bits unset.
      desc.addElement("description", true);
      desc.addElement("currentActive", true);
      desc.addElement("code", true);
      desc.addElement("statusDate", true);
      descriptor = desc;
    }
  }
}
