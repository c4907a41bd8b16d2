/*
 * Fetches tape libraries from a remote HTTP API through the generated TapeLibraryControllerApi
 * client and maps the responses into domain TapeLibrary objects with a MapStruct mapper. Both list
 * overloads build a QueryBuilder, whose fields are passed to listTapeLibraries, so any field left
 * unset reaches the client as null. Every ApiException is rethrown as the unchecked
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeLibraryMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeLibraryControllerApi;

import java.util.List;

import lombok.Builder;

import org.mapstruct.factory.Mappers;

@Deprecated
class TapeLibraryController {

    /**
     * A single client and mapper are held statically and shared by every call in this class,
     * including QueryBuilder.list.
     */
    private final static TapeLibraryControllerApi API = new TapeLibraryControllerApi();
    private final static TapeLibraryMapper MAP = Mappers.getMapper(TapeLibraryMapper.class);

    public static TapeLibrary get(String guid) {
        try {
            return MAP.toDomain(API.getTapeLibrary(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeLibrary> list() {
        // No builder setters are called, so all seven query fields are null.
        return QueryBuilder.builder().build().list();
    }

    public static List<TapeLibrary> list(String tapeManager) {
        return QueryBuilder.builder().tapeManager(tapeManager).build().list();
    }
    /**
     * Lombok generates builder(). The fields are passed by position, so their order in the
     * listTapeLibraries call must match the client's parameter order.
     */
    @Builder
    public static class QueryBuilder {
        private final String page;
        private final String size;
        private final String nameLike;
        private final String filter;
        private final String orderBy;
        private final String direction;
        private final String tapeManager;

        public List<TapeLibrary> list() {
            try {
                return MAP.toDomainsDetailed(API.listTapeLibraries(page, size, nameLike, filter, orderBy, direction, tapeManager));
            } catch (ApiException ex) {
                throw new APIErrorException(ex);
            }
        }
    }

    private TapeLibraryController() {}
}
