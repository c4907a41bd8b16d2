/*
 * Reads, lists, creates and deletes protected-entity snapshots through the generated snapshot
 * client, mapping with ProtectedEntitySnapshotMapper and rethrowing ApiException as
 * APIErrorException. Both list overloads filter by one entity guid but differ in their second
 * filter: snapshot status in one, backup rule in the other.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.core.enums.SnapshotStatus;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ProtectedEntitySnapshotMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProtectedEntitySnapshotControllerApi;
import io.swagger.client.model.BackupRule;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ProtectedEntitySnapshotController {

    private static final ProtectedEntitySnapshotControllerApi API = new ProtectedEntitySnapshotControllerApi();
    private static final ProtectedEntitySnapshotMapper MAP = Mappers.getMapper(ProtectedEntitySnapshotMapper.class);

    public static ProtectedEntitySnapshot get(String guid) {
        try {
            return MAP.toDomain(API.getSnapshot(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Only snapshots in PRESENT status are returned for the entity given in the seventh argument.
     * List.of throws NullPointerException on a null entityGuid.
     */
    public static List<ProtectedEntitySnapshot> list(String entityGuid) {
        try {
            return MAP.toDomains(
                    API.getSnapshots(null, null, null, null, null, null, List.of(entityGuid), null, null, SnapshotStatus.PRESENT.toString(), null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Places the backup rule guid in the twelfth argument and leaves the status filter null, so
     * unlike the single-argument list this does not restrict results to PRESENT. A null backupRule
     * throws NullPointerException, as does a null entityGuid through List.of.
     */
    public static List<ProtectedEntitySnapshot> list(String entityGuid, BackupRule backupRule) {
        try {
            return MAP.toDomains(
                    API.getSnapshots(null, null, null, null, null, null, List.of(entityGuid), null, null, null, null, backupRule.getGuid(), null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static ProtectedEntitySnapshot create(ProtectedEntitySnapshot snapshot) {
        try {
            // Builds the create request from the domain snapshot and maps the server's reply back,
            // so the caller gets the server's version rather than the input instance.
            return MAP.toDomain(API.createSnapshot(MAP.toCreateRequest(snapshot)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteSnapshot(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
