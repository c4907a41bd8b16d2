/*
 * Contract for syncing with a toggle service. synchronize gets every toggle the client supports
 * plus the component, and isApiConnected reports the connection state.
 */
package eu.jaldato.pelnovo.featuretoggle.synchronization;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.List;

public interface FeatureToggleApi {
    void synchronize(List<FeatureToggle> allFeatureTogglesSupportedByClient,
                     FeatureToggleComponent component);

    boolean isApiConnected();

}
