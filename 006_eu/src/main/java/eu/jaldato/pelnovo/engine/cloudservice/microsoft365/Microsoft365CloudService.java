/*
 * Runs Microsoft 365 backup, retention, deletion, import, restore and download jobs by turning
 * each job into one or more tasks on a separate cloud server and polling them until they end. Most
 * flows follow one order: restoreDatabase fetches and gunzips the per-feature metadata databases
 * of the newest successful full backup, and createTasks builds one cloud request per feature.
 * waitAndUpdateProgress then polls until every task is terminal, deletes those tasks on the
 * server, and either throws their errors or records them. The resulting databases are gzipped
 * again into backup files. Work is shared through the inherited task, cloudServiceProvider and
 * outputPath; outputPath is the staging directory that every request points the server at and
 * where result files are read back.
 */
package eu.jaldato.pelnovo.engine.cloudservice.microsoft365;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.client.model.CreateTaskRequest;
import eu.jaldato.cloudserver.client.model.ProtectedObjectType;
import eu.jaldato.cloudserver.client.model.RestoreType;
import eu.jaldato.cloudserver.client.model.ServiceConfigFilterUser;
import eu.jaldato.cloudserver.client.model.ServiceFeature;
import eu.jaldato.cloudserver.client.model.TaskDTO;
import eu.jaldato.cloudserver.client.model.TaskProgressDTO;
import eu.jaldato.cloudserver.client.model.TaskStateDTO;
import eu.jaldato.cloudserver.client.model.TaskStateErrorCodeDTO;
import eu.jaldato.cloudserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.cloudserver.client.model.TaskStateType;
import eu.jaldato.cloudserver.client.model.TaskSubType;
import eu.jaldato.cloudserver.client.model.TaskType;
import eu.jaldato.cloudserver.client.model.VPProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderFilterUser;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CloudStoreObjectName;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.mapper.ProtectedEntityMapper;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.exception.CloudServiceException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.os.provider.core.CloudStoreCommandVersion;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudBackupPolicy;
import io.swagger.client.model.CloudTaskOptions;
import io.swagger.client.model.GuidAndType;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.SystemNotificationRequest;
import io.swagger.client.model.UpdateDownloadRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

public class Microsoft365CloudService extends AbstractCloudService {

    private static final Logger log = LogManager.getLogger(Microsoft365CloudService.class);
    /**
     * Shared static handle from Registry.repo(). Every persistence call and every cloud-server
     * call in this class goes through it.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    /**
     * compress appends this suffix, and cutCompressedFileExtension and similar substring code chop
     * off its length. They do not check that the path really ends with it, so it must stay in step
     * with the GZIP compressor below.
     */
    private static final String COMPRESSED_FILE_EXT = ".gz";
    private static final CompressionType COMPRESSION_TYPE = CompressionType.GZIP;
    /**
     * MapStruct mapper, used here only to turn per-task backup-size entries into
     * ProtectedEntityBackupSizeRequest bodies.
     */
    private static final ProtectedEntityMapper MAP = Mappers.getMapper(ProtectedEntityMapper.class);

    /**
     * Prefix of the per-task directory under the general export path that
     * cleanCloudDownloadStaging deletes after every download attempt.
     */
    public static final String CLOUD_DOWNLOAD_STAGING_PREFIX = "cloud-download-";
    /**
     * Name of a scratch directory that uncompress creates beside each archive, extracts into, and
     * deletes once the result has been moved out.
     */
    private static final String UNCOMPRESSED_DATABASE_TEMP_DIR = "temp-cloud-metadata";

    /**
     * Binds this service to one provider and one task. Methods that read cloud task options,
     * rules, restore job or mounted backup assume that this task is the job currently running.
     */
    public Microsoft365CloudService(CloudServiceProvider csc, Task task) {
        super(csc, task);
    }

    @Override
    public List<String> createImportTasks() {
        // One application is picked per call, and its secret is looked up by that application's
        // client id, so the id and secret sent together belong to the same application.
        final CloudServiceProviderApplication application = getApplication();
        final String clientSecret = getClientSecret(application);
        final CreateTaskRequest ctr = new CreateTaskRequest();

        ctr.setTaskType(eu.jaldato.cloudserver.client.model.TaskType.IMPORT);
        ctr.setStagingPath(outputPath.toString());
        ctr.setTenantId(cloudServiceProvider.getTenantId());
        ctr.setClientId(application.getClientId());
        ctr.setClientSecret(clientSecret);
        // Users and sites/groups are requested in a single import task. The listCloud* methods
        // later read their results as JSON files from this same staging path.
        ctr.setImportUsers(true);
        ctr.setImportSitesAndGroups(true);
        // A missing provider filter stays null, so the request then carries no user filter.
        ctr.setFilterUser(mapToServiceConfigFilterUser(cloudServiceProvider.getFilterUser()));

        // The server returns the new task's guid. It is wrapped in a one-element list so callers
        // can pass it to waitAndUpdateProgress like any multi-task job.
        return List.of(repository.cloud().task().createTask(ctr));
    }

    private String getClientSecret(CloudServiceProviderApplication application) {
        return repository.cloud().serviceProvider().getPassword(cloudServiceProvider.getGuid(), application.getClientId()).getClientSecret();
    }

    /**
     * Copies only country, office location and usage location. Returns null for a null source, so
     * callers need no separate check.
     */
    private ServiceConfigFilterUser mapToServiceConfigFilterUser(final CloudServiceProviderFilterUser source) {
        if (source == null)
            return null;

        final ServiceConfigFilterUser target = new ServiceConfigFilterUser();
        target.setCountry(source.getCountry());
        target.setOfficeLocation(source.getOfficeLocation());
        target.setUsageLocation(source.getUsageLocation());
        return target;
    }

    @Override
    public List<String> createTasks(TaskType taskType, TaskSubType taskSubType, CloudProtectedEntity entity, final Boolean isPSTMode) {
        // When a site download or restore targets exactly one DIRECTORY object, the object list is
        // cleared in the shared task options. This sends the flow to the last branch below with a
        // null include list, so whole features are requested instead of single objects.
        if (isFakeSiteContentDir(taskType, taskSubType, entity)) {
            task.getCloudTaskOptions().setObjects(null);
        }

        final Stream<Pair<CloudFeature, List<String>>> stream;
        // Delete and retention work on everything an entity has, so features come from the entity
        // type and no include list is sent.
        if (taskType == TaskType.DELETE || taskType == TaskType.RETENTION) {
            stream = deleteTaskFeatures(entity).stream().map(f -> Pair.of(f, null));
        } else {
            // Object-level download or restore for sites, groups and teams: each selected object
            // decides which feature task it goes to, rather than the task's configured feature
            // list.
            if ((taskType == TaskType.DOWNLOAD || taskSubType == TaskSubType.RESTORE) && (entity.getType() == ProtectedEntityType.CLOUD_SITE || entity.getType() == ProtectedEntityType.CLOUD_GROUP || entity.getType() == ProtectedEntityType.CLOUD_TEAMS) && task.getCloudTaskOptions().getObjects() != null && !task.getCloudTaskOptions().getObjects().isEmpty()) {

                // Groups object guids by their type name. For example, objects [LIB_FILE g1,
                // LIB_DIRECTORY g2, LIST_ITEM g3] (SharePoint) become {SHAREPOINT_LIB_FILE:[g1],
                // SHAREPOINT_LIB_DIRECTORY:[g2], SHAREPOINT_LIST_ITEM:[g3]}.
                // ProtectedObjectType.valueOf throws if a type name has no matching constant.
                final Map<ProtectedObjectType, List<String>> map = task.getCloudTaskOptions().getObjects().stream()
                        .collect(Collectors.groupingBy(o -> ProtectedObjectType.valueOf(o.getType().getName()), Collectors.mapping(GuidAndType::getGuid, Collectors.toList())));

                // The example above collapses to {SHAREPOINT_DOCUMENT_LIBRARY:[g1,g2],
                // SHAREPOINT_LIST:[g3]}, which yields two cloud tasks.
                stream = groupByFeatures(map).entrySet().stream().map(entry -> Pair.of(entry.getKey(), entry.getValue()));
            } else {
                // Users, and requests without selected objects: every configured feature gets the
                // same include list, which is all selected guids, or null when nothing was
                // selected.
                final List<String> includeInRestore = task.getCloudTaskOptions().getObjects() != null ? task.getCloudTaskOptions().getObjects().stream().map(GuidAndType::getGuid).collect(Collectors.toList()) : null;
                stream = task.getCloudTaskOptions().getFeatures().stream()
                        .map(f -> Pair.of(CloudFeature.valueOf(f.getName()), includeInRestore));
            }
        }

        // One cloud task is created per feature pair, in stream order. The guids returned are the
        // ones waitAndUpdateProgress later polls.
        return stream
                .map(pair -> {
                    try {
                        return repository.cloud().task().createTask(createTaskRequest(entity, taskType, taskSubType, pair.getLeft(), pair.getRight(), task.getGuid(), isPSTMode));
                    } catch (final APIErrorException e) {
                        // Error code -5 is handled as "nothing to restore for this feature". A
                        // critical notification and a restore-job warning are raised, and that
                        // feature is skipped instead of failing the whole job.
                        final Integer errorCode = e.parseErrorCode();
                        if (errorCode != null && errorCode == -5) {
                            repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                                    .restoreJobGuid(task.getRestoreJob().getGuid())
                                    .nodeGuid(getTask().getNode().getGuid())
                                    .level(SystemNotificationRequest.LevelEnum.CRITICAL)
                                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_RESTOREJOB_M365_NOTHING_TO_RESTORE_FOR_FEATURE)
                                    .notificationCodeVersion(1)
                                    .messageParameters(Map.of("feature", pair.getLeft().name()))
                                    .build());
                            repository.restoreJob().addWarning(task.getRestoreJob().getGuid(), "Nothing to restore for feature " + pair.getLeft());
                            log.warn("Empty database. Nothing to restore for feature " + pair.getLeft());
                            // The null is dropped by the filter below, so the returned list can be
                            // shorter than the feature count, or empty if every feature is
                            // skipped.
                            return null;
                        }
                        // Any other API error aborts the stream. Tasks already created for earlier
                        // features stay on the server and are not polled here.
                        throw e;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * True only for a CLOUD_SITE download or restore whose single selected object is of type
     * DIRECTORY. Both the size check and the first-element check rely on the list having exactly
     * one entry.
     */
    private boolean isFakeSiteContentDir(final TaskType taskType, final TaskSubType taskSubType, final CloudProtectedEntity entity) {
        return entity.getType() == ProtectedEntityType.CLOUD_SITE
                && (taskType == TaskType.DOWNLOAD || taskSubType == TaskSubType.RESTORE)
                && task.getCloudTaskOptions().getObjects() != null
                && task.getCloudTaskOptions().getObjects().size() == 1
                && task.getCloudTaskOptions().getObjects().get(0).getType().getName().equals(ProtectedObjectType.DIRECTORY.name());
    }

    /**
     * Maps fine-grained object types to the feature task that restores them. Several types share a
     * feature, and their guid lists are merged. Types not covered by the switch, such as
     * user-level types, are silently dropped. The EnumMap keeps features in enum declaration
     * order.
     */
    private Map<CloudFeature, List<String>> groupByFeatures(final Map<ProtectedObjectType, List<String>> map) {
        final Map<CloudFeature, List<String>> resultMap = new EnumMap<>(CloudFeature.class);

        map.forEach((type, list) -> {
            switch (type) {
                case SHAREPOINT_LIB_DIRECTORY:
                case SHAREPOINT_LIB_FILE:
                case SHAREPOINT_SITE_DESIGN: collectFeature(resultMap, CloudFeature.SHAREPOINT_DOCUMENT_LIBRARY, list);
                    break;
                case SHAREPOINT_LIST:
                case SHAREPOINT_LIST_ITEM: collectFeature(resultMap, CloudFeature.SHAREPOINT_LIST, list);
                    break;
                case SHAREPOINT_PAGE_ASSET:
                case SHAREPOINT_PAGE_ASSET_DIRECTORY:
                case SHAREPOINT_PAGE_DIRECTORY:
                case SHAREPOINT_PAGE_FILE: collectFeature(resultMap, CloudFeature.SHAREPOINT_PAGE_LIBRARY, list);
                    break;

                case TEAMS_CHANNEL_DIRECTORY:
                case TEAMS_CHANNEL_FILE_ITEM:
                case TEAMS_CHANNEL_MEMBER_ITEM:
                case TEAMS_CHANNEL_TAB_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_CHANNEL, list);
                    break;
                case TEAMS_INSTALLED_APP_DIRECTORY:
                case TEAMS_INSTALLED_APP_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_INSTALLED_APP, list);
                    break;
                case TEAMS_LIB_DIRECTORY:
                case TEAMS_LIB_FILE: collectFeature(resultMap, CloudFeature.TEAMS_DOCUMENT_LIBRARY, list);
                    break;
                case TEAMS_LIST_DIRECTORY:
                case TEAMS_LIST_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_LIST, list);
                    break;
                case TEAMS_MEMBER_DIRECTORY:
                case TEAMS_MEMBER_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_MEMBERS, list);
                    break;
                case TEAMS_PAGE_DIRECTORY:
                case TEAMS_PAGE_FILE: collectFeature(resultMap, CloudFeature.TEAMS_PAGE_LIBRARY, list);
                    break;
                case TEAMS_MESSAGE_DIRECTORY:
                case TEAMS_MESSAGE_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_MAILBOX, list);
                    break;
                case TEAMS_CHAT_DIRECTORY:
                case TEAMS_CHAT_FILE_ITEM:
                case TEAMS_CHAT_MEMBER_ITEM:
                case TEAMS_CHAT_TAB_ITEM: collectFeature(resultMap, CloudFeature.TEAMS_CONVERSATION, list);
                    break;
            }
        });

        return resultMap;
    }

    private void collectFeature(final Map<CloudFeature, List<String>> resultMap, final CloudFeature feature, final List<String> list) {
        // Creates the feature's list on first use and appends to it afterwards, so two object
        // types that share a feature end up in one list.
        resultMap.computeIfAbsent(feature, f -> new ArrayList<>()).addAll(list);
    }

    /**
     * Builds one cloud-server request for one feature. It always sends credentials, the staging
     * path, node free-space limits and the entity type. It adds S3 details, policy options,
     * retention limits and task options only when their sources exist, then sets entity-specific
     * identifiers. If taskType is null, the entity type picks the server task type.
     */
    private CreateTaskRequest createTaskRequest(final CloudProtectedEntity cloudProtectedEntity, final TaskType taskType, final TaskSubType taskSubType, final CloudFeature feature, final List<String> includeInRestore, final String sbrTaskGuid, final Boolean isPSTMode) {
        final CloudServiceProviderApplication application = getApplication();
        final String clientSecret = getClientSecret(application);
        final CreateTaskRequest ctr = new CreateTaskRequest();

        ctr.setFeature(ServiceFeature.valueOf(feature.name()));
        ctr.setTaskType(taskType);
        ctr.setTaskSubType(taskSubType);
        ctr.setSbrTaskGuid(sbrTaskGuid);
        ctr.setMinFreeSpaceForExport(repository.node().getConfig().getGeneralSettings().getMinFreeSpaceForExport());
        // The destination guid is sent whenever the task has a destination. Region, endpoint and
        // path-style settings are added only for S3 destinations.
        ctr.setSpConfigGuid(task.getBackupDestination() != null ? task.getBackupDestination().getGuid() : null);

        if (task.getBackupDestination() != null) {
            final BackupDestination backupDestination = repository.backupDestination().get(task.getBackupDestination().getGuid());
            if (backupDestination.getType() == BackupDestinationType.S3) {
                final AmazonS3BackupDestination s3BackupDestination = repository.backupDestination().getAmazonS3BackupDestination(backupDestination.getGuid());
                ctr.setRegion(s3BackupDestination.getRegion());
                ctr.setEndpointUrl(s3BackupDestination.getEndpointUrl());
                ctr.setPathStyleAccess(s3BackupDestination.isPathStyleAccess());
            }
        }

        ctr.setStagingPath(outputPath.toString());
        ctr.setTenantId(cloudServiceProvider.getTenantId());
        ctr.setClientId(application.getClientId());
        ctr.setClientSecret(clientSecret);
        ctr.setVpProtectedEntityType(VPProtectedEntityType.fromValue(cloudProtectedEntity.getType().name()));
        ctr.setPstMode(isPSTMode);

        // Policy fields are read fresh from the repository by guid, not from the entity's embedded
        // reference.
        if (cloudProtectedEntity.getCloudBackupPolicy() != null) {
            final CloudBackupPolicy cbp = repository.cloud().backupPolicy().get(cloudProtectedEntity.getCloudBackupPolicy().getGuid());
            ctr.setObjectsTimeRange(cbp.getObjectsTimeRange());
            ctr.setBackupDeletedItemsFolder(cbp.isBackupDeletedItemsFolder());
        }


        // Retention needs a rule: only the first rule of the task is used, and a task without
        // rules throws. Only the rule's first destination supplies keep-last-N and
        // keep-newer-than. With no destination, neither limit is set.
        if (taskType == TaskType.RETENTION) {
            final CloudBackupRule cloudBackupRule = task.getRules().stream().findFirst().map(rule -> repository.cloud().backupRule().get(rule.getGuid()))
                    .orElseThrow(() -> new ExternalAPIException("Failed to get cloud backup rule. Task guid: " + task.getGuid()));

            cloudBackupRule.getRuleBackupDestinations().stream().findFirst()
                    .ifPresent(rbd -> {
                        ctr.setRetentionKeepLastN(rbd.getBackupRetentionSettings().getRetentionKeepLastNFull());
                        ctr.setRetentionKeepNewerThan(rbd.getBackupRetentionSettings().getRetentionKeepFullNewerThan());
                    });
        }

        if (task.getCloudTaskOptions() != null) {
            final CloudTaskOptions cto = task.getCloudTaskOptions();
            ctr.setDestinationEmail(cto.getDestinationEmail());
            ctr.setDestinationExternalSourceId(cto.getDestinationExternalSourceId());
            ctr.setPath(cto.getPath());
            ctr.setContainer(cto.getContainer());
            ctr.setForceFullBackup(cto.isForceFullBackup());
            // Callers pass either a per-feature guid list or a shared one. Null means the whole
            // feature.
            ctr.setIncludeInRestore(includeInRestore);
            ctr.setDeleted(cto.isDeleted());
            ctr.setOverwrite(cto.isOverwrite());
            // Converted to epoch milliseconds, because the request field is numeric.
            ctr.setPointInTime(cto.getPointInTime() != null ? cto.getPointInTime().toInstant().toEpochMilli() : null);
            ctr.setRestoreType(cto.getRestoreType() != null ? RestoreType.valueOf(cto.getRestoreType().getValue()) : null);
        }

        // Entity identifiers are filled per type. Any other protected entity type throws
        // IllegalArgumentException after all the earlier fields have been set.
        switch (cloudProtectedEntity.getType()) {
            case CLOUD_USER:
                final CloudUser cloudUser = (CloudUser) cloudProtectedEntity;
                if (taskType == null) {
                    ctr.setTaskType(eu.jaldato.cloudserver.client.model.TaskType.USER);
                }
                ctr.setUserEmail(cloudUser.getEmail());
                ctr.setUserId(cloudUser.getExternalSourceId());
                ctr.setUserGuid(cloudUser.getGuid());
                break;
            case CLOUD_SITE:
                final CloudSite cloudSite = (CloudSite) cloudProtectedEntity;
                if (taskType == null) {
                    ctr.setTaskType(eu.jaldato.cloudserver.client.model.TaskType.SITE);
                }
                ctr.setSiteGuid(cloudSite.getGuid());
                ctr.setSiteId(cloudSite.getExternalSourceId());
                ctr.setSiteName(cloudSite.getName());
                ctr.setGroupGuid(cloudSite.getGroupGuid());
                ctr.setGroupId(cloudSite.getGroupExternalSourceId());
                break;
            case CLOUD_TEAMS:
                // Teams entities are carried as CloudGroup and also send their linked site's ids
                // and name.
                final CloudGroup cloudTeams = (CloudGroup) cloudProtectedEntity;
                if (taskType == null) {
                    ctr.setTaskType(eu.jaldato.cloudserver.client.model.TaskType.TEAMS);
                }
                ctr.setGroupGuid(cloudTeams.getGuid());
                ctr.setGroupId(cloudTeams.getExternalSourceId());
                ctr.setSiteGuid(cloudTeams.getSiteGuid());
                ctr.setSiteId(cloudTeams.getSiteExternalSourceId());
                ctr.setSiteName(cloudTeams.getSiteName());
                // The group name comes from the task's protected entity, not from the entity
                // passed in. Both are normally the same entity.
                ctr.setGroupName(task.getProtectedEntity().getName());
                break;
            case CLOUD_GROUP:
                final CloudGroup cloudGroup = (CloudGroup) cloudProtectedEntity;
                if (taskType == null) {
                    ctr.setTaskType(eu.jaldato.cloudserver.client.model.TaskType.GROUP);
                }
                ctr.setGroupGuid(cloudGroup.getGuid());
                ctr.setGroupId(cloudGroup.getExternalSourceId());
                ctr.setGroupName(task.getProtectedEntity().getName());
                break;
            default:
                throw new IllegalArgumentException("Invalid protected entity type.");
        }
        return ctr;
    }

    /**
     * COMPLETED, CANCELLED and FAILED are the terminal states. The polling loop additionally waits
     * for isInProgress to clear.
     */
    private boolean isFinished(final TaskStateType taskStateType) {
        return (taskStateType == TaskStateType.COMPLETED || taskStateType == TaskStateType.CANCELLED || taskStateType == TaskStateType.FAILED);
    }

    @Override
    public List<CloudUser> listCloudUsers() {
        // Reads the users file that the import task leaves in the staging path.
        return listCloudProtectedEntity("import_users.json", new TypeReference<>() {
        });
    }

    @Override
    public List<CloudGroup> listCloudGroups() {
        return listCloudProtectedEntity("import_groups.json", new TypeReference<>() {
        });
    }

    @Override
    public List<CloudGroup> listCloudTeams() {
        return listCloudProtectedEntity("import_teams.json", new TypeReference<>() {
        });
    }

    @Override
    public List<CloudSite> listCloudSites() {
        return listCloudProtectedEntity("import_sites.json", new TypeReference<>() {
        });
    }

    /**
     * Convenience overload with no parent task, used where the restore is not tied to a download
     * task.
     */
    public static Map<String, BackupFile> restoreDatabase(final CloudProtectedEntity protectedEntity, final CloudServiceProvider cloudServiceProvider, final boolean isPreview) throws Exception {
        return restoreDatabase(protectedEntity, cloudServiceProvider, isPreview, null);
    }

    /**
     * PST downloads move exactly one feature database next to the zip. The task must name exactly
     * one feature, and the restored file for that feature is located by its CloudFeature.
     */
    private File findDatabaseFileForDownloadTask(Map<String, BackupFile> restoredDatabaseMap) {
        if (task.getCloudTaskOptions().getFeatures().size() != 1) {
            throw new ExternalAPIException("Cloud download task can have only one feature.");
        }
        final CloudFeature taskCloudFeature = CloudFeature.valueOf(task.getCloudTaskOptions().getFeatures().get(0).getName());
        final String path = restoredDatabaseMap.entrySet().stream()
                .filter(e -> e.getValue().getCloudFeature() == taskCloudFeature)
                .findFirst().map(Map.Entry::getKey)
                .orElseThrow();
        // Map keys are the .gz paths of the restored files. restoreDatabase has already unpacked
        // them, so the usable file is the key without its suffix; for example, .../metadata.db.gz
        // becomes .../metadata.db.
        return new File(path.substring(0, path.length() - COMPRESSED_FILE_EXT.length()));
    }

    @Override
    public void processRetention(final CloudProtectedEntity cloudProtectedEntity, final List<BackupFile> backupFiles) {
        // Each path must end in .gz. uncompress leaves the plain file beside it and deletes the
        // archive.
        backupFiles.forEach(bf -> uncompress(Path.of(bf.getPath())));

        final List<String> taskGuids = createTasks(TaskType.RETENTION, null, cloudProtectedEntity, null);
        final List<TaskDTO> cloudTaskList = waitAndUpdateProgress(null, taskGuids);

        backupFiles.forEach(bf -> {
            // Recompressing x.db yields x.db.gz again, so each BackupFile's stored path stays
            // valid.
            Microsoft365CloudService.compress(Path.of(cutCompressedFileExtension(bf.getPath())));
            updateBackupFileSize(bf);
        });

        // Per-feature backup sizes reported by the retention tasks replace the entity's recorded
        // sizes.
        updateBackupSizeForProtectedEntity(cloudProtectedEntity, cloudTaskList);
    }

    /**
     * Measures the file on disk and persists the new size. FileUtils.sizeOf throws if the file is
     * missing.
     */
    private void updateBackupFileSize(BackupFile backupFile) {
        File file = new File(backupFile.getPath());
        long fileSize = FileUtils.sizeOf(file);
        backupFile.setSize(fileSize);
        repository.backupFile().update(backupFile);
    }

    /**
     * waitAndUpdateProgress already throws for failed or cancelled tasks that carry error codes.
     * These two checks catch failed or cancelled tasks without codes, and error codes on a
     * completed task are turned into warning notifications instead of failures.
     */
    private void checkDownloadTaskState(final TaskDTO taskDTO) {
        if (TaskStateType.CANCELLED.equals(taskDTO.getState().getType())) {
            throw new ExternalAPIException("Cloud download task in cloud server was cancelled");
        }

        if (TaskStateType.FAILED.equals(taskDTO.getState().getType())) {
            throw new ExternalAPIException("Cloud download task in cloud server has failed");
        }

        final List<TaskStateErrorCodeDTO> errors = taskDTO.getState().getErrorCodes();
        if (errors != null && !errors.isEmpty()) {
            errors.forEach(error -> repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                    .restoreJobGuid(task.getRestoreJob().getGuid())
                    .nodeGuid(task.getNode().getGuid())
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_RESTOREJOB_M365_DOWNLOAD_ERROR)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("message", error.getMessage()))
                    .build()));
        }
    }

    @SneakyThrows
    private <T> T listCloudProtectedEntity(final String fileName, final TypeReference<T> valueTypeRef) {
        final File file = Path.of(outputPath.toString(), fileName).toFile();
        return new ObjectMapper().readValue(file, valueTypeRef);
    }

    @Override
    public List<BackupFile> exportFull(final CloudProtectedEntity protectedEntity, final Backup backup, final ProtectedEntitySnapshot snapshot) throws Exception {
        final Map<String, BackupFile> restoredMap;
       // A forced full backup with discard set starts from an empty map, so no previous databases
       // are restored or carried forward.
       if (task.getCloudTaskOptions().isForceFullBackup() && task.getCloudTaskOptions().isDiscardMetadataDatabase()) {
          restoredMap = new HashMap<>(0);
          log.info("Cloud metadata databases discarded.");
       } else
           restoredMap = restoreDatabase(protectedEntity, task.getCloudServiceProvider(), false);

        // Must run before createTasks, because it can switch forceFullBackup on in the task
        // options that createTaskRequest copies into each request.
        setForceFullIfNecessary(protectedEntity, backup);

        // A null task type lets createTaskRequest choose the server task type from the entity
        // type.
        final List<String> cloudTaskGuids = createTasks(null, TaskSubType.BACKUP, protectedEntity, null);

        try {
            final List<TaskDTO> cloudTaskList = waitAndUpdateProgress(backup, cloudTaskGuids);
            final List<BackupFile> backupFiles = cloudTaskList.stream().map(taskDto -> {
                // The server writes each feature's database to
                // db/<entityGuid>/<feature>/metadata.db under the staging path.
                final Path backupFilePath = outputPath.resolve(Path.of("db", protectedEntity.getGuid(), taskDto.getSettings().getServiceFeature().getName(), "metadata.db"));
                final String compressedFilePath = compress(backupFilePath);
                // A newly produced database replaces the restored one at the same compressed path,
                // so it is removed from the map and addRestoredDatabases does not add it a second
                // time.
                if (!restoredMap.isEmpty()) {
                    restoredMap.remove(compressedFilePath);
                }
                final BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.CLOUD_DATABASE, compressedFilePath);
                backupFile.setBackupTime(OffsetDateTime.now());
                backupFile.setCloudFeature(CloudFeature.valueOf(taskDto.getSettings().getServiceFeature().getName()));
                setBackupSummary(backupFile, taskDto.getState().getSummary());
                return backupFile;
            }).collect(Collectors.toList());
            // Sites, groups and teams also have one shared database at db/metadata.db, which is
            // added without a feature or summary.
            if (task.getProtectedEntity().getType() == ProtectedEntityType.CLOUD_SITE || task.getProtectedEntity().getType() == ProtectedEntityType.CLOUD_GROUP || task.getProtectedEntity().getType() == ProtectedEntityType.CLOUD_TEAMS) {
                final Path backupFilePath = outputPath.resolve(Path.of("db", "metadata.db"));
                final String compressedFilePath = compress(backupFilePath);
                if (!restoredMap.isEmpty()) {
                    restoredMap.remove(compressedFilePath);
                }
                final BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.CLOUD_DATABASE, compressedFilePath);
                backupFile.setBackupTime(OffsetDateTime.now());
                backupFiles.add(backupFile);
            }

            // Whatever restored databases remain (features not run this time) are recompressed and
            // kept, with their old backup time and feature.
            addRestoredDatabases(restoredMap, backupFiles);
            updateBackupSizeForProtectedEntity(protectedEntity, cloudTaskList);
            return backupFiles;
        } catch (Exception e) {
            updateEffectiveBackupSizeForCancelledTask(backup, cloudTaskGuids);
            throw e;
        }
    }


    /**
     * Copies the server's summary counters. A missing summary records zeros, so the effective
     * fields are never left unset.
     */
    private void setBackupSummary(final BackupFile backupFile, final TaskStateSummaryDTO summaryDTO) {
        if (summaryDTO != null) {
            backupFile.setEffectiveBackupSize(summaryDTO.getSize());
            backupFile.setEffectiveSuccessfulObjects(summaryDTO.getTotalSuccessfulObjects());
            backupFile.setEffectiveTotalDirectories(summaryDTO.getTotalDirectories());
            backupFile.setEffectiveFailedObjects(summaryDTO.getTotalFailedObjects());
            backupFile.setEffectiveProcessedDirectories(summaryDTO.getTotalProcessedDirectories());
            backupFile.setEffectiveSkippedObjects(summaryDTO.getTotalSkippedObjects());
        } else {
            backupFile.setEffectiveBackupSize(0L);
            backupFile.setEffectiveSuccessfulObjects(0L);
            backupFile.setEffectiveTotalDirectories(0L);
            backupFile.setEffectiveFailedObjects(0L);
            backupFile.setEffectiveProcessedDirectories(0L);
            backupFile.setEffectiveSkippedObjects(0L);
        }
    }

    /**
     * Each key is a .gz path whose unpacked file sits at the key without the suffix. That file is
     * compressed again at the same path and wrapped in a new BackupFile that keeps the old backup
     * time and feature.
     */
    private void addRestoredDatabases(final Map<String, BackupFile> restoredMap, final List<BackupFile> backupFiles) {
        restoredMap.forEach((path, oldBackupFile) -> {
            final Path backupFilePath = Path.of(path.substring(0, path.length() - COMPRESSED_FILE_EXT.length()));
            final String compressedFilePath = compress(backupFilePath);
            final BackupFile backupFile = new BackupFile(compressedFilePath, BackupFileFormat.CLOUD_DATABASE, compressedFilePath);
            backupFile.setBackupTime(oldBackupFile.getBackupTime());
            backupFile.setCloudFeature(oldBackupFile.getCloudFeature());
            backupFiles.add(backupFile);
        });
    }

    @Override
    public void onImportFailed() {
        cleanStaging();
    }

    @Override
    public InstanceScopedInventory importFull(final CloudProtectedEntity protectedEntity, final Backup backup, final ImportTargetProperties properties, final List<RestoredBackupFile> restoredFiles, final FileSystemProgressMonitor progressMonitor) throws Exception {
        final Map<String, BackupFile> restoredMap = restoreDatabase(protectedEntity, task.getCloudServiceProvider(), false);
        // Without databases from a full backup there is nothing for the RESTORE tasks to read, so
        // this fails early.
        if (restoredMap.isEmpty()) {
            throw new ExternalAPIException("Cloud import task failed. There is no databases to restore.");
        }


        final List<String> cloudTaskList = createTasks(null, TaskSubType.RESTORE, protectedEntity, null);
        final List<TaskDTO> tasks = waitAndUpdateProgress(null, cloudTaskList);

        // Empty when no tasks were created, for instance when every feature hit the
        // nothing-to-restore code in createTasks.
        if (tasks.isEmpty()) throw new ExternalAPIException("Cloud import task generation failed");

        // Adds up the size from each task summary, counting tasks without a summary as 0. For
        // example, summaries of 300 and 200 plus one missing give 500.
        final long restoreSize = tasks.stream().mapToLong(task -> task.getState().getSummary() != null
                ? task.getState().getSummary().getSize() : 0L).sum();
        repository.restoreJob().updateRestoreJobSize(task.getRestoreJob().getGuid(), restoreSize);

        final List<BackupFile> backupFiles = new ArrayList<>();
        // Recompresses the restored databases and turns them into BackupFiles, so they can be
        // attached to the backup below.
        addRestoredDatabases(restoredMap, backupFiles);
        initializeBackupFiles(backupFiles, backup); // to prepare backup file in order to set filesystem in backup

        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Registers every file on the backup and sets its total size, file count and snapshot time to
     * now. File systems are built only if scanning is allowed, and the updated backup is
     * persisted.
     */
    private Backup initializeBackupFiles(List<BackupFile> files, Backup backup) throws IOException {
        long totalSize = 0L;
        List<BackupFile> initializedFiles = new ArrayList<>();
        for (BackupFile backupFile : files) {
            totalSize += prepareBackupFile(backup, initializedFiles, backupFile);
        }
        backup.setSize(totalSize);
        backup.setFileCount(files.size());
        backup.setSnapshotTime(OffsetDateTime.now());
        prepareFileSystems(backup, initializedFiles);
        return repository.backup().update(backup);
    }

    private void prepareFileSystems(Backup backup, List<BackupFile> initializedFiles) throws IOException {
        if (isFileSystemScanAllowed()) {
            ProtectedEntityUtil.collectAndCreateFileSystems(backup, initializedFiles);
        }
    }

    /**
     * Links the file to the backup, measures it, and creates its repository record. The size comes
     * from disk when the file exists; otherwise the stored size is used. Returns that size for the
     * backup total.
     */
    private long prepareBackupFile(Backup backup, List<BackupFile> initializedFiles, BackupFile backupFile) {
        backupFile.setBackup(backup.getNameAndGuid());
        final File file = new File(backupFile.getPath());
        long fileSize;
        if (file.exists()) {
            fileSize = file.length();
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }
        // The provider is taken from the backup's first location only. An empty location list
        // throws.
        final BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        final IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backup.getBackupLocations().get(0).getBackupDestination().getGuid());
        // The encryption variant is stored only if the destination has encryption enabled;
        // otherwise 0.
        backupFile.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);

        initializedFiles.add(repository.backupFile().create(backupFile, backupProvider));
        return fileSize;
    }

    @Override
    public List<TaskDTO> waitAndUpdateProgress(final Backup backup, final List<String> taskList) {
        if (taskList.isEmpty())
            return List.of();

        // The refresh interval is read once per call and passed to Thread.sleep, so it is in
        // milliseconds.
        final long refreshRate = repository.node().getConfig().getCloudAgentSettings().getCloudAgentTaskProgressRefreshInterval();
        boolean allFinished = false;
        // Starts at -1, which differs from any percentage 0–100, so the first poll in percentage
        // mode always writes progress.
        long oldProgressChecksum = -1;
        List<TaskDTO> tasks = List.of();

        while (!allFinished) {
            try {
                // The sleep comes before the first poll, so even a job that finishes at once waits
                // one interval.
                Thread.sleep(refreshRate);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted sleep.", e);
            }

            try {
                tasks = repository.cloud().task().getTaskList(taskList);

                oldProgressChecksum = updateTaskProgress(backup, tasks, oldProgressChecksum);

                allFinished = tasks.stream().allMatch(t -> isFinished(t.getState().getType()) && !t.isInProgress());
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }

            // Cancellation is checked only while work is still running. When the local task was
            // cancelled or failed, every cloud task that has not finished is marked CANCELLED, and
            // the exception is rethrown.
            if (!allFinished) {
                try {
                    TaskUtil.checkIfTaskCancelledOrFailed(task);
                } catch (TaskStateChangeException | APIErrorException e) {
                    log.info("Task was cancelled or failed.");
                    final TaskStateDTO ts = new TaskStateDTO();
                    ts.setType(TaskStateType.CANCELLED);
                    tasks.stream().filter(task -> !isFinished(task.getState().getType())).forEach(t -> repository.cloud().task().updateTaskState(t.getGuid(), ts));
                    throw e;
                }
            }
        }

        // Server-side tasks are deleted before errors are evaluated, so they are gone even when
        // the next line throws.
        repository.cloud().task().delete(taskList);
        checkFailedTasksAndThrow(backup, tasks);
        return tasks;
    }

    /**
     * Reads the tasks again and creates a pathless CLOUD_DATABASE record, holding only the
     * effective size and feature, for each task that transferred more than 0 bytes.
     */
    private void updateEffectiveBackupSizeForCancelledTask(final Backup backup, final List<String> taskGuids) {
        final List<TaskDTO> tasks = repository.cloud().task().getTaskList(taskGuids);
        final List<BackupFile> backupFiles =
                tasks.stream()
                .filter(task -> task.getTransferSize() > 0L)
                .map(task -> {
                    BackupFile backupFile = new BackupFile();
                    backupFile.setBackup(backup.getNameAndGuid());
                    backupFile.setFormat(BackupFileFormat.CLOUD_DATABASE);
                    backupFile.setBackupTime(OffsetDateTime.now());
                    backupFile.setEffectiveBackupSize(task.getTransferSize());
                    backupFile.setCloudFeature(CloudFeature.valueOf(task.getSettings().getServiceFeature().getName()));
                    return backupFile;
                }).collect(Collectors.toList());

        backupFiles.forEach(bf -> repository.backupFile().create(bf));
    }

    /**
     * Two progress modes. Without a backup (and outside imports), progress is the percentage of
     * finished tasks, and that number doubles as the change marker. Otherwise progress is
     * processed objects over total objects, and the marker is a hash of all three values. The
     * repository is written only when the marker differs from the previous round.
     */
    private long updateTaskProgress(final Backup backup, final List<TaskDTO> tasks, final long oldProgressChecksum) {
        if (backup == null && task.getType() != eu.jaldato.pelnovo.engine.api.enums.TaskType.IMPORT) {
            final int progress = getProgress(tasks);
            if (oldProgressChecksum != progress) {
                repository.task().updateProgress(task, progress);
            }
            return progress;

        } else {
            final long processedObjectCount = getProcessedObjectCount(tasks);
            final long totalObjectCount = getTotalObjectCount(tasks);
            final int progress = getProgress(processedObjectCount, totalObjectCount);
            // Hashing the counts too means progress is pushed whenever the processed or total
            // count moves, even if the whole-number percentage stays the same.
            final long progressChecksum = Objects.hash(progress, processedObjectCount, totalObjectCount);

            if (oldProgressChecksum != progressChecksum) {
                repository.task().updateCloudProgress(task, progress, processedObjectCount, totalObjectCount);
            }
            return progressChecksum;
        }
    }

    /**
     * Integer percentage, truncated. For example, 45 of 60 processed gives 4500/60 = 75. A total
     * of 0 gives 0 instead of dividing by zero.
     */
    private int getProgress(final long processedObjectCount, final long totalObjectCount) {
        if (totalObjectCount > 0) {
            return (int) ((processedObjectCount * 100) / totalObjectCount);
        }
        return 0;
    }

    /**
     * Share of tasks in a terminal state. For example, 3 of 4 gives 75. An empty or null list
     * gives 0.
     */
    private int getProgress(final List<TaskDTO> tasks) {
        if (CollectionUtils.isEmpty(tasks)) {
            return 0;
        }

        final long finishedCount = tasks.stream().filter(t -> isFinished(t.getState().getType())).count();
        return (int) ((finishedCount * 100) / tasks.size());
    }

    private long getProcessedObjectCount(final List<TaskDTO> tasks) {
        return tasks.stream()
                .map(TaskDTO::getTaskProgress)
                .mapToLong(this::getProcessedObjectCountForTask)
                .sum();
    }

    /**
     * Adds successful, failed and skipped objects, counting null counters as 0, and caps the sum
     * at the task's total.
     */
    private long getProcessedObjectCountForTask(final TaskProgressDTO taskProgressDTO) {
        if (taskProgressDTO == null) {
            return 0;
        }

        final long processedCount = Optional.ofNullable(taskProgressDTO.getTotalSuccessfulObjects()).orElse(0L)
                + Optional.ofNullable(taskProgressDTO.getTotalFailedObjects()).orElse(0L)
                + Optional.ofNullable(taskProgressDTO.getTotalSkippedObjects()).orElse(0L);
        final long totalCount = Optional.ofNullable(taskProgressDTO.getTotalObjects()).orElse(0L);
        // The cap keeps overall progress at or below 100. For example, 8+1+3 = 12 processed
        // against a total of 10 counts as 10.
        return Math.min(processedCount, totalCount);
    }

    /**
     * Tasks without progress data add nothing, the same rule as the processed count, so both sums
     * cover the same tasks.
     */
    private long getTotalObjectCount(final List<TaskDTO> tasks) {
        return tasks.stream()
                .map(TaskDTO::getTaskProgress)
                .filter(Objects::nonNull)
                .mapToLong(taskProgressDTO -> Optional.ofNullable(taskProgressDTO.getTotalObjects()).orElse(0L))
                .sum();
    }

    @Override
    public void onEntityBeingDeleted(final CloudProtectedEntity protectedEntity, final Task task) throws Exception {
        try {

            // The returned map is not used. The call is needed only for its side effect of placing
            // the unpacked databases in staging for the DELETE tasks.
            restoreDatabase(protectedEntity, this.task.getCloudServiceProvider(), false);

            final List<String> cloudTaskGuids = createTasks(TaskType.DELETE, null, protectedEntity, null);
            List<TaskDTO> cloudTaskList = waitAndUpdateProgress(null, cloudTaskGuids);

            updateBackupSizeForProtectedEntity(protectedEntity, cloudTaskList);

        } finally {
            cleanStaging();
        }
    }

    /**
     * Delete and retention cover every feature of an entity. Users get the six user features,
     * while sites, teams and groups each use one umbrella feature.
     */
    private Collection<CloudFeature> deleteTaskFeatures(CloudProtectedEntity protectedEntity) {
        return switch (protectedEntity.getType()) {
            case CLOUD_USER -> getCloudUserFeatures();
            case CLOUD_SITE -> List.of(CloudFeature.SHAREPOINT);
            case CLOUD_TEAMS -> List.of(CloudFeature.TEAMS);
            case CLOUD_GROUP -> List.of(CloudFeature.GROUP);
            default -> throw new IllegalArgumentException("Invalid protected entity type.");
        };
    }

    /**
     * Returns a new modifiable EnumSet on each call: the nine top-level features, which include
     * all six user features.
     */
    public static EnumSet<CloudFeature> getAllMainFeatures() {
        return EnumSet.of(
                CloudFeature.EXCHANGE_MAILBOX,
                CloudFeature.EXCHANGE_CONTACTS,
                CloudFeature.EXCHANGE_CALENDARS,
                CloudFeature.EXCHANGE_ARCHIVE_MAILBOX,
                CloudFeature.USER_CHATS,
                CloudFeature.ONEDRIVE,
                CloudFeature.GROUP,
                CloudFeature.TEAMS,
                CloudFeature.SHAREPOINT);
    }

    /**
     * The six features a user entity is backed up with. A new set is returned on each call.
     */
    public static EnumSet<CloudFeature> getCloudUserFeatures() {
        return EnumSet.of(
                CloudFeature.EXCHANGE_MAILBOX,
                CloudFeature.EXCHANGE_CONTACTS,
                CloudFeature.EXCHANGE_CALENDARS,
                CloudFeature.EXCHANGE_ARCHIVE_MAILBOX,
                CloudFeature.USER_CHATS,
                CloudFeature.ONEDRIVE);
    }

    /**
     * Only failed or cancelled tasks are examined. Fatal codes (the six listed in
     * isFatalErrorCode) always throw. Other errors throw when there is no backup. With a backup,
     * each error becomes a warning notification and a backup warning, and the backup continues.
     */
    private void checkFailedTasksAndThrow(final Backup backup, final List<TaskDTO> cloudTaskList) {
        final List<String> fatalErrors = cloudTaskList.stream()
                .filter(task -> task.getState().getType() == TaskStateType.FAILED || task.getState().getType() == TaskStateType.CANCELLED)
                .flatMap(task -> {
                    if (task.getState().getErrorCodes() != null) {
                        return task.getState().getErrorCodes().stream()
                                .filter(Microsoft365CloudService::isFatalErrorCode)
                                .map(ec -> createErrorMessage(task, ec));
                    }
                    return Stream.empty();
                })
                .toList();

        if (!fatalErrors.isEmpty()) {
            throw new ExternalAPIException("Task id: " + task.getGuid() + " | " + String.join("; ", fatalErrors));
        }

        // The second pass lists all codes, fatal ones included. It is reached only when the first
        // pass found no fatal code.
        final List<String> errors = cloudTaskList.stream()
                .filter(task -> task.getState().getType() == TaskStateType.FAILED || task.getState().getType() == TaskStateType.CANCELLED)
                .flatMap(task -> {
                    if (task.getState().getErrorCodes() != null) {
                        return task.getState().getErrorCodes().stream()
                                .map(ec -> createErrorMessage(task, ec));
                    }
                    return Stream.empty();
                })
                .collect(Collectors.toList());

        if (!errors.isEmpty()) {
            if (backup == null) {
                throw new ExternalAPIException("Task id: " + task.getGuid() + " | " + String.join("; ", errors));
            } else {
                errors.forEach(error -> repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                        .backupGuid(backup.getGuid())
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_M365_ERROR)
                        .messageParameters(Map.of("message", error))
                        .notificationCodeVersion(1)
                        .build()));
                repository.backup().addWarnings(backup.getGuid(), errors);
            }
        }
    }

    private String createErrorMessage(final TaskDTO task, final TaskStateErrorCodeDTO ec) {
        // For example, a Mailbox task with code 12 seen 3 times gives "[Mailbox] Error: 12 (3
        // occurence(s)) - <message>".
        return String.format("[%s] Error: %d (%d occurence(s)) - %s", mapFeatureNameForErrorMessages(task), ec.getCode(), ec.getCount(), ec.getMessage());
    }

    /**
     * Import tasks are labelled by their type. Every other task is labelled by its feature, and a
     * feature outside the listed cases throws IllegalArgumentException.
     */
    private String mapFeatureNameForErrorMessages(final TaskDTO task) {
        if (task.getType() == eu.jaldato.cloudserver.client.model.TaskType.IMPORT)
            return "InventorySync";

        switch (CloudFeature.valueOf(task.getSettings().getServiceFeature().getName())) {
            case EXCHANGE_MAILBOX -> {
                return "Mailbox";
            }
            case EXCHANGE_ARCHIVE_MAILBOX -> {
                return "Archives";
            }
            case EXCHANGE_CALENDARS -> {
                return "Calendars";
            }
            case EXCHANGE_CONTACTS -> {
                return "Contacts";
            }
            case USER_CHATS -> {
                return "Chats";
            }
            case ONEDRIVE -> {
                return "OneDrive";
            }
            case SHAREPOINT, SHAREPOINT_DOCUMENT_LIBRARY, SHAREPOINT_PAGE_LIBRARY, SHAREPOINT_LIST, SHAREPOINT_SITE, SHAREPOINT_SITE_DESIGN -> {
                return "SharePoint";
            }
            case TEAMS, TEAMS_MEMBERS, TEAMS_INSTALLED_APP, TEAMS_CONVERSATION, TEAMS_MAILBOX, TEAMS_CHANNEL, TEAMS_DOCUMENT_LIBRARY, TEAMS_LIST, TEAMS_PAGE_LIBRARY -> {
                return "Teams";
            }
            default -> throw new IllegalArgumentException("Unknown feature name: " + task.getSettings().getServiceFeature().getName());
        }
    }

    /**
     * Flattens each task's backup-size entries into one request list for the entity and sends it.
     * Tasks without size data contribute nothing, and the list is sent even when it is empty.
     */
    private void updateBackupSizeForProtectedEntity(final CloudProtectedEntity protectedEntity, final List<TaskDTO> cloudTaskList) {
        final List<ProtectedEntityBackupSizeRequest> body = cloudTaskList.stream()
                .filter(taskDTO -> taskDTO.getBackupSize() != null)
                .flatMap(taskDTO -> taskDTO.getBackupSize().stream()
                        .map(backupSizeDTO -> MAP.toBackupSizeRequest(protectedEntity, mapFeatureNameToEnum(taskDTO.getSettings().getServiceFeature().getName()), backupSizeDTO)))
                .collect(Collectors.toList());
        repository.protectedEntity().updateBackupSize(protectedEntity.getGuid(), body);
    }

    /**
     * valueOf requires the server's feature name to match a CloudFeatureEnum constant exactly;
     * otherwise it throws.
     */
    private ProtectedEntityBackupSizeRequest.CloudFeatureEnum mapFeatureNameToEnum(final String featureName) {
        return ProtectedEntityBackupSizeRequest.CloudFeatureEnum.valueOf(featureName);
    }

    /**
     * Finds the newest SUCCESS or PARTIAL_SUCCESS full backup of the entity, restores its required
     * files and unpacks each one. No such backup gives an empty map. The keys stay the original
     * .gz paths, although only the unpacked files remain on disk.
     */
    public static Map<String, BackupFile> restoreDatabase(final CloudProtectedEntity protectedEntity, final CloudServiceProvider cloudServiceProvider, final boolean isPreview, final Task parentTask) throws Exception {
        final List<Backup> list = repository.backup().listProtectedEntityBackups(protectedEntity.getGuid(), List.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS), BackupType.FULL);
        if (list.isEmpty()) {
            return new HashMap<>(0);
        }
        // Backups without a backup time are ignored. If every candidate lacks one, orElseThrow
        // throws NoSuchElementException.
        Backup backup = list.stream().filter(b -> b.getBackupTime() != null).max(Comparator.comparing(Backup::getBackupTime)).orElseThrow();

        final Map<String, BackupFile> restoredFiles = FilesRestoreUtils.restoreRequiredFiles(backup, protectedEntity, cloudServiceProvider, isPreview, parentTask);
        restoredFiles.forEach((key, value) -> uncompress(Path.of(key)));
        return restoredFiles;
    }

    @Override
    public String createDownload() {
        try {
            repository.cloud().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.INPROGRESS);

            // Output goes to <mount path>/cloud-download/<mounted backup guid>, separate from the
            // staging area that is cleaned below.
            final File destinationDirectory = Paths.get(repository.node().getConfig().getGeneralSettings().getGeneralMountPath(), "cloud-download", task.getMountedBackup().getGuid()).toFile();
            FileUtil.createDirectory(destinationDirectory);

            final CloudProtectedEntity protectedEntity = (CloudProtectedEntity) repository.protectedEntity().get(task.getProtectedEntity());
            final Map<String, BackupFile> restoredDatabaseMap = restoreDatabase(protectedEntity, task.getCloudServiceProvider(), false, task);

            final MountedBackup mountedBackup = repository.mountedBackup().get(task.getMountedBackup().getGuid());
            // PST mode applies only when the mounted backup exists and its mode is
            // CLOUD_PST_DOWNLOAD. Otherwise the request sends false.
            final boolean isPSTMode = mountedBackup != null && mountedBackup.getMode() == MountedBackupMode.CLOUD_PST_DOWNLOAD;

            final List<String> taskGuids = createTasks(TaskType.DOWNLOAD, null, protectedEntity, isPSTMode);
            final List<TaskDTO> tasks = waitAndUpdateProgress(null, taskGuids);

            // Only the first task is used, and a download is expected to create exactly one. An
            // empty list means no task was created.
            final TaskDTO downloadTask = tasks.stream().findFirst()
                    .orElseThrow(() -> new ExternalAPIException("Cloud download task guid was not retrieved"));

            checkDownloadTaskState(downloadTask);

            // The server writes its result to <staging>/<cloud task guid>.zip.
            final File sourceFile = outputPath.resolve(downloadTask.getGuid() + ".zip").toFile();
            if (!sourceFile.exists()) {
               throw new ExternalAPIException("Cloud download file " + sourceFile.getAbsolutePath() + " was not found");
            }

            final File destinationFile = destinationDirectory.toPath().resolve("CLOUD_DOWNLOAD.zip").toFile();
            FileUtils.moveFile(sourceFile, destinationFile);

            // In PST mode, the unpacked database of the single requested feature is placed beside
            // CLOUD_DOWNLOAD.zip in the same directory.
            if (isPSTMode) {
                final File databaseFile = findDatabaseFileForDownloadTask(restoredDatabaseMap);
                FileUtils.moveFileToDirectory(databaseFile, destinationDirectory, false);
            }

            if (task.getRestoreJob() != null) {
                // The restore job size is the size of the zip on disk.
                repository.restoreJob().updateRestoreJobSize(task.getRestoreJob().getGuid(), destinationFile.length());
            }

            repository.cloud().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.SUCCESS);

            return destinationFile.getAbsolutePath();
        } catch (final Exception e) {
            repository.cloud().download().update(task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.FAILED);
            throw new ExternalAPIException(e);
        } finally {
            // Runs on success and on failure. Only the export-path staging for this task is
            // removed; the mount directory and its files stay.
            cleanCloudDownloadStaging();
        }
    }

    @SneakyThrows
    private static String compress(final Path sourceFilePath) {
        final String outputFilePath = sourceFilePath + COMPRESSED_FILE_EXT;
        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        try (final InputStream inputStream = compressor.compress(Files.newInputStream(sourceFilePath))) {
            Files.copy(inputStream, Path.of(outputFilePath), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.delete(sourceFilePath);

        return outputFilePath;
    }

    @SneakyThrows
    private static void uncompress(final Path sourceFilePath) {
        final Path tempOutputFilePath = Path.of(cutCompressedFileExtension(sourceFilePath.resolveSibling(UNCOMPRESSED_DATABASE_TEMP_DIR).resolve(sourceFilePath.getFileName()).toString()));
        Files.createDirectories(tempOutputFilePath.getParent());
        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        try (final InputStream inputStream = compressor.extract(Files.newInputStream(sourceFilePath))) {
            Files.copy(inputStream, tempOutputFilePath, StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(tempOutputFilePath, sourceFilePath.resolveSibling(tempOutputFilePath.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        // Files.delete removes a directory only when it is empty, so this succeeds only once the
        // move has emptied it.
        Files.delete(tempOutputFilePath.getParent());
        Files.delete(sourceFilePath);
    }

    /**
     * Strips the suffix by length without checking it. A path without .gz would lose its last
     * three characters.
     */
    private static String cutCompressedFileExtension(String path) {
        return path.substring(0, path.length() - COMPRESSED_FILE_EXT.length());
    }

    /**
     * Forces a full backup when the previous full backup used a different rule, or none, than the
     * current backup, unless force-full is already set. Nothing changes when there are no task
     * options or no previous full backup. A current backup without a rule throws.
     */
    private void setForceFullIfNecessary(final CloudProtectedEntity protectedEntity, final Backup backup) {
        if (task.getCloudTaskOptions() == null) return;

        if (task.getCloudTaskOptions().isForceFullBackup() == null || task.getCloudTaskOptions().isForceFullBackup().equals(Boolean.FALSE)) {
            final NameAndGuid lastSuccessfulBackup = protectedEntity.getLastSuccessfulFullBackup();

            if (lastSuccessfulBackup != null) {
                final BackupRule previousBackupRule = repository.backup().get(lastSuccessfulBackup.getGuid()).getBackupRule();
                final BackupRule currentBackupRule = backup.getBackupRule();

                if (currentBackupRule == null) {
                    throw new IllegalArgumentException(String.format("Backup rule of current backup (%s) is not assigned", backup.getGuid()));
                }

                if (previousBackupRule == null || !previousBackupRule.getGuid().equals(currentBackupRule.getGuid())) {
                    task.getCloudTaskOptions().setForceFullBackup(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Deletes <export path>/cloud-download-<task guid>. deleteQuietly does not throw, so cleanup
     * never hides the outcome of the download.
     */
    private void cleanCloudDownloadStaging() {
        final Path cloudDownloadStagingPath = Paths.get(repository.node().getConfig().getGeneralSettings()
                .getGeneralExportPath(), CLOUD_DOWNLOAD_STAGING_PREFIX + task.getGuid());
        FileUtils.deleteQuietly(cloudDownloadStagingPath.toFile());
    }

    /**
     * Requires a provider with a guid and at least one application. It shuffles the provider's own
     * application list in place and returns one element, so successive calls can choose different
     * applications. A null list and an empty list both throw CloudServiceException.
     */
    private CloudServiceProviderApplication getApplication() {
        if (cloudServiceProvider != null && cloudServiceProvider.getGuid() != null) {
            if (cloudServiceProvider.getApplications() == null)
                throw new CloudServiceException("Cloud service provider has no application. Please add some application to tenant.");

            List<CloudServiceProviderApplication> applications = cloudServiceProvider.getApplications();
            Collections.shuffle(applications);
            return applications.stream().findAny().orElseThrow(() -> new CloudServiceException("Cloud service provider has no application. Please add some application to tenant."));
        } else throw new CloudServiceException("Missing Cloud service provider");
    }

    /**
     * True when the file's version part equals the LEGACY command version, or when it is a
     * SQLITE_DATABASE file whose object name contains the LEGACY object-name marker.
     */
    public static boolean isCloudBackupFileLegacyStoredVersion(final BackupFile file) {
        return (file.getPovGuidWithVersion() != null && file.getPovGuidWithVersion().getRight() == CloudStoreCommandVersion.LEGACY.getValue())
                || (file.getFormat() != null
                && file.getFormat().getType() == BackupFileType.SQLITE_DATABASE
                && !StringUtils.isEmpty(file.getObjectName())
                && file.getObjectName().contains(CloudStoreObjectName.LEGACY.getValue()));
    }

    /**
     * True when the code equals the Value of any of the six listed configuration error codes.
     * checkFailedTasksAndThrow always fails on these, even during backups that otherwise only
     * record warnings.
     */
    private static boolean isFatalErrorCode(final TaskStateErrorCodeDTO errorCodeDTO) {
        return Stream.of(
                ErrorCode.CONFIG_CLIENT_ID_NOT_FOUND,
                ErrorCode.CONFIG_CLIENT_SECRET_WRONG,
                ErrorCode.CONFIG_INCORRECT_CREDENTIALS,
                ErrorCode.CONFIG_INCORRECT_TENANT_ID,
                ErrorCode.CONFIG_CLIENT_SECRET_EXPIRED,
                ErrorCode.CONFIG_APPLICATION_IS_DISABLED)
                .anyMatch(errorCode -> errorCodeDTO.getCode() == errorCode.Value);
    }
}
