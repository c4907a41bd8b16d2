/*
 * Wraps generated REST client calls for backup destinations in static methods. Each method builds
 * a request model with a MapStruct mapper, calls one of three shared API clients, maps the reply
 * back into a domain object, and rethrows any ApiException as APIErrorException. Reads of some
 * destination kinds take two calls: the details first, then a secret that is set into the details
 * before mapping. The updateInitInfo overloads chain into one another and end in a single
 * status-info request stamped with the current time. Two dispatch methods at the end choose a
 * typed getter from a BackupDestinationType.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.engine.api.mapper.NodeBackupDestinationInitInfoMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupDestinationControllerApi;
import io.swagger.client.api.NineLivesDataBackupDestinationControllerApi;
import io.swagger.client.api.ZfsBackupDestinationControllerApi;
import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD operations
 */
@Deprecated
class BackupDestinationController {

    /**
     * Shared by every method and every caller, and created once when the class loads, using the
     * generated client's no-argument constructor.
     */
    private static final BackupDestinationControllerApi API = new BackupDestinationControllerApi();
    /**
     * Separate generated client, used only by the NineLives read, list, update and password
     * methods.
     */
    private static final NineLivesDataBackupDestinationControllerApi NINELIVES_API = new NineLivesDataBackupDestinationControllerApi();
    /**
     * Used only by the two ZFS getters; every other remote call goes through API.
     */
    private static final ZfsBackupDestinationControllerApi ZFS_API = new ZfsBackupDestinationControllerApi();
    /**
     * MapStruct-generated mapper that builds the request bodies and turns most replies into domain
     * objects; init-info lists go through initInfoMapper instead.
     */
    private static final BackupDestinationMapper MAP = Mappers.getMapper(BackupDestinationMapper.class);
    /**
     * Used only by getInitInfos.
     */
    private static final NodeBackupDestinationInitInfoMapper initInfoMapper = Mappers.getMapper(NodeBackupDestinationInitInfoMapper.class);

    /**
     * Private because the class holds only static members and is never instantiated.
     */
    private BackupDestinationController() {
    }

    public static List<BackupDestination> list() {
        try {
            return MAP.toDomains(API.listBackupDestinations(null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            // Every method uses this pattern. The checked ApiException is wrapped in
            // APIErrorException, which needs no throws clause and so is unchecked, letting callers
            // skip try/catch.
            throw new APIErrorException(e);
        }
    }

    public static long getBackupsSize(BackupDestination bd) {
        try {
            // Sends only the destination's guid, so bd must carry one, and returns the size value
            // unwrapped from the reply.
            return API.getBackupsSize(bd.getGuid()).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // Deletes by guid alone, without reading the destination first; any failure the server
            // reports comes back as APIErrorException.
            API.deleteBackupDestination(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Generic create for the base type. Java chooses among the create overloads by the argument's
     * declared type, so a typed destination held in a BackupDestination variable lands here and
     * not in its own overload.
     */
    public static BackupDestination create(BackupDestination bd) {
        try {
            return MAP.toDomain(API.createBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static BackupDestination get(String guid) {
        try {
            // Reads through the generic endpoint and maps to the base type; the typed getters
            // below use their own endpoints and return the subclasses.
            return MAP.toDomain(API.getBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AvamarBackupDestination create(AvamarBackupDestination bd) {
        try {
            // Each typed create follows the same path: the mapper builds that type's create
            // request, the type's own endpoint is called, and the server's reply, not the
            // argument, is mapped and returned.
            return MAP.toDomain(API.createAvamarBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static SwiftBackupDestination create(SwiftBackupDestination bd) {
        try {
            return MAP.toDomain(API.createSwiftBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static IspBackupDestination create(IspBackupDestination bd) {
        try {
            return MAP.toDomain(API.createIspBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupBackupDestination create(NetBackupBackupDestination bd) {
        try {
            // NetBackup and NetBackupV2 have separate domain types, request builders and
            // endpoints; neither overload falls back to the other.
            return MAP.toDomain(API.createNetBackupBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupV2BackupDestination create(NetBackupV2BackupDestination bd) {
        try {
            return MAP.toDomain(API.createNetBackupV2BackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetWorkerBackupDestination create(NetWorkerBackupDestination bd) {
        try {
            return MAP.toDomain(API.createNetWorkerBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination create(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.createFileSystemBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonS3BackupDestination create(AmazonS3BackupDestination bd) {
        try {
            // The S3 create body comes from toCreateRequest, and updateAmazonS3BackupDestination
            // below reuses the same builder.
            return MAP.toDomain(API.createAmazonS3BackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AzureBackupDestination create(AzureBackupDestination bd) {
        try {
            return MAP.toDomain(API.createAzureBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DataProtectorBackupDestination create(DataProtectorBackupDestination bd) {
        try {
            return MAP.toDomain(API.createDataProtectorBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static IspBackupDestination getIspBackupDestination(String guid) {
        try {
            // Each typed getter sends only the guid to the endpoint for its kind and maps the
            // reply into the matching domain type.
            return MAP.toDomain(API.getIspBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static SwiftBackupDestination getSwiftBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getSwiftBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupBackupDestination getNetBackupBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getNetBackupBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupV2BackupDestination getNetBackupV2BackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getNetBackupV2BackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetWorkerBackupDestination getNetWorkerBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getNetWorkerBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getFileSystemBackupDestination(String guid) {
        try {
            // getProperFilesystemTypeBackupDestination falls back to this method for every type
            // that has no case of its own.
            return MAP.toDomain(API.getFilesystemBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getXFSBackupDestination(String guid) {
        try {
            // Reads through the synthetic-filesystem endpoint but returns the plain
            // FileSystemBackupDestination type; getProperFilesystemTypeBackupDestination uses it
            // for SYNTHETICXFS.
            return MAP.toDomain(API.getSyntheticFilesystemBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NineLivesBackupDestination getNineLivesBackupDestination(String guid) {
        try {
            return MAP.toNineLivesDomain(NINELIVES_API.getNineLivesBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<NineLivesBackupDestination> getNineLivesBackupDestinationList() {
        try {
            // Lists all NineLives destinations in one call, with no filter argument sent.
            return MAP.toNineLivesDomainList(NINELIVES_API.getNineLivesBackupDestinationList());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NineLivesBackupDestination updateNineLivesBackupDestination(NineLivesBackupDestination backupDestination) {
        try {
            // The guid comes from the argument and the body from toNineLivesRequest, so the
            // argument must already carry the guid of an existing destination; the returned object
            // is built from the server's reply.
            return MAP.toNineLivesDomain(NINELIVES_API.updateNineLivesDataBackupDestination(backupDestination.getGuid(),
                    MAP.toNineLivesRequest(backupDestination)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getNineLivesPassword(String guid) {
        try {
            // Returns only the string inside the reply's value wrapper; no mapping is involved.
            return NINELIVES_API.getNineLivesPassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static ZfsBackupDestination getZfsBackupDestination(String guid) {
        try {
            // Uses the synthetic ZFS endpoint on ZFS_API; for SYNTHETICZFS,
            // getProperFilesystemTypeBackupDestination unwraps the result with
            // getFileSystemBackupDestination.
            return MAP.toDomain(ZFS_API.getSyntheticZfsBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<ZfsBackupDestination> getZfsBackupDestinationList(String zpoolName) {
        try {
            // The pool name is passed straight to the server, which returns the ZFS destinations
            // that are then mapped as a list.
            return MAP.toDomainList(ZFS_API.getSyntheticZfsBackupDestinationList(zpoolName));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getIsoLayerBackupDestination(String guid) {
        try {
            // Iso-layer and VStor reads both map into FileSystemBackupDestination, so callers
            // cannot tell them apart by return type.
            return MAP.toDomain(API.getIsoLayerBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getVStorBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getVStorBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DDBoostBackupDestination getDDBoostBackupDestination(String guid) {
        try {
            // Two requests are made: the details first, then the password from its own endpoint.
            // The password is set into the details before mapping so the domain object carries it.
            // If either request fails the method throws, and no partial object is returned.
            DDBoostBackupDestinationDetails ddBoostBackupDestination = API.getDDBoostBackupDestination(guid);
            String ddboostPassword = API.getDDBoostPassword(guid).getValue();
            ddBoostBackupDestination.setPassword(ddboostPassword);
            return MAP.toDomain(ddBoostBackupDestination);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonS3BackupDestination getAmazonS3BackupDestination(String guid) {
        try {
            AmazonS3BackupDestinationDetails amazonS3BackupDestination = API.getAmazonS3BackupDestination(guid);
            // The client proxy password comes from a separate call and is written into the
            // details' proxy configuration before mapping; getImpossibleCloudBackupDestination
            // repeats this with its own endpoints.
            amazonS3BackupDestination.getClientProxyConfiguration().setClientProxyPassword(API.getS3ClientProxyPassword(guid));
            return MAP.toDomain(amazonS3BackupDestination);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AvamarBackupDestination getAvamarBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getAvamarBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AzureBackupDestination getAzureBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getAzureBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static GcsBackupDestination getGcsBackupDestination(String guid) {
        try {
            GcsBackupDestinationDetails gcsBackupDestination = API.getGcsBackupDestination(guid);
            // The service account key is fetched separately and set on the details before mapping,
            // in the same way as in the DDBoost getter.
            String gcsServiceAccount = API.getGcsServiceAccountKey(guid);
            gcsBackupDestination.setServiceAccountKey(gcsServiceAccount);
            return MAP.toDomain(gcsBackupDestination);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DataProtectorBackupDestination getDataProtectorBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getDataProtectorBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(String guid) {
        try {
            ImpossibleCloudBackupDestinationDetails impossibleCloudBackupDestination = API.getImpossibleCloudBackupDestination(guid);
            impossibleCloudBackupDestination.getClientProxyConfiguration().setClientProxyPassword(API.getImpossibleCloudClientProxyPassword(guid));
            return MAP.toDomain(impossibleCloudBackupDestination);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static GcsBackupDestination updateGcsBackupDestination(GcsBackupDestination bd) {
        try {
            // GCS and Swift updates build their bodies with toUpdateRequest, while most other
            // typed updates reuse a create-request builder.
            return MAP.toDomain(API.updateGcsBackupDestination(bd.getGuid(), MAP.toUpdateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Update only status field in entity.
     *
     * @param bd the BackupDestination object
     * @return the updated BackupDestination.
     */
    public static BackupDestination updateStatus(BackupDestination bd) {
        try {
            // Only the guid and the body from toStatusRequest are sent; the returned object is
            // mapped from the reply, not copied from bd.
            return MAP.toDomain(API.updateStatus(bd.getGuid(), MAP.toStatusRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static IspBackupDestination updateIspBackupDestination(IspBackupDestination bd) {
        try {
            // Sends the body from toCreateRequest to the update endpoint; the guid in the request
            // comes from bd, which must therefore be set.
            return MAP.toDomain(API.updateIspBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static SwiftBackupDestination updateSwiftBackupDestination(SwiftBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateSwiftBackupDestination(bd.getGuid(), MAP.toUpdateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupBackupDestination updateNetBackupBackupDestination(NetBackupBackupDestination bd) {
        try {
            // The V1 update below calls a different endpoint with its own create-request body,
            // matching the split between the two create overloads.
            return MAP.toDomain(API.updateNetBackupBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupV2BackupDestination updateNetBackupV2BackupDestination(NetBackupV2BackupDestination bd) {
        try {
            return MAP.toDomain(API.updateNetBackupV2BackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetWorkerBackupDestination updateNetWorkerBackupDestination(NetWorkerBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateNetWorkerBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateFileSystemBackupDestination(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateFilesystemBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(FileSystemBackupDestination bd) {
        try {
            // Synthetic, iso-layer, VStor and Rubrik updates each use their own request builder,
            // even though all four take and return FileSystemBackupDestination; calling the wrong
            // one sends that kind's body to that kind's endpoint.
            return MAP.toDomain(API.updateSyntheticFilesystemBackupDestination(bd.getGuid(), MAP.toCreateSyntheticBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateIsoLayerBackupDestination(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateIsoLayerBackupDestination(bd.getGuid(), MAP.toCreateIsoLayerBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateVStorBackupDestination(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateVStorBackupDestination(bd.getGuid(), MAP.toCreateVStorBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateFileSystemBackupDestinationStatus(FileSystemBackupDestination bd) {
        try {
            // Status-only update for filesystem destinations; it shares toStatusRequest with
            // updateStatus but uses the filesystem status endpoint.
            return MAP.toDomain(API.updateFileSystemBackupDestinationStatus(bd.getGuid(), MAP.toStatusRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DDBoostBackupDestination updateDDBoostBackupDestination(DDBoostBackupDestination bd) {
        try {
            // The DDBoost body comes from the create-request overload that matches bd's static
            // type.
            return MAP.toDomain(API.updateDDBoostBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonS3BackupDestination updateAmazonS3BackupDestination(AmazonS3BackupDestination bd) {
        try {
            return MAP.toDomain(API.updateAmazonS3BackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AvamarBackupDestination updateAvamarBackupDestination(AvamarBackupDestination bd){
        try {
            return MAP.toDomain(API.updateAvamarBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AzureBackupDestination updateAzureBackupDestination(AzureBackupDestination bd){
        try {
            return MAP.toDomain(API.updateAzureBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DataProtectorBackupDestination updateDataProtectorBackupDestination(DataProtectorBackupDestination bd){
        try {
            return MAP.toDomain(API.updateDataProtectorBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static ImpossibleCloudBackupDestination updateImpossibleCloudBackupDestination(ImpossibleCloudBackupDestination bd){
        try {
            // Impossible Cloud has its own update endpoint, although
            // getProperAmazonTypeBackupDestination returns it as an AmazonS3BackupDestination.
            return MAP.toDomain(API.updateImpossibleCloudBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getIspNodePassword(String guid) {
        try {
            // The password and key getters return the unwrapped string; the change methods wrap
            // the new value in a single StringDTO as the request body.
            return API.getIspNodePassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void changeIspNodePassword(String guid, String newPass) {
        try {
            // newPass is sent unchanged; this method does no check for null or empty values.
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeIspNodePassword(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getSwiftPassword(String guid) {
        try {
            return API.getSwiftPassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getDDBoostPassword(String guid) {
        try {
            // Makes the same call that getDDBoostBackupDestination makes internally, for callers
            // that need only the password.
            return API.getDDBoostPassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void changeSwiftPassword(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeSwiftPassword(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonKeys getAmazonS3Keys(String guid) {
        try {
            // Both key getters use toLocalAmazonS3Keys, so S3 and Impossible Cloud keys arrive in
            // the same AmazonKeys shape.
            return MAP.toLocalAmazonS3Keys(API.getAmazonS3Keys(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonKeys getImpossibleCloudKeys(String guid) {
        try {
            return MAP.toLocalAmazonS3Keys(API.getImpossibleCloudKeys(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void changeAmazonS3AccessKey(String guid, String newPass) {
        try {
            // The access key and the secret key are changed by separate requests; here newPass
            // holds the key value.
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAmazonS3AccessKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void changeAmazonS3SecretKey(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAmazonS3SecretKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getAzureAccountKey(String guid) {
        try {
            return API.getAzureAccountKey(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void changeAzureAccountKey(String guid, String newPass) {
        try {
            // Works the same way as the Swift and ISP password changes, against the Azure
            // account-key endpoint.
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAzureAccountKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static BackupDestination setWarnings(String guid, List<String> warnings) {
        try {
            // Wraps each warning string in its own StringDTO, keeping list order, and sends the
            // whole list in one request. An empty list sends an empty body list. A null list
            // throws NullPointerException from forEach before any request is made, and that
            // exception is not wrapped.
            List<StringDTO> dtos = new ArrayList<>();
            warnings.forEach(s -> {
                StringDTO dto = new StringDTO();
                dto.setValue(s);
                dtos.add(dto);
            });
            return MAP.toDomain(API.setWarnings(guid, dtos));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static BackupDestination updateInitInfo(BackupDestination backupDestination, String initError, boolean initSuccessful) {
        // Entry point of the init-info chain: it packs the two values into a
        // NodeBackupDestinationInitInfo and passes it to the next overload, which adds the local
        // node's guid.
        NodeBackupDestinationInitInfo initInfo = new NodeBackupDestinationInitInfo();
        initInfo.setInitError(initError);
        initInfo.setInitSuccessful(initSuccessful);
        return updateInitInfo(backupDestination, initInfo);
    }

    public static List<NodeBackupDestinationInitInfo> getInitInfos(BackupDestination backupDestination) {
        try {
            // Reads the destination's stored init infos through getStatusInfo and converts them
            // with initInfoMapper rather than MAP.
            return initInfoMapper.toDetails(API.getStatusInfo(backupDestination.getGuid()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static BackupDestination updateInitInfo(BackupDestination backupDestination, NodeBackupDestinationInitInfo initInfo) {
        // Reports on behalf of the node returned by NodeController.getSelfInfo(), so every call
        // through this overload names the local node; use the four-argument form to report for
        // another node.
        return updateInitInfo(NodeController.getSelfInfo().getGuid(), backupDestination.getGuid(), initInfo.getInitError(), initInfo.isInitSuccessful());
    }

    public static BackupDestination updateInitInfo(String nodeGuid, String backupDestinationGuid, String initError, boolean isInitSuccessful) {
        try {
            // Builds the body for updateStatusInfo from the init error, the success flag, a node
            // reference holding only a guid, and a modification time taken from
            // OffsetDateTime.now() at the moment of the call. For example, initError null and
            // isInitSuccessful true records a success for nodeGuid at the current time.
            BackupDestinationInitInfoDTO body = new BackupDestinationInitInfoDTO();
            body.setInitError(initError);
            body.setInitSuccessful(isInitSuccessful);
            body.setNode(new NameAndGuid().guid(nodeGuid));
            body.setModificationTime(OffsetDateTime.now());
            return MAP.toDomain(API.updateStatusInfo(backupDestinationGuid, body));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getRubrikBackupDestination(String guid) {
        try {
            // Rubrik reads and updates both use FileSystemBackupDestination; the update body comes
            // from toCreateRubrikBDRequest.
            return MAP.toDomain(API.getRubrikBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination updateRubrikBackupDestination(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateRubrikBackupDestination(bd.getGuid(), MAP.toCreateRubrikBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapePoolBackupDestination getTapePoolBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getTapePoolBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapePoolBackupDestination updateTapePoolBackupDestination(TapePoolBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateTapePoolBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The tape is the engine's own NameAndGuid, written fully qualified because the generated
     * client's NameAndGuid is imported under the same simple name; only its guid is sent.
     */
    public static TapePoolBackupDestination updateCurrentTape(TapePoolBackupDestination bd, eu.jaldato.pelnovo.engine.api.dto.NameAndGuid tape) {
        try {
            StringDTO tapeGuid = new StringDTO();
            tapeGuid.setValue(tape.getGuid());
            return MAP.toDomain(API.updateCurrentTape(bd.getGuid(), tapeGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void finishBackupDestinationInitialization(String guid) {
        try {
            // The five lifecycle calls from here send only the guid and return nothing.
            // Initialization can be finished, required again or failed; verification can be
            // finished or failed.
            API.finishBackupDestinationInitialization(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void requireBackupDestinationInitialization(String guid) {
        try {
            API.requireBackupDestinationInitialization(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void failBackupDestinationInitialization(String guid) {
        try {
            API.failBackupDestinationInitialization(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void failBackupDestinationVerification(String guid) {
        try {
            API.failBackupDestinationVerification(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void finishBackupDestinationVerification(String guid) {
        try {
            API.finishBackupDestinationVerification(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystemBackupDestination getProperFilesystemTypeBackupDestination(String guid, BackupDestinationType type) {
        FileSystemBackupDestination backupDestination;
        // Chooses a getter by type. The DDBoost and NineLives results are assigned directly, which
        // compiles only because both are FileSystemBackupDestination subtypes, while SYNTHETICZFS
        // unwraps the filesystem part of the ZFS object. A null type throws NullPointerException
        // from the switch.
        switch (type) {
            case SYNTHETICDDBOOST: backupDestination = getDDBoostBackupDestination(guid); break;
            case SYNTHETICXFS: backupDestination = getXFSBackupDestination(guid); break;
            case SYNTHETIC9LIVESDATA: backupDestination = getNineLivesBackupDestination(guid); break;
            case SYNTHETICZFS: backupDestination = getZfsBackupDestination(guid).getFileSystemBackupDestination(); break;
            case ISOLAYER: backupDestination = getIsoLayerBackupDestination(guid); break;
            // Example: ISOLAYER goes to getIsoLayerBackupDestination and SYNTHETICXFS to
            // getXFSBackupDestination, while any type without a case, such as IMPOSSIBLECLOUD,
            // reaches this line.
            default: backupDestination = getFileSystemBackupDestination(guid);
        }
        return backupDestination;
    }

    public static AmazonS3BackupDestination getProperAmazonTypeBackupDestination(String guid, BackupDestinationType type) {
        // Only IMPOSSIBLECLOUD gets its own getter. Every other value, including null since the ==
        // test then fails, reads through the S3 getter. The Impossible Cloud result can be
        // returned here only because its class is a subtype of AmazonS3BackupDestination.
        if(type == BackupDestinationType.IMPOSSIBLECLOUD) {
            return getImpossibleCloudBackupDestination(guid);
        }
        return getAmazonS3BackupDestination(guid);
    }

    public static long countStoredEntitiesFor(String guid) {
        try {
            // Returns the server's count directly as a long, with no mapping.
            return API.countStoredEntitiesFor(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
