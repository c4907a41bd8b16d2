/*
 * Contract for managing a tape pool destination: picking the tape drive and current tape,
 * switching tapes by file size, sizing chunks to fit, and deleting expired chunks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;

public interface TapePoolApi {

    void refreshToken();

    void setupTapeDrive();

    void prepareDestinationTape();

    void chooseNewTapeIfNotEnoughSpace(long fileSize);

    void chooseNewTapeAfterSave(long fileSize);

    long calculateTapeChunkSize(long fileSize);

    void deleteExpiredChunks();

    Tape currentTape();

    TapeDrive currentTapeDrive();

}
