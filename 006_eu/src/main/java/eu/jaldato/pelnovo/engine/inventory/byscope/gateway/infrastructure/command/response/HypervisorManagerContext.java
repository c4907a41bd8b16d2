/*
 * Holds the connection details for one hypervisor manager, built only through the Lombok builder
 * and read back through plain getters with no setters. Calling build() with a null internalId, url
 * or type throws NullPointerException, so those three must be set; the other fields may stay null,
 * and downloadImageFromGlance defaults to false.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;

import lombok.Builder;
import lombok.NonNull;

@Builder
public class HypervisorManagerContext {
    private NameAndGuid nameAndGuid;
    @NonNull
    private String internalId;
    private String region;
    @NonNull
    private String url;
    private String endpointInterfaceType;
    private String sshKeyPath;
    private boolean downloadImageFromGlance;
    /**
     * Unlike the other fields this one is package-private, so code in the same package can read or
     * assign it without the getter.
     */
    @NonNull
    HypervisorManagerType type;
    private InventoryScopeClient client;

    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public @NonNull String getInternalId() {
        return internalId;
    }

    public String getRegion() {
        return region;
    }

    public @NonNull String getUrl() {
        return url;
    }

    public String getEndpointInterfaceType() {
        return endpointInterfaceType;
    }

    public String getSshKeyPath() {
        return sshKeyPath;
    }

    public boolean isDownloadImageFromGlance() {
        return downloadImageFromGlance;
    }

    public @NonNull HypervisorManagerType getType() {
        return type;
    }

    public InventoryScopeClient getClient() {
        return client;
    }
}
