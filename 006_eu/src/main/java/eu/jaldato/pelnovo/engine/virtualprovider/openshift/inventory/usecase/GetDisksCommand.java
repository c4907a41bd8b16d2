/*
 * Immutable input for the disk query: the hypervisor manager plus a string-keyed map of virtual
 * machine records. It is built only via the generated static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Map;

@Getter
@AllArgsConstructor(staticName = "of")
public class GetDisksCommand {

    private final HypervisorManager hypervisorManager;

    private final Map<String, NameAndGuid> vmsDbRecords;
}
