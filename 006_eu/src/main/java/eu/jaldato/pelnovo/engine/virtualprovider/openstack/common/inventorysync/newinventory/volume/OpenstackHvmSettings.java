/*
 * Holds two boolean OpenStack switches, which are set together through the all-arguments
 * constructor and read through getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
class OpenstackHvmSettings {

    @Getter
    private boolean openstackDownloadImageFromGlance=true;

    @Getter
    private boolean openstackScopeVmsToDomain=true;
}
