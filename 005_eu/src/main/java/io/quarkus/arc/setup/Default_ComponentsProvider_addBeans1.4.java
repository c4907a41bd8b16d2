package io.quarkus.arc.setup;

import eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserQuery_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.legacy.LegacyAppUserRoleService_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.query.DefaultAppUserRoleQuery_Bean;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.JooqRetentionLifecycleSnapshotRepository_Bean;
import eu.jaldato.pelnovo.api.backup.type.SyntheticIncrementalBase_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.checker.configuration.CheckFeatureToggleConfiguration_ProducerMethod_getGetFeatureToggleResultUseCase_iDxhIFFEV17dZn_e_z_5yBE_xGI_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.client.reset.core.DefaultFeatureToggleCurrentValueResetExecutor_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.exportaction.configuration.ExportFeatureToggleUseCaseConfiguration_ProducerMethod_getExportFeatureToggleUseCase_g1fJNSo49_paDg2HduUAw9Xi2yg_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleRepositoryConfiguration_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleRepositoryConfiguration_ProducerMethod_featureToggleRepository_VCvizDwqYeZy_hG_JCg0E_oyLTY_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.manager.service.DefaultFeatureToggleServiceInstrumentation_Bean;
import eu.jaldato.pelnovo.api.globalsettings.application.certificate.KeycloakCommand_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.InventorySyncCollectionConsistencyFixes_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.context.JwtContextInitializer_Bean;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService_Bean;
import eu.jaldato.pelnovo.api.kernel.db.DslContextConfiguration_ProducerMethod_getDslContext_S_ya4JR7iYH5k9do8_Ai_d0dsz0_Bean;
import eu.jaldato.pelnovo.api.license.history.DefaultLicenseHistoryRepository_Bean;
import eu.jaldato.pelnovo.api.license.history.LicenseHistoryConfiguration_ProducerMethod_licenseHistoryRepository_katk2d_5Ca4YnZlBdBWc_hgpXOE_Bean;
import eu.jaldato.pelnovo.api.notification.notificationrules.push.PushNotificationSender_Bean;
import eu.jaldato.pelnovo.api.notification.notificationrules.slack.SlackNotificationSender_Bean;
import eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.configuration.OsBackupSyncRouter_Bean;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter_Bean;
import eu.jaldato.pelnovo.api.task.assigner.FastTaskAssignmentRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.query.DefaultProjectQuery_Bean;
import eu.jaldato.pelnovo.api.workflow.expiry.WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean;
import eu.jaldato.pelnovo.auditlog.AuditLog_Bean;
import io.smallrye.jwt.auth.cdi.ClaimValueProducer_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.smallrye.jwt.auth.principal.DefaultJWTParser_Bean;

import java.util.Map;
import java.util.function.Supplier;

// Wires bean instances together: each bean is put into the map,
// built from suppliers looked up in that same map.
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Each put must come after every put whose key it reads. Map.get returns null for a key not
     * yet present, so moving a line above its source hands a null Supplier to the constructor
     * instead of failing here. Keys read but never put in this method must already be in the map
     * before it runs. Every value read is cast to Supplier, so a value of any other type fails
     * here with ClassCastException. A repeated key replaces the earlier value, and any constructor
     * that already read that key keeps the old one.
     */
    static void addBeans16(Map map) {
        map.put("i6JUDOrS-AVpDyBhQLcHUCQqRMw", new DefaultJWTParser_Bean((Supplier) map.get("feyeOOQS1_M-Tb6kwEcExKbEgF0"), (Supplier) map.get("Q3wSepfMsVov8FxP_PY0J7n4hOI")));
        map.put("nbq73Pb5mfRhng5QDiNe6cvn8_c", new CommonJwtProducer_Bean((Supplier) map.get("QaddUf1MKYS6mq_jpLkiYNVIRko")));
        // Reads the key put on the line above, so these two lines must stay in this order.
        map.put("qc7gIBOZuHnqlQqFCMntBymLVMI", new ClaimValueProducer_Bean((Supplier) map.get("nbq73Pb5mfRhng5QDiNe6cvn8_c")));
        map.put("xtJm-98k7vuGUHIpMXdYLEEtmA0", new FeatureToggleRepositoryConfiguration_Bean((Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("jJK31r8qRBuG4qMlrdT1lwFKEVY"), (Supplier) map.get("ljDlr-D1WP7EHSQfLOjNAZ6Dd1U"), (Supplier) map.get("x5m_lSBz0IHsY9EqdNH1En8CoDU"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), (Supplier) map.get("222pZ1XZDJmPQMif2QEviHam4qw")));
        map.put("1tjx20npRLfJW1nX6l2Xva_11kc", new LegacyAppUserRoleService_Bean((Supplier) map.get("FAdVM74ngLwcATknT9sFkJijEl8")));
        map.put("4MHaFYvEY7nhatk4nn3BsL6t4qY", new DefaultAppUserRoleQuery_Bean((Supplier) map.get("cxg5ZrG_WWHJaKlNuhRj-mX5hsc"), (Supplier) map.get("b2j3lG0IBZuU7QXHuYlgLIL9NQ0"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        // Depends on the parser put first in this method.
        map.put("BqT98Qq9uOIiItNvzEHu_VOAMGI", new JwtService_Bean((Supplier) map.get("i6JUDOrS-AVpDyBhQLcHUCQqRMw"), (Supplier) map.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"), (Supplier) map.get("u-EWchnblODdRYQWJEsfSBLVKV8"), (Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // Five later beans read this key: the one on the next line and the three repositories
        // below.
        map.put("DpC89Ek4pVs6VT7mCIrlh6Viu6I", new DslContextConfiguration_ProducerMethod_getDslContext_S_ya4JR7iYH5k9do8_Ai_d0dsz0_Bean((Supplier) map.get("bOG7IoikXkX-J6ETAKshe8lUutM")));
        // Fully qualified because only this Database_Bean is used here, and it sits outside the
        // imported packages.
        map.put("IS7opGOfY5nNv9yP6J0BEtfTi4o", new eu.jaldato.pelnovo.auditlog.Database_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // Needs JwtService_Bean from three lines above. The JWT chain is parser, then service,
        // then context initializer, and it must keep that order.
        map.put("M9cv6gUHvubJ4DxrgS5KPLdA2gk", new JwtContextInitializer_Bean((Supplier) map.get("BqT98Qq9uOIiItNvzEHu_VOAMGI"), (Supplier) map.get("eCBeNBp4gsOExPMuDmXYh-PR4X0")));
        // Reads the Database_Bean key put two lines above.
        map.put("U5EFnoQBZLH96M_CrBGiCeHmpuM", new AuditLog_Bean((Supplier) map.get("IS7opGOfY5nNv9yP6J0BEtfTi4o"), (Supplier) map.get("BdvsNuLzxA5p8KI2xJANmqQounw"), (Supplier) map.get("J8n4elSHCbBapep4zpuobtNRs0E"), (Supplier) map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier) map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        // Reads the role query key put earlier in this method.
        map.put("ZMUrblPOXuQMJTAzjcbgNiTRPoM", new DefaultAppUserQuery_Bean((Supplier) map.get("4MHaFYvEY7nhatk4nn3BsL6t4qY")));
        // Reads the configuration bean key put at the start of the feature toggle group. The reset
        // executor, export use case and check use case below all read this key.
        map.put("gJl8RFNq16M_HfWNhhe8Wq44Bm8", new FeatureToggleRepositoryConfiguration_ProducerMethod_featureToggleRepository_VCvizDwqYeZy_hG_JCg0E_oyLTY_Bean((Supplier) map.get("xtJm-98k7vuGUHIpMXdYLEEtmA0")));
        map.put("rM3Cf8fg-0pobKfs49uuEabl-Y0", new FastTaskAssignmentRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I")));
        map.put("u4mQLZ-L7w-Mg7NDiQISwdcMlsM", new JooqRetentionLifecycleSnapshotRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I")));
        // The license history producer further down reads this key, so this line must stay above
        // it.
        map.put("w-CNkfvPSDJEmIGTY_up7p29S-U", new DefaultLicenseHistoryRepository_Bean((Supplier) map.get("DpC89Ek4pVs6VT7mCIrlh6Viu6I"), (Supplier) map.get("nWTvmR2cJ_8mtPlU5pVem9NK0Ns"), (Supplier) map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("26UcAvikDrp6XsVFxdBJMJ3wXQw", new DefaultFeatureToggleCurrentValueResetExecutor_Bean((Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8"), (Supplier) map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("3-zbgnw3CnelvnyGHI5w5P9W_yU", new ExportFeatureToggleUseCaseConfiguration_ProducerMethod_getExportFeatureToggleUseCase_g1fJNSo49_paDg2HduUAw9Xi2yg_Bean((Supplier) map.get("DeJ3uwP46GW73rA9egzTkmNnCP8"), (Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8")));
        // Reads AuditLog_Bean, and the instrumentation bean below reads this adapter in turn. The
        // audit log chain is Database, AuditLog, adapter, instrumentation.
        map.put("3eCuyklZvFjygJOXJLMrcOiaSSg", new AuditLogAdapter_Bean((Supplier) map.get("U5EFnoQBZLH96M_CrBGiCeHmpuM"), (Supplier) map.get("S0liSpxGudXLTLfxXsUgJgGpwwg")));
        // Ten lines from here to the end read this key, so it must stay above all of them.
        map.put("4_iL16e_fIu6mNA_CS_nzr4zsEc", new CheckFeatureToggleConfiguration_ProducerMethod_getGetFeatureToggleResultUseCase_iDxhIFFEV17dZn_e_z_5yBE_xGI_Bean((Supplier) map.get("hZ_UQineYOWa2NqEkoH0kQNIcvc"), (Supplier) map.get("gJl8RFNq16M_HfWNhhe8Wq44Bm8")));
        map.put("5Rqb3bHuQ6FIOPl0QAZ7zFr7-RE", new PushNotificationSender_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("6y7wBUW9GzCVhWO5C77FmcEc9sA", new WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean((Supplier) map.get("yI1D22IA-5kzXR1M4FGZ8rtHSmc"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("D9hTj1npIQ3nwPI-b7sG1cDQ2qM", new InventorySyncCollectionConsistencyFixes_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("FE9N7Io0TwLGLlH9Sa2axmM2AT4", new KeycloakCommand_Bean((Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"), (Supplier) map.get("p5tAUHUAYWJKdoXdjgGZSxEIdfc"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("N8y9nhkHTZB-o0VuozSCoMbvp4E")));
        // Reads the repository key put at the license history repository line above.
        map.put("L2gRb-kKWcVtfB1fIppFwZqo_FI", new LicenseHistoryConfiguration_ProducerMethod_licenseHistoryRepository_katk2d_5Ca4YnZlBdBWc_hgpXOE_Bean((Supplier) map.get("w87GWi57Mgx3AQgM-zO7vHuu9PM"), (Supplier) map.get("w-CNkfvPSDJEmIGTY_up7p29S-U")));
        map.put("L9f0m-wfkohVNGjn_TA60Lz0Hgc", new DefaultProjectQuery_Bean((Supplier) map.get("p3MlT-sIXb39YlFVztJJeTszZ1Y"), (Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("LwWRdfuq3xhGPQYFnQSkSUbZx3o", new OsBackupSyncRouter_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        // Reads the audit log adapter key put above.
        map.put("MW9nb1AqnXx6ooxzlKY-8feCyQo", new DefaultFeatureToggleServiceInstrumentation_Bean((Supplier) map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier) map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("MYmb1tKNN4LHwMXliTAkkPuSGdg", new SyntheticIncrementalBase_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("QwCb1Hkl6ZSDScSyUVshFHz0Xr8", new SlackNotificationSender_Bean((Supplier) map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc"), (Supplier) map.get("-0F0vjYrDdhy4tTH_aCFsfOewyc")));
    }
}
