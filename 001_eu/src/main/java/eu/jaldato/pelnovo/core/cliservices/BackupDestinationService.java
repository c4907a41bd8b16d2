package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.branding.BrandingManager;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.BackupDestinationFactory;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.domain.request.backupdestination.IsoLayerBackupDestinationRequest;
import eu.jaldato.pelnovo.core.domain.task.ConnectivityTestTaskRequest;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.core.enums.SwiftUsedUrlType;
import eu.jaldato.pelnovo.core.exception.UpdateBackupDestinationStateException;
import eu.jaldato.pelnovo.core.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.core.mapper.ClientProxyConfigurationMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.BackupDestinationView;

import io.swagger.client.model.XfsBackupDestinationRequest;

import java.net.URL;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.Generated;

import org.mapstruct.factory.Mappers;

public class BackupDestinationService {
    private static final BackupDestinationMapper MAP =
            Mappers.getMapper(BackupDestinationMapper.class);

    private static final ClientProxyConfigurationMapper CLIENT_PROXY_CONFIGURATION_MAPPER =
          Mappers.getMapper(ClientProxyConfigurationMapper.class);
    private static final String UPDATE_ERROR = "Cannot update backup destination";
    private static final BrandingManager brandingManager = new BrandingManager();

    public static List<BackupDestination> listBackupDestinations(boolean headers, boolean forCompletion) {
        Controller.init(true);
        List<BackupDestination> list = new LinkedList<>();

        if (brandingManager.isBranded())
            list.addAll(BackupDestinationController.list().stream()
               .filter(e -> brandingManager.getBrand().getBackupDestinations().contains(e.getType())).collect(Collectors.toList()));
        else
            list.addAll(BackupDestinationController.list());
        
        if (forCompletion)
            return list;
        
        Common.printList(List.copyOf(list), new BackupDestinationView(), headers);
        return Collections.emptyList();
    }

    public static void delete(String bdGuid) {
        BackupDestinationController.delete(bdGuid);
        List <ICLIPrintableEntity> backupDestinationListList = new LinkedList<> (BackupDestinationController.list());
        Common.printList(backupDestinationListList,new BackupDestinationView(), true);
    }

    public static void printBdDetails(String bdGuid) {
        BackupDestination backupDestination = BackupDestinationController.get(bdGuid);
        backupDestination = BackupDestinationFactory.getDetails(backupDestination);
        Common.printDetails(backupDestination, BackupDestinationFactory.createView(backupDestination));
    }


    public static void setBackupDestinationForCloud(String bdGuid, boolean active) {
        BackupDestination backupDestination = getBackupDestinationByType (bdGuid);

        List<BackupDestinationType> noCloudBackupDestinations = List.of(BackupDestinationType.RUBRIK, BackupDestinationType.VSTOR, BackupDestinationType.GCS,
                BackupDestinationType.SWIFT, BackupDestinationType.AVAMAR, BackupDestinationType.NETBACKUP);

        if (noCloudBackupDestinations.contains(backupDestination.getType())) {
            ConsolePrinter.printError(String.format("Cannot set %s as cloud backup destination%n", backupDestination.getType()));
            return;
        }
        backupDestination.setRandomAccessEnabled(active);
        try {
            updateByType(backupDestination);
        }catch (GeneralSecurityException e){
            throw new UpdateBackupDestinationStateException(UPDATE_ERROR,e);
        }
        printBdDetails(bdGuid);
    }


    public static void setPreStoreCommands(String bdGuid, String commands, int timeout, boolean active) throws GeneralSecurityException {
        BackupDestination backupDestination = getBackupDestinationByType(bdGuid);
        backupDestination.setPreAccessCmdExecTimeout(TimeUnit.MINUTES.toMillis(timeout));
        List <String> listCommands = Arrays.asList(commands.split(","));
        backupDestination.setPreAccessCmdArgs(listCommands);
        backupDestination.setPreAccessCmdExecEnabled(active);
        updateByType(backupDestination);
    }

    public static void setPostStoreCommands(String bdGuid, String commands, int timeout, boolean active) throws GeneralSecurityException {
        BackupDestination backupDestination = getBackupDestinationByType(bdGuid);
        backupDestination.setPostAccessCmdExecTimeout(TimeUnit.MINUTES.toMillis(timeout));
        List <String> listCommands = Arrays.asList(commands.split(","));
        backupDestination.setPostAccessCmdArgs(listCommands);
        backupDestination.setPostAccessCmdExecEnabled(active);
        updateByType(backupDestination);
        printBdDetails(backupDestination.getGuid());
    }

    public static void setAsDefault(String bdGuid) {
        BackupDestination backupDestination = getBackupDestinationByType(bdGuid);
        backupDestination.setDefaultBackupDestination(true);
        try {
            updateByType(backupDestination);
        }catch (GeneralSecurityException e) {
            throw new UpdateBackupDestinationStateException(UPDATE_ERROR,e);
        }
        BackupDestinationService.printBdDetails(bdGuid);
    }

    public static void assignNodeConfiguration(String bdGuid, String nodeConfigGuid) {
        BackupDestination backupDestination = getBackupDestinationByType(bdGuid);
        List <NameAndGuid> nodeConfigList = backupDestination.getNodeConfigs();
        nodeConfigList.add(new NameAndGuid(nodeConfigGuid));
        backupDestination.setNodeConfigs(nodeConfigList);
        try {
            updateByType(backupDestination);
        }catch (GeneralSecurityException e) {
            throw new UpdateBackupDestinationStateException(UPDATE_ERROR,e);
        }
        BackupDestinationService.printBdDetails(bdGuid);
    }

    private static BackupDestination getBackupDestinationByType(String bdGuid) {
        BackupDestination bd = BackupDestinationController.get(bdGuid);
        return getByType(bd.getType(), bdGuid);
    }

    private static void updateByType(BackupDestination backupDestination) throws GeneralSecurityException {
        switch (backupDestination.getType()){
            case FILESYSTEM -> BackupDestinationController.updateFileSystemBackupDestination((FileSystemBackupDestination) backupDestination);
            case SYNTHETICXFS -> BackupDestinationController.updateSyntheticFileSystemBackupDestination((FileSystemBackupDestination) backupDestination);
            case VSTOR -> BackupDestinationController.updateVStorBackupDestination((VStorBackupDestination)backupDestination);
            case SYNTHETICDDBOOST -> BackupDestinationController.updateDDBoostBackupDestination((DDBoostBackupDestination) backupDestination);
            case ISP ->  BackupDestinationController.updateIspBackupDestination((IspBackupDestination) backupDestination);
            case NETBACKUP -> BackupDestinationController.updateNetBackupBackupDestination((NetBackupBackupDestination) backupDestination);
            case NETWORKER -> BackupDestinationController.updateNetWorkerBackupDestination((NetWorkerBackupDestination) backupDestination);
            case S3 -> BackupDestinationController.updateAmazonS3BackupDestination((AmazonS3BackupDestination) backupDestination);
            case SWIFT -> BackupDestinationController.updateSwiftBackupDestination((SwiftBackupDestination) backupDestination);
            case AZURE -> BackupDestinationController.updateAzureBackupDestination((AzureBackupDestination) backupDestination);
            case GCS -> BackupDestinationController.updateGcsBackupDestination((GcsBackupDestination) backupDestination);
            case AVAMAR -> BackupDestinationController.updateAvamarBackupDestination((AvamarBackupDestination) backupDestination);
            case DATAPROTECTOR -> BackupDestinationController.updateDataProtectorBackupDestination((DataProtectorBackupDestination) backupDestination);
            case RUBRIK -> BackupDestinationController.updateRubrikBackupDestination((RubrikBackupDestination) backupDestination);
            default -> throw new UpdateBackupDestinationStateException("%s of type %s", UPDATE_ERROR, backupDestination.getType());
        }
    }

    private static BackupDestination getByType(BackupDestinationType backupDestination, String bdGuid) {
        return switch (backupDestination) {
            case FILESYSTEM -> BackupDestinationController.getFileSystemBackupDestination(bdGuid);
            case SYNTHETICXFS -> BackupDestinationController.getSyntheticFileSystemBackupDestination(bdGuid);
            case VSTOR -> BackupDestinationController.getVStorBackupDestination(bdGuid);
            case SYNTHETICDDBOOST -> BackupDestinationController.getDDBoostBackupDestination(bdGuid);
            case ISP -> BackupDestinationController.getIspBackupDestination(bdGuid);
            case NETBACKUP -> BackupDestinationController.getNetBackupBackupDestination(bdGuid);
            case NETWORKER -> BackupDestinationController.getNetWorkerBackupDestination(bdGuid);
            case S3 -> BackupDestinationController.getAmazonS3BackupDestination(bdGuid);
            case SWIFT -> BackupDestinationController.getSwiftBackupDestination(bdGuid);
            case AZURE -> BackupDestinationController.getAzureBackupDestination(bdGuid);
            case GCS -> BackupDestinationController.getGcsBackupDestination(bdGuid);
            case AVAMAR -> BackupDestinationController.getAvamarBackupDestination(bdGuid);
            case DATAPROTECTOR -> BackupDestinationController.getDataProtectorBackupDestination(bdGuid);
            case RUBRIK -> BackupDestinationController.getRubrikBackupDestination(bdGuid);
            default -> BackupDestinationController.getFileSystemBackupDestination(bdGuid);
        };
    }

    public static void createISP(String name, String nodeName, String className, Path dsmPath, 
                                 int refreshRateBackup, int refreshRateRestore, String serverTimeZone, String password) {
        IspBackupDestination bd = new IspBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.ISP;
        bd.setName(name);
        bd.setNodeName(nodeName);
        bd.setManagementClassName(className);
        bd.setDsmOptFile(dsmPath.toString());
        bd.setBackupProgressRefreshRate(refreshRateBackup);
        bd.setRestoreProgressRefreshRate(refreshRateRestore);
        bd.setTimeZone(serverTimeZone);

        if (isBranded(bdType))
        {
            bd.setType(bdType);
            IspBackupDestination result = BackupDestinationController.create(bd);
            bd.changeNodePassword(password,result.getGuid());
            printBdDetails(result.getGuid());

        }

    }

    public static void createOpenStackSwift(String name, String url, SwiftUsedUrlType endpointType,
                            String username, String password, SwiftAuthMethod authMethod,
                                         int segmentNumber, int segmentSize, CompressionType compressionType,
                            String region, String serviceName, int numberOfThreads,
                            boolean isEncryptionEnabled) {

        SwiftBackupDestination bd = new SwiftBackupDestination();
        bd.setName(name);
        BackupDestinationType bdType = BackupDestinationType.SWIFT;
        if (isBranded(BackupDestinationType.SWIFT))
        {
            bd.setType(bdType);
            bd.setUserName(username);
            bd.setAuthMethod(authMethod);
            bd.setSegmentNoLength(segmentNumber);
            bd.setSegmentSize(segmentSize);
            bd.setCompressionType(compressionType);
            bd.setPreferredRegion(region);
            bd.setEndpointName(serviceName);
            bd.setThreadCount(numberOfThreads);
            bd.setUsedUrlType(endpointType);
            bd.setAuthUrl(url);
            bd.setEncryptionEnabled(isEncryptionEnabled);
            bd.setPassword(password);

            printBdDetails(BackupDestinationController.create(bd).getGuid());
        }
    }

    public static void createNetBackup(String name, String policy, String schedule, String clientName, String homePath,  String realExportPath, String logPath) {
        NetBackupBackupDestination bd = new NetBackupBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.NETBACKUP;
        if (isBranded(BackupDestinationType.NETBACKUP)) {
            bd.setName(name);
            bd.setType(bdType);
            bd.setPolicyName(policy);
            bd.setScheduleName(schedule);
            bd.setClientName(clientName);
            bd.setRealExportPath(realExportPath);
            bd.setNbHome(homePath);
            bd.setLogFilesPath(logPath);
            NetBackupBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }

    }


    public static void createNetWorker(String name, String poolName, String clientName, String url) {
        NetWorkerBackupDestination bd = new NetWorkerBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.NETWORKER;
        if(isBranded(BackupDestinationType.NETWORKER)){
        bd.setName(name);
        bd.setType(bdType);
        bd.setPoolName(poolName);
        bd.setClientName(clientName);
        bd.setServerAddress(url);

        NetWorkerBackupDestination result = BackupDestinationController.create(bd);
        printBdDetails(result.getGuid());
        }
    }

    public static void createFileSystem(String name, List<Path> paths, boolean isEncryptionEnabled, String nodeConfigGuid)  {
        FileSystemBackupDestination bd = new FileSystemBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.FILESYSTEM;
        if (isBranded(bdType)) {
            bd.setName(name);
            bd.setType(bdType);
            List <String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            bd.setEncryptionEnabled(isEncryptionEnabled);
            bd.setNodeConfigs(List.of(new NameAndGuid(nodeConfigGuid)));
            FileSystemBackupDestination result = BackupDestinationController.createFileSystem(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createIsoLayer(String name, List<Path> paths, boolean isEncryptionEnabled, int retention, boolean isRandomAccessEnabled, String nodeConfigGuid) {
        IsoLayerBackupDestinationRequest bd = new IsoLayerBackupDestinationRequest();
        BackupDestinationType bdType = BackupDestinationType.ISOLAYER;
        if(isBranded(bdType)) {
            bd.setName(name);
            List<String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            bd.setDaysToKeepRetentionLock(retention);
            bd.setEncryptionEnabled(isEncryptionEnabled);
            bd.setRandomAccessEnabled(isRandomAccessEnabled);
            bd.setNodeConfigs(List.of(new NameAndGuid(nodeConfigGuid)));

            BackupDestination result = BackupDestinationController.createIsoLayer(bd);

            printBdDetails(result.getGuid());

        }
    }

    public static void createVStor(String name, List<Path> paths, String nodeConfigGuid)  {
        VStorBackupDestination bd = new VStorBackupDestination();
        if(isBranded(BackupDestinationType.VSTOR)) {
            bd.setName(name);
            bd.setType(BackupDestinationType.VSTOR);
            List <String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            bd.setNodeConfigs(List.of(new NameAndGuid(nodeConfigGuid)));
            VStorBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }




    public static void createFileSystemSyntheticXFS(String name, List<Path> paths, String nodeConfigGuid)  {
        XfsBackupDestinationRequest bd = new XfsBackupDestinationRequest();
        BackupDestinationType bdType = BackupDestinationType.SYNTHETICXFS;
        if (isBranded(BackupDestinationType.SYNTHETICXFS)) {
            io.swagger.client.model.NameAndGuid nodeConfig  = new io.swagger.client.model.NameAndGuid();
            nodeConfig.setGuid(nodeConfigGuid);
            bd.setName(name);
            List <String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            bd.setNodeConfigs(List.of(nodeConfig));
            FileSystemBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createFileSystemSyntheticDDBoost(String name, URL host, String unitName, List<Path> paths,
                            String accountName, String password, String nodeConfigGuid)  {
        DDBoostBackupDestination bd = new DDBoostBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.SYNTHETICDDBOOST;
        if(isBranded(BackupDestinationType.SYNTHETICDDBOOST)) {
            bd.setName(name);
            bd.setType(bdType);
            List <String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            bd.setStorageUnit(unitName);
            bd.setHost(host.toString());
            bd.setAccountName(accountName);
            bd.setPassword(password);
            bd.setNodeConfigs(List.of(new NameAndGuid(nodeConfigGuid)));
            RubrikBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createAmazonS3(String name, String bucketName, AmazonS3BackupMode mode, String accessKey, 
                                      String secretKey, boolean isEncryptionEnabled, boolean recordBackup, 
                                      boolean pathStyle, boolean resolveHostname, boolean parallelDownload,
                                      boolean objectTagging, String apiUrl, String region, boolean proxyConfiguration, 
                                      String proxyDomain, String proxyHost, String proxyUsername, String proxyPassword, 
                                      String proxyWorkstation, String protocol, int port, List<String> authenticationMethods)
    {
        AmazonS3BackupDestination bd = new AmazonS3BackupDestination();
        BackupDestinationType bdType = BackupDestinationType.S3;
        AmazonS3BackupMode amazonS3BackupMode;

        if (mode == null || mode.toString().length() < 1)
            amazonS3BackupMode = AmazonS3BackupMode.SINGLE_BUCKET;
        else
            amazonS3BackupMode = mode;
        
        if (isBranded(BackupDestinationType.S3)) {
        bd.setName(name);
        bd.setType(bdType);
        bd.setBackupMode(amazonS3BackupMode);
        bd.setEncryptionEnabled(isEncryptionEnabled);

        if (bucketName != null && bucketName.length() > 0)
            bd.setBucketName(bucketName);

        bd.setRecordBackupTimeAfterStore(recordBackup);
        bd.setPathStyleAccess(pathStyle);
        bd.setResolveHostnameToIPBeforeConnection(resolveHostname);
        bd.setParallelDownloadEnabled(parallelDownload);
        bd.setObjectTaggingEnabled(objectTagging);
        bd.setApiUrl(apiUrl);
        bd.setRegion(region);
        bd.setProxyConfiguration(proxyConfiguration); 

        if (proxyConfiguration)
            bd.setClientProxyConfiguration(
                CLIENT_PROXY_CONFIGURATION_MAPPER.map(proxyDomain, proxyHost, proxyUsername, proxyPassword, 
                    proxyWorkstation, protocol, port, authenticationMethods));
                    
        AmazonS3BackupDestination result = BackupDestinationController.create(bd);
        BackupDestinationController.changeAmazonS3SecretKey(result.getGuid(), secretKey);
        BackupDestinationController.changeAmazonS3AccessKey(result.getGuid(), accessKey);
        printBdDetails(result.getGuid());
        }
    }

    public static void createAzure(String name, String accountName, AzureBackupMode mode, String bucketName,
                                   String accountKey, boolean isEncryptionEnabled) {
        AzureBackupDestination bd = new AzureBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.AZURE;
        AzureBackupMode azureBackupMode;
        if(mode == null || mode.toString().length() < 1)
            azureBackupMode = AzureBackupMode.SINGLE_BUCKET;
        else
            azureBackupMode = mode;
        if(isBranded(BackupDestinationType.AZURE)) {
            bd.setName(name);
            bd.setType(bdType);
            bd.setBackupMode(azureBackupMode);
            bd.setAccountName(accountName);
            bd.setBucketName(bucketName);
            bd.setEncryptionEnabled(isEncryptionEnabled);
            AzureBackupDestination result = BackupDestinationController.create(bd);
            BackupDestinationController.changeAzureAccountKey(result.getGuid(), accountKey);
            printBdDetails(result.getGuid());
        }
    }

    public static void createGCS(String name, String bucketName, String accountKey, boolean isEncryptionEnabled){
        GcsBackupDestination bd = new GcsBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.GCS;
        if(isBranded(BackupDestinationType.GCS)) {
            bd.setName(name);
            bd.setType(bdType);
            bd.setBucketName(bucketName);
            bd.setServiceAccountKey(accountKey);
            bd.setEncryptionEnabled(isEncryptionEnabled);
            GcsBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createAvamar(String name, String accountName, Path path) {
        AvamarBackupDestination bd = new AvamarBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.AVAMAR;
        if(isBranded(BackupDestinationType.AVAMAR)) {
            bd.setName(name);
            bd.setType(bdType);
            bd.setMccliPath(path.toString());
            bd.setAccount(accountName);

            AvamarBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createDataprotector(String name, String deviceName){
        DataProtectorBackupDestination bd = new DataProtectorBackupDestination();
        BackupDestinationType bdType = BackupDestinationType.DATAPROTECTOR;
        if(isBranded(BackupDestinationType.DATAPROTECTOR)) {
            bd.setName(name);
            bd.setType(bdType);
            bd.setDeviceName(deviceName);

            DataProtectorBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    public static void createRubrik(String name, List<Path> paths) {
        FileSystemBackupDestination bd = new FileSystemBackupDestination();
        if (isBranded(BackupDestinationType.RUBRIK)) {
            bd.setName(name);
            bd.setType(BackupDestinationType.RUBRIK);
            List<String> listPaths = paths.stream().map(Objects::toString).collect(Collectors.toList());
            bd.setPaths(listPaths);
            RubrikBackupDestination result = BackupDestinationController.create(bd);
            printBdDetails(result.getGuid());
        }
    }

    private static boolean isBranded(BackupDestinationType backupDestinationType)
    {
        return !brandingManager.isBranded() || 
            brandingManager.getBrand().getBackupDestinations().contains(backupDestinationType);
    }


    public static void connectivityTest(String bdGuid) {

        ConnectivityTestTaskRequest request = new ConnectivityTestTaskRequest();
        BackupDestination bd = BackupDestinationController.get(bdGuid);
        request.setBackupDestinations(List.of(bd.getNameAndGuid()));
        List<Task> response = TaskController.createConnectivityTestTask(request);
        TaskService.showDetails(response.stream().findFirst().get().getGuid());
    }

    @Generated
    private BackupDestinationService() {}

}
