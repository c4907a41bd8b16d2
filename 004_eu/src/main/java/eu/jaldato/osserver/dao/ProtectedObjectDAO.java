package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.records.ProtectedObjectRecord;

import java.util.List;

import org.jooq.DSLContext;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT;

public class ProtectedObjectDAO {

    private final DSLContext ctx;

    public ProtectedObjectDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public void insert(ProtectedObject po) {
        ProtectedObjectRecord record = ctx.newRecord(PROTECTED_OBJECT, po);
        record.insert();
    }

    public ProtectedObject findByGuid(String guid) {
        return ctx.selectFrom(PROTECTED_OBJECT).where(PROTECTED_OBJECT.GUID.eq(guid)).fetchOneInto(ProtectedObject.class);
    }

    /**
     * The root has no parent; there is one per database.
     */
    public ProtectedObject findRoot() {
        return ctx.selectFrom(PROTECTED_OBJECT).where(PROTECTED_OBJECT.PARENT_GUID.isNull()).limit(1).fetchOneInto(ProtectedObject.class);
    }

    public ProtectedObject findChild(String parentGuid, String name) {
        return ctx.selectFrom(PROTECTED_OBJECT)
                .where(PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid).and(PROTECTED_OBJECT.NAME.eq(name)))
                .limit(1)
                .fetchOneInto(ProtectedObject.class);
    }

    public List<ProtectedObject> findChildren(String parentGuid) {
        return ctx.selectFrom(PROTECTED_OBJECT).where(PROTECTED_OBJECT.PARENT_GUID.eq(parentGuid)).fetchInto(ProtectedObject.class);
    }

    public void delete(String guid) {
        ctx.deleteFrom(PROTECTED_OBJECT).where(PROTECTED_OBJECT.GUID.eq(guid)).execute();
    }
}
