/*
 * Checks the bank tab and both transfer screens against the test server. Each test logs in its own
 * phone's account and sets figures on that account under the server's lock. It then opens home and
 * the bank tab, and compares what the screens show or change with the server's records. Screens
 * are reached by clicking a button and building the activity from the next started intent.
 * Waits.allAnswered makes sure no request is still running before the results are read.
 */
package cn.com.zenvifen.ltoa.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.view.ChartConfig;
import cn.com.zenvifen.ltoa.view.HistoryChart;
import ltoa.server.StandInServer.Account;

@RunWith(RobolectricTestRunner.class)
public class BankTest {
    /**
     * Comma grouping with no decimals, e.g. 123456 reads 123,456.
     */
    private static final DecimalFormat GROUPED = new DecimalFormat(",###");

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asks the server directly over HTTP with the account's id as accountID and parses the JSON
     * body. Because this bypasses the app, its answer is the reference the screens are held to.
     */
    private static JsonObject fetch(String path, Account account) throws Exception {
        URL url = new URL(Waits.SERVER.url(path + "?accountID=" + account.id));
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Home, then the bank tab, waiting for its figures. */
    private static ActivityController<HomeActivity> bankTab() throws Exception {
        ActivityController<HomeActivity> home = Waits.home();
        home.get().findViewById(R.id.rb_bank_fragment).performClick();
        // The bank fragment's views exist only after the click swaps the tab in, so the id is
        // checked for null before its text is read.
        Waits.until(() -> home.get().findViewById(R.id.total_funds_view) != null
                && text(home.get(), R.id.total_funds_view).length() > 0);
        Waits.allAnswered();
        return home;
    }

    private static <T extends Activity> T opened(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        // Builds the target from the intent the click started, so it receives the extras the app
        // sent.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void bankTabShowsTheServersFiguresAndRateChart() throws Exception {
        Account account = Waits.login("13800060001");
        // The write holds the server object's monitor, the same lock the tests use for every
        // change to an account.
        synchronized (Waits.SERVER) {
            account.bank = 123456;
        }
        // Settles twice before reading the info. The figures compared below are then those after
        // both settlements, and the tab, loaded later, must show the same.
        fetch("/Bank/Settle", account);
        fetch("/Bank/Settle", account);
        JsonObject info = fetch("/Bank/GetBankInfo", account);

        HomeActivity home = bankTab().get();
        assertEquals(GROUPED.format(info.get("lastAward").getAsInt()), text(home, R.id.last_award_view));
        assertEquals(GROUPED.format(account.bank), text(home, R.id.total_funds_view));
        // The rate and total award views end with a space after the number.
        assertEquals(info.get("rateWan").getAsInt() + " ", text(home, R.id.rate_view));
        assertEquals(GROUPED.format(info.get("totalAward").getAsInt()) + " ", text(home, R.id.total_award_view));

        ChartConfig chart = ((HistoryChart) home.findViewById(R.id.lineChart)).getHistoryChartInfo();
        JsonArray rates = info.getAsJsonArray("rateList");
        double[] values = new double[rates.size()];
        String[] labels = new String[rates.size()];
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8)); // the server's zone, as the app's labels
        for (int i = 0; i < rates.size(); i++) {
            // A rate of 3 becomes 3 * 365 / 10000 = 0.1095, the same formula the chart must have
            // used.
            values[i] = rates.get(i).getAsJsonObject().get("rate").getAsInt() * 365.0 / 10000.0;
            // The last entry is today and each earlier one a day before it. With 7 rates, index 0
            // is six days ago, written as month-day.
            labels[i] = today.minusDays(rates.size() - 1 - i).format(DateTimeFormatter.ofPattern("MM-dd"));
        }
        // Delta 0, so each double must match exactly.
        assertArrayEquals(values, chart.getValues(), 0);
        assertArrayEquals(labels, chart.getLabels());
        assertEquals(rates.size(), chart.getDivisions());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRateChartDrawsItsAxisInsideItselfWhereverItIsPlaced() throws Exception {
        Waits.login("13800060010");
        HomeActivity home = bankTab().get();
        // A second chart gets the tab chart's data and is laid out 100 px down from its parent's
        // top. The drawing must not shift with that offset.
        HistoryChart chart = new HistoryChart(home);
        chart.setHistoryChartInfo(((HistoryChart) home.findViewById(R.id.lineChart)).getHistoryChartInfo());
        chart.layout(0, 100, 700, 700);
        Bitmap drawn = Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888);
        // draw uses the chart's own coordinates, so its 700x600 area fills the bitmap. Pixel (350,
        // 500) is at mid-width.
        chart.draw(new Canvas(drawn));
        // the x axis runs 100 px above the chart's own bottom edge
        assertEquals(home.getResources().getColor(R.color.historyChartGridColor), drawn.getPixel(350, 500));
    }

    @Test
    public void transferIntoTheBankMovesTheAmountAndTheTabShowsIt() throws Exception {
        Account account = Waits.login("13800060002");
        ActivityController<HomeActivity> home = bankTab();
        TransferToActivity transfer = opened(home.get(), R.id.btn_to, TransferToActivity.class);
        // Waits for the balance to load. The new account's 1000 reads 1,000.
        Waits.until(() -> "1,000".equals(text(transfer, R.id.name)));

        ((EditText) transfer.findViewById(R.id.transfer_to_input)).setText("300");
        transfer.findViewById(R.id.transfer_to_balance).performClick();
        // Dialog count just after the click. After the screen finishes and every request ends, it
        // must be unchanged, so no wait dialog appears once the screen has closed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Waits.until(transfer::isFinishing);
        Waits.allAnswered();
        assertEquals("no wait dialog on the closed screen", dialogs, ShadowDialog.getShownDialogs().size());

        assertEquals("转入成功", ShadowToast.getTextOfLatestToast());
        // 1000 - 300 leaves 700 in the balance, and the bank goes from 0 to 300.
        assertEquals(700, account.balance);
        assertEquals(300, account.bank);
        // A pause and resume of the same home must be enough to refresh the total.
        home.pause().resume();
        Waits.until(() -> "300".equals(text(home.get(), R.id.total_funds_view)));
    }

    @Test
    public void transferOutOfTheBankMovesTheAmountAndTheTabShowsIt() throws Exception {
        Account account = Waits.login("13800060003");
        synchronized (Waits.SERVER) {
            account.bank = 500;
        }
        ActivityController<HomeActivity> home = bankTab();
        TransferOutActivity transfer = opened(home.get(), R.id.btn_out, TransferOutActivity.class);
        // The out screen shows the bank amount, here 500.
        Waits.until(() -> "500".equals(text(transfer, R.id.type)));

        ((EditText) transfer.findViewById(R.id.input)).setText("200");
        transfer.findViewById(R.id.balance).performClick();
        int dialogs = ShadowDialog.getShownDialogs().size();
        Waits.until(transfer::isFinishing);
        Waits.allAnswered();
        assertEquals("no wait dialog on the closed screen", dialogs, ShadowDialog.getShownDialogs().size());

        assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
        // 1000 + 200 = 1200 in the balance; 500 - 200 = 300 in the bank.
        assertEquals(1200, account.balance);
        assertEquals(300, account.bank);
        home.pause().resume();
        Waits.until(() -> "300".equals(text(home.get(), R.id.total_funds_view)));
    }

    @Test
    public void transfersBelowTenOrAboveWhatIsThereAreRefused() throws Exception {
        Account account = Waits.login("13800060004");
        synchronized (Waits.SERVER) {
            account.bank = 50;
        }
        HomeActivity home = bankTab().get();
        TransferToActivity in = opened(home, R.id.btn_to, TransferToActivity.class);
        Waits.until(() -> text(in, R.id.name).length() > 0);
        EditText inInput = in.findViewById(R.id.transfer_to_input);
        // 9 is below the minimum of 10, 1001 is above the 1000 balance, and "." gives no amount.
        inInput.setText("9");
        in.findViewById(R.id.transfer_to_balance).performClick();
        // These checks happen in the app before any request, so the toast is there right after the
        // click.
        assertEquals("最低转入金额为10红包", ShadowToast.getTextOfLatestToast());
        inInput.setText("1001");
        in.findViewById(R.id.transfer_to_balance).performClick();
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        inInput.setText(".");
        in.findViewById(R.id.transfer_to_balance).performClick();
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());

        TransferOutActivity out = opened(home, R.id.btn_out, TransferOutActivity.class);
        Waits.until(() -> text(out, R.id.type).length() > 0);
        EditText outInput = out.findViewById(R.id.input);
        // 51 is more than the 50 set in the bank.
        outInput.setText("51");
        out.findViewById(R.id.balance).performClick();
        assertEquals("红包银行金额不足", ShadowToast.getTextOfLatestToast());
        outInput.setText(".");
        out.findViewById(R.id.balance).performClick();
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        // The app lets 0 through; the server refuses it.
        outInput.setText("0");
        out.findViewById(R.id.balance).performClick();
        // This toast arrives with the server's answer, so the test waits for it.
        Waits.until(() -> "转出金额有误".equals(ShadowToast.getTextOfLatestToast()));

        // Every refusal leaves both screens open and both amounts as set.
        assertFalse(in.isFinishing() || out.isFinishing());
        assertEquals(1000, account.balance);
        assertEquals(50, account.bank);
    }
}
