/*
 * Defines the tape chunk data operations as an interface, so callers depend on this contract
 * rather than on the static controller. The only implementation, Production, is obtained through
 * internalServer() and forwards every call unchanged to TapeChunkController, which does the remote
 * call, the mapping and the error wrapping. Production keeps no state of its own.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.dto.TapeChunkQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;

import java.util.List;

/**
 * Contract for reading and changing tape chunks; the listing methods are convenience filters over
 * listBy(TapeChunkQueryParams).
 */
public interface TapeChunkRepository {

    TapeChunk get(String guid);

    TapeChunk create(TapeChunk tapeChunk);

    TapeChunk updateStatus(TapeChunk tapeChunk, TapeChunkStatus status);

    void delete(TapeChunk tapeChunk);

    List<TapeChunk> list();

    List<TapeChunk> listBy(TapeChunkQueryParams queryParams);

    List<TapeChunk> listBy(BackupDestination backupDestination);

    List<TapeChunk> listBy(BackupFile backupFile);

    List<TapeChunk> listPresentBy(Tape tape);


    /**
     * Returns a new Production on each call; it holds no fields, so separate instances behave the
     * same.
     */
    static TapeChunkRepository internalServer() {
        return new Production();
    }

    /**
     * Thin adapter: each method passes its arguments straight to the same-named static controller
     * method and returns its result, so errors surface as the controller's APIErrorException.
     */
    final class Production implements TapeChunkRepository {

        /**
         * A private constructor means instances can only come from internalServer().
         */
        private Production() {
        }

        @Override
        public TapeChunk get(String guid) {
            return TapeChunkController.get(guid);
        }

        @Override
        public TapeChunk create(TapeChunk tapeChunk) {
            return TapeChunkController.create(tapeChunk);
        }

        @Override
        public TapeChunk updateStatus(TapeChunk tapeChunk, TapeChunkStatus status) {
            return TapeChunkController.updateStatus(tapeChunk, status);
        }

        @Override
        public void delete(TapeChunk tapeChunk) {
            TapeChunkController.delete(tapeChunk);
        }

        @Override
        public List<TapeChunk> list() {
            return TapeChunkController.list();
        }

        @Override
        public List<TapeChunk> listBy(TapeChunkQueryParams queryParams) {
            return TapeChunkController.listBy(queryParams);
        }

        @Override
        public List<TapeChunk> listBy(BackupDestination backupDestination) {
            return TapeChunkController.listBy(backupDestination);
        }

        @Override
        public List<TapeChunk> listBy(BackupFile backupFile) {
            return TapeChunkController.listBy(backupFile);
        }

        @Override
        public List<TapeChunk> listPresentBy(Tape tape) {
            return TapeChunkController.listPresentBy(tape);
        }
    }
}
