/*
 * Default RegistryDependencies: one DefaultCommandLineExecutor and one system-default-zone
 * TimeRegistry per instance, each returned unchanged on every call.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

public final class ProductionDependencies implements RegistryDependencies {

    private final CommandLineExecutor commandLineExecutor = new DefaultCommandLineExecutor();

    private final TimeRegistry time = TimeRegistry.prod();

    @Override
    public CommandLineExecutor commandLineExecutor() {
        return commandLineExecutor;
    }

    @Override
    public TimeRegistry time() {
        return time;
    }
}
