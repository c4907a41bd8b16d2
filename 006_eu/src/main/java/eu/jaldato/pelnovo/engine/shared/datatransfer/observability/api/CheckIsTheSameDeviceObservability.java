/*
 * Single hook for reporting a throwable from one destination's same-device check.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;

public interface CheckIsTheSameDeviceObservability {

    void deviceCheckerFail(DestinationName destinationName, Throwable e);

}
