/*
 * Immutable flavor snapshot built either from a FlavorResponse or directly from an openstack4j
 * Flavor; both factories return null for null input. The two paths differ: from a response, links
 * are converted through LinkRecord and accessProjects carried over; from a Flavor, links and
 * accessProjects stay null and configuration becomes the Gson JSON of the whole Flavor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkRecord;

import java.util.Collections;
import java.util.List;

import org.openstack4j.model.compute.Flavor;

public record FlavorRecord(
        String externalId,
        String name,
        Long ram,
        Boolean isPublic,
        Integer vcpus,
        Integer totalDiskSpace,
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
    public static FlavorRecord of(FlavorResponse flavor) {
        return flavor == null ? null : new FlavorRecord(
                flavor.getExternalId(),
                flavor.getName(),
                flavor.getRam(),
                flavor.getIsPublic(),
                flavor.getVcpus(),
                flavor.getTotalDiskSpace(),
                flavor.getSwap(),
                flavor.getRxtxFactor(),
                flavor.getEphemeral(),
                flavor.getRxtxQuota(),
                flavor.getRxtxCap(),
                flavor.getIsDisabled(),
                getLinks(flavor),
                flavor.getConfiguration(),
                flavor.getAccessProjects()
        );
    }

    /**
     * The RAM value is cast to long to fit the ram component, and totalDiskSpace comes from
     * getDisk().
     */
    public static FlavorRecord of(Flavor flavor) {
        return flavor == null ? null : new FlavorRecord(
                flavor.getId(),
                flavor.getName(),
                (long) flavor.getRam(),
                flavor.isPublic(),
                flavor.getVcpus(),
                flavor.getDisk(),
                flavor.getSwap(),
                flavor.getRxtxFactor(),
                flavor.getEphemeral(),
                flavor.getRxtxQuota(),
                flavor.getRxtxCap(),
                flavor.isDisabled(),
                null,
                toJson(flavor),
                null
        );
    }

    /**
     * A null link list becomes an empty list, so records built from a response never carry null
     * links.
     */
    private static List<LinkRecord> getLinks(FlavorResponse flavor) {
        if (flavor.getLinks() == null) {
            return Collections.emptyList();
        }
        return flavor.getLinks().stream().map(LinkRecord::of).toList();
    }

    /**
     * A new Gson instance is created on each call and serializes the Flavor's fields into the
     * configuration string.
     */
    private static String toJson(Flavor flavor) {
        Gson gson = new Gson();
        return gson.toJson(flavor);
    }
}
