/*
 * Builds one DtoComicHistoryDao from a clone of the master's config and gives the clone this
 * session's identity scope. It then registers the DAO so generic session calls on DtoComicHistory
 * reach it.
 */
package com.zendavik.comic.mvvm.model.bean.dto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * A greenDAO session over the app's database, holding one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {
    private final DtoComicHistoryDao dtoComicHistoryDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map.
        DaoConfig config = daoConfigMap.get(DtoComicHistoryDao.class).clone();
        config.initIdentityScope(type);
        dtoComicHistoryDao = new DtoComicHistoryDao(config, this);
        registerDao(DtoComicHistory.class, dtoComicHistoryDao);
    }

    public DtoComicHistoryDao getDtoComicHistoryDao() {
        return dtoComicHistoryDao;
    }
}
