/*
 * Contract for asking a transfer destination how much space it has free and how much is in use,
 * each returned as a long.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces;

public interface DestinationSpaceProviderApi {

    long totalAvailableSpace();

    long totalUsedSpace();

}
