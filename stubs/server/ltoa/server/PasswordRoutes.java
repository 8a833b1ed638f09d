package ltoa.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/**
 * Password red packets (口令红包): create, grab and detail, and the share backgrounds. A packet holds
 * its 口令 until it expires (created + limitTime); each grab takes a random share of at least 1,
 * the last one takes what is left, so the shares add up to the total.
 */
public class PasswordRoutes {
    /** The running server's packets (the server builds one PasswordRoutes), for tests. */
    public static PasswordRoutes running;

    static final List<Integer> LIMIT_TIMES = Arrays.asList(60, 300, 600, 1800, 3600, 86400);
    static final String PASSWORD = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";
    /** The share backgrounds' size in 320-dpi px; the text box sits centred at half height. */
    static final int BG_WIDTH = 720, BG_HEIGHT = 1080;

    public static class Award {
        public final long accountID;
        public final String userNick, userIcon;
        public final int userAward;
        public String userGetTime = StandInServer.now();

        Award(Account account, int userAward) {
            this.accountID = account.id;
            this.userNick = account.nickname;
            this.userIcon = account.headicon;
            this.userAward = userAward;
        }
    }

    public static class Packet {
        public final long id;
        public final Account author;
        public final String passwords, description, bannerURL, bannerLink;
        public final int totalFee, limitTime, limitPeople;
        /** Milliseconds; a test may move it back to let the packet expire. */
        public long created = System.currentTimeMillis();
        public final List<Award> awards = new ArrayList<>();

        Packet(long id, Account author, JsonObject body) {
            this.id = id;
            this.author = author;
            passwords = AccountRoutes.text(body, "passwords");
            description = AccountRoutes.text(body, "passwords_des");
            bannerURL = AccountRoutes.text(body, "bannerURL");
            bannerLink = AccountRoutes.text(body, "bannerLink");
            totalFee = body.get("totalFee").getAsInt();
            limitTime = body.get("limitTime").getAsInt();
            limitPeople = body.get("limitPeople").getAsInt();
        }

        boolean expired() {
            return System.currentTimeMillis() > created + limitTime * 1000L;
        }

        int remaining() {
            int left = totalFee;
            for (Award a : awards) {
                left -= a.userAward;
            }
            return left;
        }
    }

    private final StandInServer server;
    final List<Packet> packets = new ArrayList<>();

    PasswordRoutes(StandInServer server) {
        this.server = server;
        running = this;
        server.routes.put("/hb/createklhb", (q, b) -> create(server.account(q, b), b));
        server.routes.put("/hb/getklhb", (q, b) -> grab(server.account(q, b), q.get("passWords")));
        server.routes.put("/hb/getklhbdetail", (q, b) -> detail(Long.parseLong(q.get("KLHB_ID"))));
        server.files.put("files/klhb_share.png", background(240, 38));
        server.files.put("files/klhb_share_des.png", background(440, 70));
    }

    /** The newest packet with this 口令, or null. */
    public Packet packet(String passwords) {
        synchronized (server) {
            for (int i = packets.size() - 1; i >= 0; i--) {
                if (packets.get(i).passwords.equals(passwords)) {
                    return packets.get(i);
                }
            }
            return null;
        }
    }

    /** Creates a packet as /hb/CreateKLHB does (same rules, the author pays), for tests. */
    public Packet create(Account author, String passwords, int totalFee, int limitPeople, int limitTime, String bannerLink) {
        JsonObject body = new JsonObject();
        body.addProperty("passwords", passwords);
        body.addProperty("totalFee", totalFee);
        body.addProperty("limitPeople", limitPeople);
        body.addProperty("limitTime", limitTime);
        body.addProperty("bannerLink", bannerLink);
        create(author, body);
        return packet(passwords);
    }

    private Object create(Account a, JsonObject body) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Packet p = new Packet(packets.size() + 1, a, body);
            if (p.limitPeople < 1 || p.limitPeople > p.totalFee || p.totalFee > 80000
                    || !LIMIT_TIMES.contains(p.limitTime) || !p.passwords.matches(PASSWORD)) {
                return StandInServer.reply(1, "红包信息有误");
            }
            Packet held = packet(p.passwords);
            if (held != null && !held.expired()) {
                return StandInServer.reply(206, "该口令已被使用，请换一个口令");
            }
            if (a.balance < p.totalFee) {
                return StandInServer.reply(205, "您的余额不足，请先充值");
            }
            a.balance -= p.totalFee;
            packets.add(p);
            boolean described = !p.description.isEmpty();
            Map<String, Object> r = StandInServer.reply(0, "发送成功");
            r.put("shareBG", server.url(described ? "/files/klhb_share_des.png" : "/files/klhb_share.png"));
            r.put("pointX", (BG_WIDTH - (described ? 440 : 240)) / 2);
            r.put("pointY", BG_HEIGHT / 2);
            return r;
        }
    }

    /** /hb/GetKLHB for this account (public: tests claim as other accounts too). */
    public Object grab(Account a, String passwords) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Packet p = packet(passwords);
            if (p == null) {
                return StandInServer.reply(201, "口令不存在");
            }
            Map<String, Object> r;
            int left = p.limitPeople - p.awards.size();
            if (p.expired()) {
                r = StandInServer.reply(204, "红包已过期");
            } else if (p.awards.stream().anyMatch(w -> w.accountID == a.id)) {
                return StandInServer.reply(203, "您已经领取过这个红包了");
            } else if (left == 0) {
                r = StandInServer.reply(202, "红包已经领取完毕");
            } else {
                int share = left == 1 ? p.remaining() : 1 + server.random.nextInt(p.remaining() - left + 1);
                a.balance += share;
                p.awards.add(new Award(a, share));
                r = StandInServer.reply(0, "领取成功");
                r.put("retNum", share);
            }
            r.put("retHB_ID", p.id);
            return r;
        }
    }

    private Object detail(long id) {
        synchronized (server) {
            if (id < 1 || id > packets.size()) {
                return StandInServer.reply(1, "红包不存在");
            }
            Packet p = packets.get((int) id - 1);
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("authorNick", p.author.nickname);
            r.put("authorIcon", p.author.headicon);
            r.put("authorIsVIP", p.author.isVIP);
            r.put("bannerURL", p.bannerURL);
            r.put("bannerLink", p.bannerLink);
            r.put("passWords", p.passwords);
            r.put("totalFee", p.totalFee);
            r.put("limitTime", p.limitTime);
            r.put("awardList", p.awards);
            return r;
        }
    }

    /** A red share background with a light box in the middle where the app puts the text. */
    private static byte[] background(int boxWidth, int boxHeight) {
        BufferedImage image = new BufferedImage(BG_WIDTH, BG_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xD9372B));
        g.fillRect(0, 0, BG_WIDTH, BG_HEIGHT);
        g.setColor(new Color(0xFFE9C0));
        g.fillRect((BG_WIDTH - boxWidth) / 2, BG_HEIGHT / 2, boxWidth, boxHeight);
        g.dispose();
        return StandInServer.png(image);
    }
}
