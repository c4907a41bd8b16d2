/*
 * Bundles the inputs of one inventory sync run; build() throws NullPointerException if scope,
 * externalIds, hvm or tasks is null, while the authentication, toggle and connector helpers are
 * optional. Only currentProjectExternalId can change after build(), and toBuilder() copies a
 * context for any other change.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
public class InventoryContext {
    @NonNull
    private ScopeEnum scope;
    @NonNull
    private List<String> externalIds;
    @NonNull
    private HypervisorManagerContext hvm;
    private AuthenticationContext authenticationDomain;
    @NonNull
    private List<String> tasks;
    private ToggleClient toggleClient;
    @Setter
    private String currentProjectExternalId;
    OpenstackConnectorProvider openstackConnector;

    /**
     * VIRTUAL_PROVIDER and HVM map to INVENTORY_SYNC; any other scope, for example PROJECT, maps
     * to SCOPED_INVENTORY_SYNC.
     */
    public TaskType getTaskType() {
        if (scope.isFullScope()) {
            return TaskType.INVENTORY_SYNC;
        } else {
            return TaskType.SCOPED_INVENTORY_SYNC;
        }
    }
}
