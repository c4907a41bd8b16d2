/*
 * Gives engine code one place to obtain its repositories and nested repository registries, plus
 * one data-copy operation for restored disks. Callers get a registry from internalServer(), which
 * builds a ServerRepositoryRegistry. Each accessor there returns the value of a static Lazy
 * holder: the repository's factory runs on the first call, and every later caller, through any
 * registry object, gets that same instance. Lazy serializes that first access with a lock on each
 * holder. copyDataIfRequired does not use the holders and forwards straight to FileUtil.
 */
package eu.jaldato.pelnovo.engine.api;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.AccessKeyRepository;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.api.repository.AppBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.AppBackupRuleRepository;
import eu.jaldato.pelnovo.engine.api.repository.AppCmdExecConfigRepository;
import eu.jaldato.pelnovo.engine.api.repository.ApplicationRepository;
import eu.jaldato.pelnovo.engine.api.repository.AuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileLocationRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.api.repository.BaseRepository;
import eu.jaldato.pelnovo.engine.api.repository.CredentialRepository;
import eu.jaldato.pelnovo.engine.api.repository.DataCenterRepository;
import eu.jaldato.pelnovo.engine.api.repository.EnvVariableRepository;
import eu.jaldato.pelnovo.engine.api.repository.FeatureToggleRestClient;
import eu.jaldato.pelnovo.engine.api.repository.FileSystemRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorMgrRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorRepository;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.api.repository.LocalMetadataRepository;
import eu.jaldato.pelnovo.engine.api.repository.MountedBackupRepository;
import eu.jaldato.pelnovo.engine.api.repository.MountedDiskRepository;
import eu.jaldato.pelnovo.engine.api.repository.MountedFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.MountedFileSystemRepository;
import eu.jaldato.pelnovo.engine.api.repository.NetworkRepository;
import eu.jaldato.pelnovo.engine.api.repository.NodeConfigRepository;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackExportSettingsRepository;
import eu.jaldato.pelnovo.engine.api.repository.ProjectRepository;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntityRepository;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.api.repository.RestoreJobRepository;
import eu.jaldato.pelnovo.engine.api.repository.RetentionRepository;
import eu.jaldato.pelnovo.engine.api.repository.ScheduleRepository;
import eu.jaldato.pelnovo.engine.api.repository.SessionRepository;
import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageBackupRuleRepository;
import eu.jaldato.pelnovo.engine.api.repository.StoragePoolRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageRepository;
import eu.jaldato.pelnovo.engine.api.repository.StorageSnapshotMgmtPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.api.repository.TaskRepository;
import eu.jaldato.pelnovo.engine.api.repository.TrustedCertificateChainRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.api.repository.VmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.VmBackupRuleRepository;
import eu.jaldato.pelnovo.engine.api.repository.VmFlavorRepository;
import eu.jaldato.pelnovo.engine.api.repository.VmSnapshotMgmtPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudRepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.repository.os.OsRepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.repository.tape.TapeRepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.repository.unused.AppUserGroupRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.AppUserRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.AppUserRoleRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.BackupLocationRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.BrandingRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.GlobalSettingsRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.NetworkInterfaceCardRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.PolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.QuotaRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.RbacRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.RecoveryPlanPolicyRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.RecoveryPlanRuleRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.RestoredFileRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.StorageSnapshotMgmtRuleRepository;
import eu.jaldato.pelnovo.engine.api.repository.unused.VmSnapshotMgmtRuleRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.featuretoggle.FeatureToggleRepository;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Aggregates the fine-grained repositories, provides access to repository instances.
 */
public interface RepositoryRegistry {

    /**
     * Each accessor is an implicitly public abstract interface method. In ServerRepositoryRegistry
     * every one returns a shared, lazily built instance, so callers can call an accessor
     * repeatedly instead of keeping the result in their own fields.
     */
    AccessKeyRepository accessKey();

    AllocatedResourceRepository allocatedResource();

    AppBackupPolicyRepository appBackupPolicy();

    AppBackupRuleRepository appBackupRule();

    AppCmdExecConfigRepository appCmdExecConfig();

    AppUserGroupRepository appUserGroup();

    AppUserRepository appUser();

    AppUserRoleRepository appUserRole();

    ApplicationRepository application();

    BackupDestinationRepository backupDestination();

    BackupFileLocationRepository backupFileLocation();

    BackupFileRepository backupFile();

    BackupLocationRepository backupLocation();

    BackupRepository backup();

    BaseRepository base();

    BrandingRepository branding();

    /**
     * Returns a nested registry rather than a single repository. The server implementation builds
     * it with CloudRepositoryRegistry.httpClient() instead of an internalServer() factory.
     */
    CloudRepositoryRegistry cloud();

    CredentialRepository credential();

    DataCenterRepository dataCenter();

    EnvVariableRepository envVariable();

    /**
     * The return type comes from the featuretoggle package, outside the repository package. The
     * server implementation fills it with FeatureToggleRestClient.create() rather than an
     * internalServer() factory.
     */
    FeatureToggleRepository featureToggle();

    FileSystemRepository fileSystem();

    GlobalSettingsRepository globalSettings();

    HypervisorClusterRepository hypervisorCluster();

    /**
     * The method is named hypervisorManager() while the type and the backing server field use the
     * shorter Mgr form, so search for both spellings when tracing usages.
     */
    HypervisorMgrRepository hypervisorManager();

    HypervisorRepository hypervisor();

    HypervisorStorageRepository hypervisorStorage();

    LocalMetadataRepository localMetadata();

    MountedBackupRepository mountedBackup();

    MountedDiskRepository mountedDisk();

    MountedFileRepository mountedFile();

    MountedFileSystemRepository mountedFileSystem();

    NetworkInterfaceCardRepository networkInterfaceCard();

    NetworkRepository network();

    NodeConfigRepository nodeConfig();

    NodeRepository node();

    /**
     * Like cloud(), this returns a nested registry, which the server implementation builds with
     * httpClient().
     */
    OsRepositoryRegistry os();

    OpenstackExportSettingsRepository openstackExportSettings();

    PolicyRepository policy();

    /**
     * Named authDomain() although it returns AuthenticationDomainRepository. The backing field in
     * the server implementation is authenticationDomainRepository, so searching for the method
     * name alone will not find the field.
     */
    AuthenticationDomainRepository authDomain();

    ProjectRepository project();

    ProtectedEntityRepository protectedEntity();

    ProtectedEntitySnapshotRepository protectedEntitySnapshot();

    QuotaRepository quota();

    RbacRepository rbac();

    RecoveryPlanPolicyRepository recoveryPlanPolicy();

    RecoveryPlanRuleRepository recoveryPlanRule();

    RestoreJobRepository restoreJob();

    RestoredFileRepository restoredFile();

    RetentionRepository retention();

    ScheduleRepository schedule();

    SnapshotRequirementRepository snapshotRequirement();

    SessionRepository session();

    StorageBackupPolicyRepository storageBackupPolicy();

    StorageBackupRuleRepository storageBackupRule();

    StoragePoolRepository storagePool();

    StorageProviderRepository storageProvider();

    StorageSnapshotMgmtPolicyRepository storageSnapshotMgmtPolicy();

    StorageSnapshotMgmtRuleRepository storageSnapshotMgmtRule();

    StorageRepository storage();

    SystemNotificationRepository systemNotification();

    /**
     * Like cloud() and os(), this returns a nested registry built with httpClient() in the server
     * implementation.
     */
    TapeRepositoryRegistry tape();

    TaskRepository task();

    TrustedCertificateChainRepository trustedCertificateChain();

    VirtualMachineDiskRepository virtualMachineDisk();

    VirtualMachineRepository virtualMachine();

    VmBackupPolicyRepository vmBackupPolicy();

    VmBackupRuleRepository vmBackupRule();

    VmFlavorRepository vmFlavor();

    VmSnapshotMgmtPolicyRepository vmSnapshotMgmtPolicy();

    VmSnapshotMgmtRuleRepository vmSnapshotMgmtRule();

    /**
     * This is the only method that is not an accessor. The server implementation forwards all four
     * arguments unchanged to FileUtil.copyDataIfRequired and lets any IOException from it reach
     * the caller. The registry adds no logic of its own, so any decision about whether copying
     * happens is made inside FileUtil.
     */
    void copyDataIfRequired(VirtualMachineDisk vmDisk, RestoredBackupFile file, String partition, FileSystemProgressMonitor monitor) throws IOException;

    /**
     * Returns a new ServerRepositoryRegistry on each call. Because that class keeps its holders in
     * static fields, every returned object hands out the same repository instances. No repository
     * is built here; building waits until an accessor is called.
     */
    static RepositoryRegistry internalServer() {
        return new ServerRepositoryRegistry();
    }

    /**
     * Uses defer-initialized repositories, creating each on first access and reusing the created instance afterwards.
     */
    class ServerRepositoryRegistry implements RepositoryRegistry {
        /**
         * The holders are static, so they belong to the class rather than to a registry object.
         * They are created once, when ServerRepositoryRegistry is initialized, and each holds only
         * a factory at that point. The repositories they wrap are shared by every instance in the
         * same class loader. Writing () -> X.internalServer() or X::internalServer makes no
         * difference, since both defer the factory call until Lazy.get() runs.
         */
        private static Lazy<AccessKeyRepository> accessKeyRepository = Lazy.of(() -> AccessKeyRepository.internalServer());
        private static Lazy<AllocatedResourceRepository> allocatedResourceRepository = Lazy.of(AllocatedResourceRepository::internalServer);
        private static Lazy<AppBackupPolicyRepository> appBackupPolicyRepository = Lazy.of(AppBackupPolicyRepository::internalServer);
        private static Lazy<AppBackupRuleRepository> appBackupRuleRepository = Lazy.of(AppBackupRuleRepository::internalServer);
        private static Lazy<AppCmdExecConfigRepository> appCmdExecConfigRepository = Lazy.of(AppCmdExecConfigRepository::internalServer);
        private static Lazy<AppUserGroupRepository> appUserGroupRepository = Lazy.of(AppUserGroupRepository::internalServer);
        private static Lazy<AppUserRepository> appUserRepository = Lazy.of(AppUserRepository::internalServer);
        private static Lazy<AppUserRoleRepository> appUserRoleRepository = Lazy.of(AppUserRoleRepository::internalServer);
        private static Lazy<ApplicationRepository> applicationRepository = Lazy.of(ApplicationRepository::internalServer);
        private static Lazy<AuthenticationDomainRepository> authenticationDomainRepository = Lazy.of(AuthenticationDomainRepository::internalServer);
        private static Lazy<BackupDestinationRepository> backupDestinationRepository = Lazy.of(BackupDestinationRepository::internalServer);
        private static Lazy<BackupFileLocationRepository> backupFileLocationRepository = Lazy.of(BackupFileLocationRepository::internalServer);
        private static Lazy<BackupFileRepository> backupFileRepository = Lazy.of(BackupFileRepository::internalServer);
        private static Lazy<BackupLocationRepository> backupLocationRepository = Lazy.of(() -> BackupLocationRepository.internalServer());
        private static Lazy<BackupRepository> backupRepository = Lazy.of(() -> BackupRepository.internalServer());
        private static Lazy<BaseRepository> baseRepository = Lazy.of(BaseRepository::internalServer);
        private static Lazy<BrandingRepository> brandingRepository = Lazy.of(BrandingRepository::internalServer);
        /**
         * Most holders call internalServer(), but the cloud, os and tape registries are built with
         * httpClient(). The factory choice is fixed in these initializers, so changing the
         * implementation behind an accessor means editing its initializer here.
         */
        private static Lazy<CloudRepositoryRegistry> cloudRepositoryRegistry = Lazy.of(() -> CloudRepositoryRegistry.httpClient());
        private static Lazy<CredentialRepository> credentialRepository = Lazy.of(CredentialRepository::internalServer);
        private static Lazy<DataCenterRepository> dataCenterRepository = Lazy.of(() -> DataCenterRepository.internalServer());
        private static Lazy<EnvVariableRepository> envVariableRepository = Lazy.of(() -> EnvVariableRepository.internalServer());
        /**
         * Declared as FeatureToggleRepository but filled by FeatureToggleRestClient.create(), so
         * featureToggle() callers see only the interface type and not the concrete client.
         */
        private static Lazy<FeatureToggleRepository> featureToggleRepository = Lazy.of(() -> FeatureToggleRestClient.create());
        private static Lazy<FileSystemRepository> fileSystemRepository = Lazy.of(() -> FileSystemRepository.internalServer());
        private static Lazy<GlobalSettingsRepository> globalSettingsRepository = Lazy.of(GlobalSettingsRepository::internalServer);
        private static Lazy<HypervisorClusterRepository> hypervisorClusterRepository = Lazy.of(HypervisorClusterRepository::internalServer);
        private static Lazy<HypervisorMgrRepository> hypervisorMgrRepository = Lazy.of(() -> HypervisorMgrRepository.internalServer());
        private static Lazy<HypervisorRepository> hypervisorRepository = Lazy.of(() -> HypervisorRepository.internalServer());
        private static Lazy<HypervisorStorageRepository> hypervisorStorageRepository = Lazy.of(() -> HypervisorStorageRepository.internalServer());
        private static Lazy<LocalMetadataRepository> localMetadataRepository = Lazy.of(() -> LocalMetadataRepository.internalServer());
        private static Lazy<MountedBackupRepository> mountedBackupRepository = Lazy.of(() -> MountedBackupRepository.internalServer());
        private static Lazy<MountedDiskRepository> mountedDiskRepository = Lazy.of(() -> MountedDiskRepository.internalServer());
        private static Lazy<MountedFileRepository> mountedFileRepository = Lazy.of(() -> MountedFileRepository.internalServer());
        private static Lazy<MountedFileSystemRepository> mountedFileSystemRepository = Lazy.of(() -> MountedFileSystemRepository.internalServer());
        private static Lazy<NetworkInterfaceCardRepository> networkInterfaceCardRepository = Lazy.of(() -> NetworkInterfaceCardRepository.internalServer());
        private static Lazy<NetworkRepository> networkRepository = Lazy.of(() -> NetworkRepository.internalServer());
        private static Lazy<NodeConfigRepository> nodeConfigRepository = Lazy.of(NodeConfigRepository::internalServer);
        private static Lazy<NodeRepository> nodeRepository = Lazy.of(NodeRepository::internalServer);
        /**
         * The nested os registry comes from httpClient(), the same as cloud and tape.
         */
        private static Lazy<OsRepositoryRegistry> osRepositoryRegistry = Lazy.of(() -> OsRepositoryRegistry.httpClient());
        private static Lazy<OpenstackExportSettingsRepository> openstackExportSettingsRepository = Lazy.of(() -> OpenstackExportSettingsRepository.internalServer());
        private static Lazy<PolicyRepository> policyRepository = Lazy.of(() -> PolicyRepository.internalServer());
        private static Lazy<ProjectRepository> projectRepository = Lazy.of(() -> ProjectRepository.internalServer());
        private static Lazy<ProtectedEntityRepository> protectedEntityRepository = Lazy.of(() -> ProtectedEntityRepository.internalServer());
        private static Lazy<ProtectedEntitySnapshotRepository> protectedEntitySnapshotRepository = Lazy.of(ProtectedEntitySnapshotRepository::internalServer);
        private static Lazy<QuotaRepository> quotaRepository = Lazy.of(QuotaRepository::internalServer);
        private static Lazy<RbacRepository> rbacRepository = Lazy.of(() -> RbacRepository.internalServer());
        private static Lazy<RecoveryPlanPolicyRepository> recoveryPlanPolicyRepository = Lazy.of(() -> RecoveryPlanPolicyRepository.internalServer());
        private static Lazy<RecoveryPlanRuleRepository> recoveryPlanRuleRepository = Lazy.of(() -> RecoveryPlanRuleRepository.internalServer());
        private static Lazy<RestoreJobRepository> restoreJobRepository = Lazy.of(() -> RestoreJobRepository.internalServer());
        private static Lazy<RestoredFileRepository> restoredFileRepository = Lazy.of(() -> RestoredFileRepository.internalServer());
        private static Lazy<RetentionRepository> retentionRepository = Lazy.of(RetentionRepository::internalServer);
        private static Lazy<ScheduleRepository> scheduleRepository = Lazy.of(ScheduleRepository::internalServer);
        private static Lazy<SessionRepository> sessionRepository = Lazy.of(SessionRepository::internalServer);
        private static Lazy<SnapshotRequirementRepository> snapshotRequirementRepository = Lazy.of(SnapshotRequirementRepository::internalServer);
        private static Lazy<StorageBackupPolicyRepository> storageBackupPolicyRepository = Lazy.of(() -> StorageBackupPolicyRepository.internalServer());
        private static Lazy<StorageBackupRuleRepository> storageBackupRuleRepository = Lazy.of(() -> StorageBackupRuleRepository.internalServer());
        private static Lazy<StoragePoolRepository> storagePoolRepository = Lazy.of(() -> StoragePoolRepository.internalServer());
        private static Lazy<StorageProviderRepository> storageProviderRepository = Lazy.of(() -> StorageProviderRepository.internalServer());
        private static Lazy<StorageSnapshotMgmtPolicyRepository> storageSnapshotMgmtPolicyRepository = Lazy.of(() -> StorageSnapshotMgmtPolicyRepository.internalServer());
        private static Lazy<StorageSnapshotMgmtRuleRepository> storageSnapshotMgmtRuleRepository = Lazy.of(() -> StorageSnapshotMgmtRuleRepository.internalServer());
        private static Lazy<StorageRepository> storageRepository = Lazy.of(() -> StorageRepository.internalServer());
        private static Lazy<SystemNotificationRepository> systemNotificationRepository = Lazy.of(SystemNotificationRepository::internalServer);
        /**
         * This holder uses a method reference to httpClient, which defers the call exactly as the
         * lambdas for cloud and os do.
         */
        private static Lazy<TapeRepositoryRegistry> tapeRepositoryRegistry = Lazy.of(TapeRepositoryRegistry::httpClient);
        private static Lazy<TaskRepository> taskRepository = Lazy.of(() -> TaskRepository.internalServer());
        private static Lazy<TrustedCertificateChainRepository> trustedCertificateChainRepository = Lazy.of(() -> TrustedCertificateChainRepository.internalServer());
        private static Lazy<VirtualMachineDiskRepository> virtualMachineDiskRepository = Lazy.of(() -> VirtualMachineDiskRepository.internalServer());
        private static Lazy<VirtualMachineRepository> virtualMachineRepository = Lazy.of(() -> VirtualMachineRepository.internalServer());
        private static Lazy<VmBackupPolicyRepository> vmBackupPolicyRepository = Lazy.of(() -> VmBackupPolicyRepository.internalServer());
        private static Lazy<VmBackupRuleRepository> vmBackupRuleRepository = Lazy.of(() -> VmBackupRuleRepository.internalServer());
        private static Lazy<VmFlavorRepository> vmFlavorRepository = Lazy.of(() -> VmFlavorRepository.internalServer());
        private static Lazy<VmSnapshotMgmtPolicyRepository> vmSnapshotMgmtPolicyRepository = Lazy.of(() -> VmSnapshotMgmtPolicyRepository.internalServer());
        private static Lazy<VmSnapshotMgmtRuleRepository> vmSnapshotMgmtRuleRepository = Lazy.of(() -> VmSnapshotMgmtRuleRepository.internalServer());

        /**
         * Every accessor in this class follows one pattern: it calls get() on the matching static
         * holder. The first such call, through any registry instance, runs the factory, and later
         * calls return the stored instance. The accessors are not in the same order as the
         * interface declarations, and their order has no effect on behavior.
         */
        @Override
        public BackupRepository backup() {
            return backupRepository.get();
        }

        @Override
        public BaseRepository base() {
            return baseRepository.get();
        }

        @Override
        public BrandingRepository branding() {
            return brandingRepository.get();
        }

        @Override
        public CloudRepositoryRegistry cloud() {
            return cloudRepositoryRegistry.get();
        }

        @Override
        public CredentialRepository credential() {
            return credentialRepository.get();
        }

        @Override
        public DataCenterRepository dataCenter() {
            return dataCenterRepository.get();
        }

        @Override
        public EnvVariableRepository envVariable() {
            return envVariableRepository.get();
        }

        @Override
        public FeatureToggleRepository featureToggle() {
            return featureToggleRepository.get();
        }

        @Override
        public FileSystemRepository fileSystem() {
            return fileSystemRepository.get();
        }

        @Override
        public GlobalSettingsRepository globalSettings() {
            return globalSettingsRepository.get();
        }

        /**
         * task() and trustedCertificateChain() sit among the B to G accessors rather than in name
         * order, so find an accessor by its name rather than by its position when editing.
         */
        @Override
        public TaskRepository task() {
            return taskRepository.get();
        }

        @Override
        public TrustedCertificateChainRepository trustedCertificateChain() {
            return trustedCertificateChainRepository.get();
        }

        @Override
        public ProtectedEntityRepository protectedEntity() {
            return protectedEntityRepository.get();
        }

        @Override
        public BackupFileRepository backupFile() {
            return backupFileRepository.get();
        }

        @Override
        public BackupLocationRepository backupLocation() {
            return backupLocationRepository.get();
        }

        @Override
        public HypervisorMgrRepository hypervisorManager() {
            return hypervisorMgrRepository.get();
        }

        @Override
        public NodeRepository node() {
            return nodeRepository.get();
        }

        @Override
        public AuthenticationDomainRepository authDomain() {
            return authenticationDomainRepository.get();
        }

        @Override
        public ProjectRepository project() {
            return projectRepository.get();
        }

        @Override
        public VirtualMachineRepository virtualMachine() {
            return virtualMachineRepository.get();
        }

        @Override
        public VmBackupPolicyRepository vmBackupPolicy() {
            return vmBackupPolicyRepository.get();
        }

        @Override
        public VmBackupRuleRepository vmBackupRule() {
            return vmBackupRuleRepository.get();
        }

        @Override
        public VmSnapshotMgmtPolicyRepository vmSnapshotMgmtPolicy() {
            return vmSnapshotMgmtPolicyRepository.get();
        }

        @Override
        public VmSnapshotMgmtRuleRepository vmSnapshotMgmtRule() {
            return vmSnapshotMgmtRuleRepository.get();
        }

        /**
         * Not backed by a holder. Nothing is cached, and each call goes straight to FileUtil with
         * no repository involved.
         */
        @Override
        public void copyDataIfRequired(VirtualMachineDisk vmDisk, RestoredBackupFile file, String partition, FileSystemProgressMonitor monitor) throws IOException {
            // Passes vmDisk, file, partition and monitor in the order received. The registry does
            // no null checks, so a null argument is handled, or rejected, by FileUtil alone.
            FileUtil.copyDataIfRequired(vmDisk, file, partition, monitor);
        }

        @Override
        public MountedBackupRepository mountedBackup() {
            return mountedBackupRepository.get();
        }

        @Override
        public MountedDiskRepository mountedDisk() {
            return mountedDiskRepository.get();
        }

        @Override
        public MountedFileRepository mountedFile() {
            return mountedFileRepository.get();
        }

        @Override
        public MountedFileSystemRepository mountedFileSystem() {
            return mountedFileSystemRepository.get();
        }

        @Override
        public NetworkInterfaceCardRepository networkInterfaceCard() {
            return networkInterfaceCardRepository.get();
        }

        @Override
        public NetworkRepository network() {
            return networkRepository.get();
        }

        @Override
        public NodeConfigRepository nodeConfig() {
            return nodeConfigRepository.get();
        }

        @Override
        public VirtualMachineDiskRepository virtualMachineDisk() {
            return virtualMachineDiskRepository.get();
        }

        @Override
        public OpenstackExportSettingsRepository openstackExportSettings() {
            return openstackExportSettingsRepository.get();
        }

        @Override
        public OsRepositoryRegistry os() {
            return osRepositoryRegistry.get();
        }

        @Override
        public PolicyRepository policy() {
            return policyRepository.get();
        }

        @Override
        public HypervisorStorageRepository hypervisorStorage() {
            return hypervisorStorageRepository.get();
        }

        @Override
        public LocalMetadataRepository localMetadata() {
            return localMetadataRepository.get();
        }

        @Override
        public VmFlavorRepository vmFlavor() {
            return vmFlavorRepository.get();
        }

        @Override
        public HypervisorClusterRepository hypervisorCluster() {
            return hypervisorClusterRepository.get();
        }

        @Override
        public AccessKeyRepository accessKey() {
            return accessKeyRepository.get();
        }

        @Override
        public HypervisorRepository hypervisor() {
            return hypervisorRepository.get();
        }

        @Override
        public SnapshotRequirementRepository snapshotRequirement() {
            return snapshotRequirementRepository.get();
        }

        @Override
        public ProtectedEntitySnapshotRepository protectedEntitySnapshot() {
            return protectedEntitySnapshotRepository.get();
        }

        @Override
        public QuotaRepository quota() {
            return quotaRepository.get();
        }

        @Override
        public RbacRepository rbac() {
            return rbacRepository.get();
        }

        @Override
        public RecoveryPlanPolicyRepository recoveryPlanPolicy() {
            return recoveryPlanPolicyRepository.get();
        }

        @Override
        public RecoveryPlanRuleRepository recoveryPlanRule() {
            return recoveryPlanRuleRepository.get();
        }

        @Override
        public RestoreJobRepository restoreJob() {
            return restoreJobRepository.get();
        }

        @Override
        public RestoredFileRepository restoredFile() {
            return restoredFileRepository.get();
        }

        @Override
        public RetentionRepository retention() {
            return retentionRepository.get();
        }

        @Override
        public ScheduleRepository schedule() {
            return scheduleRepository.get();
        }

        @Override
        public SessionRepository session() {
            return sessionRepository.get();
        }

        @Override
        public StorageBackupPolicyRepository storageBackupPolicy() {
            return storageBackupPolicyRepository.get();
        }

        @Override
        public StorageBackupRuleRepository storageBackupRule() {
            return storageBackupRuleRepository.get();
        }

        @Override
        public StoragePoolRepository storagePool() {
            return storagePoolRepository.get();
        }

        @Override
        public StorageProviderRepository storageProvider() {
            return storageProviderRepository.get();
        }

        @Override
        public StorageSnapshotMgmtPolicyRepository storageSnapshotMgmtPolicy() {
            return storageSnapshotMgmtPolicyRepository.get();
        }

        @Override
        public StorageSnapshotMgmtRuleRepository storageSnapshotMgmtRule() {
            return storageSnapshotMgmtRuleRepository.get();
        }

        @Override
        public StorageRepository storage() {
            return storageRepository.get();
        }

        @Override
        public SystemNotificationRepository systemNotification() {
            return systemNotificationRepository.get();
        }

        @Override
        public TapeRepositoryRegistry tape() {
            return tapeRepositoryRegistry.get();
        }

        /**
         * These accessors near the end follow the same holder pattern as the rest. Their placement
         * after the storage and tape accessors has no effect on behavior.
         */
        @Override
        public AllocatedResourceRepository allocatedResource() {
            return allocatedResourceRepository.get();
        }

        @Override
        public AppBackupPolicyRepository appBackupPolicy() {
            return appBackupPolicyRepository.get();
        }

        @Override
        public AppBackupRuleRepository appBackupRule() {
            return appBackupRuleRepository.get();
        }

        @Override
        public AppCmdExecConfigRepository appCmdExecConfig() {
            return appCmdExecConfigRepository.get();
        }

        @Override
        public AppUserGroupRepository appUserGroup() {
            return appUserGroupRepository.get();
        }

        @Override
        public AppUserRepository appUser() {
            return appUserRepository.get();
        }

        @Override
        public AppUserRoleRepository appUserRole() {
            return appUserRoleRepository.get();
        }

        @Override
        public ApplicationRepository application() {
            return applicationRepository.get();
        }

        @Override
        public BackupDestinationRepository backupDestination() {
            return backupDestinationRepository.get();
        }

        @Override
        public BackupFileLocationRepository backupFileLocation() {
            return backupFileLocationRepository.get();
        }
    }

    /**
     * Lazy fetches value from an initializer when {@link #get()} is first called.
     */
    final class Lazy<T> implements Supplier<T> {
        /**
         * Holds the factory for the value. It is set to null once a result has been stored, so the
         * holder no longer references the supplier or anything a lambda captured. While
         * initializer is non-null, the value has not yet been built successfully.
         */
        private Supplier<T> initializer;
        /**
         * Holds the cached result. It stays null until the first get() that completes, and get()
         * uses null as its signal to run the initializer.
         */
        private T value;

        /**
         * Private, so instances are made only through of(). The supplier is stored as given with
         * no null check, so a null initializer fails only when get() first runs and calls it.
         */
        private Lazy(Supplier<T> initializer) {
            this.initializer = initializer;
        }

        /**
         * This static factory is used by every holder field in ServerRepositoryRegistry. The type
         * parameter is inferred from the supplier; for example,
         * Lazy.of(NodeRepository::internalServer) yields Lazy<NodeRepository>.
         */
        public static <T> Lazy<T> of(Supplier<T> initializer) {
            return new Lazy<>(initializer);
        }

        /**
         * Synchronized on this holder, so when two threads call get() at once, only one runs the
         * initializer. The other waits and then sees the stored value. The lock belongs to each
         * holder, so building one repository does not block access to another. The lock is still
         * taken on every call after initialization.
         */
        @Override
        public synchronized T get() {
            // The null check also serves as the not-yet-built flag. If the initializer throws,
            // value stays null and initializer is still set, because the clearing step below is
            // never reached, so the next get() tries again. Example: the first call throws, the
            // second succeeds, and the third and later calls return that second result without
            // running the factory.
            if (value == null) {
                // The factory runs while the lock is held, so a slow factory delays every caller
                // of this holder until it returns.
                value = initializer.get();
                // Cleared only after value is assigned. A factory that returns null leaves value
                // null with initializer cleared, and a later get() then calls get() on null and
                // throws NullPointerException, so the holders depend on their factories returning
                // non-null results.
                initializer = null;
            }
            // Returns the cached instance, so every caller of this holder receives the same
            // object.
            return value;
        }
    }
}
