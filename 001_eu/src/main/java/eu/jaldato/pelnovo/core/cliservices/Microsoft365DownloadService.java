/*
 * Command-line operations on cloud downloads of Microsoft 365 protected data: listing existing
 * downloads, deleting one, queuing a new download of one object a user owns, listing that user's
 * protected objects in a tab, and showing a mounted backup. Methods with a forCompletion flag
 * return the raw entities instead of printing them, for use in completion. create calls
 * listProtectedData in completion mode to find the chosen object and its type before building the
 * request, so both work on the same tab and user guid.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.CloudDownloadController;
import eu.jaldato.pelnovo.core.controller.CloudProtectedObjectController;
import eu.jaldato.pelnovo.core.controller.MountedBackupController;
import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.CloudDownloadProtectedDataView;
import eu.jaldato.pelnovo.core.views.MountedBackupView;
import eu.jaldato.pelnovo.core.views.detailed.MountedBackupDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.TaskDetailedView;

import io.swagger.client.model.CreateCloudDownloadRequest;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.GuidAndType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Microsoft365DownloadService {

    /**
     * Entity-type name passed to both lookups in listProtectedData, so protected data is always
     * queried as a cloud user's.
     */
    private static final String USER_TYPE = ProtectedEntityType.CLOUD_USER.getEnumName();

    /**
     * No downloads means an early empty list, checked before the completion flag; otherwise the
     * same list is returned whether or not it was printed.
     */
    public static List<ICLIPrintableEntity> listCloudBackups(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(CloudDownloadController.list());
        if (list.isEmpty())
            return List.of();
        if (forCompletion)
            return list;
        Common.printList(list, new MountedBackupView(), headers);
        return list;
    }

    public static void delete(String guid) {
        Common.printDetails(CloudDownloadController.delete(guid), new TaskDetailedView());
    }

    public static void create(String userGuid, String tab, String objectGuid) {
        // Completion mode is used so nothing is printed while the user's objects in this tab are
        // searched for objectGuid.
        var res = listProtectedData(tab, userGuid, true);
        Optional<ICLIPrintableEntity> cloudProtectedObject = res.stream()
                .filter(r -> r.getGuid().equals(objectGuid))
                .findAny();
        if (cloudProtectedObject.isEmpty()) {
            ConsolePrinter.printError("Protected object with given guid (" + objectGuid + ") does not exist");
            return;
        }
        CloudProtectedObjectDetails cloudProtectedObjectDetails = (CloudProtectedObjectDetails) cloudProtectedObject.get();
        GuidAndType objects = new GuidAndType();
        EnumNameAndDescription enumNameAndDescription = new EnumNameAndDescription();
        // The object's own type enum name is sent as the type name of the requested item,
        // alongside its guid.
        enumNameAndDescription.setName(cloudProtectedObjectDetails.getType().name());
        objects.setType(enumNameAndDescription);
        objects.setGuid(objectGuid);
        CreateCloudDownloadRequest request = new CreateCloudDownloadRequest();
        // The request names exactly one user and one object, and asks for a non-PST format.
        request.setProtectedEntityGuids(List.of(userGuid));
        request.setPstFormat(false);
        request.setTab(tab);
        request.setObjects(List.of(objects));
        CloudDownloadController.create(request);
        ConsolePrinter.printInfo("Task added to the queue");
    }

    public static List<ICLIPrintableEntity> listProtectedData(String tab, String userGuid, boolean forCompletion) {
        // Finds the container folders for the tab's features and lists protected objects under the
        // first one only; an empty folder list makes get(0) throw IndexOutOfBoundsException.
        List<CloudProtectedObjectDetails> cloudProtectedObject = CloudProtectedEntityService.getContainerFolderForFeatures(USER_TYPE, userGuid, tab);
        List<ICLIPrintableEntity> list = new LinkedList<>(CloudProtectedObjectController.listCloudProtectedObjects(cloudProtectedObject.get(0).getGuid(), tab, userGuid, USER_TYPE));
        if (forCompletion)
            return list;
        Common.printList(list, new CloudDownloadProtectedDataView());
        // After printing, this returns an empty list, whereas listCloudBackups returns the printed
        // list.
        return Collections.emptyList();
    }

    public static void showDetails(String guid) {
        ICLIPrintableEntity mountedBackup = MountedBackupController.get(guid);
        Common.printDetails(mountedBackup, new MountedBackupDetailedView());
    }
}
