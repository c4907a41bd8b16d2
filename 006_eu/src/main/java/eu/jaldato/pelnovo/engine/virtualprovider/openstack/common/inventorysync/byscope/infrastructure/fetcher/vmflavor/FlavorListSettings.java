/*
 * Two flags telling VmFlavorDataFetcher whether to request private flavors, public flavors, or
 * both.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor;

import lombok.Builder;

@Builder
public record FlavorListSettings(boolean listPrivate, boolean listPublic) {}
