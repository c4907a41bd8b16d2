package eu.jaldato.pelnovo.api.entity.network;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A network of a hypervisor manager.
 */
@Getter
@Setter
@Entity
public class Network extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToOne(fetch = FetchType.LAZY)
    DataCenter dataCenter;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
