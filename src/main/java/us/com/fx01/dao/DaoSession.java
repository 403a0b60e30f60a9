/*
 * Builds one DAO per entity over a single database handle for one session. It copies each
 * master-level config, so every identity scope belongs to this session only. It then creates the
 * seven DAOs from those copies and registers each one under its entity class. The config and DAO
 * fields are final and fixed at construction. clear() empties every identity scope but leaves the
 * database untouched.
 */
package us.com.fx01.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig lottotypeDaoConfig;
    public final DaoConfig lottoInfoDaoConfig;
    public final DaoConfig lotto_newsDaoConfig;
    public final DaoConfig lotto_ref_regionDaoConfig;
    public final DaoConfig lotto_simDaoConfig;
    public final DaoConfig lotto_data_staticsDaoConfig;
    public final DaoConfig lotto_data_omissionDaoConfig;

    public final LottotypeDao lottotypeDao;
    public final LottoInfoDao lottoInfoDao;
    public final Lotto_newsDao lotto_newsDao;
    public final Lotto_ref_regionDao lotto_ref_regionDao;
    public final Lotto_simDao lotto_simDao;
    public final Lotto_data_staticsDao lotto_data_staticsDao;
    public final Lotto_data_omissionDao lotto_data_omissionDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each config is cloned before initIdentityScope, so the master's shared map stays
        // unchanged and two sessions never share cached entities. Within one session, under the
        // Session scope, loading the same key twice returns the same object until clear is called.
        lottotypeDaoConfig = daoConfigMap.get(LottotypeDao.class).clone();
        lottotypeDaoConfig.initIdentityScope(type);

        lottoInfoDaoConfig = daoConfigMap.get(LottoInfoDao.class).clone();
        lottoInfoDaoConfig.initIdentityScope(type);

        lotto_newsDaoConfig = daoConfigMap.get(Lotto_newsDao.class).clone();
        lotto_newsDaoConfig.initIdentityScope(type);

        lotto_ref_regionDaoConfig = daoConfigMap.get(Lotto_ref_regionDao.class).clone();
        lotto_ref_regionDaoConfig.initIdentityScope(type);

        lotto_simDaoConfig = daoConfigMap.get(Lotto_simDao.class).clone();
        lotto_simDaoConfig.initIdentityScope(type);

        lotto_data_staticsDaoConfig = daoConfigMap.get(Lotto_data_staticsDao.class).clone();
        lotto_data_staticsDaoConfig.initIdentityScope(type);

        lotto_data_omissionDaoConfig = daoConfigMap.get(Lotto_data_omissionDao.class).clone();
        lotto_data_omissionDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs are ready, and each one receives this
        // session.
        lottotypeDao = new LottotypeDao(lottotypeDaoConfig, this);
        lottoInfoDao = new LottoInfoDao(lottoInfoDaoConfig, this);
        lotto_newsDao = new Lotto_newsDao(lotto_newsDaoConfig, this);
        lotto_ref_regionDao = new Lotto_ref_regionDao(lotto_ref_regionDaoConfig, this);
        lotto_simDao = new Lotto_simDao(lotto_simDaoConfig, this);
        lotto_data_staticsDao = new Lotto_data_staticsDao(lotto_data_staticsDaoConfig, this);
        lotto_data_omissionDao = new Lotto_data_omissionDao(lotto_data_omissionDaoConfig, this);

        // Registering by entity class lets the generic session methods inherited from
        // AbstractDaoSession find the right DAO from an entity object.
        registerDao(Lottotype.class, lottotypeDao);
        registerDao(LottoInfo.class, lottoInfoDao);
        registerDao(Lotto_news.class, lotto_newsDao);
        registerDao(Lotto_ref_region.class, lotto_ref_regionDao);
        registerDao(Lotto_sim.class, lotto_simDao);
        registerDao(Lotto_data_statics.class, lotto_data_staticsDao);
        registerDao(Lotto_data_omission.class, lotto_data_omissionDao);
    }
    
    /**
     * Only in-memory cached entities are dropped; rows in the database stay as they are.
     */
    public void clear() {
        lottotypeDaoConfig.getIdentityScope().clear();
        lottoInfoDaoConfig.getIdentityScope().clear();
        lotto_newsDaoConfig.getIdentityScope().clear();
        lotto_ref_regionDaoConfig.getIdentityScope().clear();
        lotto_simDaoConfig.getIdentityScope().clear();
        lotto_data_staticsDaoConfig.getIdentityScope().clear();
        lotto_data_omissionDaoConfig.getIdentityScope().clear();
    }

    public LottotypeDao getLottotypeDao() {
        return lottotypeDao;
    }

    public LottoInfoDao getLottoInfoDao() {
        return lottoInfoDao;
    }

    public Lotto_newsDao getLotto_newsDao() {
        return lotto_newsDao;
    }

    public Lotto_ref_regionDao getLotto_ref_regionDao() {
        return lotto_ref_regionDao;
    }

    public Lotto_simDao getLotto_simDao() {
        return lotto_simDao;
    }

    public Lotto_data_staticsDao getLotto_data_staticsDao() {
        return lotto_data_staticsDao;
    }

    public Lotto_data_omissionDao getLotto_data_omissionDao() {
        return lotto_data_omissionDao;
    }

}
