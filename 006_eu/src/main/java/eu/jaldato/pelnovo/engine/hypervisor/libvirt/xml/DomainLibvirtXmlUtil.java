/*
 * Static helper, with a private constructor so it is never instantiated, that pulls the usable
 * disk entries out of a parsed domain.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.DiskLibvirtXML;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class DomainLibvirtXmlUtil {

    private DomainLibvirtXmlUtil() {
    }

    /**
     * Collects into an unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<DiskLibvirtXML> getDiskLibvirtXmlList(DomainLibvirtXML domainXml) {
        return getDiskLibvirtXMLStream(domainXml).collect(Collectors.toUnmodifiableList());
    }

    private static Stream<DiskLibvirtXML> getDiskLibvirtXMLStream(DomainLibvirtXML domainXml) {
        return domainXml
                .getDevices()
                .stream()
                .filter(DiskLibvirtXML.class::isInstance)
                .map(DiskLibvirtXML.class::cast)
                .filter(DomainLibvirtXmlUtil::isTargetDevicePresent);
    }

    /**
     * Drops disks with no target element, and disks whose target dev is null, empty or whitespace
     * only. For example, dev=" " is dropped while dev="vda" is kept.
     */
    private static boolean isTargetDevicePresent(DiskLibvirtXML diskXml) {
        if (diskXml.getTarget() == null) {
            return false;
        }
        return StringUtils.isNotBlank(diskXml.getTarget().getDev());
    }
}
