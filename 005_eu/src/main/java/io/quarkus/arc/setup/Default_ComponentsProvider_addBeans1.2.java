package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.access.cache.login.provider.settings.delay.LoginAttemptDelaySettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_RjS5n2xQgz7MNPzPRAExO88uGFc_Bean;
import eu.jaldato.pelnovo.api.backup.infrastructure.command.DefaultBackupCommandRepository_Bean;
import eu.jaldato.pelnovo.api.dao.AllocatedResourceNodeDAO_Bean;
import eu.jaldato.pelnovo.api.globalsettings.infrastructure.DefaultGlobalSettingCommandRepository_Bean;
import eu.jaldato.pelnovo.api.kernel.cron.generate.CronUtilsIntervalCronGenerator_Bean;
import eu.jaldato.pelnovo.api.kernel.http.logging.LoggingInterceptorConfiguration_ProducerMethod_loggingInterceptor_rvOJxrvgX7zgPj_I5QC_So9Hd1k_Bean;
import eu.jaldato.pelnovo.api.kernel.query.execute.configuration.QueryExecutionConfiguration_ProducerMethod_getExecuteQueryUseCase_Pmm9gnGP4x_hchSsE2Z2TR1jy40_Bean;
import eu.jaldato.pelnovo.api.mappers.AppUserGroupMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.DataTransferMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.StoragePoolMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.SyncFileMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignVmToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.RuleBackupDestinationMapperImpl_Bean;
import eu.jaldato.pelnovo.api.node.config.application.command.DefaultNodeConfigCommand_Bean;
import eu.jaldato.pelnovo.api.node.kernel.infrastructure.repository.write.DefaultNodeWriteRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.backupsize.application.infrastructure.DefaultProtectedEntityBackupSizeCommandRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageQueryRepository_Bean;
import eu.jaldato.pelnovo.api.restore.restorejob.archived.write.infrastructure.DefaultArchivedRestoreJobWriteRepository_Bean;
import eu.jaldato.pelnovo.api.service.CloudRegistrationService_Bean;
import eu.jaldato.pelnovo.api.service.DbConnectionTestService_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.DefaultReadTaskRepository_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.list.JooqTaskListQueryRepository_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.mapper.WorkflowExecutionQueryMapper_Bean;
import eu.jaldato.pelnovo.api.workflow.repository.WorkflowExecutionDatabase_Bean;
import eu.jaldato.pelnovo.core.http.request.VertxHttpRequest_Bean;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_GAKtkh6mmmaEyK_1Pf2mzZOE0rg_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;

import java.util.Map;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_resourceInfo_2lmfL3aR43qUkFnRDSlYFLBIR20_Bean;

/**
 * Holds part of the bean registration, split into numbered static methods that all fill one shared
 * map of string keys to bean objects.
 */
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Registers a group of bean instances into a map, each keyed by a string id and
     * built from suppliers fetched from that same map.
     */
    static void addBeans12(Map map) {
        // Every key read in this method must already be in the map when it runs. A missing key
        // makes get return null, and casting null to Supplier succeeds, so the constructor
        // silently receives a null supplier instead of failing here. A value that is present but
        // not a Supplier throws ClassCastException.
        map.put("g59f3OYrQZMPlmEP4isfmmWMSSc", (new DbConnectionTestService_Bean((Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"))));
        map.put("gncDSchb_JtJSqRYGuMHXcvsxoQ", (new LoggingInterceptorConfiguration_ProducerMethod_loggingInterceptor_rvOJxrvgX7zgPj_I5QC_So9Hd1k_Bean((Supplier) map.get("1p45v9ZEKYxBGzrJkqvqEcWEBZg"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M"))));
        // The same two suppliers appear on the JooqTaskListQueryRepository line in the opposite
        // order. Each constructor takes its suppliers by position, so the argument order has to
        // follow that constructor, not the order used elsewhere.
        map.put("hCTqdlyrqhf6mfvDs_bgZ5WZam0", (new WorkflowExecutionDatabase_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"))));
        map.put("hKYJPqs7kRRkK_thU4ndNv_BO5Y", (new DefaultProtectedEntityBackupSizeCommandRepository_Bean((Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ", (new ContextProducers_ProducerMethod_resourceInfo_2lmfL3aR43qUkFnRDSlYFLBIR20_Bean((Supplier) map.get("qqM_5-7REjR9R5ByZTRlco2LNoY"))));
        map.put("i3nl_LsWgdJVJbGl3GQz0CoGAao", (new JooqTaskListQueryRepository_Bean((Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("iZGYwDBf1UldOm0SA3hiOVDTbQo", (new ConfigProducer_Bean((Supplier) map.get("n_nlcnbOE2DR3HKFMS-iFTk3T2U"))));
        map.put("iflLdI0SwW0jwE29kO1z-3M8Tec", (new CronUtilsIntervalCronGenerator_Bean((Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier) map.get("yMLodv8la51akve_BckrXiuwRVg"))));
        // One supplier is passed to both parameters, so both injection points get the same
        // supplier object.
        map.put("ixIE84PhqVXj5cumr_4_pcFXCOw", (new RuleBackupDestinationMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("j9hq-2ZoOWdDlD3NlJRqkqbd7uc", (new DefaultStorageQueryRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("jJK31r8qRBuG4qMlrdT1lwFKEVY", (new QueryExecutionConfiguration_ProducerMethod_getExecuteQueryUseCase_Pmm9gnGP4x_hchSsE2Z2TR1jy40_Bean((Supplier) map.get("lrfGRNS5SEZsVr3boIbgD2Y2o-s"))));
        map.put("jKePZg8BI8iWpnokZTCx3ZRaGH4", (new DefaultBackupCommandRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("jLVC493fot8t1GYnGC8oraNIMk0", (new QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_GAKtkh6mmmaEyK_1Pf2mzZOE0rg_Bean((Supplier) map.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w"))));
        map.put("jqcSk9rYeoObFdlr_RW0PuPsZWY", (new LoginAttemptDelaySettingsConfiguration_ProducerMethod_loginAttemptCacheSettings_RjS5n2xQgz7MNPzPRAExO88uGFc_Bean((Supplier) map.get("tfiyEdcTWgz_H01zU5aW14joUck"))));
        map.put("jr8FdlVfFpfzfLziFhtnXQOvi6o", (new SyncFileMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("kUft27c_DKmwjP4QsrZqK_zKzDA", (new DefaultNodeWriteRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("l4S55CdgQ8q3T3mczspE5uWPtGw", (new WorkflowExecutionQueryMapper_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("la3s-T64HBXjWE4BbG2L7lDLYTg", (new SecurityIdentityAssociation_Bean((Supplier) map.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"))));
        // Three suppliers are passed by position. Swapping two of them compiles, because every
        // argument is a raw Supplier, but it wires the wrong dependency.
        map.put("ldAzG3kXb10ff8LFsu-eCqNBcrk", (new DefaultArchivedRestoreJobWriteRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("eALWTgxxKMrobQCeR4c8rLmmFDg"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("mO7vjZs0JCTsJIa17tkPGpyXPJU", (new VertxHttpRequest_Bean((Supplier) map.get("MwQBdZVa7qXkttunPJUnI2rPEEI"))));
        map.put("n5XS62khG4AgekqZKi_-SBMj_98", (new CloudRegistrationService_Bean((Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"), (Supplier) map.get("P1hCBU72ShgaNs_5_ImH730sxds"))));
        map.put("na5j1ZXi7swrAOa8oEWWAKmBZJI", (new PermitAllInterceptor_Bean((Supplier) map.get("sRJcYDERickis6itLgz0ZkxTY84"), (Supplier) map.get("EBOMi-Sr8Gjj3pusBE-vebZPSCI"))));
        map.put("oNaioOC-89OF6HSX-iLlwJfHaaw", (new AllocatedResourceNodeDAO_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("ouoTBCpQIY8HyylLv5Z_ZzOzDCk", (new DefaultReadTaskRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"))));
        map.put("p-1ELDBbT0cv7B3tpFnqCNj3Ba8", (new DefaultNodeConfigCommand_Bean((Supplier) map.get("RIhr9Lc1bAY_W3Ghcf4seoZKfDw"))));
        // The same positional rule applies here. The raw casts give no type check, so a wrong
        // order only shows up when the supplier is used.
        map.put("p5tAUHUAYWJKdoXdjgGZSxEIdfc", (new DefaultGlobalSettingCommandRepository_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("AwgETKYV2rwaPfHncmPYYMctQt0"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU"))));
        map.put("pdKqRpTbb0EiRlecgOjrCIbRbcc", (new DataTransferMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("plBwbWWhY-B1Uk-0rvMPUJs7N3Y", (new AutoAssignVmToBackupPolicyResultPreviewMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("qLTBe0fHMGxq1QWNzP9MBUp3-OM", (new StoragePoolMapperImpl_Bean((Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
        map.put("qo_GLQsPxnotPtomQlGu3azsEDY", (new AppUserGroupMapperImpl_Bean((Supplier) map.get("laeAdQnkh01l3G-R2B4gOqV68mo"), (Supplier) map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"))));
    }
}
