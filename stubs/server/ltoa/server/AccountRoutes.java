/*
 * Registers six account handlers in the server's shared route table, each a lambda taking the
 * query map and JSON body; four resolve the account through server.account and reply with code 1
 * when it is null. Handlers change account fields and the file store under the server's lock.
 * Uploads go into server.files under a name numbered from the store's size, and the sign-in code
 * is returned in the reply itself.
 */
package ltoa.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import ltoa.server.StandInServer.Account;

/** Accounts: SMS sign-in, balance, profile, uploads and messages. */
class AccountRoutes {
    private final StandInServer server;

    AccountRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/account/getpassword", (q, b) -> getPassword(q.get("MobileNumber")));
        server.routes.put("/account/getmybalance", (q, b) -> balance(server.account(q, b)));
        server.routes.put("/account/getmyaccountinfo", (q, b) -> accountInfo(server.account(q, b)));
        server.routes.put("/account/updateuserinfo", (q, b) -> updateUserInfo(server.account(q, b), b));
        server.routes.put("/account/uploadfile", (q, b) -> upload(b));
        server.routes.put("/account/getmymessage", (q, b) -> messages(server.account(q, b)));
        server.files.put("files/thumbnail.png", placeholderImage());
    }

    /** The thumbnail of a video: a plain grey picture. */
    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return StandInServer.png(image);
    }

    /** The SMS gateway's stand-in: a fresh code (no leading zero) for the phone's account. */
    private Object getPassword(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return StandInServer.reply(1, "请输入手机号码");
        }
        Account a = server.accountFor(mobile);
        synchronized (server) {
            a.captchaCode = 100000 + server.random.nextInt(900000);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accountID", a.id);
            data.put("captchaCode", a.captchaCode);
            Map<String, Object> r = StandInServer.reply(0, "验证码已发送");
            r.put("retData", data);
            return r;
        }
    }

    private Object balance(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        Map<String, Object> r = StandInServer.reply(0, "ok");
        r.put("Balance", a.balance);
        return r;
    }

    private Object accountInfo(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("nickname", a.nickname);
            r.put("headicon", a.headicon);
            r.put("balance", a.balance);
            r.put("bank", a.bank);
            r.put("mobile", a.mobile);
            r.put("IsVIP", a.isVIP);
            r.put("isShowGame", a.isShowGame);
            r.put("isSupportTX", a.isSupportTX);
            return r;
        }
    }

    private Object updateUserInfo(Account a, JsonObject body) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            a.nickname = text(body, "nickname");
            a.headicon = text(body, "headicon");
        }
        return StandInServer.reply(0, "修改成功");
    }

    /** Keeps the decoded bytes and answers a URL that serves them back, ending in "." + file_type. */
    private Object upload(JsonObject body) {
        String type = text(body, "file_type");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(text(body, "file_content"));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        if (data.length == 0 || type.isEmpty()) {
            return StandInServer.reply(1, "上传失败");
        }
        synchronized (server) {
            String name = "files/" + (server.files.size() + 1) + "." + type;
            server.files.put(name, data);
            Map<String, Object> r = StandInServer.reply(0, "上传成功");
            r.put("retURL", server.url("/" + name));
            r.put("retThumbnailURL", "mp4".equals(type) ? server.url("/files/thumbnail.png") : server.url("/" + name));
            return r;
        }
    }

    private Object messages(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("msgList", a.messages);
            return r;
        }
    }

    static String text(JsonObject body, String key) {
        return body != null && body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
