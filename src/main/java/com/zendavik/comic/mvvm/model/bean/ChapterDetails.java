/*
 * Holds one chapter's page list: chapter_id and title identify the chapter, and content carries
 * one Content per page, in list order. The read-only Content fields come from the server. Its
 * setters let the caller stamp chapter identity, position and count onto each page, so a single
 * page can be handled apart from its chapter.
 */
package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * One chapter's pages (comic/chapter, sent encoded). The server fills url, width and height of
 * each page; the reader stamps id, title, position and count, and type 1 marks the ad page it adds.
 */
public class ChapterDetails {
    private String chapter_id;
    private String title;
    /**
     * Stays null until filled; getContent returns this same list, so changes made through it
     * change this object.
     */
    private List<Content> content;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public List<Content> getContent() {
        return content;
    }

    public static class Content {
        private String url;
        private int width;
        private int height;
        /**
         * Defaults to 0, so any page whose type is never set counts as an ordinary page.
         */
        private int type;
        private String id;
        private String title;
        /**
         * position and count stay 0 until setPosition and setCount run, so read them only after
         * the pages have been stamped.
         */
        private int position;
        private int count;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
