/*
 * Builds one greenDAO session over a database for five entity types: conversations, contacts,
 * deleted-message records, groups and revoked-message records. For each type the constructor
 * clones the shared config from the map, gives the clone an identity scope, builds the DAO on it
 * and registers the DAO under its entity class. The getters hand out these DAOs. clear() empties
 * all five identity scopes, so entities cached by this session are dropped without touching
 * database rows.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.entitys.ContactsBean;
import com.im.imsdk.entitys.ContactsBeanDao;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.DeleteMessageBeanDao;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.GroupsBeanDao;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master binding all DAO Objects
 */

public class DaoSession extends AbstractDaoSession {

    /**
     * These configs are clones owned by this session, and each holds this session's identity
     * scope. clear() needs them kept here to reach those scopes.
     */
    private final DaoConfig conversationDaoConfig;
    private final DaoConfig contactsBeanDaoConfig;
    private final DaoConfig deleteMessageBeanDaoConfig;
    private final DaoConfig revokeMessageBeanDaoConfig;
    private final DaoConfig groupsBeanDaoConfig;

    private final ConversationDao conversationDao;
    private final ContactsBeanDao contactsBeanDao;
    private final DeleteMessageBeanDao deleteMessageBeanDao;
    private final RevokeMessageBeanDao revokeMessageBeanDao;
    private final GroupsBeanDao groupsBeanDao;


    /**
     * The map must hold an entry for each of the five DAO classes. A missing one makes get return
     * null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the template in the map unchanged. Another
        // session built from the same map then gets its own cache.
        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        contactsBeanDaoConfig = daoConfigMap.get(ContactsBeanDao.class).clone();
        contactsBeanDaoConfig.initIdentityScope(type);

        deleteMessageBeanDaoConfig = daoConfigMap.get(DeleteMessageBeanDao.class).clone();
        deleteMessageBeanDaoConfig.initIdentityScope(type);

        groupsBeanDaoConfig = daoConfigMap.get(GroupsBeanDao.class).clone();
        groupsBeanDaoConfig.initIdentityScope(type);

        revokeMessageBeanDaoConfig = daoConfigMap.get(RevokeMessageBeanDao.class).clone();
        revokeMessageBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built from a config whose scope is already set, and it is bound to this
        // session.
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        contactsBeanDao = new ContactsBeanDao(contactsBeanDaoConfig, this);
        deleteMessageBeanDao = new DeleteMessageBeanDao(deleteMessageBeanDaoConfig, this);
        groupsBeanDao = new GroupsBeanDao(groupsBeanDaoConfig, this);
        revokeMessageBeanDao = new RevokeMessageBeanDao(revokeMessageBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic entity
        // methods can find the right DAO.
        registerDao(Conversation.class, conversationDao);
        registerDao(ContactsBean.class, contactsBeanDao);
        registerDao(DeleteMessageBean.class, deleteMessageBeanDao);
        registerDao(GroupsBean.class, groupsBeanDao);
        registerDao(RevokeMessageBean.class, revokeMessageBeanDao);
    }

    /**
     * After this call, the next load of any of the five types reads from the database again.
     */
    public void clear() {
        conversationDaoConfig.clearIdentityScope();
        contactsBeanDaoConfig.clearIdentityScope();
        deleteMessageBeanDaoConfig.clearIdentityScope();
        groupsBeanDaoConfig.clearIdentityScope();
        revokeMessageBeanDaoConfig.clearIdentityScope();
    }

    public ContactsBeanDao getContactsBeanDao() {
        return contactsBeanDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public DeleteMessageBeanDao getDeleteMessageBeanDao() {
        return deleteMessageBeanDao;
    }

    public GroupsBeanDao getGroupsBeanDao() {
        return groupsBeanDao;
    }

    public RevokeMessageBeanDao getRevokeMessageBeanDao() {
        return revokeMessageBeanDao;
    }
}
