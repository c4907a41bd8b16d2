/*
 * Two flags that choose whether private flavors, public flavors, or both are listed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor;

import lombok.Builder;

@Builder
public record FlavorListSettings(boolean listPrivate, boolean listPublic) {
}
