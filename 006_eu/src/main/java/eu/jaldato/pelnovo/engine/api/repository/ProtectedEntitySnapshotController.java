/*
 * Static gateway for protected-entity snapshots. Each method calls the generated
 * ProtectedEntitySnapshotControllerApi, maps the response to the domain ProtectedEntitySnapshot
 * with a MapStruct mapper and rethrows the checked ApiException as APIErrorException. The three
 * list methods and getByUuid share one getSnapshots call with sixteen positional filters and
 * differ only in which positions they fill. addWarning reads the snapshot, appends to its warnings
 * and writes the whole list back through the endpoint setWarnings also uses.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.mapper.ProtectedEntitySnapshotMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProtectedEntitySnapshotControllerApi;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.SnapshotStatusUpdate;
import io.swagger.client.model.SnapshotUpdateRequest;
import io.swagger.client.model.StringDTO;

import java.time.OffsetDateTime;
import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class ProtectedEntitySnapshotController {

    /**
     * One client and one mapper are created at class load and shared by every method.
     */
    private static final ProtectedEntitySnapshotControllerApi API = new ProtectedEntitySnapshotControllerApi();
    private static final ProtectedEntitySnapshotMapper MAP = Mappers.getMapper(ProtectedEntitySnapshotMapper.class);

    private ProtectedEntitySnapshotController() {
    }

    public static ProtectedEntitySnapshot get(String guid) {
        try {
            return MAP.toDomain(API.getSnapshot(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fills the seventh position with the entity GUID and the tenth with status PRESENT, so
     * snapshots in any other status are not returned. List.of throws NullPointerException for a
     * null entityGuid before any request is sent.
     */
    public static List<ProtectedEntitySnapshot> list(String entityGuid) {
        try {
            return MAP.toDomains(API.getSnapshots(null, null, null, null, null, null, List.of(entityGuid), null, null, SnapshotStatus.PRESENT.toString(), null, null, null, null, null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same filters as the one-argument list, plus the backup rule's GUID in the twelfth position;
     * backupRule must be non-null.
     */
    public static List<ProtectedEntitySnapshot> list(String entityGuid, BackupRule backupRule) {
        try {
            return MAP.toDomains(API.getSnapshots(null, null, null, null, null, null, List.of(entityGuid), null, null, SnapshotStatus.PRESENT.toString(), null, backupRule.getGuid(), null, null, null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The caller picks the status, and after goes in the ninth position as given, including null.
     * A null status throws NullPointerException from toString before the call.
     */
    public static List<ProtectedEntitySnapshot> list(String entityGuid, Long after, SnapshotStatus status) {
        try {
            return MAP.toDomains(API.getSnapshots(null, null, null, null, null, null, List.of(entityGuid), null, after, status.toString(), null, null, null, null,null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Filters only by uuid, in the eighth position, with no status filter. Returns null when
     * nothing matches; when several match, it returns the first in the order the server sent.
     */
    public static ProtectedEntitySnapshot getByUuid(String uuid) {
        try {
            List<ProtectedEntitySnapshot> snapList = MAP.toDomains(API.getSnapshots(null, null, null, null, null, null, null, uuid, null, null, null, null, null, null,null,null));
            if(snapList.isEmpty()){
                return null;
            }
            return snapList.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns the server's response mapped back to a domain object, not the argument passed in.
     */
    public static ProtectedEntitySnapshot create(ProtectedEntitySnapshot vms) {
        try {
            return MAP.toDomain(API.createSnapshot(MAP.toCreateRequest(vms)));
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

    /**
     * Converts the status by upper-casing its name and looking up the client enum constant with
     * that name. A name with no such constant makes valueOf throw IllegalArgumentException, which
     * is not an ApiException and so escapes unwrapped.
     */
    public static ProtectedEntitySnapshot updateSnapshotStatus(String guid, SnapshotStatus status) {
        try {
            SnapshotStatusUpdate.StatusEnum newStatus = SnapshotStatusUpdate.StatusEnum.valueOf(status.getName().toUpperCase());
            SnapshotStatusUpdate update = new SnapshotStatusUpdate();
            update.setStatus(newStatus);
            return MAP.toDomain(API.updateSnapshotStatus(guid, update));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Both fields go into the same request object. The fluent snapshotUuid call mutates it, and
     * its return value is not needed.
     */
    public static ProtectedEntitySnapshot updateSnapshot(String guid, String snapshotUuid, String snapshotMetadata) {
        try {
            SnapshotUpdateRequest snapshotUpdateRequest = new SnapshotUpdateRequest();
            snapshotUpdateRequest.setMetadata(snapshotMetadata);
            snapshotUpdateRequest.snapshotUuid(snapshotUuid);
            return MAP.toDomain(API.updateSnapshot(guid, snapshotUpdateRequest));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Replaces the snapshot's warnings with the given list. The mapping runs outside the try, so a
     * mapper exception is not wrapped.
     */
    public static ProtectedEntitySnapshot setWarnings(String guid, List<String> warnings) {
        List<StringDTO> warningDTOs = MAP.toStringDTOs(warnings);
        try {
            return MAP.toDomain(API.setSnapshotWarnings(guid, warningDTOs));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Costs two remote calls: a read inside prepareWarningsRequest, whose failure get already
     * wraps, then the write below.
     */
    public static ProtectedEntitySnapshot addWarning(String guid, String warning) {
        List<StringDTO> warningDTOs = prepareWarningsRequest(guid, warning);
        try {
            return MAP.toDomain(API.setSnapshotWarnings(guid, warningDTOs));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Appends to the list that getWarnings returns, so that list must be non-null and mutable. A
     * warning already present is appended again without deduplication.
     */
    private static List<StringDTO> prepareWarningsRequest(String guid, String warning) {
        ProtectedEntitySnapshot snap = get(guid);
        List<String> warnings = snap.getWarnings();
        warnings.add(warning);
        return MAP.toStringDTOs(warnings);
    }

    /**
     * Sends the current local time as the string form of OffsetDateTime, zone offset included.
     */
    public static ProtectedEntitySnapshot informAboutRemovalAttempt(String guid) {
        try {
            return MAP.toDomain(API.setSnapshotRemovalAttempt(guid, OffsetDateTime.now().toString()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Takes no arguments; which snapshots are removed is decided entirely by the server.
     */
    public static void cleanSnapshotsInCreatingState() {
        try {
            API.cleanSnapshotsInCreatingState();
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
