/*
 * Registers the after-sale endpoints on a ShopServer.Routes, all working on one in-memory Shop.
 * Applying creates one Shop.AfterSale for each chosen order line and stores it both on the line
 * and in shop.afterSales under its number. Later calls look it up by that number and check that it
 * belongs to the requesting user. A refund-only request starts in admin handling and a
 * return-and-refund request starts in buyer handling. Return parcel details are accepted only
 * during admin handling, and a cancelled request lets the line be applied for again. Each change
 * is logged through operate into the after-sale's operates list.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the Belbenor shop server: after-sale requests (refund, or return and refund),
 * the return parcel and cancellation (AfterSaleApi, AfterSaleOrderApi's after-sale calls).
 */
final class AfterSaleRoutes {
    private static final int REFUND = 1;
    private static final int REFUND_RETURN = 2;

    private AfterSaleRoutes() {
    }

    static void register(ShopServer.Routes r, Shop shop) {
        r.get("/api/after-sale/reason/list", req -> Json.array(shop.seed, "reasons"));
        r.get("/api/after-sale/express/company/list", req -> Json.array(shop.seed, "logistics_companies"));

        r.post("/api/after-sale/apply", req -> {
            Shop.User u = req.user();
            JsonObject b = req.body();
            Shop.Order o = shop.order(u, req.need("order_number"));
            JsonObject sku = Json.object(b, "sku");
            // without a product the request is for the whole order (the order's own refund button)
            List<Shop.OrderLine> lines = new ArrayList<>();
            if (sku == null) {
                lines.addAll(o.lines);
            } else if (sku.has("sku_duplicate_id") && !sku.get("sku_duplicate_id").isJsonNull()) {
                for (Shop.OrderLine l : o.lines) {
                    if (l.id == sku.get("sku_duplicate_id").getAsInt()) {
                        lines.add(l);
                    }
                }
            } else {
                throw ApiError.bad("请选择售后商品");
            }
            if (lines.isEmpty()) {
                throw ApiError.bad("订单中没有该商品");
            }
            for (Shop.OrderLine line : lines) {
                if (line.afterSale != null && line.afterSale.status != Shop.AFTER_SALE_CANCEL) {
                    throw ApiError.bad("该商品已申请售后");
                }
            }
            boolean full = b.has("type");
            int type = full ? Json.integer(b, "type", 0) : (o.status == Shop.ORDER_WAIT_SHIPMENTS ? REFUND : REFUND_RETURN);
            if (type != REFUND && type != REFUND_RETURN) {
                throw ApiError.bad("请选择售后类型");
            }
            long now = Shop.now();
            boolean open = o.status == Shop.ORDER_WAIT_SHIPMENTS || o.status == Shop.ORDER_SHIPPED
                    || o.status == Shop.ORDER_COMPLETE && now <= shop.afterSaleCloseTime(o);
            if (!open) {
                throw ApiError.bad("该订单当前不可申请售后");
            }
            if (type == REFUND_RETURN && o.status == Shop.ORDER_WAIT_SHIPMENTS) {
                throw ApiError.bad("订单尚未发货，请申请仅退款");
            }
            int reason = 0;
            String desc = "";
            List<String> pics = new ArrayList<>();
            if (full) {
                reason = Json.integer(b, "reason", -1);
                if (shop.reasonText(reason).isEmpty()) {
                    throw ApiError.bad("请选择售后原因");
                }
                desc = req.opt("reason_desc");
                for (JsonElement e : Json.array(b, "pic_paths")) {
                    pics.add(e.getAsString());
                }
                if (pics.size() > 6) {
                    throw ApiError.bad("最多上传 6 张图片");
                }
            }
            for (Shop.OrderLine line : lines) {
                Shop.AfterSale a = new Shop.AfterSale();
                a.id = shop.newId();
                a.number = "AS" + o.number.substring(1) + a.id;
                a.order = o;
                a.line = line;
                a.type = type;
                a.reason = reason;
                a.reasonDesc = desc;
                a.pics.addAll(pics);
                a.refundFee = line.price.multiply(BigDecimal.valueOf(line.count));
                a.status = type == REFUND_RETURN ? Shop.AFTER_SALE_BUYER_HANDLING : Shop.AFTER_SALE_ADMIN_HANDLING;
                a.createdAt = now;
                a.updatedAt = now;
                operate(shop, a, "提交售后申请", (type == REFUND ? "仅退款" : "退货退款") + "，退款金额 " + Json.money(a.refundFee) + " 元", now);
                line.afterSale = a;
                shop.afterSales.put(a.number, a);
            }
            return shop.orderJson(o);
        });
        r.get("/api/after-sale/", req -> shop.afterSaleJson(afterSale(shop, req.user(), req.query("after_sale_order_number"))));
        r.post("/api/after-sale/cancel", req -> {
            Shop.AfterSale a = afterSale(shop, req.user(), req.need("number"));
            if (a.status != Shop.AFTER_SALE_BUYER_HANDLING && a.status != Shop.AFTER_SALE_ADMIN_HANDLING) {
                throw ApiError.bad("该售后单当前不可取消");
            }
            long now = Shop.now();
            a.status = Shop.AFTER_SALE_CANCEL;
            a.updatedAt = now;
            operate(shop, a, "买家取消售后", "售后申请已取消", now);
            return null;
        });
        r.post("/api/after-sale/edit/express/number", req -> {
            Shop.AfterSale a = afterSale(shop, req.user(), req.need("number"));
            String companyId = req.need("express_company_id");
            String companyName = req.need("express_company_name");
            String number = req.need("express_number");
            // the buyer sends the goods back once the shop has approved the return (the app offers it then)
            if (a.type != REFUND_RETURN || a.status != Shop.AFTER_SALE_ADMIN_HANDLING || !a.expressNumber.isEmpty()) {
                throw ApiError.bad("该售后单当前不需要填写退货物流");
            }
            boolean known = false;
            for (JsonElement e : Json.array(shop.seed, "logistics_companies")) {
                known |= companyId.equals(Json.str(e.getAsJsonObject(), "company_id"));
            }
            if (!known) {
                throw ApiError.bad("物流公司不存在");
            }
            long now = Shop.now();
            a.expressCompanyId = companyId;
            a.expressCompanyName = companyName;
            a.expressNumber = number;
            a.expressAt = now;
            a.updatedAt = now;
            operate(shop, a, "买家已寄回商品", companyName + " " + number, now);
            return null;
        });
        r.getPrefix("/api/after-sale/express/info/", req -> {
            String number = req.path.substring("/api/after-sale/express/info/".length());
            Shop.AfterSale a = afterSale(shop, req.user(), number);
            if (a.expressNumber.isEmpty()) {
                throw ApiError.bad("尚未填写退货物流单号");
            }
            List<Object> messages = new ArrayList<>();
            messages.add(Json.obj("message", "买家已寄出，" + a.expressCompanyName + " " + a.expressNumber,
                    "created_at", a.expressAt, "updated_at", a.expressAt));
            List<String> pics = new ArrayList<>();
            pics.add(shop.abs(shop.picOf(a.line.sku.product)));
            return Json.obj(
                    "express_company_id", a.expressCompanyId,
                    "express_company_name", a.expressCompanyName,
                    "express_number", a.expressNumber,
                    "outer_number", a.number,
                    "status", a.status,
                    "messages", messages,
                    "sku_pic_path", pics,
                    "total_product_count", a.line.count,
                    "total_product_weight", Json.dec(a.line.sku.weight).multiply(BigDecimal.valueOf(a.line.count * 1000)).intValue());
        });
        r.get("/api/after-sale/list", req -> {
            Shop.User u = req.user();
            List<Shop.Order> withAfterSale = new ArrayList<>();
            for (Shop.Order o : shop.orders.values()) {
                if (o.user != u || o.status == Shop.ORDER_DELETED) {
                    continue;
                }
                for (Shop.OrderLine l : o.lines) {
                    if (l.afterSale != null && !withAfterSale.contains(o)) {
                        withAfterSale.add(o);
                    }
                }
            }
            withAfterSale.sort(Comparator.comparingLong(AfterSaleRoutes::latestAfterSale).reversed());
            List<Object> out = new ArrayList<>();
            for (Shop.Order o : withAfterSale) {
                JsonObject j = shop.orderJson(o);
                List<Object> lines = new ArrayList<>();
                for (Shop.OrderLine l : o.lines) {
                    if (l.afterSale != null) {
                        lines.add(shop.orderLineJson(o, l));
                    }
                }
                j.add("skus", Json.arr(lines));
                j.add("sku", Json.el(lines.get(0)));
                out.add(j);
            }
            return Json.page(req, out);
        });
    }

    private static long latestAfterSale(Shop.Order o) {
        long t = 0;
        for (Shop.OrderLine l : o.lines) {
            if (l.afterSale != null) {
                t = Math.max(t, l.afterSale.createdAt);
            }
        }
        return t;
    }

    private static Shop.AfterSale afterSale(Shop shop, Shop.User u, String number) {
        Shop.AfterSale a = number == null ? null : shop.afterSales.get(number);
        if (a == null || a.order.user != u) {
            throw ApiError.bad("售后单不存在");
        }
        return a;
    }

    static void operate(Shop shop, Shop.AfterSale a, String title, String content, long at) {
        Shop.Operate op = new Shop.Operate();
        op.id = shop.newId();
        op.title = title;
        op.content = content;
        op.time = at;
        a.operates.add(op);
    }
}
