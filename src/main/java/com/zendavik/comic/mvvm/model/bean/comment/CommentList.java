package com.zendavik.comic.mvvm.model.bean.comment;

/**
 * One row of comment/list.
 */
public class CommentList {
    private Comment comment;

    public Comment getComment() {
        return comment;
    }
}
