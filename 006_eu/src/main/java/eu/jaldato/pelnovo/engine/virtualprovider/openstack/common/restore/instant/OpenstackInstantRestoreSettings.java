/*
 * Contract through which an instant restore reads its mount id, target path and restored backup
 * files, and receives back the restored server id and each volume's file destination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;

import java.util.List;

public interface OpenstackInstantRestoreSettings {

    String getMountId();

    String getPath();

    OpenstackRestoreFiles fetchRestoredBackupFiles();

    void updateRestoredInstance(String serverId, List<OpenstackInstantRestoreFilePath> filesDestination);
}
