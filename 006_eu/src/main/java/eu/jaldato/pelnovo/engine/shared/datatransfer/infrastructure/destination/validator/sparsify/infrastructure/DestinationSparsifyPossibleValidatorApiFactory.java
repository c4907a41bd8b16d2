/*
 * Gives code outside this package access to the package-private production API, while the private
 * constructor prevents instances of the factory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.interfaces.DestinationSparsifyPossibleValidatorApi;

public final class DestinationSparsifyPossibleValidatorApiFactory {
    public static DestinationSparsifyPossibleValidatorApi create() {
        return new DefaultDestinationSparsifyPossibleValidatorApi();
    }

    private DestinationSparsifyPossibleValidatorApiFactory() {
    }
}
