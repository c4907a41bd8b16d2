/*
 * Declares a factory whose create call yields a destination execution context.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;

public interface DataDestinationAbstractFactory {
    DestinationExecutionContext create();
}
