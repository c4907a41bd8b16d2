/*
 * Looks up the DDBoost connection parameters for a task, identified by its GUID.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;

public interface DDBoostSessionApi {

    DDBoostConnectionParameters getConnectionParameters(String taskGuid);

}
