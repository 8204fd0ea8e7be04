/*
 * Holds one signed-in user's profile, tokens and membership data. Only access_token and sex have
 * setters. A token refresh or a sex change can therefore update the held object, while every other
 * field keeps its received value.
 */
package com.zendavik.comic.mvvm.model.bean;

/**
 * The signed-in user as the server sends it (login, my/ref_user). Field names are the JSON keys.
 * isvip: 1 = normal member, above 1 = VIP, 9 = VIP expired.
 */
public class UserInfo {
    private String id;
    private String access_token;
    /**
     * refresh_token has no setter, unlike access_token, so it changes only with a new object.
     */
    private String refresh_token;
    private String username;
    private String idnumber;
    private String thumb;
    /**
     * sign and vipetime start as empty strings rather than null, unlike the other String fields.
     */
    private String sign = "";
    private int sex;
    private int score;
    /**
     * Because 9 is above 1, a plain isvip > 1 test also matches expired members; check for 9
     * separately.
     */
    private int isvip;
    private String vipetime = "";
    private int auto_buy;
    private int todaySign;
    private int isNewUser;

    public String getId() {
        return id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUsername() {
        return username;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSign() {
        return sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getScore() {
        return score;
    }

    public int getIsvip() {
        return isvip;
    }

    public String getVipetime() {
        return vipetime;
    }

    public int getAuto_buy() {
        return auto_buy;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public int getIsNewUser() {
        return isNewUser;
    }
}
