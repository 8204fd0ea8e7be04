package app.network.api;

import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import u1d16.u186d.u1730;
import u1d16.u186d.u1a35_2;
import u1d16.u186d.u1e12_2;
import u1b9a.u168a.u1b9a_2;

/**
 * Every method that sends arguments also carries u1a35_2; getSafe and getRefUser take none and go
 * without it. Keep that pairing when adding a method with arguments.
 */
public interface UserApi {
    /**
     * The u1e12_2 strings, not the Java parameter names, name each value. Throughout this
     * interface phone is declared as "mobile" and code as "verify".
     */
    @u1730("login")
    @u1a35_2
    u1b9a_2<Bean<UserInfo>> login(@u1e12_2("mobile") String phone, @u1e12_2("password") String password);

    @u1730("login_fast")
    @u1a35_2
    u1b9a_2<Bean<UserInfo>> loginFast(@u1e12_2("token") String token);

    @u1730("login_sso")
    @u1a35_2
    u1b9a_2<Bean<UserInfo>> loginSso(@u1e12_2("weixin_id") String weixinId, @u1e12_2("qq_id") String qqId);

    @u1730("login_sms")
    @u1a35_2
    u1b9a_2<Bean<UserInfo>> loginSms(@u1e12_2("mobile") String phone, @u1e12_2("verify") String code);

    /**
     * type is an int here but a String in unbind; the two share a name and nothing else.
     */
    @u1730("sms_code")
    @u1a35_2
    u1b9a_2<Bean> sendSmsCode(@u1e12_2("mobile") String phone, @u1e12_2("type") int type);

    @u1730("forget_password")
    @u1a35_2
    u1b9a_2<Bean> forgetPassword(@u1e12_2("mobile") String phone, @u1e12_2("password") String password,
                                 @u1e12_2("verify") String code);

    @u1730("my/logout")
    @u1a35_2
    u1b9a_2<Bean> logout(@u1e12_2("reason") String cause);

    /**
     * Unlike most calls here, the result carries a String payload rather than a bare Bean.
     */
    @u1730("refresh_token")
    @u1a35_2
    u1b9a_2<Bean<String>> refreshToken(@u1e12_2("token") String token);

    @u1730("my/safe")
    u1b9a_2<Bean<SafeInfo>> getSafe();

    @u1730("my/edit_info")
    @u1a35_2
    u1b9a_2<Bean> editInfo(@u1e12_2("nickname") String nickname, @u1e12_2("sex") int sex,
                           @u1e12_2("sign") String sign);

    @u1730("my/ref_user")
    u1b9a_2<Bean<UserInfo>> getRefUser();

    @u1730("my/edit_password")
    @u1a35_2
    u1b9a_2<Bean> editPassword(@u1e12_2("password") String password, @u1e12_2("verify") String code);

    @u1730("my/set_password")
    @u1a35_2
    u1b9a_2<Bean> setPassword(@u1e12_2("password") String password);

    @u1730("my/unbind")
    @u1a35_2
    u1b9a_2<Bean> unbind(@u1e12_2("type") String type);

    @u1730("my/bind_third_login")
    @u1a35_2
    u1b9a_2<Bean> bindThirdLogin(@u1e12_2("weixin_id") String weixinId, @u1e12_2("qq_id") String qqId);

    @u1730("my/replay_mobile")
    @u1a35_2
    u1b9a_2<Bean> replayMobile(@u1e12_2("mobile") String phone, @u1e12_2("password") String password,
                               @u1e12_2("verify") String code);

    @u1730("my/upload_headpic")
    @u1a35_2
    u1b9a_2<Bean> uploadHeadPic(@u1e12_2("url") String url);
}
