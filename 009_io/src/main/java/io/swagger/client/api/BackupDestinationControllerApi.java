package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AmazonKeys;
import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupDestinationListRecord;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationRequest;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.LongDTO;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetBackupV2BackupDestinationDetails;
import io.swagger.client.model.NetBackupV2BackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SwiftBackupDestinationDetails;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import io.swagger.client.model.TapePoolBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client of the management server's BackupDestinationController resource (/backup-destinations), with the operations that
 * the vc shell and the node call.
 */
public class BackupDestinationControllerApi {
    private static final String ACCEPT = "application/json";
    private static final String CONTENT_TYPE = "application/json";
    private static final String[] AUTH_NAMES = new String[] {};

    private ApiClient apiClient;

    public BackupDestinationControllerApi() {
        this(Configuration.getDefaultApiClient());
    }

    public BackupDestinationControllerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * PUT /backup-destinations/s3/{guid}/access-key
     */
    public void changeAmazonS3AccessKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeAmazonS3AccessKey");
        }
        String localVarPath = "/backup-destinations/s3/{guid}/access-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/s3/{guid}/secret-key
     */
    public void changeAmazonS3SecretKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeAmazonS3SecretKey");
        }
        String localVarPath = "/backup-destinations/s3/{guid}/secret-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/azure/{guid}/account-key
     */
    public void changeAzureAccountKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeAzureAccountKey");
        }
        String localVarPath = "/backup-destinations/azure/{guid}/account-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/impossiblecloud/{guid}/access-key
     */
    public void changeImpossibleCloudAccessKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeImpossibleCloudAccessKey");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}/access-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/impossiblecloud/{guid}/secret-key
     */
    public void changeImpossibleCloudSecretKey(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeImpossibleCloudSecretKey");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}/secret-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/isp/{guid}/node-password
     */
    public void changeIspNodePassword(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeIspNodePassword");
        }
        String localVarPath = "/backup-destinations/isp/{guid}/node-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/swift/{guid}/password
     */
    public void changeSwiftPassword(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling changeSwiftPassword");
        }
        String localVarPath = "/backup-destinations/swift/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /backup-destinations/statistics/{bd-guid}/entity-count
     */
    public Long countStoredEntitiesFor(String bdGuid) throws ApiException {
        if (bdGuid == null) {
            throw new ApiException(400, "Missing the required parameter 'bdGuid' when calling countStoredEntitiesFor");
        }
        String localVarPath = "/backup-destinations/statistics/{bd-guid}/entity-count"
                .replace("{bd-guid}", apiClient.escapeString(bdGuid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<Long>() {});
    }

    /**
     * POST /backup-destinations/s3
     */
    public AmazonS3BackupDestinationDetails createAmazonS3BackupDestination(AmazonS3BackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/s3";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonS3BackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/avamar
     */
    public AvamarBackupDestinationDetails createAvamarBackupDestination(AvamarBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/avamar";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AvamarBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/azure
     */
    public AzureBackupDestinationDetails createAzureBackupDestination(AzureBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/azure";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AzureBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations
     */
    public BackupDestinationDetails createBackupDestination(BackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/dataprotector
     */
    public DataProtectorBackupDestinationDetails createDataProtectorBackupDestination(DataProtectorBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/dataprotector";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DataProtectorBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/filesystem
     */
    public FileSystemBackupDestinationDetails createFileSystemBackupDestination(FileSystemBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/filesystem";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/gcs
     */
    public GcsBackupDestinationDetails createGcsBackupDestination(GcsBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/gcs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<GcsBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/impossiblecloud
     */
    public ImpossibleCloudBackupDestinationDetails createImpossibleCloudBackupDestination(ImpossibleCloudBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/impossiblecloud";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ImpossibleCloudBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/isolayer
     */
    public IsoLayerBackupDestinationDetails createIsoLayerBackupDestination(IsoLayerBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/isolayer";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IsoLayerBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/isp
     */
    public IspBackupDestinationDetails createIspBackupDestination(IspBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/isp";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IspBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/netbackup
     */
    public NetBackupBackupDestinationDetails createNetBackupBackupDestination(NetBackupBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/netbackup";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/netbackupv2
     */
    public NetBackupV2BackupDestinationDetails createNetBackupV2BackupDestination(NetBackupV2BackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/netbackupv2";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupV2BackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/networker
     */
    public NetWorkerBackupDestinationDetails createNetWorkerBackupDestination(NetWorkerBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/networker";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetWorkerBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/rubrik
     */
    public RubrikBackupDestinationDetails createRubrikBackupDestination(RubrikBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/rubrik";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RubrikBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/swift
     */
    public SwiftBackupDestinationDetails createSwiftBackupDestination(SwiftBackupDestinationWithPasswordRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/swift";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SwiftBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/syntheticxfs
     */
    public FileSystemBackupDestinationDetails createSyntheticFileSystemBackupDestination(XfsBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/syntheticxfs";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/tapepool
     */
    public TapePoolBackupDestinationDetails createTapePoolBackupDestination(TapePoolBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/tapepool";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapePoolBackupDestinationDetails>() {});
    }

    /**
     * POST /backup-destinations/vstor
     */
    public VStorBackupDestinationDetails createVStorBackupDestination(VStorBackupDestinationRequest body) throws ApiException {
        String localVarPath = "/backup-destinations/vstor";
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VStorBackupDestinationDetails>() {});
    }

    /**
     * DELETE /backup-destinations/{guid}
     */
    public void deleteBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling deleteBackupDestination");
        }
        String localVarPath = "/backup-destinations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/{guid}/fail-initialization
     */
    public void failBackupDestinationInitialization(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling failBackupDestinationInitialization");
        }
        String localVarPath = "/backup-destinations/{guid}/fail-initialization"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/{guid}/fail-verification
     */
    public void failBackupDestinationVerification(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling failBackupDestinationVerification");
        }
        String localVarPath = "/backup-destinations/{guid}/fail-verification"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/{guid}/finish-initialization
     */
    public void finishBackupDestinationInitialization(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling finishBackupDestinationInitialization");
        }
        String localVarPath = "/backup-destinations/{guid}/finish-initialization"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/{guid}/finish-verification
     */
    public void finishBackupDestinationVerification(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling finishBackupDestinationVerification");
        }
        String localVarPath = "/backup-destinations/{guid}/finish-verification"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * GET /backup-destinations/s3/{guid}
     */
    public AmazonS3BackupDestinationDetails getAmazonS3BackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAmazonS3BackupDestination");
        }
        String localVarPath = "/backup-destinations/s3/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonS3BackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/s3/{guid}/keys
     */
    public AmazonKeys getAmazonS3Keys(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAmazonS3Keys");
        }
        String localVarPath = "/backup-destinations/s3/{guid}/keys"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonKeys>() {});
    }

    /**
     * GET /backup-destinations/avamar/{guid}
     */
    public AvamarBackupDestinationDetails getAvamarBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAvamarBackupDestination");
        }
        String localVarPath = "/backup-destinations/avamar/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AvamarBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/azure/{guid}/account-key
     */
    public StringDTO getAzureAccountKey(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAzureAccountKey");
        }
        String localVarPath = "/backup-destinations/azure/{guid}/account-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /backup-destinations/azure/{guid}
     */
    public AzureBackupDestinationDetails getAzureBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getAzureBackupDestination");
        }
        String localVarPath = "/backup-destinations/azure/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AzureBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/{guid}
     */
    public BackupDestinationDetails getBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackupDestination");
        }
        String localVarPath = "/backup-destinations/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/{guid}/backups-size
     */
    public LongDTO getBackupsSize(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getBackupsSize");
        }
        String localVarPath = "/backup-destinations/{guid}/backups-size"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<LongDTO>() {});
    }

    /**
     * GET /backup-destinations/syntheticddboost/{guid}
     */
    public DDBoostBackupDestinationDetails getDDBoostBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getDDBoostBackupDestination");
        }
        String localVarPath = "/backup-destinations/syntheticddboost/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DDBoostBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/syntheticddboost/{guid}/password
     */
    public StringDTO getDDBoostPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getDDBoostPassword");
        }
        String localVarPath = "/backup-destinations/syntheticddboost/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /backup-destinations/dataprotector/{guid}
     */
    public DataProtectorBackupDestinationDetails getDataProtectorBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getDataProtectorBackupDestination");
        }
        String localVarPath = "/backup-destinations/dataprotector/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DataProtectorBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/filesystem/{guid}
     */
    public FileSystemBackupDestinationDetails getFilesystemBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getFilesystemBackupDestination");
        }
        String localVarPath = "/backup-destinations/filesystem/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/gcs/{guid}
     */
    public GcsBackupDestinationDetails getGcsBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getGcsBackupDestination");
        }
        String localVarPath = "/backup-destinations/gcs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<GcsBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/gcs/{guid}/service-account-key
     */
    public String getGcsServiceAccountKey(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getGcsServiceAccountKey");
        }
        String localVarPath = "/backup-destinations/gcs/{guid}/service-account-key"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /backup-destinations/impossiblecloud/{guid}
     */
    public ImpossibleCloudBackupDestinationDetails getImpossibleCloudBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getImpossibleCloudBackupDestination");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ImpossibleCloudBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/impossiblecloud/{guid}/proxy-password
     */
    public String getImpossibleCloudClientProxyPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getImpossibleCloudClientProxyPassword");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}/proxy-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /backup-destinations/impossiblecloud/{guid}/keys
     */
    public AmazonKeys getImpossibleCloudKeys(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getImpossibleCloudKeys");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}/keys"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonKeys>() {});
    }

    /**
     * GET /backup-destinations/isolayer/{guid}
     */
    public IsoLayerBackupDestinationDetails getIsoLayerBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getIsoLayerBackupDestination");
        }
        String localVarPath = "/backup-destinations/isolayer/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IsoLayerBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/isp/{guid}
     */
    public IspBackupDestinationDetails getIspBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getIspBackupDestination");
        }
        String localVarPath = "/backup-destinations/isp/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IspBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/isp/{guid}/node-password
     */
    public StringDTO getIspNodePassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getIspNodePassword");
        }
        String localVarPath = "/backup-destinations/isp/{guid}/node-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /backup-destinations/netbackup/{guid}
     */
    public NetBackupBackupDestinationDetails getNetBackupBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNetBackupBackupDestination");
        }
        String localVarPath = "/backup-destinations/netbackup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/netbackupv2/{guid}
     */
    public NetBackupV2BackupDestinationDetails getNetBackupV2BackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNetBackupV2BackupDestination");
        }
        String localVarPath = "/backup-destinations/netbackupv2/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupV2BackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/networker/{guid}
     */
    public NetWorkerBackupDestinationDetails getNetWorkerBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getNetWorkerBackupDestination");
        }
        String localVarPath = "/backup-destinations/networker/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetWorkerBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/rubrik/{guid}
     */
    public RubrikBackupDestinationDetails getRubrikBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getRubrikBackupDestination");
        }
        String localVarPath = "/backup-destinations/rubrik/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RubrikBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/s3/{guid}/proxy-password
     */
    public String getS3ClientProxyPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getS3ClientProxyPassword");
        }
        String localVarPath = "/backup-destinations/s3/{guid}/proxy-password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<String>() {});
    }

    /**
     * GET /backup-destinations/{guid}/statusinfo
     */
    public List<BackupDestinationInitInfoDTO> getStatusInfo(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getStatusInfo");
        }
        String localVarPath = "/backup-destinations/{guid}/statusinfo"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupDestinationInitInfoDTO>>() {});
    }

    /**
     * GET /backup-destinations/swift/{guid}
     */
    public SwiftBackupDestinationDetails getSwiftBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSwiftBackupDestination");
        }
        String localVarPath = "/backup-destinations/swift/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SwiftBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/swift/{guid}/password
     */
    public StringDTO getSwiftPassword(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSwiftPassword");
        }
        String localVarPath = "/backup-destinations/swift/{guid}/password"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<StringDTO>() {});
    }

    /**
     * GET /backup-destinations/syntheticxfs/{guid}
     */
    public XfsBackupDestinationDetails getSyntheticFilesystemBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getSyntheticFilesystemBackupDestination");
        }
        String localVarPath = "/backup-destinations/syntheticxfs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<XfsBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/tapepool/{guid}
     */
    public TapePoolBackupDestinationDetails getTapePoolBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getTapePoolBackupDestination");
        }
        String localVarPath = "/backup-destinations/tapepool/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapePoolBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations/vstor/{guid}
     */
    public VStorBackupDestinationDetails getVStorBackupDestination(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling getVStorBackupDestination");
        }
        String localVarPath = "/backup-destinations/vstor/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VStorBackupDestinationDetails>() {});
    }

    /**
     * GET /backup-destinations
     */
    public List<BackupDestinationListRecord> listBackupDestinations(String page, String size, String nameLike, String filter, String orderBy, String direction, String param6, String param7, String param8, String param9) throws ApiException {
        String localVarPath = "/backup-destinations";
        List<Pair> localVarQueryParams = new ArrayList<>();
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "page", page));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "size", size));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "nameLike", nameLike));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "filter", filter));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "orderBy", orderBy));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "direction", direction));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param6", param6));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param7", param7));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param8", param8));
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "param9", param9));
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<List<BackupDestinationListRecord>>() {});
    }

    /**
     * PUT /backup-destinations/{guid}/require-initialization
     */
    public void requireBackupDestinationInitialization(String guid) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling requireBackupDestinationInitialization");
        }
        String localVarPath = "/backup-destinations/{guid}/require-initialization"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, null, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, null);
    }

    /**
     * PUT /backup-destinations/{guid}/warnings
     */
    public BackupDestinationListRecord setWarnings(String guid, List<StringDTO> body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling setWarnings");
        }
        String localVarPath = "/backup-destinations/{guid}/warnings"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDestinationListRecord>() {});
    }

    /**
     * PUT /backup-destinations/s3/{guid}
     */
    public AmazonS3BackupDestinationDetails updateAmazonS3BackupDestination(String guid, AmazonS3BackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAmazonS3BackupDestination");
        }
        String localVarPath = "/backup-destinations/s3/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AmazonS3BackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/avamar/{guid}
     */
    public AvamarBackupDestinationDetails updateAvamarBackupDestination(String guid, AvamarBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAvamarBackupDestination");
        }
        String localVarPath = "/backup-destinations/avamar/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AvamarBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/azure/{guid}
     */
    public AzureBackupDestinationDetails updateAzureBackupDestination(String guid, AzureBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateAzureBackupDestination");
        }
        String localVarPath = "/backup-destinations/azure/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<AzureBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/tapepool/{guid}/current-tape
     */
    public TapePoolBackupDestinationDetails updateCurrentTape(String guid, StringDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateCurrentTape");
        }
        String localVarPath = "/backup-destinations/tapepool/{guid}/current-tape"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapePoolBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/syntheticddboost/{guid}
     */
    public DDBoostBackupDestinationDetails updateDDBoostBackupDestination(String guid, DDBoostBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateDDBoostBackupDestination");
        }
        String localVarPath = "/backup-destinations/syntheticddboost/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DDBoostBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/dataprotector/{guid}
     */
    public DataProtectorBackupDestinationDetails updateDataProtectorBackupDestination(String guid, DataProtectorBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateDataProtectorBackupDestination");
        }
        String localVarPath = "/backup-destinations/dataprotector/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<DataProtectorBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/filesystem/{guid}/status
     */
    public FileSystemBackupDestinationDetails updateFileSystemBackupDestinationStatus(String guid, FileSystemBackupDestinationStatusRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateFileSystemBackupDestinationStatus");
        }
        String localVarPath = "/backup-destinations/filesystem/{guid}/status"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/filesystem/{guid}
     */
    public FileSystemBackupDestinationDetails updateFilesystemBackupDestination(String guid, FileSystemBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateFilesystemBackupDestination");
        }
        String localVarPath = "/backup-destinations/filesystem/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/gcs/{guid}
     */
    public GcsBackupDestinationDetails updateGcsBackupDestination(String guid, GcsBackupDestinationUpdate body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateGcsBackupDestination");
        }
        String localVarPath = "/backup-destinations/gcs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<GcsBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/impossiblecloud/{guid}
     */
    public ImpossibleCloudBackupDestinationDetails updateImpossibleCloudBackupDestination(String guid, ImpossibleCloudBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateImpossibleCloudBackupDestination");
        }
        String localVarPath = "/backup-destinations/impossiblecloud/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<ImpossibleCloudBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/isolayer/{guid}
     */
    public IsoLayerBackupDestinationDetails updateIsoLayerBackupDestination(String guid, IsoLayerBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateIsoLayerBackupDestination");
        }
        String localVarPath = "/backup-destinations/isolayer/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IsoLayerBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/isp/{guid}
     */
    public IspBackupDestinationDetails updateIspBackupDestination(String guid, IspBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateIspBackupDestination");
        }
        String localVarPath = "/backup-destinations/isp/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<IspBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/netbackup/{guid}
     */
    public NetBackupBackupDestinationDetails updateNetBackupBackupDestination(String guid, NetBackupBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNetBackupBackupDestination");
        }
        String localVarPath = "/backup-destinations/netbackup/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/netbackupv2/{guid}
     */
    public NetBackupV2BackupDestinationDetails updateNetBackupV2BackupDestination(String guid, NetBackupV2BackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNetBackupV2BackupDestination");
        }
        String localVarPath = "/backup-destinations/netbackupv2/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetBackupV2BackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/networker/{guid}
     */
    public NetWorkerBackupDestinationDetails updateNetWorkerBackupDestination(String guid, NetWorkerBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateNetWorkerBackupDestination");
        }
        String localVarPath = "/backup-destinations/networker/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<NetWorkerBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/rubrik/{guid}
     */
    public RubrikBackupDestinationDetails updateRubrikBackupDestination(String guid, RubrikBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateRubrikBackupDestination");
        }
        String localVarPath = "/backup-destinations/rubrik/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<RubrikBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/{guid}/status
     */
    public BackupDestinationDetails updateStatus(String guid, BackupDestinationStatusRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStatus");
        }
        String localVarPath = "/backup-destinations/{guid}/status"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/{guid}/statusinfo
     */
    public BackupDestinationDetails updateStatusInfo(String guid, BackupDestinationInitInfoDTO body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateStatusInfo");
        }
        String localVarPath = "/backup-destinations/{guid}/statusinfo"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<BackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/swift/{guid}
     */
    public SwiftBackupDestinationDetails updateSwiftBackupDestination(String guid, SwiftBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSwiftBackupDestination");
        }
        String localVarPath = "/backup-destinations/swift/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<SwiftBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/syntheticxfs/{guid}
     */
    public FileSystemBackupDestinationDetails updateSyntheticFilesystemBackupDestination(String guid, XfsBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateSyntheticFilesystemBackupDestination");
        }
        String localVarPath = "/backup-destinations/syntheticxfs/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<FileSystemBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/tapepool/{guid}
     */
    public TapePoolBackupDestinationDetails updateTapePoolBackupDestination(String guid, TapePoolBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateTapePoolBackupDestination");
        }
        String localVarPath = "/backup-destinations/tapepool/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<TapePoolBackupDestinationDetails>() {});
    }

    /**
     * PUT /backup-destinations/vstor/{guid}
     */
    public VStorBackupDestinationDetails updateVStorBackupDestination(String guid, VStorBackupDestinationRequest body) throws ApiException {
        if (guid == null) {
            throw new ApiException(400, "Missing the required parameter 'guid' when calling updateVStorBackupDestination");
        }
        String localVarPath = "/backup-destinations/vstor/{guid}"
                .replace("{guid}", apiClient.escapeString(guid.toString()));
        List<Pair> localVarQueryParams = new ArrayList<>();
        return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, body, new HashMap<>(), new HashMap<>(), ACCEPT, CONTENT_TYPE, AUTH_NAMES, new GenericType<VStorBackupDestinationDetails>() {});
    }
}
