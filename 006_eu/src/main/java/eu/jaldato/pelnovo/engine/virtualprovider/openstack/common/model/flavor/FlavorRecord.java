/*
 * Holds one compute flavor's sizing, network factor, visibility and link data as an immutable
 * record, built through two factories that each return null for null input. The FlavorResponse
 * path copies every field and converts links, while the openstack4j Flavor path leaves links and
 * access projects null and fills configuration from OpenStackMapper instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;

import java.util.Collections;
import java.util.List;

import org.openstack4j.model.compute.Flavor;

public record FlavorRecord(
        String externalId,
        String name,
        Long ram,
        Boolean isPublic,
        Integer vcpus,
        Long totalDiskSpace,
        Integer swap,
        Float rxtxFactor,
        Integer ephemeral,
        Integer rxtxQuota,
        Integer rxtxCap,
        Boolean isDisabled,
        List<LinkRecord> links,
        String configuration,
        List<String> accessProjects
) {

    /**
     * Copies each field one to one, except links, which go through getLinks so a response without
     * links gives an empty list rather than null.
     */
    public static FlavorRecord of(FlavorResponse flavor) {
        return flavor == null ? null : new FlavorRecord(
                 flavor.getExternalId()
                ,flavor.getName()
                ,flavor.getRam()
                ,flavor.getIsPublic()
                ,flavor.getVcpus()
                ,flavor.getTotalDiskSpace()
                ,flavor.getSwap()
                ,flavor.getRxtxFactor()
                ,flavor.getEphemeral()
                ,flavor.getRxtxQuota()
                ,flavor.getRxtxCap()
                ,flavor.getIsDisabled()
                ,getLinks(flavor)
                ,flavor.getConfiguration()
                ,flavor.getAccessProjects()
        );
    }

    /**
     * RAM and disk are cast to long to fit the record's Long fields. Links and access projects
     * stay null here, unlike the empty links list from the response factory.
     */
    public static FlavorRecord of(Flavor flavor) {
        return flavor == null ? null : new FlavorRecord(
                 flavor.getId()
                ,flavor.getName()
                ,(long) flavor.getRam()
                ,flavor.isPublic()
                ,flavor.getVcpus()
                ,(long) flavor.getDisk()
                ,flavor.getSwap()
                ,flavor.getRxtxFactor()
                ,flavor.getEphemeral()
                ,flavor.getRxtxQuota()
                ,flavor.getRxtxCap()
                ,flavor.isDisabled()
                ,null
                ,toJson(flavor)
                ,null
        );
    }

    /**
     * Maps each link through LinkRecord.of; toList returns an unmodifiable list.
     */
    private static List<LinkRecord> getLinks(FlavorResponse flavor) {
        if (flavor.getLinks() == null) {
            return Collections.emptyList();
        }
        return flavor.getLinks().stream().map(LinkRecord::of).toList();
    }

    private static String toJson(Flavor flavor) {
        return OpenStackMapper.toVmFlavorConfiguration(flavor);
    }
}
