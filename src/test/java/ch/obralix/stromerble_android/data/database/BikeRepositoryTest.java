/*
 * Round-trips bikes through the repository built from its factories. A saved bike with date, flag,
 * short, float and long fields reads back equal both by id and by Bluetooth address. Saving again
 * with the same id and address replaces the row instead of adding a third one.
 */
package ch.obralix.stromerble_android.data.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import ch.obralix.stromerble_android.domain.model.Bike;
import ch.obralix.stromerble_android.internal.factories.AppModule;
import ch.obralix.stromerble_android.internal.factories.BikeDaoFactory;
import ch.obralix.stromerble_android.internal.factories.BikeRepositoryFactory;
import ch.obralix.stromerble_android.internal.factories.StromerDatabaseFactory;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BikeRepositoryTest {
    private BikeRepository repository;

    @Before
    public void setUp() {
        // Wires the factories by hand, each taking suppliers of what it needs, so the repository
        // runs on the StromerDatabase and the app's default shared preferences without the rest of
        // the app's setup.
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        StromerDatabaseFactory database = new StromerDatabaseFactory(module, () -> app);
        BikeDaoFactory dao = new BikeDaoFactory(module, () -> (StromerDatabase) database.get());
        repository = (BikeRepository) new BikeRepositoryFactory(module, () -> (BikeDao) dao.get(),
                () -> PreferenceManager.getDefaultSharedPreferences(app)).get();
    }

    private static Bike bike(String address, String alias) {
        Bike bike = new Bike();
        bike.setBluetoothAddress(address);
        bike.setBluetoothAlias(alias);
        return bike;
    }

    @Test
    public void savedBikeIsReadBackByIdAndAddressAndKeptUniqueByAddress() {
        Bike saved = bike("E8:EB:1B:11:22:33", "Mine");
        // A millisecond-precise date, a short, a float and a long, so the equality checks below
        // fail if any of these field types loses precision on its way through storage.
        saved.setUpdatedAt(new Date(1_500_000_000_123L));
        saved.setSyncPortalDataPending(true);
        saved.setBikeModel((short) 7);
        saved.setBatteryCharge(87.5f);
        saved.setTripDistance(12345L);
        // The returned bike carries the id assigned on insert, which the reads below use.
        saved = repository.saveBike(saved).blockingGet();
        long id = saved.getId();

        assertEquals(saved, repository.readBike(id).blockingGet());
        assertEquals(saved, repository.bikeDao.getBikeByMac("E8:EB:1B:11:22:33").blockingGet());

        Bike again = bike("E8:EB:1B:11:22:33", "Renamed");
        again.setId(id);
        // Same id and address with a new alias: the count of two below shows this updated the
        // existing row rather than inserting a duplicate.
        repository.saveBike(again).blockingGet();
        repository.saveBike(bike("E8:EB:1B:44:55:66", "Other")).blockingGet();
        List<Bike> all = repository.bikeDao.getAllBikes().blockingGet();
        assertEquals(2, all.size());
        assertEquals("Renamed", repository.readBike(id).blockingGet().getBluetoothAlias());
    }
}
