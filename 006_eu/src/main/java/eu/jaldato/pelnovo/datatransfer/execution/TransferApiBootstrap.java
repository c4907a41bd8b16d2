package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.execution.session.TransferSessionModule;
import eu.jaldato.pelnovo.datatransfer.observability.SafeTransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;

import java.util.Objects;

/**
 * Internal composition root for the public transfer API.
 */
public final class TransferApiBootstrap {

    private TransferApiBootstrap() {
    }

    /**
     * Opens the default transfer API session.
     *
     * @param configuration resolved transfer configuration
     * @return opened transfer API
     */
    public static TransferApi open(TransferConfiguration configuration) {
        // Without a probe, observations go to TransferProbe.noOp().
        return open(configuration, TransferProbe.noOp());
    }

    /**
     * Opens the transfer API session with an observation probe.
     *
     * @param configuration resolved transfer configuration
     * @param probe observation sink
     * @return opened transfer API
     */
    public static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        return open(configuration, probe, TransferSessionModule::open);
    }

    /**
     * Both public overloads end here, so the null checks and probe wrapping apply to every path.
     * The session factory is a parameter so it can be replaced without changing the public entry
     * points.
     */
    static TransferApi open(
            TransferConfiguration configuration,
            TransferProbe probe,
            SessionFactory sessionFactory) {
        Objects.requireNonNull(configuration, "configuration cannot be null");
        // The null check runs before wrapping, so a null probe fails here with this message. The
        // session factory only ever receives the wrapped probe, never the caller's probe.
        TransferProbe safeProbe = SafeTransferProbe.of(Objects.requireNonNull(probe, "probe cannot be null"));
        SessionFactory factory = Objects.requireNonNull(sessionFactory, "sessionFactory cannot be null");
        return factory.open(configuration, safeProbe);
    }

    @FunctionalInterface
    interface SessionFactory {
        TransferApi open(TransferConfiguration configuration, TransferProbe probe);
    }
}
