/*
 * Adds an encryption decorator when the destination file's encryption type is encrypted, and a
 * split decorator at DEFAULT_SPLIT_GB when that type requires splitting. The two checks are
 * independent, so the provider may add either decorator, both or neither.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.EncryptionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider.api.WriterDecoratorProviderApi;

class WriterEncryptionDecoratorProvider implements WriterDecoratorProvider {
    private final WriterDecoratorProviderApi api;

    public WriterEncryptionDecoratorProvider(WriterDecoratorProviderApi api) {
        this.api = api;
    }

    @Override
    public void decorate(DecorableDestination decorableDestination) {
        EncryptionType encryptionType = decorableDestination.destinationFile().encryptionType();
        if (encryptionType.isEncrypted()) {
            decorableDestination.decorateWith(api.encryption());
        }
        if (encryptionType.isSplitRequired()) {
            // Split is requested after encryption, so decorateWith receives the two in that order.
            decorableDestination.decorateWith(api.split(WriterDecoratorProviderFactory.DEFAULT_SPLIT_GB));
        }
    }
}
