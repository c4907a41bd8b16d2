/*
 * Record that carries a prepare step's result: the virtual machines plus sets of project external
 * IDs, key pair names and network names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.List;
import java.util.Set;

import lombok.Builder;

/**
 * Built through the Lombok builder; components left unset on the builder become null.
 */
@Builder
public record PrepareStepOutput(
        List<OsVirtualMachine> virtualMachines,
        Set<String> vmsProjectsExternalIds,
        Set<String> vmsKeyPairNames,
        Set<String> networkNames) {
}
