package eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model;

import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A virtual machine found by inventory sync.
 */
@Getter
@Setter
@Entity
public class VirtualMachine extends ProtectedEntity {

    String uuid;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToOne(fetch = FetchType.LAZY)
    Hypervisor hypervisor;

    @ManyToOne(fetch = FetchType.LAZY)
    DataCenter dataCenter;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorCluster cluster;

    @ManyToOne(fetch = FetchType.LAZY)
    Project project;

    @ManyToOne(fetch = FetchType.LAZY)
    AccessKey accessKey;

    @ManyToOne(fetch = FetchType.LAZY)
    VmFlavor flavor;
}
