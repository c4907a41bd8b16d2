/*
 * Describes a virtual NIC by guid, uuid and name, with a presence flag and links to its virtual
 * machine and network.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NetworkInterfaceCard implements ICLIPrintableEntity {
    private String guid;
    private String uuid;
    private String name;
    private boolean present;
    private NameAndGuid virtualMachine;
    private NameAndGuid network;
}
