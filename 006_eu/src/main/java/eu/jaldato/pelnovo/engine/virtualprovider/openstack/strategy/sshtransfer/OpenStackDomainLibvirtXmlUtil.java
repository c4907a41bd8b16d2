package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

final class OpenStackDomainLibvirtXmlUtil {

    private OpenStackDomainLibvirtXmlUtil() {
    }

    /**
     * The domain's disks in document order, without those lacking a non-blank target dev. The list
     * is unmodifiable.
     */
    public static List<OpenStackDiskLibvirtXML> getDiskLibvirtXmlList(OpenStackDomainLibvirtXML domainXml) {
        if (domainXml.getDevices() == null) {
            return Collections.emptyList();
        }
        return domainXml.getDevices().stream()
                .filter(OpenStackDiskLibvirtXML.class::isInstance)
                .map(OpenStackDiskLibvirtXML.class::cast)
                .filter(disk -> disk.getTarget() != null && StringUtils.isNotBlank(disk.getTarget().getDev()))
                .collect(Collectors.toUnmodifiableList());
    }
}
