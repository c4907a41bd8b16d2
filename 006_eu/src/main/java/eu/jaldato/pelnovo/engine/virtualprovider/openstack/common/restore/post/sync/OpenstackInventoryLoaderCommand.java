/*
 * Holds the hypervisor manager's internal id and OpenStack settings, which the post-restore
 * inventory loader copies unchanged into the inventory it returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
@Getter
class OpenstackInventoryLoaderCommand {
    private String hypervisorManagerInternalId;
    private OpenstackSettings openStackSettings;
}
