package ltoa.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/**
 * Game one (the ring): players, bets and result history. Stands in for the game's server: each
 * DoBet is one round of the account, drawn here (1-11: 6 发, 1-5 小, 7-11 大) and logged for it.
 */
class GameOneRoutes {
    private final StandInServer server;
    /** Each account's rounds, oldest first. */
    private final Map<Long, List<Map<String, Object>>> rounds = new HashMap<>();
    private long lastOrderId;

    GameOneRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/game1/getplayer", (q, b) -> players(server.account(q, b)));
        server.routes.put("/game1/dobet", (q, b) -> bet(server.account(q, b), b));
        server.routes.put("/game1/getresulthistory", (q, b) -> history(server.account(q, b)));
    }

    /** 1-7 other players, picked at random: other accounts first, house players when they run short. */
    private Object players(Account me) {
        if (me == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            List<Map<String, Object>> pool = new ArrayList<>();
            for (Account a : server.accounts.values()) {
                if (a != me) {
                    String name = a.nickname.isEmpty() ? a.mobile.replaceAll("^(\\d{3})\\d{4}", "$1****") : a.nickname;
                    pool.add(player(a.id, name, a.headicon));
                }
            }
            Collections.shuffle(pool, server.random);
            for (int i = 1; pool.size() < 7; i++) {
                pool.add(player(0, "红包玩家" + i, ""));
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("playerList", pool.subList(0, 1 + server.random.nextInt(7)));
            return r;
        }
    }

    private static Map<String, Object> player(long id, String nickname, String headicon) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userID", id);
        p.put("nickname", nickname);
        p.put("headicon", headicon);
        return p;
    }

    /**
     * One round: Option 1 大 / 0 发 / -1 小, BetNum the stake (0 = no bet, award -1). A win pays the
     * stake × 8 on 发, × 2 otherwise; the balance changes by award − stake.
     */
    private Object bet(Account a, JsonObject body) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        int option = body.get("Option").getAsInt();
        int stake = body.get("BetNum").getAsInt();
        synchronized (server) {
            if (stake < 0 || stake > a.balance) {
                return StandInServer.reply(2, "红包余额不足");
            }
            int number = 1 + server.random.nextInt(11);
            int sign = Integer.signum(number - 6);
            int award = stake == 0 ? -1 : option == sign ? stake * (sign == 0 ? 8 : 2) : 0;
            if (stake > 0) {
                a.balance += award - stake;
            }
            Map<String, Object> round = new LinkedHashMap<>();
            round.put("OrderID", ++lastOrderId);
            round.put("luckNumber", number);
            round.put("NumberDes", sign);
            round.put("userOption", stake == 0 ? null : String.valueOf(option));
            round.put("userAward", award);
            rounds.computeIfAbsent(a.id, k -> new ArrayList<>()).add(round);
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("return_Number", number);
            r.put("award", award);
            r.put("accountID", a.id);
            return r;
        }
    }

    /** The account's rounds, newest first. */
    private Object history(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            List<Map<String, Object>> list = new ArrayList<>(rounds.getOrDefault(a.id, Collections.emptyList()));
            Collections.reverse(list);
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("resultList", list);
            return r;
        }
    }
}
