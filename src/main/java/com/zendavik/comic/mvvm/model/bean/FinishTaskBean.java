package com.zendavik.comic.mvvm.model.bean;

/**
 * Reply of task/finish: the id of the task just completed.
 */
public class FinishTaskBean {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
