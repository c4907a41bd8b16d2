/*
 * Resolves a link object, which may carry little more than an ID, into a freshly fetched one by
 * choosing the matching OvirtJsonRestClient request from the link's runtime type. followLink is
 * the single public entry point. Cluster, disk, storage domain, data center and tag links each
 * trigger one GET by ID, and an OvirtLinkedList goes through its collection reference to a GET of
 * the owner's sub-collection, returning a List. Every path first checks that the needed ID is
 * present and non-blank, and an unsupported type or missing reference ends in
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCollectionReference;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDataCenter;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtLinkedList;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNic;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtTag;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtNicsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtTagsResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmResponse;

import java.util.List;

public class OvirtLinkFollowApi {

    /**
     * The client every lookup goes through; set once by the private constructor.
     */
    private final OvirtJsonRestClient client;

    /**
     * The cast to T is not checked at runtime; for an OvirtLinkedList the returned object is the
     * List built by followCollectionLink rather than the argument's class, so a mismatch only
     * shows as ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T followLink(T link) {
        Object followedLink;
        if (link instanceof OvirtCluster cluster) {
            followedLink = OvirtCluster.of(client.getCluster(requireLinkId(cluster.getId(), "cluster")));
        } else if (link instanceof OvirtDisk disk) {
            followedLink = OvirtDisk.of(client.getDisk(requireLinkId(disk.getId(), "disk")));
        } else if (link instanceof OvirtStorageDomain storageDomain) {
            followedLink = getStorageDomain(requireLinkId(storageDomain.getId(), "storage domain"));
        } else if (link instanceof OvirtDataCenter dataCenter) {
            followedLink = OvirtDataCenter.of(client.getDataCenter(requireLinkId(dataCenter.getId(), "data center")));
        } else if (link instanceof OvirtTag tag) {
            followedLink = getTag(requireLinkId(tag.getId(), "tag"));
        } else if (link instanceof OvirtLinkedList<?, ?> linkedList) {
            followedLink = followCollectionLink(linkedList);
        } else {
            // A null link matches no instanceof test and lands here too, reported as type "null"
            // by linkType.
            throw new ExternalAPIException("Unsupported oVirt link type: " + linkType(link));
        }

        return (T) followedLink;
    }

    private OvirtStorageDomain getStorageDomain(String storageDomainId) {
        OvirtStorageDomainResponse response = client.getStorageDomain(storageDomainId);
        // The single-domain response is unwrapped through getResource before conversion, unlike
        // getDataCenterStorageDomains, which converts list elements directly.
        return OvirtStorageDomain.of(response.getResource());
    }

    private OvirtTag getTag(String tagId) {
        OvirtVmResponse.Tag response = client.getTag(tagId);
        // The tag may come back wrapped in a nested tag element
        OvirtVmResponse.Tag tag = response.getTag() == null ? response : response.getTag();
        return OvirtTag.of(tag.getId(), tag.getName());
    }

    private Object followCollectionLink(OvirtLinkedList<?, ?> linkedList) {
        OvirtCollectionReference reference = linkedList.getCollectionReference();
        // Without a collection reference there is neither an owner ID nor a collection type to
        // build a request from.
        if (reference == null) {
            throw new ExternalAPIException("oVirt collection link does not contain a JSON collection reference");
        }

        // The owner ID is checked before dispatch, so the message names the owner: a VM_TAGS
        // reference with a blank ownerId gives "oVirt VM link does not contain an ID". A null type
        // already throws NullPointerException in collectionOwnerName.
        String ownerId = requireLinkId(reference.ownerId(), collectionOwnerName(reference.type()));
        // This switch expression has no default, so it must cover every Type constant; adding a
        // constant fails compilation here and in collectionOwnerName until both are extended.
        return switch (reference.type()) {
            case VM_NICS -> getVmNics(ownerId);
            case VM_TAGS -> getVmTags(ownerId);
            case DATA_CENTER_STORAGE_DOMAINS -> getDataCenterStorageDomains(ownerId);
        };
    }

    private List<OvirtNic> getVmNics(String vmId) {
        OvirtNicsResponse response = client.getVmNics(vmId);
        // NICs only reference their owning VM by ID
        OvirtVm nicOwner = OvirtVm.of(vmId, null, null, null, null, null, null, null, null);
        // A missing nics list becomes an empty immutable list instead of null, and Stream.toList
        // also yields an unmodifiable list; getVmTags and getDataCenterStorageDomains follow the
        // same rule.
        return response.getNics() == null
                ? List.of()
                : response.getNics().stream()
                .map(nic -> OvirtNic.of(nic, nicOwner))
                .toList();
    }

    private List<OvirtTag> getVmTags(String vmId) {
        OvirtTagsResponse response = client.getVmTags(vmId);
        return response.getTags() == null
                ? List.of()
                : response.getTags().stream()
                .map(tag -> OvirtTag.of(tag.getId(), tag.getName()))
                .toList();
    }

    private List<OvirtStorageDomain> getDataCenterStorageDomains(String dataCenterId) {
        OvirtStorageDomainsResponse response = client.getDataCenterStorageDomains(dataCenterId);
        return response.getStorageDomains() == null
                ? List.of()
                : response.getStorageDomains().stream()
                .map(OvirtStorageDomain::of)
                .toList();
    }

    /**
     * Blank counts as missing, so "" and "   " are rejected just like null.
     */
    private static String requireLinkId(String id, String resourceName) {
        if (id == null || id.isBlank()) {
            throw new ExternalAPIException("oVirt " + resourceName + " link does not contain an ID");
        }
        return id;
    }

    private static String collectionOwnerName(OvirtCollectionReference.Type type) {
        return switch (type) {
            case VM_NICS, VM_TAGS -> "VM";
            case DATA_CENTER_STORAGE_DOMAINS -> "data center";
        };
    }

    private static String linkType(Object link) {
        return link == null ? "null" : link.getClass().getName();
    }

    /**
     * Only way to construct; the client is stored without a null check, so a null client fails on
     * the first followLink that reaches a request.
     */
    public static OvirtLinkFollowApi of(OvirtJsonRestClient client) {
        return new OvirtLinkFollowApi(client);
    }

    private OvirtLinkFollowApi(OvirtJsonRestClient client) {
        this.client = client;
    }
}
