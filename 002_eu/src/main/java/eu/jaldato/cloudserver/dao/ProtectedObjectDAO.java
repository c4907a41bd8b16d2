package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.enums.FilterObjects;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.generated.objects.tables.daos.ProtectedObjectDao;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jooq.Condition;
import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.impl.DSL;

import static eu.jaldato.cloudserver.generated.objects.Tables.PROTECTED_OBJECT;
import static eu.jaldato.cloudserver.generated.objects.Tables.PROTECTED_OBJECT_PREVIEW;
import static eu.jaldato.cloudserver.generated.objects.Tables.PROTECTED_OBJECT_VERSION;
import static eu.jaldato.cloudserver.generated.objects.Tables.STORAGE_SESSION;

/**
 * Protected objects with their versions. An object "at a time" is the object with its newest
 * version backed up at or before that time; with no time it is the object with its last version.
 */
public class ProtectedObjectDAO extends DAOPerTask implements DBObjectsDAO {

    private final ProtectedObjectDao dao;

    ProtectedObjectDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        dao = new ProtectedObjectDao(configuration);
    }

    private DSLContext ctx() {
        return dao.ctx();
    }

    public void insert(ProtectedObject po) {
        dbCloseLockInterception(() -> {
            dao.insert(po);
            return null;
        });
    }

    public void update(ProtectedObject po) {
        dbCloseLockInterception(() -> {
            dao.update(po);
            return null;
        });
    }

    public ProtectedObject findById(String guid) {
        return dbCloseLockInterception(() -> dao.findById(guid));
    }

    public void deleteWithVersions(String guid) {
        dbCloseLockInterception(() -> ctx().transactionResult(c -> {
            DSL.using(c).deleteFrom(PROTECTED_OBJECT_VERSION).where(PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID.eq(guid)).execute();
            DSL.using(c).deleteFrom(PROTECTED_OBJECT_PREVIEW).where(PROTECTED_OBJECT_PREVIEW.GUID.eq(guid)).execute();
            return DSL.using(c).deleteFrom(PROTECTED_OBJECT).where(PROTECTED_OBJECT.GUID.eq(guid)).execute();
        }));
    }

    public ProtectedObjectFull findByIdWithLastVersion(String guid) {
        return findByIdAtTime(guid, null);
    }

    public ProtectedObjectFull findByIdAtTime(String guid, Timestamp time) {
        return dbCloseLockInterception(() -> select(PROTECTED_OBJECT.GUID.eq(guid), time)
                .fetchOptional(this::toFull).orElse(null));
    }

    public ProtectedObject findRoot() {
        return dbCloseLockInterception(() -> ctx().selectFrom(PROTECTED_OBJECT)
                .where(PROTECTED_OBJECT.TYPE.eq(ProtectedObjectType.ROOT))
                .limit(1)
                .fetchOneInto(ProtectedObject.class));
    }

    public ProtectedObject findChildByExternalSourceId(String parentGuid, String externalSourceId) {
        return dbCloseLockInterception(() -> ctx().selectFrom(PROTECTED_OBJECT)
                .where(parentGuid == null ? PROTECTED_OBJECT.PARENT_GUID.isNull() : PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid))
                .and(PROTECTED_OBJECT.EXTERNAL_SOURCE_ID.eq(externalSourceId))
                .limit(1)
                .fetchOneInto(ProtectedObject.class));
    }

    public List<ProtectedObjectFull> findByExternalSourceId(String externalSourceId) {
        return dbCloseLockInterception(() -> select(PROTECTED_OBJECT.EXTERNAL_SOURCE_ID.eq(externalSourceId), null)
                .fetch(this::toFull));
    }

    public List<ProtectedObjectFull> findByIds(List<String> guids, Timestamp time) {
        return dbCloseLockInterception(() -> select(PROTECTED_OBJECT.GUID.in(guids), time).fetch(this::toFull));
    }

    /**
     * Children of a parent at a time. deleted null lists every child; true or false keeps only
     * children whose version is (not) deleted. Sorted by name, paged by offset and size.
     */
    public List<ProtectedObjectFull> findChildren(String parentGuid, Timestamp time, Boolean deleted,
                                                  FilterObjects filterObjects, long offset, long size) {
        return findChildren(parentGuid, time, deleted, filterObjects, offset, size, null, true);
    }

    /**
     * Like findChildren, sorted by "name" (default), "size", "modificationTime" or "backupTime".
     */
    public List<ProtectedObjectFull> findChildren(String parentGuid, Timestamp time, Boolean deleted,
                                                  FilterObjects filterObjects, long offset, long size,
                                                  String orderBy, boolean asc) {
        Condition where = childCondition(parentGuid, deleted, filterObjects);
        Field<?> sort = switch (orderBy == null ? "name" : orderBy) {
            case "size" -> PROTECTED_OBJECT_VERSION.FILE_SIZE;
            case "modificationTime" -> PROTECTED_OBJECT_VERSION.MODIFICATION_TIME;
            case "backupTime" -> PROTECTED_OBJECT_VERSION.BACKUP_TIME;
            default -> PROTECTED_OBJECT_VERSION.NAME;
        };
        return dbCloseLockInterception(() -> select(where, time)
                .orderBy(asc ? sort.asc() : sort.desc(), PROTECTED_OBJECT.GUID.asc())
                .limit(offset, size)
                .fetch(this::toFull));
    }

    public int countChildren(String parentGuid, Timestamp time, Boolean deleted, FilterObjects filterObjects) {
        Condition where = childCondition(parentGuid, deleted, filterObjects);
        return dbCloseLockInterception(() -> ctx().fetchCount(select(where, time)));
    }

    private static Condition childCondition(String parentGuid, Boolean deleted, FilterObjects filterObjects) {
        Condition condition = PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid);
        if (deleted != null) {
            condition = condition.and(PROTECTED_OBJECT_VERSION.DELETED.eq(deleted));
        }
        if (filterObjects == FilterObjects.ONLY_ITEMS) {
            condition = condition.and(PROTECTED_OBJECT.TYPE.notIn(ProtectedObjectType.directoryTypes()));
        } else if (filterObjects == FilterObjects.ONLY_CONTAINERS) {
            condition = condition.and(PROTECTED_OBJECT.TYPE.in(ProtectedObjectType.directoryTypes()));
        }
        return condition;
    }

    public List<String> findChildGuids(String parentGuid) {
        return dbCloseLockInterception(() -> ctx().select(PROTECTED_OBJECT.GUID).from(PROTECTED_OBJECT)
                .where(PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid))
                .fetchInto(String.class));
    }

    public List<ProtectedObjectVersion> findVersions(String poGuid) {
        return dbCloseLockInterception(() -> ctx().selectFrom(PROTECTED_OBJECT_VERSION)
                .where(PROTECTED_OBJECT_VERSION.PROTECTED_OBJECT_GUID.eq(poGuid))
                .orderBy(PROTECTED_OBJECT_VERSION.BACKUP_TIME.asc())
                .fetchInto(ProtectedObjectVersion.class));
    }

    /**
     * Children of a parent with all their versions, in the order of findChildren.
     */
    public Map<ProtectedObjectFull, List<ProtectedObjectVersion>> findChildrenWithVersions(
            String parentGuid, FilterObjects filterObjects, long offset, long size) {
        Map<ProtectedObjectFull, List<ProtectedObjectVersion>> result = new LinkedHashMap<>();
        findChildren(parentGuid, null, null, filterObjects, offset, size)
                .forEach(child -> result.put(child, findVersions(child.getPo().getGuid())));
        return result;
    }

    public void setVerificationStatus(String poGuid, String status) {
        dbCloseLockInterception(() -> ctx().update(PROTECTED_OBJECT_VERSION)
                .set(PROTECTED_OBJECT_VERSION.VERIFICATION_STATUS, status)
                .where(PROTECTED_OBJECT_VERSION.GUID.eq(
                        DSL.select(PROTECTED_OBJECT.LAST_VERSION_GUID).from(PROTECTED_OBJECT).where(PROTECTED_OBJECT.GUID.eq(poGuid))))
                .execute());
    }

    public String findPreview(String guid) {
        return dbCloseLockInterception(() -> ctx().select(PROTECTED_OBJECT_PREVIEW.PREVIEW).from(PROTECTED_OBJECT_PREVIEW)
                .where(PROTECTED_OBJECT_PREVIEW.GUID.eq(guid))
                .fetchOne(PROTECTED_OBJECT_PREVIEW.PREVIEW));
    }

    public void putPreview(String guid, String preview) {
        dbCloseLockInterception(() -> ctx().insertInto(PROTECTED_OBJECT_PREVIEW)
                .set(PROTECTED_OBJECT_PREVIEW.GUID, guid)
                .set(PROTECTED_OBJECT_PREVIEW.PREVIEW, preview)
                .onConflict(PROTECTED_OBJECT_PREVIEW.GUID)
                .doUpdate()
                .set(PROTECTED_OBJECT_PREVIEW.PREVIEW, preview)
                .execute());
    }

    private org.jooq.SelectConditionStep<Record> select(Condition condition, Timestamp time) {
        Condition version;
        if (time == null) {
            version = PROTECTED_OBJECT_VERSION.GUID.eq(PROTECTED_OBJECT.LAST_VERSION_GUID);
        } else {
            var pov2 = PROTECTED_OBJECT_VERSION.as("pov2");
            version = PROTECTED_OBJECT_VERSION.GUID.eq(DSL.select(pov2.GUID).from(pov2)
                    .where(pov2.PROTECTED_OBJECT_GUID.eq(PROTECTED_OBJECT.GUID).and(pov2.BACKUP_TIME.le(time)))
                    .orderBy(pov2.BACKUP_TIME.desc())
                    .limit(1));
        }
        return ctx().select()
                .from(PROTECTED_OBJECT)
                .join(PROTECTED_OBJECT_VERSION).on(version)
                .leftJoin(STORAGE_SESSION).on(STORAGE_SESSION.GUID.eq(PROTECTED_OBJECT_VERSION.STORAGE_SESSION_GUID))
                .where(condition);
    }

    private ProtectedObjectFull toFull(Record r) {
        StorageSession ss = r.get(STORAGE_SESSION.GUID) == null ? null : r.into(STORAGE_SESSION).into(StorageSession.class);
        return new ProtectedObjectFull(r.into(PROTECTED_OBJECT).into(ProtectedObject.class),
                r.into(PROTECTED_OBJECT_VERSION).into(ProtectedObjectVersion.class), ss);
    }
}
