/*
 * Immutable snapshot of a restored virtual machine with its hypervisor manager identifier,
 * OpenStack settings, tags, disks, images and network ports.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;

import java.util.List;
import java.util.Set;

/**
 * The implicit constructor stores the given collections as they are, and the disk and image sets
 * drop duplicates according to their element equality.
 */
public record OpenstackPostRestoreInventory(
        String hypervisorManagerGuid,
        OpenstackSettings openstackSettings,
        RestoredVirtualMachine virtualMachine,
        List<String> tags,
        Set<OpenstackVirtualMachineDisk> disks,
        Set<ImageRecord> images,
        List<PortRecord> networkInterfaces
) {

}
