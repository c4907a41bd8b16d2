/*
 * Hands out the package-private default validator as the public SourceSparsifyValidatorApi
 * interface, so outside callers never see the implementation class; each call returns a new
 * instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces.SourceSparsifyValidatorApi;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class SourceSparsifyValidatorApiFactory {

    public static SourceSparsifyValidatorApi create() {
        return DefaultSparsifyValidatorApi.create();
    }
}
