/*
 * Serves backup locations, mostly by handing each call straight to BackupLocationDAO: listing,
 * restore listing with an RBAC privilege cache, lookup by guid or by destination, and deletion.
 * updateLocationStatus is the only method with logic of its own: it loads the location under a
 * write lock and changes its status. Lombok adds an all-args constructor that takes the DAO and a
 * no-args constructor.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dao.BackupLocationDAO;
import eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationQueryParameters;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
public class BackupLocationService{

    private BackupLocationDAO backupLocationDAO;
    
    public List<BackupLocation> list(BackupLocationQueryParameters queryParameters) {
        return backupLocationDAO.list(queryParameters);
    }

    public List<BackupLocation> listForRestore(BackupLocationQueryParameters queryParameters, RbacPrivilegeCacheInstance privilegeCacheInstance) {
        return backupLocationDAO.listForRestore(queryParameters, privilegeCacheInstance);
    }

    public BackupLocation getByGuid(String guid) {
        return backupLocationDAO.getByGuid(guid);
    }

    public BackupLocation updateLocationStatus (String guid, BackupLocationStatus backupLocationStatus, String statusInfo) {
        // The location is fetched with a write lock, so that concurrent status changes to the same
        // row are ordered.
        BackupLocation backupLocation = backupLocationDAO.getByGuidAndLockForWrite(guid);
        backupLocation.setStatus(backupLocationStatus);
        // statusInfo is replaced when it is non-null, or whenever the status is PRESENT. For
        // example, PRESENT with null clears the old info, while any other status with null keeps
        // it.
        if (statusInfo != null || backupLocationStatus == BackupLocationStatus.PRESENT)
            backupLocation.setStatusInfo(statusInfo);
        // The locked entity is returned with the new values. This method makes no save call.
        return backupLocation;
    }

    public List<BackupLocation> getByBackupDestination(String backupDestinationGuid) {
        return backupLocationDAO.getByBackupDestination(backupDestinationGuid);
    }

    public void delete(Collection<BackupLocation> backupLocationList) {
        backupLocationDAO.delete(backupLocationList);
    }

    public void delete(BackupLocation backupLocation) {
        backupLocationDAO.delete(backupLocation);
    }
    
}
