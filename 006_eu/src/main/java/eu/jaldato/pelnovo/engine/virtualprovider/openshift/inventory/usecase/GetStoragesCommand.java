/*
 * Immutable input for the storage query, with the same shape as the hypervisor command: the
 * manager and its string-keyed cluster records, built via of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Map;

@Getter
@AllArgsConstructor(staticName = "of")
public class GetStoragesCommand {

    private final HypervisorManager hypervisorManager;

    private final Map<String, HypervisorCluster> clusterDbRecords;
}
