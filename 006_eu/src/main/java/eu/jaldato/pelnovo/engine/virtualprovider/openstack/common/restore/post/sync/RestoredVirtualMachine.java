/*
 * Carries a restored server's identity, placement, flavor and attached volume ids; the loader and
 * its service read the external id and volume ids to query OpenStack.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Builder
@Getter
public class RestoredVirtualMachine {
    private String externalId;
    private String name;
    private String host;
    private String tenantId;
    private String originalName;
    private String availabilityZone;
    private boolean present;
    private String flavorExternalId;
    private List<String> attachedVolumesExternalIds;
}
