/*
 * Reads and writes protected object version rows through a jOOQ DAO and its DSL context, joining
 * them with protected objects and storage sessions for delete batches, per-destination lookups and
 * size totals. Most methods pass their database work as a lambda to dbCloseLockInterception from
 * DAOPerTask, which receives the lock given to the constructor; getBackupSize and
 * processAllStoredVersions call the context directly. getDeleteTaskNextBatch pages by GUID and
 * expects the caller to pass back the last GUID it returned. The session-based overload of
 * fetchListWithProtectedObject takes the DTO that getDeleteTaskDataProtectorNextSession produces.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.dto.BackupSizeDTO;
import eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorSessionDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.generated.objects.Tables;
import eu.jaldato.cloudserver.generated.objects.tables.daos.ProtectedObjectVersionDao;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.jooq.Condition;
import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DSL;

/**
 * Wraps the ProtectedObjectVersionDao; the lock passed in goes to DAOPerTask.
 */
public class ProtectedObjectVersionDAO extends DAOPerTask implements DBObjectsDAO {
    private final ProtectedObjectVersionDao dao;

    /**
     * Package-private, so only code in the dao package builds instances; the jOOQ Configuration
     * decides which database the wrapped DAO talks to.
     */
    ProtectedObjectVersionDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        dao = new ProtectedObjectVersionDao(configuration);
    }

    public List<ProtectedObjectVersion> fetchByProtectedObjectGuid(String... values) {
        return dbCloseLockInterception(() -> dao.fetchByProtectedObjectGuid(values));
    }

    public void insert(ProtectedObjectVersion object) {
        dbCloseLockInterception(() -> { dao.insert(object); return null; });
    }

    public void update(ProtectedObjectVersion object) {
        dbCloseLockInterception(() -> { dao.update(object); return null; });
    }

    /**
     * Removes rows by primary key in one call; unlike getDeleteTaskNextBatch, it does not filter
     * out directory types.
     */
    public void forceDeleteById(Collection<String> ids) {
        dbCloseLockInterception(() -> { dao.deleteById(ids); return null; });
    }

    public long count() {
        return dbCloseLockInterception(dao::count);
    }

    public ProtectedObjectVersion findById(String id) {
        return dbCloseLockInterception(() -> dao.findById(id));
    }

    /**
     * Returns each backup destination GUID that the session of at least one stored version points
     * to, once each; the isNotNull filter drops sessions that have no destination.
     */
    public List<String> findAllUsedBackupDestinations() {
        return dbCloseLockInterception(() -> dao.ctx()
                                                .selectDistinct(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID)
                                                .from(Tables.PROTECTED_OBJECT_VERSION)
                                                .join(Tables.STORAGE_SESSION).on(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID.eq(Tables.STORAGE_SESSION.GUID))
                                                .where(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID.isNotNull())
                                                .fetchInto(String.class));
    }

    /**
     * Uses an inner join, so a GUID whose protected object row is missing yields nothing, and
     * unknown GUIDs are skipped rather than failing. Rows are collected into a map from version to
     * protected object, and each entry becomes a ProtectedObjectFull with no session.
     */
    public List<ProtectedObjectFull> fetchListWithProtectedObject(List<String> povGuids) {
        return dbCloseLockInterception(() -> dao.ctx().select()
                .from(Tables.PROTECTED_OBJECT_VERSION).join(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID))
                .where(Tables.PROTECTED_OBJECT_VERSION.GUID.in(povGuids))
                .fetchMap(r -> r.into(Tables.PROTECTED_OBJECT_VERSION).into(ProtectedObjectVersion.class), r -> r.into(Tables.PROTECTED_OBJECT).into(ProtectedObject.class)).entrySet().stream()
                .map(e -> new ProtectedObjectFull(e.getValue(), e.getKey(), null))
                .collect(Collectors.toList()));
    }

    /**
     * Selects the same rows as the list overload above, but left-joins the storage session. A
     * version whose session row is missing still appears, with the session columns null when
     * mapped.
     */
    public List<ProtectedObjectFull> fetchListWithProtectedObjectAndSession(List<String> povGuids) {
        return dbCloseLockInterception(() -> dao.ctx().select()
                .from(Tables.PROTECTED_OBJECT_VERSION).join(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID))
                .leftJoin(Tables.STORAGE_SESSION).on(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID.eq(Tables.STORAGE_SESSION.GUID))
                .where(Tables.PROTECTED_OBJECT_VERSION.GUID.in(povGuids))
                .fetch(this::mapToPOF));
    }

    /**
     * Splits one joined row into its three table parts. The argument order is protected object,
     * version, session, matching the other ProtectedObjectFull constructor calls in this class.
     */
    private ProtectedObjectFull mapToPOF(org.jooq.Record r) {
        return new ProtectedObjectFull(r.into(Tables.PROTECTED_OBJECT).into(ProtectedObject.class),
                                       r.into(Tables.PROTECTED_OBJECT_VERSION).into(ProtectedObjectVersion.class),
                                       r.into(Tables.STORAGE_SESSION).into(StorageSession.class));
    }

    /**
     * Filters by the session's GUID instead of a GUID list and returns every version stored in
     * that session with its protected object; the session itself is not attached.
     */
    public List<ProtectedObjectFull> fetchListWithProtectedObject(DeleteTaskDataProtectorSessionDTO session) {
        return dbCloseLockInterception(() -> dao.ctx().select()
                .from(Tables.PROTECTED_OBJECT_VERSION)
                .join(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID))
                .where(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID.eq(session.getSessionGuid()))
                .fetchMap(r -> r.into(Tables.PROTECTED_OBJECT_VERSION).into(ProtectedObjectVersion.class), r -> r.into(Tables.PROTECTED_OBJECT).into(ProtectedObject.class)).entrySet().stream()
                .map(e -> new ProtectedObjectFull(e.getValue(), e.getKey(), null))
                .collect(Collectors.toList()));
    }

    /**
     * Pages through non-directory versions in ascending GUID order. Pass null for the first page,
     * then the GUID of the last element returned. Example: with batchSize 3 and GUIDs a,b,c,d,e, a
     * null call returns a,b,c; passing c returns d,e; passing e returns an empty list. Order
     * follows the database's string comparison of GUIDs.
     */
    public List<ProtectedObjectVersion> getDeleteTaskNextBatch(final int batchSize, final String lastReturnedGuidForDeleted) {
        return dbCloseLockInterception(() -> {
            Condition condition = Tables.PROTECTED_OBJECT.TYPE.notIn(ProtectedObjectType.directoryTypes());
            // The first page has no lower bound; after that, the strict greater-than keeps the
            // last returned row from repeating.
            if(lastReturnedGuidForDeleted != null){
                condition = condition.and(Tables.PROTECTED_OBJECT_VERSION.GUID.greaterThan(lastReturnedGuidForDeleted));
            }
            return dao.ctx().select(Tables.PROTECTED_OBJECT_VERSION.asterisk()).from(Tables.PROTECTED_OBJECT_VERSION)
                    .join(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID))
                    .where(condition)
                    .orderBy(Tables.PROTECTED_OBJECT_VERSION.GUID.asc())
                    .limit(batchSize)
                    .fetchInto(ProtectedObjectVersion.class);
        });
    }

    /**
     * Picks one storage session that still holds a non-directory version. With no ORDER BY, the
     * database decides which one, and fetchOne gives null when none is left. The five columns map
     * by position to value1..value5; the session GUID is read from the version column, which the
     * join makes equal to STORAGE_SESSION.GUID.
     */
    public DeleteTaskDataProtectorSessionDTO getDeleteTaskDataProtectorNextSession() {
        return dbCloseLockInterception(() -> dao.ctx()
                .select(
                        Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID,
                        Tables.STORAGE_SESSION.SESSION_ID,
                        Tables.STORAGE_SESSION.BACKUP_PATH,
                        Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID,
                        Tables.STORAGE_SESSION.MOUNT_POINT)
                .from(Tables.PROTECTED_OBJECT_VERSION)
                .join(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID))
                .join(Tables.STORAGE_SESSION).on(Tables.STORAGE_SESSION.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID))
                .where(Tables.PROTECTED_OBJECT.TYPE.notIn(ProtectedObjectType.directoryTypes()))
                .limit(1)
                .fetchOne(r -> new DeleteTaskDataProtectorSessionDTO(r.value1(), r.value2(), r.value3(), r.value4(), r.value5())));
    }

    /**
     * Works like findAllUsedBackupDestinations, except that only versions some protected object
     * names as its LAST_VERSION_GUID count.
     */
    public List<String> findUsedBackupDestinationsForLastVersions() {
        return dbCloseLockInterception(() -> dao.ctx().selectDistinct(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID)
                .from(Tables.PROTECTED_OBJECT_VERSION)
                .innerJoin(Tables.PROTECTED_OBJECT).on(Tables.PROTECTED_OBJECT.LAST_VERSION_GUID.eq(Tables.PROTECTED_OBJECT_VERSION.GUID))
                .join(Tables.STORAGE_SESSION).on(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID.eq(Tables.STORAGE_SESSION.GUID))
                .where(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID.isNotNull())
                .fetchInto(String.class));
    }

    /**
     * Builds per-destination totals in two passes. The first pass sums FILE_SIZE over every
     * version with a positive size, grouped by the session's destination, and seeds each
     * BackupSizeDTO with that sum and a 0 third argument. A destination with no positive-size
     * version gets no entry, and a null sum becomes 0.
     */
    public Collection<BackupSizeDTO> getBackupSize() {
        Map<String, BackupSizeDTO> map = dao.ctx()
                .select(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID, DSL.sum(Tables.PROTECTED_OBJECT_VERSION.FILE_SIZE))
                .from(Tables.PROTECTED_OBJECT_VERSION)
                .join(Tables.STORAGE_SESSION).on(Tables.STORAGE_SESSION.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID))
                .where(Tables.PROTECTED_OBJECT_VERSION.FILE_SIZE.greaterThan(0L))
                .groupBy(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID)
                .fetchMap(Record2::component1,
                        r -> new BackupSizeDTO(r.component1(), r.component2() != null?r.component2().longValue():0L, 0L));
        // The second pass sums only non-deleted last versions and sets the frontend bytes. Its
        // filter is stricter than the first pass's, so each destination it returns already has a
        // map entry. Example: versions of 10 and 30 bytes, where only the 30-byte one is a
        // non-deleted last version, give 40 from the first pass and frontend bytes of 30.
        dao.ctx()
                .select(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID, DSL.sum(Tables.PROTECTED_OBJECT_VERSION.FILE_SIZE))
                .from(Tables.PROTECTED_OBJECT)
                .join(Tables.PROTECTED_OBJECT_VERSION).on(Tables.PROTECTED_OBJECT_VERSION.GUID.eq(Tables.PROTECTED_OBJECT.LAST_VERSION_GUID))
                .join(Tables.STORAGE_SESSION).on(Tables.STORAGE_SESSION.GUID.eq(Tables.PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID))
                .where(Tables.PROTECTED_OBJECT_VERSION.FILE_SIZE.greaterThan(0L)
                                                            .and(Tables.PROTECTED_OBJECT_VERSION.DELETED.eq(false)))
                .groupBy(Tables.STORAGE_SESSION.BACKUP_DESTINATION_GUID)
                .forEach(r -> map.get(r.component1()).setFrontendBytes(r.component2()!=null?r.component2().longValue():0L));
        return map.values();
    }

    /**
     * Calls consumer once per version stored in a session of the given destination, with the
     * protected object GUID first and the version GUID second.
     */
    public void processAllStoredVersions(String backupDestinationGuid, BiConsumer<String, String> consumer) {
        eu.jaldato.cloudserver.generated.objects.tables.ProtectedObjectVersion POV = Tables.PROTECTED_OBJECT_VERSION.as("pov");
        eu.jaldato.cloudserver.generated.objects.tables.StorageSession SS = Tables.STORAGE_SESSION.as("ss");

        // Only the SQL text is rendered here. getSQL writes the destination value as a single ?
        // placeholder, which is bound by hand below.
        String sql = dao.ctx()
            .select(POV.PROTECTED_OBJECT_GUID, POV.GUID)
            .from(POV)
            .join(SS).on(POV.STORAGE_SESSION_GUID.eq(SS.GUID))
            .where(SS.BACKUP_DESTINATION_GUID.eq(backupDestinationGuid))
            .getSQL();

        // rows are streamed through plain JDBC instead of being loaded into memory at once
        dao.ctx().connection(c -> {
            // The statement and result set close in try-with-resources even if the consumer
            // throws.
            try (PreparedStatement pstmt = c.prepareStatement(sql)) {
                // Index 1 matches the only parameter in the rendered where clause; any condition
                // added to the query above needs its value bound here in the same order.
                pstmt.setString(1, backupDestinationGuid);
                try (ResultSet rs = pstmt.executeQuery()) {
                    while (rs.next()) {
                        String poGuid = rs.getString(1);
                        String povGuid = rs.getString(2);
                        // Runs while the result set is open, so a slow consumer keeps the
                        // statement and connection busy.
                        consumer.accept(poGuid, povGuid);
                    }
                }
            }
        });
    }
}
