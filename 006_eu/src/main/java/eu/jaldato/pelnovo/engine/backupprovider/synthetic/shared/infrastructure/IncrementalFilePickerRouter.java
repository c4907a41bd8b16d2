/*
 * Reads the SYNTHETIC_INCREMENTAL_FILE_PICKER feature toggle and reports whether it is on;
 * createByToggle returns only that flag and builds no picker.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IncrementalFilePickerRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * The only way to build an instance, since the constructor is private; the toggle client comes
     * from the shared Registry.
     */
    public static IncrementalFilePickerRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new IncrementalFilePickerRouter(toggleManager, LogManager.getLogger(IncrementalFilePickerRouter.class));
    }

    public boolean createByToggle(){
        // The toggle is queried on every call and not cached here.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.SYNTHETIC_INCREMENTAL_FILE_PICKER);
        if(featureToggle.isEnabled()){
            logger.debug("Synthetic: incremental file picker is enabled");
            return true;
        }
        logger.debug("Synthetic: incremental file picker is disabled");
        return false;
    }

    private IncrementalFilePickerRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
