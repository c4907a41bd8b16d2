/*
 * Converts AWS SDK EC2 and region objects into the engine's domain records: VMs, disks, networks,
 * NICs, clusters, data centers and access keys. Most conversions link the result to locally stored
 * entities through the LocalResourceFetcher: the hypervisor manager, the cluster whose name equals
 * an availability zone, and the data center whose UUID equals a region ID. For VMs, networks and
 * access keys, the region comes from the VmInfoFetcher's instance info, not from the AWS object.
 * Names come from the tag orchestrator's name tag and fall back to the AWS ID.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.LocalResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import software.amazon.awssdk.regions.RegionMetadata;
import software.amazon.awssdk.services.ec2.model.AvailabilityZone;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceNetworkInterface;
import software.amazon.awssdk.services.ec2.model.InstanceStateName;
import software.amazon.awssdk.services.ec2.model.KeyPairInfo;
import software.amazon.awssdk.services.ec2.model.Subnet;
import software.amazon.awssdk.services.ec2.model.Tag;
import software.amazon.awssdk.services.ec2.model.Volume;

@Slf4j
public class AmazonMapper {

    private final LocalResourceFetcher resourceFetcher;
    private final TagOrchestrator orchestrator;
    private final VmInfoFetcher vmInfoFetcher;

    /**
     * The VM is keyed by instance ID, and terminated instances are kept but marked not present.
     * Cluster, data center and access key are set only when a matching local record exists;
     * otherwise they stay unset.
     */
    public VirtualMachine toVirtualMachine(Instance instance) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(instance.instanceId());
        boolean present = !isTerminated(instance);
        vm.setPresent(present);
        vm.setHypervisorManager(resourceFetcher.getHvManager().getNameAndGuid());
        vm.setHvmType(HypervisorManagerType.AWS);

        List<Tag> tags = instance.tags();

        List<String> tagStrings = orchestrator.getTagsToString(tags);
        vm.setTags(tagStrings);

        // An untagged instance i-0abc gets the name i-0abc.
        String name = orchestrator.findNameTag(tags).orElseGet(instance::instanceId);
        vm.setName(name);

        String availabilityZone = instance.placement().availabilityZone();

        resourceFetcher.getLocalHvClusterByName(availabilityZone)
                .map(HypervisorCluster::getNameAndGuid)
                .ifPresent(vm::setHvCluster);

        // One Optional feeds both the data center link and the access key lookup, so both depend
        // on the region of the instance info.
        Optional<DataCenter> datacenter = resourceFetcher.getLocalDataCenterByUuid(vmInfoFetcher.getInstanceInfo().getRegion());
        datacenter
                .map(DataCenter::getNameAndGuid)
                .ifPresent(vm::setDataCenter);

        datacenter.ifPresent(dc -> assignAccessKey(instance, vm, dc));

        return vm;
    }

    /**
     * Takes the first local key whose data center GUID matches and whose name equals the
     * instance's key pair name. A null key name on the instance matches nothing, because
     * equals(null) is false.
     */
    private void assignAccessKey(Instance instance, VirtualMachine vm, DataCenter dataCenter) {
        resourceFetcher.listAccessKeys().stream()
                .filter(accessKey -> accessKey.getDataCenter().getGuid().equals(dataCenter.getGuid()))
                .filter(accessKey -> accessKey.getName().equals(instance.keyName()))
                .findFirst()
                .ifPresent(accessKey -> vm.setAccessKey(accessKey.getNameAndGuid()));
    }

    private boolean isTerminated(Instance instance) {
        // Only TERMINATED counts, so stopped or stopping instances stay present.
        return instance.state().name() == InstanceStateName.TERMINATED;
    }

    public VirtualMachineDisk toVmDisk(Volume volume) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        String name = orchestrator.findNameTag(volume.tags()).orElseGet(volume::volumeId);
        vmDisk.setName(name);
        vmDisk.setUuid(volume.volumeId());

        // EBS reports size in GiB, so 8 GiB becomes 8 × 1024³ = 8589934592 bytes.
        vmDisk.setSize(BinaryByteUnitCalculator.GIBIBYTE.toBytes(volume.size()));

        return vmDisk;
    }

    public Network toNetwork(Subnet subnet, HypervisorManager hvm) {
        Network network = new Network();
        network.setHypervisorManager(hvm.getNameAndGuid());
        network.setUuid(subnet.subnetId());
        String name = orchestrator.findNameTag(subnet.tags()).orElseGet(subnet::subnetId);
        // The VPC ID keeps subnets with the same name apart, e.g. "web (VPC ID: vpc-1)".
        network.setName(String.format("%s (VPC ID: %s)", name, subnet.vpcId()));

        resourceFetcher.getLocalHvClusterByName(subnet.availabilityZone())
                .map(HypervisorCluster::getNameAndGuid)
                .ifPresent(network::setHvCluster);

        resourceFetcher.getLocalDataCenterByUuid(vmInfoFetcher.getInstanceInfo().getRegion())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(network::setDataCenter);
        return network;
    }

    /**
     * The subnet ID becomes the network UUID, which matches the UUID that toNetwork gives that
     * subnet. The name comes from the tags passed in, falling back to the interface ID.
     */
    public NetworkInterfaceCardInventoryRequest toNic(String vmuuid, InstanceNetworkInterface nic, List<Tag> tags) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        String name = orchestrator.findNameTag(tags).orElseGet(nic::networkInterfaceId);
        invNic.setNicName(name);
        invNic.setNicUuid(nic.networkInterfaceId());
        invNic.setNetworkUuid(nic.subnetId());
        invNic.setVirtualMachineUuid(vmuuid);
        return invNic;
    }

    public HypervisorCluster toHypervisorCluster(AvailabilityZone zone) {
        HypervisorManager hvManager = resourceFetcher.getHvManager();
        HypervisorCluster cluster = new HypervisorCluster();
        // Manager GUID g1 and zone use1-az1 give g1_use1-az1, which is unique per manager. The
        // name is the zone name, which toVirtualMachine and toNetwork use to look clusters up.
        cluster.setUuid(hvManager.getGuid() + "_" + zone.zoneId());
        cluster.setName(zone.zoneName());
        cluster.setHvManager(hvManager.getNameAndGuid());
        // Unlike the other conversions, this one takes the region from the zone itself.
        resourceFetcher.getLocalDataCenterByUuid(zone.regionName())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(cluster::setDataCenter);
        return cluster;
    }

    /**
     * The region ID becomes the UUID, and that is the key the other conversions pass to
     * getLocalDataCenterByUuid.
     */
    public DataCenter toDataCenter(RegionMetadata regionMetadata) {
        DataCenter dataCenter = new DataCenter();
        dataCenter.setName(regionMetadata.description());
        dataCenter.setUuid(regionMetadata.id());
        dataCenter.setHvManager(resourceFetcher.getHvManager().getNameAndGuid());
        return dataCenter;
    }

    public AccessKey toAccessKey(KeyPairInfo keyPairInfo) {
        // When AWS returns no key pair ID, a UUID is derived from the key name, so the same name
        // yields the same UUID on every sync.
        AccessKey.AccessKeyBuilder accessKeyBuilder = AccessKey.builder()
                .name(keyPairInfo.keyName())
                .uuid(Optional.ofNullable(keyPairInfo.keyPairId()).orElseGet(() -> generateRandomUUID(keyPairInfo.keyName())))
                .publicKey(keyPairInfo.publicKey())
                .hvManager(resourceFetcher.getHvManager().getNameAndGuid())
                .type(AccessKeyType.SSH);
        resourceFetcher.getLocalDataCenterByUuid(vmInfoFetcher.getInstanceInfo().getRegion())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(accessKeyBuilder::dataCenter);
        return accessKeyBuilder.build();
    }

    private String generateRandomUUID(String salt) {
        // nameUUIDFromBytes is deterministic (MD5-based, version 3), so equal names always give
        // equal UUIDs.
        String randomUUID = UUID.nameUUIDFromBytes(salt.getBytes(StandardCharsets.UTF_8)).toString();
        log.debug("Generated random UUID: {} for access key, because original UUID is null", randomUUID);
        return randomUUID;
    }

    /**
     * Uses the default ApiVmInfoFetcher for region lookups; of() takes a caller-supplied fetcher.
     */
    public static AmazonMapper create(LocalResourceFetcher resourceFetcher, TagOrchestrator orchestrator) {
        return new AmazonMapper(resourceFetcher, orchestrator, ApiVmInfoFetcher.of());
    }

    public static AmazonMapper of(LocalResourceFetcher resourceFetcher, TagOrchestrator orchestrator, VmInfoFetcher vmInfoFetcher) {
        return new AmazonMapper(resourceFetcher, orchestrator, vmInfoFetcher);
    }

    public AmazonMapper(LocalResourceFetcher resourceFetcher, TagOrchestrator orchestrator, VmInfoFetcher vmInfoFetcher) {
        this.resourceFetcher = resourceFetcher;
        this.orchestrator = orchestrator;
        this.vmInfoFetcher = vmInfoFetcher;
    }
}
