package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;

import org.jooq.DSLContext;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA;

public class ProtectedObjectDataDAO {

    private final DSLContext ctx;

    public ProtectedObjectDataDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public void insert(ProtectedObjectData pod) {
        ctx.newRecord(PROTECTED_OBJECT_DATA, pod).insert();
    }

    public ProtectedObjectData findByGuid(String guid) {
        return ctx.selectFrom(PROTECTED_OBJECT_DATA).where(PROTECTED_OBJECT_DATA.GUID.eq(guid)).fetchOneInto(ProtectedObjectData.class);
    }

    public void delete(String guid) {
        ctx.deleteFrom(PROTECTED_OBJECT_DATA).where(PROTECTED_OBJECT_DATA.GUID.eq(guid)).execute();
    }
}
