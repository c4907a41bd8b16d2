/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.vm;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;

/**
 * One VM, addressed by id.
 */
public class VirtualMachine {

    private final int id;
    private final Client client;

    public VirtualMachine(int id, Client client) {
        this.id = id;
        this.client = client;
    }

    public static OneResponse info(Client client, int id) {
        return client.call("one.vm.info", id);
    }

    public OneResponse suspend() {
        return action("suspend");
    }

    public OneResponse resume() {
        return action("resume");
    }

    public OneResponse terminate(boolean hard) {
        return action(hard ? "terminate-hard" : "terminate");
    }

    public OneResponse diskSnapshotCreate(int diskId, String name) {
        return client.call("one.vm.disksnapshotcreate", id, diskId, name);
    }

    public OneResponse diskSnapshotDelete(int diskId, int snapshotId) {
        return client.call("one.vm.disksnapshotdelete", id, diskId, snapshotId);
    }

    public OneResponse diskSnapshotRevert(int diskId, int snapshotId) {
        return client.call("one.vm.disksnapshotrevert", id, diskId, snapshotId);
    }

    /** Saves the disk's current contents as a new image; the message is the image id. */
    public OneResponse diskSaveas(int diskId, String imageName) {
        return diskSaveas(diskId, imageName, -1);
    }

    /** Saves the given disk snapshot (-1: the disk itself) as a new image. */
    public OneResponse diskSaveas(int diskId, String imageName, int snapshotId) {
        return client.call("one.vm.disksaveas", id, diskId, imageName, "", snapshotId);
    }

    public OneResponse diskAttach(String diskTemplate) {
        return client.call("one.vm.attach", id, diskTemplate);
    }

    public OneResponse diskDetach(int diskId) {
        return client.call("one.vm.detach", id, diskId);
    }

    private OneResponse action(String action) {
        return client.call("one.vm.action", action, id);
    }
}
