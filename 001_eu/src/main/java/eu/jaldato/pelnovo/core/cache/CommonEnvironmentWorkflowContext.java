/*
 * Holds the protected entities a workflow may act on, with one slot per kind: virtual machine,
 * application, storage, cloud group, site and user. Callers fill slots through setters, and
 * getProtectedEntity picks one of them as the workflow's subject.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;

import java.util.Objects;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CommonEnvironmentWorkflowContext {

    private VirtualMachine virtualMachine;
    private Application application;
    private Storage storage;
    private CloudGroup cloudGroup;
    private CloudSite cloudSite;
    private CloudUser cloudUser;

    // First entity that is set, in field order
    public ProtectedEntity getProtectedEntity() {
        // With only storage and cloudUser set, storage is returned because it comes earlier. With
        // every slot null, orElse gives null. Stream.of accepts the null elements, and the filter
        // drops them before findFirst.
        return Stream.<ProtectedEntity>of(virtualMachine, application, storage, cloudGroup, cloudSite, cloudUser)
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
    }
}
