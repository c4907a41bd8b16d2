/*
 * Wraps EC2 instance calls made through the shared AmazonClient: paginated listing, lookup by ID
 * with retries, launching one instance from image metadata, and starting, stopping, terminating
 * and polling for a state. Launch requests copy the instance type, kernel, ramdisk, EBS
 * optimisation, security groups and zone from a template instance in the metadata, unless the
 * metadata overrides some of them. Tags come from a name tag built by the TagOrchestrator plus the
 * metadata's own tags. The waitForState* methods poll get until the instance reaches the wanted
 * state or the timeout passes.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.InstanceMetadata;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.DescribeInstancesRequest;
import software.amazon.awssdk.services.ec2.model.Ec2Exception;
import software.amazon.awssdk.services.ec2.model.Filter;
import software.amazon.awssdk.services.ec2.model.GroupIdentifier;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceStateName;
import software.amazon.awssdk.services.ec2.model.Placement;
import software.amazon.awssdk.services.ec2.model.Reservation;
import software.amazon.awssdk.services.ec2.model.ResourceType;
import software.amazon.awssdk.services.ec2.model.RunInstancesRequest;
import software.amazon.awssdk.services.ec2.model.SecurityGroup;
import software.amazon.awssdk.services.ec2.model.StartInstancesRequest;
import software.amazon.awssdk.services.ec2.model.StopInstancesRequest;
import software.amazon.awssdk.services.ec2.model.TagSpecification;
import software.amazon.awssdk.services.ec2.model.TerminateInstancesRequest;

@AllArgsConstructor
class AmazonInstanceApi {

    private static final Logger log = LogManager.getLogger(AmazonInstanceApi.class);
    /**
     * Retry count and delay in seconds for the policy built by getRetryPolicy; ATTEMPTS counts
     * retries after the first call.
     */
    private static final int ATTEMPTS = 12;
    private static final long INTERVAL = 5;
    private final AmazonClient client;
    private final TagOrchestrator tagOrchestrator;


    /**
     * With neither IDs nor filters, the request returns every instance the client can see, across
     * all pages.
     */
    List<Instance> list() {
        List<Instance> instances = new LinkedList<>();
        var request = buildDescribeRequest(null, null);
        return getInstancesResponse(instances, request);
    }

    /**
     * Appends the instances of every reservation on every page to the given list and returns that
     * same list.
     */
    private List<Instance> getInstancesResponse(List<Instance> instances, DescribeInstancesRequest request) {
        boolean done = false;
        while (!done) {
            var response = client.describeInstances(request);
            for (Reservation reservation : response.reservations()) {
                instances.addAll(reservation.instances());
            }
            // A null next token marks the last page; otherwise the same request is sent again
            // carrying the token.
            if (response.nextToken() == null) {
                done = true;
            } else {
                // request the next page
                request = request.toBuilder().nextToken(response.nextToken()).build();
            }
        }
        return instances;
    }

    /**
     * Same paging as list(), with the describe request narrowed by tag filters.
     */
    List<Instance> list(Map<String, String> tags) {
        List<Instance> instances = new LinkedList<>();
        var request = buildDescribeRequest(null, tags);
        return getInstancesResponse(instances, request);
    }

    /**
     * Unlike the list calls, this describe call is retried when it fails with an Ec2Exception.
     */
    private Optional<Instance> find(String id) {
        List<String> ids = Collections.singletonList(id);
        var request = buildDescribeRequest(ids, null);
        // Failsafe retries up to ATTEMPTS times, INTERVAL seconds apart, so up to 13 calls over
        // about a minute; if the last one fails its exception propagates.
        var response = Failsafe.with(getRetryPolicy())
                .get(() -> client.describeInstances(request));
        // Only the first reservation is read, since a request for one instance ID yields at most
        // one reservation holding it.
        Reservation reservation = response.reservations().get(0);
        List<Instance> instances = reservation.instances();
        if (instances.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(instances.get(0));
    }

    Instance get(String id) {
        return find(id).orElseThrow(() ->
                new ExternalAPIException("Instance " + id + " not found on Amazon"));
    }

    /**
     * Launches exactly one instance and returns the SDK's description from the run response,
     * without waiting for it to be running.
     */
    Instance run(InstanceMetadata metadata) {
        String imageId = metadata.getImageId();
        log.debug("Creating instance from image " + imageId);

        var request = buildRunRequest(metadata);
        var response = client.runInstances(request);
        List<Instance> instances = response.instances();
        // An empty list means no instance was launched, and this is reported as an
        // ExternalAPIException.
        if (instances.isEmpty()) {
            throw new ExternalAPIException("Failed to run instance from image" + imageId);
        }

        return instances.get(0);
    }

    /**
     * Sends the start request and returns without waiting; use waitForStateRunning to block until
     * the instance runs.
     */
    void start(String id) {
        var startInstancesRequest = StartInstancesRequest.builder()
                .instanceIds(id)
                .build();
        client.startInstances(startInstancesRequest);
    }

    /**
     * All given IDs go in one forced stop request.
     */
    void stop(String... ids) {
        log.debug("Stopping instances " + Arrays.toString(ids));

        var request = buildStopRequest(ids);
        client.stopInstances(request);
    }

    void terminate(String id) {
        log.info("Terminating instance " + id);

        var request = buildTerminateRequest(id);
        client.terminateInstances(request);
    }

    /**
     * A null timeout skips waiting entirely; there is no early exit on a failure state, so polling
     * continues until the target state or the timeout.
     */
    private void waitForState(String instanceId, InstanceStateName targetState, Long timeout,
                              String timeoutMsg)
            throws TimeoutException, InterruptedException {
        if (timeout == null) {
            return;
        }
        Predicate<String> predicate = (id) -> {
            var instance = get(id);
            // Each poll calls get, which itself retries describe failures, so a single poll can
            // take up to about a minute.
            return instance.state().name() == targetState;
        };
        TimeoutUtil.waitFor(instanceId, predicate, timeout, timeoutMsg);
    }

    void waitForStateRunning(String instanceId, Long timeout)
            throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for instance run";
        waitForState(instanceId, InstanceStateName.RUNNING, timeout, timeoutMsg);
    }

    void waitForStateStopped(String instanceId, Long timeout)
            throws TimeoutException, InterruptedException {
        String timeoutMsg = "Timeout waiting for instance stop";
        waitForState(instanceId, InstanceStateName.STOPPED, timeout, timeoutMsg);
    }

    /**
     * Each criterion is added only when non-null; both null gives an unfiltered request.
     */
    private DescribeInstancesRequest buildDescribeRequest(List<String> ids, Map<String, String> tags) {
        var requestBuilder = DescribeInstancesRequest.builder();
        if (ids != null) {
            requestBuilder.instanceIds(ids);
        }
        if (tags != null) {
            List<Filter> filters = AmazonCommonRequestsBuilder.buildTagFilters(tags);
            requestBuilder.filters(filters);
        }
        return requestBuilder.build();
    }

    /**
     * Settings the metadata does not override are copied from the template instance, so the new
     * instance has the template's type, kernel, ramdisk and EBS optimisation.
     */
    private RunInstancesRequest buildRunRequest(InstanceMetadata metadata) {
        Instance instance = metadata.getInstance();
        List<String> groupIds = getSecurityGroupIds(metadata);
        TagSpecification tags = buildTagSpecification(metadata);
        Placement placement = buildInstancePlacement(metadata);
        log.debug("Instance will be created in zone " + placement.availabilityZone());

        // minCount and maxCount of 1 make EC2 launch one instance or fail the request.
        return RunInstancesRequest.builder()
                .imageId(metadata.getImageId())
                .instanceType(instance.instanceTypeAsString())
                .kernelId(instance.kernelId())
                .placement(placement)
                .ramdiskId(instance.ramdiskId())
                .ebsOptimized(instance.ebsOptimized())
                .keyName(metadata.getKeyName())
                .securityGroupIds(groupIds)
                .tagSpecifications(tags)
                .subnetId(metadata.getSubnetId())
                .minCount(1)
                .maxCount(1)
                .build();
    }

    /**
     * A non-null group list in the metadata wins even if it is empty, which gives the new instance
     * no groups; only a null list falls back to the template instance's groups.
     */
    private List<String> getSecurityGroupIds(InstanceMetadata metadata) {
        List<String> groupIds;
        List<SecurityGroup> groups = metadata.getSecurityGroups();
        if (groups != null) {
            groupIds = getGroupIds(metadata.getSecurityGroups());
        } else {
            groupIds = getGroupIds(metadata.getInstance());
        }
        return groupIds;
    }

    private List<String> getGroupIds(Instance instance) {
        return instance.securityGroups().stream()
                .map(GroupIdentifier::groupId)
                .collect(Collectors.toList());
    }

    /**
     * The name tag is added first, so a metadata tag with the same key replaces it.
     */
    private TagSpecification buildTagSpecification(InstanceMetadata metadata) {
        Map<String, String> additionalTags = new HashMap<>();
        String name = metadata.getName();
        if (StringUtils.isNotEmpty(name)) {
            additionalTags.putAll(tagOrchestrator.buildNameTag(name));
        }
        Map<String, String> metadataTags = metadata.getTags();
        if (metadataTags != null) {
            additionalTags.putAll(metadataTags);
        }

        // The merged map goes to the shared builder as a tag specification for the INSTANCE
        // resource type, with the orchestrator passed along.
        return AmazonCommonRequestsBuilder.buildTagSpecification(additionalTags,
                ResourceType.INSTANCE, tagOrchestrator);
    }

    /**
     * The zone defaults to the template instance's zone.
     */
    private Placement buildInstancePlacement(InstanceMetadata metadata) {
        String availabilityZone = metadata.getInstance().placement().availabilityZone();
        String metadataAvailabilityZone = metadata.getAvailabilityZone();
        // A null, empty or whitespace-only zone in the metadata keeps the template's zone.
        if (!StringUtils.isBlank(metadataAvailabilityZone)) {
            availabilityZone = metadataAvailabilityZone;
        }
        return Placement.builder().availabilityZone(availabilityZone).build();
    }

    private List<String> getGroupIds(List<SecurityGroup> groups) {
        return groups.stream()
                .map(SecurityGroup::groupId)
                .collect(Collectors.toList());
    }

    /**
     * force(true) makes EC2 stop the instances without waiting for a clean shutdown.
     */
    private StopInstancesRequest buildStopRequest(String... ids) {
        return StopInstancesRequest.builder().instanceIds(ids).force(true).build();
    }

    private TerminateInstancesRequest buildTerminateRequest(String... ids) {
        return TerminateInstancesRequest.builder().instanceIds(ids).build();
    }


    /**
     * Only Ec2Exception triggers a retry; any other exception fails on the first attempt.
     */
    private RetryPolicy<Object> getRetryPolicy() {
        return RetryPolicy.builder()
                .handle(Ec2Exception.class)
                .withDelay(Duration.ofSeconds(INTERVAL))
                .withMaxRetries(ATTEMPTS)
                .build();
    }

}
