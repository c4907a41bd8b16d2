/*
 * Wraps a KubeVirt VirtualMachineSnapshot resource, either one read back from the cluster or a new
 * one built for creation, and turns its status into simple answers. Callers build a request with
 * the four-argument of, submit get() elsewhere, then poll isReady on freshly read copies until it
 * returns true or throws. The online and guest-agent checks read the status indications, so they
 * give a meaningful answer only once status is present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot.VirtualMachineSnapshotSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot.VirtualMachineSnapshotStatusError;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.OwnerReferenceBuilder;
import io.fabric8.kubernetes.api.model.TypedLocalObjectReferenceBuilder;

import java.util.List;
import java.util.Optional;

public class KubeVmSnapshot {

    /**
     * Never null when built through either factory, because of(item) rejects null and the other
     * factory always builds an object.
     */
    private final VirtualMachineSnapshot item;
    private static final String FAILED_STATUS = "Failed";
    private static final String SUCCEEDED_STATUS = "Succeeded";
    private static final String ONLINE_INDICATION = "Online";
    private static final String NO_GUEST_AGENT_INDICATION = "NoGuestAgent";
    private static final String FREEZE_ERROR = "internal error: unable to execute QEMU agent command 'guest-fsfreeze-freeze'";


    /**
     * Returns the wrapped resource itself, so changes made to it show through every later call on
     * this wrapper.
     */
    public VirtualMachineSnapshot get(){
        return item;
    }

    public String getId(){
        return item.getMetadata().getUid();
    }

    public String getName(){
        return item.getMetadata().getName();
    }

    /**
     * False when status or its indications list is still null, so a snapshot whose status has not
     * been filled in reads as not online.
     */
    public boolean isOnline(){
        return item.getStatus() != null
                && item.getStatus().getIndications() != null
                && item.getStatus().getIndications().contains(ONLINE_INDICATION);
    }

    /**
     * Same null handling as isOnline, but this looks for the indication that no guest agent was
     * used.
     */
    public boolean didNotUseGuestAgent() {
        return item.getStatus() != null
                && item.getStatus().getIndications() != null
                && item.getStatus().getIndications().contains(NO_GUEST_AGENT_INDICATION);
    }

    /**
     * The checks run in a fixed order, and a null status returns false before any of them. A
     * Failed phase throws next. After that, an error message containing the QEMU freeze failure
     * throws, even when the phase is not Failed. Only then is readiness judged, and it needs both
     * readyToUse and the Succeeded phase: readyToUse true with phase InProgress gives false.
     */
    public boolean isReady() {
        if(item.getStatus() == null) return false;
        if(FAILED_STATUS.equals(item.getStatus().getPhase())) {
            throw new ContainerPlatformApiClientException(String.format("Snapshot %s/%s failed", item.getMetadata().getNamespace(), item.getMetadata().getName()));
        }
        VirtualMachineSnapshotStatusError error = item.getStatus().getError();
        if(error != null && error.getMessage() != null && error.getMessage().contains(FREEZE_ERROR)) {
            throw new ContainerPlatformApiClientException(String.format("Snapshot %s/%s failed: %s",
                    item.getMetadata().getNamespace(),
                    item.getMetadata().getName(),
                    item.getStatus().getError().getMessage()));
        }
        // A readyToUse that is not yet set counts as false, so the unboxing below cannot fail on
        // null.
        Boolean readyToUse = Optional.ofNullable(item.getStatus().getReadyToUse()).orElse(false);
        return  readyToUse && SUCCEEDED_STATUS.equals(item.getStatus().getPhase());
    }

    /**
     * Turns a lookup that found nothing into an exception rather than a wrapper around null.
     */
    public static KubeVmSnapshot of(VirtualMachineSnapshot item) {
        if(item == null) {
            throw new ContainerPlatformApiClientException("Virtual machine snapshot not found");
        }
        return new KubeVmSnapshot(item);
    }

    /**
     * Builds the request in memory only, with no uid or status. The owner reference points at the
     * virtual machine by vmName and vmId with blockOwnerDeletion false, and the spec source names
     * the same machine in the kubevirt.io group.
     */
    public static KubeVmSnapshot of(String namespace, String name, String vmName, String vmId) {
        return new KubeVmSnapshot(VirtualMachineSnapshot.builder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .withOwnerReferences(List.of(new OwnerReferenceBuilder()
                                .withApiVersion("kubevirt.io/v1")
                                .withBlockOwnerDeletion(false)
                                .withKind("VirtualMachine")
                                .withName(vmName)
                                .withUid(vmId)
                                .build()))
                        .build())
                .withSpec(VirtualMachineSnapshotSpec.builder()
                        .source(new TypedLocalObjectReferenceBuilder()
                                .withApiGroup("kubevirt.io")
                                .withKind("VirtualMachine")
                                .withName(vmName)
                                .build())
                        .build())
                .build());
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private KubeVmSnapshot(VirtualMachineSnapshot item) {
        this.item = item;
    }

}
