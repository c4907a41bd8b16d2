/*
 * Result of a prepare step: the VMs plus sets of their project ids, key pair names and network
 * names, built through Lombok's generated builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;

import java.util.List;
import java.util.Set;

import lombok.Builder;

@Builder
public record PrepareStepOutput(List<OsVirtualMachine> virtualMachines,
                                Set<String> vmsProjectsExternalIds,
                                Set<String> vmsKeyPairNames,
                                Set<String> networkNames) {
}
