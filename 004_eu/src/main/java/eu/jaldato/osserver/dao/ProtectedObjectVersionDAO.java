package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;

import java.sql.Timestamp;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import org.jooq.DSLContext;
import org.jooq.Record2;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA_LOCATION;
import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_VERSION;
import static eu.jaldato.osserver.generated.objects.Tables.STORAGE_SESSION;

public class ProtectedObjectVersionDAO {

    private final DSLContext ctx;

    public ProtectedObjectVersionDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public void insert(ProtectedObjectVersion pov) {
        ctx.newRecord(PROTECTED_OBJECT_VERSION, pov).insert();
    }

    public ProtectedObjectVersion findByGuid(String guid) {
        return ctx.selectFrom(PROTECTED_OBJECT_VERSION).where(PROTECTED_OBJECT_VERSION.GUID.eq(guid)).fetchOneInto(ProtectedObjectVersion.class);
    }

    /**
     * The newest version with the given status, or null.
     */
    public ProtectedObjectVersion findLatest(String poGuid, String status) {
        return ctx.selectFrom(PROTECTED_OBJECT_VERSION)
                .where(PROTECTED_OBJECT_VERSION.PO_GUID.eq(poGuid).and(PROTECTED_OBJECT_VERSION.STATUS.eq(status)))
                .orderBy(PROTECTED_OBJECT_VERSION.BACKUP_TIME.desc())
                .limit(1)
                .fetchOneInto(ProtectedObjectVersion.class);
    }

    /**
     * The newest version with the given status backed up at or before the time, or null.
     */
    public ProtectedObjectVersion findLatestAt(String poGuid, String status, Timestamp time) {
        return ctx.selectFrom(PROTECTED_OBJECT_VERSION)
                .where(PROTECTED_OBJECT_VERSION.PO_GUID.eq(poGuid)
                        .and(PROTECTED_OBJECT_VERSION.STATUS.eq(status))
                        .and(PROTECTED_OBJECT_VERSION.BACKUP_TIME.le(time)))
                .orderBy(PROTECTED_OBJECT_VERSION.BACKUP_TIME.desc())
                .limit(1)
                .fetchOneInto(ProtectedObjectVersion.class);
    }

    public List<ProtectedObjectVersion> findByPo(String poGuid) {
        return ctx.selectFrom(PROTECTED_OBJECT_VERSION)
                .where(PROTECTED_OBJECT_VERSION.PO_GUID.eq(poGuid))
                .orderBy(PROTECTED_OBJECT_VERSION.BACKUP_TIME.desc())
                .fetchInto(ProtectedObjectVersion.class);
    }

    public boolean isPodUsed(String podGuid) {
        return ctx.fetchExists(PROTECTED_OBJECT_VERSION, PROTECTED_OBJECT_VERSION.POD_GUID.eq(podGuid));
    }

    public void updateStatus(String guid, String status) {
        ctx.update(PROTECTED_OBJECT_VERSION).set(PROTECTED_OBJECT_VERSION.STATUS, status)
                .where(PROTECTED_OBJECT_VERSION.GUID.eq(guid)).execute();
    }

    public void delete(String guid) {
        ctx.deleteFrom(PROTECTED_OBJECT_VERSION).where(PROTECTED_OBJECT_VERSION.GUID.eq(guid)).execute();
    }

    /**
     * Calls back with (poGuid, povGuid) of every version whose data is stored on the destination.
     */
    public void processAllStoredVersions(String backupDestinationGuid, BiConsumer<String, String> consumer) {
        try (Stream<Record2<String, String>> stream = ctx.selectDistinct(PROTECTED_OBJECT_VERSION.PO_GUID, PROTECTED_OBJECT_VERSION.GUID)
                .from(PROTECTED_OBJECT_VERSION)
                .join(PROTECTED_OBJECT_DATA_LOCATION).on(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID.eq(PROTECTED_OBJECT_VERSION.POD_GUID))
                .join(STORAGE_SESSION).on(STORAGE_SESSION.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID))
                .where(STORAGE_SESSION.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid))
                .fetchStream()) {
            stream.forEach(r -> consumer.accept(r.value1(), r.value2()));
        }
    }
}
