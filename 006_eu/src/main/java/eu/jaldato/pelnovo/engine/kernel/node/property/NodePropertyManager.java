package eu.jaldato.pelnovo.engine.kernel.node.property;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.nio.file.Path;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Node property manager is responsible for managing every property which is required for Node to work.
 * <p>
 * Default behavior is to read given property across every property provider in following order:
 * 1. file
 * 2. environment
 * 3. system
 * <p>
 * If property exists in file, this value will be used.
 */
public class NodePropertyManager {

    private final EnvironmentProperties environmentProperties;
    private final FileProperties fileProperties;
    private final SystemProperties systemProperties;

    /**
     * One shared production instance. The file is node.properties inside the directory given by
     * NewNodePathRouter.
     */
    private static final LazyValue<NodePropertyManager> prodManager = LazyValue.of(() -> new NodePropertyManager(
            new EnvironmentProperties(),
            new FileProperties(Path.of(NewNodePathRouter.createProd().createByToggle() + "/node.properties")),
            new SystemProperties()));

    NodePropertyManager(EnvironmentProperties environmentProperties, FileProperties fileProperties, SystemProperties systemProperties) {
        this.environmentProperties = Objects.requireNonNull(environmentProperties);
        this.fileProperties = Objects.requireNonNull(fileProperties);
        this.systemProperties = Objects.requireNonNull(systemProperties);
    }

    public static NodePropertyManager instance() {
        return prodManager.get();
    }

    public NodeProperty read(String key) {
        Objects.requireNonNull(key, "Property key is null");
        // The first non-null value wins, so a key set in the file, even to "", hides the
        // environment and system values.
        return Stream.of(fileProperties, environmentProperties, systemProperties)
                .map(e -> e.read(key))
                .filter(NodeProperty::notEmpty)
                .findFirst()
                .orElse(NodeProperty.empty(key));
    }

    public NodeProperties system() {
        return systemProperties;
    }

    public NodeProperties file() {
        return fileProperties;
    }

    public NodeProperties environment() {
        return environmentProperties;
    }

    /**
     * Sets a JVM-wide system property, which read returns only when the file and environment have
     * no value for that key. A null key or value throws NullPointerException.
     */
    public void writeSystem(String key, Object value) {
        systemProperties.write(key, value);
    }
}
