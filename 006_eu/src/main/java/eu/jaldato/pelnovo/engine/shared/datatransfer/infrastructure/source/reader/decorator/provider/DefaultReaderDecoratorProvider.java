/*
 * Reader decorator provider whose decorate call does nothing with the given source, so no
 * decorator is added and no source state is touched.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.decorator.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableSource;

class DefaultReaderDecoratorProvider implements ReaderDecoratorProvider {

    @Override
    public void decorate(DecorableSource decorableSource) {
        // by default, provider is empty
    }
}
