package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A virtual machine size (flavor) of a hypervisor manager.
 */
@Getter
@Setter
@Entity
public class VmFlavor extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
