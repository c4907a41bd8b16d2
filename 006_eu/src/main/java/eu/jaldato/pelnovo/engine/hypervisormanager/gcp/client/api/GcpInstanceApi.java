/*
 * Wraps the Compute instances client to read, list, create, start and delete VMs and to attach and
 * detach disks. Overloads that take an Instance derive an InstanceUrl from its self link and
 * delegate to the InstanceUrl form. Calls that change state go through the GcpApi operation
 * helpers.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Instance;
import com.google.cloud.compute.v1.InstancesClient;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.InstanceUrl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpInstanceApi extends GcpApi {
    private final InstancesClient instancesClient;

    public Instance getInstance(String projectId, String zone, String instance) {
        return instancesClient.get(projectId, zone, instance);
    }

    public Instance getInstance(InstanceUrl instanceUrl) {
        return instancesClient.get(instanceUrl.getProject(), instanceUrl.getZone(), instanceUrl.getName());
    }

    /**
     * Collects every page of instances in the zone into one list.
     */
    public List<Instance> list(String projectId, String zone) {
        return StreamSupport.stream(instancesClient.list(projectId, zone).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    /**
     * Start and delete return false when the operation reports an error; createInstance,
     * attachDisk and detachDisk throw in that case instead.
     */
    public boolean startInstance(String projectId, String zone, String instance) {
        return executeOperation(instancesClient.startAsync(projectId, zone, instance));
    }

    public boolean deleteInstance(String projectId, String zone, String instance) {
        return executeOperation(instancesClient.deleteAsync(projectId, zone, instance));
    }

    public AttachedDisk attachDisk(Instance instance, AttachedDisk attachedDisk) {
        // Project, zone and name all come from the self link, so the passed Instance only needs
        // that field to be correct.
        InstanceUrl instanceUrl = InstanceUrl.of(instance.getSelfLink());
        return attachDisk(instanceUrl, attachedDisk);
    }

    /**
     * After a successful attach, the instance is read again and the disk is matched by device
     * name, so the returned AttachedDisk carries the values the server filled in.
     */
    public AttachedDisk attachDisk(InstanceUrl instanceUrl, AttachedDisk attachedDisk) {
        assertOperationSuccessful(instancesClient.attachDiskAsync(instanceUrl.getProject(), instanceUrl.getZone(), instanceUrl.getName(), attachedDisk));
        return findAttachedDisk(instanceUrl, attachedDisk);
    }

    /**
     * Takes the first disk whose device name equals the requested one; if none matches, throws
     * GcpException with CANNOT_FIND_ATTACHED_DEVICE.
     */
    private AttachedDisk findAttachedDisk(InstanceUrl instanceUrl, AttachedDisk attachedDisk) {
        Instance instance = getInstance(instanceUrl);

        return instance.getDisksList().stream()
                .filter(d -> Objects.equals(d.getDeviceName(), attachedDisk.getDeviceName()))
                .findFirst()
                .orElseThrow(() -> new GcpException(GcpErrorCode.CANNOT_FIND_ATTACHED_DEVICE));
    }

    public void detachDisk(Instance instance, AttachedDisk attachedDisk) {
        InstanceUrl instanceUrl = InstanceUrl.of(instance.getSelfLink());
        detachDisk(instanceUrl, attachedDisk);
    }

    /**
     * Detaches by device name alone; the other fields of attachedDisk are not used.
     */
    public void detachDisk(InstanceUrl instanceUrl, AttachedDisk attachedDisk) {
        assertOperationSuccessful(instancesClient.detachDiskAsync(instanceUrl.getProject(), instanceUrl.getZone(), instanceUrl.getName(), attachedDisk.getDeviceName()));
    }

    /**
     * Returns nothing; callers that need the created instance have to read it with getInstance.
     */
    public void createInstance(String projectId, String zone, Instance instanceResource) {
        assertOperationSuccessful(instancesClient.insertAsync(projectId, zone, instanceResource));
    }

    public GcpInstanceApi(InstancesClient instancesClient) {
        this.instancesClient = instancesClient;
    }
}
