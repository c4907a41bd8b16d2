/*
 * Chooses the node installation directory and the temporary folder from the new-node-path feature
 * toggle. Each method asks the toggle client on every call, then logs the chosen path at debug
 * level. The only way to build an instance here is createProd, which takes the toggle client from
 * the Registry.
 */
package eu.jaldato.pelnovo.engine.shared.newnodepathfeature;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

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
     * Gives "/opt/pelnovo/node" when the toggle is enabled; otherwise it keeps the parent
     * directory "/opt/pelnovo".
     */
    public String createByToggle(){
        if (toggleClient.isEnabled(FeatureToggleDefinitions.FEATURE_NEW_NODE_PATH)){
            String nodePath = "/opt/pelnovo/node";
            log.debug("Experimental node path feature is enabled, node path is: {}",nodePath);
            return nodePath;
        }
        String nodePath = "/opt/pelnovo";
        log.debug("Experimental node path feature is disabled, node path is: {}",nodePath);
        return nodePath;
    }

    /**
     * When enabled, temporary files go under "/opt/pelnovo/tmp"; when disabled, they use the
     * system-wide "/tmp".
     */
    public String createTmpFolderPath(){
        if (toggleClient.isEnabled(FeatureToggleDefinitions.FEATURE_NEW_NODE_PATH)){
            String nodePath = "/opt/pelnovo/tmp";
            log.debug("Experimental node path feature is enabled, tmp folder is: {}",nodePath);
            return nodePath;
        }
        String nodePath = "/tmp";
        log.debug("Experimental node path feature is disabled, tmp folder is: {}",nodePath);
        return nodePath;
    }

}
