/*
 * Contract for moving restore-file data into OpenStack: a restore file can be opened as an image
 * stream, reported as completed with its size to a progress monitor, or written onto a VM disk for
 * an account. progressMonitor takes a monitor and returns the one to use.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.IOException;
import java.io.InputStream;

public interface OpenstackImportTransfer {

    OpenstackProgressMonitor progressMonitor(OpenstackProgressMonitor progress);

    void imageCompleted(OpenstackRestoreFile ref, long size, OpenstackProgressMonitor progress);

    InputStream openImage(OpenstackRestoreFile ref) throws IOException;

    void restoreDiskData(OpenstackRestoreFile ref, OpenstackVirtualMachineDisk disk, String accountGuid) throws IOException;
}
