package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.Waits;
import cn.com.zenvifen.ltoa.activity.GameTwoActivity;
import cn.com.zenvifen.ltoa.activity.HomeActivity;
import cn.com.zenvifen.ltoa.activity.LoginActivity;
import ltoa.server.GameTwoRoutes;
import ltoa.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTwoTest {

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The intent the home tile sends. */
    private static Intent fromHomeTile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_game2).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static MonopolyView open(Intent intent) throws InterruptedException {
        GameTwoActivity activity = Robolectric.buildActivity(GameTwoActivity.class, intent).setup().get();
        MonopolyView view = activity.findViewById(R.id.blocks_GameView);
        Waits.until(() -> view.labels != null && view.totalPrize > 0);
        return view;
    }

    @Test
    public void theHomeTileOpensTheBoardWithThePieceAtTheStart() throws Exception {
        assertEquals(LoginActivity.class.getName(), fromHomeTile().getComponent().getClassName());
        Waits.login("13900000201");
        Intent intent = fromHomeTile();
        assertEquals(GameTwoActivity.class.getName(), intent.getComponent().getClassName());
        MonopolyView view = open(intent);
        assertEquals(View.VISIBLE, view.startPanel.getVisibility());
        assertEquals(48, view.labels.length);

        view.findViewById(R.id.ib_go).performClick();
        run(300);
        assertEquals(View.GONE, view.startPanel.getVisibility());
        assertEquals(View.VISIBLE, view.boardPanel.getVisibility());
        assertEquals("1000", view.totalText.getText().toString());
        assertEquals("5", view.levelText.getText().toString());
        assertSame(view.pathPoints.get(0), view.userView.currentPoint);
        List<String> signs = new ArrayList<>();
        view.roadView.draw(new Canvas(Bitmap.createBitmap(view.boardWidth, 2000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                signs.add(text);
            }
        });
        assertFalse(signs.isEmpty());
        for (String sign : signs) {
            assertEquals(String.valueOf(5 * view.prizeMultiplier), sign);
        }
    }
}
