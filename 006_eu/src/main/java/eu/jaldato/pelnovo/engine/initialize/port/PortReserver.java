/*
 * Contract for claiming a port and reporting the outcome as a PortReservationResult.
 */
package eu.jaldato.pelnovo.engine.initialize.port;

import eu.jaldato.pelnovo.engine.kernel.net.Port;

public interface PortReserver {

    PortReservationResult reserve(Port port);

}
