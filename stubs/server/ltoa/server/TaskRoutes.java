package ltoa.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/** Tasks: list, detail, create, join, show/hide works and special awards. */
class TaskRoutes {
    static final int PAGE_SIZE = 10;

    /** One published task; its reward pool (taskNum × baseAward) is taken from the author at once. */
    static class Task {
        long id;
        long authorId;
        String type;
        String content;
        int baseAward;
        int taskNum;
        int totalAward;
        final List<Entry> entries = new ArrayList<>();

        Entry entryOf(long userId) {
            for (Entry e : entries) {
                if (e.userId == userId) {
                    return e;
                }
            }
            return null;
        }

        boolean open() {
            return entries.size() < taskNum;
        }
    }

    /** A participant's work on a task. */
    static class Entry {
        long userId;
        String pURL;
        String faceUrl;
        int userAward;
        String isShow = "Y";
        String finishDate;
    }

    private final StandInServer server;
    /** Newest first. */
    final List<Task> tasks = new ArrayList<>();

    TaskRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/task/get_tasklist", (q, b) -> list(server.account(q, b), q));
        server.routes.put("/task/get_taskdetail", (q, b) -> detail(server.account(q, b), q));
        server.routes.put("/task/createrwhb", (q, b) -> create(server.account(q, b), b));
        server.routes.put("/task/dorwhb", (q, b) -> join(server.account(q, b), b));
        server.routes.put("/task/changeusertaskshowstatus", (q, b) -> changeShow(q));
        server.routes.put("/task/taskspecialaward", (q, b) -> award(server.account(q, b), b));
    }

    private Task task(String id) {
        for (Task t : tasks) {
            if (id != null && String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }

    private Object list(Account a, Map<String, String> q) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            List<Task> chosen = new ArrayList<>();
            for (Task t : tasks) {
                if (!"Y".equals(q.get("isForMe")) || t.authorId == a.id) {
                    chosen.add(t);
                }
            }
            int page = Math.max(1, Integer.parseInt(q.getOrDefault("currentPage", "1")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Task t : chosen.subList(Math.min(chosen.size(), (page - 1) * PAGE_SIZE), Math.min(chosen.size(), page * PAGE_SIZE))) {
                Account author = server.account(t.authorId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("taskID", t.id);
                row.put("tasktype", t.type);
                row.put("taskLabel", t.entryOf(a.id) != null ? "1" : "0");
                row.put("userIcon", author.headicon);
                row.put("userNick", author.nickname);
                row.put("taskTitle", t.content);
                row.put("userIsVIP", author.isVIP);
                row.put("joinNumber", t.entries.size());
                row.put("baseAward", t.baseAward);
                row.put("totalAward", t.totalAward);
                row.put("taskNumber", t.taskNum);
                row.put("taskStatus", t.open() ? "1" : "0");
                row.put("userID", t.authorId);
                rows.add(row);
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("currentPageNum", page);
            r.put("maxPage", Math.max(1, (chosen.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            r.put("taskList", rows);
            return r;
        }
    }

    /** Works the author hid are left out for everyone but the author. */
    private Object detail(Account a, Map<String, String> q) {
        synchronized (server) {
            Task t = task(q.get("taskID"));
            if (a == null || t == null) {
                return StandInServer.reply(1, "任务不存在");
            }
            Account author = server.account(t.authorId);
            List<Map<String, Object>> joined = new ArrayList<>();
            String banner = author.headicon;
            for (Entry e : t.entries) {
                if ("Y".equals(e.isShow) || a.id == t.authorId) {
                    Account user = server.account(e.userId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userIcon", user.headicon);
                    row.put("userNick", user.nickname);
                    row.put("userAward", e.userAward);
                    row.put("finishDate", e.finishDate);
                    row.put("PURL", e.pURL);
                    row.put("isShow", e.isShow);
                    row.put("userID", e.userId);
                    row.put("faceUrl", e.faceUrl);
                    joined.add(row);
                    banner = "Y".equals(e.isShow) ? e.faceUrl : banner;
                }
            }
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("taskTitle", t.content);
            r.put("authorNick", author.nickname);
            r.put("authorIcon", author.headicon);
            r.put("authorIsVIP", author.isVIP);
            r.put("authorID", t.authorId);
            r.put("taskType", t.type);
            r.put("baseAward", t.baseAward);
            r.put("totalAward", t.totalAward);
            r.put("taskNum", t.taskNum);
            r.put("joinNum", t.entries.size());
            r.put("taskStatus", t.open() ? 1 : 0);
            r.put("bannerURL", banner);
            r.put("gLevel", "");
            r.put("joinUserList", joined);
            return r;
        }
    }

    /** The reward pool taskNum × baseAward is debited at once; 405 when the balance is short. */
    private Object create(Account a, JsonObject b) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        int taskNum = b.get("taskNum").getAsInt();
        int baseAward = b.get("baseAward").getAsInt();
        String type = AccountRoutes.text(b, "taskType");
        if (taskNum < 5 || taskNum > 500) {
            return StandInServer.reply(1, "参与人数须在5到500之间");
        }
        if (!type.matches("0[123]") || baseAward < 0 || AccountRoutes.text(b, "taskContent").isEmpty()) {
            return StandInServer.reply(1, "任务信息不完整");
        }
        synchronized (server) {
            if (a.balance < taskNum * baseAward) {
                return StandInServer.reply(405, "账户余额不足");
            }
            a.balance -= taskNum * baseAward;
            Task t = new Task();
            t.id = tasks.size() + 1;
            t.authorId = a.id;
            t.type = type;
            t.content = AccountRoutes.text(b, "taskContent");
            t.baseAward = baseAward;
            t.taskNum = taskNum;
            t.totalAward = taskNum * baseAward;
            tasks.add(0, t);
            return StandInServer.reply(0, "发布成功");
        }
    }

    /** The participant gets baseAward out of the task's pool; the task closes at taskNum entries. */
    private Object join(Account a, JsonObject b) {
        synchronized (server) {
            Task t = task(AccountRoutes.text(b, "taskID"));
            if (a == null || t == null) {
                return StandInServer.reply(1, "任务不存在");
            }
            if (!t.open()) {
                return StandInServer.reply(1, "任务已结束");
            }
            if (t.authorId == a.id) {
                return StandInServer.reply(1, "不能参与自己发布的任务");
            }
            if (t.entryOf(a.id) != null) {
                return StandInServer.reply(1, "你已做过该任务");
            }
            if (AccountRoutes.text(b, "pURL").isEmpty()) {
                return StandInServer.reply(1, "请上传作品");
            }
            Entry e = new Entry();
            e.userId = a.id;
            e.pURL = AccountRoutes.text(b, "pURL");
            e.faceUrl = "01".equals(t.type) ? e.pURL : server.url("/files/thumbnail.png");
            e.userAward = t.baseAward;
            e.finishDate = StandInServer.now();
            t.entries.add(e);
            a.balance += t.baseAward;
            return StandInServer.reply(0, "任务完成，获得" + t.baseAward + "红包");
        }
    }

    /** accountID names the participant whose work is hidden or shown (the app sends no owner). */
    private Object changeShow(Map<String, String> q) {
        synchronized (server) {
            Task t = task(q.get("taskID"));
            Entry e = t == null || q.get("accountID") == null ? null : t.entryOf(Long.parseLong(q.get("accountID")));
            String isShow = q.get("isShow");
            if (e == null || !("Y".equals(isShow) || "N".equals(isShow))) {
                return StandInServer.reply(1, "作品不存在");
            }
            e.isShow = isShow;
            return StandInServer.reply(0, "Y".equals(isShow) ? "已显示" : "已隐藏");
        }
    }

    /** The author moves awardNum from their balance to a participant; 992 when it is short. */
    private Object award(Account giver, JsonObject b) {
        synchronized (server) {
            Task t = task(AccountRoutes.text(b, "taskID"));
            int n = b.get("awardNum").getAsInt();
            Entry e = t == null ? null : t.entryOf(b.get("awardReceiverID").getAsLong());
            if (giver == null || t == null) {
                return StandInServer.reply(1, "任务不存在");
            }
            if (t.authorId != giver.id) {
                return StandInServer.reply(1, "只有任务发布者可以打赏");
            }
            if (e == null || n <= 0) {
                return StandInServer.reply(1, "打赏对象或金额有误");
            }
            if (giver.balance < n) {
                return StandInServer.reply(992, "余额不足");
            }
            giver.balance -= n;
            server.account(e.userId).balance += n;
            e.userAward += n;
            t.totalAward += n;
            return StandInServer.reply(0, "打赏成功");
        }
    }
}
