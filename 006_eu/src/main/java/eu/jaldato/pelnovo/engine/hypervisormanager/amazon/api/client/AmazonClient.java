/*
 * Declares the EC2 operations the engine calls, each taking and returning AWS SDK v2 model objects
 * unchanged, so callers build requests and read responses with the SDK's own builders and getters.
 * Instances come from a ClientDirector, whose create builds a new Ec2Client with fixed credentials
 * and region, plus an endpoint override in one case, and wraps it with AmazonApiClient.of. Since
 * each create yields a new underlying client, the caller owns that instance and should call close
 * when finished.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client;

import software.amazon.awssdk.services.ec2.model.AttachNetworkInterfaceRequest;
import software.amazon.awssdk.services.ec2.model.AttachNetworkInterfaceResponse;
import software.amazon.awssdk.services.ec2.model.AttachVolumeRequest;
import software.amazon.awssdk.services.ec2.model.AttachVolumeResponse;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupEgressRequest;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupEgressResponse;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupIngressRequest;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupIngressResponse;
import software.amazon.awssdk.services.ec2.model.CopyImageRequest;
import software.amazon.awssdk.services.ec2.model.CopyImageResponse;
import software.amazon.awssdk.services.ec2.model.CreateImageRequest;
import software.amazon.awssdk.services.ec2.model.CreateImageResponse;
import software.amazon.awssdk.services.ec2.model.CreateNetworkInterfaceRequest;
import software.amazon.awssdk.services.ec2.model.CreateNetworkInterfaceResponse;
import software.amazon.awssdk.services.ec2.model.CreateSecurityGroupRequest;
import software.amazon.awssdk.services.ec2.model.CreateSecurityGroupResponse;
import software.amazon.awssdk.services.ec2.model.CreateSnapshotRequest;
import software.amazon.awssdk.services.ec2.model.CreateSnapshotResponse;
import software.amazon.awssdk.services.ec2.model.CreateTagsRequest;
import software.amazon.awssdk.services.ec2.model.CreateTagsResponse;
import software.amazon.awssdk.services.ec2.model.CreateVolumeRequest;
import software.amazon.awssdk.services.ec2.model.CreateVolumeResponse;
import software.amazon.awssdk.services.ec2.model.DeleteSnapshotRequest;
import software.amazon.awssdk.services.ec2.model.DeleteSnapshotResponse;
import software.amazon.awssdk.services.ec2.model.DeleteVolumeRequest;
import software.amazon.awssdk.services.ec2.model.DeleteVolumeResponse;
import software.amazon.awssdk.services.ec2.model.DeregisterImageRequest;
import software.amazon.awssdk.services.ec2.model.DeregisterImageResponse;
import software.amazon.awssdk.services.ec2.model.DescribeAvailabilityZonesResponse;
import software.amazon.awssdk.services.ec2.model.DescribeImagesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeImagesResponse;
import software.amazon.awssdk.services.ec2.model.DescribeInstancesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeInstancesResponse;
import software.amazon.awssdk.services.ec2.model.DescribeKeyPairsResponse;
import software.amazon.awssdk.services.ec2.model.DescribeNetworkInterfacesResponse;
import software.amazon.awssdk.services.ec2.model.DescribeRegionsResponse;
import software.amazon.awssdk.services.ec2.model.DescribeSecurityGroupsRequest;
import software.amazon.awssdk.services.ec2.model.DescribeSecurityGroupsResponse;
import software.amazon.awssdk.services.ec2.model.DescribeSnapshotsRequest;
import software.amazon.awssdk.services.ec2.model.DescribeSnapshotsResponse;
import software.amazon.awssdk.services.ec2.model.DescribeSubnetsResponse;
import software.amazon.awssdk.services.ec2.model.DescribeVolumesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeVolumesResponse;
import software.amazon.awssdk.services.ec2.model.DetachVolumeRequest;
import software.amazon.awssdk.services.ec2.model.DetachVolumeResponse;
import software.amazon.awssdk.services.ec2.model.RegisterImageRequest;
import software.amazon.awssdk.services.ec2.model.RegisterImageResponse;
import software.amazon.awssdk.services.ec2.model.RunInstancesRequest;
import software.amazon.awssdk.services.ec2.model.RunInstancesResponse;
import software.amazon.awssdk.services.ec2.model.StartInstancesRequest;
import software.amazon.awssdk.services.ec2.model.StartInstancesResponse;
import software.amazon.awssdk.services.ec2.model.StopInstancesRequest;
import software.amazon.awssdk.services.ec2.model.StopInstancesResponse;
import software.amazon.awssdk.services.ec2.model.TerminateInstancesRequest;
import software.amazon.awssdk.services.ec2.model.TerminateInstancesResponse;

/**
 * Every call runs against the single region, and optional endpoint, that the producing
 * ClientDirector fixed at build time, so reaching another region needs another instance.
 */
public interface AmazonClient {

    // BEGIN common
    void close();
    // END common

    CreateTagsResponse createTags(CreateTagsRequest createTagsRequest);


    // BEGIN networking
    DescribeSubnetsResponse describeSubnets();

    /**
     * Like the other no-argument describe calls here, it accepts no filter, so the caller cannot
     * narrow the result and must filter the returned list itself.
     */
    DescribeNetworkInterfacesResponse describeNetworkInterfaces();


    /**
     * The request names the interface, the instance and the device index, and EC2 expects the
     * interface and the instance to be in the same availability zone.
     */
    AttachNetworkInterfaceResponse attachNetworkInterface(AttachNetworkInterfaceRequest attachNetworkInterfaceRequest);


    CreateNetworkInterfaceResponse createNetworkInterface(CreateNetworkInterfaceRequest createNetworkInterfaceRequest);

    // END networking


    DescribeRegionsResponse describeRegions();

    /**
     * Returns only the zones of the client's region, because the region is set on the underlying
     * client rather than in a request.
     */
    DescribeAvailabilityZonesResponse describeAvailabilityZones();


    // BEGIN KeyPair
    DescribeKeyPairsResponse describeKeyPairs();
    // END KeyPair

    // BEGIN Snapshot

    DescribeSnapshotsResponse describeSnapshots(DescribeSnapshotsRequest describeSnapshotsRequest);

    CreateSnapshotResponse createSnapshot(CreateSnapshotRequest createSnapshotRequest);

    DeleteSnapshotResponse deleteSnapshot(DeleteSnapshotRequest deleteSnapshotRequest);
    // END Snapshot



    // BEGIN Image
    DescribeImagesResponse describeImages(DescribeImagesRequest describeImagesRequest);

    /**
     * Builds an image from an existing instance, whereas registerImage registers an image from
     * snapshots or a manifest that already exist.
     */
    CreateImageResponse createImage(CreateImageRequest createImageRequest);


    RegisterImageResponse registerImage(RegisterImageRequest registerImageRequest);

    /**
     * Deregistering an image leaves the snapshots behind it in place, so they have to be removed
     * separately with deleteSnapshot.
     */
    DeregisterImageResponse deregisterImage(DeregisterImageRequest deregisterImageRequest);

    /**
     * EC2 runs CopyImage in the destination region and reads the source region from the request,
     * so this client must be one built for the target region.
     */
    CopyImageResponse copyImage(CopyImageRequest copyImageRequest);

    // END Image

    // BEGIN Instance
    DescribeInstancesResponse describeInstances(DescribeInstancesRequest describeInstancesRequest);

    RunInstancesResponse runInstances(RunInstancesRequest runInstancesRequest);

    StartInstancesResponse startInstances(StartInstancesRequest startInstancesRequest);

    StopInstancesResponse stopInstances(StopInstancesRequest stopInstancesRequest);

    /**
     * Termination cannot be undone, unlike stopInstances, which keeps the instance and its EBS
     * root volume for a later startInstances.
     */
    TerminateInstancesResponse terminateInstances(TerminateInstancesRequest terminateInstancesRequest);

    // END Instance


    // BEGIN Volume

    DescribeVolumesResponse describeVolumes(DescribeVolumesRequest describeVolumesRequest);

    CreateVolumeResponse createVolume(CreateVolumeRequest createVolumeRequest);

    /**
     * The volume and the instance must be in the same availability zone, and the volume must not
     * already be attached to another instance.
     */
    AttachVolumeResponse attachVolume(AttachVolumeRequest attachVolumeRequest);

    DetachVolumeResponse detachVolume(DetachVolumeRequest detachVolumeRequest);

    /**
     * A volume can only be deleted once it is detached, so detachVolume has to finish first.
     */
    DeleteVolumeResponse deleteVolume(DeleteVolumeRequest deleteVolumeRequest);
    // END Volume

    // BEGIN Security
    DescribeSecurityGroupsResponse describeSecurityGroups(DescribeSecurityGroupsRequest describeSecurityGroupsRequest);

    CreateSecurityGroupResponse createSecurityGroup(CreateSecurityGroupRequest createSecurityGroupRequest);

    /**
     * Adds inbound rules to a group that already exists, so createSecurityGroup must have returned
     * its id first; outbound rules go through authorizeSecurityGroupEgress the same way.
     */
    AuthorizeSecurityGroupIngressResponse authorizeSecurityGroupIngress(AuthorizeSecurityGroupIngressRequest authorizeSecurityGroupIngressRequest);

    AuthorizeSecurityGroupEgressResponse authorizeSecurityGroupEgress(AuthorizeSecurityGroupEgressRequest authorizeSecurityGroupEgressRequest);
    // END Security
}
