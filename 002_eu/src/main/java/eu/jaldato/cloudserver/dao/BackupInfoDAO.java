package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.enums.BackupInfoKey;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;

import static eu.jaldato.cloudserver.generated.objects.tables.BackupInfo.BACKUP_INFO;

/**
 * Key/value settings of a task's objects database (optional properties, delta token).
 */
public class BackupInfoDAO extends DAOPerTask implements DBObjectsDAO {

    private final DSLContext ctx;

    BackupInfoDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        ctx = DSL.using(configuration);
    }

    public String getString(BackupInfoKey key) {
        return dbCloseLockInterception(() -> ctx.select(BACKUP_INFO.INFO_VALUE).from(BACKUP_INFO)
                .where(BACKUP_INFO.INFO_KEY.eq(key.name()))
                .fetchOne(BACKUP_INFO.INFO_VALUE));
    }

    public boolean isSet(BackupInfoKey key) {
        return dbCloseLockInterception(() -> ctx.fetchExists(BACKUP_INFO, BACKUP_INFO.INFO_KEY.eq(key.name())));
    }

    public void set(BackupInfoKey key, String value) {
        dbCloseLockInterception(() -> ctx.insertInto(BACKUP_INFO)
                .set(BACKUP_INFO.INFO_KEY, key.name())
                .set(BACKUP_INFO.INFO_VALUE, value)
                .onConflict(BACKUP_INFO.INFO_KEY)
                .doUpdate()
                .set(BACKUP_INFO.INFO_VALUE, value)
                .execute());
    }
}
