/*
 * Immutable description of one network interface card: its own guid and name, plus the name and
 * guid of the network it is attached to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OpenstackNetworkInterfaceCard {
    private final String guid;
    private final String name;
    private final NameAndGuid network;

}
