/*
 * Reads tape drives through the generated TapeDriveControllerApi client, mapping the results to
 * domain TapeDrive objects and rethrowing ApiException as APIErrorException. A single drive is
 * fetched by guid. Listing goes through QueryBuilder, a Lombok builder whose fields hold the query
 * values and whose list() sends them to the client using the class's shared static client and
 * mapper.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeDriveMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeDriveControllerApi;

import java.util.List;

import lombok.Builder;
import org.mapstruct.factory.Mappers;

@Deprecated
class TapeDriveController {

    private static final TapeDriveControllerApi API = new TapeDriveControllerApi();
    private static final TapeDriveMapper MAP = Mappers.getMapper(TapeDriveMapper.class);

    public static TapeDrive get(String guid) {
        try {
            final io.swagger.client.model.TapeDriveDetails api = API.getTapeDrive(guid);
            return MAP.toDomain(api);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeDrive> list() {
        // A builder with nothing set passes null for every filter, so this asks for drives with no
        // filtering.
        return QueryBuilder.builder().build().list();
    }

    private TapeDriveController() {
    }

    /**
     * Lombok generates a builder() whose setters fill these final fields; any field left unset is
     * null and is passed to the client as null.
     */
    @Builder
    public static class QueryBuilder {

        private final String page;
        private final String size;
        private final String nameLike;
        private final String filter;
        private final String orderBy;
        private final String direction;
        private final String tapeLibrary;
        private final String tapeManager;
        private final String backupDestination;

        public List<TapeDrive> list() {
            try {
                // The arguments are positional, so tapeManager and tapeLibrary reach the client in
                // exactly this order; swapping lines here changes which filter each value is
                // applied to.
                final var tapeDrives = TapeDriveController.API.listTapeDrives(
                        page,
                        size,
                        nameLike,
                        filter,
                        orderBy,
                        direction,
                        tapeManager,
                        tapeLibrary,
                        backupDestination);
                return TapeDriveController.MAP.toDomainsDetailed(tapeDrives);
            } catch (ApiException ex) {
                throw new APIErrorException(ex);
            }
        }
    }
}
