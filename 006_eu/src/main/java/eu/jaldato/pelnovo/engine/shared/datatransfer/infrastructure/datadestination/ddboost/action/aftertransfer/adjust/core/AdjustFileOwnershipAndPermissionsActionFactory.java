/*
 * Builds the after-transfer action that fixes ownership and permissions. The action is wired
 * either to the API from AdjustFileOwnershipAndPermissionsApiFactory.ddBoost for a task, or to an
 * API and logger that the caller supplies.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.AdjustFileOwnershipAndPermissionsApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.interfaces.AdjustFileOwnershipAndPermissionsApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class AdjustFileOwnershipAndPermissionsActionFactory {

    public static AfterTransferAction ddBoost(Task task) {
        // The task goes to the API, which uses it to look up the container name and to open a
        // session. LogManager.getLogger() with no argument names the logger after this calling
        // class.
        AdjustFileOwnershipAndPermissionsApi api = AdjustFileOwnershipAndPermissionsApiFactory.ddBoost(task);
        return AdjustFileOwnershipAndPermissionsAction.create(api, LogManager.getLogger());
    }

    /**
     * Lets tests inject a fake API and logger into the same action class that production uses.
     */
    public static AfterTransferAction createTest(AdjustFileOwnershipAndPermissionsApi api, Logger logger) {
        return AdjustFileOwnershipAndPermissionsAction.create(api, logger);
    }

    private AdjustFileOwnershipAndPermissionsActionFactory() {
    }

}
