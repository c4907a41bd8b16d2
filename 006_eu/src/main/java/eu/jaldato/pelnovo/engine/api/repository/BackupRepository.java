/*
 * Interface for reading and changing backups. Its nested Production keeps no state and hands every
 * call to the matching static method of BackupController. Most methods pass their arguments
 * straight through. The two listProtectedEntityBackups overloads that take a single BackupStatus
 * instead wrap it in a one-element list and call the list-taking form, so single-status and
 * multi-status queries share one path. internalServer returns a new Production on each call.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;

import java.util.List;

public interface BackupRepository {

    Backup get(String guid);

    /**
     * Takes the dto NameAndGuid type, not the generated client's model of the same name.
     */
    Backup get(NameAndGuid nameAndGuid);

    List<Backup> listBackupsForRoot(String rootBackupGuid);

    List<Backup> listByProtectedEntity(String protectedEntityGuid);

    List<Backup> list(ProtectedEntityType peType);

    List<Backup> list();

    Backup update(Backup backup);

    void updateBackupSecurityGroups(BackupSecurityGroupsRequest request);

    void updateBackupNetwork(BackupNetworkRequest request);

    void updateBackupStatusAndStatusInfo(Backup backup);

    /**
     * These overloads form two families. One is led by a destination GUID, optionally narrowed by
     * one or more statuses. The other is led by a protected-entity GUID with statuses and a backup
     * type.
     */
    List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid);

    /**
     * Single-status convenience form; Production turns it into the list form with one element.
     */
    List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, BackupStatus status);

    List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, List<BackupStatus> statuses);

    /**
     * Single-status form of the entity-and-type query, also forwarded as a one-element list.
     */
    List<Backup> listProtectedEntityBackups(String protectedEntityGuid, BackupStatus status, BackupType type);

    List<Backup> listProtectedEntityBackups(String protectedEntityGuid, List<BackupStatus> backupStatuses, BackupType type);

    List<FileSystem> listFileSystems(String guid);

    void setBackupType(String guid, BackupType type);

    void setParentBackup(String guid, String parentBackupGuid);

    void setParentBackupV2(String guid);

    void removeParentBackup(String guid);

    void cleanBackupsInProgress(String nodeGuid);

    /**
     * Both warning methods, and the acknowledgement setter, return whatever Backup the controller
     * gives back.
     */
    Backup addWarning(String guid, String warning);

    Backup addWarnings(String guid, List<String> warning);

    Backup setBackupWarningsAcknowledged(String guid, boolean value);

    static BackupRepository internalServer() {
        return new Production();
    }

    /**
     * Public and non-final, with the implicit constructor. Every method is a one-line delegation,
     * so behaviour, errors and threading all come from BackupController.
     */
    class Production implements BackupRepository {

        @Override
        public Backup get(String guid) {
            return BackupController.get(guid);
        }

        @Override
        public Backup get(NameAndGuid nameAndGuid) {
            return BackupController.get(nameAndGuid);
        }

        @Override
        public List<Backup> listBackupsForRoot(String rootBackupGuid) {
            return BackupController.listBackupsForRoot(rootBackupGuid);
        }

        @Override
        public List<Backup> listByProtectedEntity(String protectedEntityGuid) {
            return BackupController.listByProtectedEntity(protectedEntityGuid);
        }

        @Override
        public List<Backup> list(ProtectedEntityType peType) {
            return BackupController.list(peType);
        }

        @Override
        public List<Backup> list() {
            return BackupController.list();
        }

        @Override
        public Backup update(Backup backup) {
            return BackupController.update(backup);
        }

        @Override
        public void updateBackupSecurityGroups(BackupSecurityGroupsRequest request) {
            BackupController.updateBackupSecurityGroups(request);
        }

        @Override
        public void updateBackupNetwork(BackupNetworkRequest request) {
            BackupController.updateBackupNetwork(request);
        }

        /**
         * The parameter is named b here but is passed through unchanged.
         */
        @Override
        public void updateBackupStatusAndStatusInfo(Backup b) {
            BackupController.updateBackupStatusAndStatusInfo(b);
        }

        @Override
        public List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid) {
            return BackupController.listProtectedEntityBackups(backupDestination, protectedEntityGuid);
        }

        @Override
        public List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, BackupStatus status) {
            // List.of(status) yields an immutable one-element list. A null status throws
            // NullPointerException here, before the controller is reached.
            return BackupController.listProtectedEntityBackups(backupDestination, protectedEntityGuid, List.of(status));
        }

        @Override
        public List<Backup> listProtectedEntityBackups(String backupDestination, String protectedEntityGuid, List<BackupStatus> statuses) {
            return BackupController.listProtectedEntityBackups(backupDestination, protectedEntityGuid, statuses);
        }

        @Override
        public List<Backup> listProtectedEntityBackups(String protectedEntityGuid, BackupStatus status, BackupType type) {
            // Same wrapping as the destination form: a call with (pe, status, type) becomes the
            // call with List.of(status), so one status is treated as a list of one.
            return BackupController.listProtectedEntityBackups(protectedEntityGuid, List.of(status), type);
        }

        @Override
        public List<Backup> listProtectedEntityBackups(String protectedEntityGuid, List<BackupStatus> backupStatuses, BackupType type) {
            // The list is passed as given, so an empty list goes to the controller unchanged.
            return BackupController.listProtectedEntityBackups(protectedEntityGuid, backupStatuses, type);
        }

        @Override
        public List<FileSystem> listFileSystems(String guid) {
            return BackupController.listFileSystems(guid);
        }

        @Override
        public void setBackupType(String guid, BackupType type) {
            BackupController.setBackupType(guid, type);
        }

        @Override
        public void setParentBackup(String guid, String parentBackupGuid) {
            BackupController.setParentBackup(guid, parentBackupGuid);
        }

        @Override
        public void setParentBackupV2(String guid) {
            BackupController.setParentBackupV2(guid);
        }

        @Override
        public void removeParentBackup(String guid) {
            BackupController.removeParentBackup(guid);
        }

        /**
         * The node GUID is passed through as the only argument.
         */
        @Override
        public void cleanBackupsInProgress(String nodeGuid) {
            BackupController.cleanBackupsInProgress(nodeGuid);
        }

        @Override
        public Backup addWarning(String guid, String warning) {
            return BackupController.addWarning(guid, warning);
        }

        @Override
        public Backup addWarnings(String guid, List<String> warning) {
            // The list of warnings is forwarded as is; no wrapping or copying is done here.
            return BackupController.addWarnings(guid, warning);
        }

        @Override
        public Backup setBackupWarningsAcknowledged(String guid, boolean value) {
            return BackupController.setBackupWarningsAcknowledged(guid, value);
        }
    }

}
