package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.access.cache.login.provider.DefaultLoginAttemptsCacheProvider_Bean;
import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupDatabase_Bean;
import eu.jaldato.pelnovo.api.backupdestination.infrastructure.read.DefaultBackupDestinationQueryRepository_Bean;
import eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.client.DefaultLocalMetadataBackupDestinationRepository_Bean;
import eu.jaldato.pelnovo.api.branding.validation.configuration.BrandValidatorConfiguration_ProducerMethod_getValidateBrandingUseCase_BC4rqvS7Anv9maYLHdL5uxjpcBU_Bean;
import eu.jaldato.pelnovo.api.featuretoggle.security.FeatureToggleSecurityProvider_ProducerMethod_provide_CMyc_XpL6WCE1aUUUeMLutA_vfg_Bean;
import eu.jaldato.pelnovo.api.kernel.action.application.DefaultActionExecutorProvider_Bean;
import eu.jaldato.pelnovo.api.kernel.cron.generate.CronUtilsTimeCronGenerator_Bean;
import eu.jaldato.pelnovo.api.kernel.filedownloader.core.NoCompressionFileArchiver_Bean;
import eu.jaldato.pelnovo.api.kernel.http.client.HttpClientConfiguration_ProducerMethod_getHttpClient_6e0cYJbj5eFaXvqj9qGjjvxYqdc_Bean;
import eu.jaldato.pelnovo.api.kernel.ssl.provider.SecureSocketConfigurationProviderConfiguration_ProducerMethod_getSecureSocketConfigurationProvider_oNq0sEqZjxn3moBlMXi8UgJHJJE_Bean;
import eu.jaldato.pelnovo.api.license.validation.HvmHostValidator_Bean;
import eu.jaldato.pelnovo.api.mappers.NetworkMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeLockMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.TapeManagerInventoryMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignCloudGroupToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignCloudUserToBackupPolicyResultPreviewMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.AutoAssignSettingsMapperImpl_Bean;
import eu.jaldato.pelnovo.api.node.config.application.query.DefaultNodeConfigQuery_Bean;
import eu.jaldato.pelnovo.api.node.config.settings.cache.NodeConfigMonitor_Bean;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotDatabase_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageCommandRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.pure.HttpPureVersionClient_Bean;
import eu.jaldato.pelnovo.api.software.version.configuration.SoftwareVersionConfiguration_ProducerMethod_get_j52VcZwSnrYxDxEO7zMLYTynvmY_Bean;
import eu.jaldato.pelnovo.api.task.archived.application.query.DefaultArchivedTaskQueryUseCase_Bean;
import eu.jaldato.pelnovo.api.task.assigner.DefaultTaskAssigmentRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.infrastructure.DefaultProjectCommandRepository_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesSetConfigProperty_SukFYsgGZVMlVztWhA8A_d3WQH0_Bean;

import java.util.Map;
import java.util.function.Supplier;
import session.SessionService_Bean;

/*
 * Registers bean instances into a shared map, each built from suppliers
 * looked up by key in that map.
 */
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Each constructor receives whatever the map holds for a key at the moment of the call. Keys
     * not put earlier in this method must already be in the map when it is called, or the bean is
     * built with a null supplier. A missing key surfaces later, when the supplier is used, not
     * here. The order of puts below is therefore part of the contract.
     */
    static void addBeans13(Map beans) {
        // Several beans here take the supplier under this same key. Each receives the one object
        // the map holds for it, so they share one dependency rather than each getting a copy.
        beans.put("rTdYZsl_fSV6ZFEgL9v8dQeFzpQ", new DefaultProjectCommandRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // This entry has to stay above the one for "-0F0vjYrDdhy4tTH_aCFsfOewyc", which reads it.
        // Moving it lower would hand that bean a null or stale supplier.
        beans.put("raPIVY1VFZKOkXFmbq3IHLAcy-g", new SecureSocketConfigurationProviderConfiguration_ProducerMethod_getSecureSocketConfigurationProvider_oNq0sEqZjxn3moBlMXi8UgJHJJE_Bean(
                (Supplier) beans.get("NrdzgKE2n9t9JjNcuEOoekLPag0"),
                (Supplier) beans.get("KrBhTydyZ44taarax0GVgqv4_s0"),
                (Supplier) beans.get("NBIJmOVrOrdNx6TdbLpyz1vhsmA"),
                (Supplier) beans.get("gncDSchb_JtJSqRYGuMHXcvsxoQ")));
        beans.put("ruroGyAnwb684H6GfZ3mJPAfe3c", new SessionService_Bean(
                (Supplier) beans.get("BdvsNuLzxA5p8KI2xJANmqQounw"),
                (Supplier) beans.get("x36ReOCiT3CGIZt603cdBLk2M5M")));
        beans.put("sW3ympxkgwVc7ZnglX7qF3dEtwM", new DefaultActionExecutorProvider_Bean(
                (Supplier) beans.get("q5qocKdImbvC0uQXAsbUVOXCtXo"),
                (Supplier) beans.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        // Shares its single dependency key with the entry for "676wl16aGXPUwQjngndn7vGXpqM".
        // Changing what that key holds affects both.
        beans.put("tY1INWqLf8Q6NqSlrOvZvaEZMQk", new ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean(
                (Supplier) beans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        beans.put("tnb6JKYq-NyDSUdKTYPLKjx43Dk", new NetworkMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("u0_09B6l3HUGsLSmlJ9qCUii7m0", new AppUserGroupDatabase_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        beans.put("uC-m9FmxD-HRd7NhExcm0vJ76ds", new DefaultBackupDestinationQueryRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        // Must be put before the next entry, whose fourth supplier is read from this key.
        beans.put("uFIXAsPMxrfK4otN7b357Yf5dYE", new SoftwareVersionConfiguration_ProducerMethod_get_j52VcZwSnrYxDxEO7zMLYTynvmY_Bean(
                (Supplier) beans.get("yUFTcO9BKlD110kkM8iossbNq00")));
        // The last supplier comes from the entry put just above. Reordering these two would pass
        // null or a value left from an earlier put.
        beans.put("uHh2cFX3PsvN6vXsnDamYS5eJrA", new FeatureToggleSecurityProvider_ProducerMethod_provide_CMyc_XpL6WCE1aUUUeMLutA_vfg_Bean(
                (Supplier) beans.get("AE-fEnGY4lh7D2QV1xlltvzpzCU"),
                (Supplier) beans.get("Sp7zPlFnV1l2EeNQVCu_bGFs6Fs"),
                (Supplier) beans.get("_e08A6T-BgMtUcsLhkAHxaSOMSY"),
                (Supplier) beans.get("uFIXAsPMxrfK4otN7b357Yf5dYE")));
        beans.put("vpHyvoOwkkVJeCrQxM_liVqYkVM", new DefaultStorageCommandRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        beans.put("weDhqSgCQuRj4bO27eVh4Nk5mF8", new DefaultLocalMetadataBackupDestinationRepository_Bean(
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI")));
        beans.put("wexRnljz2XPMAdHRhn7vwKUKz-k", new NoCompressionFileArchiver_Bean(
                (Supplier) beans.get("ufEGnMEPkAFERb0vo5BtHq69GxE"),
                (Supplier) beans.get("6gJ2czyahB0IgNsUYEA7qab5SUY")));
        beans.put("wwXqVCQhgg6CC9CLhwT3esvUzNc", new DefaultArchivedTaskQueryUseCase_Bean(
                (Supplier) beans.get("z66I151RKhmRr8EHlFqMOBw_ZOE")));
        beans.put("xgzhyrucIRi0F39o7zYko1uqdPs", new AutoAssignSettingsMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        // Read by the entry for "4_9yc-JFLZWIexUyJA3_jad4TqQ" further down, so it has to stay
        // above it.
        beans.put("zhBzP2WAQ_6FF_qGNphOyhVi044", new DefaultNodeConfigQuery_Bean(
                (Supplier) beans.get("NAhLOt72iiujxejXUDR5-5cQn2Q")));
        beans.put("zjUIuPPQJbIJXlcZBcvo9l0ZZqE", new HvmHostValidator_Bean(
                (Supplier) beans.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // Depends on the entry put near the top of this method. It is in turn read by the entry
        // for "3QUsXEGUrmB18yNmEt8g0ESZumU", so it has to sit between the two.
        beans.put("-0F0vjYrDdhy4tTH_aCFsfOewyc", new HttpClientConfiguration_ProducerMethod_getHttpClient_6e0cYJbj5eFaXvqj9qGjjvxYqdc_Bean(
                (Supplier) beans.get("NGp_1ZVMoFiheiWTBk1jDzyD7Ok"),
                (Supplier) beans.get("raPIVY1VFZKOkXFmbq3IHLAcy-g")));
        beans.put("0b0Fhh9CFUJqICzp-A9qL205d6I", new DefaultTaskAssigmentRepository_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // The first supplier is the entry put just above. This forms a chain of three puts that
        // must keep their relative order.
        beans.put("3QUsXEGUrmB18yNmEt8g0ESZumU", new HttpPureVersionClient_Bean(
                (Supplier) beans.get("-0F0vjYrDdhy4tTH_aCFsfOewyc"),
                (Supplier) beans.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        beans.put("3RfbCGbCojZsquM5k0za-DMXvfQ", new TapeManagerInventoryMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("4JvieFbcAYAQGaZXUeXCETBhoi8", new CronUtilsTimeCronGenerator_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM")));
        // Its only supplier is the entry put a few lines earlier. It must stay below that entry.
        beans.put("4_9yc-JFLZWIexUyJA3_jad4TqQ", new NodeConfigMonitor_Bean(
                (Supplier) beans.get("zhBzP2WAQ_6FF_qGNphOyhVi044")));
        beans.put("4okxem2bkINo9UYiaLshVpK5PKY", new BrandValidatorConfiguration_ProducerMethod_getValidateBrandingUseCase_BC4rqvS7Anv9maYLHdL5uxjpcBU_Bean(
                (Supplier) beans.get("qbcytqWmGrW4YWp9evD6o6wWUxQ"),
                (Supplier) beans.get("QNxkS-HSU7N4kP5t6zONBDaIvic")));
        beans.put("5cKmgcxXYMPgGQuhTaJb-kV93e8", new TapeLockMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("653iLUw7SnMHSyTUNxB2zOxL3Zo", new DefaultLoginAttemptsCacheProvider_Bean(
                (Supplier) beans.get("7xAQoqyFddSc4YcTTyywiqLHvIM"),
                (Supplier) beans.get("lCnn4zCCo78aLjF606L99CWK6_c"),
                (Supplier) beans.get("4jw7E6hoJ0XORVj2QGkYefiBxUI"),
                (Supplier) beans.get("jqcSk9rYeoObFdlr_RW0PuPsZWY")));
        // Putting a key that is already present replaces the earlier value. Any bean built before
        // that point keeps the supplier it was handed. Keys here must therefore stay unique across
        // all the methods filling this map.
        beans.put("676wl16aGXPUwQjngndn7vGXpqM", new ConfigProducer_ProducerMethod_producesSetConfigProperty_SukFYsgGZVMlVztWhA8A_d3WQH0_Bean(
                (Supplier) beans.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        beans.put("6DsWuoRWgr0pT0oINHvkWtASBvY", new ProtectedEntitySnapshotDatabase_Bean(
                (Supplier) beans.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"),
                (Supplier) beans.get("x03UFp930IxQOyJJLmtWw2baujI"),
                (Supplier) beans.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8")));
        beans.put("6FGHHXFm652-6TpWlpd_D_a2Ph4", new AutoAssignCloudUserToBackupPolicyResultPreviewMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
        beans.put("6FkiEYYPyH3sWCxVcR-YCd_PDp8", new AutoAssignCloudGroupToBackupPolicyResultPreviewMapperImpl_Bean(
                (Supplier) beans.get("EnKxjxrBgVaRQTUO65drhB3wQBc")));
    }
}
