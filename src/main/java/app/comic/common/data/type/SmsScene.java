package app.comic.common.data.type;

/**
 * Purpose of an SMS code, sent as the `type` field of sms_code: login, password reset or binding a
 * phone number.
 */
public enum SmsScene {
    NORMAL(1),
    FIND_PASSWORD(2),
    BIND_PHONE(3);

    public final int value;

    SmsScene(int value) {
        this.value = value;
    }
}
