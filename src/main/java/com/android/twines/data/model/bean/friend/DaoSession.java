/*
 * Holds one DAO for each of the six per-user entities and registers each under its entity class,
 * so generic session calls such as insert or load reach the right DAO. The constructor clones the
 * master's configs, so each session gets its own identity scope of the requested type. clear
 * empties those scopes.
 */
package com.android.twines.data.model.bean.friend;

import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBeanDao;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao;
import com.android.twines.data.model.bean.message.SystemMessageBean;
import com.android.twines.data.model.bean.message.SystemMessageBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Session over the per-user DAOs (this class was missing); each DAO gets its own config clone. */
public class DaoSession extends AbstractDaoSession {
    /**
     * Same order as the DAO fields below, from the friend info config at index 0 to the group user
     * config at index 5. The constructor and clear both rely on this order.
     */
    private final DaoConfig[] configs;
    private final FriendInfoBeanDao friendInfoBeanDao;
    private final BlacklistBeanDao blacklistBeanDao;
    private final SystemMessageBeanDao systemMessageBeanDao;
    private final FriendRequestBeanDao friendRequestBeanDao;
    private final SGroupInfoBeanDao sGroupInfoBeanDao;
    private final SGroupUserInfoBeanDao sGroupUserInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // daoConfigMap.get returns null for a DAO class the master did not register, and the clone
        // call then throws. Cloning keeps this session's caches apart from other sessions built on
        // the same map.
        configs = new DaoConfig[]{daoConfigMap.get(FriendInfoBeanDao.class).clone(), daoConfigMap.get(BlacklistBeanDao.class).clone(),
                daoConfigMap.get(SystemMessageBeanDao.class).clone(), daoConfigMap.get(FriendRequestBeanDao.class).clone(),
                daoConfigMap.get(SGroupInfoBeanDao.class).clone(), daoConfigMap.get(SGroupUserInfoBeanDao.class).clone()};
        // The scope must be set before the DAOs are built, because each DAO takes its identity
        // scope from its config. With IdentityScopeType.None, no entities are cached.
        for (DaoConfig config : configs) config.initIdentityScope(type);
        friendInfoBeanDao = new FriendInfoBeanDao(configs[0], this);
        blacklistBeanDao = new BlacklistBeanDao(configs[1], this);
        systemMessageBeanDao = new SystemMessageBeanDao(configs[2], this);
        friendRequestBeanDao = new FriendRequestBeanDao(configs[3], this);
        sGroupInfoBeanDao = new SGroupInfoBeanDao(configs[4], this);
        sGroupUserInfoBeanDao = new SGroupUserInfoBeanDao(configs[5], this);
        // Maps entity classes to DAOs for AbstractDaoSession's generic methods; an entity class
        // not registered here cannot be used through them.
        registerDao(FriendInfoBean.class, friendInfoBeanDao);
        registerDao(BlacklistBean.class, blacklistBeanDao);
        registerDao(SystemMessageBean.class, systemMessageBeanDao);
        registerDao(FriendRequestBean.class, friendRequestBeanDao);
        registerDao(SGroupInfoBean.class, sGroupInfoBeanDao);
        registerDao(SGroupUserInfoBean.class, sGroupUserInfoBeanDao);
    }

    /** Drops the cached entities of every DAO; rows stay. */
    public void clear() {
        for (DaoConfig config : configs) config.clearIdentityScope();
    }

    public FriendInfoBeanDao getFriendInfoBeanDao() { return friendInfoBeanDao; }
    public BlacklistBeanDao getBlacklistBeanDao() { return blacklistBeanDao; }
    public SystemMessageBeanDao getSystemMessageBeanDao() { return systemMessageBeanDao; }
    public FriendRequestBeanDao getFriendRequestBeanDao() { return friendRequestBeanDao; }
    public SGroupInfoBeanDao getSGroupInfoBeanDao() { return sGroupInfoBeanDao; }
    public SGroupUserInfoBeanDao getSGroupUserInfoBeanDao() { return sGroupUserInfoBeanDao; }
}
