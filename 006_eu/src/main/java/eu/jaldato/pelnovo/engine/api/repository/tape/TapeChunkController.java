/*
 * Wraps the generated TapeChunkControllerApi client in static methods that fetch, create, change
 * the status of, delete and list tape chunks. Each call hands domain values to the client, turns
 * the returned details into domain TapeChunk objects through a MapStruct mapper, and rethrows the
 * checked ApiException as APIErrorException. Every listing helper builds a TapeChunkQueryParams
 * and funnels it into listBy(params), which is the only method that calls the list endpoint. The
 * client and mapper are held in static fields that every call shares.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.dto.TapeChunkQueryParams;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;
import eu.jaldato.pelnovo.engine.api.mapper.TapeChunkMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeChunkControllerApi;
import io.swagger.client.model.TapeChunkStatusUpdate;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class TapeChunkController {

    /**
     * One client and one mapper are created when the class loads and are reused by all calls, so
     * any configuration held by this client applies to every request made here.
     */
    private static final TapeChunkControllerApi API = new TapeChunkControllerApi();
    private static final TapeChunkMapper MAP = Mappers.getMapper(TapeChunkMapper.class);

    /**
     * Loads one chunk by its guid; a failed call comes back as an APIErrorException that wraps the
     * cause.
     */
    public static TapeChunk get(String guid) {
        try {
            final io.swagger.client.model.TapeChunkDetails entity = API.getTapeChunk(guid);
            return MAP.toDomain(entity);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapeChunk create(TapeChunk tapeChunk) {
        try {
            final var request = MAP.toCreateRequest(tapeChunk);
            final io.swagger.client.model.TapeChunkDetails entity = API.createTapeChunk(request);
            return MAP.toDomain(entity);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Builds a status update body from the domain status and sends it under the chunk's guid,
     * returning the chunk as the server reports it afterwards.
     */
    public static TapeChunk updateStatus(TapeChunk tapeChunk, TapeChunkStatus status) {
        try {
            TapeChunkStatusUpdate request = new TapeChunkStatusUpdate();
            // The enum is matched by name, so Enum.valueOf throws IllegalArgumentException if the
            // domain status has no constant of the same name in the client enum, and a null status
            // throws NullPointerException.
            request.setStatus(TapeChunkStatusUpdate.StatusEnum.valueOf(status.toString()));
            final io.swagger.client.model.TapeChunkDetails entity = API.updateTapeChunkStatus(tapeChunk.getGuid(), request);
            return MAP.toDomain(entity);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(TapeChunk tapeChunk) {
        try {
            API.deleteTapeChunk(tapeChunk.getGuid());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Empty query params give no filters at all, so this relies on the server's own defaults for
     * paging and order.
     */
    public static List<TapeChunk> list() {
        return listBy(TapeChunkQueryParams.builder().build());
    }

    public static List<TapeChunk> listBy(BackupDestination backupDestination) {
        return listBy(TapeChunkQueryParams.builder()
                .backupDestination(backupDestination.getGuid())
                .build());
    }

    public static List<TapeChunk> listBy(BackupFile backupFile) {
        return listBy(TapeChunkQueryParams.builder()
                .backupFile(backupFile.getGuid())
                .build());
    }

    /**
     * Combines two filters: chunks on the given tape whose status is PRESENT.
     */
    public static List<TapeChunk> listPresentBy(Tape tape) {
        return listBy(TapeChunkQueryParams.builder()
                .tape(tape.getGuid())
                .status(TapeChunkStatus.PRESENT)
                .build());
    }

    /**
     * The arguments are positional, so their order must match the client method's parameters. The
     * status enum is sent as its string form, and a null status is sent as null so that status is
     * not filtered on.
     */
    public static List<TapeChunk> listBy(TapeChunkQueryParams params) {
        try {
            final var entities = API.listTapeChunks(
                    params.page(),
                    params.size(),
                    params.nameLike(),
                    params.filter(),
                    params.orderBy(),
                    params.direction(),
                    params.backupDestination(),
                    params.tape(),
                    params.backup(),
                    params.backupFile(),
                    params.status() != null
                            ? params.status().toString()
                            : null);
            return MAP.toDomains(entities);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Private constructor: the class only offers static methods and is never instantiated.
     */
    private TapeChunkController() {
    }
}
