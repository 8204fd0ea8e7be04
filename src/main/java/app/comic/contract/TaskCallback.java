/*
 * Receives a count Bean, a Task Bean, or a Throwable on failure.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.Task;
import com.melvitix.tool.bean.Bean;

public interface TaskCallback {
    void onCount(Bean<Integer> count);
    void onTasks(Bean<Task> response);
    void onError(Throwable throwable);
}
