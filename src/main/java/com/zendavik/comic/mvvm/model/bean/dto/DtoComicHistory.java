/*
 * Plain greenDAO entity for reading history. The no-argument constructor serves readEntity, which
 * fills a blank instance through the setters; the full constructor sets every column at once.
 * Every field is mutable, so a caller can load a row, change the chapter fields and updateTime,
 * and save it back under the same pid.
 */
package com.zendavik.comic.mvvm.model.bean.dto;

/**
 * One row of the reading history (greenDAO entity, table DTO_COMIC_HISTORY): the comic, the chapter
 * and page reached, and when. pid is the row key; id is the comic id, one row per comic.
 */
public class DtoComicHistory {
    /**
     * A Long so it can be null before insert; DtoComicHistoryDao then writes the new row id back
     * into it, so a null pid means the row has no key yet.
     */
    private Long pid;
    private String id;
    /**
     * uid, name, cover and the two chapter text fields may be null; null values are left unbound
     * and stored as SQL NULL.
     */
    private String uid;
    private String name;
    private String cover;
    private String chapterId;
    private String chapterName;
    /**
     * chapterPosition and chapterCount are ints stored in NOT NULL columns, so they default to 0
     * rather than null.
     */
    private int chapterPosition;
    private int chapterCount;
    /**
     * Stored as a long in a NOT NULL column; it defaults to 0 until set.
     */
    private long updateTime;

    public DtoComicHistory() {
    }

    public DtoComicHistory(Long pid, String id, String uid, String name, String cover, String chapterId,
                           String chapterName, int chapterPosition, int chapterCount, long updateTime) {
        this.pid = pid;
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.cover = cover;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.chapterPosition = chapterPosition;
        this.chapterCount = chapterCount;
        this.updateTime = updateTime;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterPosition() {
        return chapterPosition;
    }

    public void setChapterPosition(int chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
