/*
 * Holds one test drive request (id, request and test drive strings, model of interest, preferred
 * dealer code, name and address, an sfdcError flag and a model description) and lets
 * kotlinx.serialization read and write it; it also implements java.io.Serializable. Only id is a
 * required element. The others default to null or false, except modelDescriptionFull, whose
 * default comes from modelOfInterest, or "" when that is null. The seen1 constructor applies these
 * defaults to elements missing from the input, and write$Self leaves out elements at their
 * defaults, deriving the description default the same way so that a round trip rebuilds it.
 * modelDescriptionFull is the one field a setter can change, and equals, hashCode and toString all
 * leave it out.
 */
package app.repository.model;

import app.location.UiExtensionsKt;
import java.io.Serializable;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class TestDriveRequest implements Serializable {
    /**
     * Singleton companion whose serializer() returns TestDriveRequestSerializer.INSTANCE.
     */
    public static final TestDriveRequestCompanion Companion = new TestDriveRequestCompanion(null);
    /**
     * Element 0 and the only element without a default; input that lacks it fails to deserialize.
     */
    private final int id;
    private final String requestDate;
    private final String typeOfRequest;
    private final String modelOfInterest;
    private final String testDriveDate;
    private final String preferredDealer;

    /**
     * Preferred dealer name
     */
    private final String preferredDealerName;

    /**
     * Preferred dealer address
     */
    private final String preferredDealerAddress;
    /**
     * Element 8; defaults to false and is written only when true, unless the format encodes
     * defaults.
     */
    private final boolean sfdcError;

    /**
     * Model of interest description, by default the model of interest itself
     */
    private String modelDescriptionFull;

    /**
     * Bit i of seen1 means element i was present, from 0x1 for id up to 0x200 for
     * modelDescriptionFull. A clear bit makes the matching argument ignored in favour of the
     * default.
     */
    public TestDriveRequest(int seen1, int id, String requestDate, String typeOfRequest, String modelOfInterest,
            String testDriveDate, String preferredDealer, String preferredDealerName, String preferredDealerAddress,
            boolean sfdcError, String modelDescriptionFull,
            SerializationConstructorMarker serializationConstructorMarker) {
        // "id" is the only required element
        if (1 != (seen1 & 1)) {
            // Reports the fields actually seen against the expected mask 1. For example, seen1
            // 0x3FE has every bit except id's, and 0x3FE & 1 is 0, so it throws here before any
            // field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1,
                    TestDriveRequestSerializer.INSTANCE.getDescriptor());
        }
        // Safe to take as is: the check above guarantees the input carried id.
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.requestDate = null;
        } else {
            this.requestDate = requestDate;
        }
        if ((seen1 & 4) == 0) {
            this.typeOfRequest = null;
        } else {
            this.typeOfRequest = typeOfRequest;
        }
        if ((seen1 & 8) == 0) {
            this.modelOfInterest = null;
        } else {
            this.modelOfInterest = modelOfInterest;
        }
        if ((seen1 & 0x10) == 0) {
            this.testDriveDate = null;
        } else {
            this.testDriveDate = testDriveDate;
        }
        if ((seen1 & 0x20) == 0) {
            this.preferredDealer = null;
        } else {
            this.preferredDealer = preferredDealer;
        }
        if ((seen1 & 0x40) == 0) {
            this.preferredDealerName = null;
        } else {
            this.preferredDealerName = preferredDealerName;
        }
        if ((seen1 & 0x80) == 0) {
            this.preferredDealerAddress = null;
        } else {
            this.preferredDealerAddress = preferredDealerAddress;
        }
        if ((seen1 & 0x100) == 0) {
            this.sfdcError = false;
        } else {
            this.sfdcError = sfdcError;
        }
        // This step must stay after modelOfInterest is assigned, because the default reads
        // this.modelOfInterest. A missing description with modelOfInterest "Ghibli" becomes
        // "Ghibli"; with a null modelOfInterest it becomes "".
        if ((seen1 & 0x200) == 0) {
            String model = this.modelOfInterest;
            this.modelDescriptionFull = model == null ? "" : model;
        } else {
            // A description that was present is kept as given, even when it matches the derived
            // default.
            this.modelDescriptionFull = modelDescriptionFull;
        }
    }

    /**
     * id is written unconditionally because it has no default; every other element is written only
     * when it differs from its default or the format asks for defaults.
     */
    public static final void write$Self(TestDriveRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.requestDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.requestDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.typeOfRequest != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.typeOfRequest);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.modelOfInterest != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.modelOfInterest);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.testDriveDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.testDriveDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.preferredDealer != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.preferredDealer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.preferredDealerName != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE,
                    self.preferredDealerName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.preferredDealerAddress != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE,
                    self.preferredDealerAddress);
        }
        // false is the default here, so only a true flag is written unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.sfdcError) {
            output.encodeBooleanElement(serialDesc, 8, self.sfdcError);
        }
        // The description is skipped while it still equals its default
        if (!output.shouldEncodeElementDefault(serialDesc, 9)) {
            String description = self.modelDescriptionFull;
            String model = self.modelOfInterest;
            // Recomputes the default exactly as the constructor does. For example, a null
            // modelOfInterest with a description of "" counts as the default, so the element is
            // skipped and reads back as "". A description changed through the setter no longer
            // matches and is written.
            if (Intrinsics.areEqual(description, model == null ? "" : model)) {
                return;
            }
        }
        // Reached when the format encodes defaults or the description differs from its derived
        // default. It is written as a non-nullable string, which matches the plain
        // StringSerializer at index 9 in childSerializers and decodeStringElement in deserialize.
        output.encodeStringElement(serialDesc, 9, self.modelDescriptionFull);
    }

    /**
     * Joins the dealer name, its words capitalised, and the address with " - ".
     */
    public final String getPreferredDealerLabel() {
        String dealerName = this.preferredDealerName;
        // The name goes through UiExtensionsKt.collapseWhitespace only when it is non-null; the
        // address is appended unchanged after the " - " separator.
        return (dealerName != null ? UiExtensionsKt.collapseWhitespace(dealerName) : null) + " - " + preferredDealerAddress;
    }

    public final String getModelDescriptionFull() {
        return modelDescriptionFull;
    }

    public final String getModelOfInterest() {
        return modelOfInterest;
    }

    public final String getRequestDate() {
        return requestDate;
    }

    public final boolean getSfdcError() {
        return sfdcError;
    }

    /**
     * Checks nine fields in declaration order and leaves out modelDescriptionFull. Two requests
     * that differ only in description are therefore equal, and a setter call never changes
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestDriveRequest)) {
            return false;
        }
        TestDriveRequest request = (TestDriveRequest) other;
        if (id != request.id) {
            return false;
        }
        if (!Intrinsics.areEqual(requestDate, request.requestDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeOfRequest, request.typeOfRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelOfInterest, request.modelOfInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(testDriveDate, request.testDriveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferredDealer, request.preferredDealer)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferredDealerName, request.preferredDealerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferredDealerAddress, request.preferredDealerAddress)) {
            return false;
        }
        return sfdcError == request.sfdcError;
    }

    public final String getTypeOfRequest() {
        return typeOfRequest;
    }

    /**
     * The only way to change a request after construction. The new value is serialized unless it
     * equals the default derived from modelOfInterest and the format skips defaults.
     */
    public final void setModelDescriptionFull(String modelDescriptionFull) {
        this.modelDescriptionFull = modelDescriptionFull;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, folding them with a factor of 31; null strings add
        // 0 and the flag uses Boolean.hashCode. modelDescriptionFull is left out so that the hash
        // stays consistent with equals.
        int result = Integer.hashCode(id) * 31;
        result = (result + (requestDate == null ? 0 : requestDate.hashCode())) * 31;
        result = (result + (typeOfRequest == null ? 0 : typeOfRequest.hashCode())) * 31;
        result = (result + (modelOfInterest == null ? 0 : modelOfInterest.hashCode())) * 31;
        result = (result + (testDriveDate == null ? 0 : testDriveDate.hashCode())) * 31;
        result = (result + (preferredDealer == null ? 0 : preferredDealer.hashCode())) * 31;
        result = (result + (preferredDealerName == null ? 0 : preferredDealerName.hashCode())) * 31;
        result = (result + (preferredDealerAddress == null ? 0 : preferredDealerAddress.hashCode())) * 31;
        return result + Boolean.hashCode(sfdcError);
    }

    @Override
    public String toString() {
        return "TestDriveRequest(id=" + id + ", requestDate=" + requestDate + ", typeOfRequest=" + typeOfRequest
                + ", modelOfInterest=" + modelOfInterest + ", testDriveDate=" + testDriveDate + ", preferredDealer="
                + preferredDealer + ", preferredDealerName=" + preferredDealerName + ", preferredDealerAddress="
                + preferredDealerAddress + ", sfdcError=" + sfdcError + ")";
    }

    /**
     * Stateless singleton, reached through INSTANCE and the companion.
     */
    public static final class TestDriveRequestSerializer implements GeneratedSerializer<TestDriveRequest> {
        public static final TestDriveRequestSerializer INSTANCE = new TestDriveRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Ten elements whose order gives the indexes used by write$Self, childSerializers and
            // deserialize, as well as the bit positions in seen1. id is flagged false, meaning
            // required; all the others are optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "it.maserati.customerapp.repository.model.TestDriveRequest", INSTANCE, 10);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("requestDate", true);
            serialDescriptor.addElement("typeOfRequest", true);
            serialDescriptor.addElement("modelOfInterest", true);
            serialDescriptor.addElement("testDriveDate", true);
            serialDescriptor.addElement("preferredDealer", true);
            serialDescriptor.addElement("preferredDealerName", true);
            serialDescriptor.addElement("preferredDealerAddress", true);
            serialDescriptor.addElement("sfdcError", true);
            serialDescriptor.addElement("modelDescriptionFull", true);
            descriptor = serialDescriptor;
        }

        private TestDriveRequestSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indexes 1 to 7 use nullable string serializers, index 8 the boolean serializer, and
            // index 9 the plain string serializer, because the description is always encoded as a
            // non-null string.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer requestDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer typeOfRequestSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer modelOfInterestSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer testDriveDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer preferredDealerSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer preferredDealerNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer preferredDealerAddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, requestDateSerializer, typeOfRequestSerializer,
                    modelOfInterestSerializer, testDriveDateSerializer, preferredDealerSerializer,
                    preferredDealerNameSerializer, preferredDealerAddressSerializer, BooleanSerializer.INSTANCE,
                    stringSerializer};
        }

        @Override
        public TestDriveRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int id;
            String modelDescriptionFull;
            String preferredDealerAddress;
            String preferredDealerName;
            String preferredDealer;
            String modelOfInterest;
            boolean sfdcError;
            String testDriveDate;
            String typeOfRequest;
            String requestDate;
            int seen;
            // In sequential mode all ten elements arrive in index order, so each is read directly.
            // seen becomes 1023 (0x3FF, the ten low bits), which passes the id check and keeps
            // every value.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDesc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                requestDate = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                typeOfRequest = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                modelOfInterest = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                testDriveDate = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                preferredDealer = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                preferredDealerName = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                preferredDealerAddress = input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer,
                        null);
                sfdcError = input.decodeBooleanElement(serialDesc, 8);
                modelDescriptionFull = input.decodeStringElement(serialDesc, 9);
                seen = 1023;
            } else {
                // id 0 and a null description are only placeholders here: the constructor rejects
                // input with no id and replaces a missing description with the derived default.
                boolean reading = true;
                id = 0;
                seen = 0;
                preferredDealerAddress = null;
                preferredDealer = null;
                preferredDealerName = null;
                testDriveDate = null;
                modelOfInterest = null;
                requestDate = null;
                modelDescriptionFull = null;
                typeOfRequest = null;
                sfdcError = false;
                while (reading) {
                    // Reads indexes until -1 ends the structure. Each case stores one element and
                    // sets its bit; a repeated key overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            requestDate = input.decodeNullableSerializableElement(serialDesc, 1,
                                    StringSerializer.INSTANCE, requestDate);
                            seen |= 2;
                            break;
                        case 2:
                            typeOfRequest = input.decodeNullableSerializableElement(serialDesc, 2,
                                    StringSerializer.INSTANCE, typeOfRequest);
                            seen |= 4;
                            break;
                        case 3:
                            modelOfInterest = input.decodeNullableSerializableElement(serialDesc, 3,
                                    StringSerializer.INSTANCE, modelOfInterest);
                            seen |= 8;
                            break;
                        case 4:
                            testDriveDate = input.decodeNullableSerializableElement(serialDesc, 4,
                                    StringSerializer.INSTANCE, testDriveDate);
                            seen |= 0x10;
                            break;
                        case 5:
                            preferredDealer = input.decodeNullableSerializableElement(serialDesc, 5,
                                    StringSerializer.INSTANCE, preferredDealer);
                            seen |= 0x20;
                            break;
                        case 6:
                            preferredDealerName = input.decodeNullableSerializableElement(serialDesc, 6,
                                    StringSerializer.INSTANCE, preferredDealerName);
                            seen |= 0x40;
                            break;
                        case 7:
                            preferredDealerAddress = input.decodeNullableSerializableElement(serialDesc, 7,
                                    StringSerializer.INSTANCE, preferredDealerAddress);
                            seen |= 0x80;
                            break;
                        case 8:
                            sfdcError = input.decodeBooleanElement(serialDesc, 8);
                            seen |= 0x100;
                            break;
                        case 9:
                            // Decoded as a non-nullable string, in line with how write$Self
                            // encodes it.
                            modelDescriptionFull = input.decodeStringElement(serialDesc, 9);
                            seen |= 0x200;
                            break;
                        default:
                            // Indexes outside 0 to 9 are rejected instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure must be closed before the object is built; the constructor call below
            // can still throw if id was missing.
            input.endStructure(serialDesc);
            return new TestDriveRequest(seen, id, requestDate, typeOfRequest, modelOfInterest, testDriveDate,
                    preferredDealer, preferredDealerName, preferredDealerAddress, sfdcError, modelDescriptionFull,
                    null);
        }

        @Override
        public void serialize(Encoder encoder, TestDriveRequest value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self does the per-element work between beginStructure and endStructure.
            TestDriveRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class TestDriveRequestCompanion {

        public TestDriveRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TestDriveRequestCompanion() {
        }

        public final KSerializer<TestDriveRequest> serializer() {
            return TestDriveRequestSerializer.INSTANCE;
        }
    }
}
