/*
 * Single hook for reporting, per destination, a throwable raised while validating whether sparsify
 * is possible.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;

public interface CheckIsSparsifyPossibleObservability {

    void sparsifyValidatorFail(DestinationName destinationName, Throwable e);

}
