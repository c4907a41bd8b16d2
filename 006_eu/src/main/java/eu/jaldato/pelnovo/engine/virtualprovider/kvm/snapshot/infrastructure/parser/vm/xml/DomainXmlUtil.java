/*
 * Static helpers that pull disk entries out of a parsed DomainXML. Both public methods share one
 * stream that keeps only the DiskXML devices whose target has a non-blank dev. That stream is
 * collected either as a map keyed by dev or as an unmodifiable list in document order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.DiskXML;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class DomainXmlUtil {

    public static Map<String, DiskXML> createTargetToDiskXmlMap(DomainXML domainXml) {
        return getDiskLibvirtXMLStream(domainXml)
                .collect(Collectors.toMap(disk -> disk.getTarget().getDev(), disk -> disk));
    }

    public static List<DiskXML> getDiskLibvirtXmlList(DomainXML domainXml) {
        return getDiskLibvirtXMLStream(domainXml)
                .collect(Collectors.toUnmodifiableList());
    }

    private static Stream<DiskXML> getDiskLibvirtXMLStream(DomainXML domainXml) {
        return domainXml.getDevices().stream()
                .filter(DiskXML.class::isInstance)
                .map(DiskXML.class::cast)
                .filter(DomainXmlUtil::isTargetDevicePresent);
    }

    private static boolean isTargetDevicePresent(DiskXML diskXml) {
        if (diskXml.getTarget() == null) {
            return false;
        }
        return StringUtils.isNotBlank(diskXml.getTarget().getDev());
    }
}
