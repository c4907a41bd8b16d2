/*
 * Contract for connecting through a DDBoostApi with given connection parameters and a native
 * instance reference, returning an int result.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;

public interface DDBoostConnector {
    int connect(DDBoostApi api, DDBoostConnectionParameters connectionParameters, Integer ddpInstanceReference);
}
