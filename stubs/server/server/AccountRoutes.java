package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the Belbenor shop server: the profile, help and feedback, messages, invite codes
 * and referrers, partner certification, commissions and withdrawals (AccountInformationApi's
 * profile, ProfileApi, CustomerServiceApi, NewsApi, CommissionApi, CertificationApi).
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/account/profile", req -> shop.userJson(req.user(), req.token()));
        r.post("/api/account/profile/edit", req -> {
            Shop.User u = req.user();
            String nickname = req.opt("nickname");
            String birthday = req.opt("birthday");
            JsonElement sex = req.body().get("sex");
            if (nickname.length() > 20) {
                throw ApiError.bad("昵称不能超过 20 个字");
            }
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now(Shop.ZONE))) {
                        throw ApiError.bad("生日不能晚于今天");
                    }
                } catch (DateTimeParseException e) {
                    throw ApiError.bad("生日格式错误");
                }
            }
            if (sex != null && !sex.isJsonNull() && (sex.getAsInt() < 0 || sex.getAsInt() > 2)) {
                throw ApiError.bad("性别格式错误");
            }
            if (!req.opt("avatar").isEmpty()) {
                u.avatar = req.opt("avatar");
            }
            if (!nickname.isEmpty()) {
                u.nickname = nickname;
            }
            if (!birthday.isEmpty()) {
                u.birthday = birthday;
            }
            if (!req.opt("real_name").isEmpty()) {
                u.realName = req.opt("real_name");
            }
            if (sex != null && !sex.isJsonNull()) {
                u.sex = sex.getAsInt();
            }
            return shop.userJson(u, req.token());
        });

        r.get("/api/setting/qa/list", req -> {
            List<JsonObject> faq = new ArrayList<>();
            for (JsonElement e : Json.array(shop.seed, "faq")) {
                faq.add(e.getAsJsonObject());
            }
            faq.sort(Comparator.comparingInt((JsonObject f) -> Json.integer(f, "sequence", 0)));
            List<Object> out = new ArrayList<>();
            for (JsonObject f : faq) {
                out.add(faqJson(shop, f));
            }
            return out;
        });
        r.get("/api/setting/qa/detail", req -> {
            int id = req.queryInt("id", -1);
            for (JsonElement e : Json.array(shop.seed, "faq")) {
                if (Json.integer(e.getAsJsonObject(), "id", 0) == id) {
                    return faqJson(shop, e.getAsJsonObject());
                }
            }
            throw ApiError.bad("问题不存在");
        });
        r.get("/api/setting/customer-services", req -> {
            JsonObject cs = Json.object(Json.object(shop.seed, "settings"), "customer_services");
            return Json.obj(
                    "id", Json.integer(cs, "id", 1),
                    "customer_services_contact", Json.str(cs, "contact"),
                    "customer_services_wechat_pic_path", shop.abs(Json.str(cs, "wechat_pic_path")),
                    "created_at", shop.startedAt,
                    "updated_at", shop.startedAt);
        });
        r.post("/api/setting/feedback/send", req -> {
            Shop.User u = req.user();
            String contact = req.need("contact");
            String content = req.need("content");
            if (content.length() > 500) {
                throw ApiError.bad("反馈内容不能超过 500 字");
            }
            shop.feedback.add(Json.obj("user_number", u.number, "contact", contact, "content", content, "created_at", Shop.now()));
            return null;
        });

        r.get("/api/message/unread-count-info", req -> {
            Shop.User u = req.user();
            int system = 0;
            for (JsonElement e : Json.array(shop.seed, "system_messages")) {
                if (!u.readSystemMessages.contains(Json.integer(e.getAsJsonObject(), "id", 0))) {
                    system++;
                }
            }
            int order = 0;
            for (Shop.OrderMessage m : u.orderMessages) {
                order += m.read ? 0 : 1;
            }
            return Json.obj("system_unread_count", system, "order_unread_count", order);
        });
        r.get("/api/message/system/list", req -> {
            Shop.User u = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Json.array(shop.seed, "system_messages")) {
                list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingLong((JsonObject m) -> Json.lng(m, "offset", 0)).reversed());
            List<Object> out = new ArrayList<>();
            for (JsonObject m : list) {
                out.add(systemMessageJson(shop, m));
            }
            JsonObject page = Json.page(req, out);
            for (JsonElement e : page.getAsJsonArray("content")) {
                u.readSystemMessages.add(Json.integer(e.getAsJsonObject(), "id", 0));
            }
            return page;
        });
        r.get("/api/message/system/detail", req -> {
            Shop.User u = req.user();
            int id = req.queryInt("id", -1);
            for (JsonElement e : Json.array(shop.seed, "system_messages")) {
                if (Json.integer(e.getAsJsonObject(), "id", 0) == id) {
                    u.readSystemMessages.add(id);
                    return systemMessageJson(shop, e.getAsJsonObject());
                }
            }
            throw ApiError.bad("消息不存在");
        });
        r.get("/api/message/order/list", req -> {
            Shop.User u = req.user();
            List<Shop.OrderMessage> list = new ArrayList<>(u.orderMessages);
            list.sort(Comparator.comparingLong((Shop.OrderMessage m) -> m.time).thenComparingInt(m -> m.id).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.OrderMessage m : list) {
                out.add(Json.obj("order_number", m.orderNumber, "title", m.title, "content", m.content,
                        "pic_path", shop.abs(m.pic), "created_at", m.time, "updated_at", m.time));
            }
            JsonObject page = Json.page(req, out);
            int shown = page.getAsJsonArray("content").size();
            int first = (Math.max(1, req.queryInt("page", 1)) - 1) * page.getAsJsonObject("pagination").get("size").getAsInt();
            for (int i = first; i < first + shown; i++) {
                list.get(i).read = true;
            }
            return page;
        });

        r.get("/api/commission/invite-code", req -> {
            Shop.User u = req.user();
            return shop.cooperationJson(u, u.inviteCode);
        });
        r.get("/api/commission/invite-code/valid", req -> shop.inviteCodeOwner(req.needQuery("code")) != null);
        r.post("/api/commission/create-partner-invite-code", req -> {
            Shop.User u = req.user();
            String code = req.need("partner_invite_code");
            if (!code.matches("^[A-Za-z0-9]{4,20}$")) {
                throw ApiError.bad("邀请码需为 4-20 位字母或数字");
            }
            if (shop.inviteCodeOwner(code) != null) {
                throw ApiError.bad("邀请码已存在");
            }
            Shop.PartnerCode pc = new Shop.PartnerCode();
            pc.code = code;
            pc.createdAt = Shop.now();
            u.partnerCodes.add(pc);
            return shop.cooperationJson(u, code);
        });
        r.get("/api/commission/partner-invite-codes", req -> {
            Shop.User u = req.user();
            String keyword = req.query("keyword");
            List<Object> out = new ArrayList<>();
            for (int i = u.partnerCodes.size() - 1; i >= 0; i--) {
                Shop.PartnerCode pc = u.partnerCodes.get(i);
                if (keyword == null || keyword.isEmpty() || pc.code.toLowerCase().contains(keyword.toLowerCase())) {
                    out.add(shop.cooperationJson(u, pc.code));
                }
            }
            return out;
        });
        r.get("/api/commission/recommender", req -> {
            Shop.User u = req.user();
            List<Object> recommenders = new ArrayList<>();
            if (u.recommender != null) {
                recommenders.add(shop.recommendUserJson(u.recommender, u));
            }
            return Json.obj("can_add_invite_code", u.recommender == null, "recommenders", recommenders);
        });
        r.post("/api/commission/add-recommender", req -> {
            Shop.User u = req.user();
            String code = req.need("invite_code");
            if (u.recommender != null) {
                throw ApiError.bad("已绑定推荐人，不能重复绑定");
            }
            Shop.User owner = shop.inviteCodeOwner(code);
            if (owner == null) {
                throw ApiError.bad("邀请码不存在");
            }
            if (owner == u) {
                throw ApiError.bad("不能绑定自己的邀请码");
            }
            for (Shop.User up = owner; up != null; up = up.recommender) {
                if (up == u) {
                    throw ApiError.bad("不能绑定自己邀请的用户");
                }
            }
            u.recommender = owner;
            return null;
        });
        r.get("/api/commission/info", req -> Json.obj("balance", shop.balance(req.user())));
        r.get("/api/commission/statistic", req -> {
            Shop.User u = req.user();
            BigDecimal commission = BigDecimal.ZERO;
            for (Shop.Commission c : u.commissions) {
                commission = commission.add(c.amount);
            }
            long monthStart = LocalDate.now(Shop.ZONE).withDayOfMonth(1).atStartOfDay(Shop.ZONE).toEpochSecond();
            BigDecimal all = BigDecimal.ZERO;
            BigDecimal month = BigDecimal.ZERO;
            for (Shop.User other : shop.users.values()) {
                if (other.recommender == u) {
                    all = all.add(shop.paidOrderTotal(other, 0));
                    month = month.add(shop.paidOrderTotal(other, monthStart));
                }
            }
            BigDecimal balance = shop.balance(u);
            BigDecimal pending = BigDecimal.ZERO;
            for (Shop.Withdrawal w : u.withdrawals) {
                if (w.status == 0) {
                    pending = pending.add(w.amount);
                }
            }
            return Json.obj(
                    "all_commission_amount", commission,
                    "all_order_amount", all,
                    "month_order_amount", month,
                    "user_valid_balance", balance.add(pending),
                    "user_valid_withdraw_balance", balance);
        });
        r.post("/api/commission/withdraw", req -> {
            Shop.User u = req.user();
            String account = req.need("account");
            String realName = req.need("account_realname");
            String method = req.need("method");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("withdraw_value"));
            } catch (NumberFormatException e) {
                throw ApiError.bad("提现金额格式错误");
            }
            if (u.certification == null || u.certification.status != Shop.CERT_APPROVED) {
                throw ApiError.bad("请先完成合伙人认证");
            }
            if (amount.signum() <= 0) {
                throw ApiError.bad("提现金额须大于 0");
            }
            if (amount.compareTo(shop.balance(u)) > 0) {
                throw ApiError.bad("提现金额不能超过可提现余额 " + Json.money(shop.balance(u)) + " 元");
            }
            Shop.Withdrawal w = new Shop.Withdrawal();
            w.id = shop.newId();
            w.amount = amount;
            w.status = 0;
            w.time = Shop.now();
            w.method = method;
            w.account = account;
            w.realName = realName;
            u.withdrawals.add(w);
            return null;
        });
        r.get("/api/commission/history/withdraw", req -> {
            Shop.User u = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (Shop.Withdrawal w : u.withdrawals) {
                list.add(Json.obj("type", "withdraw", "amount", w.amount, "status", w.status, "created_at", w.time));
            }
            for (Shop.Commission c : u.commissions) {
                list.add(Json.obj("type", "commission", "amount", c.amount, "status", 2, "created_at", c.time));
            }
            list.sort(Comparator.comparingLong((JsonObject o) -> Json.lng(o, "created_at", 0)).reversed());
            return Json.page(req, list);
        });
        r.get("/api/commission/recommended-user", req -> {
            Shop.User u = req.user();
            String type = req.needQuery("type");
            List<Object> out = new ArrayList<>();
            for (Shop.User other : shop.users.values()) {
                if (other.recommender == u && !other.writtenOff && type.equals(shop.roleOf(other))) {
                    out.add(shop.recommendUserJson(other, u));
                }
            }
            return Json.page(req, out);
        });

        r.get("/api/commission/certification/info", req -> {
            Shop.User u = req.user();
            return u.certification == null ? null : shop.certificationJson(u.certification);
        });
        r.post("/api/commission/certification/create", req -> {
            Shop.User u = req.user();
            if (u.certification != null) {
                throw ApiError.bad("已提交过认证资料，请修改认证资料");
            }
            Shop.Certification c = new Shop.Certification();
            c.id = shop.newId();
            c.createdAt = Shop.now();
            fillCertification(req, c);
            u.certification = c;
            return shop.certificationJson(c);
        });
        r.post("/api/commission/certification/update", req -> {
            Shop.User u = req.user();
            Shop.Certification c = u.certification;
            if (c == null || c.id != req.needInt("id")) {
                throw ApiError.bad("认证资料不存在");
            }
            if (c.status == Shop.CERT_REVIEWING) {
                throw ApiError.bad("认证资料审核中，暂不能修改");
            }
            fillCertification(req, c);
            return shop.certificationJson(c);
        });
    }

    private static JsonObject systemMessageJson(Shop shop, JsonObject m) {
        long at = shop.startedAt + Json.lng(m, "offset", 0);
        return Json.obj("id", Json.integer(m, "id", 0), "title", Json.str(m, "title"), "content", Json.str(m, "content"),
                "cover_pic_path", shop.abs(Json.str(m, "pic_path")), "created_at", at, "updated_at", at);
    }

    private static JsonObject faqJson(Shop shop, JsonObject f) {
        int id = Json.integer(f, "id", 0);
        return Json.obj("id", id, "question", Json.str(f, "question"), "url", shop.abs("/h5/faq/" + id));
    }

    /** Reads a CertificationParam; a new or changed certification waits for review (status 0). */
    private static void fillCertification(Req req, Shop.Certification c) {
        String type = req.need("type");
        String realName = req.need("realname");
        String documentType = req.need("document_type");
        String documentNumber = req.need("document_number").toUpperCase();
        String phone = req.need("phone");
        String front = req.need("document_apic_path");
        String back = req.need("document_bpic_path");
        if ("idcard".equals(documentType) && !OrderRoutes.idCardValid(documentNumber)) {
            throw ApiError.bad("身份证号码格式错误");
        }
        if (!phone.matches("^\\d{5,15}$")) {
            throw ApiError.bad("手机号格式错误");
        }
        c.fields = Json.obj(
                "type", type,
                "realname", realName,
                "document_type", documentType,
                "document_number", documentNumber,
                "phone", phone,
                "memo", req.opt("memo"),
                "document_apic_path", front,
                "document_bpic_path", back,
                "certification_pic_path", req.opt("certification_pic_path"));
        c.status = Shop.CERT_REVIEWING;
        c.updatedAt = Shop.now();
    }
}
