/*
 * Adapts one EC2 SDK client to the AmazonClient interface. Every operation passes its argument to
 * the wrapped Ec2Client and returns the SDK response as is. No retries, caching, logging or error
 * handling are added here, so exceptions thrown by the SDK reach the caller unchanged. Instances
 * come only from of, which takes a ready Ec2Client, so region, credentials and endpoint are
 * whatever that client was built with. The methods share no state beyond that client, and close
 * ends its use.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client;

import software.amazon.awssdk.services.ec2.Ec2Client;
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

public class AmazonApiClient implements AmazonClient {

    /**
     * Final and set once by the constructor. Every method calls through it, so a null client shows
     * up as a NullPointerException on the first call rather than at construction.
     */
    private final Ec2Client client;

    /**
     * Closes the same Ec2Client that was passed to of, so any other code holding that client is
     * affected too. Nothing here blocks calls after close; such calls then reach a closed client.
     */
    @Override
    public void close() {
        client.close();
    }

    /**
     * Applies whatever resource IDs and tags the caller set in the request. Nothing is merged,
     * defaulted or validated here.
     */
    @Override
    public CreateTagsResponse createTags(CreateTagsRequest createTagsRequest) {
        return client.createTags(createTagsRequest);
    }

    /**
     * Uses the SDK's no-argument overload, which sends an empty request, so no filter narrows the
     * result. The same holds for describeNetworkInterfaces, describeRegions,
     * describeAvailabilityZones and describeKeyPairs.
     */
    @Override
    public DescribeSubnetsResponse describeSubnets() {
        return client.describeSubnets();
    }

    @Override
    public DescribeNetworkInterfacesResponse describeNetworkInterfaces() {
        return client.describeNetworkInterfaces();
    }

    /**
     * Attaching needs an interface ID and an instance ID in the request. For an interface made by
     * createNetworkInterface, that ID comes from the create response.
     */
    @Override
    public AttachNetworkInterfaceResponse attachNetworkInterface(AttachNetworkInterfaceRequest attachNetworkInterfaceRequest) {
        return client.attachNetworkInterface(attachNetworkInterfaceRequest);
    }

    @Override
    public CreateNetworkInterfaceResponse createNetworkInterface(CreateNetworkInterfaceRequest createNetworkInterfaceRequest) {
        return client.createNetworkInterface(createNetworkInterfaceRequest);
    }

    @Override
    public DescribeRegionsResponse describeRegions(){
        return client.describeRegions();
    }

    @Override
    public DescribeAvailabilityZonesResponse describeAvailabilityZones(){
        return client.describeAvailabilityZones();
    }

    @Override
    public DescribeKeyPairsResponse describeKeyPairs() {
        return client.describeKeyPairs();
    }

    /**
     * Unlike the no-argument describe calls above, this method and the other request-taking
     * describe methods let the caller narrow the result with IDs or filters set in the request.
     */
    @Override
    public DescribeSnapshotsResponse describeSnapshots(DescribeSnapshotsRequest describeSnapshotsRequest) {
        return client.describeSnapshots(describeSnapshotsRequest);
    }

    /**
     * Create and delete are separate pass-throughs. Nothing here waits for a new snapshot to
     * complete, or checks a snapshot before it is deleted.
     */
    @Override
    public CreateSnapshotResponse createSnapshot(CreateSnapshotRequest createSnapshotRequest) {
        return client.createSnapshot(createSnapshotRequest);
    }

    @Override
    public DeleteSnapshotResponse deleteSnapshot(DeleteSnapshotRequest deleteSnapshotRequest) {
        return client.deleteSnapshot(deleteSnapshotRequest);
    }

    @Override
    public DescribeImagesResponse describeImages(DescribeImagesRequest describeImagesRequest) {
        return client.describeImages(describeImagesRequest);
    }

    /**
     * createImage, registerImage, copyImage and deregisterImage each send one API call and return
     * the SDK response at once. Waiting for an image to become available is left to the caller.
     */
    @Override
    public CreateImageResponse createImage(CreateImageRequest createImageRequest) {
        return client.createImage(createImageRequest);
    }

    @Override
    public RegisterImageResponse registerImage(RegisterImageRequest registerImageRequest) {
        return client.registerImage(registerImageRequest);
    }

    @Override
    public DeregisterImageResponse deregisterImage(DeregisterImageRequest deregisterImageRequest) {
        return client.deregisterImage(deregisterImageRequest);
    }

    @Override
    public CopyImageResponse copyImage(CopyImageRequest copyImageRequest) {
        return client.copyImage(copyImageRequest);
    }

    /**
     * Filters and instance IDs come only from the caller's request.
     */
    @Override
    public DescribeInstancesResponse describeInstances(DescribeInstancesRequest describeInstancesRequest) {
        return client.describeInstances(describeInstancesRequest);
    }

    /**
     * Returns once EC2 accepts the launch. The minimum and maximum counts in the request decide
     * how many instances start, and the response lists them.
     */
    @Override
    public RunInstancesResponse runInstances(RunInstancesRequest runInstancesRequest) {
        return client.runInstances(runInstancesRequest);
    }

    /**
     * Start, stop and terminate each act on the instance IDs listed in the request. They return
     * the state changes EC2 reports, without waiting for the final state.
     */
    @Override
    public StartInstancesResponse startInstances(StartInstancesRequest startInstancesRequest) {
        return client.startInstances(startInstancesRequest);
    }

    @Override
    public StopInstancesResponse stopInstances(StopInstancesRequest stopInstancesRequest) {
        return client.stopInstances(stopInstancesRequest);
    }

    @Override
    public TerminateInstancesResponse terminateInstances(TerminateInstancesRequest terminateInstancesRequest) {
        return client.terminateInstances(terminateInstancesRequest);
    }

    @Override
    public DescribeVolumesResponse describeVolumes(DescribeVolumesRequest describeVolumesRequest) {
        return client.describeVolumes(describeVolumesRequest);
    }

    /**
     * Volumes follow the order create, attach, detach, delete, but this class does not enforce it.
     * A request EC2 rejects, such as deleting a volume that is still attached, surfaces as an SDK
     * exception.
     */
    @Override
    public CreateVolumeResponse createVolume(CreateVolumeRequest createVolumeRequest) {
        return client.createVolume(createVolumeRequest);
    }

    @Override
    public AttachVolumeResponse attachVolume(AttachVolumeRequest attachVolumeRequest) {
        return client.attachVolume(attachVolumeRequest);
    }

    @Override
    public DetachVolumeResponse detachVolume(DetachVolumeRequest detachVolumeRequest) {
        return client.detachVolume(detachVolumeRequest);
    }

    @Override
    public DeleteVolumeResponse deleteVolume(DeleteVolumeRequest deleteVolumeRequest) {
        return client.deleteVolume(deleteVolumeRequest);
    }

    @Override
    public DescribeSecurityGroupsResponse describeSecurityGroups(DescribeSecurityGroupsRequest describeSecurityGroupsRequest){
        return client.describeSecurityGroups(describeSecurityGroupsRequest);
    }

    /**
     * Only makes the group. Rules are added afterwards by the two authorize calls, which need the
     * group ID from this response.
     */
    @Override
    public CreateSecurityGroupResponse createSecurityGroup(CreateSecurityGroupRequest createSecurityGroupRequest) {
        return client.createSecurityGroup(createSecurityGroupRequest);
    }

    @Override
    public AuthorizeSecurityGroupIngressResponse authorizeSecurityGroupIngress(AuthorizeSecurityGroupIngressRequest authorizeSecurityGroupIngressRequest) {
        return client.authorizeSecurityGroupIngress(authorizeSecurityGroupIngressRequest);
    }

    @Override
    public AuthorizeSecurityGroupEgressResponse authorizeSecurityGroupEgress(AuthorizeSecurityGroupEgressRequest authorizeSecurityGroupEgressRequest) {
        return client.authorizeSecurityGroupEgress(authorizeSecurityGroupEgressRequest);
    }

    /**
     * Returns the interface type, so callers depend on AmazonClient rather than this class. The
     * client is stored without any check.
     */
    public static AmazonClient of(Ec2Client client) {
        return new AmazonApiClient(client);
    }

    /**
     * Private, so that of is the only way to build an instance.
     */
    private AmazonApiClient (Ec2Client client) {
        this.client = client;
    }

}
