package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A disk of a virtual machine.
 */
@Getter
@Setter
@Entity
public class VmDisk extends AbstractEntity {

    String name;

    String uuid;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    VirtualMachine virtualMachine;
}
