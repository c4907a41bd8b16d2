/*
 * Extends the OpenStack module's data transfer factory with a way to build a transfer around an
 * engine FileSystemProgressMonitor. The parent has the same simple name, so it is named in full.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;

public interface OpenstackDataTransferFactory
        extends eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransferFactory {
    OpenstackDataTransfer forProgressMonitor(FileSystemProgressMonitor progressMonitor);
}
