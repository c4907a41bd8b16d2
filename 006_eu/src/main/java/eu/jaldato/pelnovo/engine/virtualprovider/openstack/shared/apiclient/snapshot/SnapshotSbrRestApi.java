/*
 * Fetches one protected-entity snapshot through the generated Swagger client and converts the
 * returned wire model into the domain ProtectedEntitySnapshot with a MapStruct mapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.snapshot;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.mapper.ProtectedEntitySnapshotMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProtectedEntitySnapshotControllerApi;

import org.mapstruct.factory.Mappers;

public class SnapshotSbrRestApi implements SnapshotSbrClient {

    /**
     * The client is static, so every instance of this class sends its requests through the same
     * client object.
     */
    private final static ProtectedEntitySnapshotControllerApi API = new ProtectedEntitySnapshotControllerApi();
    private static final ProtectedEntitySnapshotMapper MAP = Mappers.getMapper(ProtectedEntitySnapshotMapper.class);

    @Override
    public ProtectedEntitySnapshot getSnapshot(String snapshotInternalId) {
        try {
            return MAP.toDomain(API.getSnapshot(snapshotInternalId));
        } catch (ApiException e) {
            // getSnapshot declares no throws clause, so the checked ApiException must be wrapped
            // in the unchecked APIErrorException.
            throw new APIErrorException(e);
        }
    }
}
