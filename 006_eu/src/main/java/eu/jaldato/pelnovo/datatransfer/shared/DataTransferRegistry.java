/*
 * Static access point for the shared CommandLineExecutor and TimeRegistry, delegating to a
 * swappable RegistryDependencies that starts as ProductionDependencies.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.util.Objects;

public final class DataTransferRegistry {

    /**
     * Volatile so a replacement set by use() is seen by later lookups on other threads.
     */
    private static volatile RegistryDependencies dependencies = new ProductionDependencies();

    private DataTransferRegistry() {
    }

    public static CommandLineExecutor commandLineExecutor() {
        return dependencies.commandLineExecutor();
    }

    public static TimeRegistry time() {
        return dependencies.time();
    }

    /**
     * Null is refused; the new dependencies serve all later calls.
     */
    public static void use(RegistryDependencies registryDependencies) {
        dependencies = Objects.requireNonNull(registryDependencies, "registryDependencies cannot be null");
    }
}
