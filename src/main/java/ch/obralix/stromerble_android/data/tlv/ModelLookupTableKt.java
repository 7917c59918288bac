package ch.obralix.stromerble_android.data.tlv;

import ch.obralix.stromerble_android.internal.resources.Unsigned;
import ch.obralix.stromerble_android.domain.model.AutoLockEnabled;
import ch.obralix.stromerble_android.domain.model.AutoStandbyTime;
import ch.obralix.stromerble_android.domain.model.BatteryCharge;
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
import ch.obralix.stromerble_android.domain.model.JUnitTestBool;
import ch.obralix.stromerble_android.domain.model.JUnitTestFloat;
import ch.obralix.stromerble_android.domain.model.JUnitTestUByte;
import ch.obralix.stromerble_android.domain.model.JUnitTestUInt;
import ch.obralix.stromerble_android.domain.model.JUnitTestUShort;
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
import ch.obralix.stromerble_android.domain.model.UserPIN;
import ch.obralix.stromerble_android.domain.model.VIN;

import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.UInt;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.jvm.internal.Reflection;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000f\n\u0002\b\u0005\"?\u0010\0\u001a\"\u0012\u0004\u0012\u00020\u0002\u0012\u0018\u0012\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\n\b\u0001\u0012\u0006\u0012\u0002\b\u00030\u00050\u00040\u00030\u00018\u0006X\u0087\u0004\u00f8\u0001\0\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", d2 = {"modelLookupTable", "", "Lkotlin/UInt;", "Lkotlin/reflect/KClass;", "Lch/obralix/stromerble_android/data/tlv/TLVModel;", "", "modelLookupTable$annotations", "()V", "getModelLookupTable", "()Ljava/util/Map;", "app_prodRelease"})
public final class ModelLookupTableKt {
    @org.jetbrains.annotations.NotNull
    private static final Map<UInt, kotlin.reflect.KClass<? extends TLVModel<? extends Comparable<?>>>> modelLookupTable;
    
    @ExperimentalUnsignedTypes
    private static void modelLookupTableAnnotations() {
    }
    
    /**
     * @desc Mapping of TAG values to their corresponding model classes
     */
    @org.jetbrains.annotations.NotNull
    public static final Map<UInt, kotlin.reflect.KClass<? extends TLVModel<? extends Comparable<?>>>> getModelLookupTable() {
        return modelLookupTable;
    }
    
    static {
        modelLookupTable = (Map) MapsKt.mapOf(TuplesKt.to(Unsigned.boxUInt(BatteryCharge.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BatteryCharge.class)), TuplesKt.to(Unsigned.boxUInt(BluetoothAlias.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BluetoothAlias.class)), TuplesKt.to(Unsigned.boxUInt(BluetoothAddress.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BluetoothAddress.class)), TuplesKt.to(Unsigned.boxUInt(BikeModel.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BikeModel.class)), TuplesKt.to(Unsigned.boxUInt(VIN.Companion.getTAG()), Reflection.getOrCreateKotlinClass(VIN.class)), TuplesKt.to(Unsigned.boxUInt(FrameColor.Companion.getTAG()), Reflection.getOrCreateKotlinClass(FrameColor.class)), TuplesKt.to(Unsigned.boxUInt(FrameSize.Companion.getTAG()), Reflection.getOrCreateKotlinClass(FrameSize.class)), TuplesKt.to(Unsigned.boxUInt(FrameType.Companion.getTAG()), Reflection.getOrCreateKotlinClass(FrameType.class)), TuplesKt.to(Unsigned.boxUInt(BikeInTheftMode.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BikeInTheftMode.class)), TuplesKt.to(Unsigned.boxUInt(BikeLocked.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BikeLocked.class)), TuplesKt.to(Unsigned.boxUInt(TuningSpeed.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TuningSpeed.class)), TuplesKt.to(Unsigned.boxUInt(TuningTorque.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TuningTorque.class)), TuplesKt.to(Unsigned.boxUInt(TuningAgility.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TuningAgility.class)), TuplesKt.to(Unsigned.boxUInt(TimeFormat.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TimeFormat.class)), TuplesKt.to(Unsigned.boxUInt(LanguageCode.Companion.getTAG()), Reflection.getOrCreateKotlinClass(LanguageCode.class)), TuplesKt.to(Unsigned.boxUInt(DistanceUnit.Companion.getTAG()), Reflection.getOrCreateKotlinClass(DistanceUnit.class)), TuplesKt.to(Unsigned.boxUInt(AutoStandbyTime.Companion.getTAG()), Reflection.getOrCreateKotlinClass(AutoStandbyTime.class)), TuplesKt.to(Unsigned.boxUInt(AutoLockEnabled.Companion.getTAG()), Reflection.getOrCreateKotlinClass(AutoLockEnabled.class)), TuplesKt.to(Unsigned.boxUInt(BrakeSensor.Companion.getTAG()), Reflection.getOrCreateKotlinClass(BrakeSensor.class)), TuplesKt.to(Unsigned.boxUInt(TorqueSensor.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TorqueSensor.class)), TuplesKt.to(Unsigned.boxUInt(TripDistance.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TripDistance.class)), TuplesKt.to(Unsigned.boxUInt(TripTime.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TripTime.class)), TuplesKt.to(Unsigned.boxUInt(TripEnergy.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TripEnergy.class)), TuplesKt.to(Unsigned.boxUInt(TotalDistance.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TotalDistance.class)), TuplesKt.to(Unsigned.boxUInt(TotalTime.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TotalTime.class)), TuplesKt.to(Unsigned.boxUInt(TotalEnergy.Companion.getTAG()), Reflection.getOrCreateKotlinClass(TotalEnergy.class)), TuplesKt.to(Unsigned.boxUInt(SuiTargetVersion.Companion.getTAG()), Reflection.getOrCreateKotlinClass(SuiTargetVersion.class)), TuplesKt.to(Unsigned.boxUInt(SuiCurrentVersion.Companion.getTAG()), Reflection.getOrCreateKotlinClass(SuiCurrentVersion.class)), TuplesKt.to(Unsigned.boxUInt(UserPIN.Companion.getTAG()), Reflection.getOrCreateKotlinClass(UserPIN.class)), TuplesKt.to(Unsigned.boxUInt(JUnitTestBool.Companion.getTAG()), Reflection.getOrCreateKotlinClass(JUnitTestBool.class)), TuplesKt.to(Unsigned.boxUInt(JUnitTestUByte.Companion.getTAG()), Reflection.getOrCreateKotlinClass(JUnitTestUByte.class)), TuplesKt.to(Unsigned.boxUInt(JUnitTestUShort.Companion.getTAG()), Reflection.getOrCreateKotlinClass(JUnitTestUShort.class)), TuplesKt.to(Unsigned.boxUInt(JUnitTestUInt.Companion.getTAG()), Reflection.getOrCreateKotlinClass(JUnitTestUInt.class)), TuplesKt.to(Unsigned.boxUInt(JUnitTestFloat.Companion.getTAG()), Reflection.getOrCreateKotlinClass(JUnitTestFloat.class)));
    }
}
