/*
 * Immutable input for the hypervisor query: the manager and its string-keyed cluster records. It
 * is created only through the generated static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Map;

@Getter
@AllArgsConstructor(staticName = "of")
public class GetHypervisorsCommand {

    private final HypervisorManager hypervisorManager;

    private final Map<String, HypervisorCluster> clusterDbRecords;
}
