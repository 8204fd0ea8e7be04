package com.zendavik.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * One page of replies to a comment; page is the page number sent back (the one holding reply_id
 * when that was asked for).
 */
public class ReplyList {
    private List<Reply> list;
    private int page;

    public List<Reply> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
