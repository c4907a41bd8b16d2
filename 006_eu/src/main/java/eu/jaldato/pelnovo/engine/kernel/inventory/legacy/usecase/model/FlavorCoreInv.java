/*
 * Flavor record built through the Lombok builder; fields are not final, but no setters exist, so
 * they never change after building.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class FlavorCoreInv {
    private String externalId;
    private String name;
    private String hypervisorManagerInternalId;
    private boolean present;
    private boolean shared;
    /**
     * Long rather than int, so sizes above 2^31 bytes (about 2 GiB) fit.
     */
    private long ramSizeBytes;
    private long diskSizeBytes;
    private int vcpus;
    private List<String> projectVisibility;
    private String flavorJsonConfiguration;
}
