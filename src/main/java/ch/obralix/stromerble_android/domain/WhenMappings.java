/*
 * Maps each BluetoothState constant's ordinal to a fixed case number, so switch code can branch on
 * those numbers.
 */
package ch.obralix.stromerble_android.domain;

import ch.obralix.stromerble_android.data.tlv.BluetoothState;

import kotlin.Metadata;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3}
)
public final class WhenMappings {
   // Sized by constant count and indexed by ordinal; unassigned constants stay 0.
   public static final int[] $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState = new int[BluetoothState.values().length];

   static {
      // Numbers run 1 to 5 in listed order, e.g. STATE_OFF maps to 2.
      $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[BluetoothState.UNKNOWN.ordinal()] = 1;
      $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[BluetoothState.STATE_OFF.ordinal()] = 2;
      $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[BluetoothState.STATE_TURNING_ON.ordinal()] = 3;
      $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[BluetoothState.STATE_ON.ordinal()] = 4;
      $SwitchMap$ch$obralix$stromerble_android$data$ble$BluetoothState[BluetoothState.STATE_TURNING_OFF.ordinal()] = 5;
   }
}
