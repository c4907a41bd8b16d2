/*
 * Per-request service for reading and changing tape records. Most methods load a tape by GUID
 * through TapeDAO, change the returned entity and return it, without calling save afterwards. List
 * queries are filtered through the current requester's RBAC privilege cache. Deletion and changes
 * to name, state, read-only flag, location and initialisation write an audit-log entry. The
 * lookups getByGuidAndLockForWrite, updateLocations and getByTapeLockAndLockForWrite read tape
 * rows through the DAO's lock-for-write queries. TapePhysicalStateService calls the first of these
 * after loading the task.
 */
package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.legacy.LegacyBackupService;
import eu.jaldato.pelnovo.api.backupdestination.service.LegacyBackupDestinationService;
import eu.jaldato.pelnovo.api.dao.tape.TapeDAO;
import eu.jaldato.pelnovo.api.dao.tape.TapeLocationDAO;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.tape.TapeInitializeRequest;
import eu.jaldato.pelnovo.api.dto.tape.TapeQueryParameters;
import eu.jaldato.pelnovo.api.dto.tape.TapesUsedByBackupQueryParameters;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeLibrary;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.TapeState;
import eu.jaldato.pelnovo.api.entity.enums.TapeType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.mappers.TapeMapper;
import eu.jaldato.pelnovo.api.protectedentity.tape.tapechunk.infrastructure.repository.TapeChunkRepository;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.report.auditlog.mapper.AuditLogEntryRequestDtoMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RequestScoped
public class TapeService {

    @Inject
    TapeDAO dao;
    @Inject
    TapeMapper mapper;
    @Inject
    AuditLogAdapter auditLogAdapter;
    @Inject
    LegacyBackupDestinationService legacyBackupDestinationService;
    @Inject
    TapeChunkRepository tapeChunkRepository;
    @Inject
    TapeLocationDAO tapeLocationDAO;

    @Inject
    LegacyBackupService legacyBackupService;

    @Inject
    RbacProvider rbacProvider;

    public Tape create(Tape req) {
        return dao.save(req);
    }

    public Tape get(String guid) {
        return dao.getByGuid(guid);
    }

    public Tape getByGuidAndLockForWrite(String guid) {
        return dao.getByGuidAndLockForWrite(guid);
    }

    public List<Tape> listAll() {
        // An empty query object, so the full list still goes through the RBAC filter.
        return list(new TapeQueryParameters());
    }

    public List<Tape> list(TapeQueryParameters queryParameters) {
        return dao.getListByQuery(queryParameters, getRbacCacheInstance());
    }

    public List<Tape> listTapesUsedByBackup(TapesUsedByBackupQueryParameters queryParameters) {
        // Collects the GUIDs of the backups returned for the requested backup, then queries tapes
        // by that list, still filtered by RBAC.
        List<String> backupGuids = legacyBackupService.fetchAndCheckParentBackups(queryParameters.getBackup(), true)
                .stream()
                .map(AbstractEntity::getGuid)
                .collect(Collectors.toList());
        return dao.getListByQuery(backupGuids, getRbacCacheInstance());
    }

    /**
     * Only a NOT_PRESENT tape may be renamed or moved, and the new name must be unique within its
     * library. Both name and location are overwritten from the request, so a null location in the
     * request clears it.
     */
    public Tape updateNonPresentTape(String guid, Tape tape) {
        Tape tapeToUpdate = dao.getByGuid(guid);
        if (tapeToUpdate.getState() != TapeState.NOT_PRESENT) {
            throw new ApiException(ResultCode.PRESENT_TAPE_MODIFICATION);
        }

        if (isTapeNameAlreadyTaken(tapeToUpdate.getTapeLibrary(), tape.getName(), guid)) {
            throw new ApiException(ResultCode.NON_UNIQUE_TAPE_NAME);
        }
        tapeToUpdate.setName(tape.getName());
        tapeToUpdate.setTapeLocation(tape.getTapeLocation());

        auditLogAdapter.log("Tape name has been updated", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(tapeToUpdate));
        return tapeToUpdate;
    }

    /**
     * The GUID check leaves out the tape being renamed. For example, renaming tape A to "T1" while
     * tape B is named "T1" returns true, but giving A its current name again returns false.
     */
    private boolean isTapeNameAlreadyTaken(TapeLibrary tapeLibrary, String tapeName, String tapeGuid) {
        return tapeLibrary.getTapes().stream()
                .anyMatch(tape -> tape.getName().equals(tapeName) && !tapeGuid.equals(tape.getGuid()));
    }

    public Tape updateInventory(String guid, Tape tape) {
        Tape tapeToUpdate = dao.getByGuid(guid);
        // The request takes the stored readOnly flag and tape lock before mapping, so the
        // inventory mapping cannot change either one.
        tape.setReadOnly(tapeToUpdate.isReadOnly());
        tape.setTapeLock(tapeToUpdate.getTapeLock());
        return mapper.updateInventory(tape, tapeToUpdate);
    }

    public Tape updateTape(String guid, Tape tape) {
        Tape tapeToUpdate = dao.getByGuid(guid);
        // Unlike updateInventory, only readOnly is copied from storage. The request's tape lock
        // reaches the mapper as sent.
        tape.setReadOnly(tapeToUpdate.isReadOnly());
        return mapper.updateInventory(tape, tapeToUpdate);
    }

    public void delete(String guid) {
        // Loaded before deletion so the audit entry can still describe the tape.
        Tape tapeToDelete = dao.getByGuid(guid);
        dao.delete(guid);
        auditLogAdapter.log("Tape has been deleted", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(tapeToDelete));
    }

    private RbacPrivilegeCacheInstance getRbacCacheInstance() {
        return rbacProvider.getCurrentRequesterRbacCache();
    }

    /**
     * Rejects a tape that is already initialised; clearTape is what makes a tape eligible again.
     * The new total space, serial, type and read-only flag are taken from the request, and all
     * chunks are dropped.
     */
    public Tape initializeTape(String guid, TapeInitializeRequest initializeRequest) {
        Tape requestedTape = dao.getByGuid(guid);
        if (requestedTape.isInitialized()) {
            throw new ApiException(ResultCode.TAPE_ALREADY_INITIALIZED);
        }

        requestedTape.setInitialized(true);
        requestedTape.setTotalSpace(initializeRequest.getTotalSpace());
        requestedTape.setSerialNumber(initializeRequest.getSerialNumber());
        requestedTape.setType(initializeRequest.getType());
        // Runs after setType, so it tests the type from the request. A CLEANING tape loses its
        // tape-pool destination.
        unlinkCleaningTape(requestedTape);
        requestedTape.getTapeChunks().clear();
        requestedTape.setReadOnly(initializeRequest.isReadOnly());
        // The capacity-exhausted flag is reset only for a writable REGULAR tape. A read-only or
        // non-regular tape keeps its previous value.
        if (!initializeRequest.isReadOnly() && initializeRequest.getType() == TapeType.REGULAR) {
            requestedTape.setCapacityExhausted(false);
        }

        auditLogAdapter.log("Tape has been initialized", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(requestedTape));
        return requestedTape;
    }

    private void unlinkCleaningTape(Tape tape) {
        if (tape.getType() == TapeType.CLEANING) {
            tape.setTapePoolBackupDestination(null);
        }
    }

    public Long getUsedSpace(String guid) {
        Tape tape = dao.getByGuid(guid);
        // Passes the loaded tape's GUID, not the argument, to the chunk repository.
        return tapeChunkRepository.calculateUsedSpace(tape.getGuid());
    }

    public Integer getHighWaterMark(String guid) {
        Tape tape = dao.getByGuid(guid);
        return tapeChunkRepository.fetchHighWaterMark(tape.getGuid());
    }

    /**
     * Refuses while any present chunk remains. Otherwise it drops all chunks and marks the tape
     * uninitialised, so initializeTape will accept it again.
     */
    public void clearTape(Tape tape) {
        if (tapeChunkRepository.doesTapeContainPresentTapeChunks(tape.getGuid())) {
            throw new ApiException(ResultCode.TAPE_CONTAINS_BACKUPS, String.format("%s [%s]", tape.getName(), tape.getGuid()));
        }
        tape.getTapeChunks().clear();
        tape.setInitialized(false);
    }

    /**
     * Loads all listed tapes through the lock-for-write query, then sets the location on each. A
     * READY tape stops the loop with an exception. A null location from the lookup clears the
     * location of every tape and is logged as a removal.
     */
    public List<Tape> updateLocations(List<String> tapesGuids, NameAndGuid tapeLocationNameAndGuid) {
        List<Tape> tapes = dao.getListByGuidsAndLockForWrite(tapesGuids);
        TapeLocation tapeLocation = tapeLocationDAO.getByNameAndGuidOrNull(tapeLocationNameAndGuid);

        for (Tape tape : tapes) {
            if (tape.getState() == TapeState.READY) {
                throw new ApiException(ResultCode.PRESENT_TAPE_MODIFICATION);
            }
            tape.setTapeLocation(tapeLocation);
        }

        if (tapeLocation != null) {
            auditLogAdapter.log(
                    String.format("Tapes %s has been assigned to location", tapes),
                    AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(tapeLocation)
            );
        } else {
            auditLogAdapter.log(String.format("Tapes %s has been removed from location", tapes));
        }

        return tapes;
    }

    public void batchDeleteTapes(List<String> tapeGuids) {
        dao.deleteByGuids(tapeGuids);
    }

    public Tape updateState(String guid, TapeState tapeState) {
        Tape tapeToUpdate = dao.getByGuid(guid);

        // Only when the state actually changes, and the tape belongs to a tape-pool destination,
        // is that destination passed to requireInit before the new state is set. Setting the same
        // state again skips that step but still writes an audit entry.
        if (tapeToUpdate.getState() != tapeState) {
            TapePoolBackupDestination tapePoolBackupDestination = tapeToUpdate.getTapePoolBackupDestination();
            if (tapePoolBackupDestination != null) {
                legacyBackupDestinationService.requireInit(tapePoolBackupDestination.getGuid());
            }
        }
        tapeToUpdate.setState(tapeState);

        auditLogAdapter.log("Tape state has been updated", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(tapeToUpdate));
        return tapeToUpdate;
    }

    public Tape updateReadOnly(String guid, boolean readOnly) {
        Tape tapeToUpdate = dao.getByGuid(guid);
        tapeToUpdate.setReadOnly(readOnly);

        auditLogAdapter.log("Tape readOnly has been updated", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(tapeToUpdate));
        return tapeToUpdate;
    }

    /**
     * Calls updateReadOnly once per entry, so each tape is loaded and audited separately. The
     * result follows the set's iteration order.
     */
    public List<Tape> batchUpdateReadOnly(Set<NameAndGuid> tapesNameAndGuids, boolean readOnly) {
        ArrayList<Tape> readOnlyUpdatedTapes = new ArrayList<>();
        tapesNameAndGuids.forEach(nameAndGuid -> {
            Tape updatedTape = updateReadOnly(nameAndGuid.getGuid(), readOnly);
            readOnlyUpdatedTapes.add(updatedTape);
        });

        return readOnlyUpdatedTapes;
    }

    public List<Tape> getByTapeLockAndLockForWrite(String tapeLockGuid) {
        // Returns every tape matched by the given tape-lock GUID, read through the DAO's
        // lock-for-write query.
        return dao.getByTapeLockAndLockForWrite(tapeLockGuid);
    }
}
