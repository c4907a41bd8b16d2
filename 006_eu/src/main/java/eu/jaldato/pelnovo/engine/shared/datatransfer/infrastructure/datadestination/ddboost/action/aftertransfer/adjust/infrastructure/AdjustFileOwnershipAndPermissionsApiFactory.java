/*
 * Static factory that hides the package-private DDBoostAdjustFileOwnershipAndPermissionsApi behind
 * its interface. ddBoost binds a new instance to the given task, and the private constructor stops
 * instantiation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.interfaces.AdjustFileOwnershipAndPermissionsApi;

public final class AdjustFileOwnershipAndPermissionsApiFactory {

    public static AdjustFileOwnershipAndPermissionsApi ddBoost(Task task) {
        return DDBoostAdjustFileOwnershipAndPermissionsApi.create(task);
    }

    private AdjustFileOwnershipAndPermissionsApiFactory() { }

}
