/*
 * Contract for reporting how much free space a tape pool destination has.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.api;

public interface TapePoolDestinationSpaceProviderApi {

    long getFreeSpace();
}
