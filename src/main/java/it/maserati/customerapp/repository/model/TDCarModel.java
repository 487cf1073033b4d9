/*
 * Pairs a Lov value with a WtlSetup value and converts the pair to and from kotlinx.serialization
 * formats. Serializer.serialize wraps writeSelf, which writes each element through the nested Lov
 * and WtlSetup serializers. Serializer.deserialize reads elements by index, tracks arrivals in a
 * two-bit mask and passes it to the mask-taking constructor, so missing elements end up null. The
 * static descriptor fixes index 0 as "lov" and index 1 as "wtl_setup", an order that writeSelf,
 * deserialize and childSerializers share. Both fields are final and can only be read, through
 * getLov and getWtlSetup.
 */
package it.maserati.customerapp.repository.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class TDCarModel {
  public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
  /**
   * Both references are final and have no setters, so a TDCarModel keeps the same Lov and WtlSetup
   * objects after construction; either may be null.
   */
  private final Lov lov;
  private final WtlSetup wtlSetup;

  // Applies the default (null) value to every parameter whose bit is set in mask.
  public TDCarModel(Lov lov, WtlSetup wtlSetup, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Example: mask 2 keeps lov as passed and replaces wtlSetup with null; the no-argument
    // constructor passes 3, so both become null.
    this((mask & 1) != 0 ? (Lov)null : lov, (mask & 2) != 0 ? (WtlSetup)null : wtlSetup);
  }

  // Used by the deserializer: a bit set in mask means the field was present in the input.
  public TDCarModel(int mask, Lov lov, WtlSetup wtlSetup, SerializationConstructorMarker marker) {
    // Example: input containing only the "wtl_setup" key yields mask 2, so lov is null even when a
    // non-null lov argument is given.
    if ((mask & 1) == 0) {
      this.lov = null;
    } else {
      this.lov = lov;
    }

    if ((mask & 2) == 0) {
      this.wtlSetup = null;
    } else {
      this.wtlSetup = wtlSetup;
    }

  }

  public TDCarModel(Lov lov, WtlSetup wtlSetup) {
    this.lov = lov;
    this.wtlSetup = wtlSetup;
  }

  /**
   * Nested values are written with Lov.LovSerializer and WtlSetup.WtlSetupSerializer, so their
   * inner layout is decided by those serializers, not here.
   */
  public static final void writeSelf(TDCarModel self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
    // A null field is written only when output.shouldEncodeElementDefault returns true for its index. Non-null fields are
    // always written.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.lov != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, Lov.LovSerializer.INSTANCE, self.lov);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.wtlSetup != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, WtlSetup.WtlSetupSerializer.INSTANCE, self.wtlSetup);
    }

  }

  public final Lov getLov() {
    return this.lov;
  }

  public final WtlSetup getWtlSetup() {
    return this.wtlSetup;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TDCarModel)) {
      return false;
    } else {
      TDCarModel that = (TDCarModel)other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lov, that.lov)) {
        return false;
      } else {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.wtlSetup, that.wtlSetup);
      }
    }
  }

  @Override
  public int hashCode() {
    Lov lov = this.lov;
    int wtlSetupHash = 0;
    int lovHash;
    if (lov == null) {
      lovHash = 0;
    } else {
      lovHash = lov.hashCode();
    }

    int result = lovHash * 31;
    WtlSetup wtlSetup = this.wtlSetup;
    if (wtlSetup != null) {
      wtlSetupHash = wtlSetup.hashCode();
    }

    return result + wtlSetupHash;
  }

  @Override
  public String toString() {
    Lov lov = this.lov;
    WtlSetup wtlSetup = this.wtlSetup;
    return "TDCarModel(lov=" + lov + ", wtlSetup=" + wtlSetup + ")";
  }

  public TDCarModel() {
    this((Lov)null, (WtlSetup)null, 3, (kotlin.jvm.internal.DefaultConstructorMarker)null);
  }

  public static final class Companion {
    private Companion() {
    }

    public final kotlinx.serialization.KSerializer<TDCarModel> serializer() {
      return TDCarModel.Serializer.INSTANCE;
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class Serializer implements kotlinx.serialization.internal.GeneratedSerializer<TDCarModel> {
    public static final TDCarModel.Serializer INSTANCE;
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
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Lov.LovSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(WtlSetup.WtlSetupSerializer.INSTANCE)};
    }

    @Override
    public TDCarModel deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = this.getDescriptor();
      kotlinx.serialization.encoding.CompositeDecoder struct = decoder.beginStructure(serialDesc);
      Lov lov;
      WtlSetup wtlSetup;
      int bitMask1;
      // Sequential decoding reads index 0 and then index 1, once each, and marks both present with
      // mask 3.
      if (struct.decodeSequentially()) {
        lov = struct.decodeNullableSerializableElement(serialDesc, 0, Lov.LovSerializer.INSTANCE, null);
        wtlSetup = struct.decodeNullableSerializableElement(serialDesc, 1, WtlSetup.WtlSetupSerializer.INSTANCE, null);
        bitMask1 = 3;
      } else {
        boolean reading = true;
        bitMask1 = 0;
        lov = null;
        wtlSetup = null;

        while(reading) {
          // Indices come in input order, so "wtl_setup" may arrive before "lov"; each arrival sets
          // its bit, and -1 ends the loop.
          int index = struct.decodeElementIndex(serialDesc);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                throw new kotlinx.serialization.UnknownFieldException(index);
              }

              wtlSetup = struct.decodeNullableSerializableElement(serialDesc, 1, WtlSetup.WtlSetupSerializer.INSTANCE, wtlSetup);
              bitMask1 |= 2;
            } else {
              lov = struct.decodeNullableSerializableElement(serialDesc, 0, Lov.LovSerializer.INSTANCE, lov);
              bitMask1 |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      struct.endStructure(serialDesc);
      return new TDCarModel(bitMask1, lov, wtlSetup, (SerializationConstructorMarker)null);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TDCarModel value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = this.getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
      TDCarModel.writeSelf(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    static {
      TDCarModel.Serializer instance = new TDCarModel.Serializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.TDCarModel", instance, 2);
      desc.addElement("lov", true);
      // The serial name "wtl_setup" differs from the field name wtlSetup, so encoded data uses
      // that key for index 1. The true flag marks both elements optional, which is why either may
      // be missing from the input.
      desc.addElement("wtl_setup", true);
      descriptor = desc;
    }
  }
}
