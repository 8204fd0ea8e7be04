/*
 * Generic reply envelope filled from JSON; data takes whatever type the caller names as T, and the
 * accessors only read or assign the public fields.
 */
package com.melvitix.tool.bean;

/**
 * Body of every API reply: {"code":..,"msg":"..","data":..}; code 200 is success.
 */
public class Bean<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
