/*
 * Merges a TLV response list into the bike given at construction. After
 * bikeService.ensureConnected, the response must match the request list in size and in class at
 * each index. Each response item is filled into the bike via TlvBikeMapper.valueFilling, and
 * updatedAt is stamped before the same instance is returned.
 */
package ch.obralix.stromerble_android.domain

import ch.obralix.stromerble_android.data.tlv.TLVModel
import ch.obralix.stromerble_android.data.tlv.TlvBikeMapper
import ch.obralix.stromerble_android.domain.model.Bike
import ch.obralix.stromerble_android.internal.exceptions.TlvInvalidResponseException
import io.reactivex.functions.Function
import java.util.Date

internal class TlvResponseMerger(
    private val bikeService: BikeService,
    private val requests: List<TLVModel<*>>,
    private val bike: Bike
) : Function<List<TLVModel<*>>, Bike> {

    override fun apply(response: List<TLVModel<*>>): Bike  {
        bikeService.ensureConnected()

        // check that the request and response are compatible
        if (requests.size != response.size) {
            throw TlvInvalidResponseException("TLV Mapper Error: request and response does not have the same size!")
        }
        // Checking and filling happen in one pass, so a class mismatch at index k throws only
        // after the items before k have already changed the bike.
        requests.forEachIndexed { index, tlvModel ->
            if (tlvModel::class != response[index]::class) {
                throw TlvInvalidResponseException("BLE Mapper Error: request and response does not have the same Model!")
            }
            TlvBikeMapper.valueFilling(response[index], bike)
        }
        bike.updatedAt = Date()

        return bike
    }

}
