/*
 * Mutable request carrying four lists of NameAndGuid references, one per kind of component to
 * test; Lombok generates getters and setters.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConnectivityTestTaskRequest {

    /**
     * No list is initialized, so each stays null until its setter is called.
     */
    private List<NameAndGuid> backupDestinations;

    private List<NameAndGuid> hypervisors;

    private List<NameAndGuid> hypervisorManagers;

    private List<NameAndGuid> storageProviders;
}
