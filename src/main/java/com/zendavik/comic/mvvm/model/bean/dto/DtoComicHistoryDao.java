/*
 * Maps DtoComicHistory to SQLite for greenDAO. createTable and dropTable manage the table.
 * bindValues turns an entity into statement parameters numbered 1 to 10, and readEntity rebuilds
 * it from cursor offsets 0 to 9 in the same order. The key methods expose pid as the primary key.
 * The Properties ordinals, the CREATE TABLE columns, the bind indexes and the cursor offsets must
 * all agree; moving a column in one place shifts every later value.
 */
package com.zendavik.comic.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the DTO_COMIC_HISTORY table. The comic id column is unique, so
 * insertOrReplace keeps one row per comic.
 */
public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, Long> {
    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    /** Columns, in the order of bindValues and readEntity; greenDAO reads them by reflection. */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity offsets follow; true marks Pid
         * as the primary key, stored in the "_id" column.
         */
        public static final Property Pid = new Property(0, Long.class, "pid", true, "_id");
        public static final Property Id = new Property(1, String.class, "id", false, "ID");
        public static final Property Uid = new Property(2, String.class, "uid", false, "UID");
        public static final Property Name = new Property(3, String.class, "name", false, "NAME");
        public static final Property Cover = new Property(4, String.class, "cover", false, "COVER");
        public static final Property ChapterId = new Property(5, String.class, "chapterId", false, "CHAPTER_ID");
        public static final Property ChapterName = new Property(6, String.class, "chapterName", false, "CHAPTER_NAME");
        public static final Property ChapterPosition = new Property(7, int.class, "chapterPosition", false, "CHAPTER_POSITION");
        public static final Property ChapterCount = new Property(8, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public static final Property UpdateTime = new Property(9, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "DTO_COMIC_HISTORY" (...), so a repeat call is harmless; with false a repeat call fails
        // because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC_HISTORY\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"ID\" TEXT UNIQUE,"
                + "\"UID\" TEXT,"
                + "\"NAME\" TEXT,"
                + "\"COVER\" TEXT,"
                + "\"CHAPTER_ID\" TEXT,"
                + "\"CHAPTER_NAME\" TEXT,"
                + "\"CHAPTER_POSITION\" INTEGER NOT NULL,"
                + "\"CHAPTER_COUNT\" INTEGER NOT NULL,"
                + "\"UPDATE_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC_HISTORY\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // Clearing first matters because a null field skips its bind. Without the clear, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        Long pid = entity.getPid();
        // A null pid is left unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT column assigns the
        // next row id.
        if (pid != null) stmt.bindLong(1, pid);
        bindString(stmt, 2, entity.getId());
        bindString(stmt, 3, entity.getUid());
        bindString(stmt, 4, entity.getName());
        bindString(stmt, 5, entity.getCover());
        bindString(stmt, 6, entity.getChapterId());
        bindString(stmt, 7, entity.getChapterName());
        // The int and long fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(8, entity.getChapterPosition());
        stmt.bindLong(9, entity.getChapterCount());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        // The Android statement overload wraps the statement and calls the greenDAO overload, so
        // the binding order lives in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    public static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) stmt.bindString(index, value);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the pid column at the given offset; a NULL there gives a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DtoComicHistory readEntity(Cursor cursor, int offset) {
        DtoComicHistory entity = new DtoComicHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        entity.setPid(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setId(readString(cursor, offset + 1));
        entity.setUid(readString(cursor, offset + 2));
        entity.setName(readString(cursor, offset + 3));
        entity.setCover(readString(cursor, offset + 4));
        entity.setChapterId(readString(cursor, offset + 5));
        entity.setChapterName(readString(cursor, offset + 6));
        entity.setChapterPosition(cursor.getInt(offset + 7));
        entity.setChapterCount(cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
    }

    public static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected Long updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // After insert, the SQLite row id becomes the entity's pid, so a later update or delete of
        // the same object targets that row.
        entity.setPid(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DtoComicHistory entity) {
        return entity == null ? null : entity.getPid();
    }

    @Override
    protected boolean hasKey(DtoComicHistory entity) {
        // Without a pid the entity is treated as not yet stored.
        return entity.getPid() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
