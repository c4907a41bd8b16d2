/*
 * Read-only record of a libvirt instance: its name, uuid, disks keyed by target, and domain XML.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
class OpenStackLibvirtInstance {
    private String name;
    private String uuid;
    private Map<String, OpenStackLibvirtInstanceDisk> targetToDiskMap;
    private OpenStackDomainLibvirtXML domainLibvirtXML;

    /**
     * Returns an unmodifiable snapshot of the map's values in its iteration order; throws if the
     * map or any disk is null.
     */
    public List<OpenStackLibvirtInstanceDisk> getDisks() {
        return List.copyOf(targetToDiskMap.values());
    }
}
