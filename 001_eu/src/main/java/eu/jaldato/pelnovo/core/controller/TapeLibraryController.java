/*
 * Wraps the tape library endpoints of the server API as static calls, mapping replies to domain
 * TapeLibrary objects and rethrowing each ApiException as an unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.TapeLibrary;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.TapeLibraryMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeLibraryControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeLibraryController {

    private static final TapeLibraryControllerApi API = new TapeLibraryControllerApi();
    private static final TapeLibraryMapper MAP = Mappers.getMapper(TapeLibraryMapper.class);

    /**
     * Each call fetches the library from the server; no cached copy is checked.
     */
    public static TapeLibrary getTapeLibrary(String tapeLibraryGuid) {
        try {
            return MAP.toDomain(API.getTapeLibrary(tapeLibraryGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeLibrary> getTapeLibraryList() {
        try {
            // Passes null for all seven filters of listTapeLibraries.
            return MAP.toDomains(API.listTapeLibraries(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Nothing is returned; a server failure surfaces as APIErrorException.
     */
    public static void deleteTapeLibrary(String tapeLibraryGuid) {
        try {
            API.deleteTapeLibrary(tapeLibraryGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
