package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.generated.objects.tables.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;

import java.sql.Timestamp;
import java.util.List;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.SortField;
import org.jooq.impl.DSL;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT;
import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA;
import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_VERSION;

/**
 * Read-only listings of a directory: each child with its newest version of the given status backed
 * up at or before a point in time.
 */
public class ProtectedObjectReadTableDAO {

    private final DSLContext ctx;

    public ProtectedObjectReadTableDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public List<ProtectedObjectFull> findChildren(String parentGuid, String status, Timestamp pointInTime, boolean withDeleted,
                                                  String nameFilter, FilterObjects filterObjects, String orderBy, boolean descending,
                                                  long offset, long limit) {
        SortField<?> sort = switch (orderBy == null ? "name" : orderBy) {
            case "backupTime" -> descending ? PROTECTED_OBJECT_VERSION.BACKUP_TIME.desc() : PROTECTED_OBJECT_VERSION.BACKUP_TIME.asc();
            case "modificationTime" -> descending ? PROTECTED_OBJECT_VERSION.MODIFICATION_TIME.desc() : PROTECTED_OBJECT_VERSION.MODIFICATION_TIME.asc();
            case "size" -> descending ? PROTECTED_OBJECT_VERSION.SIZE.desc() : PROTECTED_OBJECT_VERSION.SIZE.asc();
            default -> descending ? PROTECTED_OBJECT.NAME.desc() : PROTECTED_OBJECT.NAME.asc();
        };
        return ctx.select()
                .from(PROTECTED_OBJECT)
                .join(PROTECTED_OBJECT_VERSION).on(PROTECTED_OBJECT_VERSION.PO_GUID.eq(PROTECTED_OBJECT.GUID))
                .leftJoin(PROTECTED_OBJECT_DATA).on(PROTECTED_OBJECT_DATA.GUID.eq(PROTECTED_OBJECT_VERSION.POD_GUID))
                .where(condition(parentGuid, status, pointInTime, withDeleted, nameFilter, filterObjects))
                .orderBy(sort)
                .limit(limit)
                .offset(offset)
                .fetch(r -> ProtectedObjectFull.builder()
                        .po(r.into(PROTECTED_OBJECT).into(ProtectedObject.class))
                        .pov(r.into(PROTECTED_OBJECT_VERSION).into(eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion.class))
                        .pod(r.get(PROTECTED_OBJECT_DATA.GUID) == null ? null : r.into(PROTECTED_OBJECT_DATA).into(ProtectedObjectData.class))
                        .build());
    }

    public long countChildren(String parentGuid, String status, Timestamp pointInTime, boolean withDeleted,
                              String nameFilter, FilterObjects filterObjects) {
        return ctx.selectCount()
                .from(PROTECTED_OBJECT)
                .join(PROTECTED_OBJECT_VERSION).on(PROTECTED_OBJECT_VERSION.PO_GUID.eq(PROTECTED_OBJECT.GUID))
                .where(condition(parentGuid, status, pointInTime, withDeleted, nameFilter, filterObjects))
                .fetchOne(0, Long.class);
    }

    private static Condition condition(String parentGuid, String status, Timestamp pointInTime, boolean withDeleted,
                                       String nameFilter, FilterObjects filterObjects) {
        ProtectedObjectVersion newer = PROTECTED_OBJECT_VERSION.as("newer");
        Condition newerVersion = newer.PO_GUID.eq(PROTECTED_OBJECT_VERSION.PO_GUID)
                .and(newer.STATUS.eq(status))
                .and(newer.BACKUP_TIME.gt(PROTECTED_OBJECT_VERSION.BACKUP_TIME));
        Condition c = PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid)
                .and(PROTECTED_OBJECT_VERSION.STATUS.eq(status));
        if (pointInTime != null) {
            c = c.and(PROTECTED_OBJECT_VERSION.BACKUP_TIME.le(pointInTime));
            newerVersion = newerVersion.and(newer.BACKUP_TIME.le(pointInTime));
        }
        c = c.andNotExists(DSL.selectOne().from(newer).where(newerVersion));
        if (!withDeleted) {
            c = c.and(PROTECTED_OBJECT_VERSION.DELETED.isFalse());
        }
        if (nameFilter != null && !nameFilter.isBlank()) {
            c = c.and(PROTECTED_OBJECT.NAME.containsIgnoreCase(nameFilter));
        }
        if (filterObjects == FilterObjects.ONLY_DIRECTORIES) {
            c = c.and(PROTECTED_OBJECT.TYPE.eq(ObjectType.DIRECTORY.name()));
        } else if (filterObjects == FilterObjects.ONLY_FILES) {
            c = c.and(PROTECTED_OBJECT.TYPE.eq(ObjectType.FILE.name()));
        }
        return c;
    }
}
