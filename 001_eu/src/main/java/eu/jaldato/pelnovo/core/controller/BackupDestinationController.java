/*
 * Wraps a generated REST client so the rest of the program can create, read, update and delete
 * backup destinations and their secrets using domain objects. Most methods follow the same path:
 * the MapStruct mapper turns a domain object into a generated request model, the single shared API
 * instance sends it, and the mapper turns the response model back into a domain object. A few
 * methods pass generated request models straight through, and one also returns the generated
 * response unmapped. Every ApiException is caught and rethrown as APIErrorException, and since no
 * method declares a checked exception, callers see only that unchecked wrapper. The class keeps no
 * per-call state, so methods can be called in any order.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.domain.request.backupdestination.IsoLayerBackupDestinationRequest;
import eu.jaldato.pelnovo.core.dto.AmazonKeys;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.core.mapper.NodeBackupDestinationInitInfoMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupDestinationControllerApi;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapePoolBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationRequest;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Static-only facade with no instances. Overloads of create are chosen by the compile-time type of
 * the argument, so the caller's declared type decides which remote endpoint is used.
 */
public class BackupDestinationController {
    /**
     * One client is shared by every method. It is built with the generated no-argument
     * constructor, so all calls use whatever client configuration that constructor picks up.
     */
    private static final BackupDestinationControllerApi API = new BackupDestinationControllerApi();
    private static final BackupDestinationMapper MAP = Mappers.getMapper(BackupDestinationMapper.class);
    /**
     * Separate mapper used only to turn the per-node status list from getStatusInfo into
     * NodeBackupDestinationInitInfo objects.
     */
    private static final NodeBackupDestinationInitInfoMapper initInfoMapper = Mappers.getMapper(NodeBackupDestinationInitInfoMapper.class);




    /**
     * Private so the class cannot be instantiated; all access goes through the static methods.
     */
    private BackupDestinationController() {
    }

    /**
     * Passes null for all ten optional parameters of listBackupDestinations, so the request
     * carries none of them. The whole response is mapped to a domain list in one call.
     */
    public static List<BackupDestination> list() {
        try {
            return MAP.toDomains(API.listBackupDestinations(null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            // Wraps the checked client exception so the signature needs no throws clause; the
            // original ApiException is passed as the constructor argument.
            throw new APIErrorException(e);
        }
    }

    /**
     * Fetches through the Rubrik-specific endpoint rather than the generic get, so the mapper can
     * return the Rubrik domain subtype.
     */
    public static eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination getRubrikBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getRubrikBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IsoLayerBackupDestination getIsoLayer(String guid) {
        try {
            return MAP.toDomain(API.getIsoLayerBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns nothing on success, so a failed delete is reported only through the thrown
     * APIErrorException.
     */
    public static void delete(String guid) {
        try {
            API.deleteBackupDestination(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Generic create. A subtype instance held in a variable declared as BackupDestination is sent
     * here and not to its typed overload, because Java picks the overload at compile time.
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
            return MAP.toDomain(API.getBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Typed create: maps with the Avamar overload of toCreateRequest and posts to the Avamar
     * endpoint.
     */
    public static AvamarBackupDestination create(AvamarBackupDestination bd) {
        try {
            return MAP.toDomain(API.createAvamarBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unlike updateSwiftBackupDestination, which uses toCreateRequest, this maps with
     * toCreateRequestWithPassword.
     */
    public static SwiftBackupDestination create(SwiftBackupDestination bd) {
        try {
            return MAP.toDomain(API.createSwiftBackupDestination(MAP.toCreateRequestWithPassword(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Takes the generated XFS request model as is, with no mapping, and posts it to the synthetic
     * file-system endpoint. The response is mapped to a FileSystemBackupDestination.
     */
    public static FileSystemBackupDestination create(XfsBackupDestinationRequest bd) {
        try {
            return MAP.toDomain(API.createSyntheticFileSystemBackupDestination(bd));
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
            return MAP.toDomain(API.createNetBackupBackupDestination(MAP.toCreateRequest(bd)));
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

    /**
     * Takes a FileSystemBackupDestination but creates a Rubrik destination via toRubrikRequest.
     * Because this overload already uses that parameter type, the plain file-system create has to
     * live under the separate name createFileSystem.
     */
    public static eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination create(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.createRubrikBackupDestination(MAP.toRubrikRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * File-system create kept under its own name, since a second
     * create(FileSystemBackupDestination) would have the same signature as the Rubrik overload.
     */
    public static FileSystemBackupDestination createFileSystem(FileSystemBackupDestination bd) {
        try {
            return MAP.toDomain(API.createFileSystemBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Takes an iso-layer request domain object and maps it to the generated request. The result is
     * returned typed as the base BackupDestination.
     */
    public static BackupDestination createIsoLayer(IsoLayerBackupDestinationRequest bd) {
        try {
            return MAP.toDomain(API.createIsoLayerBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Uses toCreateVStorBDRequest, the same mapping that updateVStorBackupDestination uses.
     */
    public static VStorBackupDestination create(VStorBackupDestination bd) {
        try {
            return MAP.toDomain(API.createVStorBackupDestination(MAP.toCreateVStorBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonS3BackupDestination create(AmazonS3BackupDestination bd) {
        try {
            return MAP.toDomain(API.createAmazonS3BackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Both the request and the returned details are generated client models, so no mapper is
     * involved in either direction.
     */
    public static ImpossibleCloudBackupDestinationDetails create(ImpossibleCloudBackupDestinationRequest backupDestination) {
        try {
            return API.createImpossibleCloudBackupDestination(backupDestination);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Typed create for Azure destinations: maps with toCreateRequest, posts, and maps the response
     * back.
     */
    public static AzureBackupDestination create(AzureBackupDestination bd) {
        try {
            return MAP.toDomain(API.createAzureBackupDestination(MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Typed create for GCS destinations. Its update counterpart maps with toUpdate instead of
     * toCreateRequest.
     */
    public static GcsBackupDestination create(GcsBackupDestination bd) {
        try {
            return MAP.toDomain(API.createGcsBackupDestination(MAP.toCreateRequest(bd)));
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

    /**
     * Passes the generated tape-pool request straight through. Only the response is mapped to the
     * domain type.
     */
    public static TapePoolBackupDestination create(TapePoolBackupDestinationRequest backupDestinationRequest) {
        try {
            return MAP.toDomain(API.createTapePoolBackupDestination(backupDestinationRequest));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static IspBackupDestination getIspBackupDestination(String guid) {
        try {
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

    public static NetWorkerBackupDestination getNetWorkerBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getNetWorkerBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Reads from the plain file-system endpoint, while getSyntheticFileSystemBackupDestination
     * reads from the synthetic one.
     */
    public static FileSystemBackupDestination getFileSystemBackupDestination(String guid){
        try {
            return MAP.toDomain(API.getFilesystemBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }


    /**
     * Calls the synthetic file-system endpoint.
     */
    public static FileSystemBackupDestination getSyntheticFileSystemBackupDestination(String guid){
        try {
            return MAP.toDomain(API.getSyntheticFilesystemBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }

    /**
     * Calls the same synthetic endpoint as getSyntheticFileSystemBackupDestination, so for the
     * same guid both return the same mapped result.
     */
    public static FileSystemBackupDestination getXFSBackupDestination(String guid){
        try {
            return MAP.toDomain(API.getSyntheticFilesystemBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }

    /**
     * Fetches from the VStor endpoint, but the declared return type is
     * FileSystemBackupDestination.
     */
    public static FileSystemBackupDestination getVStorBackupDestination(String guid){
        try {
            return MAP.toDomain(API.getVStorBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }

    public static DDBoostBackupDestination getDDBoostBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getDDBoostBackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AmazonS3BackupDestination getAmazonS3BackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getAmazonS3BackupDestination(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Maps the generated details to the domain type. The create counterpart returns the generated
     * details unmapped.
     */
    public static ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(String guid) {
        try {
            return MAP.toDomain(API.getImpossibleCloudBackupDestination(guid));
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
            return MAP.toDomain(API.getGcsBackupDestination(guid));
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

    /**
     * Every update takes the target identifier from bd.getGuid(), so bd must carry the guid of an
     * existing destination. GCS is the only update here that maps with toUpdate.
     */
    public static GcsBackupDestination updateGcsBackupDestination(GcsBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateGcsBackupDestination(bd.getGuid(), MAP.toUpdate(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Reuses the create-request mapping as the update body, so the update sends the same fields as
     * a create.
     */
    public static IspBackupDestination updateIspBackupDestination(IspBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateIspBackupDestination(bd.getGuid(),MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Maps with plain toCreateRequest, not the WithPassword variant used by
     * create(SwiftBackupDestination). Password changes go through changeSwiftPassword.
     */
    public static SwiftBackupDestination updateSwiftBackupDestination(SwiftBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateSwiftBackupDestination(bd.getGuid(),MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetBackupBackupDestination updateNetBackupBackupDestination(NetBackupBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateNetBackupBackupDestination(bd.getGuid(),MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static NetWorkerBackupDestination updateNetWorkerBackupDestination(NetWorkerBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateNetWorkerBackupDestination(bd.getGuid(),MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * File-system update. The body is built with toCreateRequest, the same mapping
     * createFileSystem uses.
     */
    public static FileSystemBackupDestination updateFileSystemBackupDestination(FileSystemBackupDestination bd){
        try {
            return MAP.toDomain(API.updateFilesystemBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Uses the synthetic-specific mapping toCreateSyntheticBDRequest and the synthetic update
     * endpoint.
     */
    public static FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(FileSystemBackupDestination bd){
        try {
            return MAP.toDomain(API.updateSyntheticFilesystemBackupDestination(bd.getGuid(),MAP.toCreateSyntheticBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Shares toCreateVStorBDRequest with the VStor create, so both send the same request shape.
     */
    public static VStorBackupDestination updateVStorBackupDestination(VStorBackupDestination bd){
        try {
            return MAP.toDomain(API.updateVStorBackupDestination(bd.getGuid(), MAP.toCreateVStorBDRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * DDBoost update; the identifier comes from bd.getGuid() and the body from the shared
     * toCreateRequest overload.
     */
    public static DDBoostBackupDestination updateDDBoostBackupDestination(DDBoostBackupDestination bd) {
        try {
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

    public static AvamarBackupDestination updateAvamarBackupDestination(AvamarBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateAvamarBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AzureBackupDestination updateAzureBackupDestination(AzureBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateAzureBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static DataProtectorBackupDestination updateDataProtectorBackupDestination(DataProtectorBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateDataProtectorBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Rubrik update maps with toCreateRequest, while create(FileSystemBackupDestination) maps with
     * toRubrikRequest.
     */
    public static eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination updateRubrikBackupDestination(eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination bd) {
        try {
            return MAP.toDomain(API.updateRubrikBackupDestination(bd.getGuid(), MAP.toCreateRequest(bd)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Secrets are read from a separate endpoint that returns a StringDTO. Only its value is
     * returned.
     */
    public static String getIspNodePassword(String guid) {
        try {
            return API.getIspNodePassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same pattern as getIspNodePassword: fetch the StringDTO for the guid and unwrap its value.
     */
    public static String getSwiftPassword(String guid) {
        try {
            return API.getSwiftPassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Wraps the new value in a StringDTO, because the generated change endpoints take that wrapper
     * rather than a bare string.
     */
    public static void changeSwiftPassword(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeSwiftPassword(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The generated key model is converted by the mapper into the local AmazonKeys type.
     */
    public static AmazonKeys getAmazonS3Keys(String guid) {
        try {
            return MAP.toLocalAmazonS3Keys(API.getAmazonS3Keys(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Sends the new access key wrapped in a StringDTO; nothing is returned on success.
     */
    public static void changeAmazonS3AccessKey(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAmazonS3AccessKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same wrapping as the access-key change, but posts to the secret-key endpoint.
     */
    public static void changeAmazonS3SecretKey(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAmazonS3SecretKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unlike the other change methods, the caller builds the StringDTO, and it is forwarded
     * unchanged.
     */
    public static void changeImpossibleCloudAccessKey(String guid, StringDTO dto) {
        try {
            API.changeImpossibleCloudAccessKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same as changeImpossibleCloudAccessKey but for the secret key; the caller-built DTO is
     * forwarded.
     */
    public static void changeImpossibleCloudSecretKey(String guid, StringDTO dto) {
        try {
            API.changeImpossibleCloudSecretKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Unwraps the account key from the returned StringDTO.
     */
    public static String getAzureAccountKey(String guid) {
        try {
            return API.getAzureAccountKey(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Wraps the new account key in a StringDTO before sending it.
     */
    public static void changeAzureAccountKey(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeAzureAccountKey(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Each warning becomes one StringDTO, in list order, so ["a","b"] is sent as two DTOs with
     * values "a" then "b". An empty list sends an empty body. A null list throws
     * NullPointerException from forEach before any request, and only ApiException is wrapped.
     */
    public static BackupDestination setWarnings(String guid, List<String> warnings) {
        try {
            // The lambda can add to dtos because the list reference itself is effectively final;
            // only its contents change.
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

    /**
     * Convenience overload: packs the error text and success flag into a
     * NodeBackupDestinationInitInfo and delegates. The report ends up attributed to the node
     * returned by NodeController.getSelfInfo().
     */
    public static BackupDestination updateInitInfo(BackupDestination backupDestination, String initError, boolean initSuccessful) {
        NodeBackupDestinationInitInfo initInfo = new NodeBackupDestinationInitInfo();
        initInfo.setInitError(initError);
        initInfo.setInitSuccessful(initSuccessful);
        return updateInitInfo(backupDestination, initInfo);
    }

    /**
     * Returns the status entries the server holds for this destination, looked up by its guid and
     * mapped with initInfoMapper.
     */
    public static List<NodeBackupDestinationInitInfo> getInitInfos(BackupDestination backupDestination) {
        try {
            return initInfoMapper.toDetails(API.getStatusInfo(backupDestination.getGuid()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Fills in the node guid from NodeController.getSelfInfo() and the destination guid from the
     * domain object, then calls the fully explicit overload. Both objects must be non-null.
     */
    public static BackupDestination updateInitInfo(BackupDestination backupDestination, NodeBackupDestinationInitInfo initInfo) {
        return updateInitInfo(NodeController.getSelfInfo().getGuid(), backupDestination.getGuid(),
                initInfo.getInitError(), initInfo.isInitSuccessful());
    }

    /**
     * Fully explicit form that all other updateInitInfo overloads end in. It lets a caller report
     * status on behalf of any node guid.
     */
    public static BackupDestination updateInitInfo(String nodeGuid, String backupDestinationGuid, String initError, boolean isInitSuccessful) {
        try {
            BackupDestinationInitInfoDTO body = new BackupDestinationInitInfoDTO();
            body.setInitError(initError);
            body.setInitSuccessful(isInitSuccessful);
            // The node reference carries only a guid; no name is set on the NameAndGuid.
            body.setNode(new NameAndGuid().guid(nodeGuid));
            // The modification time is taken from this process's clock at call time, not from the
            // server.
            body.setModificationTime(OffsetDateTime.now());
            return MAP.toDomain(API.updateStatusInfo(backupDestinationGuid, body));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Wraps the new ISP node password in a StringDTO and sends it; success returns nothing and
     * failure throws APIErrorException.
     */
    public static void changeIspNodePassword(String guid, String newPass) {
        try {
            StringDTO dto = new StringDTO();
            dto.setValue(newPass);
            API.changeIspNodePassword(guid, dto);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
