package ch.obralix.stromerble_android.data.tlv;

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
import kotlin.j_2;
import kotlin.jvm.internal.Reflection;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000f\n\u0002\b\u0005\"?\u0010\0\u001a\"\u0012\u0004\u0012\u00020\u0002\u0012\u0018\u0012\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\n\b\u0001\u0012\u0006\u0012\u0002\b\u00030\u00050\u00040\u00030\u00018\u0006X\u0087\u0004\u00f8\u0001\0\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\t\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\n", d2 = {"modelLookupTable", "", "Lkotlin/UInt;", "Lkotlin/reflect/KClass;", "Lch/obralix/stromerble_android/data/ble/TLVModel;", "", "modelLookupTable$annotations", "()V", "getModelLookupTable", "()Ljava/util/Map;", "app_prodRelease"})
public final class ModelLookupTableKt {
    @org.jetbrains.annotations.NotNull
    private static final Map<UInt, kotlin.reflect.KClass<? extends TLVModel<? extends Comparable<?>>>> modelLookupTable;
    
    @j_2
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
        modelLookupTable = MapsKt.a(TuplesKt.to(UInt.c(BatteryCharge.Companion.getTAG()), Reflection.a(BatteryCharge.class)), TuplesKt.to(UInt.c(BluetoothAlias.Companion.getTAG()), Reflection.a(BluetoothAlias.class)), TuplesKt.to(UInt.c(BluetoothAddress.Companion.getTAG()), Reflection.a(BluetoothAddress.class)), TuplesKt.to(UInt.c(BikeModel.Companion.getTAG()), Reflection.a(BikeModel.class)), TuplesKt.to(UInt.c(VIN.Companion.getTAG()), Reflection.a(VIN.class)), TuplesKt.to(UInt.c(FrameColor.Companion.getTAG()), Reflection.a(FrameColor.class)), TuplesKt.to(UInt.c(FrameSize.Companion.getTAG()), Reflection.a(FrameSize.class)), TuplesKt.to(UInt.c(FrameType.Companion.getTAG()), Reflection.a(FrameType.class)), TuplesKt.to(UInt.c(BikeInTheftMode.Companion.getTAG()), Reflection.a(BikeInTheftMode.class)), TuplesKt.to(UInt.c(BikeLocked.Companion.getTAG()), Reflection.a(BikeLocked.class)), TuplesKt.to(UInt.c(TuningSpeed.Companion.getTAG()), Reflection.a(TuningSpeed.class)), TuplesKt.to(UInt.c(TuningTorque.Companion.getTAG()), Reflection.a(TuningTorque.class)), TuplesKt.to(UInt.c(TuningAgility.Companion.getTAG()), Reflection.a(TuningAgility.class)), TuplesKt.to(UInt.c(TimeFormat.Companion.getTAG()), Reflection.a(TimeFormat.class)), TuplesKt.to(UInt.c(LanguageCode.Companion.getTAG()), Reflection.a(LanguageCode.class)), TuplesKt.to(UInt.c(DistanceUnit.Companion.getTAG()), Reflection.a(DistanceUnit.class)), TuplesKt.to(UInt.c(AutoStandbyTime.Companion.getTAG()), Reflection.a(AutoStandbyTime.class)), TuplesKt.to(UInt.c(AutoLockEnabled.Companion.getTAG()), Reflection.a(AutoLockEnabled.class)), TuplesKt.to(UInt.c(BrakeSensor.Companion.getTAG()), Reflection.a(BrakeSensor.class)), TuplesKt.to(UInt.c(TorqueSensor.Companion.getTAG()), Reflection.a(TorqueSensor.class)), TuplesKt.to(UInt.c(TripDistance.Companion.getTAG()), Reflection.a(TripDistance.class)), TuplesKt.to(UInt.c(TripTime.Companion.getTAG()), Reflection.a(TripTime.class)), TuplesKt.to(UInt.c(TripEnergy.Companion.getTAG()), Reflection.a(TripEnergy.class)), TuplesKt.to(UInt.c(TotalDistance.Companion.getTAG()), Reflection.a(TotalDistance.class)), TuplesKt.to(UInt.c(TotalTime.Companion.getTAG()), Reflection.a(TotalTime.class)), TuplesKt.to(UInt.c(TotalEnergy.Companion.getTAG()), Reflection.a(TotalEnergy.class)), TuplesKt.to(UInt.c(SuiTargetVersion.Companion.getTAG()), Reflection.a(SuiTargetVersion.class)), TuplesKt.to(UInt.c(SuiCurrentVersion.Companion.getTAG()), Reflection.a(SuiCurrentVersion.class)), TuplesKt.to(UInt.c(UserPIN.Companion.getTAG()), Reflection.a(UserPIN.class)), TuplesKt.to(UInt.c(JUnitTestBool.Companion.getTAG()), Reflection.a(JUnitTestBool.class)), TuplesKt.to(UInt.c(JUnitTestUByte.Companion.getTAG()), Reflection.a(JUnitTestUByte.class)), TuplesKt.to(UInt.c(JUnitTestUShort.Companion.getTAG()), Reflection.a(JUnitTestUShort.class)), TuplesKt.to(UInt.c(JUnitTestUInt.Companion.getTAG()), Reflection.a(JUnitTestUInt.class)), TuplesKt.to(UInt.c(JUnitTestFloat.Companion.getTAG()), Reflection.a(JUnitTestFloat.class)));
    }
}
