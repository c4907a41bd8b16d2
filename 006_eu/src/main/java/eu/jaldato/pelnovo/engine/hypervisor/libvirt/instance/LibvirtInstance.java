/*
 * Bundles a domain's name, UUID and parsed XML with its disks keyed by target device. Outside this
 * package it can be built only through the builder.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.DomainLibvirtXML;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class LibvirtInstance {
    private String name;
    private String uuid;
    private Map<String, LibvirtInstanceDisk> targetToDiskMap;
    private DomainLibvirtXML domainLibvirtXML;

    /**
     * Returns an unmodifiable copy of the map values, in the map's iteration order.
     */
    public List<LibvirtInstanceDisk> getDisks() {
        return List.copyOf(targetToDiskMap.values());
    }
}
