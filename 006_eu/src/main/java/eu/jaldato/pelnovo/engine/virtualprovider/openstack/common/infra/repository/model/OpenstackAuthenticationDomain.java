/*
 * Holds one authentication domain: its identifiers, user, default project and linked hv manager.
 * Instances are made through Lombok's builder or all-args constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor
public class OpenstackAuthenticationDomain {

    @Getter private final String guid;
    @Getter private final String name;
    @Getter private final String domainId;
    @Getter private final String user;
    @Getter private final String defaultProjectName;
    @Getter private final NameAndGuid hvManager;
    @Getter private final boolean usedForAuthentication;

    /**
     * Builds a new NameAndGuid from guid and name on each call. The boolean field
     * usedForAuthentication is read through Lombok's isUsedForAuthentication.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }
}
