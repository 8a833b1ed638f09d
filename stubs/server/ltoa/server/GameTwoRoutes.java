package ltoa.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/**
 * Game two (the board game): map and rolls. Stands in for the game's server: each account plays
 * one map of 48 points ("0" plain, "1" prize, "2" flag with the wheel at 5, 24 and 48) until a
 * roll reaches its end; the next GetMapInfo then deals a new one.
 */
public class GameTwoRoutes {
    /** Dice and wheel draws a test fixes for the next rolls, in order; none left: random draws. */
    private static final Deque<int[]> fixedDraws = new ArrayDeque<>();

    private final StandInServer server;
    private final Map<Long, Board> boards = new HashMap<>();
    private int lastMapId;

    private static class Board {
        final int mapId;
        final String[] labels = new String[48];
        final int awardTimes;
        boolean finished;

        Board(int mapId, int awardTimes) {
            this.mapId = mapId;
            this.awardTimes = awardTimes;
        }
    }

    GameTwoRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/game2/getmapinfo", (q, b) -> mapInfo(server.account(q, b)));
        server.routes.put("/game2/getlotteryresult", (q, b) -> roll(server.account(q, b), q));
    }

    /** Test hook: the next roll draws stepNum (1-6) and, where the wheel turns, wheel as its prize. */
    public static void fixNextDraw(int stepNum, int wheel) {
        synchronized (fixedDraws) {
            fixedDraws.add(new int[]{stepNum, wheel});
        }
    }

    private Object mapInfo(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Board board = boards.get(a.id);
            if (board == null || board.finished) {
                board = deal();
                boards.put(a.id, board);
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("pointStr", String.join(",", board.labels));
            r.put("awardTimes", board.awardTimes);
            r.put("mapID", board.mapId);
            return r;
        }
    }

    /** Flags at 5, 24 and 48; one prize point in each run of three (points 1-3, 4-6, ...). */
    private Board deal() {
        Board board = new Board(++lastMapId, 1 + server.random.nextInt(3));
        for (int point = 1; point <= 48; point++) {
            board.labels[point - 1] = point == 5 || point == 24 || point == 48 ? "2" : "0";
        }
        for (int first = 1; first <= 48; first += 3) {
            int point;
            do {
                point = first + server.random.nextInt(3);
            } while (board.labels[point - 1].equals("2"));
            board.labels[point - 1] = "1";
        }
        return board;
    }

    private Object roll(Account a, Map<String, String> q) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        int current = Integer.parseInt(q.get("currentPoint"));
        int bet = Integer.parseInt(q.get("betNum"));
        synchronized (server) {
            Board board = boards.get(a.id);
            if (board == null || board.finished || board.mapId != Integer.parseInt(q.get("mapID"))) {
                return StandInServer.reply(1, "地图已更新");
            }
            if (current < 0 || current >= 48) {
                return StandInServer.reply(1, "位置错误");
            }
            if (bet < 5) {
                return StandInServer.reply(1, "最少下注5红包");
            }
            if (bet > a.balance) {
                return StandInServer.reply(1, "余额不足");
            }
            int[] fixed;
            synchronized (fixedDraws) {
                fixed = fixedDraws.poll();
            }
            int steps = fixed != null ? fixed[0] : 1 + server.random.nextInt(6);
            int landing = Math.min(current + steps, 48);
            int award = board.labels[landing - 1].equals("1") ? bet * board.awardTimes : 0;
            // The app stops on a flag the move passes (5 or 24) or lands on, and turns the wheel there.
            boolean wheel = board.labels[landing - 1].equals("2") || current < 5 && landing > 5 || current < 24 && landing > 24;
            int special = !wheel ? 0 : fixed != null ? fixed[1] : wheelPrize();
            a.balance = a.balance - bet + award + special;
            board.finished = landing == 48;
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("stepNum", steps);
            r.put("award", award);
            r.put("specialaward", special);
            return r;
        }
    }

    /** Mostly nothing; one turn in ten wins 1000, one in a hundred 10000 (the wheel's two prizes). */
    private int wheelPrize() {
        int draw = server.random.nextInt(100);
        return draw == 0 ? 10000 : draw < 10 ? 1000 : 0;
    }
}
