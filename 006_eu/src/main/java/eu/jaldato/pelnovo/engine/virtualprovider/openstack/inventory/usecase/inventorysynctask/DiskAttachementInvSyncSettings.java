/*
 * Immutable settings saying whether disk attachment sync is scoped by domain, and which domain
 * external id goes with that scope.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask;

import lombok.Builder;
import lombok.Getter;

@Getter
public class DiskAttachementInvSyncSettings
{

    /**
     * The default is not scoped by domain and has no domain external id.
     */
    public static final DiskAttachementInvSyncSettings DEFAULT_SETTINGS = builder()
            .scopedByDomain(false)
            .scopedByDomainExternalId(null)
            .build();

    private final boolean scopedByDomain;
    private final String scopedByDomainExternalId;

    @Builder
    DiskAttachementInvSyncSettings(boolean scopedByDomain, String scopedByDomainExternalId) {
        this.scopedByDomain = scopedByDomain;
        this.scopedByDomainExternalId = scopedByDomainExternalId;
    }

}
