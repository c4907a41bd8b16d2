/*
 * Lists backup locations, either filtered by the protected-entity type of the backup each belongs
 * to, or those linked to one entity.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.domain.BackupLocation;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.views.BackupDestinationView;
import eu.jaldato.pelnovo.core.views.BackupLocationView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import static eu.jaldato.pelnovo.core.common.Common.printList;
import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class BackupLocationService {

    /**
     * The filter makes one BackupController.get call per location, so the cost grows with the
     * number of locations. With forCompletion the filtered list is returned unprinted. Otherwise
     * it is printed with BackupDestinationView and an empty list is returned.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion, ProtectedEntityType type){
        List<ICLIPrintableEntity> list = BackupLocationController.list().stream()
                .filter(backupLocation -> filterByType(backupLocation, type))
                .collect(Collectors.toCollection(LinkedList::new));
        if (forCompletion)
            return list;
        printList(list, new BackupDestinationView(), headers);
        return Collections.emptyList();
    }

    /**
     * Follows location to backup guid, fetches that backup, and compares its protected entity's
     * type with the requested one. A null type matches no location, since equals(null) is false.
     */
    private static boolean filterByType(BackupLocation location, ProtectedEntityType type) {
        return BackupController.get(location.getBackup().getGuid()).getProtectedEntity().getType().equals(type);
    }

    /**
     * The controller's locations for the entity are copied with List.copyOf and printed with
     * BackupLocationView.
     */
    public static void listBackupLocationByEntity(String entityGuid, boolean headers) {
        List<BackupLocation> listBackupLocations = BackupLocationController.listByGuid(entityGuid);
        printList(List.copyOf(listBackupLocations), new BackupLocationView(), headers);
    }

}
