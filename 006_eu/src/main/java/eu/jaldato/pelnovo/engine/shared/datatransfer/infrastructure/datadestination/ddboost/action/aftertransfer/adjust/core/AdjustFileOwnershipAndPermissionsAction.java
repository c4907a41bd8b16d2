/*
 * Runs after a transfer to fix the ownership and permissions of the container directory under a
 * backup destination path. perform joins the destination path with the base container name that
 * the API supplies. It checks that the result exists, and only then asks the API to adjust it. A
 * missing path is logged at debug level and skipped without error. All file system and lookup work
 * goes through the injected AdjustFileOwnershipAndPermissionsApi, so a test can pass in a fake
 * through the factory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.ContainerName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.interfaces.AdjustFileOwnershipAndPermissionsApi;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.logging.log4j.Logger;

class AdjustFileOwnershipAndPermissionsAction implements AfterTransferAction {

    private final AdjustFileOwnershipAndPermissionsApi api;
    private final Logger logger;

    public static AdjustFileOwnershipAndPermissionsAction create(AdjustFileOwnershipAndPermissionsApi api, Logger logger) {
        return new AdjustFileOwnershipAndPermissionsAction(api, logger);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) {
        ContainerName containerName = api.getBaseContainer();
        // The two values are joined as path elements, so "/mnt/dd" and "pe1" give "/mnt/dd/pe1".
        Path path = Paths.get(backupDestinationPath.rawPath(), containerName.value());

        DestinationPath destinationPath = DestinationPath.create(path.toString());

        boolean fileExist = api.fileExist(destinationPath);
        // Returning here changes nothing and raises no error, so a missing container directory
        // does not fail the after-transfer step.
        if (!fileExist) {
            logger.debug("[DataTransfer][AdjustFileOwnershipAndPermissionsAction] -> File {} does not exist.", destinationPath);
            return;
        }

        logger.debug("[DataTransfer][AdjustFileOwnershipAndPermissionsAction] -> Adjusting file ownership and permissions for path {}.", destinationPath);
        api.adjustFileOwnershipAndPermissions(destinationPath);
    }

    @Override
    public String actionName() {
        return "Adjust File Ownership and Permissions";
    }

    private AdjustFileOwnershipAndPermissionsAction(AdjustFileOwnershipAndPermissionsApi api, Logger logger) {
        this.api = api;
        this.logger = logger;
    }

}
