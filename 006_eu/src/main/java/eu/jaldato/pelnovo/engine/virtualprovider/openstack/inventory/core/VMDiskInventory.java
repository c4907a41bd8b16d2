/*
 * Holds the Cinder volume listing given to the inventory factory, storing it through the static of
 * method, which calls the package-level constructor Lombok generates for the final field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.CinderVolumeListOpenstack;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class VMDiskInventory {

    private final CinderVolumeListOpenstack cinderVolumeListOpenstack;

    static VMDiskInventory of(CinderVolumeListOpenstack cinderVolumeListOpenstack) {
        return new VMDiskInventory(cinderVolumeListOpenstack);
    }

    void list() {

    }
}
