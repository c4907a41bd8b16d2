package eu.jaldato.pelnovo.cli.configuration;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NewNodePathRouter {

    private static final String DISABLED_VERSION = "7.0.0";

    /**
     * If the core version contains 7.0.0, the path is /opt/pelnovo. Otherwise, including when the
     * version cannot be read, it is /opt/pelnovo/node.
     */
    public String createByToggle() {
        boolean isDisabled = new FeatureLoader().isDisable(DISABLED_VERSION);
        if (isDisabled) {
            String nodePath = "/opt/pelnovo";
            log.info("Experimental node path feature is disabled, node path is: {}", nodePath);
            return nodePath;
        }
        String nodePath = "/opt/pelnovo/node";
        log.info("Experimental node path feature is enabled, node path is: {}", nodePath);
        return nodePath;
    }

    /**
     * The constructor is private, so this is the only way to create an instance.
     */
    public static NewNodePathRouter createProd() {
        return new NewNodePathRouter();
    }

}
