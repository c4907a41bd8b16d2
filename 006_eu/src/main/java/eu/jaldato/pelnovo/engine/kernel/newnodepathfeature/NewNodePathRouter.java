/*
 * Chooses filesystem locations for node files and temporary files from one feature toggle. The
 * toggle is read again on every call, and each result is logged at debug level. createProd wires
 * in the registry's toggle client, and the private constructor forces construction through that
 * factory.
 */
package eu.jaldato.pelnovo.engine.kernel.newnodepathfeature;

import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class NewNodePathRouter {
    private static final Logger log = LogManager.getLogger(NewNodePathRouter.class);
    private final ToggleClient toggleClient;

    private NewNodePathRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    public static NewNodePathRouter createProd() {
        return new NewNodePathRouter(Registry.featureToggleClient());
    }

    /**
     * The toggle is read on every call, so results can change between calls. Enabled gives
     * /opt/pelnovo/node, disabled gives /opt/pelnovo.
     */
    public String createByToggle() {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.FEATURE_NEW_NODE_PATH)) {
            String nodePath = "/opt/pelnovo/node";
            log.debug("Experimental node path feature is enabled, node path is: {}", nodePath);
            return nodePath;
        } else {
            String nodePath = "/opt/pelnovo";
            log.debug("Experimental node path feature is disabled, node path is: {}", nodePath);
            return nodePath;
        }
    }

    /**
     * Uses the same toggle as createByToggle: enabled gives /opt/pelnovo/tmp, disabled gives the
     * system /tmp. The two methods read the toggle separately, so a flip between calls can pair a
     * node path and a tmp path from different modes.
     */
    public String createTmpFolderPath() {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.FEATURE_NEW_NODE_PATH)) {
            String nodePath = "/opt/pelnovo/tmp";
            log.debug("Experimental node path feature is enabled, tmp folder is: {}", nodePath);
            return nodePath;
        } else {
            String nodePath = "/tmp";
            log.debug("Experimental node path feature is disabled, tmp folder is: {}", nodePath);
            return nodePath;
        }
    }
}
