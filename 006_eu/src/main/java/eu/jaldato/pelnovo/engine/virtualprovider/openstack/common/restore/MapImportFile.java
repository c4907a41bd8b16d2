/*
 * Maps restore files, together with per-disk settings, an account GUID and the list of volumes to
 * restore, into ImportFile entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;

public interface MapImportFile {
    List<ImportFile> map(List<OpenstackRestoreFile> restoreFiles, List<OpenstackRestoreDiskSettings> disks, String accountGuid, List<String> volumesToRestore);
}
