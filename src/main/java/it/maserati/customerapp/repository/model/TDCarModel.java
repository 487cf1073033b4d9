package it.maserati.customerapp.repository.model;

import Ca.j0_2;
import Ca.t0_2;

/**
 * Pairs an optional Lov with an optional WtlSetup. Both fields are final, so an instance never
 * changes after construction.
 */
@ya.i_2
public final class TDCarModel {
  public static final Companion Companion = new Companion((ca.k_2)null);
  private final Lov lov;
  private final WtlSetup wtlSetup;

  // Applies the default (null) value to every parameter whose bit is set in mask.
  public TDCarModel(Lov lov, WtlSetup wtlSetup, int mask, ca.k_2 marker) {
    // Default-mask bits: 1 = lov, 2 = wtlSetup. Mask 3 nulls both, which is what the no-argument
    // constructor passes.
    this((mask & 1) != 0 ? (Lov)null : lov, (mask & 2) != 0 ? (WtlSetup)null : wtlSetup);
  }

  // Used by the deserializer: a bit set in mask means the field was present in the input.
  public TDCarModel(int mask, Lov lov, WtlSetup wtlSetup, t0_2 marker) {
    // Presence bits match the deserializer: a clear bit leaves that field null.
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

  public static final void writeSelf(TDCarModel self, Ba.d_2 output, Aa.f_2 serialDesc) {
    // A null field is written only when output.v returns true for its index. Non-null fields are
    // always written.
    if (output.v(serialDesc, 0) || self.lov != null) {
      output.x(serialDesc, 0, Lov.Serializer.INSTANCE, self.lov);
    }

    if (output.v(serialDesc, 1) || self.wtlSetup != null) {
      output.x(serialDesc, 1, WtlSetup.Serializer.INSTANCE, self.wtlSetup);
    }

  }

  public final Lov getLov() {
    return this.lov;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TDCarModel)) {
      return false;
    } else {
      TDCarModel that = (TDCarModel)other;
      if (!ca.t_2.a(this.lov, that.lov)) {
        return false;
      } else {
        return ca.t_2.a(this.wtlSetup, that.wtlSetup);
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

    // With both fields null the hash is 0. With only lov set, it is lov.hashCode() * 31.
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
    this((Lov)null, (WtlSetup)null, 3, (ca.k_2)null);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ya.b_2<TDCarModel> serializer() {
      return TDCarModel.Serializer.INSTANCE;
    }

    public Companion(ca.k_2 marker) {
      this();
    }
  }

  public static final class Serializer implements Ca.D_2<TDCarModel> {
    public static final TDCarModel.Serializer INSTANCE;
    private static final j0_2 descriptor;

    private Serializer() {
    }

    @Override
    public Aa.f_2 a() {
      return descriptor;
    }

    @Override
    public ya.b_2<?>[] b() {
      return Ca.D_2.a_2.a(this);
    }

    @Override
    public ya.b_2<?>[] d() {
      return new ya.b_2[]{za.a_2.u(Lov.Serializer.INSTANCE), za.a_2.u(WtlSetup.Serializer.INSTANCE)};
    }

    @Override
    public TDCarModel e(Ba.e_2 decoder) {
      ca.t_2.f(decoder, "decoder");
      Aa.f_2 serialDesc = this.a();
      Ba.c_2 struct = decoder.c(serialDesc);
      Lov lov;
      WtlSetup wtlSetup;
      int bitMask1;
      if (struct.y()) {
        lov = struct.q(serialDesc, 0, Lov.Serializer.INSTANCE, null);
        wtlSetup = struct.q(serialDesc, 1, WtlSetup.Serializer.INSTANCE, null);
        // 3 = 1|2: both fields are read in order and marked present.
        bitMask1 = 3;
      } else {
        boolean reading = true;
        bitMask1 = 0;
        lov = null;
        wtlSetup = null;

        while(reading) {
          int index = struct.m(serialDesc);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                // Any index other than 0 or 1 aborts decoding with ya.o_2.
                throw new ya.o_2(index);
              }

              wtlSetup = struct.q(serialDesc, 1, WtlSetup.Serializer.INSTANCE, wtlSetup);
              bitMask1 |= 2;
            } else {
              lov = struct.q(serialDesc, 0, Lov.Serializer.INSTANCE, lov);
              bitMask1 |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      struct.b(serialDesc);
      return new TDCarModel(bitMask1, lov, wtlSetup, (t0_2)null);
    }

    @Override
    public void c(Ba.f_2 encoder, TDCarModel value) {
      ca.t_2.f(encoder, "encoder");
      ca.t_2.f(value, "value");
      Aa.f_2 serialDesc = this.a();
      Ba.d_2 output = encoder.c(serialDesc);
      TDCarModel.writeSelf(value, output, serialDesc);
      output.b(serialDesc);
    }

    static {
      TDCarModel.Serializer instance = new TDCarModel.Serializer();
      INSTANCE = instance;
      j0_2 desc = new j0_2("it.maserati.customerapp.repository.model.TDCarModel", instance, 2);
      desc.m("lov", true);
      // The wire name "wtl_setup" differs from the field name. Input must use this key, and
      // renaming the field does not change it.
      desc.m("wtl_setup", true);
      descriptor = desc;
    }
  }
}
