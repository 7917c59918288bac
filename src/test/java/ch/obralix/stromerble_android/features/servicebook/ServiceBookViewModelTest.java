/*
 * Checks that ServiceBookViewModel reports a refused portal request as an error and stays usable
 * afterwards. A current bike with a portal id is stored, and every published view state is
 * recorded. Two fetches must each emit LoadingState followed by an ErrorState, giving four states
 * in that order.
 */
package ch.obralix.stromerble_android.features.servicebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.obralix.stromerble_android.DataLayer;
import ch.obralix.stromerble_android.domain.model.Bike;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ServiceBookViewModelTest {

    /**
     * Started once for the whole class, before any fetch reaches the portal that answers it.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void aServiceBookThePortalRefusesShowsTheErrorStateAndCanBeFetchedAgain() {
        DataLayer data = new DataLayer();
        Bike bike = new Bike();
        bike.setBluetoothAddress(BikeStandIn.DEFAULT_ADDRESS);
        bike.setPortalBikeId(1001L);
        // The id comes from the copy that saveBike returns, and it becomes the current bike that
        // the view model's service reads.
        data.bikeRepository.saveCurrentBikeId(DataLayer.await(data.bikeRepository.saveBike(bike)).getId());
        ServiceBookViewModel vm = new ServiceBookViewModel(data.bikeService);
        List<ServiceBookViewState> states = new ArrayList<>();
        // Every state the view model publishes is appended, so the list keeps them in emission
        // order.
        vm.subscribeForViewStateUpdates(state -> {
            states.add(state);
            return Unit.INSTANCE;
        });

        // Not signed in: the portal answers 401.
        vm.performAction(ServiceBookViewEvent.FetchDataEvent.INSTANCE);
        // Both states of the first fetch must arrive before the second fetch starts, so the two
        // loading/error pairs cannot interleave.
        DataLayer.idleUntil(() -> states.size() == 2);
        vm.performAction(ServiceBookViewEvent.FetchDataEvent.INSTANCE);
        DataLayer.idleUntil(() -> states.size() == 4);

        assertEquals(4, states.size());
        // i takes the values 0 and 2: each even index must hold LoadingState, and the index after
        // it an ErrorState.
        for (int i = 0; i < 4; i += 2) {
            assertEquals(ServiceBookViewState.LoadingState.INSTANCE, states.get(i));
            assertTrue(states.get(i + 1) instanceof ServiceBookViewState.ErrorState);
        }
    }
}
