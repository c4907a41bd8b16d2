package eu.jaldato.pelnovo.api.entity.network;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A network interface of a virtual machine.
 */
@Getter
@Setter
@Entity
public class NetworkInterfaceCard extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    VirtualMachine virtualMachine;

    @ManyToOne(fetch = FetchType.LAZY)
    Network network;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
