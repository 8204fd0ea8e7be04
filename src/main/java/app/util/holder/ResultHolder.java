package app.util.holder;

/**
 * The app's event, posted on the EventBus through AppUtils.postEvent: a code and its data.
 */
public class ResultHolder {
    public final int code;
    public final Object data;

    public ResultHolder(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
