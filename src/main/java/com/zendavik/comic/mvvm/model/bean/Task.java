/*
 * Groups tasks into two lists of Item, normal and novice; each getter returns its list as stored,
 * and either list stays null when not filled. Item has no setters, so a task's progress or status
 * changes only through a new instance.
 */
package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * The welfare task list: daily (normal) and novice tasks.
 */
public class Task {
    private List<Item> normal;
    private List<Item> novice;

    public List<Item> getNormal() {
        return normal;
    }

    public List<Item> getNovice() {
        return novice;
    }

    /**
     * complete_status: 0 to do, 1 reward to claim, 2 done. gold is the reward in coins, as text.
     */
    public static class Item {
        private String task_id;
        private String title;
        private String desc;
        private String highlight;
        private String icon;
        /**
         * gold is text, unlike the int counters below, so parse it before adding it to a coin
         * total.
         */
        private String gold;
        /**
         * complete_num counts progress toward max_num, so 2 and 3 means two of three runs done;
         * both default to 0.
         */
        private int complete_num;
        private int max_num;
        private int complete_status;
        private String msg;

        public String getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getIcon() {
            return icon;
        }

        public String getGold() {
            return gold;
        }

        public int getComplete_num() {
            return complete_num;
        }

        public int getMax_num() {
            return max_num;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
