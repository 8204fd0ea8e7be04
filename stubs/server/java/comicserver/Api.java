/* Part of the stand-in for the comic app's backend (see ComicServer): its state and its API endpoints. */
package comicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The replacement backend's state and its endpoints (network.md §5). One call at a time: ComicServer
 * synchronizes on this object. Every reply is computed from the state below, seeded from data.json.
 */
class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static class User {
        long id;
        String mobile, pass, name, sign = "", thumb, qq, wx, fast, refresh, cancelReason;
        int sex, score, vipLevel = 1, autoBuy, signDays, unlocks;
        long vipUntil, signDay = -9, unlockDay;
        boolean gone, gift;
        final Set<String> follows = new LinkedHashSet<>(), bought = new HashSet<>(), read = new HashSet<>();
        final Map<String, int[]> tasks = new HashMap<>(); // task_id -> {done count, claimed, day}
    }

    static class Comment {
        String id, comicId, chapterId, content;
        User from;
        long time;
        final Set<User> likes = new HashSet<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        String id, content;
        Comment comment;
        User from, to;
        long time;
    }

    /** A system message (to == null, for everyone) or an interaction message for one user. */
    static class Msg {
        String id, title, content, fromContent, toName = "";
        List<String> highlights = new ArrayList<>();
        User to, from;
        int type;
        long time;
        final Set<User> readBy = new HashSet<>();
    }

    static class Order {
        String id, comicId;
        User user;
        JsonObject item;
        int payType;
        boolean paid;
    }

    final JsonObject data, config;
    final Map<String, JsonObject> comics = new LinkedHashMap<>(), chapters = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Object[]> access = new HashMap<>(), refresh = new HashMap<>(); // token -> {user, expiry}
    final Map<String, String> sms = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String> feedback = new ArrayList<>();
    final Map<String, byte[]> oss = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long dayShift; // test clock: days added to the date (not to token lifetimes)
    int seq = 1000;

    // the request being served
    Map<String, String> f;
    String base, token;

    Api(JsonObject data) {
        this.data = data;
        config = data.getAsJsonObject("config");
        for (JsonElement e : data.getAsJsonArray("comics")) {
            JsonObject c = e.getAsJsonObject();
            comics.put(str(c, "id"), c);
            for (JsonElement ch : c.getAsJsonArray("chapters")) {
                ch.getAsJsonObject().addProperty("comic", str(c, "id"));
                chapters.put(str(ch.getAsJsonObject(), "id"), ch.getAsJsonObject());
            }
        }
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Msg m = new Msg();
            m.id = next();
            m.title = str(o, "title");
            m.content = str(o, "content");
            for (JsonElement h : o.getAsJsonArray("highlights")) m.highlights.add(h.getAsString());
            m.time = now() - messages.size() * DAY;
            messages.add(m);
        }
    }

    Object call(String path) {
        switch (path) {
            // sign-in and session
            case "login": {
                User u = find(x -> need("mobile").equals(x.mobile));
                if (u == null || u.pass == null || !u.pass.equals(hash(need("password")))) throw fail("手机号或密码错误");
                return session(u);
            }
            case "login_sms": {
                String m = need("mobile");
                checkCode(m, need("verify"));
                User u = find(x -> m.equals(x.mobile));
                if (u == null) (u = newUser()).mobile = m;
                return session(u);
            }
            case "login_fast": {
                String t = need("token");
                User u = find(x -> t.equals(x.fast));
                if (u == null) (u = newUser()).fast = t;
                return session(u);
            }
            case "login_sso": {
                String wx = f.get("weixin_id"), qq = f.get("qq_id");
                if (wx == null && qq == null) throw fail("缺少参数 weixin_id/qq_id");
                User u = find(x -> wx != null ? wx.equals(x.wx) : qq.equals(x.qq));
                if (u == null) {
                    u = newUser();
                    u.wx = wx;
                    u.qq = qq;
                }
                return session(u);
            }
            case "sms_code": {
                String m = need("mobile"), code = String.format("%06d", random.nextInt(1_000_000));
                sms.put(m, code);
                System.out.println("[comicserver] SMS code for " + m + " (type " + f.get("type") + "): " + code);
                return null;
            }
            case "forget_password": {
                String m = need("mobile");
                User u = find(x -> m.equals(x.mobile));
                if (u == null) throw fail("该手机号未注册");
                checkCode(m, need("verify"));
                u.pass = hash(need("password"));
                return null;
            }
            case "refresh_token": {
                Object[] s = refresh.get(need("token"));
                if (s == null || (long) s[1] < System.currentTimeMillis() || ((User) s[0]).gone) throw new Fail(402, "登录已失效,请重新登录", null);
                return newAccess((User) s[0]);
            }
            // account
            case "my/ref_user":
                return info(user());
            case "my/safe": {
                User u = user();
                return obj("isPwd", u.pass != null ? 1 : 0, "bindMobile", u.mobile != null ? 1 : 0, "bindQQ", u.qq != null ? 1 : 0,
                        "bindWechat", u.wx != null ? 1 : 0, "mobile", u.mobile != null ? u.mobile : "");
            }
            case "my/edit_info": {
                User u = user();
                if (f.get("nickname") != null) u.name = f.get("nickname");
                if (f.get("sign") != null) u.sign = f.get("sign");
                u.sex = num("sex", u.sex);
                progress(u, "profile");
                return null;
            }
            case "my/upload_headpic": {
                User u = user();
                String url = need("url");
                if (!url.startsWith("http")) {
                    String key = oss.keySet().stream().filter(k -> k.endsWith("/" + url)).findFirst().orElseThrow(() -> fail("头像尚未上传"));
                    u.thumb = base + "oss/" + key;
                } else {
                    u.thumb = url;
                }
                return null;
            }
            case "my/edit_password": {
                User u = user();
                if (u.mobile == null) throw fail("请先绑定手机号");
                checkCode(u.mobile, need("verify"));
                u.pass = hash(need("password"));
                return null;
            }
            case "my/set_password": {
                User u = user();
                if (u.pass != null) throw fail("已设置过密码");
                u.pass = hash(need("password"));
                return null;
            }
            case "my/unbind": {
                User u = user();
                String type = need("type");
                if (u.mobile == null && (type.equals("qq") ? u.wx == null : type.equals("wechat") && u.qq == null)) throw fail("这是唯一的登录方式，请先绑定手机号");
                if (type.equals("qq")) u.qq = null;
                else if (type.equals("wechat")) u.wx = null;
                else throw fail("未知的绑定类型");
                return null;
            }
            case "my/bind_third_login": {
                User u = user();
                String wx = f.get("weixin_id"), qq = f.get("qq_id");
                if (wx == null && qq == null) throw fail("缺少参数 weixin_id/qq_id");
                if (find(x -> x != u && (wx != null && wx.equals(x.wx) || qq != null && qq.equals(x.qq))) != null) throw fail("该账号已绑定其他用户");
                if (wx != null) u.wx = wx;
                if (qq != null) u.qq = qq;
                progress(u, "bind");
                return null;
            }
            case "my/replay_mobile": {
                User u = user();
                String m = need("mobile");
                if (find(x -> x != u && m.equals(x.mobile)) != null) throw fail("该手机号已绑定其他账号");
                checkCode(m, need("verify"));
                u.mobile = m;
                if (f.get("password") != null) u.pass = hash(f.get("password"));
                progress(u, "bind");
                return null;
            }
            case "my/logout": {
                User u = user();
                if (f.get("reason") != null) {
                    u.gone = true;
                    u.cancelReason = f.get("reason");
                }
                refresh.remove(u.refresh);
                access.remove(token);
                return null;
            }
            case "my/info": {
                User u = user();
                return obj("messageCount", unread(u, true) + unread(u, false));
            }
            case "my/auto_buy":
                user().autoBuy = num("auto_buy", 0);
                return null;
            case "my/feedback":
                feedback.add(need("content") + " | " + f.get("contact"));
                return null;
            // home and discovery
            case "home/banner": {
                int channel = num("channel", 1);
                return list("banners").filter(b -> num(b, "channel") == channel)
                        .map(b -> banner(comic(str(b, "bookId")), str(b, "title"), str(b, "desc"), str(b, "image"), 0)).collect(Collectors.toList());
            }
            case "home/recommend": {
                int channel = num("channel", 1);
                User u = optUser(true);
                return list("recommend").filter(r -> num(r, "channel") == channel)
                        .map(r -> obj("id", str(r, "id"), "title", str(r, "title"), "styleType", num(r, "styleType"),
                                "list", books(r).map(c -> comicOut(c, u)).collect(Collectors.toList()))).collect(Collectors.toList());
            }
            case "home/recommend_more": {
                JsonObject r = list("recommend").filter(x -> str(x, "id").equals(need("id"))).findFirst().orElseThrow(() -> fail("没有这个推荐位"));
                return slice(books(r).map(c -> banner(c, str(c, "title"), str(c, "describe"), str(c, "cover"), 0)).collect(Collectors.toList()));
            }
            case "comic/categories":
                return data.get("categories");
            case "comic/filter": {
                int category = num("category_id", 0), price = num("price", 0), status = num("status", 0);
                Comparator<JsonObject> order = num("sort", 2) == 1 ? Comparator.comparingInt(c -> -num(c, "heat"))
                        : Comparator.comparing((JsonObject c) -> str(c, "updated")).reversed();
                return page(comics.values().stream().filter(c -> (category == 0 || num(c, "category") == category)
                        && (price == 0 || (price == 2) == (num(c, "free") == 0))
                        && (status == 0 || (status == 1) == (num(c, "isEnd") == 1))).sorted(order));
            }
            case "comic/free":
                return page(comics.values().stream().filter(c -> num(c, "free") == 0));
            case "comic/search": {
                String k = need("keyword");
                return page(comics.values().stream().filter(c -> str(c, "title").contains(k) || str(c, "author").contains(k)));
            }
            case "comic/hot": {
                List<JsonObject> hot = byHeat().collect(Collectors.toList());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : hot) out.add(banner(c, str(c, "title"), str(c, "describe"), str(c, "cover"), out.size()));
                return out;
            }
            case "comic/guess": {
                User u = optUser(true);
                return byHeat().filter(c -> u == null || !u.follows.contains(str(c, "id"))).limit(6).map(c -> comicOut(c, u)).collect(Collectors.toList());
            }
            case "comic/info": {
                JsonObject c = comic(need("comic_id"));
                c.addProperty("heat", num(c, "heat") + 1);
                return comicOut(c, optUser(true));
            }
            case "comic/follow":
                user().follows.add(str(comic(need("comic_id")), "id"));
                return "收藏成功";
            case "comic/unfollow":
                user().follows.remove(need("comic_id"));
                return "已取消收藏";
            case "comic/follow_list": {
                User u = user();
                List<String> ids = new ArrayList<>(u.follows);
                java.util.Collections.reverse(ids);
                return page(ids.stream().map(comics::get));
            }
            case "comic/unfollow_batch":
                user().follows.removeAll(List.of(need("ids").split(",")));
                return null;
            // chapters
            case "comic/chapters": {
                JsonObject c = comic(need("comic_id"));
                User u = optUser(true);
                JsonArray out = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("chapters")) {
                    JsonObject ch = e.getAsJsonObject();
                    String id = str(ch, "id");
                    out.add(obj("chapter_id", id, "work_id", str(c, "id"), "title", str(ch, "title"), "thumb", img(str(c, "cover")),
                            "price", num(ch, "price"), "status", num(ch, "price") > 0 ? 1 : 0,
                            "is_buy", u != null && u.bought.contains(id) ? 1 : 0, "is_read", u != null && u.read.contains(id) ? 1 : 0));
                }
                return encode(out);
            }
            case "comic/chapter": {
                JsonObject ch = chapter();
                String id = str(ch, "id");
                User u = optUser(true);
                boolean open = num(ch, "price") == 0 || u != null && (isVip(u) || u.bought.contains(id));
                JsonObject pages = data.getAsJsonObject("pages");
                List<JsonObject> content = new ArrayList<>();
                for (int i = 0; i < (open ? num(pages, "count") : 1); i++) {
                    content.add(obj("url", img("page" + (i % 3 + 1)), "width", num(pages, "width"), "height", num(pages, "height"), "type", 0));
                }
                String details = encode(obj("chapter_id", id, "title", str(ch, "title"), "content", content));
                if (!open) throw new Fail(301, "本话需要解锁", details);
                if (u != null) u.read.add(id);
                return details;
            }
            case "comic/buy": {
                User u = user();
                JsonObject ch = chapter();
                String id = str(ch, "id");
                int price = num(ch, "price");
                if (price == 0 || u.bought.contains(id)) return null;
                if (u.score < price) throw fail("金币不足");
                u.score -= price;
                u.bought.add(id);
                return null;
            }
            case "comic/ad_unlock": {
                User u = user();
                JsonObject ch = chapter();
                int left = unlocksLeft(u);
                if (left <= 0) throw new Fail(400, "今日看视频解锁次数已用完", 0);
                u.unlocks++;
                u.bought.add(str(ch, "id"));
                return left;
            }
            case "comic/unlock_times":
                return unlocksLeft(user());
            // comments
            case "comment/list": {
                String comicId = str(comic(need("comic_id")), "id");
                User u = optUser(true);
                Comparator<Comment> order = num("type", 1) == 1 ? Comparator.comparingLong(c -> -c.time)
                        : Comparator.comparingInt((Comment c) -> -c.likes.size()).thenComparingLong(c -> -c.time);
                return slice(comments.stream().filter(c -> c.comicId.equals(comicId)).sorted(order)
                        .map(c -> obj("comment", commentOut(c, u), "replies", c.replies.stream().limit(2).map(this::replyOut).collect(Collectors.toList())))
                        .collect(Collectors.toList()));
            }
            case "comment/add": {
                User u = user();
                Comment c = new Comment();
                c.id = next();
                c.comicId = str(comic(need("comic_id")), "id");
                c.chapterId = f.get("chapter_id");
                c.content = need("content");
                c.from = u;
                c.time = now();
                comments.add(c);
                return commentOut(c, u);
            }
            case "comment/like": {
                User u = user();
                Comment c = comment();
                String like = f.get("like");
                boolean on = like == null ? !c.likes.contains(u) : like.equals("true") || like.equals("1");
                if (on && c.likes.add(u) && c.from != u) interact(c.from, u, 2, c.content, "赞了你的评论", "");
                if (!on) c.likes.remove(u);
                return obj("isLike", on ? 1 : 0, "likeCount", c.likes.size());
            }
            case "comment/detail": {
                Comment c = comment();
                User u = optUser(true);
                JsonObject book = comicOut(comic(c.comicId), u);
                book.add("isLike", book.get("isFollow"));
                return obj("comment", commentOut(c, u), "book", book);
            }
            case "comment/replies": {
                Comment c = comment();
                int limit = num("limit", 20), page = num("page", 1);
                String rid = f.get("reply_id");
                for (int i = 0; rid != null && i < c.replies.size(); i++) {
                    if (c.replies.get(i).id.equals(rid)) page = i / limit + 1;
                }
                int from = Math.min((page - 1) * limit, c.replies.size());
                return obj("list", c.replies.subList(from, Math.min(from + limit, c.replies.size())).stream().map(this::replyOut).collect(Collectors.toList()),
                        "page", page);
            }
            case "comment/reply": {
                User u = user();
                Comment c = comment();
                String rid = f.get("reply_id"), uid = f.get("to_uid");
                Reply target = rid == null ? null : c.replies.stream().filter(x -> x.id.equals(rid)).findFirst().orElseThrow(() -> fail("回复不存在"));
                Reply r = new Reply();
                r.id = next();
                r.comment = c;
                r.from = u;
                r.to = uid != null && !uid.isEmpty() ? find(x -> String.valueOf(x.id).equals(uid)) : target != null ? target.from : null;
                r.content = need("content");
                r.time = now();
                c.replies.add(r);
                User notify = r.to != null ? r.to : c.from;
                if (notify != u) interact(notify, u, r.to != null ? 5 : 4, target != null ? target.content : c.content, r.content, r.to != null ? r.to.name : "");
                return replyOut(r);
            }
            // messages
            case "message/system_list":
            case "message/interact_list": {
                User u = user();
                boolean system = path.equals("message/system_list");
                return obj("list", slice(messages.stream().filter(m -> system ? m.to == null : m.to == u).sorted(Comparator.comparingLong(m -> -m.time))
                        .map(m -> msgOut(m, u)).collect(Collectors.toList())), "unread", unread(u, system));
            }
            case "message/clear": {
                User u = user();
                String id = f.get("messageId");
                for (Msg m : messages) if ((m.to == null || m.to == u) && (id == null || id.equals(m.id))) m.readBy.add(u);
                return null;
            }
            // welfare
            case "task/list": {
                User u = optUser(true);
                return obj("normal", tasks(u, "normal"), "novice", tasks(u, "novice"));
            }
            case "task/finish": {
                User u = user();
                JsonObject t = task(need("task_id"));
                int[] s = state(u, t);
                if (t.has("hidden")) {
                    // a hidden task has no progress: finishing it is the claim, once
                    if (s[1] == 1) throw fail("奖励已领取");
                    s[0] = num(t, "max_num");
                    s[1] = 1;
                    u.score += num(t, "gold");
                    return obj("taskId", str(t, "task_id"));
                }
                if (s[0] >= num(t, "max_num")) throw fail("任务已完成");
                s[0]++;
                return obj("taskId", str(t, "task_id"));
            }
            case "task/reward": {
                User u = user();
                JsonObject t = task(need("task_id"));
                int[] s = state(u, t);
                if (s[1] == 1) throw fail("奖励已领取");
                if (s[0] < num(t, "max_num") && !t.has("hidden")) throw fail("任务尚未完成");
                s[1] = 1;
                int gold = num(t, "gold") * ("1".equals(f.get("double")) ? 2 : 1);
                u.score += gold;
                return gold;
            }
            case "sign/info":
                return signInfo(user());
            case "sign/sign": {
                User u = user();
                long today = today();
                if (u.signDay == today) throw fail("今天已经签到过了");
                u.signDays = u.signDay == today - 1 ? u.signDays + 1 : 1;
                u.signDay = today;
                u.score += ladder(u.signDays - 1) * ("1".equals(f.get("double")) ? 2 : 1);
                return signInfo(u);
            }
            case "welfare/video/list":
                return encode(slice(list(data.getAsJsonArray("videos"), JsonElement.class).map(v -> base + v.getAsString()).collect(Collectors.toList())));
            case "gift/shortcut": {
                User u = user();
                if (num("action", 0) == 1 && !u.gift) {
                    u.gift = true;
                    u.score += data.get("shortcutGift").getAsInt();
                }
                return obj("tips", u.gift ? 1 : 0);
            }
            // config and ads
            case "about/config_v3": {
                JsonObject c = config.deepCopy();
                User u = optUser(false);
                if (u != null && orders.values().stream().anyMatch(o -> o.paid && o.user == u && num(o.item, "type") == 3)) c.addProperty("weekVip", false);
                return c;
            }
            case "ad/list": {
                String position = need("position");
                return list("ads").filter(a -> str(a, "position").equals(position))
                        .map(a -> obj("icon", img(str(a, "icon")), "title", str(a, "title"), "link", base + str(a, "link"))).collect(Collectors.toList());
            }
            // wallet, VIP and orders
            case "pay/list": {
                int type = num("type", 1);
                User u = optUser(true);
                return list("pay").filter(p -> num(p, "type") == type).map(p -> {
                    JsonObject o = p.deepCopy();
                    o.addProperty("is_first", p.has("firstBonus") && (u == null || !paidBefore(u, str(p, "id"))) ? 1 : 0);
                    return o;
                }).collect(Collectors.toList());
            }
            case "order/desk":
                return GSON.toJson(data.get("desk"));
            case "pay/getOrder": {
                Order o = order(num("type", 6));
                return obj("payUrl", base + "pay/mock?order=" + o.id, "referer", "");
            }
            case "order/pay": {
                Order o = order(num("pay_type", 2));
                return GSON.toJson(obj("orderId", o.id, "subject", str(o.item, "title"), "amount", str(o.item, "price"), "payType", o.payType));
            }
            default:
                throw new Fail(404, "no such endpoint: " + path, null);
        }
    }

    // ---- sessions and users

    User newUser() {
        User u = new User();
        u.id = 10001 + users.size();
        u.name = "漫友" + u.id;
        users.add(u);
        return u;
    }

    User find(Predicate<User> p) {
        return users.stream().filter(x -> !x.gone && p.test(x)).findFirst().orElse(null);
    }

    /** The caller; 401 for an expired access token, 402 for an unknown or revoked one, 400 without one. */
    User user() {
        User u = optUser(true);
        if (u == null) throw fail("请先登录");
        return u;
    }

    User optUser(boolean strict) {
        if (token == null || token.isEmpty()) return null;
        Object[] s = access.get(token);
        if (s == null || ((User) s[0]).gone) {
            if (strict) throw new Fail(402, "登录已失效,请重新登录", null);
            return null;
        }
        if ((long) s[1] < System.currentTimeMillis()) {
            if (strict) throw new Fail(401, "登录已过期", null);
            return null;
        }
        return (User) s[0];
    }

    Object session(User u) {
        u.refresh = randomToken();
        refresh.put(u.refresh, new Object[]{u, System.currentTimeMillis() + 30 * DAY});
        token = newAccess(u);
        return info(u);
    }

    String newAccess(User u) {
        String t = randomToken();
        access.put(t, new Object[]{u, System.currentTimeMillis() + 2 * HOUR});
        return t;
    }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    JsonObject info(User u) {
        return obj("id", String.valueOf(u.id), "access_token", token, "refresh_token", u.refresh, "username", u.name,
                "idnumber", String.valueOf(u.id), "thumb", thumb(u), "sign", u.sign, "sex", u.sex, "score", u.score, "isvip", vip(u),
                "vipetime", u.vipUntil == 0 ? "" : LocalDate.ofInstant(Instant.ofEpochMilli(u.vipUntil), ZoneId.systemDefault()).toString(),
                "auto_buy", u.autoBuy, "todaySign", u.signDay == today() ? 1 : 0, "isNewUser", state(u, task("22"))[1] == 0 ? 1 : 0);
    }

    /** 1 = never VIP, the bought level while it lasts, 9 = expired. */
    int vip(User u) {
        return u.vipUntil == 0 ? 1 : u.vipUntil > now() ? u.vipLevel : 9;
    }

    boolean isVip(User u) {
        return vip(u) != 1 && vip(u) != 9;
    }

    String thumb(User u) {
        return u.thumb != null ? u.thumb : img("avatar");
    }

    void checkCode(String mobile, String code) {
        if (!code.equals(sms.get(mobile))) throw fail("验证码错误");
        sms.remove(mobile);
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("comic:" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- comics, comments, messages

    JsonObject comic(String id) {
        JsonObject c = comics.get(id);
        if (c == null) throw fail("漫画不存在");
        return c;
    }

    JsonObject chapter() {
        JsonObject ch = chapters.get(need("chapter_id"));
        if (ch == null) throw fail("章节不存在");
        return ch;
    }

    Comment comment() {
        String id = need("comment_id");
        return comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> fail("评论不存在"));
    }

    Stream<JsonObject> byHeat() {
        return comics.values().stream().sorted(Comparator.comparingInt(c -> -num(c, "heat")));
    }

    Stream<JsonObject> books(JsonObject section) {
        return list(section.getAsJsonArray("books"), JsonElement.class).map(b -> comic(b.getAsString()));
    }

    String category(JsonObject c) {
        return list("categories").filter(x -> num(x, "id") == num(c, "category")).map(x -> str(x, "name")).findFirst().orElse("");
    }

    JsonObject comicOut(JsonObject c, User u) {
        String id = str(c, "id");
        return obj("id", id, "title", str(c, "title"), "author", str(c, "author"), "describe", str(c, "describe"), "categories", List.of(category(c)),
                "vThumb", img(str(c, "cover")), "hThumb", img(str(c, "wide")), "heat", num(c, "heat"), "isEnd", num(c, "isEnd"),
                "isNew", num(c, "isNew"), "free", num(c, "free"), "isFollow", u != null && u.follows.contains(id) ? 1 : 0);
    }

    JsonObject banner(JsonObject c, String title, String desc, String image, int position) {
        return obj("bookId", str(c, "id"), "title", title, "desc", desc, "thumb", img(image), "categories", List.of(category(c)),
                "is_new", num(c, "isNew"), "position", position);
    }

    JsonObject commentOut(Comment c, User u) {
        return obj("id", c.id, "uid", String.valueOf(c.from.id), "nickname", c.from.name, "avatar", thumb(c.from), "level", vip(c.from),
                "content", c.content, "time", c.time, "comic_id", c.comicId, "chapter_id", c.chapterId,
                "isLike", c.likes.contains(u) ? 1 : 0, "likeCount", c.likes.size(), "count", c.replies.size());
    }

    JsonObject replyOut(Reply r) {
        return obj("id", r.id, "commentId", r.comment.id, "content", r.content, "fromId", String.valueOf(r.from.id), "fromName", r.from.name,
                "fromAvatar", thumb(r.from), "toId", r.to != null ? String.valueOf(r.to.id) : "", "toName", r.to != null ? r.to.name : "",
                "time", r.time, "level", vip(r.from));
    }

    /** type 2 = a like on the comment, 4 = a reply to it, 5 = a reply to a reply. */
    void interact(User to, User from, int type, String content, String fromContent, String toName) {
        Msg m = new Msg();
        m.id = next();
        m.to = to;
        m.from = from;
        m.type = type;
        m.content = content;
        m.fromContent = fromContent;
        m.toName = toName;
        m.time = now();
        messages.add(m);
    }

    JsonObject msgOut(Msg m, User u) {
        if (m.to == null) {
            return obj("id", m.id, "title", m.title, "content", m.content, "highlights", m.highlights, "icon", img("logo"), "avatar", img("logo"),
                    "time", m.time, "isRead", m.readBy.contains(u) ? 1 : 0);
        }
        return obj("id", m.id, "type", m.type, "content", m.content, "fromContent", m.fromContent, "fromName", m.from.name,
                "fromAvatar", thumb(m.from), "toName", m.toName, "level", vip(m.from), "time", m.time, "isRead", m.readBy.contains(u) ? 1 : 0);
    }

    int unread(User u, boolean system) {
        return (int) messages.stream().filter(m -> (system ? m.to == null : m.to == u) && !m.readBy.contains(u)).count();
    }

    // ---- coins, tasks, sign-in, orders

    int unlocksLeft(User u) {
        if (u.unlockDay != today()) {
            u.unlockDay = today();
            u.unlocks = 0;
        }
        return data.get("adUnlocksPerDay").getAsInt() - u.unlocks;
    }

    JsonObject task(String id) {
        return Stream.concat(list(data.getAsJsonObject("tasks").getAsJsonArray("normal"), JsonObject.class),
                list(data.getAsJsonObject("tasks").getAsJsonArray("novice"), JsonObject.class))
                .filter(t -> str(t, "task_id").equals(id)).findFirst().orElseThrow(() -> fail("任务不存在"));
    }

    /** {times done, reward claimed, day}; daily tasks start over each day. */
    int[] state(User u, JsonObject t) {
        int[] s = u.tasks.get(str(t, "task_id"));
        if (s == null || t.has("daily") && s[2] != today()) u.tasks.put(str(t, "task_id"), s = new int[]{0, 0, (int) today()});
        return s;
    }

    void progress(User u, String event) {
        for (String group : new String[]{"normal", "novice"}) {
            list(data.getAsJsonObject("tasks").getAsJsonArray(group), JsonObject.class).filter(t -> event.equals(str(t, "on"))).forEach(t -> {
                int[] s = state(u, t);
                if (s[0] < num(t, "max_num")) s[0]++;
            });
        }
    }

    List<JsonObject> tasks(User u, String group) {
        return list(data.getAsJsonObject("tasks").getAsJsonArray(group), JsonObject.class).filter(t -> !t.has("hidden")).map(t -> {
            int[] s = u != null ? state(u, t) : new int[3];
            int max = num(t, "max_num"), status = s[1] == 1 ? 2 : s[0] >= max ? 1 : 0;
            return obj("task_id", str(t, "task_id"), "title", str(t, "title"), "desc", str(t, "desc"), "highlight", num(t, "gold") + "金币",
                    "icon", img("logo"), "gold", String.valueOf(num(t, "gold")), "complete_num", s[0], "max_num", max, "complete_status", status,
                    "msg", status == 0 ? "去完成" : status == 1 ? "领取" : "已完成");
        }).collect(Collectors.toList());
    }

    int ladder(int day) {
        JsonArray l = data.getAsJsonArray("sign");
        return l.get(Math.max(0, Math.min(day, l.size() - 1))).getAsInt();
    }

    JsonObject signInfo(User u) {
        long today = today();
        boolean signed = u.signDay == today;
        int days = u.signDay >= today - 1 ? u.signDays : 0;
        return obj("days", days, "todaySign", signed ? 1 : 0, "score_list", data.get("sign"),
                "currentScore", ladder(signed ? days - 1 : days), "nextScore", ladder(signed ? days : days + 1));
    }

    boolean paidBefore(User u, String itemId) {
        return orders.values().stream().anyMatch(o -> o.paid && o.user == u && str(o.item, "id").equals(itemId));
    }

    Order order(int payType) {
        User u = user();
        String id = need("id");
        JsonObject item = list("pay").filter(p -> str(p, "id").equals(id)).findFirst().orElseThrow(() -> fail("商品不存在"));
        if (num(item, "type") == 3 && orders.values().stream().anyMatch(o -> o.paid && o.user == u && num(o.item, "type") == 3)) throw fail("特惠仅限购买一次");
        Order o = new Order();
        o.id = "O" + next();
        o.user = u;
        o.item = item;
        o.payType = payType;
        o.comicId = f.get("comic_id");
        orders.put(o.id, o);
        return o;
    }

    /** Completes a payment: coins for a coin item (plus the first-purchase bonus), VIP days otherwise. */
    void pay(Order o) {
        User u = o.user;
        if (num(o.item, "type") == 1) {
            u.score += num(o.item, "coins") + (paidBefore(u, str(o.item, "id")) ? 0 : num(o.item, "firstBonus"));
            progress(u, "recharge");
        } else {
            u.vipUntil = Math.max(u.vipUntil, now()) + num(o.item, "days") * DAY;
            u.vipLevel = num(o.item, "level");
        }
        o.paid = true;
    }

    // ---- small helpers

    long now() {
        return System.currentTimeMillis() + dayShift * DAY;
    }

    long today() {
        return LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toEpochDay();
    }

    String next() {
        return String.valueOf(++seq);
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    String need(String key) {
        String v = f.get(key);
        if (v == null || v.isEmpty()) throw fail("缺少参数 " + key);
        return v;
    }

    int num(String key, int def) {
        try {
            return Integer.parseInt(f.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    <T> List<T> slice(List<T> all) {
        int limit = Math.max(1, num("limit", 20)), from = Math.min(Math.max(0, num("page", 1) - 1) * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    JsonObject page(Stream<JsonObject> comics) {
        User u = optUser(true);
        List<JsonObject> all = comics.map(c -> comicOut(c, u)).collect(Collectors.toList());
        return obj("list", slice(all), "page", num("page", 1), "total", all.size());
    }

    Stream<JsonObject> list(String key) {
        return list(data.getAsJsonArray(key), JsonObject.class);
    }

    static <T> Stream<T> list(JsonArray a, Class<T> type) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l.stream().map(type::cast);
    }

    static Fail fail(String msg) {
        return new Fail(400, msg, null);
    }

    static String encode(Object json) {
        String text = json instanceof String ? (String) json : GSON.toJson(json);
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? 0 : e.getAsInt();
    }
}
