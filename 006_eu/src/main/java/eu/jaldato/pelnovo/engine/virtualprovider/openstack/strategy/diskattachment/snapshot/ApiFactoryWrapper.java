/*
 * The three calls that DiskAttachmentSnapshotOnHvmCreator makes on the API factory, in a form that
 * its package-private of method accepts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

interface ApiFactoryWrapper {
    void switchProject(VirtualMachine vm);

    String createSnapshot(VirtualMachine vm);

    List<String> fetchVmDisk(VirtualMachine vm);
}
