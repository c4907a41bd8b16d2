/*
 * Exposes the Swagger client's tape-manager operations as static methods that return domain
 * TapeManager objects through a shared MapStruct mapper. Reads and deletes take a guid. Creation
 * takes a client request model as is, while updates take a domain object and map it to an update
 * request. Every ApiException becomes the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.TapeManager;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.TapeManagerMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeManagerControllerApi;
import io.swagger.client.model.TapeManagerRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * Lombok makes the only constructor private, so the class is used only through its static methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeManagerController {

    private static final TapeManagerControllerApi API = new TapeManagerControllerApi();
    private static final TapeManagerMapper MAP = Mappers.getMapper(TapeManagerMapper.class);

    public static TapeManager getTapeManager(String guid) {
        try {
            return MAP.toDomain(API.getTapeManager(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeManager> getTapeManagerList() {
        try {
            // All six list parameters are null here, so the full returned list is mapped to domain
            // objects.
            return MAP.toDomains(API.listTapeManagers(null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapeManager createTapeManager(TapeManagerRequest tapeManager) {
        try {
            // Creation goes through the client's create-and-sync call rather than a plain create,
            // and the returned model is mapped to the domain type.
            return MAP.toDomain(API.createAndSyncTapeManager(tapeManager));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapeManager updateTapeManager(String tapeManagerGuid, TapeManager tapeManager) {
        try {
            // The guid parameter chooses the target manager. The body is the mapper's
            // update-request mapping of the domain object.
            return MAP.toDomain(
                    API.updateTapeManager(tapeManagerGuid, MAP.toUpdateRequest(tapeManager))
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void deleteTapeManager(String tapeManagerGuid) {
        try {
            API.deleteTapeManager(tapeManagerGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
