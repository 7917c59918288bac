/*
 * Copies values between TLV model lists exchanged with the peripheral and a mutable Bike. Get
 * merges take each value from the response model, while set merges take the value that was sent,
 * but only for positions the peripheral answered with error 0. Both merges first require request
 * and response to be aligned by position with the same model class at each index. Both route every
 * value through valueFilling, which widens unsigned values before calling the matching Bike
 * setter. The static builders produce the request lists whose order the merges rely on.
 */
package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import ch.obralix.stromerble_android.domain.model.AutoLockEnabled;
import ch.obralix.stromerble_android.domain.model.AutoStandbyTime;
import ch.obralix.stromerble_android.domain.model.BatteryCharge;
import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.domain.model.BikeInTheftMode;
import ch.obralix.stromerble_android.domain.model.BikeLocked;
import ch.obralix.stromerble_android.domain.model.BikeModel;
import ch.obralix.stromerble_android.domain.model.BluetoothAddress;
import ch.obralix.stromerble_android.domain.model.BluetoothAlias;
import ch.obralix.stromerble_android.domain.model.BrakeSensor;
import ch.obralix.stromerble_android.domain.model.DistanceUnit;
import ch.obralix.stromerble_android.domain.model.FrameColor;
import ch.obralix.stromerble_android.domain.model.FrameSize;
import ch.obralix.stromerble_android.domain.model.FrameType;
import ch.obralix.stromerble_android.domain.model.LanguageCode;
import ch.obralix.stromerble_android.domain.model.SuiCurrentVersion;
import ch.obralix.stromerble_android.domain.model.SuiTargetVersion;
import ch.obralix.stromerble_android.domain.model.TimeFormat;
import ch.obralix.stromerble_android.domain.model.TorqueSensor;
import ch.obralix.stromerble_android.domain.model.TotalDistance;
import ch.obralix.stromerble_android.domain.model.TotalEnergy;
import ch.obralix.stromerble_android.domain.model.TotalTime;
import ch.obralix.stromerble_android.domain.model.TripDistance;
import ch.obralix.stromerble_android.domain.model.TripEnergy;
import ch.obralix.stromerble_android.domain.model.TripTime;
import ch.obralix.stromerble_android.domain.model.TuningAgility;
import ch.obralix.stromerble_android.domain.model.TuningSpeed;
import ch.obralix.stromerble_android.domain.model.TuningTorque;
import ch.obralix.stromerble_android.domain.model.VIN;
import ch.obralix.stromerble_android.features.bikeprofile.model.BikeProfileData;
import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidResponseException;
import ch.obralix.stromerble_android.internal.exceptions.TlvPeripheralSetException;

import java.util.ArrayList;
import java.util.List;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.Pair;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.UShort;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class will merge the TLV Response from the Peripheral into the Bike
 */
@ExperimentalUnsignedTypes
public final class TlvBikeMapper {
   /**
    * Companion instance through which callers reach the request builders; the byte argument
    * selects the public constructor and is otherwise ignored.
    */
   public static final Companion Companion = new Companion((byte) 0);

   @NotNull
   public static Bike mergeGetResponseToBike(@NotNull List<? extends TLVModel<?>> request,
         @NotNull List<? extends TLVModel<?>> response, @NotNull Bike bike) throws Throwable {
      // Responses are paired with requests by index, so a length mismatch is rejected before
      // anything is written to the bike.
      if (request.size() != response.size()) {
         throw new TlvInvalidResponseException("TLV Mapper Error: request and response does not have the same size!");
      }
      int index = 0;
      for (TLVModel<?> tlvModel : request) {
         // Compares the exact runtime classes, so a subclass in the response does not match.
         // Values from earlier indices are already written to the bike when a later mismatch
         // throws, so the same Bike instance may be left partly updated.
         if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(tlvModel.getClass()), Reflection.getOrCreateKotlinClass(response.get(index).getClass()))) {
            throw new TlvInvalidResponseException("BLE Mapper Error: request and response does not have the same Model!");
         }
         // Reads the value from the response model, unlike the set merge, which takes it from the
         // request.
         valueFilling(response.get(index), bike);
         index++;
      }
      // Returns the same Bike instance it was given, now mutated, not a copy.
      return bike;
   }

   @NotNull
   public static Pair<Bike, Throwable> mergeSetResponseToBike(@NotNull List<? extends TLVModel<?>> request,
         @NotNull List<? extends TLVModel<?>> response, @NotNull Bike bike) throws Throwable {
      if (request.size() != response.size()) {
         throw new TlvInvalidResponseException("TLV Mapper Error: request and response does not have the same size!");
      }
      // Error code the peripheral uses for an accepted write; any other value counts as a failure
      // for that tag.
      int noError = Unsigned.uInt(0);
      List<TLVModel<?>> failed = new ArrayList<>();
      int index = 0;
      for (TLVModel<?> tlvModel : request) {
         if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(tlvModel.getClass()), Reflection.getOrCreateKotlinClass(response.get(index).getClass()))) {
            throw new TlvInvalidResponseException("BLE Mapper Error: request and response does not have the same Model!");
         }
         // On success the value the app sent is stored, because the bike has confirmed it now
         // holds that value.
         if (response.get(index).getError() == noError) {
            // message is built but not logged
            new StringBuilder("merge Set response: request and response model match, no error, fill: ")
                  .append(tlvModel.getClass().getSimpleName()).append(" - ").append(tlvModel.getValue());
            valueFilling(tlvModel, bike);
         } else {
            // Rejected request models are collected and later returned inside the exception; their
            // values are not written to the bike.
            failed.add(tlvModel);
            // message is built but not logged
            new StringBuilder("Received Error from TLV -> Tag: ").append(Unsigned.uIntToString(tlvModel.getTag()))
                  .append(", Error: ").append(Unsigned.uIntToString(tlvModel.getError()));
         }

         // Checks the whole response list, not just the current element, so the answer is the same
         // on every pass; when it is true the pending portal sync flag is cleared.
         if (syncPortalDataSuccessful(response)) {
            bike.setSyncPortalDataPending(false);
         }
         index++;
      }

      TlvPeripheralSetException exception = null;
      // An empty failure list becomes null, so the Pair carries a null exception when every write
      // succeeded.
      List<TLVModel<?>> failedOrNull = failed.isEmpty() ? null : failed;
      if (failedOrNull != null) {
         StringBuilder builder = new StringBuilder("BLE Set failed on the Values ");
         // Sizes the list exactly, because collectionSizeOrDefault returns the real size for a
         // Collection and uses the default only for other iterables.
         List<String> failedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failedOrNull, 10));
         for (TLVModel<?> failedModel : failedOrNull) {
            failedNames.add(failedModel.getClass().getSimpleName());
         }
         // ArrayList.toString formats the names, e.g. failures on FrameColor and FrameSize give
         // "BLE Set failed on the Values [FrameColor, FrameSize]".
         String msg = builder.append(failedNames).toString();
         exception = new TlvPeripheralSetException(msg, failedOrNull);
      }

      // The failure is returned rather than thrown, so callers get the updated bike and must
      // inspect the second element themselves.
      return new Pair<>(bike, exception);
   }

   public static boolean syncPortalDataSuccessful(@NotNull List<? extends TLVModel<?>> response) {
      // Portal data is the set of fields carrying the BikeModel, FrameColor, FrameSize, FrameType
      // or SuiTargetVersion tags.
      List<UInt> portalDataTags = CollectionsKt.listOf(new UInt[]{Unsigned.boxUInt(BikeModel.Companion.getTAG()), Unsigned.boxUInt(FrameColor.Companion.getTAG()), Unsigned.boxUInt(FrameSize.Companion.getTAG()), Unsigned.boxUInt(FrameType.Companion.getTAG()), Unsigned.boxUInt(SuiTargetVersion.Companion.getTAG())});
      List<TLVModel<?>> portalDataResponses = new ArrayList<>();
      for (TLVModel<?> tlvModel : response) {
         if (portalDataTags.contains(Unsigned.boxUInt(tlvModel.getTag()))) {
            portalDataResponses.add(tlvModel);
         }
      }

      // Returns true only if at least one portal tag is present and none of them carries an error.
      // For example, FrameColor with error 0 plus SuiTargetVersion with error 3 gives false, and a
      // response with no portal tags also gives false.
      if (!portalDataResponses.isEmpty()) {
         // successful only if every portal data response came back without error
         boolean allWithoutError = true;
         for (TLVModel<?> tlvModel : portalDataResponses) {
            if (tlvModel.getError() != Unsigned.uInt(0)) {
               allWithoutError = false;
               break;
            }
         }

         if (allWithoutError) {
            return true;
         }
      }

      return false;
   }

   /**
    * Dispatches on the model's runtime type and calls one Bike setter. A model type not listed
    * here leaves the bike unchanged, and a null value is passed on as null, clearing that field.
    */
   public static void valueFilling(TLVModel<?> tlvModel, Bike bike) {
      if (tlvModel instanceof BatteryCharge) {
         bike.setBatteryCharge(((BatteryCharge) tlvModel).getValue());
      } else {
         if (tlvModel instanceof BluetoothAlias) {
            bike.setBluetoothAlias(((BluetoothAlias) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof BluetoothAddress) {
            bike.setBluetoothAddress(((BluetoothAddress) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof BikeModel) {
            UByte value = ((BikeModel) tlvModel).getValue();
            // Masking with 0xff reads the byte as unsigned before widening, so a raw value of 200
            // is stored as 200 rather than -56; the same pattern is used for the other UByte
            // fields.
            bike.setBikeModel(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof VIN) {
            bike.setVin(((VIN) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof FrameColor) {
            bike.setFrameColor(((FrameColor) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof FrameSize) {
            bike.setFrameSize(((FrameSize) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof FrameType) {
            bike.setFrameType(((FrameType) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof BikeInTheftMode) {
            bike.setBikeInTheftMode(((BikeInTheftMode) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof BikeLocked) {
            bike.setBikeLocked(((BikeLocked) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof TuningSpeed) {
            UByte value = ((TuningSpeed) tlvModel).getValue();
            bike.setTuningSpeed(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof TuningTorque) {
            UByte value = ((TuningTorque) tlvModel).getValue();
            bike.setTuningTorque(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof TuningAgility) {
            UByte value = ((TuningAgility) tlvModel).getValue();
            bike.setTuningAgility(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof TimeFormat) {
            UByte value = ((TimeFormat) tlvModel).getValue();
            bike.setTimeFormat(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof LanguageCode) {
            bike.setLanguageCode(((LanguageCode) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof DistanceUnit) {
            UByte value = ((DistanceUnit) tlvModel).getValue();
            bike.setDistanceUnit(value != null ? Short.valueOf((short) (Unsigned.unboxUByte(value) & 0xff)) : null);
            return;
         }

         if (tlvModel instanceof AutoStandbyTime) {
            UShort value = ((AutoStandbyTime) tlvModel).getValue();
            // Masking with 0xffff keeps the 16-bit value unsigned inside the Integer, e.g. 0xFFFF
            // becomes 65535.
            bike.setAutoStandbyTime(value != null ? Integer.valueOf(Unsigned.unboxUShort(value) & 0xffff) : null);
            return;
         }

         if (tlvModel instanceof AutoLockEnabled) {
            bike.setAutoLockEnabled(((AutoLockEnabled) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof BrakeSensor) {
            bike.setBrakeSensor(((BrakeSensor) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof TorqueSensor) {
            bike.setTorqueSensor(((TorqueSensor) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof TripDistance) {
            UInt value = ((TripDistance) tlvModel).getValue();
            // Masking with 0xffffffffL keeps the 32-bit counter unsigned inside the Long, so
            // 0xFFFFFFFF becomes 4294967295 instead of -1; the trip and total distance and time
            // fields all use this.
            bike.setTripDistance(value != null ? Long.valueOf(Unsigned.unboxUInt(value) & 0xffffffffL) : null);
            return;
         }

         if (tlvModel instanceof TripTime) {
            UInt value = ((TripTime) tlvModel).getValue();
            bike.setTripTime(value != null ? Long.valueOf(Unsigned.unboxUInt(value) & 0xffffffffL) : null);
            return;
         }

         if (tlvModel instanceof TripEnergy) {
            bike.setTripEnergy(((TripEnergy) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof TotalDistance) {
            UInt value = ((TotalDistance) tlvModel).getValue();
            // Writes the total distance through this setter, whose name is spelled
            // setTotalDistace.
            bike.setTotalDistace(value != null ? Long.valueOf(Unsigned.unboxUInt(value) & 0xffffffffL) : null);
            return;
         }

         if (tlvModel instanceof TotalTime) {
            UInt value = ((TotalTime) tlvModel).getValue();
            bike.setTotalTime(value != null ? Long.valueOf(Unsigned.unboxUInt(value) & 0xffffffffL) : null);
            return;
         }

         if (tlvModel instanceof TotalEnergy) {
            bike.setTotalEnergy(((TotalEnergy) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof SuiCurrentVersion) {
            bike.setSuiCurrentVersion(((SuiCurrentVersion) tlvModel).getValue());
            return;
         }

         if (tlvModel instanceof SuiTargetVersion) {
            bike.setSuiTargetVersion(((SuiTargetVersion) tlvModel).getValue());
         }
      }
   }

      @NotNull
      public static List<TLVModel<?>> createFrameDataRequest(@NotNull Bike bike) {
         // Only non-null frame fields are added, so the list can be shorter than four or empty.
         // These models share tags with the portal data set that syncPortalDataSuccessful checks
         // after a set.
         List<TLVModel<?>> frameDataRequest = new ArrayList<>();
         String frameType = bike.getFrameType();
         if (frameType != null) {
            // Order here is FrameType, FrameSize, FrameColor, SuiTargetVersion; a response list
            // passed to a merge with this request must follow the same order.
            frameDataRequest.add(new FrameType(frameType));
         }

         String frameSize = bike.getFrameSize();
         if (frameSize != null) {
            frameDataRequest.add(new FrameSize(frameSize));
         }

         String frameColor = bike.getFrameColor();
         if (frameColor != null) {
            frameDataRequest.add(new FrameColor(frameColor));
         }

         String suiTargetVersion = bike.getSuiTargetVersion();
         if (suiTargetVersion != null) {
            frameDataRequest.add(new SuiTargetVersion(suiTargetVersion));
         }

         return frameDataRequest;
      }

   public static final class Companion {
      @NotNull
      public static List<TLVModel<?>> createLockRequest(@Nullable Boolean locked) {
         // A non-null flag builds a BikeLocked model carrying that value. Null falls back to the
         // no-argument constructor, which carries no value.
         if (locked != null) {
            return CollectionsKt.listOf(new BikeLocked(locked));
         }
         return CollectionsKt.listOf(new BikeLocked());
      }

      @NotNull
      public static List<TLVModel<?>> getTLVBikeProfileData(@NotNull BikeProfileData data) {
         // The sensor settings are divided by 100, so a torqueSensor of 75 is sent as 0.75f.
         // Tuning values are cast to short, which keeps only their low 16 bits, before being
         // handed to the UByte-valued tuning models.
         return CollectionsKt.listOf(new TLVModel<?>[]{new BluetoothAlias(data.friendlyName), new TorqueSensor(Float.valueOf(data.torqueSensor / 100.0F)), new BrakeSensor(Float.valueOf(data.brakeSensor / 100.0F)), new TuningSpeed(Short.valueOf((short) data.tuningSpeed)), new TuningTorque(Short.valueOf((short) data.tuningTorque)), new TuningAgility(Short.valueOf((short) data.tuningAgility))});
      }

      @NotNull
      public static List<TLVModel<?>> getTLVBikeRequest() {
         // Asks for 27 values in a fixed order. mergeGetResponseToBike pairs the response with
         // this list by index, so reordering it requires the peripheral's response to follow the
         // same order. SuiTargetVersion is not requested here.
         return CollectionsKt.listOf(new TLVModel<?>[]{
               new BatteryCharge(),
               new BluetoothAlias(),
               new BluetoothAddress(),
               new BikeModel(),
               new VIN(),
               new FrameColor(),
               new FrameSize(),
               new FrameType(),
               new BikeInTheftMode(),
               new BikeLocked(),
               new TuningSpeed(),
               new TuningTorque(),
               new TuningAgility(),
               new TimeFormat(),
               new LanguageCode(),
               new DistanceUnit(),
               new AutoStandbyTime(),
               new AutoLockEnabled(),
               new BrakeSensor(),
               new TorqueSensor(),
               new TripDistance(),
               new TripTime(),
               new TripEnergy(),
               new TotalDistance(),
               new TotalTime(),
               new TotalEnergy(),
               new SuiCurrentVersion()});
      }

      /**
       * Private constructor so instances are created only through the marker constructor below.
       */
      private Companion() {
      }

      /**
       * The marker byte is ignored; it only gives the constructor a distinct signature and
       * delegates to the private one.
       */
      public Companion(byte marker) {
         this();
      }
   }
}
