/*
 * Static helpers that turn plain maps and NIC objects into EC2 SDK request pieces: NIC attach
 * requests, create-tags requests, tag specifications for resource creation, and tag filters for
 * describe calls. Tag objects are always built through the supplied TagOrchestrator, so key and
 * value handling stays in one place. The class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import software.amazon.awssdk.services.ec2.model.AttachNetworkInterfaceRequest;
import software.amazon.awssdk.services.ec2.model.CreateTagsRequest;
import software.amazon.awssdk.services.ec2.model.Filter;
import software.amazon.awssdk.services.ec2.model.InstanceNetworkInterface;
import software.amazon.awssdk.services.ec2.model.NetworkInterface;
import software.amazon.awssdk.services.ec2.model.ResourceType;
import software.amazon.awssdk.services.ec2.model.Tag;
import software.amazon.awssdk.services.ec2.model.TagSpecification;

final class AmazonCommonRequestsBuilder {

    /**
     * The copy takes the same device index the source NIC had, so the source must have an
     * attachment.
     */
    static AttachNetworkInterfaceRequest buildAttachNICRequest(NetworkInterface createdCopyNic, InstanceNetworkInterface sourceNic, String instanceId) {
        return AttachNetworkInterfaceRequest.builder()
                                            .instanceId(instanceId)
                                            .networkInterfaceId(createdCopyNic.networkInterfaceId())
                                            .deviceIndex(sourceNic.attachment()
                                                                 .deviceIndex())
                                            .build();
    }

    /**
     * tags must be non-null. Every listed resource receives the full tag list.
     */
    static CreateTagsRequest buildCreateTagsRequest(Map<String, String> tags, TagOrchestrator orchestrator, String... resourceIds) {
        List<Tag> awsTags = tags.entrySet().stream()
                                .map(entry -> orchestrator.buildTag(entry.getKey(), entry.getValue()))
                                .collect(Collectors.toList());

        return CreateTagsRequest.builder()
                                .tags(awsTags)
                                .resources(resourceIds)
                                .build();
    }

    /**
     * Null tags give a specification with an empty tag list for the resource type. Before each tag
     * is added, any collected tag the orchestrator finds under that key is removed, so the list
     * never holds two tags it matches to one key.
     */
    static TagSpecification buildTagSpecification(Map<String, String> tags, ResourceType resourceType, TagOrchestrator orchestrator) {
        List<Tag> awsTags = new ArrayList<>();

        if (tags != null) {
            tags.forEach((key, value) -> {
                // replace any tag already collected under the same key
                Optional<Tag> existingTag = orchestrator.findTag(awsTags, key);
                existingTag.ifPresent(awsTags::remove);

                Tag newTag = orchestrator.buildTag(key, value);
                awsTags.add(newTag);
            });
        }

        return TagSpecification.builder()
                               .tags(awsTags)
                               .resourceType(resourceType)
                               .build();
    }

    /**
     * Each entry becomes one filter named "tag:" plus the key, matching exactly that value. For
     * example, {env=prod} gives the filter tag:env with values [prod]. EC2 combines filters with
     * AND, so a resource must carry every pair, and an empty map gives no filters.
     */
    static List<Filter> buildTagFilters(Map<String, String> tags) {
        return tags.entrySet()
                   .stream()
                   .map(tag -> Filter.builder()
                                     .name("tag:" + tag.getKey())
                                     .values(tag.getValue())
                                     .build())
                   .collect(Collectors.toList());
    }

    /**
     * Throws even when the constructor is reached through reflection.
     */
    private AmazonCommonRequestsBuilder() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
