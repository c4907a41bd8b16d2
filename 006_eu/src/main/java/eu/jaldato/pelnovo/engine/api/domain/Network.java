/*
 * Mutable Lombok bean describing a network and the hypervisor objects, projects, subnets and
 * network interface cards it relates to, mostly referenced as NameAndGuid pairs.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Network implements IUuidable {

    private String guid;
    private String uuid;
    private String name;
    /**
     * No field here has an initializer, so this starts false and the collections stay null until
     * set.
     */
    private boolean present;
    private Set<NameAndGuid> networkInterfaceCards;
    private List<Subnet> subnets;
    private NameAndGuid hypervisorManager;
    private NameAndGuid hypervisor;
    private Set<NameAndGuid> projects;
    private NameAndGuid sourceProject;
    private NameAndGuid dataCenter;
    private NameAndGuid hvCluster;
}
