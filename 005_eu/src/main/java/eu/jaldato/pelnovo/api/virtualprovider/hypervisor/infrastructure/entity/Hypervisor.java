package eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A hypervisor host.
 */
@Getter
@Setter
@Entity
public class Hypervisor extends AbstractEntity {

    String uuid;

    String host;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToOne(fetch = FetchType.LAZY)
    DataCenter dataCenter;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorCluster cluster;

    @Override
    public String getAuditEntityName() {
        return host;
    }
}
