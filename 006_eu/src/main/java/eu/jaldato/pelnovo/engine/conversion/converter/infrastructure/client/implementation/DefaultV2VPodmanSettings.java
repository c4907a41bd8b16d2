/*
 * Reads the node's settings by running cat, through the injected command executor, on files under
 * a node path that NewNodePathRouter picks when the class loads. Each getter returns the command's
 * raw output and falls back to a fixed value when execution throws IOException; other failures
 * propagate. Instances come only from the two factories, which differ in whether the logger is
 * created or passed in.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.V2VPodmanSettings;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultV2VPodmanSettings implements V2VPodmanSettings {

    /**
     * Resolved once at class initialization; both file paths below derive from it.
     */
    private static final String PELNOVO_PATH = NewNodePathRouter.createProd().createByToggle();

    private static final String PELNOVO_ENV_PATH = PELNOVO_PATH + "/pelnovo.env";

    private static final String PELNOVO_PROPERTIES_PATH = PELNOVO_PATH + "/node.properties";

    private static final String DEFAULT_V2V_TEMP_DIR   = "/opt/pelnovo/tmp/podman";

    private static final String FORCE_TCG = "force_tcg";

    private static final String CAT = "cat";

    private final Logger logger;

    private final ICommandExecutor commandExecutor;

    @Override
    public String libguestfsBackend() {
        try {
            List<String> command = List.of(CAT, PELNOVO_ENV_PATH);
            // The whole cat output is returned unparsed, as the full pelnovo.env text.
            return commandExecutor.exec(command, false).getOutput();
        } catch (IOException e) {
            logger.warn("Exception while fetching libguestfs backend", e);
            // Fallback when the env file cannot be read, so callers still receive a backend value.
            return FORCE_TCG;
        }
    }

    @Override
    public String v2vTemporaryDirectory() {
        try {
            List<String> command = List.of(CAT, PELNOVO_PROPERTIES_PATH);
            // Like libguestfsBackend, this returns the complete node.properties text rather than a
            // single property.
            return commandExecutor.exec(command, false).getOutput();
        } catch (IOException e) {
            logger.warn("Exception while fetching node properties for temporary v2v path. Get default: " + DEFAULT_V2V_TEMP_DIR, e);
            // Used only when exec throws IOException.
            return DEFAULT_V2V_TEMP_DIR;
        }
    }

    /**
     * Production factory: the logger is bound to this class, and the executor must be non-null.
     */
    public static DefaultV2VPodmanSettings createProd(ICommandExecutor commandExecutor) {
        Objects.requireNonNull(commandExecutor, "Command executor cannot be null");
        return builder()
                .logger(LogManager.getLogger(DefaultV2VPodmanSettings.class))
                .commandExecutor(commandExecutor)
                .build();
    }

    /**
     * Lets tests supply both logger and executor; both are null-checked up front.
     */
    public static DefaultV2VPodmanSettings createTest(Logger logger, ICommandExecutor commandExecutor) {
        Objects.requireNonNull(logger, "Logger cannot be null");
        Objects.requireNonNull(commandExecutor, "Command executor cannot be null");
        return builder()
                .logger(logger)
                .commandExecutor(commandExecutor)
                .build();
    }

}
