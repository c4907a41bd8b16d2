/*
 * Immutable record of one snapshot of a protected entity, with its guid, uuid and the time it was
 * taken.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.time.OffsetDateTime;

@Getter
@AllArgsConstructor
public class OpenstackProtectedEntitySnapshot {
    private final String guid;
    private final OffsetDateTime snapshotTime;
    private final String uuid;
    private final NameGuidAndType protectedEntity;

    /**
     * Produces the entity's own toString, then " - snapshot: ", the uuid, the guid in parentheses
     * and "@" followed by the time.
     */
    @Override
    public String toString() {
        return protectedEntity + " - snapshot: " + uuid + " (" + guid + ") @ " + snapshotTime;
    }

}
