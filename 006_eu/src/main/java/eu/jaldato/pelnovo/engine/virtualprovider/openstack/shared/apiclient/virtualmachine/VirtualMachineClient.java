/*
 * Declares the lookups by guid or by external id and hypervisor, and the check of whether a VM can
 * take incremental backups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.virtualmachine;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;

public interface VirtualMachineClient {

    /**
     * Returns the VM paired with any reasons it cannot take an incremental backup.
     */
    VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm);

    VirtualMachine get(String guid);

    VirtualMachine getByVmExternalIdAndHvm(String vmExternalId, String hvmInternalId);
}
