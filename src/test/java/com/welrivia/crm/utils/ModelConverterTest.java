/*
 * Parses server JSON with Gson into the app's response models and checks what ModelConverter
 * builds from them. It covers a church report send body, a weekly church dashboard item and a
 * money field title.
 */
package com.welrivia.crm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.dashboard.DashChurchWeekResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelConverterTest {

    private final Gson gson = new Gson();

    @Test
    public void churchReportBodyTakesIdsAndSendDateAndDropsEmptyMoney() {
        ChurchReportDetResponse report = gson.fromJson("{\"id\":5,\"pastor\":{\"id\":7},"
                + "\"church\":{\"id\":3},\"date\":\"01.02.2026\",\"total_tithe\":\"\","
                + "\"total_donations\":\"12.5\",\"comment\":\"ok\"}", ChurchReportDetResponse.class);

        ChurchReportSendBody body =
                ModelConverter.toChurchReportSendBody(RuntimeEnvironment.getApplication(), report);

        // Nested ids are lifted out: pastor 7 comes out as the string "7" and church 3 as an
        // Integer.
        assertEquals("7", body.getPastor());
        assertEquals(Integer.valueOf(3), body.getChurch());
        // 01.02.2026 is turned into the send form 2026-02-01. The empty total_tithe becomes null,
        // while "12.5" passes through as text.
        assertEquals("2026-02-01", body.getDate());
        assertNull(body.getTotalTithe());
        assertEquals("12.5", body.getTotalDonations());
        assertEquals("ok", body.getComment());
    }

    @Test
    public void churchWeekKeepsEachCurrencyInItsOwnSlot() {
        DashChurchWeekResponse week = gson.fromJson("{\"date\":{\"year\":2026,\"month\":3,\"week\":10},"
                + "\"result\":{\"eur\":{\"tithe\":1},\"rur\":{\"tithe\":2},\"uah\":{\"tithe\":3},"
                + "\"usd\":{\"tithe\":4}}}", DashChurchWeekResponse.class);

        DashChurchWeekItem item = ModelConverter.toDashChurchWeekItem(week);

        // Each currency has a distinct tithe from 1 to 4, so a value put in the wrong slot would
        // fail one of these checks.
        assertEquals(Double.valueOf(1), item.getDashChurchWeekDetItem().getEurCurrencyItem().getTithe());
        assertEquals(Double.valueOf(2), item.getDashChurchWeekDetItem().getRurCurrencyItem().getTithe());
        assertEquals(Double.valueOf(3), item.getDashChurchWeekDetItem().getUahCurrencyItem().getTithe());
        assertEquals(Double.valueOf(4), item.getDashChurchWeekDetItem().getUsdCurrencyItem().getTithe());
        // A response with neither date nor result converts to null rather than to an empty item.
        assertNull(ModelConverter.toDashChurchWeekItem(new DashChurchWeekResponse()));
    }

    @Test
    public void moneyTitleGetsTheCurrencyOnlyWhenThereIsOne() {
        Currency usd = gson.fromJson("{\"id\":1,\"symbol\":\"$\",\"short_name\":\"USD\"}", Currency.class);
        // The currency's symbol and short name follow the title in parentheses. With a null
        // currency the title comes back unchanged.
        assertEquals("Tithe ($ USD)", ModelConverter.toReportMoneyFieldTitle("Tithe", usd));
        assertEquals("Tithe", ModelConverter.toReportMoneyFieldTitle("Tithe", null));
    }
}
