/*
 * Holds one service booking request and converts it to and from kotlinx.serialization formats. The
 * nested Serializer's descriptor fixes the wire keys, such as user_id and booking_datetime.
 * Deserialize records which of the 17 elements arrived as bits in a mask and passes it to the mask
 * constructor, which rejects a missing status or user_id and fills defaults for the rest.
 * Serialize goes through write$Self, which omits values still equal to those defaults. Additional
 * service codes are resolved against the item lists in SessionStore.instance, so codes not yet
 * loaded there are left out of formattedAdditionalServices when a request is built or decoded.
 */
package it.maserati.customerapp.repository.model;

import app.location.LocaleUtils;

import app.repository.model.SessionStore;
import app.repository.model.TypeOfService;

import app.schedule.DayTemplate;

import android.text.format.DateFormat;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@Keep
public final class ServiceBookingRequest implements Serializable {
  public static final Companion Companion = new Companion(null);

  /**
   * Serializers indexed by element position, filled only where a field needs one that is not built
   * in: 1 for the status, 13 for the list of RequestedDay, and 16 for the day-of-week map, whose
   * keys are encoded as DayOfWeek enum names. The other slots are null because write$Self,
   * deserialize and childSerializers use built-in serializers for them directly. A new element
   * must keep this array's length and positions in step with the descriptor.
   */
  private static final KSerializer[] $childSerializers = {null, RequestStatus.Companion.serializer(), null, null, null, null,
      null, null, null, null, null, null, null, new ArrayListSerializer<>(RequestedDay.RequestedDaySerializer.INSTANCE), null, null,
      new LinkedHashMapSerializer<>(EnumsKt.createSimpleEnumSerializer("java.time.DayOfWeek", DayOfWeek.values()), DayTemplate.Companion.serializer())};

  private final Integer id;

  private final RequestStatus status;

  private String vin;

  private final int userId;

  private final String calendarEventTitle;

  private final String calendarEventDescription;

  private String phone;

  private String typeOfService;

  private String note;

  /**
   * Stays false when absent from the input, and write$Self emits it only when it is true or when
   * the format asks for defaults.
   */
  private final boolean countrySFDC;

  private Integer dealerCode;

  private Dealer dealer;

  private String bookingDatetime;

  private List<RequestedDay> requestedDays;

  /**
   * Codes separated by ';', resolved to TypeOfService entries by getAdditionalServicesFull.
   */
  private String additionalServices;

  /**
   * Comma-joined descriptions derived from additionalServices at construction. Because it is
   * final, setAdditionalServices does not refresh it, so it reflects the codes and the
   * SessionStore contents at the moment the object was built or decoded.
   */
  private final String formattedAdditionalServices;

  /**
   * Defaults to an empty map rather than null, and setWeekTemplate refuses null, so readers do not
   * need to check for null.
   */
  private Map<DayOfWeek, ? extends DayTemplate> weekTemplate;

  /**
   * Used by Serializer.deserialize. Bit 1 << i of seenMask is set when element i of the descriptor
   * was present, so 1 is id, 2 is status, 8 is user_id and 65536 is weekTemplate. An absent
   * optional field gets its default instead of the passed value. Example: input holding only
   * status and user_id gives seenMask 2 | 8 = 10, which passes the check below; id, vin and the
   * other strings become null, countrySFDC becomes false and weekTemplate becomes empty.
   */
  public ServiceBookingRequest(int seenMask, Integer id, RequestStatus status, String vin, int userId, String calendarEventTitle, String calendarEventDescription, String phone, String typeOfService, String note, boolean countrySFDC, Integer dealerCode, Dealer dealer, String bookingDatetime, List requestedDays, String additionalServices, String formattedAdditionalServices, Map weekTemplate, SerializationConstructorMarker serializationConstructorMarker) {
    // status and user_id are required
    if (10 != (seenMask & 10)) {
      // Throws a MissingFieldException naming the absent required elements, looked up in the
      // descriptor from the bits of 10 that are not set in seenMask.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 10, Serializer.INSTANCE.getDescriptor());
    }
    if ((seenMask & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    this.status = status;
    if ((seenMask & 4) == 0) {
      this.vin = null;
    } else {
      this.vin = vin;
    }
    this.userId = userId;
    if ((seenMask & 16) == 0) {
      this.calendarEventTitle = null;
    } else {
      this.calendarEventTitle = calendarEventTitle;
    }
    if ((seenMask & 32) == 0) {
      this.calendarEventDescription = null;
    } else {
      this.calendarEventDescription = calendarEventDescription;
    }
    if ((seenMask & 64) == 0) {
      this.phone = null;
    } else {
      this.phone = phone;
    }
    if ((seenMask & 128) == 0) {
      this.typeOfService = null;
    } else {
      this.typeOfService = typeOfService;
    }
    if ((seenMask & 256) == 0) {
      this.note = null;
    } else {
      this.note = note;
    }
    this.countrySFDC = (seenMask & 512) == 0 ? false : countrySFDC;
    if ((seenMask & 1024) == 0) {
      this.dealerCode = null;
    } else {
      this.dealerCode = dealerCode;
    }
    if ((seenMask & 2048) == 0) {
      this.dealer = null;
    } else {
      this.dealer = dealer;
    }
    if ((seenMask & 4096) == 0) {
      this.bookingDatetime = null;
    } else {
      this.bookingDatetime = bookingDatetime;
    }
    if ((seenMask & 8192) == 0) {
      this.requestedDays = null;
    } else {
      this.requestedDays = requestedDays;
    }
    if ((seenMask & 16384) == 0) {
      this.additionalServices = null;
    } else {
      this.additionalServices = additionalServices;
    }
    // When the input lacks formattedAdditionalServices, it is derived the same way as in the
    // public constructor. This relies on additionalServices having been assigned just above,
    // because getAdditionalServicesFull reads that field. A null additionalServices yields null,
    // and codes with no match in SessionStore are skipped.
    if ((seenMask & 32768) == 0) {
      Set<TypeOfService> additionalServicesFull = getAdditionalServicesFull();
      this.formattedAdditionalServices = additionalServicesFull == null ? null : kotlin.collections.CollectionsKt.joinToString(
              additionalServicesFull, ",", "", "", -1, "...", ServiceCodeMapper.INSTANCE);
    } else {
      this.formattedAdditionalServices = formattedAdditionalServices;
    }
    // An absent weekTemplate becomes the empty map, which is the same value write$Self compares
    // against when deciding whether to omit it.
    if ((seenMask & 65536) == 0) {
      this.weekTemplate = MapsKt.emptyMap();
    } else {
      this.weekTemplate = weekTemplate;
    }
  }

  /**
   * Replaces each argument whose bit is set in mask with its default (null or false), then
   * delegates to the full public constructor. It uses the same bit-per-element numbering as the
   * deserializing constructor. status and userId have no bit because they have no default, and
   * formattedAdditionalServices and weekTemplate are derived by the target constructor.
   */
  public ServiceBookingRequest(Integer id, RequestStatus status, String vin, int userId, String calendarEventTitle, String calendarEventDescription, String phone, String typeOfService, String note, boolean countrySFDC, Integer dealerCode, Dealer dealer, String bookingDatetime, List requestedDays, String additionalServices, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : id, status, (mask & 4) != 0 ? null : vin, userId, (mask & 16) != 0 ? null : calendarEventTitle, (mask & 32) != 0 ? null : calendarEventDescription, (mask & 64) != 0 ? null : phone, (mask & 128) != 0 ? null : typeOfService, (mask & 256) != 0 ? null : note, (mask & 512) != 0 ? false : countrySFDC, (mask & 1024) != 0 ? null : dealerCode, (mask & 2048) != 0 ? null : dealer, (mask & 4096) != 0 ? null : bookingDatetime, (mask & 8192) != 0 ? null : requestedDays, (mask & 16384) != 0 ? null : additionalServices);
  }

  public static void getBookingDatetime$annotations() {
  }

  public static void getCalendarEventDescription$annotations() {
  }

  public static void getCalendarEventTitle$annotations() {
  }

  public static void getDealerCode$annotations() {
  }

  public static void getRequestedDays$annotations() {
  }

  public static void getUserId$annotations() {
  }

  /** Writes the properties, skipping those that still hold their defaults unless the format asks for them. */
  public static final void write$Self$app_prodRelease(ServiceBookingRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Each index passed below is the element's position in the descriptor. The same position in
    // this array supplies the serializer for status, requestedDays and weekTemplate.
    KSerializer[] serializerArray = $childSerializers;
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.id);
    }
    // status and user_id have no default, so they are written unconditionally.
    output.encodeSerializableElement(serialDesc, 1, serializerArray[1], self.status);
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.vin != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.vin);
    }
    output.encodeIntElement(serialDesc, 3, self.userId);
    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.calendarEventTitle != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.calendarEventTitle);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || self.calendarEventDescription != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.calendarEventDescription);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 6) || self.phone != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.phone);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 7) || self.typeOfService != null) {
      output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.typeOfService);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 8) || self.note != null) {
      output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.note);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 9) || self.countrySFDC) {
      output.encodeBooleanElement(serialDesc, 9, self.countrySFDC);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 10) || self.dealerCode != null) {
      output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, self.dealerCode);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 11) || self.dealer != null) {
      output.encodeNullableSerializableElement(serialDesc, 11, Dealer.DealerSerializer.INSTANCE, self.dealer);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 12) || self.bookingDatetime != null) {
      output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.bookingDatetime);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 13) || self.requestedDays != null) {
      output.encodeNullableSerializableElement(serialDesc, 13, serializerArray[13], self.requestedDays);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 14) || self.additionalServices != null) {
      output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.additionalServices);
    }
    // formattedAdditionalServices is omitted only when it equals what the constructors would
    // derive from additionalServices right now, so a decoder with the same SessionStore contents
    // rebuilds the same value. Example: if "A;B" resolves to the descriptions Oil and Brakes, the
    // derived value is "Oil,Brakes"; a stored value equal to that is skipped, and any other value
    // is written. The comparison re-reads SessionStore, so the outcome changes if the store has
    // changed since construction.
    if (!output.shouldEncodeElementDefault(serialDesc, 15)) {
      String formattedAdditionalServices = self.formattedAdditionalServices;
      Set<TypeOfService> additionalServicesFull = self.getAdditionalServicesFull();
      if (!Intrinsics.areEqual(formattedAdditionalServices, additionalServicesFull == null ? null : kotlin.collections.CollectionsKt.joinToString(additionalServicesFull, ",", "", "", -1, "...", ServiceCodeMapper.INSTANCE))) {
        output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.formattedAdditionalServices);
      }
    } else {
      output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.formattedAdditionalServices);
    }
    // weekTemplate is skipped while it is empty, which is the default the constructors assign.
    if (output.shouldEncodeElementDefault(serialDesc, 16) || !Intrinsics.areEqual(self.weekTemplate, MapsKt.emptyMap())) {
      output.encodeSerializableElement(serialDesc, 16, serializerArray[16], self.weekTemplate);
    }
  }

  public final String getAdditionalServices() {
    return this.additionalServices;
  }

  /**
   * Splits additionalServices on ';' and, for each code, takes the first entry of
   * SessionStore.instance.getFilteredItems() whose code equals it. Codes with no match are
   * dropped, and so are all codes when that list is null. Returns null when additionalServices is
   * null. Example: "A;X;A" with only A in the list gives the set {A}, because duplicates collapse
   * in the final toSet, which keeps first-seen order.
   */
  public final Set<TypeOfService> getAdditionalServicesFull() {
    String additionalServices = this.additionalServices;
    if (additionalServices == null) {
      return null;
    }
    List parts = kotlin.text.StringsKt.split(additionalServices, new String[]{";"}, false, 0);
    if (parts == null) {
      return null;
    }
    ArrayList arrayList = new ArrayList();
    for (Object serviceCode : parts) {
      SessionStore sessionStore = SessionStore.instance;

      List<TypeOfService> items = sessionStore.getFilteredItems();
      TypeOfService computed = null;
      if (items != null) {
            for (TypeOfService item : items) {
                if (Intrinsics.areEqual(item.getCode(), serviceCode)) {
                    computed = item;
                    break;
                }
            }
      }
      if (computed != null) {
        arrayList.add(computed);
      }
    }
    return kotlin.collections.CollectionsKt.toSet(arrayList);
  }

  public final String getBookingDatetime() {
    return this.bookingDatetime;
  }

  public final String getCalendarEventDescription() {
    return this.calendarEventDescription;
  }

  public final String getCalendarEventTitle() {
    return this.calendarEventTitle;
  }

  public final Dealer getDealer() {
    return this.dealer;
  }

  public final Integer getDealerCode() {
    return this.dealerCode;
  }

  /**
   * Parses bookingDatetime as an ISO zoned timestamp and renders the date with the locale's best
   * pattern for weekday, day, month name and year, followed by " - " and the 24-hour time, as in
   * "<localized date> - 09:30". The time is shown in the timestamp's own offset, not the device's
   * zone. Any exception, including one from a null or unparseable bookingDatetime, is caught and
   * turned into an empty string.
   */
  public final String getDisplayBookingDatetime() {
    kotlin.Result.Companion companion = kotlin.Result.Companion;
    Object result;
    try {
      ZonedDateTime zonedDateTime = ZonedDateTime.parse(this.bookingDatetime);

      StringBuilder sb = new StringBuilder();
      // getBestDateTimePattern reorders the skeleton fields to suit the locale, and withLocale
      // makes the weekday and month names use that same locale.
      sb.append(zonedDateTime.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "EEEE dd MMMM yyyy")).withLocale(LocaleUtils.getLocale())));
      sb.append(" - ");
      sb.append(ZonedDateTime.parse(this.bookingDatetime).format(DateTimeFormatter.ofPattern("HH:mm")));
      result = sb.toString();
    } catch (Throwable th) {
        result = kotlin.ResultKt.createFailure(th);
    }
    // A captured failure maps to null, and null becomes the empty string returned to the caller.
    String formatted = (String) (result instanceof kotlin.Result.Failure ? null : result);
    return formatted == null ? "" : formatted;
  }

  /**
   * Lists every requested slot of every requested day on its own line, in list order. Each line is
   * formatted like getDisplayBookingDatetime but uses only the slot's start time. Returns an empty
   * string when requestedDays is null or holds no slots. Parse errors from a start time are not
   * caught here and reach the caller.
   */
  public final String getDisplayRequestedDays() {
    String pattern = DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "EEEE dd MMMM yyyy");
    StringBuilder sb = new StringBuilder();
    List<RequestedDay> list = this.requestedDays;
    if (list != null) {
        for (RequestedDay requestedDay : list) {
            for (RequestedSlot timeSlot : requestedDay.getRequestedSlots()) {
                // A newline goes before every slot except the first, so the result has no leading
                // or trailing line break; two slots give "<date1> - 09:00\n<date2> - 14:00".
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(ZonedDateTime.parse(timeSlot.getStartTime()).format(DateTimeFormatter.ofPattern(pattern).withLocale(LocaleUtils.getLocale())));
                sb.append(" - ");
                sb.append(ZonedDateTime.parse(timeSlot.getStartTime()).format(DateTimeFormatter.ofPattern("HH:mm")));
            }
        }
    }
    String result = sb.toString();
    return result;
  }

  public final String getFormattedAdditionalServices() {
    return this.formattedAdditionalServices;
  }

  public final Integer getId() {
    return this.id;
  }

  public final String getNote() {
    return this.note;
  }

  public final String getPhone() {
    return this.phone;
  }

  public final List<RequestedDay> getRequestedDays() {
    return this.requestedDays;
  }

  public final RequestStatus getStatus() {
    return this.status;
  }

  public final String getTypeOfService() {
    return this.typeOfService;
  }

  /**
   * Returns the first entry of SessionStore.instance.getItems() whose code equals typeOfService,
   * or null when typeOfService is null, the list is null or nothing matches. It searches
   * getItems(), whereas getAdditionalServicesFull searches getFilteredItems().
   */
  public final TypeOfService getTypeOfServiceFull() {
    String typeOfService = this.typeOfService;
    if (typeOfService != null) {
      SessionStore sessionStore = SessionStore.instance;
      List<TypeOfService> list = sessionStore.getItems();
      TypeOfService computed = null;
      if (list != null) {
        for (Object element : list) {
            if (Intrinsics.areEqual(((TypeOfService) element).getCode(), typeOfService)) {
                computed = (TypeOfService) element;
                break;
            }
        }
      }
      return computed;
    }
    return null;
  }

  public final int getUserId() {
    return this.userId;
  }

  public final String getVin() {
    return this.vin;
  }

  /**
   * Returns the stored map itself, not a copy, cast unchecked to its declared value type.
   */
  public final Map<DayOfWeek, DayTemplate> getWeekTemplate() {
    return (Map<DayOfWeek, DayTemplate>) this.weekTemplate;
  }

  /**
   * Changes only the codes. getAdditionalServicesFull reflects the new codes immediately, but
   * formattedAdditionalServices keeps the value it got at construction.
   */
  public final void setAdditionalServices(String additionalServices) {
    this.additionalServices = additionalServices;
  }

  public final void setBookingDatetime(String bookingDatetime) {
    this.bookingDatetime = bookingDatetime;
  }

  public final void setDealer(Dealer dealer) {
    this.dealer = dealer;
  }

  public final void setDealerCode(Integer dealerCode) {
    this.dealerCode = dealerCode;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  public final void setPhone(String phone) {
    this.phone = phone;
  }

  public final void setRequestedDays(List<RequestedDay> requestedDays) {
    this.requestedDays = requestedDays;
  }

  public final void setTypeOfService(String typeOfService) {
    this.typeOfService = typeOfService;
  }

  public final void setVin(String vin) {
    this.vin = vin;
  }

  /**
   * Throws on null, which keeps weekTemplate non-null for write$Self and getWeekTemplate.
   */
  public final void setWeekTemplate(Map<DayOfWeek, ? extends DayTemplate> weekTemplate) {
    Intrinsics.checkNotNullParameter(weekTemplate, "<set-?>");
    this.weekTemplate = weekTemplate;
  }

  /**
   * serializer() hands out the shared Serializer.INSTANCE.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final KSerializer<ServiceBookingRequest> serializer() {
      return Serializer.INSTANCE;
    }
  }

  /**
   * A single serializer instance, created in the static block together with the descriptor that
   * lists the 17 element names in index order. deserialize and serialize both depend on that
   * order. The boolean passed with each name marks it optional; only status and user_id are marked
   * false, matching the required bits 10 checked by the mask constructor.
   */
  public static final class Serializer implements GeneratedSerializer<ServiceBookingRequest> {
    public static final Serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      // The element count of 17 must equal both the number of addElement calls below and the
      // length of $childSerializers.
      PluginGeneratedSerialDescriptor plugingenerateddescriptor = new PluginGeneratedSerialDescriptor("it.maserati.customerapp.repository.model.ServiceBookingRequest", serializer, 17);
      plugingenerateddescriptor.addElement(
        "id",
        true
      );
      plugingenerateddescriptor.addElement(
        "status",
        false
      );
      plugingenerateddescriptor.addElement(
        "vin",
        true
      );
      // Wire names mix snake_case (user_id, dealer_code, booking_datetime) and camelCase
      // (typeOfService, countrySFDC). These strings, not the Java field names, are the keys that
      // are read and written.
      plugingenerateddescriptor.addElement(
        "user_id",
          false
      );
      plugingenerateddescriptor.addElement(
              "calendar_event_title",
              true
      );
      plugingenerateddescriptor.addElement(
              "calendar_event_description",
              true
      );
      plugingenerateddescriptor.addElement(
        "phone",
        true
      );
      plugingenerateddescriptor.addElement(
        "typeOfService",
        true
      );
      plugingenerateddescriptor.addElement(
        "note",
        true
      );
      plugingenerateddescriptor.addElement(
        "countrySFDC",
        true
      );
      plugingenerateddescriptor.addElement(
        "dealer_code",
        true
      );
      plugingenerateddescriptor.addElement(
        "dealer",
        true
      );
      plugingenerateddescriptor.addElement(
        "booking_datetime",
        true
      );
      plugingenerateddescriptor.addElement("requested_days", true);
      plugingenerateddescriptor.addElement(
        "additionalServices",
          true
      );
      plugingenerateddescriptor.addElement(
        "formattedAdditionalServices",
        true
      );
      plugingenerateddescriptor.addElement(
        "weekTemplate",
        true
      );
      descriptor = plugingenerateddescriptor;
    }

    private Serializer() {
    }

    /**
     * Returns one serializer per element in descriptor order. Nullable fields are wrapped with
     * getNullable; status, user_id, countrySFDC and weekTemplate use the plain serializer because
     * they are never null.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] kSerializerArr = ServiceBookingRequest.$childSerializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer statusSerializer = kSerializerArr[1];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer<?>[]{
        nullableInt,
        statusSerializer,
        BuiltinSerializersKt.getNullable(stringSerializer),
        intSerializer,
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BooleanSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(intSerializer),
        BuiltinSerializersKt.getNullable(Dealer.DealerSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(kSerializerArr[13]),
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer),
        kSerializerArr[16]
      };
    }

    @Override
    public ServiceBookingRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      KSerializer[] kSerializerArr = ServiceBookingRequest.$childSerializers;

      int mask = 0;
      Integer id = null;
      RequestStatus status = null;
      String vin = null;
      int userId = 0;
      String calendarEventTitle = null;
      String calendarEventDescription = null;
      String phone = null;
      String typeOfService = null;
      String note = null;
      boolean countrySFDC = false;
      Integer dealerCode = null;
      Dealer dealer = null;
      String bookingDatetime = null;
      List<RequestedDay> requestedDays = null;
      String additionalServices = null;
      String formattedAdditionalServices = null;
      Map weekTemplate = null;

      // In sequential mode the format supplies every element in descriptor order, so each is read
      // once by index. The mask is then set to 131071, the 17 low bits, marking all elements as
      // present.
      if (compositeDecoder.decodeSequentially()) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        id = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
        status = (RequestStatus) compositeDecoder.decodeSerializableElement(desc, 1, kSerializerArr[1], null);
        vin = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
        userId = compositeDecoder.decodeIntElement(desc, 3);
        calendarEventTitle = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
        calendarEventDescription = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
        phone = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
        typeOfService = (String) compositeDecoder.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
        note = (String) compositeDecoder.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
        countrySFDC = compositeDecoder.decodeBooleanElement(desc, 9);
        dealerCode = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, null);
        dealer = (Dealer) compositeDecoder.decodeNullableSerializableElement(desc, 11, Dealer.DealerSerializer.INSTANCE, null);
        bookingDatetime = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
        requestedDays = (List<RequestedDay>) compositeDecoder.decodeNullableSerializableElement(desc, 13, kSerializerArr[13], null);
        additionalServices = (String) compositeDecoder.decodeNullableSerializableElement(desc, 14, stringSerializer, null);
        formattedAdditionalServices = (String) compositeDecoder.decodeNullableSerializableElement(desc, 15, stringSerializer, null);
        weekTemplate = (Map) compositeDecoder.decodeSerializableElement(desc, 16, kSerializerArr[16], null);
        mask = 131071;
      } else {
        boolean continueDecoding = true;
        // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
        // case ORs in bit 1 << index. The current local is passed as the previous value, so a
        // repeated key is decoded again with the earlier value supplied. An index outside 0..16
        // raises UnknownFieldException.
        while (continueDecoding) {
          int index = compositeDecoder.decodeElementIndex(desc);
          switch (index) {
            case -1:
              continueDecoding = false;
              break;
            case 0:
              id = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
              mask |= 1;
              break;
            case 1:
              status = (RequestStatus) compositeDecoder.decodeSerializableElement(desc, 1, kSerializerArr[1], status);
              mask |= 2;
              break;
            case 2:
              vin = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, vin);
              mask |= 4;
              break;
            case 3:
              userId = compositeDecoder.decodeIntElement(desc, 3);
              mask |= 8;
              break;
            case 4:
              calendarEventTitle = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, calendarEventTitle);
              mask |= 16;
              break;
            case 5:
              calendarEventDescription = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, calendarEventDescription);
              mask |= 32;
              break;
            case 6:
              phone = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, phone);
              mask |= 64;
              break;
            case 7:
              typeOfService = (String) compositeDecoder.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, typeOfService);
              mask |= 128;
              break;
            case 8:
              note = (String) compositeDecoder.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, note);
              mask |= 256;
              break;
            case 9:
              countrySFDC = compositeDecoder.decodeBooleanElement(desc, 9);
              mask |= 512;
              break;
            case 10:
              dealerCode = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, dealerCode);
              mask |= 1024;
              break;
            case 11:
              dealer = (Dealer) compositeDecoder.decodeNullableSerializableElement(desc, 11, Dealer.DealerSerializer.INSTANCE, dealer);
              mask |= 2048;
              break;
            case 12:
              bookingDatetime = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, bookingDatetime);
              mask |= 4096;
              break;
            case 13:
              requestedDays = (List<RequestedDay>) compositeDecoder.decodeNullableSerializableElement(desc, 13, kSerializerArr[13], requestedDays);
              mask |= 8192;
              break;
            case 14:
              additionalServices = (String) compositeDecoder.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, additionalServices);
              mask |= 16384;
              break;
            case 15:
              formattedAdditionalServices = (String) compositeDecoder.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, formattedAdditionalServices);
              mask |= 32768;
              break;
            case 16:
              weekTemplate = (Map) compositeDecoder.decodeSerializableElement(desc, 16, kSerializerArr[16], weekTemplate);
              mask |= 65536;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      compositeDecoder.endStructure(desc);
      // The trailing null marker only selects the deserializing constructor.
      return new ServiceBookingRequest(mask, id, status, vin, userId, calendarEventTitle, calendarEventDescription, phone, typeOfService, note, countrySFDC, dealerCode, dealer, bookingDatetime, requestedDays, additionalServices, formattedAdditionalServices, weekTemplate, (SerializationConstructorMarker) null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ServiceBookingRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ServiceBookingRequest.write$Self$app_prodRelease(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  /**
   * Main constructor for code that builds a request directly. It throws if status is null. It
   * derives formattedAdditionalServices from additionalServices, so SessionStore must already hold
   * the service items for the codes to be resolved. weekTemplate starts empty and is set later
   * through setWeekTemplate.
   */
  public ServiceBookingRequest(Integer id, RequestStatus status, String vin, int userId, String calendarEventTitle, String calendarEventDescription, String phone, String typeOfService, String note, boolean countrySFDC, Integer dealerCode, Dealer dealer, String bookingDatetime, List<RequestedDay> requestedDays, String additionalServices) {
    Intrinsics.checkNotNullParameter(status, "status");
    this.id = id;
    this.status = status;
    this.vin = vin;
    this.userId = userId;
    this.calendarEventTitle = calendarEventTitle;
    this.calendarEventDescription = calendarEventDescription;
    this.phone = phone;
    this.typeOfService = typeOfService;
    this.note = note;
    this.countrySFDC = countrySFDC;
    this.dealerCode = dealerCode;
    this.dealer = dealer;
    this.bookingDatetime = bookingDatetime;
    this.requestedDays = requestedDays;
    this.additionalServices = additionalServices;
    // Must stay after the additionalServices assignment, because getAdditionalServicesFull reads
    // that field.
    Set<TypeOfService> additionalServicesFull = getAdditionalServicesFull();
    this.formattedAdditionalServices = additionalServicesFull == null ? null : kotlin.collections.CollectionsKt.joinToString(
            additionalServicesFull, ",", "", "", -1, "...", ServiceCodeMapper.INSTANCE);
    this.weekTemplate = MapsKt.emptyMap();
  }
}
