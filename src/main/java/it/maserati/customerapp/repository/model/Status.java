package it.maserati.customerapp.repository.model;

import Ca.T_2;
import Ca.j0_2;
import Ca.t0_2;
import Ca.x0_2;

import java.io.Serializable;

/**
 * Serializable holder of four optional fields. Every field may be null, including after decoding
 * input that leaves a field out.
 */
@ya.i_2
public final class Status implements Serializable {
  public static final Companion Companion = new Companion((ca.k_2)null);
  private String description;
  private Boolean currentActive;
  private String code;
  private Long statusDate;

  // Applies the default (null) value to every parameter whose bit is set in mask.
  public Status(String description, Boolean currentActive, String code, Long statusDate, int mask, ca.k_2 marker) {
    // Default-mask bits: 1 = description, 2 = currentActive, 4 = code, 8 = statusDate. For
    // example, mask 5 nulls description and code and keeps the other two arguments.
    this((mask & 1) != 0 ? (String)null : description, (mask & 2) != 0 ? (Boolean)null : currentActive, (mask & 4) != 0 ? (String)null : code, (mask & 8) != 0 ? (Long)null : statusDate);
  }

  // Used by the deserializer: a bit set in mask means the field was present in the input.
  public Status(int mask, String description, Boolean currentActive, String code, Long statusDate, t0_2 marker) {
    // Presence bits use the same values as above. A field whose bit is clear ends up null, just as
    // with the default constructor.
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

  public Status(String description, Boolean currentActive, String code, Long statusDate) {
    this.description = description;
    this.currentActive = currentActive;
    this.code = code;
    this.statusDate = statusDate;
  }

  public static final void writeSelf(Status self, Ba.d_2 output, Aa.f_2 serialDesc) {
    // A field is skipped only when it is null and output.v returns false for its index. Indices
    // 0-3 must match the descriptor order in the static block.
    if (output.v(serialDesc, 0) || self.description != null) {
      output.x(serialDesc, 0, x0_2.a, self.description);
    }

    if (output.v(serialDesc, 1) || self.currentActive != null) {
      output.x(serialDesc, 1, Ca.i_2.a, self.currentActive);
    }

    if (output.v(serialDesc, 2) || self.code != null) {
      output.x(serialDesc, 2, x0_2.a, self.code);
    }

    if (output.v(serialDesc, 3) || self.statusDate != null) {
      output.x(serialDesc, 3, T_2.a, self.statusDate);
    }

  }

  public final StageStatus computeStageStatus() {
    StageStatus status;
    // A null statusDate always gives BLOCKED, whatever currentActive holds.
    if (this.statusDate == null) {
      status = StageStatus.BLOCKED;
    } else if (this.statusDate != null && ca.t_2.a(this.currentActive, Boolean.FALSE)) {
      status = StageStatus.COMPLETED;
    } else if (this.statusDate != null && ca.t_2.a(this.currentActive, Boolean.TRUE)) {
      status = StageStatus.IN_PROGRESS;
    } else {
      // Any case that matches neither currentActive check also falls back to BLOCKED.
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
      if (!ca.t_2.a(this.description, that.description)) {
        return false;
      } else if (!ca.t_2.a(this.currentActive, that.currentActive)) {
        return false;
      } else if (!ca.t_2.a(this.code, that.code)) {
        return false;
      } else {
        return ca.t_2.a(this.statusDate, that.statusDate);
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

    // Uses a 31-multiplier chain where null fields add 0. It must cover the same four fields as
    // equals, or equal objects could hash differently.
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

  public Status() {
    // 15 = 1|2|4|8, so every field starts null.
    this((String)null, (Boolean)null, (String)null, (Long)null, 15, (ca.k_2)null);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ya.b_2<Status> serializer() {
      return Status.Serializer.INSTANCE;
    }

    public Companion(ca.k_2 marker) {
      this();
    }
  }

  public static final class Serializer implements Ca.D_2<Status> {
    public static final Status.Serializer INSTANCE;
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
      x0_2 stringSerializer = x0_2.a;
      // Array positions are the field indices 0-3 and must follow the descriptor order.
      return new ya.b_2[]{za.a_2.u(stringSerializer), za.a_2.u(Ca.i_2.a), za.a_2.u(stringSerializer), za.a_2.u(T_2.a)};
    }

    @Override
    public Status e(Ba.e_2 decoder) {
      ca.t_2.f(decoder, "decoder");
      Aa.f_2 serialDesc = this.a();
      Ba.c_2 struct = decoder.c(serialDesc);
      String description = null;
      Boolean currentActive;
      String code;
      Long statusDate;
      int bitMask1;
      // When struct.y() is true, each field is read once in index order and all four are marked
      // present (15). Otherwise indices may arrive in any order, and -1 ends the loop.
      if (struct.y()) {
        x0_2 stringSerializer = x0_2.a;
        description = struct.q(serialDesc, 0, stringSerializer, null);
        currentActive = struct.q(serialDesc, 1, Ca.i_2.a, null);
        code = struct.q(serialDesc, 2, stringSerializer, null);
        statusDate = struct.q(serialDesc, 3, T_2.a, null);
        bitMask1 = 15;
      } else {
        boolean reading = true;
        bitMask1 = 0;
        currentActive = null;
        code = null;
        statusDate = null;

        while(reading) {
          int index = struct.m(serialDesc);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  if (index != 3) {
                    // Any index outside 0-3 aborts decoding with ya.o_2.
                    throw new ya.o_2(index);
                  }

                  // A repeated index is read again with the earlier value passed in, and its bit
                  // stays set.
                  statusDate = struct.q(serialDesc, 3, T_2.a, statusDate);
                  bitMask1 |= 8;
                } else {
                  code = struct.q(serialDesc, 2, x0_2.a, code);
                  bitMask1 |= 4;
                }
              } else {
                currentActive = struct.q(serialDesc, 1, Ca.i_2.a, currentActive);
                bitMask1 |= 2;
              }
            } else {
              description = struct.q(serialDesc, 0, x0_2.a, description);
              bitMask1 |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      // Closes the structure before the object is built. It runs on both read paths.
      struct.b(serialDesc);
      return new Status(bitMask1, description, currentActive, code, statusDate, (t0_2)null);
    }

    @Override
    public void c(Ba.f_2 encoder, Status value) {
      ca.t_2.f(encoder, "encoder");
      ca.t_2.f(value, "value");
      Aa.f_2 serialDesc = this.a();
      Ba.d_2 output = encoder.c(serialDesc);
      Status.writeSelf(value, output, serialDesc);
      output.b(serialDesc);
    }

    static {
      Status.Serializer instance = new Status.Serializer();
      INSTANCE = instance;
      // Names are registered in index order 0-3, which the encoder, the decoder and d() all rely
      // on. Each name is registered with the flag true.
      j0_2 desc = new j0_2("it.maserati.customerapp.repository.model.Status", instance, 4);
      desc.m("description", true);
      desc.m("currentActive", true);
      desc.m("code", true);
      desc.m("statusDate", true);
      descriptor = desc;
    }
  }
}
