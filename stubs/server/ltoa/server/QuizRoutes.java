package ltoa.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/**
 * Stands in for the backend's home tab and quizzes (part of {@link StandInServer}): main frame,
 * sign-in, quiz detail, bets and history. Quizzes are open
 * (Status 1), closed awaiting the answer (2) or settled (3); closing and settling happen only on the
 * server ({@link #close}, {@link #settle}). A bet takes its stake from the wallet, and every option's
 * rate is its share of all stakes on the quiz. Settling pays each winning bet its share of the whole
 * pool, in proportion to its stake.
 */
public class QuizRoutes {
    private static final Map<StandInServer, QuizRoutes> BY_SERVER = new IdentityHashMap<>();
    private static final String LETTERS = "ABCD";

    static class Bet {
        final long account;
        final String option;
        final int stake;
        final String time = StandInServer.now();

        Bet(long account, String option, int stake) {
            this.account = account;
            this.option = option;
            this.stake = stake;
        }
    }

    static class Quiz {
        final int id;
        final String title;
        final String expDate;
        final String[] options;
        int status = 1;
        String answer;
        final List<Bet> bets = new ArrayList<>();

        Quiz(int id, String title, String expDate, String[] options) {
            this.id = id;
            this.title = title;
            this.expDate = expDate;
            this.options = options;
        }
    }

    /** Days signed in a row and the last day signed, per account. */
    static class Signs {
        int days;
        LocalDate last;
    }

    private final StandInServer server;
    private final Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
    private final Map<Long, Signs> signs = new HashMap<>();

    QuizRoutes(StandInServer server) {
        this.server = server;
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, this);
        }
        server.routes.put("/home/getmainfrm", (q, b) -> mainFrame(server.account(q, b)));
        server.routes.put("/sign/getsignin", (q, b) -> signIn(server.account(q, b)));
        server.routes.put("/hbguess/get_questiondetail", (q, b) -> detail(number(q.get("QID")), server.account(q, b)));
        server.routes.put("/hbguess/dobet", (q, b) -> doBet(b));
        server.routes.put("/hbguess/get_questionhistorylist", (q, b) -> history(q.get("HisType"), server.account(q, b)));
        server.files.put("files/quiz/banner1.png", image(new Color(0xD9372B)));
        server.files.put("files/quiz/banner2.png", image(new Color(0xF3A961)));
        server.files.put("files/quiz/news.html", "<html><body>人人红包</body></html>".getBytes(StandardCharsets.UTF_8));
        for (int i = 1; i <= 4; i++) {
            server.files.put("files/quiz/" + i + ".png", image(Color.getHSBColor(i / 5f, 0.5f, 0.9f)));
        }
        Account lily = player("10000000001", "Lily", "Y");
        Account tom = player("10000000002", "Tom", "N");
        int open = add("世界杯决赛谁会赢？", "2026-12-31 20:00截止", "德国", "巴西", "平局");
        bet(lily.id, open, "A", 100);
        bet(tom.id, open, "B", 50);
        int closed = add("明天会下雨吗？", "已截止", "会", "不会");
        bet(lily.id, closed, "A", 60);
        bet(tom.id, closed, "B", 40);
        close(closed);
        int settled = add("本周红包王是谁？", "已揭晓", "Lily", "Tom", "Ann", "Bob");
        bet(lily.id, settled, "A", 30);
        bet(tom.id, settled, "C", 70);
        settle(settled, "A");
    }

    /** The quiz routes of a running server, for tests that close or settle quizzes. */
    public static QuizRoutes of(StandInServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    private Account player(String mobile, String nickname, String vip) {
        Account a = server.accountFor(mobile);
        synchronized (server) {
            a.nickname = nickname;
            a.isVIP = vip;
        }
        return a;
    }

    private static byte[] image(Color color) {
        BufferedImage image = new BufferedImage(75, 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 75, 70);
        g.dispose();
        return StandInServer.png(image);
    }

    /** Adds an open quiz with two to four options (A-D in this order) and returns its id. */
    public int add(String title, String expDate, String... options) {
        if (options.length < 2 || options.length > 4) {
            throw new IllegalArgumentException("a quiz has 2 to 4 options");
        }
        synchronized (server) {
            Quiz quiz = new Quiz(quizzes.size() + 1, title, expDate, options);
            quizzes.put(quiz.id, quiz);
            return quiz.id;
        }
    }

    /** Closes an open quiz: no more bets, the answer is awaited. */
    public void close(int id) {
        synchronized (server) {
            Quiz quiz = quizzes.get(id);
            if (quiz.status == 1) {
                quiz.status = 2;
            }
        }
    }

    /** Settles a quiz with its answer and pays the winning bets their share of the pool. */
    public void settle(int id, String answer) {
        synchronized (server) {
            Quiz quiz = quizzes.get(id);
            if (quiz.status == 3) {
                return;
            }
            quiz.status = 3;
            quiz.answer = answer;
            for (Bet bet : quiz.bets) {
                Account a = server.account(bet.account);
                if (bet.option.equals(answer) && a != null) {
                    a.balance += payout(quiz, bet);
                }
            }
        }
    }

    /** A winning bet's share of the whole pool: stake × pool / stakes on the answer. */
    private static int payout(Quiz quiz, Bet bet) {
        return (int) ((long) bet.stake * stakes(quiz, null, null) / stakes(quiz, quiz.answer, null));
    }

    /** The stakes on a quiz, on one option (or all when null), by one account (or all when null). */
    private static int stakes(Quiz quiz, String option, Long account) {
        int sum = 0;
        for (Bet bet : quiz.bets) {
            if ((option == null || bet.option.equals(option)) && (account == null || bet.account == account)) {
                sum += bet.stake;
            }
        }
        return sum;
    }

    /** Places a bet by the rules of DoBet and answers as it does. */
    public Map<String, Object> bet(long accountId, int quizId, String option, int stake) {
        synchronized (server) {
            Account a = server.account(accountId);
            Quiz quiz = quizzes.get(quizId);
            if (a == null) {
                return StandInServer.reply(1, "账户不存在");
            }
            if (quiz == null) {
                return StandInServer.reply(2, "竞猜不存在");
            }
            if (quiz.status != 1) {
                return StandInServer.reply(3, "竞猜已截止");
            }
            int index = option == null || option.length() != 1 ? -1 : LETTERS.indexOf(option);
            if (index < 0 || index >= quiz.options.length) {
                return StandInServer.reply(4, "请选择竞猜选项");
            }
            if (stake < 10) {
                return StandInServer.reply(5, "最少投10红包");
            }
            if (stake > a.balance) {
                return StandInServer.reply(6, "余额不足");
            }
            a.balance -= stake;
            quiz.bets.add(new Bet(a.id, option, stake));
            return StandInServer.reply(0, "投注成功");
        }
    }

    private Object doBet(JsonObject body) {
        return bet(number(AccountRoutes.text(body, "accountID")), (int) number(AccountRoutes.text(body, "QID")),
                AccountRoutes.text(body, "Option"), (int) number(AccountRoutes.text(body, "Award")));
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A quiz as the app reads it; Option_Des tells this account's stake on the option. */
    private Map<String, Object> item(Quiz quiz, Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Q_ID", quiz.id);
        m.put("Title", quiz.title);
        m.put("ExpDate", quiz.expDate);
        m.put("BG_URL", server.url("/files/quiz/" + ((quiz.id - 1) % 4 + 1) + ".png"));
        m.put("Status", quiz.status);
        List<Map<String, Object>> options = new ArrayList<>();
        int total = stakes(quiz, null, null);
        for (int i = 0; i < quiz.options.length; i++) {
            String letter = LETTERS.substring(i, i + 1);
            int mine = a == null ? 0 : stakes(quiz, letter, a.id);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("Option_Code", letter);
            o.put("Option_Title", quiz.options[i]);
            o.put("Option_Des", mine > 0 ? "我投:" + mine : "");
            o.put("Option_Rate", total == 0 ? "0%" : Math.round(100.0 * stakes(quiz, letter, null) / total) + "%");
            options.add(o);
        }
        m.put("optionList", options);
        return m;
    }

    private static int fee(int day) {
        return Math.min(5 + 5 * day, 30);
    }

    /** The sign panel: sign_status 0 when signed today; the streak ends today or yesterday. */
    private Map<String, Object> signInfo(Account a) {
        Signs s = a == null ? null : signs.get(a.id);
        LocalDate today = LocalDate.now();
        boolean signedToday = s != null && today.equals(s.last);
        int days = s != null && (signedToday || today.minusDays(1).equals(s.last)) ? s.days : 0;
        int yesterday = signedToday ? days - 1 : days;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign_status", signedToday ? 0 : 1);
        m.put("sign_days", days);
        m.put("sign_fee_yesterday", yesterday > 0 ? fee(yesterday) : 0);
        m.put("sign_fee_today", fee(yesterday + 1));
        m.put("sign_fee_tomorrow", fee(yesterday + 2));
        return m;
    }

    private Object mainFrame(Account a) {
        synchronized (server) {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> banners = new ArrayList<>();
            banners.add(banner(server.url("/files/quiz/banner1.png"), "go_detail('guess','1')"));
            banners.add(banner(server.url("/files/quiz/banner2.png"), server.url("/files/quiz/news.html")));
            data.put("bannerList", banners);
            List<Map<String, Object>> news = new ArrayList<>();
            news.add(news("竞猜上线，投红包赢红包", server.url("/files/quiz/news.html")));
            news.add(news("每天签到领红包", server.url("/files/quiz/news.html?sign")));
            data.put("newsList", news);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Quiz quiz : quizzes.values()) {
                questions.add(item(quiz, a));
            }
            data.put("questionList", questions);
            data.put("signbuttonInfo", signInfo(a));
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("isShowGame", a == null ? "Y" : a.isShowGame);
            r.put("retData", data);
            return r;
        }
    }

    private static Map<String, Object> banner(String url, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("banner_url", url);
        m.put("banner_link", link);
        return m;
    }

    private static Map<String, Object> news(String title, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newsTitle", title);
        m.put("newsLink", link);
        return m;
    }

    /** The first sign-in of a day extends the streak and credits that day's fee; a second answers "error". */
    private Object signIn(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Map<String, Object> info = signInfo(a);
            Map<String, Object> data = new LinkedHashMap<>();
            if ((int) info.get("sign_status") == 0) {
                data.put("msg", "error");
            } else {
                Signs s = signs.computeIfAbsent(a.id, id -> new Signs());
                s.days = (int) info.get("sign_days") + 1;
                s.last = LocalDate.now();
                a.balance += fee(s.days);
                data.put("msg", "ok");
                data.put("fee", fee(s.days));
                data.put("count", s.days);
                data.put("nextfee", fee(s.days + 1));
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("retData", data);
            return r;
        }
    }

    private Object detail(long id, Account a) {
        synchronized (server) {
            Quiz quiz = quizzes.get((int) id);
            if (quiz == null) {
                return StandInServer.reply(2, "竞猜不存在");
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("Item", item(quiz, a));
            int mine = a == null ? 0 : stakes(quiz, null, a.id);
            r.put("UserTotalBetNum", mine);
            List<Map<String, Object>> users = new ArrayList<>();
            for (int i = quiz.bets.size() - 1; i >= 0; i--) {
                Bet bet = quiz.bets.get(i);
                Account bettor = server.account(bet.account);
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("userNick", bettor.nickname.isEmpty() ? bettor.mobile : bettor.nickname);
                u.put("userIcon", bettor.headicon);
                u.put("userIsVIP", bettor.isVIP);
                u.put("userOption", bet.option);
                u.put("userAward", bet.stake);
                u.put("CreateTime", bet.time);
                users.add(u);
            }
            r.put("userList", users);
            if (quiz.status == 3 && mine > 0) {
                Map<String, Object> result = new LinkedHashMap<>();
                int won = 0;
                for (Bet bet : quiz.bets) {
                    if (bet.account == a.id && bet.option.equals(quiz.answer)) {
                        won += payout(quiz, bet);
                    }
                }
                result.put("Betresult", won > 0 ? 1 : 0);
                result.put("Award", won > 0 ? won : mine);
                r.put("betResult", result);
            }
            return r;
        }
    }

    /** "01": quizzes under way (2) or awaiting their answer (0); "02": settled, won (1) or lost (-1). */
    private Object history(String type, Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Quiz quiz : quizzes.values()) {
                if (stakes(quiz, null, a.id) == 0 || "01".equals(type) == (quiz.status == 3)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Q_ID", quiz.id);
                m.put("Title", quiz.title);
                m.put("BG_URL", server.url("/files/quiz/" + ((quiz.id - 1) % 4 + 1) + ".png"));
                m.put("Status", quiz.status == 1 ? 2 : quiz.status == 2 ? 0 : stakes(quiz, quiz.answer, a.id) > 0 ? 1 : -1);
                items.add(m);
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("Item", items);
            return r;
        }
    }
}
