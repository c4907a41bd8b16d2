/*
 * Turns tape-infrastructure CLI commands into controller calls. Each command looks up managers,
 * libraries, drives, tapes or locations by guid and checks that they exist and belong together. It
 * then builds an API request or edits the fetched entity, sends it through the matching controller
 * and prints what comes back. List methods either hand back the fetched entities for shell
 * completion or print them and return an empty list, and the delete commands reuse them to reprint
 * what remains. Edits to a tape are gated by its state through the private helpers at the end.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.TapeController;
import eu.jaldato.pelnovo.core.controller.TapeDriveController;
import eu.jaldato.pelnovo.core.controller.TapeLibraryController;
import eu.jaldato.pelnovo.core.controller.TapeLocationController;
import eu.jaldato.pelnovo.core.controller.TapeManagerController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.Tape;
import eu.jaldato.pelnovo.core.domain.TapeDrive;
import eu.jaldato.pelnovo.core.domain.TapeLibrary;
import eu.jaldato.pelnovo.core.domain.TapeLocation;
import eu.jaldato.pelnovo.core.domain.TapeManager;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeStateType;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.exception.TapeManagerException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.views.TapeDriveView;
import eu.jaldato.pelnovo.core.views.TapeLibraryView;
import eu.jaldato.pelnovo.core.views.TapeLocationView;
import eu.jaldato.pelnovo.core.views.TapeManagerView;
import eu.jaldato.pelnovo.core.views.TapeView;
import eu.jaldato.pelnovo.core.views.detailed.TapeDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.TapeLocationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.TapeManagerDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.TapePoolBackupDestinationDetailedView;

import io.swagger.client.model.TapeLocationRequest;
import io.swagger.client.model.TapeManagerInventorySyncTaskRequest;
import io.swagger.client.model.TapeManagerRequest;
import io.swagger.client.model.TapePoolBackupDestinationRequest;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Lombok generates a private no-argument constructor, so the class is used only through its static
 * methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeInfrastructureService {

    /**
     * With forCompletion set, returns the fetched managers unprinted as completion candidates;
     * otherwise prints them, passing all on to Common.printList, and returns an empty list, so
     * only completion calls receive data.
     */
    public static List<ICLIPrintableEntity> getTapeManagerList(boolean all, boolean forCompletion){
        // Copying into a LinkedList widens the element type to ICLIPrintableEntity, which both
        // Common.printList and the return type require.
        List<ICLIPrintableEntity> tapeManagerList = new LinkedList<>(TapeManagerController.getTapeManagerList());
        if(forCompletion) return tapeManagerList;
        Common.printList(tapeManagerList, new TapeManagerView(), all);
        return Collections.emptyList();
    }

    /**
     * Same completion-or-print contract as getTapeManagerList, applied to tape locations.
     */
    public static List<ICLIPrintableEntity> getTapeLocationList(boolean all, boolean forCompletion){
        List<ICLIPrintableEntity> tapeLocationList = new LinkedList<>(TapeLocationController.getTapeLocationList());
        if(forCompletion) return tapeLocationList;
        Common.printList(tapeLocationList, new TapeLocationView(), all);
        return Collections.emptyList();
    }

    /**
     * Same completion-or-print contract, applied to tape libraries; deleteTapeLibrary calls it
     * with all set to reprint the remaining libraries.
     */
    public static List<ICLIPrintableEntity> getTapeLibraryList(boolean all, boolean forCompletion){
        List<ICLIPrintableEntity> tapeLibraryList = new LinkedList<>(TapeLibraryController.getTapeLibraryList());
        if(forCompletion) return tapeLibraryList;
        Common.printList(tapeLibraryList, new TapeLibraryView(), all);
        return Collections.emptyList();
    }

    /**
     * Same completion-or-print contract, applied to tapes.
     */
    public static List<ICLIPrintableEntity> getTapeList(boolean all, boolean forCompletion){
        List<ICLIPrintableEntity> tapeList = new LinkedList<>(TapeController.getTapeList());
        if(forCompletion) return tapeList;
        Common.printList(tapeList, new TapeView(), all);
        return Collections.emptyList();
    }

    /**
     * Same completion-or-print contract, applied to tape drives.
     */
    public static List<ICLIPrintableEntity> getTapeDriveList(boolean all, boolean forCompletion){
        List<ICLIPrintableEntity> tapeDriveList = new LinkedList<>(TapeDriveController.getTapeDriveList());
        if(forCompletion) return tapeDriveList;
        Common.printList(tapeDriveList, new TapeDriveView(), all);
        return Collections.emptyList();
    }

    /**
     * Resolves all five guids first, then checks the chain manager to library, library to drive
     * and library to tape before building anything. A mismatched combination is therefore rejected
     * before the create call. The resulting pool always holds exactly one node configuration, one
     * drive and one tape.
     */
    public static void createNewTapeBackupDestination(String backupDestinationName,
                                                     boolean defaultBackupDestination,
                                                     String description,
                                                     String nodeConfigGuid,
                                                     boolean visibleForAllVms,
                                                     String tapeManagerGuid,
                                                     String tapeLibraryGuid,
                                                     String tapeDriveGuid,
                                                     String tapeGuid) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        TapeLibrary tapeLibrary = TapeLibraryController.getTapeLibrary(tapeLibraryGuid);
        TapeDrive tapeDrive = TapeDriveController.getTapeDrive(tapeDriveGuid);
        Tape tape = TapeController.getTape(tapeGuid);
        // Any failed lookup produces the same combined error, so the message does not say which
        // guid was missing.
        if(Objects.isNull(nodeConfig) || Objects.isNull(tapeManger) || Objects.isNull(tapeLibrary)
                || Objects.isNull(tapeDrive) || Objects.isNull(tape)){
            throw new CliException("Couldn't find node configuration, tape manager, tape library, tape drive or tape with provide guid");
        }
        // The library's manager reference must match this manager by both guid and name. For
        // example, manager ("g1", "A") against a reference ("g1", "B") counts as not belonging and
        // throws.
        if(notBelongsToParent(tapeManger.getGuid(), tapeManger.getName(), tapeLibrary.getTapeManager())){
            throw new CliException("Library not belong to provide tape manager");
        }
        // The drive and the tape are both checked against the library rather than the manager;
        // their link to the manager follows from the library check above.
        if(notBelongsToParent(tapeLibrary.getGuid(), tapeLibrary.getName(), tapeDrive.getTapeLibrary())){
            throw new CliException("Drive not belong to provide tape library");
        }
        if(notBelongsToParent(tapeLibrary.getGuid(), tapeLibrary.getName(), tape.getTapeLibrary())){
            throw new CliException("Tape not belong to provide tape library");
        }
        TapePoolBackupDestinationRequest tapePoolBackupDestinationRequest = new TapePoolBackupDestinationRequest();
        tapePoolBackupDestinationRequest.setName(backupDestinationName);
        tapePoolBackupDestinationRequest.setDefaultBackupDestination(defaultBackupDestination);
        tapePoolBackupDestinationRequest.setDescription(description);
        // Node configurations and tapes go through the list mapper, while the drive is mapped
        // singly and wrapped in List.of; each ends up as a one-element list.
        tapePoolBackupDestinationRequest.setNodeConfigs(
                AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(List.of(nodeConfig.getNameAndGuid())));
        tapePoolBackupDestinationRequest.setVisibleForAllVms(visibleForAllVms);
        tapePoolBackupDestinationRequest.setTapeManager(
                AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(tapeManger.getNameAndGuid()));
        tapePoolBackupDestinationRequest.setTapeLibrary(
                AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(tapeLibrary.getNameAndGuid()));
        tapePoolBackupDestinationRequest.setTapeDrives(
                List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(tapeDrive.getNameAndGuid())));
        tapePoolBackupDestinationRequest.setTapes(
                AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(List.of(tape.getNameAndGuid())));
        // The object returned by BackupDestinationController.create is printed, not the request
        // that was built here.
        TapePoolBackupDestination tapePoolBackupDestination = BackupDestinationController.create(
                tapePoolBackupDestinationRequest);
        Common.printDetails(tapePoolBackupDestination, new TapePoolBackupDestinationDetailedView());
    }

    /**
     * Checks that the manager exists and submits an inventory sync task naming only that manager.
     * It then prints every task through TaskService.listAll.
     */
    public static void createTapeManagerInventorySyncTask(String tapeManagerGuid) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        if(Objects.isNull(tapeManger)){
            throw new CliException("Impossible to create inventory sync task, couldn't find above tape manager");
        }
        TapeManagerInventorySyncTaskRequest tapeManagerInventorySyncTaskRequest = new TapeManagerInventorySyncTaskRequest();
        tapeManagerInventorySyncTaskRequest.setTapeManagers(
                List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(tapeManger.getNameAndGuid())));
        TaskController.createTapeManagerInventorySyncTask(tapeManagerInventorySyncTaskRequest);
        // With forCompletion false, listAll prints the tasks and its empty return value is
        // ignored.
        TaskService.listAll(true, false);
    }

    public static void createNewTapeManager(String name, String url, String nodeConfigGuid, String secretKey) {
        // Fetches the full manager list to run the duplicate check.
        boolean identicalUrlExist = TapeManagerController.getTapeManagerList().stream()
                .anyMatch(tapeManager -> tapeManager.getUrl().equals(url));
        if(identicalUrlExist) {
            throw new TapeManagerException("Tape Manager with this url already exist. Provide different url.");
        }
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        TapeManagerRequest tapeManagerRequest = new TapeManagerRequest();
        tapeManagerRequest.setUrl(url);
        tapeManagerRequest.name(name);
        tapeManagerRequest.setSecretKey(secretKey);
        // The node configuration reaches the request as an API NameAndGuid through AbstractMapper.
        tapeManagerRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(nodeConfig.getNameAndGuid()));
        // The manager returned by createTapeManager, not the request, is what gets printed.
        TapeManager savedTapeManager = TapeManagerController.createTapeManager(tapeManagerRequest);
        Common.printDetails(savedTapeManager, new TapeManagerDetailedView());
    }

    /**
     * Deletes by the guid of the fetched manager, then reprints the full manager list with all set
     * so the remaining entries are shown.
     */
    public static void deleteTapeManager(String tapeManagerGuid) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        if(Objects.isNull(tapeManger)){
            throw new CliException("Impossible to delete tape manager, couldn't find it by provide guid");
        }
        TapeManagerController.deleteTapeManager(tapeManger.getGuid());
        getTapeManagerList(true, false);
    }

    /**
     * Fetch, modify, update: the whole fetched manager is sent back with only its name replaced,
     * so every other field keeps its fetched value.
     */
    public static void editTapeManagerName(String tapeManagerGuid, String tapeManagerName) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        if(Objects.isNull(tapeManger)){
            throw new CliException("Couldn't find tape manager with provide guid");
        }
        tapeManger.setName(tapeManagerName);
        TapeManager updatedTapeManager = TapeManagerController.updateTapeManager(tapeManagerGuid, tapeManger);
        Common.printDetails(updatedTapeManager, new TapeManagerDetailedView());
    }

    /**
     * Both lookups run before the combined null check, so one message covers either missing
     * entity.
     */
    public static void editTapeManagerNodeConfiguration(String tapeManagerGuid, String nodeConfigurationGuid) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        NodeConfig nodeConfiguration = NodeConfigController.get(nodeConfigurationGuid);
        if(Objects.isNull(tapeManger) || Objects.isNull(nodeConfiguration)){
            throw new CliException("Couldn't find tape manager or node configuration with provide guid");
        }
        // The new reference is built from the fetched configuration, with the constructor taking
        // the guid first and the name second.
        tapeManger.setNodeConfig(
                new NameAndGuid(nodeConfiguration.getGuid(), nodeConfiguration.getName()));
        TapeManager updatedTapeManager = TapeManagerController.updateTapeManager(tapeManagerGuid, tapeManger);
        Common.printDetails(updatedTapeManager, new TapeManagerDetailedView());
    }

    /**
     * Same fetch-modify-update order as the name edit; the new key is set as given, with no checks
     * on its content.
     */
    public static void editTapeManagerSecretKey(String tapeManagerGuid, String tapeManagerSecretKey) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        if(Objects.isNull(tapeManger)){
            throw new CliException("Couldn't find tape manager with provide guid");
        }
        tapeManger.setSecretKey(tapeManagerSecretKey);
        TapeManager updatedTapeManager = TapeManagerController.updateTapeManager(tapeManagerGuid, tapeManger);
        Common.printDetails(updatedTapeManager, new TapeManagerDetailedView());
    }

    /**
     * Checks existence first, then the URL format, and only then changes the fetched manager, so
     * an invalid URL leaves nothing modified.
     */
    public static void editTapeManagerUrl(String tapeManagerGuid, String tapeManagerUrl) {
        TapeManager tapeManger = TapeManagerController.getTapeManager(tapeManagerGuid);
        if(Objects.isNull(tapeManger)){
            throw new CliException("Couldn't find tape manager with provide guid");
        }
        if(!isMatchToUrlPattern(tapeManagerUrl)){
            throw new CliException("Provide url do not match to standard format (protocol://host[:port][/path])");
        }
        tapeManger.setUrl(tapeManagerUrl);
        TapeManager updatedTapeManager = TapeManagerController.updateTapeManager(tapeManagerGuid, tapeManger);
        Common.printDetails(updatedTapeManager, new TapeManagerDetailedView());
    }

    /**
     * Sends name and description as given and prints the location returned by createTapeLocation.
     */
    public static void createNewTapeLocation(String name, String description) {
        TapeLocationRequest tapeLocationRequest = new TapeLocationRequest();
        tapeLocationRequest.setName(name);
        tapeLocationRequest.setDescription(description);
        TapeLocation savedTapeLocation = TapeLocationController.createTapeLocation(tapeLocationRequest);
        Common.printDetails(savedTapeLocation, new TapeLocationDetailedView());
    }

    /**
     * Deletes by the fetched location's guid, then reprints all locations.
     */
    public static void deleteTapeLocation(String tapeLocationGuid) {
        TapeLocation tapeLocation = TapeLocationController.getTapeLocation(tapeLocationGuid);
        if(Objects.isNull(tapeLocation)){
            throw new CliException("Impossible to delete tape location, couldn't find it by provide guid");
        }
        TapeLocationController.deleteTapeLocation(tapeLocation.getGuid());
        getTapeLocationList(true, false);
    }

    /**
     * Same fetch-modify-update order as the manager edits, replacing only the location name.
     */
    public static void editTapeLocationName(String tapeLocationGuid, String tapeLocationName) {
        TapeLocation tapeLocation = TapeLocationController.getTapeLocation(tapeLocationGuid);
        if(Objects.isNull(tapeLocation)){
            throw new CliException("Couldn't find tape location with provide guid");
        }
        tapeLocation.setName(tapeLocationName);
        TapeLocation updatedTapeLocation = TapeLocationController.updateTapeLocation(tapeLocationGuid, tapeLocation);
        Common.printDetails(updatedTapeLocation, new TapeLocationDetailedView());
    }

    /**
     * Same pattern, replacing only the location description.
     */
    public static void editTapeLocationDescription(String tapeLocationGuid, String tapeLocationDescription) {
        TapeLocation tapeLocation = TapeLocationController.getTapeLocation(tapeLocationGuid);
        if(Objects.isNull(tapeLocation)){
            throw new CliException("Couldn't find tape location with provide guid");
        }
        tapeLocation.setDescription(tapeLocationDescription);
        TapeLocation updatedTapeLocation = TapeLocationController.updateTapeLocation(tapeLocationGuid, tapeLocation);
        Common.printDetails(updatedTapeLocation, new TapeLocationDetailedView());
    }

    /**
     * Deletes by the fetched library's guid, then reprints all libraries.
     */
    public static void deleteTapeLibrary(String tapeLibraryGuid) {
        TapeLibrary tapeLibrary = TapeLibraryController.getTapeLibrary(tapeLibraryGuid);
        if(Objects.isNull(tapeLibrary)){
            throw new CliException("Impossible to delete tape library, couldn't find it by provide guid");
        }
        TapeLibraryController.deleteTapeLibrary(tapeLibrary.getGuid());
        getTapeLibraryList(true, false);
    }

    /**
     * Deletes by the fetched tape's guid, then reprints all tapes.
     */
    public static void deleteTape(String tapeGuid) {
        Tape tape = TapeController.getTape(tapeGuid);
        if(Objects.isNull(tape)){
            throw new CliException("Impossible to delete tape, couldn't find it by provide guid");
        }
        TapeController.deleteTape(tape.getGuid());
        getTapeList(true, false);
    }

    /**
     * The name can only change while the tape's state is NOT_PRESENT; READY, EJECTED or any other
     * state rejects the edit.
     */
    public static void editTapeName(String tapeGuid, String tapeName) {
        Tape tape = TapeController.getTape(tapeGuid);
        if(Objects.isNull(tape)){
            throw new CliException("Couldn't find tape with provide guid");
        }
        if(tapeIsPresent(tape)){
            throw new CliException("Tape is present. Possible to update tape name only if is not present");
        }
        tape.setName(tapeName);
        Tape updatedTape = TapeController.updateTape(tapeGuid, tape);
        Common.printDetails(updatedTape, new TapeDetailedView());
    }

    /**
     * Finds the location by scanning the full location list for the guid that the tape references,
     * instead of fetching it by guid. findAny returns the first match found.
     */
    public static void getTapeLocation(String tapeGuid) {
        Tape tape = TapeController.getTape(tapeGuid);
        if(Objects.isNull(tape)){
            throw new CliException("Impossible to find tape by provide guid");
        }
        // Compares against the guid held in the tape's own location reference.
        Optional<TapeLocation> tapeLocation = TapeLocationController.getTapeLocationList().stream()
            .filter(location -> tape.getTapeLocation().getGuid().equals(location.getGuid()))
            .findAny();
        // An empty result means the tape references a location that is not in the list.
        if (tapeLocation.isEmpty()) {
            throw new CliException("Couldn't find tape location for provided tape");
        }
        Common.printDetails(tapeLocation.get(), new TapeLocationDetailedView());
    }

    /**
     * Like the name edit, this needs the tape to be NOT_PRESENT. The new reference is built from
     * the fetched location's guid and name.
     */
    public static void editTapeLocation(String tapeGuid, String tapeLocationGuid) {
        Tape tape = TapeController.getTape(tapeGuid);
        TapeLocation tapeLocation = TapeLocationController.getTapeLocation(tapeLocationGuid);
        if(Objects.isNull(tape) || Objects.isNull(tapeLocation)){
            throw new CliException("Couldn't find tape or tape location with provide guid");
        }
        if(tapeIsPresent(tape)){
            throw new CliException("Tape is present. Possible to update tape name only if is not present");
        }
        tape.setTapeLocation(new NameAndGuid(tapeLocation.getGuid(), tapeLocation.getName()));
        Tape updatedTape = TapeController.updateTape(tapeGuid, tape);
        Common.printDetails(updatedTape, new TapeDetailedView());
    }

    /**
     * Only READY to EJECTED and EJECTED to READY are accepted. The change is sent through
     * updateTapeState rather than updateTape.
     */
    public static void editTapeState(String tapeGuid, TapeStateType tapeStateType) {
        Tape tape = TapeController.getTape(tapeGuid);
        if(Objects.isNull(tape)){
            throw new CliException("Couldn't find tape with provide guid");
        }
        // Example: a current READY with a requested EJECTED passes; a current EJECTED with a
        // requested EJECTED is refused; a current NOT_PRESENT is refused for any request.
        if(!isAllowedToChangeTapeState(tape, tapeStateType)){
            throw new CliException("It's not allowed to change tape state using above option");
        }
        tape.setState(tapeStateType);
        Tape updatedTape = TapeController.updateTapeState(tapeGuid, tape);
        Common.printDetails(updatedTape, new TapeDetailedView());
    }

    /**
     * Deletes by the fetched drive's guid, then reprints all drives.
     */
    public static void deleteTapeDrive(String tapeDriveGuid) {
        TapeDrive tapeDrive = TapeDriveController.getTapeDrive(tapeDriveGuid);
        if(Objects.isNull(tapeDrive)){
            throw new CliException("Impossible to delete tape drive, couldn't find it by provide guid");
        }
        TapeDriveController.deleteTapeDrive(tapeDrive.getGuid());
        getTapeDriveList(true, false);
    }

    /**
     * Returns true when either the guid or the name differs, so belonging needs both to match. A
     * null parent reference throws NullPointerException at parent.getGuid().
     */
    private static boolean notBelongsToParent(String parentGuid, String parentName, NameAndGuid parent) {
        return !parentGuid.equals(parent.getGuid()) || !parentName.equals(parent.getName());
    }

    private static boolean isMatchToUrlPattern(String tapeManagerUrl) {
        String regexPattern = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regexPattern);
        Matcher matcher = pattern.matcher(tapeManagerUrl);
        return matcher.matches();
    }

    /**
     * Any state other than NOT_PRESENT counts as present, so READY and EJECTED both block name and
     * location edits.
     */
    private static boolean tapeIsPresent(Tape tape) {
        return tape.getState() != TapeStateType.NOT_PRESENT;
    }

    // Only READY <-> EJECTED transitions are allowed
    private static boolean isAllowedToChangeTapeState(Tape tape, TapeStateType tapeStateType) {
        // The default branch covers NOT_PRESENT and every other state, so such a tape cannot
        // change state here. A request to keep the current state is also refused.
        switch (tape.getState()) {
            case READY:
                return tapeStateType == TapeStateType.EJECTED;
            case EJECTED:
                return tapeStateType == TapeStateType.READY;
            default:
                return false;
        }
    }

}
