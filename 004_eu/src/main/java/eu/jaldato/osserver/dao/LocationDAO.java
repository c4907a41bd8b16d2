package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA;
import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA_LOCATION;
import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_VERSION;
import static eu.jaldato.osserver.generated.objects.Tables.STORAGE_SESSION;

/**
 * Where the data of the objects is stored: locations with their storage sessions.
 */
public class LocationDAO {

    /**
     * A stored location with the version, data and session it belongs to.
     */
    public record StoredLocation(eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion pov, ProtectedObjectData pod,
                                 ProtectedObjectDataLocation podl, StorageSession session) {}

    private final DSLContext ctx;

    public LocationDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Locations of the data on destinations of the role (any role when null), newest first. A session
     * without a role counts as PRIMARY.
     */
    public List<Pair<ProtectedObjectDataLocation, StorageSession>> findLocations(String podGuid, BackupDestinationRoleType roleType) {
        Condition role = roleType == null ? DSL.noCondition()
                : roleType == BackupDestinationRoleType.PRIMARY
                ? STORAGE_SESSION.ROLE_TYPE.eq(roleType.name()).or(STORAGE_SESSION.ROLE_TYPE.isNull())
                : STORAGE_SESSION.ROLE_TYPE.eq(roleType.name());
        return ctx.select()
                .from(PROTECTED_OBJECT_DATA_LOCATION)
                .join(STORAGE_SESSION).on(STORAGE_SESSION.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID))
                .where(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID.eq(podGuid).and(role))
                .orderBy(PROTECTED_OBJECT_DATA_LOCATION.BACKUP_TIME.desc())
                .fetch(r -> Pair.of(r.into(PROTECTED_OBJECT_DATA_LOCATION).into(ProtectedObjectDataLocation.class),
                        r.into(STORAGE_SESSION).into(StorageSession.class)));
    }

    /**
     * Bytes of data stored per destination, each data counted once per destination.
     */
    public Map<String, Long> storedBytesPerDestination() {
        var perDestination = ctx.selectDistinct(STORAGE_SESSION.BACKUP_DESTINATION_GUID, PROTECTED_OBJECT_DATA.GUID, PROTECTED_OBJECT_DATA.SIZE)
                .from(PROTECTED_OBJECT_DATA_LOCATION)
                .join(STORAGE_SESSION).on(STORAGE_SESSION.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID))
                .join(PROTECTED_OBJECT_DATA).on(PROTECTED_OBJECT_DATA.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID))
                .asTable("d");
        Map<String, Long> result = new LinkedHashMap<>();
        ctx.select(perDestination.field(0, String.class), DSL.sum(perDestination.field(2, Long.class)))
                .from(perDestination)
                .groupBy(perDestination.field(0))
                .fetch()
                .forEach(r -> result.put(r.value1(), r.value2() == null ? 0 : r.value2().longValue()));
        ctx.selectDistinct(STORAGE_SESSION.BACKUP_DESTINATION_GUID).from(STORAGE_SESSION).fetch()
                .forEach(r -> result.putIfAbsent(r.value1(), 0L));
        return result;
    }

    /**
     * Size of the newest version with the status of every object that is not deleted.
     */
    public long frontendBytes(String status) {
        ProtectedObjectVersion newer = PROTECTED_OBJECT_VERSION.as("newer");
        Long sum = ctx.select(DSL.sum(PROTECTED_OBJECT_VERSION.SIZE))
                .from(PROTECTED_OBJECT_VERSION)
                .where(PROTECTED_OBJECT_VERSION.STATUS.eq(status)
                        .and(PROTECTED_OBJECT_VERSION.DELETED.isFalse())
                        .andNotExists(DSL.selectOne().from(newer).where(newer.PO_GUID.eq(PROTECTED_OBJECT_VERSION.PO_GUID)
                                .and(newer.STATUS.eq(status))
                                .and(newer.BACKUP_TIME.gt(PROTECTED_OBJECT_VERSION.BACKUP_TIME)))))
                .fetchOne(0, Long.class);
        return sum == null ? 0 : sum;
    }

    /**
     * Every stored location, once per location (with one of the versions that use its data).
     */
    public List<StoredLocation> findAllStored() {
        return ctx.select()
                .from(PROTECTED_OBJECT_DATA_LOCATION)
                .join(STORAGE_SESSION).on(STORAGE_SESSION.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.STORAGE_SESSION_GUID))
                .join(PROTECTED_OBJECT_DATA).on(PROTECTED_OBJECT_DATA.GUID.eq(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID))
                .join(PROTECTED_OBJECT_VERSION).on(PROTECTED_OBJECT_VERSION.GUID.eq(
                        DSL.select(DSL.min(PROTECTED_OBJECT_VERSION.as("v").GUID)).from(PROTECTED_OBJECT_VERSION.as("v"))
                                .where(PROTECTED_OBJECT_VERSION.as("v").POD_GUID.eq(PROTECTED_OBJECT_DATA.GUID))))
                .fetch(r -> new StoredLocation(
                        r.into(PROTECTED_OBJECT_VERSION).into(eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion.class),
                        r.into(PROTECTED_OBJECT_DATA).into(ProtectedObjectData.class),
                        r.into(PROTECTED_OBJECT_DATA_LOCATION).into(ProtectedObjectDataLocation.class),
                        r.into(STORAGE_SESSION).into(StorageSession.class)));
    }

    /**
     * Drops versions (and their data) whose data is stored nowhere.
     */
    public void removeUnstoredVersions() {
        var unstored = DSL.select(PROTECTED_OBJECT_DATA.GUID).from(PROTECTED_OBJECT_DATA)
                .whereNotExists(DSL.selectOne().from(PROTECTED_OBJECT_DATA_LOCATION)
                        .where(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID.eq(PROTECTED_OBJECT_DATA.GUID)));
        ctx.deleteFrom(PROTECTED_OBJECT_VERSION).where(PROTECTED_OBJECT_VERSION.POD_GUID.in(unstored)).execute();
        ctx.deleteFrom(PROTECTED_OBJECT_DATA).whereNotExists(DSL.selectOne().from(PROTECTED_OBJECT_DATA_LOCATION)
                .where(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID.eq(PROTECTED_OBJECT_DATA.GUID))).execute();
    }
}
