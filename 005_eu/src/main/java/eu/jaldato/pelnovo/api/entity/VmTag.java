/*
 * JPA entity that stores one tag name linked to a virtual machine, and reports that name for
 * auditing.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

@Entity
public class VmTag extends AbstractEntity {
    /**
     * The owning VirtualMachine is loaded lazily, only when first accessed. Many tags may point to
     * the same machine.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    VirtualMachine virtualMachine;
    String name;

    public VirtualMachine getVirtualMachine() {
        return this.virtualMachine;
    }

    public void setVirtualMachine(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the tag name itself, so it is null until setName is called.
     */
    public String getAuditEntityName() {
        return this.getName();
    }
}
