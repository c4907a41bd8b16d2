/*
 * Wraps the generated TapeControllerApi client in static methods. Each one builds a request from
 * domain values, calls a remote tape endpoint and maps the response back to domain Tapes with a
 * MapStruct TapeMapper. One client and one mapper, created when the class loads, serve every call.
 * Every checked ApiException is rethrown as the unchecked APIErrorException, so callers see one
 * failure type. The list helpers all end in listBy(TapeQueryParams) and differ only in which
 * builder fields they set.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.dto.TapeQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;
import eu.jaldato.pelnovo.engine.api.enums.TapeType;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeControllerApi;
import io.swagger.client.model.FetchRemoteVersionsResponse;
import io.swagger.client.model.LocationRequest;
import io.swagger.client.model.TapeCapacityExhaustedRequest;
import io.swagger.client.model.TapeReadOnlyChangeRequest;
import io.swagger.client.model.TapeStateChangeRequest;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.factory.Mappers;

/**
 * Tape JSON API endpoints definitions.
 */
@Deprecated
class TapeController {

    private static final TapeControllerApi API = new TapeControllerApi();
    private static final TapeMapper MAP = Mappers.getMapper(TapeMapper.class);

    public static Tape get(String guid) {
        try {
            return MAP.toDomain(API.getTape(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * List.of throws NullPointerException for a null tape, so that case fails before any request
     * is built.
     */
    public static void updateTapeLocation(Tape tape, TapeLocation tapeLocation) {
        updateTapeLocation(List.of(tape), tapeLocation);
    }

    /**
     * Moves all given tapes to one location in a single request carrying only each tape's name and
     * guid; an empty collection still makes the call, with an empty list.
     */
    public static void updateTapeLocation(Collection<Tape> tapes, TapeLocation tapeLocation) {
        try {
            var request = new LocationRequest();
            List<io.swagger.client.model.NameAndGuid> tapesNameAndGuids = tapes.stream()
                    .map(tape -> {
                        var nameAndGuid = new io.swagger.client.model.NameAndGuid();
                        nameAndGuid.setName(tape.getName());
                        nameAndGuid.setGuid(tape.getGuid());
                        return nameAndGuid;
                    }).collect(Collectors.toList());
            request.setTapes(tapesNameAndGuids);

            // A null location is not rejected; it becomes a null tapeLocation field in the
            // request.
            io.swagger.client.model.NameAndGuid tapeLocationNameAndGuid = prepareTapeLocationNameAndGuid(tapeLocation);
            request.setTapeLocation(tapeLocationNameAndGuid);

            API.updateTapeLocation(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Tape updateTapeState(Tape tape, TapeState state) {
        try {
            var request = new TapeStateChangeRequest();
            // Conversion goes by enum constant name, so each TapeState name must also be a value
            // the generated StateEnum accepts; for example, READY is sent as the string "READY".
            request.setState(TapeStateChangeRequest.StateEnum.fromValue(state.name()));
            return MAP.toDomain(API.updateTapeState(tape.getGuid(), request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static io.swagger.client.model.NameAndGuid prepareTapeLocationNameAndGuid(TapeLocation tapeLocation) {
        if (tapeLocation == null) {
            return null;
        }

        var tapeLocationNameAndGuid = new io.swagger.client.model.NameAndGuid();
        tapeLocationNameAndGuid.setName(tapeLocation.getName());
        tapeLocationNameAndGuid.setGuid(tapeLocation.getGuid());
        return tapeLocationNameAndGuid;
    }

    public static Long getUsedSpace(String guid) {
        try {
            return API.getTapeUsedSpace(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Integer getHighWaterMark(String guid) {
        try {
            return API.getTapeHighWaterMark(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The two-argument form initializes the tape as writable by passing isReadOnly false.
     */
    public static Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse) {
        return initializeTape(tapeGuid, loadedTapeResponse, false);
    }

    public static Tape initializeTape(String tapeGuid, LoadedTapeResponse loadedTapeResponse, boolean isReadOnly) {
        try {
            var request = MAP.toInitializeRequest(loadedTapeResponse);
            // Set after mapping, so the explicit flag replaces any read-only value the mapper may
            // have copied from the loaded tape response.
            request.setReadOnly(isReadOnly);
            return MAP.toDomain(API.initializeTape(tapeGuid, request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Tape updateReadOnly(String tapeGuid, boolean isReadOnly) {
        try {
            var request = new TapeReadOnlyChangeRequest();
            request.setReadOnly(isReadOnly);
            return MAP.toDomain(API.updateReadOnly(tapeGuid, request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void markCapacityExhausted(String tapeGuid, String taskGuid) {
        try {
            var request = new TapeCapacityExhaustedRequest();
            request.setTaskGuid(taskGuid);
            API.markTapeCapacityExhausted(tapeGuid, request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * No builder field is set, so every listTapes argument takes whatever default TapeQueryParams
     * leaves, and no filter is chosen here.
     */
    public static List<Tape> list() {
      return listBy(TapeQueryParams.builder().build());
    }

    public static List<Tape> listBy(String backupDestination) {
       return listBy(TapeQueryParams.builder().backupDestination(backupDestination).build());
    }

    /**
     * Narrows one destination's tapes to those in state READY, already initialized and of type
     * REGULAR.
     */
    public static List<Tape> listReadyToUseAndInitializedTapes(String backupDestinationGuid) {
       return listBy(TapeQueryParams.builder()
                .backupDestination(backupDestinationGuid)
                .states(List.of(TapeState.READY.toString()))
                .initialized(true)
                .type(TapeType.REGULAR)
                .build()
      );
    }

    /**
     * Same filters as the initialized variant, except initialized is false and there is no type
     * filter, so tapes of any type are returned.
     */
    public static List<Tape> listReadyToUseAndUninitializedTapes(String backupDestinationGuid) {
       return listBy(TapeQueryParams.builder()
                .backupDestination(backupDestinationGuid)
                .states(List.of(TapeState.READY.toString()))
                .initialized(false)
                .build()
      );
    }

    public static FetchRemoteVersionsResponse fetchRemoteVersions(List<String> entityGuids, String backupDestinationGuid) {
        try {
            return API.fetchRemoteVersions(entityGuids, backupDestinationGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FetchRemoteVersionsResponse fetchVersionsToRemove(List<String> entityGuids, String backupDestinationGuid) {
        try {
            return API.fetchVersionsToRemove(entityGuids, backupDestinationGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Tape> listBy(TapeQueryParams params) {
        try {
            return MAP.toDomainsDetailed(API.listTapes(
                    params.page(),
                    params.size(),
                    params.nameLike(),
                    params.filter(),
                    params.orderBy(),
                    params.direction(),
                    params.tapeManager(),
                    params.tapeLibrary(),
                    params.backupDestination(),
                    params.tapeLocation(),
                    params.states(),
                    params.initialized(),
                    params.readOnly(),
                    params.type() != null ? params.type().toString() : null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Private so the class serves only as a holder of static methods and is never instantiated.
     */
    private TapeController() {
    }
}
