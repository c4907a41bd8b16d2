/*
 * Lists the tape operations the engine uses and supplies a production implementation that forwards
 * each call to the static methods of TapeController. internalServer() is the only way to get that
 * implementation, because Production is final and its constructor is private. Each call returns a
 * new instance with no fields. Remote failures reach callers as the APIErrorException thrown by
 * TapeController. Other implementations can be supplied by implementing the interface directly.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;

import io.swagger.client.model.FetchRemoteVersionsResponse;

import java.util.Collection;
import java.util.List;

public interface TapeRepository {

    /**
     * Maps one tape by guid; any remote failure comes back as APIErrorException rather than null.
     */
    Tape get(String guid);

    // Custom operations
    void updateTapeLocation(Tape tape, TapeLocation tapeLocation);
    /**
     * Batch form sends all tapes in one request; the single-tape form wraps its argument in a
     * one-element list.
     */
    void updateTapeLocation(Collection<Tape> tapes, TapeLocation tapeLocation);
    /**
     * Returns the tape as the server reports it after the change, so callers should use the
     * returned object rather than the one they passed in.
     */
    Tape updateTapeState(Tape tape, TapeState state);
    Long getUsedSpace(String guid);
    Integer getHighWaterMark(String guid);
    /**
     * Shorthand for the three-argument form with isReadOnly false.
     */
    Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse);
    Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse, boolean isReadOnly);
    Tape updateReadOnly(String tapeGuid, boolean isReadOnly);
    /**
     * Sends only the task guid with the tape guid; nothing is returned.
     */
    void markCapacityExhausted(String tapeGuid, String taskGuid);

    List<Tape> list();

    List<Tape> listBy(String backupDestination);

    /**
     * READY, initialized and REGULAR tapes of one destination.
     */
    List<Tape> listReadyToUseAndInitializedTapes(String backupDestinationGuid);

    /**
     * READY and uninitialized tapes of one destination, of any type.
     */
    List<Tape> listReadyToUseAndUninitializedTapes(String backupDestinationGuid);

    FetchRemoteVersionsResponse fetchRemoteVersions(List<String> entityGuids, String backupDestinationGuid);

    FetchRemoteVersionsResponse fetchVersionsToRemove(List<String> entityGuids, String backupDestinationGuid);

    /**
     * General query that every other list method here builds on.
     */
    List<Tape> listBy(TapeQueryParams queryParams);

    /**
     * A new instance each time; since Production has no state, callers may keep or discard it
     * freely.
     */
    static TapeRepository internalServer() {
        return new Production();
    }

    /**
     * Every method forwards its arguments to TapeController unchanged, with no checks or caching
     * of its own.
     */
    final class Production implements TapeRepository {

        /**
         * Private, so outside code can reach this class only through internalServer().
         */
        private Production() {
        }

        @Override
        public Tape get(String guid) {
            return TapeController.get(guid);
        }

        @Override
        public void updateTapeLocation(Tape tape, TapeLocation tapeLocation) {
            TapeController.updateTapeLocation(tape, tapeLocation);
        }

        @Override
        public void updateTapeLocation(Collection<Tape> tapes, TapeLocation tapeLocation) {
            TapeController.updateTapeLocation(tapes, tapeLocation);
        }

        @Override
        public Tape updateTapeState(Tape tape, TapeState state) {
            return TapeController.updateTapeState(tape, state);
        }

        @Override
        public Long getUsedSpace(String guid) {
            return TapeController.getUsedSpace(guid);
        }

        @Override
        public Integer getHighWaterMark(String guid) {
            return TapeController.getHighWaterMark(guid);
        }

        @Override
        public Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse) {
            return TapeController.initializeTape(tapeGuid, loadedTapeResponse);
        }

        @Override
        public Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse, boolean isReadOnly) {
            return TapeController.initializeTape(tapeGuid, loadedTapeResponse, isReadOnly);
        }

        @Override
        public Tape updateReadOnly(String tapeGuid, boolean isReadOnly) {
            return TapeController.updateReadOnly(tapeGuid, isReadOnly);
        }

        @Override
        public void markCapacityExhausted(String tapeGuid, String taskGuid) {
            TapeController.markCapacityExhausted(tapeGuid, taskGuid);
        }

        @Override
        public List<Tape> list() {
            return TapeController.list();
        }

        @Override
        public List<Tape> listBy(String backupDestination) {
            return TapeController.listBy(backupDestination);
        }

        @Override
        public List<Tape> listReadyToUseAndInitializedTapes(String backupDestinationGuid) {
            return TapeController.listReadyToUseAndInitializedTapes(backupDestinationGuid);
        }

        @Override
        public List<Tape> listReadyToUseAndUninitializedTapes(String backupDestinationGuid) {
            return TapeController.listReadyToUseAndUninitializedTapes(backupDestinationGuid);
        }

        @Override
        public FetchRemoteVersionsResponse fetchRemoteVersions(List<String> entityGuids, String backupDestinationGuid) {
            return TapeController.fetchRemoteVersions(entityGuids, backupDestinationGuid);
        }

        @Override
        public FetchRemoteVersionsResponse fetchVersionsToRemove(List<String> entityGuids, String backupDestinationGuid) {
            return TapeController.fetchVersionsToRemove(entityGuids, backupDestinationGuid);
        }

        @Override
        public List<Tape> listBy(TapeQueryParams queryParams) {
            // Used as is by the narrower list methods, so a change to parameter handling in
            // TapeController.listBy affects all of them.
            return TapeController.listBy(queryParams);
        }
    }
}
