/*
 * Contract for fetching a virtual machine domain object by its internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface VirtualMachineApiClient {

    VirtualMachine getVirtualMachine(String internalId);

}
