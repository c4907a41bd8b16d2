/*
 * Wraps a jOOQ DAO for the storage session table and runs most database calls through
 * dbCloseLockInterception, whose lock the constructor passes to DAOPerTask. The simple methods
 * pass straight through to the inner DAO. findGuid returns the GUID for a session id, backup path
 * and mount point, and inserts a row with a random UUID when no such row exists. fetchByAll builds
 * conditions that treat a null argument as "column is null".
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.generated.objects.tables.daos.StorageSessionDao;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jooq.Condition;
import org.jooq.Configuration;

import static eu.jaldato.cloudserver.generated.objects.tables.StorageSession.STORAGE_SESSION;

public class StorageSessionDAO extends DAOPerTask implements DBObjectsDAO {

    private final StorageSessionDao dao;

    /**
     * The Configuration decides which database the inner DAO talks to, and the lock is handed up
     * to DAOPerTask.
     */
    StorageSessionDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        dao = new StorageSessionDao(configuration);
    }

    public void insert(StorageSession object) {
        // The block returns null so that it fits the value-returning form that
        // dbCloseLockInterception takes.
        dbCloseLockInterception(() -> {
            dao.insert(object);
            return null;
        });
    }

    public void update(StorageSession object) {
        dbCloseLockInterception(() -> {
            dao.update(object);
            return null;
        });
    }

    public void delete(Collection<StorageSession> objects) {
        dbCloseLockInterception(() -> {
            dao.delete(objects);
            return null;
        });
    }

    public void deleteById(String... ids) {
        dbCloseLockInterception(() -> {
            dao.deleteById(ids);
            return null;
        });
    }

    public long count() {
        return dbCloseLockInterception(dao::count);
    }

    public List<StorageSession> findAll() {
        return dbCloseLockInterception(dao::findAll);
    }

    /**
     * This static monitor is shared by every StorageSessionDAO in the JVM, so it serialises the
     * check-then-insert in findGuid across all instances.
     */
    private static final Object MUTEX_FIND_GUID = new Object();

    /**
     * The first lookup runs without the monitor, so an existing row is found without contention.
     * Only on a miss does the method lock, query again and insert. Example: two threads both miss
     * for the same triple. The first inserts GUID A, and the second repeats the query inside the
     * block, finds A and returns it.
     */
    public String findGuid(String sessionId, String backupPath, String mountPoint) {
        return dbCloseLockInterception(() -> {
            String ssGuid = findGuidSelect(sessionId, backupPath, mountPoint);
            if (ssGuid == null) {
                // re-check under the lock so concurrent callers do not insert duplicates
                synchronized(MUTEX_FIND_GUID) {
                    ssGuid = findGuidSelect(sessionId, backupPath, mountPoint);
                    if (ssGuid == null) {
                        ssGuid = UUID.randomUUID().toString();
                        // Only the GUID, session id, backup path and mount point are set here. The
                        // backup destination and the other columns are not written by this insert.
                        dao.ctx().insertInto(STORAGE_SESSION)
                                .set(STORAGE_SESSION.GUID, ssGuid)
                                .set(STORAGE_SESSION.SESSION_ID, sessionId)
                                .set(STORAGE_SESSION.BACKUP_PATH, backupPath)
                                .set(STORAGE_SESSION.MOUNT_POINT, mountPoint)
                                .execute();
                    }
                }
            }
            return ssGuid;
        });
    }

    public String findBackupDestinationGuidByGuid(String ssGuid) {
        // fetchOne returns null when no row has this GUID and throws if more than one row matches.
        return dbCloseLockInterception(() -> dao.ctx().selectFrom(STORAGE_SESSION).where(STORAGE_SESSION.GUID.eq(ssGuid))
                .fetchOne(STORAGE_SESSION.BACKUP_DESTINATION_GUID));
    }

    /**
     * Returns null when no row matches all three values; findGuid relies on that null to decide
     * whether to insert.
     */
    private String findGuidSelect(String sessionId, String backupPath, String mountPoint) {
        return dbCloseLockInterception(() -> dao.ctx().selectFrom(STORAGE_SESSION)
                .where(STORAGE_SESSION.SESSION_ID.eq(sessionId)
                        .and(STORAGE_SESSION.BACKUP_PATH.eq(backupPath))
                        .and(STORAGE_SESSION.MOUNT_POINT.eq(mountPoint)))
                .fetchOne(STORAGE_SESSION.GUID));
    }

    /**
     * Each optional argument becomes either an equality test or an IS NULL test. For example, a
     * null objectName matches only rows that have no object name, not rows with any name.
     */
    public StorageSession fetchByAll(String backupDestinationGuid, String sessionId, String objectName, String compressionType) {
        Condition mfSessionIdCon = STORAGE_SESSION.SESSION_ID.isNull();
        if (sessionId != null) {
            mfSessionIdCon = STORAGE_SESSION.SESSION_ID.eq(sessionId);
        }
        Condition mfObjectNameCon = STORAGE_SESSION.OBJECT_NAME.isNull();
        if (objectName != null) {
            mfObjectNameCon = STORAGE_SESSION.OBJECT_NAME.eq(objectName);
        }
        Condition compressionTypeCon = STORAGE_SESSION.COMPRESSION_TYPE.isNull();
        if (compressionType != null) {
            compressionTypeCon = STORAGE_SESSION.COMPRESSION_TYPE.eq(compressionType);
        }
        // fetchAnyInto maps the first matching row to a StorageSession, returns null when nothing
        // matches and does not fail when several rows match.
        return dao.ctx().select().from(STORAGE_SESSION)
                .where(STORAGE_SESSION.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid)
                        .and(mfSessionIdCon)
                        .and(mfObjectNameCon)
                        .and(compressionTypeCon))
                .fetchAnyInto(StorageSession.class);
    }
}
