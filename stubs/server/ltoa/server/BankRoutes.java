package ltoa.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ltoa.server.StandInServer.Account;

/**
 * Bank and wallet: bank info, transfers, recharge and withdraw. The bank pays a daily rate per
 * 10 000 红包 (rates of the last 7 days, oldest first); /Bank/Settle stands in for the server's
 * nightly interest run (called by tests only): it credits bank × today's rate / 10000.
 */
class BankRoutes {
    private final StandInServer server;
    private final List<Integer> rates = new ArrayList<>();
    /** Per account: {interest of the last run, interest in total}. */
    private final Map<Long, int[]> awards = new HashMap<>();
    private final Set<String> rechargeFlows = new HashSet<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();

    BankRoutes(StandInServer server) {
        this.server = server;
        for (int i = 0; i < 7; i++) {
            rates.add(1 + server.random.nextInt(3));
        }
        server.routes.put("/bank/getbankinfo", (q, b) -> bankInfo(server.account(q, b)));
        server.routes.put("/bank/settle", (q, b) -> settle(server.account(q, b)));
        server.routes.put("/bank/money2bank", (q, b) -> toBank(server.account(q, b), amount(q.get("tMoney"))));
        server.routes.put("/bank/bank2money", (q, b) -> toWallet(server.account(q, b), amount(q.get("tMoney"))));
        server.routes.put("/account/dorecharge", (q, b) -> recharge(server.account(q, b), b));
        server.routes.put("/account/take_cash", (q, b) -> takeCash(server.account(q, b), b));
    }

    private static int amount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int[] awards(Account a) {
        return awards.computeIfAbsent(a.id, id -> new int[2]);
    }

    private Object bankInfo(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            Map<String, Object> r = StandInServer.reply(0, "ok");
            r.put("totalFunds", a.bank);
            r.put("rateWan", rates.get(rates.size() - 1));
            r.put("totalAward", awards(a)[1]);
            r.put("lastAward", awards(a)[0]);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < rates.size(); i++) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("rate", rates.get(i));
                day.put("days", rates.size() - 1 - i);
                list.add(day);
            }
            r.put("rateList", list);
            return r;
        }
    }

    private Object settle(Account a) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            int interest = a.bank * rates.get(rates.size() - 1) / 10000;
            a.bank += interest;
            awards(a)[0] = interest;
            awards(a)[1] += interest;
            return StandInServer.reply(0, "ok");
        }
    }

    private Object toBank(Account a, int money) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            if (money < 10) {
                return StandInServer.reply(2, "最低转入金额为10红包");
            }
            if (money > a.balance) {
                return StandInServer.reply(3, "账户余额不足");
            }
            a.balance -= money;
            a.bank += money;
            return StandInServer.reply(0, "转入成功");
        }
    }

    private Object toWallet(Account a, int money) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        synchronized (server) {
            if (money <= 0) {
                return StandInServer.reply(2, "转出金额有误");
            }
            if (money > a.bank) {
                return StandInServer.reply(3, "红包银行金额不足");
            }
            a.bank -= money;
            a.balance += money;
            return StandInServer.reply(0, "转出成功");
        }
    }

    /** Credits fMoney once per flowID (the payment's order number). */
    private Object recharge(Account a, JsonObject body) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        int money = amount(AccountRoutes.text(body, "fMoney"));
        String flow = AccountRoutes.text(body, "flowID");
        synchronized (server) {
            if (money <= 0 || flow.isEmpty()) {
                return StandInServer.reply(2, "充值金额有误");
            }
            if (!rechargeFlows.add(flow)) {
                return StandInServer.reply(3, "该订单已充值");
            }
            a.balance += money;
            return StandInServer.reply(0, "充值成功");
        }
    }

    private Object takeCash(Account a, JsonObject body) {
        if (a == null) {
            return StandInServer.reply(1, "账户不存在");
        }
        int money = amount(AccountRoutes.text(body, "fmoney"));
        synchronized (server) {
            if (!"Y".equals(a.isSupportTX)) {
                return StandInServer.reply(2, "暂不支持提现");
            }
            if (AccountRoutes.text(body, "alipay").isEmpty() || AccountRoutes.text(body, "truename").isEmpty()) {
                return StandInServer.reply(3, "请填写支付宝账号和真实姓名");
            }
            if (money <= 0 || money > a.balance) {
                return StandInServer.reply(4, "余额不足");
            }
            a.balance -= money;
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("accountID", a.id);
            request.put("alipay", AccountRoutes.text(body, "alipay"));
            request.put("truename", AccountRoutes.text(body, "truename"));
            request.put("fmoney", money);
            request.put("time", StandInServer.now());
            withdrawals.add(request);
            return StandInServer.reply(0, "提现申请已提交");
        }
    }
}
