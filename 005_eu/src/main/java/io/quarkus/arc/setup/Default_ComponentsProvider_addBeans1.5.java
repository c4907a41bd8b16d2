package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.backup.application.query.BackupListRetentionLifecycleDecorator_Bean;
import eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupCommandRepository_Bean;
import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard_Bean;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.application.RetentionLifecycleSnapshotUpdater_Bean;
import eu.jaldato.pelnovo.api.backup.sync.status.periodic.PeriodicBackupStatusSynchronizerRouter_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.diagnose.TaskListenerDiagnoseRouter_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.diagnose.TaskListenerDiagnoseRouter_ProducerMethod_create_W676_zCQ0g_bbjsyQi8qK3SKnQ4_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.synchronize.configuration.SynchronizeFeatureToggleUseCaseConfiguration_ProducerMethod_getSynchronizeFeatureToggleUseCase_a8Y5_RXG_EabVYg1AJJ_56eYGfw_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.importaction.core.DefaultFeatureToggleImporter_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.service.DefaultFeatureToggleService_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.session.validation.requestsource.RequestSourceValidator_Bean;
import eu.jaldato.pelnovo.api.kernel.diagnose.interceptor.DiagnoseInterceptorConfiguration_ProducerMethod_interceptor_5ulW55BYBfD7FOHITsdNHd_5rIM_Bean;
import eu.jaldato.pelnovo.api.kernel.http.action.application.DefaultHttpActionExecutorProvider_Bean;
import eu.jaldato.pelnovo.api.node.state.monitor.DefaultNodeMonitor_Bean;
import eu.jaldato.pelnovo.api.report.mailinglist.application.query.DefaultMailingListQuery_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemFeature_Bean;
import eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard_Bean;
import eu.jaldato.pelnovo.api.service.TapeManagerService_Bean;
import eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculatorRouter_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.command.dsl.TaskCommandRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.configuration.TaskReadRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.task.infrastructure.configuration.TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.fake.FakeHypervisorManagerService_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.DefaultHypervisorManagerDelete_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.sync.DefaultSecurityGroupSyncUseCase_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.multipledomainsupport.MultipleDomainSupportRouter_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.router.OpenstackFlavorReworkRouterImpl_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.query.dsl.WorkflowExecutionQueryRepositoryRouter_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.query.dsl.WorkflowExecutionQueryRepositoryRouter_ProducerMethod_workflowExecutionQueryRepository__DShl_XhvE7s4w_tTO6KtsLQJXk_Bean;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds one slice of bean registration. All state lives in the map the caller passes in, and the
 * class keeps no fields of its own.
 */
public final class Default_ComponentsProvider_addBeans1 {

    // Registers beans by identifier; each bean gets suppliers of its dependencies from the same map.
    static void addBeans17(Map suppliers) {
        // Each get runs at registration, not when the bean is first used, so a key must already be
        // in the map before the line that reads it. An absent key yields null, and the bean is
        // then built with a null supplier rather than failing here. A later put with the same key
        // replaces the earlier entry, but beans built before that keep the supplier they already
        // read.
        suppliers.put("UxmXJQrRzmH1Wyk9pY6Mahlx3-g", new DefaultMailingListQuery_Bean((Supplier)suppliers.get("fOzS2bed2oSWeWGuxsBTI-TZKpA"), (Supplier)suppliers.get("L9f0m-wfkohVNGjn_TA60Lz0Hgc"), (Supplier)suppliers.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        // The feature-toggle service further down reads this key, so this entry has to stay above
        // it.
        suppliers.put("VhJ2me_UCEftSja3lFVeMgz9UGE", new SynchronizeFeatureToggleUseCaseConfiguration_ProducerMethod_getSynchronizeFeatureToggleUseCase_a8Y5_RXG_EabVYg1AJJ_56eYGfw_Bean((Supplier)suppliers.get("STTYDiu_B3KQS4AbRvw8sPnGQlk"), (Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("yiMPrqcjYLyvh4mnMh6FV5LseRw")));
        // Read by the archived-backup repository and the retention guard just below. Moving this
        // entry under them would hand both beans null.
        suppliers.put("WPkTFtdVfq32hXWBMq14SbPJYPM", new LockemFeature_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("X7qEjuHStin-N6hlyWpR8ck9SkU", new RetentionLifecycleSnapshotUpdater_Bean((Supplier)suppliers.get("u4mQLZ-L7w-Mg7NDiQISwdcMlsM"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("YbvBQFztlIJPP3GkygJkWgkBkKE", new DefaultFeatureToggleImporter_Bean((Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("YsM4eKWtSxhBoxBT_8RZp9U94MY", new RequestSourceValidator_Bean((Supplier)suppliers.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg")));
        suppliers.put("Zqni6SLUyoGxxVTD41fzfWb0Zyw", new DefaultSecurityGroupSyncUseCase_Bean((Supplier)suppliers.get("TItnnCqrsLznzb6HcIQUGPsBZx0"), (Supplier)suppliers.get("L9f0m-wfkohVNGjn_TA60Lz0Hgc"), (Supplier)suppliers.get("mX_nxnKePRNu-v6q6kM7AeRS4Is")));
        // Bean entries double as dependency suppliers for other beans, which is why every value
        // taken from the map is cast to Supplier.
        suppliers.put("bCQ87DqeGfPKerUc9CywOelvOEU", new DefaultArchivedBackupCommandRepository_Bean((Supplier)suppliers.get("WPkTFtdVfq32hXWBMq14SbPJYPM"), (Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI")));
        suppliers.put("bTRv3S-PXrsm7cJbzSvdmQNE6WU", new LockemRetentionGuard_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("WPkTFtdVfq32hXWBMq14SbPJYPM"), (Supplier)suppliers.get("XFhEoLgWMON9V8qcShxpYKpN3n4"), (Supplier)suppliers.get("qqaK4ruLVvFZxaH0bPXhycLrirM")));
        // The producer-method bean two entries down reads this key, so the router must be put
        // first.
        suppliers.put("fjKcxi3TFcHLW6VvpGu9oBS53a0", new TaskReadRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("2I0jyMSJrj9AoybcRDXZdZIIlFU"), (Supplier)suppliers.get("ouoTBCpQIY8HyylLv5Z_ZzOzDCk")));
        suppliers.put("gdyU-ToxyfBc6VVO-IptgEODI8Y", new BackupListRetentionLifecycleDecorator_Bean((Supplier)suppliers.get("u4mQLZ-L7w-Mg7NDiQISwdcMlsM"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // Depends only on the task read router registered above it.
        suppliers.put("gjdfKUWZ-tNi2ec5N9cKMVA4RQQ", new TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean((Supplier)suppliers.get("fjKcxi3TFcHLW6VvpGu9oBS53a0")));
        suppliers.put("hAyAo0h9Ldg62kN1aL2OJvhLTKk", new DiagnoseInterceptorConfiguration_ProducerMethod_interceptor_5ulW55BYBfD7FOHITsdNHd_5rIM_Bean((Supplier)suppliers.get("Y5OVW1o7nQGNBNNCRdoF89aAVBc"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // The node repository near the end of this method reads this key, so this entry must stay
        // above it.
        suppliers.put("hOcC-zRkXhxKiAe0g-qdxS2kROQ", new DefaultNodeMonitor_Bean((Supplier)suppliers.get("krEerPhE4AbonsAA8kHdQ7R95hE"), (Supplier)suppliers.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier)suppliers.get("6y7wBUW9GzCVhWO5C77FmcEc9sA"), (Supplier)suppliers.get("qnZ6X7bmGvDjFCGMzw51QKd4E9I")));
        suppliers.put("k4W-7mk4A743pXDG_Gt3pFjVer8", new DefaultHttpActionExecutorProvider_Bean((Supplier)suppliers.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier)suppliers.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("lqcJNrFFrKYQ9kgoIfpNmy-DMTM", new DefaultHypervisorManagerDelete_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("ZDDKNnXSpvZGs7zQtGH6dJmTX5E"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // The workflow producer-method bean at the end of this method reads this key. Keep this
        // entry above it.
        suppliers.put("m-vPK8Poy8_02KZZlKFTj-obcro", new WorkflowExecutionQueryRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("k-GoiMD9GKEqLNy0KfUTYskcQMs"), (Supplier)suppliers.get("T_-Euo6QJNxFi-b2kItU90uV1i0")));
        // The same supplier for this shared key is passed to many beans in this method, so they
        // all receive whatever that one supplier yields.
        suppliers.put("mWEHT-kCp7hAxtaJMtIp0E73uyg", new OpenstackFlavorReworkRouterImpl_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // The producer-method bean for this router reads the key further down, so this entry comes
        // first.
        suppliers.put("nE42m2JdgT22WQC7q5CyLL5HqbQ", new TaskListenerDiagnoseRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // Its first dependency is the feature-toggle use case put near the top of this method.
        suppliers.put("oykHgXlV29UNRwFUP0H0TMz1zpY", new DefaultFeatureToggleService_Bean((Supplier)suppliers.get("VhJ2me_UCEftSja3lFVeMgz9UGE"), (Supplier)suppliers.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier)suppliers.get("MW9nb1AqnXx6ooxzlKY-8feCyQo"), (Supplier)suppliers.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        suppliers.put("pILuUJnarq21papnmlg8Qj_vj-0", new PeriodicBackupStatusSynchronizerRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("u7XDEBFkMUedSC1nqV0Cr7-5JKg", new TransferRateCalculatorRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("uG6B-sXw1Ka34lxU59_3WcaNXpA"), (Supplier)suppliers.get("MM6TIL78zo3i1Rc_XkKVviekW58")));
        suppliers.put("x9zczPBirAAee4P80nvD7zxd3i0", new MultipleDomainSupportRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        suppliers.put("xdRoAMg1L7MGl33VOhzCsH8adAM", new BackupMetadataGuard_Bean((Supplier)suppliers.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("lmEKIG6swx5tqVnzBfhCqyhD0w0")));
        // Reads the diagnose router key that is put earlier in this same method.
        suppliers.put("xe9TX0_Bk_gdTZ_v0vRl84t-Wb0", new TaskListenerDiagnoseRouter_ProducerMethod_create_W676_zCQ0g_bbjsyQi8qK3SKnQ4_Bean((Supplier)suppliers.get("nE42m2JdgT22WQC7q5CyLL5HqbQ")));
        suppliers.put("yG-VFGWxtwnfkw8YrrWcbqEAc3E", new TapeManagerService_Bean((Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)suppliers.get("MZRoPTmpyWp2MKrf3JwRIMONIAg")));
        // Reads the node monitor key that is put earlier in this same method.
        suppliers.put("zSK__u8Ytru3SgyAtGDtSmK9Xno", new eu.jaldato.pelnovo.api.node.service.read.DefaultNodeRepository_Bean((Supplier)suppliers.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ")));
        suppliers.put("-hM2pZEqwcudeXzRxPGLYsYZ0mc", new FakeHypervisorManagerService_Bean((Supplier)suppliers.get("zhBzP2WAQ_6FF_qGNphOyhVi044"), (Supplier)suppliers.get("DRrMcq_tBPeCVyH6n2b-W7G8gmY"), (Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)suppliers.get("BdvsNuLzxA5p8KI2xJANmqQounw")));
        suppliers.put("0ESYUXHSRbSBATHWO9XyTLx6b44", new TaskCommandRepositoryRouter_Bean((Supplier)suppliers.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier)suppliers.get("OtVBvZrasQwaBL7DyfWOlNkIbyg"), (Supplier)suppliers.get("IgMdGKFRXg05ZxhAnq5x0gbcDGU")));
        // Reads the workflow execution router key that is put earlier in this same method.
        suppliers.put("0oADufSl3XRlaXWyka7jRoEE2z8", new WorkflowExecutionQueryRepositoryRouter_ProducerMethod_workflowExecutionQueryRepository__DShl_XhvE7s4w_tTO6KtsLQJXk_Bean((Supplier)suppliers.get("m-vPK8Poy8_02KZZlKFTj-obcro")));
    }

}
