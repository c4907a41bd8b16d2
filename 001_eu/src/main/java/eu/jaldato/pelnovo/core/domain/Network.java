/*
 * Describes a hypervisor network by guid, uuid and name, with a presence flag, its interface cards
 * and references to the manager, hypervisor, project, data center and cluster holding it.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Network implements IUuidable, ICLIPrintableEntity{
    private String guid;
    private String uuid;
    private String name;
    private boolean present;
    private Set<NameAndGuid> networkInterfaceCards;
    private NameAndGuid hypervisorManager;
    private NameAndGuid hypervisor;
    private NameAndGuid project;
    private NameAndGuid dataCenter;
    private NameAndGuid hvCluster;
}
