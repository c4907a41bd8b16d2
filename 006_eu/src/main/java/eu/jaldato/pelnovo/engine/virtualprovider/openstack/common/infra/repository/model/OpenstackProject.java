/*
 * Mutable project model, since @Data supplies getters, setters, equals and hashCode over all
 * fields, while the builder and the two constructors let callers create it either fully populated
 * or empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OpenstackProject {
    private String guid;
    private String uuid;
    private String name;
    private boolean active;
    private boolean present;
    private List<NameAndGuid> accessKeys;
    private NameAndGuid hvManager;
    private NameAndGuid quota;
    private NameAndGuid sourceAuthenticationDomain;

    /**
     * Prints the name, then the guid in parentheses, the uuid in brackets and the active flag, for
     * example "demo (g1)[u1], active = true"; null fields print as "null".
     */
    @Override
    public String toString() {
        return String.format("%s (%s)[%s], active = %s", name, guid, uuid, active);
    }

    /**
     * This and the next conversion build a new object from the current field values on every call,
     * so a setter used later does not change an object already returned.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    public NameGuidAndExternalId getNameGuidAndExternalId() {
        return new NameGuidAndExternalId(name, guid, uuid);
    }
}
