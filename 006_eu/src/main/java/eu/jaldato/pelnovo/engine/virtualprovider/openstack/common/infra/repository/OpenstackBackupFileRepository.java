/*
 * Contract for reading backup files, either one file by its uuid or all files that belong to one
 * backup uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupFile;

import java.util.List;

public interface OpenstackBackupFileRepository {

    OpenstackBackupFile get(String uuid);

    List<OpenstackBackupFile> listBackupFiles(String backupUuid);
}
