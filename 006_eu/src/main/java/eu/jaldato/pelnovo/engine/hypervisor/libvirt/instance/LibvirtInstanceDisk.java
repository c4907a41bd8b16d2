/*
 * Pairs one disk's parsed XML with its target device name and with its file paths, ordered from
 * the disk's own source down through each nested backing store.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.DiskLibvirtXML;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class LibvirtInstanceDisk {
    private DiskLibvirtXML xml;
    private String deviceTarget;
    private List<String> backingStorePaths;
}
