package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.application.query.DefaultPrivilegeContextQuery_Bean;
import eu.jaldato.pelnovo.api.access.session.query.DefaultRequesterSessionQuery_Bean;
import eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupQueryRepository_Bean;
import eu.jaldato.pelnovo.api.backupdestination.read.service.DefaultBackupDestinationReadService_Bean;
import eu.jaldato.pelnovo.api.globalsettings.application.query.DefaultGlobalSettingsQuery_Bean;
import eu.jaldato.pelnovo.api.kernel.filedownloader.core.ZipFileArchiver_Bean;
import eu.jaldato.pelnovo.api.kernel.hibernate.exception.listener.HibernateExceptionListenerExecutor_Bean;
import eu.jaldato.pelnovo.api.mappers.BackupFileLocationMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.MountedFileSystemMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeChunkMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.VmDiskSnapshotMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.VmFlavorMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignStorageToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationFactory_Bean;
import eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.application.command.DefaultProtectedEntitySnapshotCommand_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.application.query.DefaultStoragePoolQuery_Bean;
import eu.jaldato.pelnovo.api.restore.restorejob.infrastructure.DefaultRestoreJobCommandRepository_Bean;
import eu.jaldato.pelnovo.api.schedule.application.query.DefaultScheduleQuery_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemStore_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.repository.JooqHypervisorRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.AuthenticationDomainMapperImpl_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Database_Bean;
import eu.jaldato.pelnovo.api.workflow.manager.state.DatabaseRepository_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_n6_hPR6z7M0z_nL_AWinEZIwuhI_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean;

import java.util.Map;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean;

// Holds one group of bean registrations, each new bean wired to its
// dependencies looked up from the map.
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Changes the map in place. Each block reads its dependencies by key, builds one bean and
     * stores it under a new key. Every key that this method reads but does not store itself must
     * already be in the map before the call. An absent key makes get return null, and casting null
     * succeeds, so the gap only shows up wherever the supplier is later used. A stored value that
     * is not a Supplier throws ClassCastException at the cast. Put replaces any earlier entry
     * under the same key, so a repeated key quietly overwrites the bean stored before it.
     */
    static void addBeans11(Map beans) {
        // AuthenticationDomainMapperImpl
        Supplier supplier498 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        // Several mappers below look up this same key, so they all receive the one Supplier object
        // stored in the map.
        AuthenticationDomainMapperImpl_Bean bean498 = new AuthenticationDomainMapperImpl_Bean(supplier498);
        beans.put("UDBGLkDxqEEPoiC_g65lyxWi9KE", bean498);
        // VmFlavorMapperImpl
        Supplier supplier499 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        VmFlavorMapperImpl_Bean bean499 = new VmFlavorMapperImpl_Bean(supplier499);
        beans.put("UyvPPVQFrNXv_5O2Am9lPi4Vkss", bean499);
        // DefaultStoragePoolQuery
        Supplier supplier500 = (Supplier) beans.get("zhwQ1-OfxZ76A-skZzqMjGoa5Lg");
        DefaultStoragePoolQuery_Bean bean500 = new DefaultStoragePoolQuery_Bean(supplier500);
        beans.put("UznP90FiSj30PxC_L6Q7M-I1mSc", bean500);
        // TransactionalInterceptorRequired
        Supplier supplier501 = (Supplier) beans.get("XZn1aFYD-9DumRnDI9f7_3MlpDg");
        TransactionalInterceptorRequired_Bean bean501 = new TransactionalInterceptorRequired_Bean(supplier501);
        // Two later blocks in this method, DefaultGlobalSettingsQuery and
        // JooqHypervisorRepository, read this key back. Renaming the key or moving this put below
        // them leaves them wired to null.
        beans.put("V-heHIKUOueehPwyXaHTrCYVYoU", bean501);
        // DefaultRequesterSessionQuery
        Supplier supplier502 = (Supplier) beans.get("urPnlyQqdOqTL7-4Z0I565rhH38");
        DefaultRequesterSessionQuery_Bean bean502 = new DefaultRequesterSessionQuery_Bean(supplier502);
        beans.put("W696Fdwy2QqRf6m6WQHhnbpOvlI", bean502);
        // LockemStore
        Supplier supplier503 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        LockemStore_Bean bean503 = new LockemStore_Bean(supplier503);
        beans.put("XFhEoLgWMON9V8qcShxpYKpN3n4", bean503);
        // HibernateExceptionListenerExecutor
        Supplier supplier504 = (Supplier) beans.get("cYP-U4pLfAWFyxajm2a2aiE6kOA");
        Supplier supplier505 = (Supplier) beans.get("NRjPLqwvFVsE8hgTWPkB-B8_oN8");
        Supplier supplier506 = (Supplier) beans.get("KHhMRo-TDOfJxR3LYNIAxQgBLyE");
        Supplier supplier507 = (Supplier) beans.get("IFIArnZASuPEzEJhWZmsByeIp1M");
        // The parameters are raw Supplier types, so the compiler cannot catch two arguments that
        // are swapped. The order of these four must match the constructor's parameter order
        // exactly.
        HibernateExceptionListenerExecutor_Bean bean504 = new HibernateExceptionListenerExecutor_Bean(supplier504, supplier505, supplier506, supplier507);
        beans.put("XOELLuIQP8Ly6slITIsD77CFOm0", bean504);
        // ContextProducers#ProducerMethod#containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc
        Supplier supplier508 = (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY");
        // The previous bean used supplier504 to supplier507, so from here the supplier and bean
        // counters differ: bean505 takes supplier508. The numbers only keep local names distinct.
        ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean bean505 = new ContextProducers_ProducerMethod_containerRequestContext_uAz1w_itc23DtvGuKILFTAj68dc_Bean(supplier508);
        beans.put("YeUDnjI6kTRn9O__i-aRpUNNr70", bean505);
        // BackupFileLocationMapperImpl
        Supplier supplier509 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        BackupFileLocationMapperImpl_Bean bean506 = new BackupFileLocationMapperImpl_Bean(supplier509);
        beans.put("YuWzpYXvGuH60SXNpSAhpgD4qfg", bean506);
        // StandardSecurityCheckInterceptor$PermitAllInterceptor
        Supplier supplier510 = (Supplier) beans.get("sRJcYDERickis6itLgz0ZkxTY84");
        StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean bean507 = new StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean(supplier510);
        beans.put("Z6KL8ieslzyifGONYeafvMf1EMk", bean507);
        // ZipFileArchiver
        Supplier supplier511 = (Supplier) beans.get("ufEGnMEPkAFERb0vo5BtHq69GxE");
        Supplier supplier512 = (Supplier) beans.get("6gJ2czyahB0IgNsUYEA7qab5SUY");
        ZipFileArchiver_Bean bean508 = new ZipFileArchiver_Bean(supplier511, supplier512);
        beans.put("ZAiJj5Sa-mI1a40z5GSaAz6xV3s", bean508);
        // HypervisorManagerDeleteRepository
        Supplier supplier513 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        HypervisorManagerDeleteRepository_Bean bean509 = new HypervisorManagerDeleteRepository_Bean(supplier513);
        beans.put("ZDDKNnXSpvZGs7zQtGH6dJmTX5E", bean509);
        // VmDiskSnapshotMapperImpl
        Supplier supplier514 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        VmDiskSnapshotMapperImpl_Bean bean510 = new VmDiskSnapshotMapperImpl_Bean(supplier514);
        beans.put("ZinU7Sl6m8bNp5s6kjrjVRi5ndY", bean510);
        // DefaultGlobalSettingsQuery
        Supplier supplier515 = (Supplier) beans.get("e1_EH4kboaKwZkQPkXdN2UJr8_M");
        // This lookup reads the entry stored earlier in this method under the
        // TransactionalInterceptorRequired key, so that registration has to stay above this one.
        // If it moved below, get would return null and the constructor would receive null rather
        // than a supplier, with no failure at this point.
        Supplier supplier516 = (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU");
        DefaultGlobalSettingsQuery_Bean bean511 = new DefaultGlobalSettingsQuery_Bean(supplier515, supplier516);
        // DefaultProtectedEntitySnapshotCommand reads this key further down, so this put must stay
        // ahead of that block and the key must stay unchanged.
        beans.put("_e08A6T-BgMtUcsLhkAHxaSOMSY", bean511);
        // JooqHypervisorRepository
        Supplier supplier517 = (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU");
        JooqHypervisorRepository_Bean bean512 = new JooqHypervisorRepository_Bean(supplier517);
        beans.put("aGK_NgQmYydh06IxuPv3S6wvTaA", bean512);
        // DatabaseRepository
        Supplier supplier518 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        DatabaseRepository_Bean bean513 = new DatabaseRepository_Bean(supplier518);
        beans.put("aqMfawMEbyRA_yqoL32m4z6S08c", bean513);
        // MountedFileSystemMapperImpl
        Supplier supplier519 = (Supplier) beans.get("Ia2iVk5vhTei5SsbwJgDK62BMOE");
        Supplier supplier520 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        // As with other beans that take several dependencies, the argument order must follow the
        // constructor's parameters, because both arguments have the same raw type.
        MountedFileSystemMapperImpl_Bean bean514 = new MountedFileSystemMapperImpl_Bean(supplier519, supplier520);
        beans.put("astMLVDjxtpuBKQtwrBIfTCCfMU", bean514);
        // DefaultPrivilegeContextQuery
        Supplier supplier521 = (Supplier) beans.get("dErxnw7E64mtbmcbaUOtDeWeyT8");
        DefaultPrivilegeContextQuery_Bean bean515 = new DefaultPrivilegeContextQuery_Bean(supplier521);
        beans.put("b2j3lG0IBZuU7QXHuYlgLIL9NQ0", bean515);
        // ProtectedEntityDeletionRepository
        Supplier supplier522 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        Supplier supplier523 = (Supplier) beans.get("qqaK4ruLVvFZxaH0bPXhycLrirM");
        ProtectedEntityDeletionRepository_Bean bean516 = new ProtectedEntityDeletionRepository_Bean(supplier522, supplier523);
        beans.put("b5Lv6QeMW8aGlEp0xttI74dBcUE", bean516);
        // DefaultProtectedEntitySnapshotCommand
        Supplier supplier524 = (Supplier) beans.get("LidbTUi30x9I1Uj_iqlbzNT7Vxo");
        Supplier supplier525 = (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM");
        // The third dependency is the DefaultGlobalSettingsQuery bean stored a few blocks above,
        // so this block depends on that one having already run within the same call.
        Supplier supplier526 = (Supplier) beans.get("_e08A6T-BgMtUcsLhkAHxaSOMSY");
        Supplier supplier527 = (Supplier) beans.get("7lcEjbLK0FIZ_NCoEzacStxiUeE");
        DefaultProtectedEntitySnapshotCommand_Bean bean517 = new DefaultProtectedEntitySnapshotCommand_Bean(supplier524, supplier525, supplier526, supplier527);
        beans.put("bOTUSfHzsL2i0vP913IIQUkLm1U", bean517);
        // DefaultBackupDestinationReadService
        Supplier supplier528 = (Supplier) beans.get("GhZCFb4FIOiLZgLwG887E037YO8");
        DefaultBackupDestinationReadService_Bean bean518 = new DefaultBackupDestinationReadService_Bean(supplier528);
        beans.put("bYeQT87gKVpFlmHORFD-XjC4z7A", bean518);
        // DefaultRestoreJobCommandRepository
        Supplier supplier529 = (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI");
        Supplier supplier530 = (Supplier) beans.get("eALWTgxxKMrobQCeR4c8rLmmFDg");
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
        DefaultArchivedBackupQueryRepository_Bean bean525 = new DefaultArchivedBackupQueryRepository_Bean(supplier536);
        beans.put("ex-6dmOx0aJXN9hds5v1Q3RBm3o", bean525);
        // SystemNotificationFactory
        Supplier supplier537 = (Supplier) beans.get("LUuHkl2kwsxMvtKJDolVVMX5JCE");
        SystemNotificationFactory_Bean bean526 = new SystemNotificationFactory_Bean(supplier537);
        beans.put("fQ5cIUwNQE481uhvaP8lMgNHSb4", bean526);
        // AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl
        Supplier supplier538 = (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc");
        AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean bean527 = new AutoAssignVmToSnapshotPolicyResultPreviewMapperImpl_Bean(supplier538);
        beans.put("fYzd9fvJc0HuGliqNxW0BF6vCT8", bean527);
    }
}
