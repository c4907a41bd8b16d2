/*
 * Fills one shared map with bean objects, each stored under a string key and built from Supplier
 * objects taken out of that same map, so the map is both the source of dependencies and the place
 * results go. Every registration reads its dependency entries, constructs the bean and puts it
 * under its own key. A direct get on a key not yet put returns null, and that null reaches the
 * constructor with no error here. The methods therefore have to run in the order addBeans11, 12,
 * 13, 16, 17, 19, since each one reads entries that the earlier ones put. Only addBeans19 also
 * wraps keys in MapValueSupplier, which holds the map and the key and reads the entry later.
 */
package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserQuery_Bean;
import eu.jaldato.pelnovo.api.access.cache.login.provider.DefaultLoginAttemptsCacheProvider_Bean;
import eu.jaldato.pelnovo.api.access.cache.login.provider.settings.delay.LoginAttemptDelaySettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_RjS5n2xQgz7MNPzPRAExO88uGFc_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupDatabase_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.legacy.LegacyAppUserRoleService_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.query.DefaultAppUserRoleQuery_Bean;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.application.command.DefaultPrivilegeContextCommand_Bean;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.application.query.DefaultPrivilegeContextQuery_Bean;
import eu.jaldato.pelnovo.api.access.session.query.DefaultRequesterSessionQuery_Bean;
import eu.jaldato.pelnovo.api.backup.application.query.BackupListRetentionLifecycleDecorator_Bean;
import eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupCommandRepository_Bean;
import eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupQueryRepository_Bean;
import eu.jaldato.pelnovo.api.backup.infrastructure.command.DefaultBackupCommandRepository_Bean;
import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard_Bean;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.application.RetentionLifecycleSnapshotUpdater_Bean;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.JooqRetentionLifecycleSnapshotRepository_Bean;
import eu.jaldato.pelnovo.api.backup.sync.status.periodic.PeriodicBackupStatusSynchronizerRouter_Bean;
import eu.jaldato.pelnovo.api.backup.type.SyntheticIncrementalBase_Bean;
import eu.jaldato.pelnovo.api.backupdestination.infrastructure.read.DefaultBackupDestinationQueryRepository_Bean;
import eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.client.DefaultLocalMetadataBackupDestinationRepository_Bean;
import eu.jaldato.pelnovo.api.backupdestination.read.service.DefaultBackupDestinationReadService_Bean;
import eu.jaldato.pelnovo.api.branding.validation.configuration.BrandValidatorConfiguration_ProducerMethod_getValidateBrandingUseCase_BC4rqvS7Anv9maYLHdL5uxjpcBU_Bean;
import eu.jaldato.pelnovo.api.dao.AllocatedResourceNodeDAO_Bean;
import eu.jaldato.pelnovo.api.dao.NetworkDAO_Bean;
import eu.jaldato.pelnovo.api.dao.app.JooqAppCmdExecConfigDAO_Bean;
import eu.jaldato.pelnovo.api.dao.listener.backup.BackupListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.diagnose.TaskListenerDiagnoseRouter_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.diagnose.TaskListenerDiagnoseRouter_ProducerMethod_create_W676_zCQ0g_bbjsyQi8qK3SKnQ4_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.tapemanagerinventorysync.TapeManagerInventorySyncListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.task.QueryDslTaskDAO_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.checker.configuration.CheckFeatureToggleConfiguration_ProducerMethod_getGetFeatureToggleResultUseCase_iDxhIFFEV17dZn_e_z_5yBE_xGI_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.reset.core.DefaultFeatureToggleCurrentValueResetExecutor_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.synchronize.configuration.SynchronizeFeatureToggleUseCaseConfiguration_ProducerMethod_getSynchronizeFeatureToggleUseCase_a8Y5_RXG_EabVYg1AJJ_56eYGfw_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.exportaction.configuration.ExportFeatureToggleUseCaseConfiguration_ProducerMethod_getExportFeatureToggleUseCase_g1fJNSo49_paDg2HduUAw9Xi2yg_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.importaction.core.DefaultFeatureToggleImporter_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleRepositoryConfiguration_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleRepositoryConfiguration_ProducerMethod_featureToggleRepository_VCvizDwqYeZy_hG_JCg0E_oyLTY_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.service.DefaultFeatureToggleServiceInstrumentation_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.service.DefaultFeatureToggleService_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleSecurityProvider_ProducerMethod_provide_CMyc_XpL6WCE1aUUUeMLutA_vfg_Bean;
import eu.jaldato.pelnovo.api.globalsettings.application.certificate.KeycloakCommand_Bean;
import eu.jaldato.pelnovo.api.globalsettings.application.query.DefaultGlobalSettingsQuery_Bean;
import eu.jaldato.pelnovo.api.globalsettings.infrastructure.DefaultGlobalSettingCommandRepository_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.InventorySyncCollectionConsistencyFixes_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.ClusterSyncService_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.StorageVolumeSyncService_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.network.NetworkSyncDatabaseRepository_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.tape.TapeLibrarySyncService_Bean;
import eu.jaldato.pelnovo.api.kernel.action.application.DefaultActionExecutorProvider_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.context.JwtContextInitializer_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.session.validation.requestsource.RequestSourceValidator_Bean;
import eu.jaldato.pelnovo.api.kernel.cron.generate.CronUtilsIntervalCronGenerator_Bean;
import eu.jaldato.pelnovo.api.kernel.cron.generate.CronUtilsTimeCronGenerator_Bean;
import eu.jaldato.pelnovo.api.kernel.db.DslContextConfiguration_ProducerMethod_getDslContext_S_ya4JR7iYH5k9do8_Ai_d0dsz0_Bean;
import eu.jaldato.pelnovo.api.kernel.diagnose.interceptor.DiagnoseInterceptorConfiguration_ProducerMethod_interceptor_5ulW55BYBfD7FOHITsdNHd_5rIM_Bean;
import eu.jaldato.pelnovo.api.kernel.filedownloader.core.NoCompressionFileArchiver_Bean;
import eu.jaldato.pelnovo.api.kernel.filedownloader.core.ZipFileArchiver_Bean;
import eu.jaldato.pelnovo.api.kernel.finder.NamedEntityFinder_Bean;
import eu.jaldato.pelnovo.api.kernel.hibernate.exception.listener.HibernateExceptionListenerExecutor_Bean;
import eu.jaldato.pelnovo.api.kernel.http.action.application.DefaultHttpActionExecutorProvider_Bean;
import eu.jaldato.pelnovo.api.kernel.http.client.HttpClientConfiguration_ProducerMethod_getHttpClient_6e0cYJbj5eFaXvqj9qGjjvxYqdc_Bean;
import eu.jaldato.pelnovo.api.kernel.http.logging.LoggingInterceptorConfiguration_ProducerMethod_loggingInterceptor_rvOJxrvgX7zgPj_I5QC_So9Hd1k_Bean;
import eu.jaldato.pelnovo.api.kernel.query.execute.configuration.QueryExecutionConfiguration_ProducerMethod_getExecuteQueryUseCase_Pmm9gnGP4x_hchSsE2Z2TR1jy40_Bean;
import eu.jaldato.pelnovo.api.kernel.ssl.provider.SecureSocketConfigurationProviderConfiguration_ProducerMethod_getSecureSocketConfigurationProvider_oNq0sEqZjxn3moBlMXi8UgJHJJE_Bean;
import eu.jaldato.pelnovo.api.license.history.DefaultLicenseHistoryRepository_Bean;
import eu.jaldato.pelnovo.api.license.history.LicenseHistoryConfiguration_ProducerMethod_licenseHistoryRepository_katk2d_5Ca4YnZlBdBWc_hgpXOE_Bean;
import eu.jaldato.pelnovo.api.license.hostfingerprint.CurrentHostFingerprintProvider_Bean;
import eu.jaldato.pelnovo.api.license.validation.HvmHostValidator_Bean;
import eu.jaldato.pelnovo.api.mappers.AppUserGroupMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.BackupFileLocationMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.DataTransferMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.MountedFileSystemMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.NetworkMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.NodeBackupDestinationInitInfoMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.StoragePoolMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.SyncFileMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeChunkMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeLockMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeManagerInventoryMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.VmDiskSnapshotMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.VmFlavorMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignCloudGroupToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignCloudUserToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignSettingsMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignStorageToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignVmToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.RuleBackupDestinationMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.StorageBackupRuleMapperImpl_Bean;
import eu.jaldato.pelnovo.api.node.config.application.command.DefaultNodeConfigCommand_Bean;
import eu.jaldato.pelnovo.api.node.config.application.query.DefaultNodeConfigQuery_Bean;
import eu.jaldato.pelnovo.api.node.config.settings.cache.NodeConfigMonitor_Bean;
import eu.jaldato.pelnovo.api.node.kernel.infrastructure.repository.write.DefaultNodeWriteRepository_Bean;
import eu.jaldato.pelnovo.api.node.state.monitor.DefaultNodeMonitor_Bean;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationFactory_Bean;
import eu.jaldato.pelnovo.api.notification.notificationrules.push.PushNotificationSender_Bean;
import eu.jaldato.pelnovo.api.notification.notificationrules.slack.SlackNotificationSender_Bean;
import eu.jaldato.pelnovo.api.protectedentity.backupsize.application.infrastructure.DefaultProtectedEntityBackupSizeCommandRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.backupsize.application.infrastructure.LegacyProtectedEntityBackupSizeRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.cloud.user.legacy.service.LegacyCloudUserService_Bean;
import eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.configuration.OsBackupSyncRouter_Bean;
import eu.jaldato.pelnovo.api.protectedentity.osagent.infrastructure.JooqOsAgentRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.application.command.DefaultProtectedEntitySnapshotCommand_Bean;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotDatabase_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageCommandRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageQueryRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.application.legacy.StoragePoolService_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.application.query.DefaultStoragePoolQuery_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.pure.HttpPureVersionClient_Bean;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter_Bean;
import eu.jaldato.pelnovo.api.report.mailinglist.application.query.DefaultMailingListQuery_Bean;
import eu.jaldato.pelnovo.api.restore.restorejob.archived.write.infrastructure.DefaultArchivedRestoreJobWriteRepository_Bean;
import eu.jaldato.pelnovo.api.restore.restorejob.infrastructure.DefaultRestoreJobCommandRepository_Bean;
import eu.jaldato.pelnovo.api.schedule.application.query.DefaultScheduleQuery_Bean;
import eu.jaldato.pelnovo.api.schedule.service.LegacyScheduleService_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemFeature_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemStore_Bean;
import eu.jaldato.pelnovo.api.service.CloudRegistrationService_Bean;
import eu.jaldato.pelnovo.api.service.CloudServiceProviderService_Bean;
import eu.jaldato.pelnovo.api.service.DbConnectionTestService_Bean;
import eu.jaldato.pelnovo.api.service.TapeManagerService_Bean;
import eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculatorRouter_Bean;
import eu.jaldato.pelnovo.api.service.ddboostconfigure.DdBoostConfigureService_Bean;
import eu.jaldato.pelnovo.api.service.remotedirectory.RemoteDirectoryService_Bean;
import eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator.TaskTapeLockValidator_Bean;
import eu.jaldato.pelnovo.api.software.version.configuration.SoftwareVersionConfiguration_ProducerMethod_get_j52VcZwSnrYxDxEO7zMLYTynvmY_Bean;
import eu.jaldato.pelnovo.api.task.archived.application.query.DefaultArchivedTaskQueryUseCase_Bean;
import eu.jaldato.pelnovo.api.task.assigner.DefaultTaskAssigmentRepository_Bean;
import eu.jaldato.pelnovo.api.task.assigner.FastTaskAssignmentRepository_Bean;
import eu.jaldato.pelnovo.api.task.creation.core.ImportTapeTaskStrategyService_Bean;
import eu.jaldato.pelnovo.api.task.creation.core.UploadTaskStrategyService_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.DefaultReadTaskRepository_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.command.dsl.TaskCommandRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.configuration.TaskReadRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.configuration.TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.list.JooqTaskListQueryRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.fake.FakeHypervisorManagerService_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.repository.JooqHypervisorRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.DefaultHypervisorManagerDelete_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.DefaultHypervisorManagerQueryRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.AuthenticationDomainMapperImpl_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.LegacyAuthenticationDomainService_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.sync.DefaultSecurityGroupSyncUseCase_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.query.DefaultProjectQuery_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.infrastructure.DefaultProjectCommandRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Database_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.multipledomainsupport.MultipleDomainSupportRouter_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.router.OpenstackFlavorReworkRouterImpl_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.instantrestore.target.OpenstackInstantRestoreTargetInfrastructureSettingsFetcher_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.DefaultWorkflowExecutionQuery_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.mapper.WorkflowExecutionQueryMapper_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.query.dsl.WorkflowExecutionQueryRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.query.dsl.WorkflowExecutionQueryRepositoryRouter_ProducerMethod_workflowExecutionQueryRepository__DShl_XhvE7s4w_tTO6KtsLQJXk_Bean;
import eu.jaldato.pelnovo.api.workflow.expiry.WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean;
import eu.jaldato.pelnovo.api.workflow.manager.state.DatabaseRepository_Bean;
import eu.jaldato.pelnovo.api.workflow.repository.WorkflowExecutionDatabase_Bean;
import eu.jaldato.pelnovo.auditlog.AuditLog_Bean;
import eu.jaldato.pelnovo.core.http.request.VertxHttpRequest_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_n6_hPR6z7M0z_nL_AWinEZIwuhI_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_GAKtkh6mmmaEyK_1Pf2mzZOE0rg_Bean;
import io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesSetConfigProperty_SukFYsgGZVMlVztWhA8A_d3WQH0_Bean;
import io.smallrye.jwt.auth.cdi.ClaimValueProducer_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.smallrye.jwt.auth.principal.DefaultJWTParser_Bean;
import java.util.Map;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_resourceInfo_2lmfL3aR43qUkFnRDSlYFLBIR20_Bean;
import session.SessionService_Bean;

// Holds one group of bean registrations, each new bean wired to its
// dependencies looked up from the map.
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Registers each bean in three steps: fetch the supplier entries it depends on, pass them to
     * its constructor, then put the new bean under its own key. Several beans put here are read
     * back by key further down this method or in the later methods. For example, the
     * DefaultGlobalSettingsQuery entry feeds DefaultProtectedEntitySnapshotCommand below and
     * DbConnectionTestService in addBeans12. Those puts must stay ahead of those reads.
     */
    static void addBeans11(Map beans) {
        // AuthenticationDomainMapperImpl
        Supplier supplier498 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        // The map is raw, so this cast to Supplier is the only type check. A stored value of
        // another type would throw ClassCastException right here. A key with no entry makes get
        // return null, which casts without error and is handed to the constructor as it is.
        AuthenticationDomainMapperImpl_Bean bean498 = new AuthenticationDomainMapperImpl_Bean(supplier498);
        // Map.put replaces any value already stored under this key, so registering a second bean
        // with the same key would leave only the later one reachable through the map.
        beans.put("UDBGLkDxqEEPoiC_g65lyxWi9KE", bean498);
        // VmFlavorMapperImpl
        Supplier supplier499 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        // This is the same key as the AuthenticationDomainMapperImpl lookup just above. map.get
        // returns the one object stored there, so both mappers, and every other mapper given this
        // key while the entry is unchanged, receive a reference to the same supplier object rather
        // than separate ones.
        VmFlavorMapperImpl_Bean bean499 = new VmFlavorMapperImpl_Bean(supplier499);
        beans.put("UyvPPVQFrNXv_5O2Am9lPi4Vkss", bean499);
        // DefaultStoragePoolQuery
        Supplier supplier500 = (Supplier) beans.get("zhwQ1-OfxZ76A-skZzqMjGoa5Lg");
        DefaultStoragePoolQuery_Bean bean500 = new DefaultStoragePoolQuery_Bean(supplier500);
        beans.put("UznP90FiSj30PxC_L6Q7M-I1mSc", bean500);
        // TransactionalInterceptorRequired
        Supplier supplier501 = (Supplier) beans.get("XZn1aFYD-9DumRnDI9f7_3MlpDg");
        TransactionalInterceptorRequired_Bean bean501 = new TransactionalInterceptorRequired_Bean(supplier501);
        // Many later registrations read this key: DefaultGlobalSettingsQuery and
        // JooqHypervisorRepository further down this method, and at least one bean in each later
        // method, such as DefaultProtectedEntityBackupSizeCommandRepository in addBeans12 and
        // DefaultFeatureToggleService in addBeans17. Moving this put below those reads would hand
        // them null.
        beans.put("V-heHIKUOueehPwyXaHTrCYVYoU", bean501);
        // DefaultRequesterSessionQuery
        Supplier supplier502 = (Supplier) beans.get("urPnlyQqdOqTL7-4Z0I565rhH38");
        DefaultRequesterSessionQuery_Bean bean502 = new DefaultRequesterSessionQuery_Bean(supplier502);
        beans.put("W696Fdwy2QqRf6m6WQHhnbpOvlI", bean502);
        // LockemStore
        Supplier supplier503 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        LockemStore_Bean bean503 = new LockemStore_Bean(supplier503);
        // LockemStore's key is read again in addBeans17, where LockemRetentionGuard takes it
        // together with the LockemFeature entry. That lookup finds this bean only if this method
        // has already run.
        beans.put("XFhEoLgWMON9V8qcShxpYKpN3n4", bean503);
        // HibernateExceptionListenerExecutor
        Supplier supplier504 = (Supplier) beans.get("cYP-U4pLfAWFyxajm2a2aiE6kOA");
        Supplier supplier505 = (Supplier) beans.get("NRjPLqwvFVsE8hgTWPkB-B8_oN8");
        Supplier supplier506 = (Supplier) beans.get("KHhMRo-TDOfJxR3LYNIAxQgBLyE");
        Supplier supplier507 = (Supplier) beans.get("IFIArnZASuPEzEJhWZmsByeIp1M");
        // Supplier variables are numbered apart from bean variables because one bean can take
        // several suppliers. This one takes supplier504 through supplier507, so the next bean,
        // bean505, starts at supplier508. The numbers only name locals; which entry each
        // constructor receives depends only on the key strings.
        HibernateExceptionListenerExecutor_Bean bean504 = new HibernateExceptionListenerExecutor_Bean(supplier504, supplier505, supplier506, supplier507);
        beans.put("XOELLuIQP8Ly6slITIsD77CFOm0", bean504);
        // ContextProducers#ProducerMethod#containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc
        Supplier supplier508 = (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY");
        ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean bean505 = new ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean(supplier508);
        beans.put("YeUDnjI6kTRn9O__i-aRpUNNr70", bean505);
        // BackupFileLocationMapperImpl
        Supplier supplier509 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        BackupFileLocationMapperImpl_Bean bean506 = new BackupFileLocationMapperImpl_Bean(supplier509);
        beans.put("YuWzpYXvGuH60SXNpSAhpgD4qfg", bean506);
        // StandardSecurityCheckInterceptor$PermitAllInterceptor
        Supplier supplier510 = (Supplier) beans.get("sRJcYDERickis6itLgz0ZkxTY84");
        // The dollar sign is part of the imported class name and is written as it stands. The key
        // read here is also given, together with a second key, to the PermitAllInterceptor_Bean in
        // addBeans12. That is a different class from another package, registered under a different
        // key.
        StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean bean507 = new StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean(supplier510);
        beans.put("Z6KL8ieslzyifGONYeafvMf1EMk", bean507);
        // ZipFileArchiver
        Supplier supplier511 = (Supplier) beans.get("ufEGnMEPkAFERb0vo5BtHq69GxE");
        Supplier supplier512 = (Supplier) beans.get("6gJ2czyahB0IgNsUYEA7qab5SUY");
        // NoCompressionFileArchiver in addBeans13 reads these same two keys in the same order, so
        // both archivers receive the same pair of supplier objects in matching parameter
        // positions.
        ZipFileArchiver_Bean bean508 = new ZipFileArchiver_Bean(supplier511, supplier512);
        beans.put("ZAiJj5Sa-mI1a40z5GSaAz6xV3s", bean508);
        // HypervisorManagerDeleteRepository
        Supplier supplier513 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        HypervisorManagerDeleteRepository_Bean bean509 = new HypervisorManagerDeleteRepository_Bean(supplier513);
        // DefaultHypervisorManagerDelete in addBeans17 reads this key by direct get, so it finds
        // this repository only when this method has run before that one.
        beans.put("ZDDKNnXSpvZGs7zQtGH6dJmTX5E", bean509);
        // VmDiskSnapshotMapperImpl
        Supplier supplier514 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        VmDiskSnapshotMapperImpl_Bean bean510 = new VmDiskSnapshotMapperImpl_Bean(supplier514);
        beans.put("ZinU7Sl6m8bNp5s6kjrjVRi5ndY", bean510);
        // DefaultGlobalSettingsQuery
        Supplier supplier515 = (Supplier) beans.get("e1_EH4kboaKwZkQPkXdN2UJr8_M");
        Supplier supplier516 = (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU");
        // The second supplier is the TransactionalInterceptorRequired bean put a few registrations
        // above. It is found only because that put comes earlier in this method; reversing the two
        // would pass null here.
        DefaultGlobalSettingsQuery_Bean bean511 = new DefaultGlobalSettingsQuery_Bean(supplier515, supplier516);
        // DefaultGlobalSettingsQuery's key is read further down this method by
        // DefaultProtectedEntitySnapshotCommand. Later methods read it too:
        // DbConnectionTestService and CloudRegistrationService in addBeans12, the feature toggle
        // security provider in addBeans13, and JwtService in addBeans16.
        beans.put("_e08A6T-BgMtUcsLhkAHxaSOMSY", bean511);
        // JooqHypervisorRepository
        Supplier supplier517 = (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU");
        // Like the query above, this repository reads only the entry under the
        // TransactionalInterceptorRequired key, so it also depends on that earlier put in this
        // method.
        JooqHypervisorRepository_Bean bean512 = new JooqHypervisorRepository_Bean(supplier517);
        beans.put("aGK_NgQmYydh06IxuPv3S6wvTaA", bean512);
        // DatabaseRepository
        Supplier supplier518 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        // Many repository and database beans in this class share the key read here, including
        // Database and DefaultArchivedBackupQueryRepository below and the command repositories in
        // addBeans12 and addBeans13. Each of them receives the same object from the map.
        DatabaseRepository_Bean bean513 = new DatabaseRepository_Bean(supplier518);
        beans.put("aqMfawMEbyRA_yqoL32m4z6S08c", bean513);
        // MountedFileSystemMapperImpl
        Supplier supplier519 = (Supplier) beans.get("Ia2iVk5vhTei5SsbwJgDK62BMOE");
        Supplier supplier520 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        // The constructor takes its two suppliers by position. Here the key shared by the other
        // mappers comes second, so swapping the two gets would put each entry in the other's
        // parameter.
        MountedFileSystemMapperImpl_Bean bean514 = new MountedFileSystemMapperImpl_Bean(supplier519, supplier520);
        beans.put("astMLVDjxtpuBKQtwrBIfTCCfMU", bean514);
        // DefaultPrivilegeContextQuery
        Supplier supplier521 = (Supplier) beans.get("dErxnw7E64mtbmcbaUOtDeWeyT8");
        DefaultPrivilegeContextQuery_Bean bean515 = new DefaultPrivilegeContextQuery_Bean(supplier521);
        // DefaultPrivilegeContextQuery's key is later read by DefaultAppUserRoleQuery in
        // addBeans16 and by DefaultPrivilegeContextCommand in addBeans19. Both use direct gets
        // that rely on this put.
        beans.put("b2j3lG0IBZuU7QXHuYlgLIL9NQ0", bean515);
        // ProtectedEntityDeletionRepository
        Supplier supplier522 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        Supplier supplier523 = (Supplier) beans.get("qqaK4ruLVvFZxaH0bPXhycLrirM");
        // The second key is also the fourth supplier of LockemRetentionGuard in addBeans17, so
        // both beans receive the same supplier object from the map.
        ProtectedEntityDeletionRepository_Bean bean516 = new ProtectedEntityDeletionRepository_Bean(supplier522, supplier523);
        beans.put("b5Lv6QeMW8aGlEp0xttI74dBcUE", bean516);
        // DefaultProtectedEntitySnapshotCommand
        Supplier supplier524 = (Supplier) beans.get("LidbTUi30x9I1Uj_iqlbzNT7Vxo");
        Supplier supplier525 = (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM");
        Supplier supplier526 = (Supplier) beans.get("_e08A6T-BgMtUcsLhkAHxaSOMSY");
        Supplier supplier527 = (Supplier) beans.get("7lcEjbLK0FIZ_NCoEzacStxiUeE");
        // The third supplier is the DefaultGlobalSettingsQuery bean registered above in this
        // method. This read is one of those that fix the order of puts inside the method.
        DefaultProtectedEntitySnapshotCommand_Bean bean517 = new DefaultProtectedEntitySnapshotCommand_Bean(supplier524, supplier525, supplier526, supplier527);
        beans.put("bOTUSfHzsL2i0vP913IIQUkLm1U", bean517);
        // DefaultBackupDestinationReadService
        Supplier supplier528 = (Supplier) beans.get("GhZCFb4FIOiLZgLwG887E037YO8");
        DefaultBackupDestinationReadService_Bean bean518 = new DefaultBackupDestinationReadService_Bean(supplier528);
        beans.put("bYeQT87gKVpFlmHORFD-XjC4z7A", bean518);
        // DefaultRestoreJobCommandRepository
        Supplier supplier529 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        Supplier supplier530 = (Supplier) beans.get("eALWTgxxKMrobQCeR4c8rLmmFDg");
        // DefaultArchivedRestoreJobWriteRepository in addBeans12 reads the same first two keys, in
        // the same order, so both restore job repositories get the same two supplier objects.
        DefaultRestoreJobCommandRepository_Bean bean519 = new DefaultRestoreJobCommandRepository_Bean(supplier529, supplier530);
        beans.put("c4XGFGiA5Q9CoR1uFQl9Z9Yj3F4", bean519);
        // AutoAssignStorageToBackupPolicyResultPreviewMapperImpl
        Supplier supplier531 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        AutoAssignStorageToBackupPolicyResultPreviewMapperImpl_Bean bean520 = new AutoAssignStorageToBackupPolicyResultPreviewMapperImpl_Bean(supplier531);
        beans.put("c82tG3Z8VZIpJfAdqWV_2Fbjkoc", bean520);
        // DefaultScheduleQuery
        Supplier supplier532 = (Supplier) beans.get("I-kFNKiHwPX5t1b-98n4ExRlmGQ");
        DefaultScheduleQuery_Bean bean521 = new DefaultScheduleQuery_Bean(supplier532);
        beans.put("d6MRmFguHZaJbVGuvW-JwRFldb0", bean521);
        // Database
        Supplier supplier533 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        // Database_Bean here is the class imported from the nutanixfiles package. addBeans16
        // registers a different Database_Bean, from the auditlog package, under another key and
        // writes that one with its full package name.
        Database_Bean bean522 = new Database_Bean(supplier533);
        beans.put("dLX_L1Sifhgbh7LtUsIU38V3IAA", bean522);
        // TapeChunkMapperImpl
        Supplier supplier534 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        TapeChunkMapperImpl_Bean bean523 = new TapeChunkMapperImpl_Bean(supplier534);
        beans.put("don_-p0eQ6bD32GnYj4iPMytNB4", bean523);
        // CompositeRegistryCreator#ProducerMethod#produceRootRegistry_n6_hPR6z7M0z_nL_AWinEZIwuhI
        Supplier supplier535 = (Supplier) beans.get("wCoZa4V6R0O86eslFfPfS8r9ouM");
        CompositeRegistryCreator_ProducerMethod_produceRootRegistry_n6_hPR6z7M0z_nL_AWinEZIwuhI_Bean bean524 = new CompositeRegistryCreator_ProducerMethod_produceRootRegistry_n6_hPR6z7M0z_nL_AWinEZIwuhI_Bean(supplier535);
        beans.put("ep094l0SL8krop1DoBLkGGwlIEE", bean524);
        // DefaultArchivedBackupQueryRepository
        Supplier supplier536 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        // This is another reader of the shared repository key. It depends on nothing put earlier
        // in this method, so its place among these registrations changes no lookup here.
        DefaultArchivedBackupQueryRepository_Bean bean525 = new DefaultArchivedBackupQueryRepository_Bean(supplier536);
        beans.put("ex-6dmOx0aJXN9hds5v1Q3RBm3o", bean525);
        // SystemNotificationFactory
        Supplier supplier537 = (Supplier) beans.get("LUuHkl2kwsxMvtKJDolVVMX5JCE");
        SystemNotificationFactory_Bean bean526 = new SystemNotificationFactory_Bean(supplier537);
        beans.put("fQ5cIUwNQE481uhvaP8lMgNHSb4", bean526);
        // AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl
        Supplier supplier538 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean bean527 = new AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean(supplier538);
        // No registration in this class reads this key, so moving this entry within the method
        // would not change what any other constructor here receives.
        beans.put("fYzd9fvJc0HuGliqNxW0BF6vCT8", bean527);
    }

    /**
     * Registers a group of bean instances into a map, each keyed by a string id and
     * built from suppliers fetched from that same map.
     */
    static void addBeans12(Map map) {
        // Each registration here is a single expression. The gets inside the constructor call run
        // left to right before put stores the result. The DefaultGlobalSettingsQuery key read here
        // is put by addBeans11, which therefore has to run first for this supplier to be non-null.
        map.put("g59f3OYrQZMPlmEP4isfmmWMSSc", (new DbConnectionTestService_Bean((Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"))));
        // The secure socket producer in addBeans13 takes this logging interceptor producer's key
        // as its fourth supplier, so that registration needs this put to have already happened.
        map.put("gncDSchb_JtJSqRYGuMHXcvsxoQ", (new LoggingInterceptorConfiguration_ProducerMethod_loggingInterceptor_rvOJxrvgX7zgPj_I5QC_So9Hd1k_Bean((Supplier) map.get("1p45v9ZEKYxBGzrJkqvqEcWEBZg"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M"))));
        map.put("hCTqdlyrqhf6mfvDs_bgZ5WZam0", (new WorkflowExecutionDatabase_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"))));
        map.put("hKYJPqs7kRRkK_thU4ndNv_BO5Y", (new DefaultProtectedEntityBackupSizeCommandRepository_Bean((Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        // This reads the same key as the containerRequestContext producer in addBeans11, so both
        // ContextProducers producer beans hold the one supplier object stored under it.
        map.put("i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ", (new ContextProducers_ProducerMethod_resourceInfo_2lmfL3aR43qUkFnRDSlYFLBIR20_Bean((Supplier) map.get("qqM_5-7REjR9R5ByZTRlco2LNoY"))));
        // This reads the same two keys as WorkflowExecutionDatabase just above, but in the
        // opposite order. Argument order has to match this constructor's parameters, not its
        // neighbour's.
        map.put("i3nl_LsWgdJVJbGl3GQz0CoGAao", (new JooqTaskListQueryRepository_Bean((Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        // Both ConfigProducer producer beans in addBeans13, getConfig and
        // producesSetConfigProperty, read ConfigProducer_Bean's key, so this put has to come
        // before them.
        map.put("iZGYwDBf1UldOm0SA3hiOVDTbQo", (new ConfigProducer_Bean((Supplier) map.get("n_nlcnbOE2DR3HKFMS-iFTk3T2U"))));
        map.put("iflLdI0SwW0jwE29kO1z-3M8Tec", (new CronUtilsIntervalCronGenerator_Bean((Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier) map.get("yMLodv8la51akve_BckrXiuwRVg"))));
        // Both arguments come from the same key, so map.get returns the same object twice and the
        // constructor gets one supplier in two parameter positions.
        map.put("ixIE84PhqVXj5cumr_4_pcFXCOw", (new RuleBackupDestinationMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("j9hq-2ZoOWdDlD3NlJRqkqbd7uc", (new DefaultStorageQueryRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        // FeatureToggleRepositoryConfiguration in addBeans16 takes this query execution producer's
        // key as the second of its seven suppliers.
        map.put("jJK31r8qRBuG4qMlrdT1lwFKEVY", (new QueryExecutionConfiguration_ProducerMethod_getExecuteQueryUseCase_Pmm9gnGP4x_hchSsE2Z2TR1jy40_Bean((Supplier) map.get("lrfGRNS5SEZsVr3boIbgD2Y2o-s"))));
        map.put("jKePZg8BI8iWpnokZTCx3ZRaGH4", (new DefaultBackupCommandRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("jLVC493fot8t1GYnGC8oraNIMk0", (new QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_GAKtkh6mmmaEyK_1Pf2mzZOE0rg_Bean((Supplier) map.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w"))));
        // DefaultLoginAttemptsCacheProvider in addBeans13 reads this settings producer's key again
        // as its fourth supplier.
        map.put("jqcSk9rYeoObFdlr_RW0PuPsZWY", (new LoginAttemptDelaySettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_RjS5n2xQgz7MNPzPRAExO88uGFc_Bean((Supplier) map.get("tfiyEdcTWgz_H01zU5aW14joUck"))));
        map.put("jr8FdlVfFpfzfLziFhtnXQOvi6o", (new SyncFileMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("kUft27c_DKmwjP4QsrZqK_zKzDA", (new DefaultNodeWriteRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("l4S55CdgQ8q3T3mczspE5uWPtGw", (new WorkflowExecutionQueryMapper_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("la3s-T64HBXjWE4BbG2L7lDLYTg", (new SecurityIdentityAssociation_Bean((Supplier) map.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"))));
        // The three suppliers go in a fixed order. The first two keys match
        // DefaultRestoreJobCommandRepository's in addBeans11, and the third is the entry put under
        // the TransactionalInterceptorRequired key there.
        map.put("ldAzG3kXb10ff8LFsu-eCqNBcrk", (new DefaultArchivedRestoreJobWriteRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("eALWTgxxKMrobQCeR4c8rLmmFDg"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("mO7vjZs0JCTsJIa17tkPGpyXPJU", (new VertxHttpRequest_Bean((Supplier) map.get("MwQBdZVa7qXkttunPJUnI2rPEEI"))));
        map.put("n5XS62khG4AgekqZKi_-SBMj_98", (new CloudRegistrationService_Bean((Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"), (Supplier) map.get("P1hCBU72ShgaNs_5_ImH730sxds"))));
        // This PermitAllInterceptor_Bean comes from the security interceptor package, per the
        // import, and is not the dollar-sign class registered in addBeans11. It reads that bean's
        // key too, plus a second key.
        map.put("na5j1ZXi7swrAOa8oEWWAKmBZJI", (new PermitAllInterceptor_Bean((Supplier) map.get("sRJcYDERickis6itLgz0ZkxTY84"), (Supplier) map.get("EBOMi-Sr8Gjj3pusBE-vebZPSCI"))));
        map.put("oNaioOC-89OF6HSX-iLlwJfHaaw", (new AllocatedResourceNodeDAO_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        // TaskReadRepositoryRouter in addBeans17 takes DefaultReadTaskRepository's key as its
        // third supplier, by direct get.
        map.put("ouoTBCpQIY8HyylLv5Z_ZzOzDCk", (new DefaultReadTaskRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("p-1ELDBbT0cv7B3tpFnqCNj3Ba8", (new DefaultNodeConfigCommand_Bean((Supplier) map.get("RIhr9Lc1bAY_W3Ghcf4seoZKfDw"))));
        // KeycloakCommand in addBeans16 reads this command repository's key as its second
        // supplier.
        map.put("p5tAUHUAYWJKdoXdjgGZSxEIdfc", (new DefaultGlobalSettingCommandRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("AwgETKYV2rwaPfHncmPYYMctQt0"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("pdKqRpTbb0EiRlecgOjrCIbRbcc", (new DataTransferMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("plBwbWWhY-B1Uk-0rvMPUJs7N3Y", (new AutoAssignVmToBackupPolicyResultPreviewMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        // StoragePoolService in addBeans19 reads StoragePoolMapperImpl's key by direct get,
        // without a map-and-key wrapper, so that read relies on this put having run.
        map.put("qLTBe0fHMGxq1QWNzP9MBUp3-OM", (new StoragePoolMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        // Unlike most mappers in this class, this one receives the shared mapper key as its second
        // supplier, after another key.
        map.put("qo_GLQsPxnotPtomQlGu3azsEDY", (new AppUserGroupMapperImpl_Bean((Supplier) map.get("laeAdQnkh01l3G-R2B4gOqV68mo"), (Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
    }

    /*
     * Registers bean instances into a shared map, each built from suppliers
     * looked up by key in that map.
     */
    static void addBeans13(Map beans) {
        // The same pattern holds here, with each supplier on its own line. Some keys read in this
        // method are put earlier in the method itself, and others in addBeans11 and addBeans12, so
        // both the order of methods and the order of puts below matter.
        beans.put("rTdYZsl_fSV6ZFEgL9v8dQeFzpQ", new DefaultProjectCommandRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // The fourth supplier is the logging interceptor producer put in addBeans12. This bean's
        // own key is read by the HTTP client producer further down, so this put must stay above
        // that one.
        beans.put("raPIVY1VFZKOkXFmbq3IHLAcy-g", new SecureSocketConfigurationProviderConfiguration_ProducerMethod_getSecureSocketConfigurationProvider_oNq0sEqZjxn3moBlMXi8UgJHJJE_Bean(
                (Supplier) beans.get("NrdzgKE2n9t9JjNcuEOoekLPag0"),
                (Supplier) beans.get("KrBhTydyZ44taarax0GVgqv4_s0"),
                (Supplier) beans.get("NBIJmOVrOrdNx6TdbLpyz1vhsmA"),
                (Supplier) beans.get("gncDSchb_JtJSqRYGuMHXcvsxoQ")));
        // The first key is also read by AuditLog in addBeans16 and by FakeHypervisorManagerService
        // in addBeans17, so all three receive the same supplier object.
        beans.put("ruroGyAnwb684H6GfZ3mJPAfe3c", new SessionService_Bean(
                (Supplier) beans.get("BdvsNuLzxA5p8KI2xJANmqQounw"),
                (Supplier) beans.get("x36ReOCiT3CGIZt603cdBLk2M5M")));
        beans.put("sW3ympxkgwVc7ZnglX7qF3dEtwM", new DefaultActionExecutorProvider_Bean(
                (Supplier) beans.get("q5qocKdImbvC0uQXAsbUVOXCtXo"),
                (Supplier) beans.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        // This reads the ConfigProducer_Bean key put in addBeans12. It is found only when that
        // method has already run.
        beans.put("tY1INWqLf8Q6NqSlrOvZvaEZMQk", new ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean(
                (Supplier) beans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        beans.put("tnb6JKYq-NyDSUdKTYPLKjx43Dk", new NetworkMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("u0_09B6l3HUGsLSmlJ9qCUii7m0", new AppUserGroupDatabase_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        beans.put("uC-m9FmxD-HRd7NhExcm0vJ76ds", new DefaultBackupDestinationQueryRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // The feature toggle security provider registered next takes this software version
        // producer's key as its fourth supplier, so this put has to stay above it.
        beans.put("uFIXAsPMxrfK4otN7b357Yf5dYE", new SoftwareVersionConfiguration_ProducerMethod_get_j52VcZwSnrYxDxEO7zMLYTynvmY_Bean(
                (Supplier) beans.get("yUFTcO9BKlD110kkM8iossbNq00")));
        // The third supplier is the DefaultGlobalSettingsQuery entry from addBeans11. The fourth
        // is the software version producer put just above.
        beans.put("uHh2cFX3PsvN6vXsnDamYS5eJrA", new FeatureToggleSecurityProvider_ProducerMethod_provide_CMyc_XpL6WCE1aUUUeMLutA_vfg_Bean(
                (Supplier) beans.get("AE-fEnGY4lh7D2QV1xlltvzpzCU"),
                (Supplier) beans.get("Sp7zPlFnV1l2EeNQVCu_bGFs6Fs"),
                (Supplier) beans.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"),
                (Supplier) beans.get("uFIXAsPMxrfK4otN7b357Yf5dYE")));
        beans.put("vpHyvoOwkkVJeCrQxM_liVqYkVM", new DefaultStorageCommandRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        beans.put("weDhqSgCQuRj4bO27eVh4Nk5mF8", new DefaultLocalMetadataBackupDestinationRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // This reads the same two keys, in the same order, as ZipFileArchiver in addBeans11.
        beans.put("wexRnljz2XPMAdHRhn7vwKUKz-k", new NoCompressionFileArchiver_Bean(
                (Supplier) beans.get("ufEGnMEPkAFERb0vo5BtHq69GxE"),
                (Supplier) beans.get("6gJ2czyahB0IgNsUYEA7qab5SUY")));
        beans.put("wwXqVCQhgg6CC9CLhwT3esvUzNc", new DefaultArchivedTaskQueryUseCase_Bean(
                (Supplier) beans.get("z66I151RKhmRr8EHlFqMOBw_ZOE")));
        beans.put("xgzhyrucIRi0F39o7zYko1uqdPs", new AutoAssignSettingsMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        // Three beans read DefaultNodeConfigQuery's key by direct get: NodeConfigMonitor further
        // down this method, FakeHypervisorManagerService in addBeans17 and
        // CloudServiceProviderService in addBeans19. All of them need this put to have run.
        beans.put("zhBzP2WAQ_6FF_qGNphOyhVi044", new DefaultNodeConfigQuery_Bean(
                (Supplier) beans.get("NAhLOt72iiujxejXUDR5-5cQn2Q")));
        beans.put("zjUIuPPQJbIJXlcZBcvo9l0ZZqE", new HvmHostValidator_Bean(
                (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // The second supplier is the secure socket producer put earlier in this method. This HTTP
        // client producer's key is read in turn by HttpPureVersionClient below, and by
        // PushNotificationSender, KeycloakCommand, SlackNotificationSender and
        // DefaultHttpActionExecutorProvider in later methods.
        beans.put("-0F0vjYrDdhy4tTH_aCFsfOewyc", new HttpClientConfiguration_ProducerMethod_getHttpClient_6e0cYJbj5eFaXvqj9qGjjvxYqdc_Bean(
                (Supplier) beans.get("NGp_1ZVMoFiheiWTBk1jDzyD7Ok"),
                (Supplier) beans.get("raPIVY1VFZKOkXFmbq3IHLAcy-g")));
        beans.put("0b0Fhh9CFUJqICzp-A9qL205d6I", new DefaultTaskAssigmentRepository_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // This depends on the HTTP client producer registered just above. It ends a chain that
        // starts with the logging interceptor producer, then the secure socket producer, then the
        // HTTP client producer. Each step reads the key the one before it put.
        beans.put("3QUsXEGUrmB18yNmEt8g0ESZumU", new HttpPureVersionClient_Bean(
                (Supplier) beans.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"),
                (Supplier) beans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        beans.put("3RfbCGbCojZsquM5k0za-DMXvfQ", new TapeManagerInventoryMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("4JvieFbcAYAQGaZXUeXCETBhoi8", new CronUtilsTimeCronGenerator_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // This reads DefaultNodeConfigQuery's key, put above in this method. Placing this
        // registration before that put would pass null to this constructor.
        beans.put("4_9yc-JFLZWIexUyJA3_jad4TqQ", new NodeConfigMonitor_Bean(
                (Supplier) beans.get("zhBzP2WAQ_6FF_qGNphOyhVi044")));
        beans.put("4okxem2bkINo9UYiaLshVpK5PKY", new BrandValidatorConfiguration_ProducerMethod_getValidateBrandingUseCase_BC4rqvS7Anv9maYLHdL5uxjpcBU_Bean(
                (Supplier) beans.get("qbcytqWmGrW4YWp9evD6o6wWUxQ"),
                (Supplier) beans.get("QNxkS-HSU7N4kP5t6zONBDaIvic")));
        beans.put("5cKmgcxXYMPgGQuhTaJb-kV93e8", new TapeLockMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        // There are four suppliers in the constructor's order. The last is the login attempt delay
        // settings producer put in addBeans12.
        beans.put("653iLUw7SnMHSyTUNxB2zOxL3Zo", new DefaultLoginAttemptsCacheProvider_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM"),
                (Supplier) beans.get("lCnn4zCCo78aLjF606L99CWK6_c"),
                (Supplier) beans.get("4jw7E6hoJ0XORVj2QGkYefiBxUI"),
                (Supplier) beans.get("jqcSk9rYeoObFdlr_RW0PuPsZWY")));
        // This is the second reader of the ConfigProducer_Bean key, next to the getConfig producer
        // above, so both producer beans receive the same supplier object.
        beans.put("676wl16aGXPUwQjngndn7vGXpqM", new ConfigProducer_ProducerMethod_producesSetConfigProperty_SukFYsgGZVMlVztWhA8A_d3WQH0_Bean(
                (Supplier) beans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // The first key here is also the second supplier of NetworkDAO, QueryDslTaskDAO and
        // LegacyProtectedEntityBackupSizeRepository in addBeans19.
        beans.put("6DsWuoRWgr0pT0oINHvkWtASBvY", new ProtectedEntitySnapshotDatabase_Bean(
                (Supplier) beans.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"),
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI"),
                (Supplier) beans.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        beans.put("6FGHHXFm652-6TpWlpd_D_a2Ph4", new AutoAssignCloudUserToBackupPolicyResultPreviewMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("6FkiEYYPyH3sWCxVcR-YCd_PDp8", new AutoAssignCloudGroupToBackupPolicyResultPreviewMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
    }

    // Wires bean instances together: each bean is put into the map,
    // built from suppliers looked up in that same map.
    static void addBeans16(Map map) {
        // The first of two JWT chains: this parser's key feeds JwtService, whose key then feeds
        // JwtContextInitializer. These three puts must keep this relative order for each direct
        // get to find its entry.
        map.put("i6JUDOrS-AVpDyBhQLcHUCQqRMw", new DefaultJWTParser_Bean((Supplier) map.get("feyeOOQS1_M-Tb6kwEcExKbEgF0"), (Supplier) map.get("Q3wSepfMsVov8FxP_PY0J7n4hOI")));
        map.put("nbq73Pb5mfRhng5QDiNe6cvn8_c", new CommonJwtProducer_Bean((Supplier) map.get("QaddUf1MKYS6mq_jpLkiYNVIRko")));
        // This reads the CommonJwtProducer key put by the registration just before it, the second,
        // shorter JWT chain in this method.
        map.put("qc7gIBOZuHnqlQqFCMntBymLVMI", new ClaimValueProducer_Bean((Supplier) map.get("nbq73Pb5mfRhng5QDiNe6cvn8_c")));
        // There are seven suppliers, passed in the constructor's order. The second is the query
        // execution producer from addBeans12. This bean's key is read by the feature toggle
        // repository producer below, which in turn feeds the reset, export and check use cases.
        map.put("xtJm-98k7vuGUHIpMXdYLEEtmA0", new FeatureToggleRepositoryConfiguration_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("jJK31r8qRBuG4qMlrdT1lwFKEVY"), (Supplier) map.get("ljDlr-D1WP7EHSQfLOjNAZ6Dd1U"), (Supplier) map.get("x5m_lSBz0IHsY9EqdNH1En8CoDU"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), (Supplier) map.get("222pZ1XZDJmPQMif2QEviHam4qw")));
        map.put("1tjx20npRLfJW1nX6l2Xva_11kc", new LegacyAppUserRoleService_Bean((Supplier) map.get("FAdVM74ngLwcATknT9sFkJijEl8")));
        // The second supplier is DefaultPrivilegeContextQuery from addBeans11. This bean's own key
        // feeds DefaultAppUserQuery further down and DefaultPrivilegeContextCommand in addBeans19.
        map.put("4MHaFYvEY7nhatk4nn3BsL6t4qY", new DefaultAppUserRoleQuery_Bean((Supplier) map.get("cxg5ZrG_WWHJaKlNuhRj-mX5hsc"), (Supplier) map.get("b2j3lG0IBZuU7QXHuYlgLIL9NQ0"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        // There are four suppliers: the JWT parser put two registrations above, the
        // DefaultGlobalSettingsQuery entry from addBeans11, and two other keys.
        map.put("BqT98Qq9uOIiItNvzEHu_VOAMGI", new JwtService_Bean((Supplier) map.get("i6JUDOrS-AVpDyBhQLcHUCQqRMw"), (Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"), (Supplier) map.get("u-EWchnblODdRYQWJEsfSBLVKV8"), (Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // Four registrations below it in this method read the DSL context producer's key: the
        // audit log Database bean, FastTaskAssignmentRepository,
        // JooqRetentionLifecycleSnapshotRepository and DefaultLicenseHistoryRepository.
        map.put("DpC89Ek4pVs6VT7mCIrlh6Viu6I", new DslContextConfiguration_ProducerMethod_getDslContext_S_ya4JR7iYH5k9do8_Ai_d0dsz0_Bean((Supplier) map.get("bOG7IoikXkX-J6ETAKshe8lUutM")));
        // The class is written with its full package because Database_Bean from the nutanixfiles
        // package is already imported under that simple name. Java allows only one single-type
        // import per simple name, so without the package this line would build the other class.
        map.put("IS7opGOfY5nNv9yP6J0BEtfTi4o", new eu.jaldato.pelnovo.auditlog.Database_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI")));
        map.put("M9cv6gUHvubJ4DxrgS5KPLdA2gk", new JwtContextInitializer_Bean((Supplier) map.get("BqT98Qq9uOIiItNvzEHu_VOAMGI"), (Supplier) map.get("eCBeNBp4gsOExPMuDmXYh-PR4X0")));
        // There are five suppliers; the first is the audit log Database bean just above.
        // AuditLog's own key then feeds AuditLogAdapter further down this method.
        map.put("U5EFnoQBZLH96M_CrBGiCeHmpuM", new AuditLog_Bean((Supplier) map.get("IS7opGOfY5nNv9yP6J0BEtfTi4o"), (Supplier) map.get("BdvsNuLzxA5p8KI2xJANmqQounw"), (Supplier) map.get("J8n4elSHCbBapep4zpuobtNRs0E"), (Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        // This reads DefaultAppUserRoleQuery's key, put earlier in this method, as its only
        // supplier.
        map.put("ZMUrblPOXuQMJTAzjcbgNiTRPoM", new DefaultAppUserQuery_Bean((Supplier) map.get("4MHaFYvEY7nhatk4nn3BsL6t4qY")));
        // This producer reads FeatureToggleRepositoryConfiguration's key. Its own key is the
        // repository supplier for the reset executor, export and check use cases here, and for the
        // synchronize use case, importer and service in addBeans17.
        map.put("gJl8RFNq16M_HfWNhhe8Wq44Bm8", new FeatureToggleRepositoryConfiguration_ProducerMethod_featureToggleRepository_VCvizDwqYeZy_hG_JCg0E_oyLTY_Bean((Supplier) map.get("xtJm-98k7vuGUHIpMXdYLEEtmA0")));
        map.put("rM3Cf8fg-0pobKfs49uuEabl-Y0", new FastTaskAssignmentRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I")));
        map.put("u4mQLZ-L7w-Mg7NDiQISwdcMlsM", new JooqRetentionLifecycleSnapshotRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I")));
        // The license history producer below takes DefaultLicenseHistoryRepository's key as its
        // second supplier, so this put must stay above it.
        map.put("w-CNkfvPSDJEmIGTY_up7p29S-U", new DefaultLicenseHistoryRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I"), (Supplier) map.get("nWTvmR2cJ_8mtPlU5pVem9NK0Ns"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("26UcAvikDrp6XsVFxdBJMJ3wXQw", new DefaultFeatureToggleCurrentValueResetExecutor_Bean((Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("3-zbgnw3CnelvnyGHI5w5P9W_yU", new ExportFeatureToggleUseCaseConfiguration_ProducerMethod_getExportFeatureToggleUseCase_g1fJNSo49_paDg2HduUAw9Xi2yg_Bean((Supplier) map.get("DeJ3uwP46GW73rA9egzTkmNnCP8"), (Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8")));
        // Many beans read AuditLogAdapter's key by direct get: FeatureToggleServiceInstrumentation
        // below, RequestSourceValidator and TapeManagerService in addBeans17, and several services
        // in addBeans19. This method must therefore run before those.
        map.put("3eCuyklZvFjygJOXJLMrcOiaSSg", new AuditLogAdapter_Bean((Supplier) map.get("U5EFnoQBZLH96M_CrBGiCeHmpuM"), (Supplier) map.get("S0liSpxGudXLTLfxXsUgJgGpwwg")));
        // Most registrations after this one in this method, many routers in addBeans17 and some
        // services in addBeans19 read the feature toggle check producer's key. All of them use
        // direct gets, so this put must stay above them.
        map.put("4_iL16e_fIu6mNA_CS_nzr4zsEc", new CheckFeatureToggleConfiguration_ProducerMethod_getGetFeatureToggleResultUseCase_iDxhIFFEV17dZn_e_z_5yBE_xGI_Bean((Supplier) map.get("hZ_UQineYOWa2NqEkoH0kQNIcvc"), (Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8")));
        map.put("5Rqb3bHuQ6FIOPl0QAZ7zFr7-RE", new PushNotificationSender_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("6y7wBUW9GzCVhWO5C77FmcEc9sA", new WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean((Supplier) map.get("yI1D22IA-5kzXR1M4FGZ8rtHSmc"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("D9hTj1npIQ3nwPI-b7sG1cDQ2qM", new InventorySyncCollectionConsistencyFixes_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("FE9N7Io0TwLGLlH9Sa2axmM2AT4", new KeycloakCommand_Bean((Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier) map.get("p5tAUHUAYWJKdoXdjgGZSxEIdfc"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("N8y9nhkHTZB-o0VuozSCoMbvp4E")));
        map.put("L2gRb-kKWcVtfB1fIppFwZqo_FI", new LicenseHistoryConfiguration_ProducerMethod_licenseHistoryRepository_katk2d_5Ca4YnZlBdBWc_hgpXOE_Bean((Supplier) map.get("w87GWi57Mgx3AQgM-zO7vHuu9PM"), (Supplier) map.get("w-CNkfvPSDJEmIGTY_up7p29S-U")));
        map.put("L9f0m-wfkohVNGjn_TA60Lz0Hgc", new DefaultProjectQuery_Bean((Supplier) map.get("p3MlT-sIXb39YlFVztJJeTszZ1Y"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("LwWRdfuq3xhGPQYFnQSkSUbZx3o", new OsBackupSyncRouter_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // This reads the AuditLogAdapter key put above. Its own key is the third supplier of
        // DefaultFeatureToggleService in addBeans17.
        map.put("MW9nb1AqnXx6ooxzlKY-8feCyQo", new DefaultFeatureToggleServiceInstrumentation_Bean((Supplier) map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("MYmb1tKNN4LHwMXliTAkkPuSGdg", new SyntheticIncrementalBase_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("QwCb1Hkl6ZSDScSyUVshFHz0Xr8", new SlackNotificationSender_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc")));
    }

    /**
     * Holds one slice of bean registration. All state lives in the map the caller passes in, and the
     * class keeps no fields of its own.
     */
    // Registers beans by identifier; each bean gets suppliers of its dependencies from the same map.
    static void addBeans17(Map suppliers) {
        // Every supplier here comes from a direct get, so every key read must already be in the
        // map. Some, like DefaultProjectQuery here, come from addBeans16; others further down come
        // from entries put earlier in this same method.
        suppliers.put("UxmXJQrRzmH1Wyk9pY6Mahlx3-g", new DefaultMailingListQuery_Bean((Supplier)suppliers.get("fOzS2bed2oSWeWGuxsBTI-TZKpA"), (Supplier)suppliers.get("L9f0m-wfkohVNGjn_TA60Lz0Hgc"), (Supplier)suppliers.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        suppliers.put("VhJ2me_UCEftSja3lFVeMgz9UGE", new SynchronizeFeatureToggleUseCaseConfiguration_ProducerMethod_getSynchronizeFeatureToggleUseCase_a8Y5_RXG_EabVYg1AJJ_56eYGfw_Bean((Supplier)suppliers.get("STTYDiu_B3KQS4AbRvw8sPnGQlk"), (Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("yiMPrqcjYLyvh4mnMh6FV5LseRw")));
        // The two registrations that follow a few lines down,
        // DefaultArchivedBackupCommandRepository and LockemRetentionGuard, read LockemFeature's
        // key, so this put must come before them.
        suppliers.put("WPkTFtdVfq32hXWBMq14SbPJYPM", new LockemFeature_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("X7qEjuHStin-N6hlyWpR8ck9SkU", new RetentionLifecycleSnapshotUpdater_Bean((Supplier)suppliers.get("u4mQLZ-L7w-Mg7NDiQISwdcMlsM"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("YbvBQFztlIJPP3GkygJkWgkBkKE", new DefaultFeatureToggleImporter_Bean((Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("YsM4eKWtSxhBoxBT_8RZp9U94MY", new RequestSourceValidator_Bean((Supplier)suppliers.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg")));
        suppliers.put("Zqni6SLUyoGxxVTD41fzfWb0Zyw", new DefaultSecurityGroupSyncUseCase_Bean((Supplier)suppliers.get("TItnnCqrsLznzb6HcIQUGPsBZx0"), (Supplier)suppliers.get("L9f0m-wfkohVNGjn_TA60Lz0Hgc"), (Supplier)suppliers.get("mX_nxnKePRNu-v6q6kM7AeRS4Is")));
        suppliers.put("bCQ87DqeGfPKerUc9CywOelvOEU", new DefaultArchivedBackupCommandRepository_Bean((Supplier)suppliers.get("WPkTFtdVfq32hXWBMq14SbPJYPM"), (Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // There are four suppliers, combining LockemFeature from above with LockemStore from
        // addBeans11. Both must already be in the map when this line runs.
        suppliers.put("bTRv3S-PXrsm7cJbzSvdmQNE6WU", new LockemRetentionGuard_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("WPkTFtdVfq32hXWBMq14SbPJYPM"), (Supplier)suppliers.get("XFhEoLgWMON9V8qcShxpYKpN3n4"), (Supplier)suppliers.get("qqaK4ruLVvFZxaH0bPXhycLrirM")));
        suppliers.put("fjKcxi3TFcHLW6VvpGu9oBS53a0", new TaskReadRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("2I0jyMSJrj9AoybcRDXZdZIIlFU"), (Supplier)suppliers.get("ouoTBCpQIY8HyylLv5Z_ZzOzDCk")));
        suppliers.put("gdyU-ToxyfBc6VVO-IptgEODI8Y", new BackupListRetentionLifecycleDecorator_Bean((Supplier)suppliers.get("u4mQLZ-L7w-Mg7NDiQISwdcMlsM"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // This producer reads TaskReadRepositoryRouter's key from the registration just above. The
        // same router-then-producer pairing follows below for the task listener diagnose router
        // and the workflow execution query repository router.
        suppliers.put("gjdfKUWZ-tNi2ec5N9cKMVA4RQQ", new TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean((Supplier)suppliers.get("fjKcxi3TFcHLW6VvpGu9oBS53a0")));
        suppliers.put("hAyAo0h9Ldg62kN1aL2OJvhLTKk", new DiagnoseInterceptorConfiguration_ProducerMethod_interceptor_5ulW55BYBfD7FOHITsdNHd_5rIM_Bean((Supplier)suppliers.get("Y5OVW1o7nQGNBNNCRdoF89aAVBc"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // The third supplier is the workflow expirer producer from addBeans16.
        // DefaultNodeMonitor's own key is read by DefaultNodeRepository below and by
        // DdBoostConfigureService and RemoteDirectoryService in addBeans19.
        suppliers.put("hOcC-zRkXhxKiAe0g-qdxS2kROQ", new DefaultNodeMonitor_Bean((Supplier)suppliers.get("krEerPhE4AbonsAA8kHdQ7R95hE"), (Supplier)suppliers.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier)suppliers.get("6y7wBUW9GzCVhWO5C77FmcEc9sA"), (Supplier)suppliers.get("qnZ6X7bmGvDjFCGMzw51QKd4E9I")));
        suppliers.put("k4W-7mk4A743pXDG_Gt3pFjVer8", new DefaultHttpActionExecutorProvider_Bean((Supplier)suppliers.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier)suppliers.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("lqcJNrFFrKYQ9kgoIfpNmy-DMTM", new DefaultHypervisorManagerDelete_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("ZDDKNnXSpvZGs7zQtGH6dJmTX5E"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("m-vPK8Poy8_02KZZlKFTj-obcro", new WorkflowExecutionQueryRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("k-GoiMD9GKEqLNy0KfUTYskcQMs"), (Supplier)suppliers.get("T_-Euo6QJNxFi-b2kItU90uV1i0")));
        suppliers.put("mWEHT-kCp7hAxtaJMtIp0E73uyg", new OpenstackFlavorReworkRouterImpl_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("nE42m2JdgT22WQC7q5CyLL5HqbQ", new TaskListenerDiagnoseRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // This takes the synchronize use case producer put earlier in this method, the feature
        // toggle repository producer and the instrumentation bean from addBeans16, and the entry
        // under the TransactionalInterceptorRequired key.
        suppliers.put("oykHgXlV29UNRwFUP0H0TMz1zpY", new DefaultFeatureToggleService_Bean((Supplier)suppliers.get("VhJ2me_UCEftSja3lFVeMgz9UGE"), (Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("MW9nb1AqnXx6ooxzlKY-8feCyQo"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("pILuUJnarq21papnmlg8Qj_vj-0", new PeriodicBackupStatusSynchronizerRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("u7XDEBFkMUedSC1nqV0Cr7-5JKg", new TransferRateCalculatorRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("uG6B-sXw1Ka34lxU59_3WcaNXpA"), (Supplier)suppliers.get("MM6TIL78zo3i1Rc_XkKVviekW58")));
        suppliers.put("x9zczPBirAAee4P80nvD7zxd3i0", new MultipleDomainSupportRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // QueryDslTaskDAO in addBeans19 takes BackupMetadataGuard's key as its fifth supplier, by
        // direct get.
        suppliers.put("xdRoAMg1L7MGl33VOhzCsH8adAM", new BackupMetadataGuard_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("lmEKIG6swx5tqVnzBfhCqyhD0w0")));
        suppliers.put("xe9TX0_Bk_gdTZ_v0vRl84t-Wb0", new TaskListenerDiagnoseRouter_ProducerMethod_create_W676_zCQ0g_bbjsyQi8qK3SKnQ4_Bean((Supplier)suppliers.get("nE42m2JdgT22WQC7q5CyLL5HqbQ")));
        suppliers.put("yG-VFGWxtwnfkw8YrrWcbqEAc3E", new TapeManagerService_Bean((Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)suppliers.get("MZRoPTmpyWp2MKrf3JwRIMONIAg")));
        // The class is written with its full package because no import in this file names
        // DefaultNodeRepository_Bean. It reads the DefaultNodeMonitor key put above.
        suppliers.put("zSK__u8Ytru3SgyAtGDtSmK9Xno", new eu.jaldato.pelnovo.api.node.service.read.DefaultNodeRepository_Bean((Supplier)suppliers.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ")));
        // There are five suppliers, drawn from addBeans13, addBeans16 and the SessionService key
        // from addBeans13, plus one other key.
        suppliers.put("-hM2pZEqwcudeXzRxPGLYsYZ0mc", new FakeHypervisorManagerService_Bean((Supplier)suppliers.get("zhBzP2WAQ_6FF_qGNphOyhVi044"), (Supplier)suppliers.get("DRrMcq_tBPeCVyH6n2b-W7G8gmY"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)suppliers.get("BdvsNuLzxA5p8KI2xJANmqQounw")));
        suppliers.put("0ESYUXHSRbSBATHWO9XyTLx6b44", new TaskCommandRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("OtVBvZrasQwaBL7DyfWOlNkIbyg"), (Supplier)suppliers.get("IgMdGKFRXg05ZxhAnq5x0gbcDGU")));
        suppliers.put("0oADufSl3XRlaXWyka7jRoEE2z8", new WorkflowExecutionQueryRepositoryRouter_ProducerMethod_workflowExecutionQueryRepository__DShl_XhvE7s4w_tTO6KtsLQJXk_Bean((Supplier)suppliers.get("m-vPK8Poy8_02KZZlKFTj-obcro")));
    }


    /**
     * Registers a batch of bean entries into the map, each keyed by a string and
     * wrapping a bean constructor fed by suppliers looked up from that same map.
     */
    static void addBeans19(Map map) {
        // MapValueSupplier is built from the map and a key instead of a looked-up value, so the
        // entry is read when the supplier is asked for it, not at registration. Keys wrapped this
        // way need not be in the map yet. Direct casts still appear alongside the wrappers and
        // keep the earlier rule: their key must already be present.
        map.put("-Oi9lvuceI4KA8Nqd5ANNhav-tM", new TapeManagerInventorySyncListenerStrategy_Bean(new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        // This mixes both kinds. The DefaultNodeMonitor entry from addBeans17 and one other key
        // are read now by direct get, while the two wrapped keys are resolved only when their
        // suppliers are asked.
        map.put("-T5NhPzrEmRMDXKNnJpg3a9ApBM", new DdBoostConfigureService_Bean((Supplier)map.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), new MapValueSupplier(map,"DcQJz6bbGr01X0kgDrlT1yZ5yLw"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("-VAXoar_k6p3-k8I7fzgTGkTW9g", new TaskTapeLockValidator_Bean(new MapValueSupplier(map,"4huHzgzOfSz5pPyzcmLkgWEmvBI"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs")));
        // There are twenty-nine suppliers, passed by position in the constructor's order. The key
        // at the twenty-sixth position is fetched again for the last one, so that parameter pair
        // receives one object twice.
        map.put("-bhC87hkIheZCGqWoa-OIC65mgc", new UploadTaskStrategyService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"Sm9FyF_DB9exG5c759ntM2TLm3Y"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), new MapValueSupplier(map,"4L_b4ppIgghl5vnNZloyOgWt49U"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), (Supplier)map.get("-M1avqsV4fgZ0O1WSl9ILRunkmg"), new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gns_jGN8aK94K5UOUOybmMtD_6Q"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"ZoG5AOtVNWhZlwJmT-2AWaVizC0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"Pj4h9paS1bfyGJhpIJIpaUnIZmk"), new MapValueSupplier(map,"ox_x5IxvjNqVCUBJZbgBRIFNxPg"), new MapValueSupplier(map,"G75kSqIZ2S0gCkyaK6M_-ROLSC8"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE"), new MapValueSupplier(map,"et8a5vV6rCr4p8mXQPn4r_7RN9E"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs"), (Supplier)map.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"yInnxKcr6YNTRRfFYMiL93d7mzk"), new MapValueSupplier(map,"PQOBgzLZHKvy7UamfWvhl5e9GuA"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), (Supplier)map.get("P_2QV5ADqFk2y58p3qyYXcygL0I"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c")));
        map.put("-fkPtjcACqa1FMQSajN1XEPzvDo", new NetworkSyncDatabaseRepository_Bean(new MapValueSupplier(map,"9t1voU3c1xTELVXOF-Bz2v1lIfk")));
        map.put("-gvn16K41lViXkkcWjlBzRD9x3Y", new TapeLibrarySyncService_Bean(new MapValueSupplier(map,"OMXN8GQy2AHfiATmbn2YNIlGj0Q"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("-jWziU4f8fd7Cka0ejbyv8rgIeg", new LegacyAuthenticationDomainService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"XcwNbr2PAuXTxRTjb1zVLSiyu8A"), (Supplier)map.get("UDBGLkDxqEEPoiC_g65lyxWi9KE"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // The first twenty-six arguments repeat UploadTaskStrategyService's, key for key and in
        // the same order. One more wrapped key ends the list; that key also sits at the nineteenth
        // position.
        map.put("-v69iVFVnkNUaa1CfGjx0AU-xQA", new ImportTapeTaskStrategyService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"Sm9FyF_DB9exG5c759ntM2TLm3Y"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), new MapValueSupplier(map,"4L_b4ppIgghl5vnNZloyOgWt49U"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), (Supplier)map.get("-M1avqsV4fgZ0O1WSl9ILRunkmg"), new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gns_jGN8aK94K5UOUOybmMtD_6Q"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"ZoG5AOtVNWhZlwJmT-2AWaVizC0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"Pj4h9paS1bfyGJhpIJIpaUnIZmk"), new MapValueSupplier(map,"ox_x5IxvjNqVCUBJZbgBRIFNxPg"), new MapValueSupplier(map,"G75kSqIZ2S0gCkyaK6M_-ROLSC8"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE"), new MapValueSupplier(map,"et8a5vV6rCr4p8mXQPn4r_7RN9E"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs"), (Supplier)map.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"yInnxKcr6YNTRRfFYMiL93d7mzk"), new MapValueSupplier(map,"PQOBgzLZHKvy7UamfWvhl5e9GuA"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE")));
        map.put("-vesNHJlgSR3kwXbNlN-wxaHNzA", new RestoreJobListenerStrategy_Bean(new MapValueSupplier(map,"jC6_nvQq9enrVFMwXYoU3tagkUI"), new MapValueSupplier(map,"8FJ_msqMogrThydvQTPpsWmFAlA"), new MapValueSupplier(map,"tcHwU7r5_jll8njjmL1Sf9YmIP8")));
        // CloudServiceProviderService further down reads DefaultPrivilegeContextCommand's key by
        // direct get, which works only because this put runs first. This bean's own inputs include
        // DefaultAppUserRoleQuery and AuditLogAdapter from addBeans16 and
        // DefaultPrivilegeContextQuery from addBeans11.
        map.put("0CXAWAFyBFlv7CakuT_gbIN9SIM", new DefaultPrivilegeContextCommand_Bean((Supplier)map.get("OAqY66fe5no3-hmt0Mrz2USIKqI"), (Supplier)map.get("4MHaFYvEY7nhatk4nn3BsL6t4qY"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)map.get("b2j3lG0IBZuU7QXHuYlgLIL9NQ0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("0fVUrCPHyoNN6o3WiUQhuQ84Z-E", new CurrentHostFingerprintProvider_Bean(new MapValueSupplier(map,"PP_qza2x96Xa_hZl7cIUWB4FWzk"), (Supplier)map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("0luX_MCHKadbqlRk2u2dp7eL-vA", new ClusterSyncService_Bean(new MapValueSupplier(map,"sd2KjPuPaA33TzI8kKTjH8A8ELk"), new MapValueSupplier(map,"Sz3M2kzTX3mpljrmmbEhUaS87zg"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)map.get("-7F7DEH4M5aY2yG-tuvSl4BY8bw"), new MapValueSupplier(map,"BCzaKJe8rknqiMgQufSjPZW1h04")));
        // There are thirteen suppliers, all wrapped except the AuditLogAdapter key. One key
        // appears at both the fourth and the twelfth position, which gives two separate wrapper
        // objects reading the same entry.
        map.put("187tagafhQmlNJE1b5L-G04ZOyU", new LegacyCloudUserService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"EA9XCWh77EnWO45rzVeSHU0hcOQ"), new MapValueSupplier(map,"ayd5qtgdKD2b2fVlEGEKBa7scGQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"DeEJ1dQELUag12ZERf1UzpkhtOk"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"5GTHXSPGcJMJ-PpLq3Bu9TNyAgw"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"ZhwPBM60taj-BtaM1RJ8J6oTjAU")));
        map.put("1AIFhl0aCqONN-TiINmGyQmfOFU", new OpenstackInstantRestoreTargetInfrastructureSettingsFetcher_Bean((Supplier)map.get("60FnMPPLbTpEXcRVhtY6gIu1MmI"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("1N2pq8_bHpJoLL36aFaTJsXo85Y", new StorageVolumeSyncService_Bean((Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), new MapValueSupplier(map,"JcFt3Qwa-KJieixAjKApYTHLh8c")));
        map.put("1ThxFtplj7ndBvFrVl0P9pH6JZA", new NetworkDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("1ZtE9aBN1SS6IzTjGl0bYhxKIsM", new JooqOsAgentRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        // There are six suppliers; the fifth is BackupMetadataGuard from addBeans17, read by
        // direct get and so needed already.
        map.put("1kApw-ZFeTtchZg0kwVKXUb3jhY", new QueryDslTaskDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("xdRoAMg1L7MGl33VOhzCsH8adAM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("1lz8ok32GjhjiJ4KsSje-y3Jb8Y", new NodeBackupDestinationInitInfoMapperImpl_Bean(new MapValueSupplier(map,"OF53VBC3jzkD2CUIrdhIhYQvTvM")));
        map.put("1trSoY-pp-mPEHH-OeLzlgppwkE", new BackupListenerStrategy_Bean(new MapValueSupplier(map,"IznTmhFpO-BpDi5Samz2X6KVaSk"), (Supplier)map.get("GwnZlhUiXnMKg90SfbAtsVzkQWU")));
        // The first wrapped key is put only further down this method, for
        // LegacyProtectedEntityBackupSizeRepository. A direct get here would return null, but the
        // map-and-key supplier reads the entry later, after that put. The last supplier,
        // StoragePoolMapperImpl from addBeans12, is read directly.
        map.put("1uqwYEe7I5p6otR_UrpDv1lBdgg", new StoragePoolService_Bean(new MapValueSupplier(map,"2puKuSmzSXaT7mMItiZhhYfZalg"), new MapValueSupplier(map,"P1XTKS0kYcsoOveD7JVPAMm1IIg"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("qLTBe0fHMGxq1QWNzP9MBUp3-OM")));
        map.put("1x4uheoU3akITSHc465vGK9fbT4", new RemoteDirectoryService_Bean((Supplier)map.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), new MapValueSupplier(map,"DcQJz6bbGr01X0kgDrlT1yZ5yLw"), new MapValueSupplier(map,"qqWIHgHqRTrnYdOfTj0t38PMfPQ"), (Supplier)map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("26-zeQDv4qL7fiBZLFjT4l0cigc", new DefaultWorkflowExecutionQuery_Bean(new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("0oADufSl3XRlaXWyka7jRoEE2z8"), (Supplier)map.get("5yvZIfYvTAMNqTuUOtQCf773xtE")));
        map.put("29TtWramBd1XcMi95TETmqWC0ZU", new JooqAppCmdExecConfigDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        // All thirty-eight suppliers are map-and-key wrappers, so none of these keys has to be
        // present when this line runs. Each wrapper is a new object, even for keys that other
        // registrations here also wrap.
        map.put("2EiM3PHjZD8wMjIf4PK5JVO3toA", new NamedEntityFinder_Bean(new MapValueSupplier(map,"o_66yDwIh-9s6_BlY1nXi2ypUxc"), new MapValueSupplier(map,"PChHsu8skMbTliddY9azR5BR4UE"), new MapValueSupplier(map,"OznpAf2rQzrYMStx366g3YUN5xc"), new MapValueSupplier(map,"tvQeonxtKE7W7GOzNMMPJv1OdSg"), new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"s5Xw6pWRkb-GLhd71jHiASL7rNg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"OKbxC2xUYPyTzgSRLSDF_innARI"), new MapValueSupplier(map,"iilIHpdepStLPe8cK-fellthSjU"), new MapValueSupplier(map,"EA9XCWh77EnWO45rzVeSHU0hcOQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), new MapValueSupplier(map,"ayd5qtgdKD2b2fVlEGEKBa7scGQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"pSdC-lZj57KqPaDlCsgD-NSYvXM"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), new MapValueSupplier(map,"PSswao22prhondl0n3pgUUzow1w"), new MapValueSupplier(map,"DeEJ1dQELUag12ZERf1UzpkhtOk"), new MapValueSupplier(map,"qHtWzeJqc562l2_F9ul7l7NpuLQ"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"igTQz07yzAZdlWNObDqK7q2hOZ0"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), new MapValueSupplier(map,"2ANkmSWKfioeMZXCB6-lzI5VqvY"), new MapValueSupplier(map,"zYoJ3ptUpgiakLIDvkS61Yq-tYk"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), new MapValueSupplier(map,"9KpYKtDyoD2JHL3gB2hM2QlCFHk"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"RcyFXL6SOXjo7OfFlmEy5w2NsFA"), new MapValueSupplier(map,"Y1kGHF5aYEIKxwWdCz3SG_0OkYg"), new MapValueSupplier(map,"lSDqF5eWk-Re6TdfB4dPLF2uS_E"), new MapValueSupplier(map,"mYcmyXoN_n9g2OHwENdYEMD8vSc"), new MapValueSupplier(map,"dh_aNGoP8c1tjNUrUoLNJwAksIM"), new MapValueSupplier(map,"l5gm1dvze4pV7oqNa0G58YZdYrM"), new MapValueSupplier(map,"ZPAiEYIkVIy2PAMuY7QscVFmrwc"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"ouHKJUoa5ebeAWabDBjxTOkRvs0"), new MapValueSupplier(map,"o6REhJwzw8s8iZgwfkx5gJ1Dz1I"), new MapValueSupplier(map,"_3So_cLqkqGoxpm9vGv0wYIE8Cc")));
        // The DefaultPrivilegeContextCommand key is read directly and found because its put
        // appears earlier in this method. The DefaultNodeConfigQuery key comes from addBeans13.
        map.put("2IVZOPZrDeqhsNdMNQBrlQnLFLU", new CloudServiceProviderService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"K58Q48UHeLvAWpHhmETXwN34QQs"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier)map.get("zhBzP2WAQ_6FF_qGNphOyhVi044"), new MapValueSupplier(map,"_m1T4ep_uR-ZmtRs9rahJubXxfw"), (Supplier)map.get("0CXAWAFyBFlv7CakuT_gbIN9SIM"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // The fifth supplier is RuleBackupDestinationMapperImpl from addBeans12, read by direct
        // get. The wrapped keys around it are resolved later.
        map.put("2gAYOfsk4PxezDf5ii-nUnZRub0", new StorageBackupRuleMapperImpl_Bean(new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gs2CU7tSNEQhL0t64EjSIqq2X3w"), new MapValueSupplier(map,"k7DNn8zUMRuAopbgnOUqSWgRMP8"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier)map.get("ixIE84PhqVXj5cumr_4_pcFXCOw"), new MapValueSupplier(map,"jZmHbN0FxRa4GGcLc_JYcuPZRrI")));
        // This puts the entry that StoragePoolService's first wrapped supplier, registered above,
        // reads when that supplier is asked for its value.
        map.put("2puKuSmzSXaT7mMItiZhhYfZalg", new LegacyProtectedEntityBackupSizeRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("32Ti0CrajqvPnp9h08Cvi01I6vE", new DefaultHypervisorManagerQueryRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), new MapValueSupplier(map,"tcHwU7r5_jll8njjmL1Sf9YmIP8")));
        // There are nine suppliers, mixing direct gets, among them AuditLogAdapter and the shared
        // repository key, with wrapped keys. The directly read keys must already be in the map.
        map.put("39G1vCWrq9WR8fpSOghO64B8byA", new LegacyScheduleService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier)map.get("mD6UFd0faB474pVwcmyIlGWH0GI"), new MapValueSupplier(map,"lSDqF5eWk-Re6TdfB4dPLF2uS_E"), (Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), new MapValueSupplier(map,"SkRTyQMrKm_dW0inwxC1zejXjP8"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("dObUMIvkkJHMjegpoqtE_npcdEE")));
    }
}
