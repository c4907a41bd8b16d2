/*
 * Mutable, builder-constructible description of a project: its identifiers, active and present
 * flags, access keys, and references to its hypervisor manager, quota and source authentication
 * domain. Equality and hash code are generated over all fields, so changing any field after
 * putting a project into a hash-based collection can make it unfindable there.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@Builder
public class Project {
    private String guid;
    private String uuid;
    private String name;
    private boolean active;
    private boolean present;
    private List<NameAndGuid> accessKeys;
    private NameAndGuid hvManager;
    private NameAndGuid quota;
    private NameAndGuid sourceAuthenticationDomain;

    @Override
    public String toString() {
        // For name "ops", guid "g1", uuid "u1" and active true this gives "ops (g1)[u1], active =
        // true".
        return String.format("%s (%s)[%s], active = %s", name, guid, uuid, active);
    }

    public NameAndGuid getNameAndGuid(){
        return new NameAndGuid(guid, name);
    }
    /**
     * Passes name first, unlike getNameAndGuid, which passes guid first; the uuid goes in the
     * third argument.
     */
    public NameGuidAndExternalId getNameGuidAndExternalId(){
        return new NameGuidAndExternalId(name, guid, uuid);
    }
}
