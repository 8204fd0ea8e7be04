package com.zendavik.comic.mvvm.model.bean;

/**
 * Account security state of my/safe; each flag is 1 when set or bound.
 */
public class SafeInfo {
    private int isPwd;
    private int bindMobile;
    private int bindQQ;
    private int bindWechat;
    private String mobile;

    public int getIsPwd() {
        return isPwd;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public int getBindQQ() {
        return bindQQ;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public String getMobile() {
        return mobile;
    }
}
