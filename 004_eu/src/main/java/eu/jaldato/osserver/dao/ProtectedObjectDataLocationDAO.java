package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;

import java.util.List;

import org.jooq.DSLContext;

import static eu.jaldato.osserver.generated.objects.Tables.PROTECTED_OBJECT_DATA_LOCATION;

public class ProtectedObjectDataLocationDAO {

    private final DSLContext ctx;

    public ProtectedObjectDataLocationDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    public void insert(ProtectedObjectDataLocation podl) {
        ctx.newRecord(PROTECTED_OBJECT_DATA_LOCATION, podl).insert();
    }

    public List<ProtectedObjectDataLocation> findByPod(String podGuid) {
        return ctx.selectFrom(PROTECTED_OBJECT_DATA_LOCATION).where(PROTECTED_OBJECT_DATA_LOCATION.POD_GUID.eq(podGuid))
                .fetchInto(ProtectedObjectDataLocation.class);
    }

    public void delete(String guid) {
        ctx.deleteFrom(PROTECTED_OBJECT_DATA_LOCATION).where(PROTECTED_OBJECT_DATA_LOCATION.GUID.eq(guid)).execute();
    }
}
