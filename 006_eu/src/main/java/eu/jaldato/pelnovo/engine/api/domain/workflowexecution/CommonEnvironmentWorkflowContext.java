/*
 * Collects the protected entities a workflow run may target, one optional slot per entity kind,
 * each with Lombok accessors. Any mix of slots may be filled. getProtectedEntity picks a single
 * one by a fixed priority so callers get one entity without knowing its kind.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import lombok.Getter;
import lombok.Setter;

import java.util.Objects;
import java.util.stream.Stream;

public class CommonEnvironmentWorkflowContext {

    @Getter
    @Setter
    private VirtualMachine virtualMachine;

    @Getter
    @Setter
    private Application application;

    @Getter
    @Setter
    private Storage storage;

    @Getter
    @Setter
    private CloudGroup cloudGroup;

    @Getter
    @Setter
    private CloudSite cloudSite;

    @Getter
    @Setter
    private CloudUser cloudUser;

    /**
     * Shares the CloudGroup type with cloudGroup but is a separate slot, checked after cloudSite
     * and cloudUser when picking the entity.
     */
    @Getter
    @Setter
    private CloudGroup cloudTeams;

    @Getter
    @Setter
    private OSAgent osAgent;

    // The first entity that is set, in field order
    public ProtectedEntity getProtectedEntity() {
        // Returns null when every slot is null. For example, with only storage and osAgent set,
        // storage is returned because it comes earlier in the stream; reordering the arguments
        // changes which entity wins.
        return Stream.of(virtualMachine, application, storage, cloudGroup, cloudSite, cloudUser, cloudTeams, osAgent)
                .filter(Objects::nonNull)
                .findFirst().orElse(null);
    }
}
