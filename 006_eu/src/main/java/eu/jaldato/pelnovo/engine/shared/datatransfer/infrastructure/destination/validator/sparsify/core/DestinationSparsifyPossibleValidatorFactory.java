/*
 * Builds DestinationSparsifyPossibleValidator instances in three forms: a default one wired to the
 * production API and a log4j logger, a no-op one that never registers an event, and one that takes
 * an injected API and logger.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.DestinationSparsifyPossibleValidatorApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.interfaces.DestinationSparsifyPossibleValidatorApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * @see DestinationSparsifyPossibleValidator
 */
public class DestinationSparsifyPossibleValidatorFactory {
    public static DestinationSparsifyPossibleValidator createDefault(DestinationTransferSession context) {
        // LogManager.getLogger() with no argument names the logger after the calling class, which
        // here is this factory.
        return DefaultDestinationSparsifyPossibleValidator.create(context, DestinationSparsifyPossibleValidatorApiFactory.create(), LogManager.getLogger());
    }

    public static DestinationSparsifyPossibleValidator notPossible() {
        // The returned validator's execute does nothing, so the destination is never marked as
        // sparsify possible.
        return new DummyDestinationSparsifyPossibleValidator();
    }

    /**
     * Lets callers supply their own API and logger in place of the production ones.
     */
    public static DestinationSparsifyPossibleValidator createTest(DestinationTransferSession context, DestinationSparsifyPossibleValidatorApi api, Logger logger) {
        return DefaultDestinationSparsifyPossibleValidator.create(context, api, logger);
    }
}
