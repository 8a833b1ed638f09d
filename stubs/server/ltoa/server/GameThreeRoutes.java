package ltoa.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/**
 * Game three (find the 8): rounds and winners. Stands in for the game's server: a round costs 20,
 * draws a four-digit number and pays 20 for each digit 8 in it; each win is logged, newest first.
 */
public class GameThreeRoutes {
    static final int COST = 20;
    static final int AWARD_PER_EIGHT = 20;

    /** Numbers a test fixes for the next rounds, in order; none left: random draws. */
    private static final Deque<Integer> fixedNumbers = new ArrayDeque<>();
    /** The winners, newest first. */
    private static final List<Map<String, Object>> winners = new ArrayList<>();

    private final StandInServer server;

    GameThreeRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/game3/getseek8result", (q, b) -> round(server.account(q, b)));
        server.routes.put("/game3/getseek8awardinfo", (q, b) -> winners(server.account(q, b)));
    }

    /** Test hook: the next round draws this number (0-9999). */
    public static void fixNextNumber(int number) {
        synchronized (fixedNumbers) {
            fixedNumbers.add(number);
        }
    }

    /** Test hook: forget every winner. */
    public static void clearWinners() {
        synchronized (winners) {
            winners.clear();
        }
    }

    private Object round(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            if (a.balance < COST) {
                return StandInServer.reply(1, "余额不足");
            }
            Integer fixed;
            synchronized (fixedNumbers) {
                fixed = fixedNumbers.poll();
            }
            int number = fixed != null ? fixed : server.random.nextInt(10000);
            int eights = 0;
            for (int n = number, i = 0; i < 4; n /= 10, i++) {
                if (n % 10 == 8) {
                    eights++;
                }
            }
            int award = eights * AWARD_PER_EIGHT;
            a.balance = a.balance - COST + award;
            if (award > 0) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("userNick", a.nickname.isEmpty() ? a.mobile : a.nickname);
                w.put("userIcon", a.headicon);
                w.put("userAward", award);
                w.put("createTime", StandInServer.now());
                synchronized (winners) {
                    winners.add(0, w);
                }
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("retNumber", number);
            r.put("award", award);
            return r;
        }
    }

    private Object winners(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        Map<String, Object> r = StandInServer.reply(0, "ok");
        synchronized (winners) {
            r.put("userList", new ArrayList<>(winners));
        }
        return r;
    }
}
