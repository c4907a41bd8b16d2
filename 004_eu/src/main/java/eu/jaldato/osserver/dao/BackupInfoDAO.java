package eu.jaldato.osserver.dao;

import org.jooq.DSLContext;

import static eu.jaldato.osserver.generated.objects.Tables.BACKUP_INFO;

/**
 * Named values kept with the objects database, e.g. the agent database timestamp.
 */
public class BackupInfoDAO {

    private final DSLContext ctx;

    public BackupInfoDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public String get(String name) {
        return ctx.select(BACKUP_INFO.VALUE).from(BACKUP_INFO).where(BACKUP_INFO.NAME.eq(name)).fetchOne(BACKUP_INFO.VALUE);
    }

    public void put(String name, String value) {
        ctx.insertInto(BACKUP_INFO, BACKUP_INFO.NAME, BACKUP_INFO.VALUE)
                .values(name, value)
                .onConflict(BACKUP_INFO.NAME).doUpdate().set(BACKUP_INFO.VALUE, value)
                .execute();
    }
}
