/*
 * Connects one tape manager's remote API to the local repository. The constructor loads the
 * manager's secret key, builds a client factory and refreshes its token. Libraries are listed
 * straight from the remote API, but drives and tapes are listed by walking the libraries already
 * stored in the repository for this manager and querying each one remotely. Eject and import pick
 * the first empty slot of the needed type, check the task, move the tape, then write its new state
 * and location back to the repository.
 */
package eu.jaldato.pelnovo.engine.tapemanager;

import eu.jaldato.sbr.tapemanager.client.model.LibrarySlotType;
import eu.jaldato.sbr.tapemanager.client.model.TapeDriveResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibraryResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeLibrarySlotResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeResponse;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeManagerConnector implements IConnectivity {

    private static final Logger log = LogManager.getLogger(TapeManagerConnector.class);
    private TapeManager tapeManager;
    private TapeManagerClientFactory clientFactory;
    /**
     * Taken once from the shared registry when the object is built; every repository read and
     * write below goes through it.
     */
    private final RepositoryRegistry repository = Registry.repo();

    public TapeManagerConnector(TapeManager tapeManager) {
        this.tapeManager = tapeManager;
        String secretKey = Registry.repo().tape().manager().getSecretKey(tapeManager.getGuid());
        clientFactory = new TapeManagerClientFactory(tapeManager.getUrl(), tapeManager.getGuid(), secretKey);
        // The token is refreshed once here and again on each connectivity check.
        clientFactory.refreshToken();
    }

    public List<TapeLibrary> listTapeLibraries() {
        return clientFactory.librariesApi().listLibraries().stream()
                .map(this::toTapeLibrary)
                .collect(Collectors.toList());
    }

    private TapeLibrary toTapeLibrary(TapeLibraryResponse library) {
        TapeLibrary dto = new TapeLibrary();
        // Each library is tagged with the owning manager's name and guid, so libraries from
        // different managers stay distinguishable.
        dto.setTapeManager(tapeManager.getNameAndGuid());
        dto.setUuid(library.getUuid());
        dto.setName(library.getName());
        dto.setPath(library.getPath());
        return dto;
    }

    public List<TapeDrive> listTapeDrives() {
        // Only libraries already saved in the repository for this manager's guid are queried, so
        // an empty stored list gives an empty result even if the remote side has libraries.
        return repository.tape().library().list(tapeManager.getGuid()).stream()
                .flatMap(this::listTapeDrivesByTapeLibrary)
                .collect(Collectors.toList());
    }

    private Stream<TapeDrive> listTapeDrivesByTapeLibrary(TapeLibrary library) {
        return clientFactory.drivesApi().listDrives(library).stream()
                .map(drive -> toTapeDrive(library, drive));
    }

    private static TapeDrive toTapeDrive(TapeLibrary library, TapeDriveResponse drive) {
        TapeDrive dto = new TapeDrive();
        dto.setTapeLibrary(library.getNameAndGuid());
        dto.setUuid(drive.getUuid());
        dto.setName(drive.getName());
        dto.setPath(drive.getPath());
        dto.setTapePath(drive.getTapePath());
        return dto;
    }

    public List<Tape> listTapes() {
        return repository.tape().library().list(tapeManager.getGuid()).stream()
                .flatMap(this::listTapesByTapeLibrary)
                .collect(Collectors.toList());
    }

    private Stream<Tape> listTapesByTapeLibrary(TapeLibrary library) {
        return clientFactory.tapesApi().listTapes(library).stream()
                .filter(this::barcodeIsNotBlank)
                .map(tape -> toTape(library, tape));
    }

    private boolean barcodeIsNotBlank(TapeResponse tape) {
        boolean containsBarcode = StringUtils.isNotBlank(tape.getName());
        if (!containsBarcode) {
            log.warn("Barcode is empty for Tape: {}. Tape will be skipped.", tape.getName());
        }
        return containsBarcode;
    }

    private static Tape toTape(TapeLibrary library, TapeResponse tape) {
        Tape dto = new Tape();
        dto.setTapeLibrary(library.getNameAndGuid());
        dto.setName(tape.getName());
        // Slot-type mapping throws on an unmapped value, which aborts the whole listing rather
        // than skipping that tape.
        dto.setState(mapToTapeState(tape.getSlotType()));
        return dto;
    }

    private static TapeState mapToTapeState(LibrarySlotType slotType) {
        if (slotType == null) {
            throw new IllegalArgumentException("Slot type cannot be null");
        }
        // DRIVE, STORAGE and IMPORT_EXPORT all map to READY; a null slot type or any other
        // constant throws IllegalArgumentException.
        switch (slotType) {
            case DRIVE:
            case STORAGE:
            case IMPORT_EXPORT:
                return TapeState.READY;
            default:
                throw new IllegalArgumentException("Unknown Tape Placement: " + slotType);
        }
    }

    public void ejectTape(Task task, TapeLibrary tapeLibrary, Tape tape, TapeLocation tapeLocation) {
        // Takes the first empty IMPORT_EXPORT slot in the order the API lists them; if none
        // exists, TapeManagerException is thrown before the tape is moved or the repository
        // changes.
        TapeLibrarySlotResponse destinationSlot = clientFactory.slotsApi().listSlots(tapeLibrary).stream()
                .filter(slot -> isSlotAvailable(slot, LibrarySlotType.IMPORT_EXPORT))
                .findFirst()
                .orElseThrow(() -> new TapeManagerException("No free Import/Export Slots found for Tape Library: " + tapeLibrary.getName()));
        // The task is checked after the slot is chosen and just before the transfer, the only step
        // that moves the tape.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        TapeResponse result = clientFactory.slotsApi().transferTape(tapeLibrary, tape, destinationSlot);
        // A null transfer result is recorded as NOT_PRESENT and any other result as EJECTED; the
        // location is saved in both cases.
        if (result == null) {
            repository.tape().base().updateTapeState(tape, TapeState.NOT_PRESENT);
        } else {
            repository.tape().base().updateTapeState(tape, TapeState.EJECTED);
        }
        repository.tape().base().updateTapeLocation(tape, tapeLocation);
    }

    public void importTape(Task task, TapeLibrary tapeLibrary, Tape tape) {
        TapeLibrarySlotResponse destinationSlot = clientFactory.slotsApi().listSlots(tapeLibrary).stream()
                .filter(slot -> isSlotAvailable(slot, LibrarySlotType.STORAGE))
                .findFirst()
                .orElseThrow(() -> new TapeManagerException("No free Storage Slots found for Tape Library: " + tapeLibrary.getName()));
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // Unlike eject, the transfer result is ignored here.
        clientFactory.slotsApi().transferTape(tapeLibrary, tape, destinationSlot);
        // Importing clears the stored location and then sets the tape to READY.
        repository.tape().base().updateTapeLocation(tape, null);
        repository.tape().base().updateTapeState(tape, TapeState.READY);
    }

    private boolean isSlotAvailable(TapeLibrarySlotResponse slot, LibrarySlotType slotType) {
        // A slot qualifies only if its type matches exactly and it reports empty, so an occupied
        // slot of the right type is skipped.
        return slot.getType() == slotType && slot.isEmpty();
    }

    @Override
    public void checkTapeManagerConnectivity() {
        try {
            clientFactory.refreshToken();
            // Listing tapes exercises both the repository lookup and the remote tapes API, and any
            // exception from either becomes ExternalAPIException.
            listTapes();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for Tape Manager");
        }
    }

    public TapeManager getTapeManager() {
        return tapeManager;
    }

    /**
     * This constructor leaves tapeManager and clientFactory null; only the repository field is
     * set.
     */
    public TapeManagerConnector() {
    }

    public TapeManagerClientFactory getClientFactory() {
        return clientFactory;
    }

    public RepositoryRegistry getRepository() {
        return repository;
    }
}
