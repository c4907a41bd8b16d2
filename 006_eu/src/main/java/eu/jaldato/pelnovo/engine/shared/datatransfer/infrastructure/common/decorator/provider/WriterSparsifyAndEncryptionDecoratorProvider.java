/*
 * Decorates a destination with up to three steps in a fixed order: sparsify when the destination
 * allows it and the source is not already sparsified, encryption when the encryption type is
 * encrypted, and split at DEFAULT_SPLIT_GB when that type requires it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.EncryptionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.WriterDecoratorProviderApi;

class WriterSparsifyAndEncryptionDecoratorProvider implements WriterDecoratorProvider {
    private final WriterDecoratorProviderApi api;

    public WriterSparsifyAndEncryptionDecoratorProvider(WriterDecoratorProviderApi api) {
        this.api = api;
    }

    @Override
    public void decorate(DecorableDestination decorableDestination) {
        // sparsify
        if(decorableDestination.isSparsifyPossible() && !decorableDestination.isSourceSparsified()) {
            // A source that is already sparsified does not get a second sparsify step.
            decorableDestination.decorateWith(api.sparsify());
        }
        // encryption
        EncryptionType encryptionType = decorableDestination.destinationFile().encryptionType();
        if (encryptionType.isEncrypted()) {
            decorableDestination.decorateWith(api.encryption());
        }
        // split
        if (encryptionType.isSplitRequired()) {
            // Each condition is checked on its own, so split can be added without encryption.
            decorableDestination.decorateWith(api.split(WriterDecoratorProviderFactory.DEFAULT_SPLIT_GB));
        }
    }
}
