/*
 * Opens the service book, help, contact and legal-notice screens from the drawer of a paired Phone
 * and checks what each one shows. The service book is checked by its firmware line and by its
 * entries as contiguous text. The web pages are checked by the last url their WebView loaded, and
 * the legal notice by its text. Drawer navigation and the front fragment come from
 * ProfileJobTest's helpers.
 */
package ch.obralix.stromerble_android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import ch.obralix.stromerble_android.Phone;
import ch.obralix.stromerble_android.features.contact.ContactFragment;
import ch.obralix.stromerble_android.features.help.HelpFragment;
import ch.obralix.stromerble_android.features.legal.LegalNoticeFragment;
import ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment;
import ch.stromer.omnibt.R;

import java.text.DateFormat;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.BikeStandIn;

@RunWith(RobolectricTestRunner.class)
public class PagesJobTest {
    @Test
    public void theServiceBookListsThePortalsEntriesForTheBikeWithItsFirmware() throws Exception {
        BikeStandIn.install();
        Phone phone = Phone.paired();
        ProfileJobTest.openFromDrawer(phone, R.id.menu_servicebook);
        assertTrue(phone.texts(), ProfileJobTest.front(phone) instanceof ServiceBookFragment);
        // Waits for the entries to load before any text is checked.
        phone.until(() -> phone.shows("Velo Stand-in Bern"));

        // The firmware line must be followed directly by a newline.
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.serviceBookFirmware, "4.2.0") + "\n"));
        // Both entries are matched as one run of text, handover first, which checks their order as
        // well. Each entry is a date, a mileage, a description and a name line, each followed by a
        // newline.
        String handover = date(2019, 4, 12) + "\n" + phone.string(R.string.serviceBookMileage, 0) + "\n"
                + "Handover to the rider\nVelo Stand-in Bern\n";
        String firstService = date(2020, 3, 2) + "\n" + phone.string(R.string.serviceBookMileage, 1850) + "\n"
                + "First service: brakes, chain, firmware update to 4.2.0\nVelo Stand-in Bern\n";
        assertTrue(phone.texts(), phone.shows(handover + firstService));
        // Once the entries are shown, the not-loaded message must be absent.
        assertFalse(phone.texts(), phone.shows(phone.string(R.string.serviceBookNotLoaded)));
    }

    @Test
    public void helpContactAndLegalNoticeShowTheirPages() throws Exception {
        BikeStandIn.install();
        Phone phone = Phone.paired();
        String site = phone.string(R.string.webviewBaseUrl);

        ProfileJobTest.openFromDrawer(phone, R.id.menu_help);
        assertTrue(phone.texts(), ProfileJobTest.front(phone) instanceof HelpFragment);
        assertEquals(phone.string(R.string.titleHelp), title(phone));
        // The help url joins the base site, the app prefix, the help path and a fixed suffix;
        // contact uses only the base site and its own path. Both are read from the view with id
        // wv_contact.
        assertEquals(site + phone.string(R.string.webviewAppPrefixUrl) + phone.string(R.string.webviewHelpUrl) + "st5-i-st5-omniinterfacec",
                shadowOf((WebView) phone.view(R.id.wv_contact)).getLastLoadedUrl());

        ProfileJobTest.openFromDrawer(phone, R.id.menu_contact);
        assertTrue(phone.texts(), ProfileJobTest.front(phone) instanceof ContactFragment);
        assertEquals(phone.string(R.string.titleContact), title(phone));
        assertEquals(site + phone.string(R.string.webviewContactUrl), shadowOf((WebView) phone.view(R.id.wv_contact)).getLastLoadedUrl());

        ProfileJobTest.openFromDrawer(phone, R.id.menu_legal);
        assertTrue(phone.texts(), ProfileJobTest.front(phone) instanceof LegalNoticeFragment);
        assertEquals(phone.string(R.string.titleLegal), title(phone));
        assertTrue(phone.texts(), phone.shows(phone.string(R.string.legalNoticeText)));
    }

    private static String title(Phone phone) {
        return ((TextView) phone.view(R.id.tv_title)).getText().toString();
    }

    private static String date(int year, int month, int day) {
        // month is 1-based here and is shifted down because GregorianCalendar counts months from
        // 0. For example, date(2019, 4, 12) gives 12 April 2019 in the default locale's MEDIUM
        // style.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new GregorianCalendar(year, month - 1, day).getTime());
    }
}
