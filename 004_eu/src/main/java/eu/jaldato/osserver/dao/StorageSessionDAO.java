package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;

import java.util.UUID;

import org.jooq.DSLContext;

import static eu.jaldato.osserver.generated.objects.Tables.STORAGE_SESSION;

public class StorageSessionDAO {

    private final DSLContext ctx;

    public StorageSessionDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public StorageSession findByGuid(String guid) {
        return ctx.selectFrom(STORAGE_SESSION).where(STORAGE_SESSION.GUID.eq(guid)).fetchOneInto(StorageSession.class);
    }

    /**
     * Objects stored in one go share a session: same destination, session id, object name, encryption
     * and compression.
     */
    public StorageSession findOrCreate(StorageSession session) {
        StorageSession existing = ctx.selectFrom(STORAGE_SESSION)
                .where(STORAGE_SESSION.BACKUP_DESTINATION_GUID.eq(session.getBackupDestinationGuid())
                        .and(STORAGE_SESSION.MF_SESSION_ID.isNotDistinctFrom(session.getMfSessionId()))
                        .and(STORAGE_SESSION.MF_OBJECT_NAME.isNotDistinctFrom(session.getMfObjectName()))
                        .and(STORAGE_SESSION.ENCRYPTION.eq(session.getEncryption()))
                        .and(STORAGE_SESSION.COMPRESSION_TYPE.isNotDistinctFrom(session.getCompressionType())))
                .limit(1)
                .fetchOneInto(StorageSession.class);
        if (existing != null) {
            return existing;
        }
        session.setGuid(UUID.randomUUID().toString());
        ctx.newRecord(STORAGE_SESSION, session).insert();
        return session;
    }
}
