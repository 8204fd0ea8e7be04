package com.zendavik.comic.mvvm.model.bean.comment;

/**
 * Reply of comment/detail: the comment and the comic it belongs to (isLike = in the user's shelf).
 */
public class CommentDetails {
    private Comment comment;
    private Book book;

    public Comment getComment() {
        return comment;
    }

    public Book getBook() {
        return book;
    }

    public static class Book {
        private int isLike;
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }
    }
}
