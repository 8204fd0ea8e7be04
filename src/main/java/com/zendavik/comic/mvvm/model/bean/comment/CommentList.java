package com.zendavik.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * One row of comment/list: the comment and its first replies.
 */
public class CommentList {
    private Comment comment;
    private List<Reply> replies;

    public Comment getComment() {
        return comment;
    }

    public List<Reply> getReplies() {
        return replies;
    }
}
