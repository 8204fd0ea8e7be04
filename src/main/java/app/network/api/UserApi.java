/*
 * Declares Retrofit POST endpoints for account work: several login routes, SMS codes, password and
 * phone changes, profile edits, third-party binding, logout, token refresh and comment replies.
 * Each returns an RxJava Observable of a Bean, and calls that declare a raw Bean give callers no
 * typed payload.
 */
package app.network.api;

import com.zendavik.comic.mvvm.model.bean.SafeInfo;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import io.reactivex.Observable;

/**
 * Every method that sends arguments also carries FormUrlEncoded; getSafe and getRefUser take none and go
 * without it. Keep that pairing when adding a method with arguments.
 */
public interface UserApi {
    /**
     * The Field strings, not the Java parameter names, name each value. Throughout this
     * interface phone is declared as "mobile" and code as "verify".
     */
    @POST("login")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> login(@Field("mobile") String phone, @Field("password") String password);

    /**
     * loginFast sends only a token and, like login, yields a Bean<UserInfo>.
     */
    @POST("login_fast")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginFast(@Field("token") String token);

    /**
     * loginSso and bindThirdLogin both send weixin_id and qq_id, so a caller must always pass both
     * arguments.
     */
    @POST("login_sso")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    @POST("login_sms")
    @FormUrlEncoded
    Observable<Bean<UserInfo>> loginSms(@Field("mobile") String phone, @Field("verify") String code);

    /**
     * type is sent as an int here, while unbind sends its type as a String.
     */
    @POST("sms_code")
    @FormUrlEncoded
    Observable<Bean> sendSmsCode(@Field("mobile") String phone, @Field("type") int type);

    @POST("forget_password")
    @FormUrlEncoded
    Observable<Bean> forgetPassword(@Field("mobile") String phone, @Field("password") String password,
                                 @Field("verify") String code);

    @POST("my/logout")
    @FormUrlEncoded
    Observable<Bean> logout(@Field("reason") String cause);

    /**
     * refreshToken returns a Bean<String>, not the UserInfo that the login calls return.
     */
    @POST("refresh_token")
    @FormUrlEncoded
    Observable<Bean<String>> refreshToken(@Field("token") String token);

    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafe();

    /**
     * sex goes as an int, while nickname and sign go as strings, all in one request.
     */
    @POST("my/edit_info")
    @FormUrlEncoded
    Observable<Bean> editInfo(@Field("nickname") String nickname, @Field("sex") int sex,
                           @Field("sign") String sign);

    @POST("my/ref_user")
    Observable<Bean<UserInfo>> getRefUser();

    /**
     * editPassword sends a verify code with the password, and setPassword sends only the password.
     */
    @POST("my/edit_password")
    @FormUrlEncoded
    Observable<Bean> editPassword(@Field("password") String password, @Field("verify") String code);

    @POST("my/set_password")
    @FormUrlEncoded
    Observable<Bean> setPassword(@Field("password") String password);

    @POST("my/unbind")
    @FormUrlEncoded
    Observable<Bean> unbind(@Field("type") String type);

    @POST("my/bind_third_login")
    @FormUrlEncoded
    Observable<Bean> bindThirdLogin(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    /**
     * replayMobile sends the same three fields as forgetPassword, but to a my/ path.
     */
    @POST("my/replay_mobile")
    @FormUrlEncoded
    Observable<Bean> replayMobile(@Field("mobile") String phone, @Field("password") String password,
                               @Field("verify") String code);

    @POST("my/upload_headpic")
    @FormUrlEncoded
    Observable<Bean> uploadHeadPic(@Field("url") String url);

    /**
     * Although this method lives under the comment/ path, it is declared here, and its raw Bean
     * leaves the replies untyped.
     */
    @POST("comment/replies")
    @FormUrlEncoded
    Observable<Bean> getReplies(@Field("comment_id") String commentId);
}
