/*
 * Contract for listing the files that belong to one backup, identified by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.backupfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface BackupFileSbrClient {

    List<BackupFile> listBackupFiles(String backupGuid);

}
