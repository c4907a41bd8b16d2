/*
 * Decides whether a libvirt disk is a Cinder volume by matching its serial exactly against a set
 * of volume UUIDs given at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

class OpenStackCinderOpenstackDiskFilter {

    private final Set<String> cinderVolumeUuidList;

    public OpenStackCinderOpenstackDiskFilter(Set<String> cinderVolumeUuidList) {
        this.cinderVolumeUuidList = cinderVolumeUuidList;
    }

    /**
     * Returns false for a null disk and for a null, empty or whitespace-only serial without
     * touching the set.
     */
    public boolean isCinderVolume(final OpenStackLibvirtDiskConfig disk) {
        if (disk == null) {
            return false;
        }

        String serial = disk.getSerial();
        if (StringUtils.isBlank(serial)) {
            return false;
        }

        // Exact, case-sensitive match that scans the whole set.
        return cinderVolumeUuidList.stream().anyMatch(serial::equals);
    }
}
