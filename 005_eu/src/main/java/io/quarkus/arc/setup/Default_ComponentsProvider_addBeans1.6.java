package io.quarkus.arc.setup;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.application.command.DefaultPrivilegeContextCommand_Bean;
import eu.jaldato.pelnovo.api.dao.NetworkDAO_Bean;
import eu.jaldato.pelnovo.api.dao.app.JooqAppCmdExecConfigDAO_Bean;
import eu.jaldato.pelnovo.api.dao.listener.backup.BackupListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.listener.restorejob.RestoreJobListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.listener.task.tapemanagerinventorysync.TapeManagerInventorySyncListenerStrategy_Bean;
import eu.jaldato.pelnovo.api.dao.task.QueryDslTaskDAO_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.ClusterSyncService_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.StorageVolumeSyncService_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.network.NetworkSyncDatabaseRepository_Bean;
import eu.jaldato.pelnovo.api.inventory.full.legacy.old.tape.TapeLibrarySyncService_Bean;
import eu.jaldato.pelnovo.api.kernel.finder.NamedEntityFinder_Bean;
import eu.jaldato.pelnovo.api.license.hostfingerprint.CurrentHostFingerprintProvider_Bean;
import eu.jaldato.pelnovo.api.mappers.NodeBackupDestinationInitInfoMapperImpl_Bean;
import eu.jaldato.pelnovo.api.mappers.policy.StorageBackupRuleMapperImpl_Bean;
import eu.jaldato.pelnovo.api.protectedentity.backupsize.application.infrastructure.LegacyProtectedEntityBackupSizeRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.cloud.user.legacy.service.LegacyCloudUserService_Bean;
import eu.jaldato.pelnovo.api.protectedentity.osagent.infrastructure.JooqOsAgentRepository_Bean;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.application.legacy.StoragePoolService_Bean;
import eu.jaldato.pelnovo.api.schedule.service.LegacyScheduleService_Bean;
import eu.jaldato.pelnovo.api.service.CloudServiceProviderService_Bean;
import eu.jaldato.pelnovo.api.service.ddboostconfigure.DdBoostConfigureService_Bean;
import eu.jaldato.pelnovo.api.service.remotedirectory.RemoteDirectoryService_Bean;
import eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator.TaskTapeLockValidator_Bean;
import eu.jaldato.pelnovo.api.task.creation.core.ImportTapeTaskStrategyService_Bean;
import eu.jaldato.pelnovo.api.task.creation.core.UploadTaskStrategyService_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.DefaultHypervisorManagerQueryRepository_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.LegacyAuthenticationDomainService_Bean;
import eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.instantrestore.target.OpenstackInstantRestoreTargetInfrastructureSettingsFetcher_Bean;
import eu.jaldato.pelnovo.api.workflow.execution.application.query.DefaultWorkflowExecutionQuery_Bean;
import io.quarkus.arc.impl.MapValueSupplier;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds one batch of bean registrations. Each entry maps an opaque string key to a bean object.
 * Beans refer to each other only through those keys, so a key must stay identical between the
 * entry that puts it and every entry that reads it.
 */
public final class Default_ComponentsProvider_addBeans1 {

    /**
     * Registers a batch of bean entries into the map, each keyed by a string and
     * wrapping a bean constructor fed by suppliers looked up from that same map.
     */
    static void addBeans19(Map map) {
        // Two kinds of dependency appear below. A MapValueSupplier keeps the map and the key and
        // looks the entry up later, so it may name a key that is put further down or elsewhere. A
        // direct (Supplier)map.get reads the map at this moment. That key must already be present;
        // otherwise null is cast without error and passed to the constructor.
        map.put("-Oi9lvuceI4KA8Nqd5ANNhav-tM", new TapeManagerInventorySyncListenerStrategy_Bean(new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("-T5NhPzrEmRMDXKNnJpg3a9ApBM", new DdBoostConfigureService_Bean((Supplier)map.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), new MapValueSupplier(map,"DcQJz6bbGr01X0kgDrlT1yZ5yLw"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M")));
        map.put("-VAXoar_k6p3-k8I7fzgTGkTW9g", new TaskTapeLockValidator_Bean(new MapValueSupplier(map,"4huHzgzOfSz5pPyzcmLkgWEmvBI"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs")));
        // Arguments are positional and must keep the constructor's parameter order. A key may
        // appear more than once. Here "8lsoXZbMjySYseTcZMS8Svn-70c" fills two slots, and both
        // receive the same bean.
        map.put("-bhC87hkIheZCGqWoa-OIC65mgc", new UploadTaskStrategyService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"Sm9FyF_DB9exG5c759ntM2TLm3Y"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), new MapValueSupplier(map,"4L_b4ppIgghl5vnNZloyOgWt49U"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), (Supplier)map.get("-M1avqsV4fgZ0O1WSl9ILRunkmg"), new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gns_jGN8aK94K5UOUOybmMtD_6Q"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"ZoG5AOtVNWhZlwJmT-2AWaVizC0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"Pj4h9paS1bfyGJhpIJIpaUnIZmk"), new MapValueSupplier(map,"ox_x5IxvjNqVCUBJZbgBRIFNxPg"), new MapValueSupplier(map,"G75kSqIZ2S0gCkyaK6M_-ROLSC8"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE"), new MapValueSupplier(map,"et8a5vV6rCr4p8mXQPn4r_7RN9E"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs"), (Supplier)map.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"yInnxKcr6YNTRRfFYMiL93d7mzk"), new MapValueSupplier(map,"PQOBgzLZHKvy7UamfWvhl5e9GuA"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), (Supplier)map.get("P_2QV5ADqFk2y58p3qyYXcygL0I"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c")));
        map.put("-fkPtjcACqa1FMQSajN1XEPzvDo", new NetworkSyncDatabaseRepository_Bean(new MapValueSupplier(map,"9t1voU3c1xTELVXOF-Bz2v1lIfk")));
        map.put("-gvn16K41lViXkkcWjlBzRD9x3Y", new TapeLibrarySyncService_Bean(new MapValueSupplier(map,"OMXN8GQy2AHfiATmbn2YNIlGj0Q"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("-jWziU4f8fd7Cka0ejbyv8rgIeg", new LegacyAuthenticationDomainService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"XcwNbr2PAuXTxRTjb1zVLSiyu8A"), (Supplier)map.get("UDBGLkDxqEEPoiC_g65lyxWi9KE"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        // As in the entry above, this constructor receives one key twice,
        // "FkfArTcOpCTNl6W1an4RUnZRUVE": once among the middle arguments and once as the last.
        // Dropping either occurrence would shift every later argument onto the wrong parameter.
        map.put("-v69iVFVnkNUaa1CfGjx0AU-xQA", new ImportTapeTaskStrategyService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"Sm9FyF_DB9exG5c759ntM2TLm3Y"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), new MapValueSupplier(map,"4L_b4ppIgghl5vnNZloyOgWt49U"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), (Supplier)map.get("-M1avqsV4fgZ0O1WSl9ILRunkmg"), new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gns_jGN8aK94K5UOUOybmMtD_6Q"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"ZoG5AOtVNWhZlwJmT-2AWaVizC0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"Pj4h9paS1bfyGJhpIJIpaUnIZmk"), new MapValueSupplier(map,"ox_x5IxvjNqVCUBJZbgBRIFNxPg"), new MapValueSupplier(map,"G75kSqIZ2S0gCkyaK6M_-ROLSC8"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE"), new MapValueSupplier(map,"et8a5vV6rCr4p8mXQPn4r_7RN9E"), new MapValueSupplier(map,"xk1c6UHvhP5KiDmtQP3P-xGEeVs"), (Supplier)map.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"yInnxKcr6YNTRRfFYMiL93d7mzk"), new MapValueSupplier(map,"PQOBgzLZHKvy7UamfWvhl5e9GuA"), (Supplier)map.get("8lsoXZbMjySYseTcZMS8Svn-70c"), new MapValueSupplier(map,"FkfArTcOpCTNl6W1an4RUnZRUVE")));
        map.put("-vesNHJlgSR3kwXbNlN-wxaHNzA", new RestoreJobListenerStrategy_Bean(new MapValueSupplier(map,"jC6_nvQq9enrVFMwXYoU3tagkUI"), new MapValueSupplier(map,"8FJ_msqMogrThydvQTPpsWmFAlA"), new MapValueSupplier(map,"tcHwU7r5_jll8njjmL1Sf9YmIP8")));
        // This entry must stay above the CloudServiceProviderService_Bean entry, which reads
        // "0CXAWAFyBFlv7CakuT_gbIN9SIM" with a direct map.get. Placed below it, that bean would
        // receive null in place of this one.
        map.put("0CXAWAFyBFlv7CakuT_gbIN9SIM", new DefaultPrivilegeContextCommand_Bean((Supplier)map.get("OAqY66fe5no3-hmt0Mrz2USIKqI"), (Supplier)map.get("4MHaFYvEY7nhatk4nn3BsL6t4qY"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)map.get("b2j3lG0IBZuU7QXHuYlgLIL9NQ0"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("0fVUrCPHyoNN6o3WiUQhuQ84Z-E", new CurrentHostFingerprintProvider_Bean(new MapValueSupplier(map,"PP_qza2x96Xa_hZl7cIUWB4FWzk"), (Supplier)map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("0luX_MCHKadbqlRk2u2dp7eL-vA", new ClusterSyncService_Bean(new MapValueSupplier(map,"sd2KjPuPaA33TzI8kKTjH8A8ELk"), new MapValueSupplier(map,"Sz3M2kzTX3mpljrmmbEhUaS87zg"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), (Supplier)map.get("-7F7DEH4M5aY2yG-tuvSl4BY8bw"), new MapValueSupplier(map,"BCzaKJe8rknqiMgQufSjPZW1h04")));
        // "_9kqeHaf6ktJXI9pcZVc7qf34Oc" is passed twice, both times as a deferred lookup. Only the
        // position in the list binds each occurrence to its parameter.
        map.put("187tagafhQmlNJE1b5L-G04ZOyU", new LegacyCloudUserService_Bean(new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"EA9XCWh77EnWO45rzVeSHU0hcOQ"), new MapValueSupplier(map,"ayd5qtgdKD2b2fVlEGEKBa7scGQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"DeEJ1dQELUag12ZERf1UzpkhtOk"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), (Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"5GTHXSPGcJMJ-PpLq3Bu9TNyAgw"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"ZhwPBM60taj-BtaM1RJ8J6oTjAU")));
        map.put("1AIFhl0aCqONN-TiINmGyQmfOFU", new OpenstackInstantRestoreTargetInfrastructureSettingsFetcher_Bean((Supplier)map.get("60FnMPPLbTpEXcRVhtY6gIu1MmI"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("1N2pq8_bHpJoLL36aFaTJsXo85Y", new StorageVolumeSyncService_Bean((Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), new MapValueSupplier(map,"JcFt3Qwa-KJieixAjKApYTHLh8c")));
        map.put("1ThxFtplj7ndBvFrVl0P9pH6JZA", new NetworkDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("1ZtE9aBN1SS6IzTjGl0bYhxKIsM", new JooqOsAgentRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("1kApw-ZFeTtchZg0kwVKXUb3jhY", new QueryDslTaskDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("xdRoAMg1L7MGl33VOhzCsH8adAM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("1lz8ok32GjhjiJ4KsSje-y3Jb8Y", new NodeBackupDestinationInitInfoMapperImpl_Bean(new MapValueSupplier(map,"OF53VBC3jzkD2CUIrdhIhYQvTvM")));
        map.put("1trSoY-pp-mPEHH-OeLzlgppwkE", new BackupListenerStrategy_Bean(new MapValueSupplier(map,"IznTmhFpO-BpDi5Samz2X6KVaSk"), (Supplier)map.get("GwnZlhUiXnMKg90SfbAtsVzkQWU")));
        // The first dependency, "2puKuSmzSXaT7mMItiZhhYfZalg", is put further down in this method,
        // by the LegacyProtectedEntityBackupSizeRepository_Bean entry. This works only because
        // MapValueSupplier resolves the key later. Turning it into a direct map.get would capture
        // null.
        map.put("1uqwYEe7I5p6otR_UrpDv1lBdgg", new StoragePoolService_Bean(new MapValueSupplier(map,"2puKuSmzSXaT7mMItiZhhYfZalg"), new MapValueSupplier(map,"P1XTKS0kYcsoOveD7JVPAMm1IIg"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("qLTBe0fHMGxq1QWNzP9MBUp3-OM")));
        map.put("1x4uheoU3akITSHc465vGK9fbT4", new RemoteDirectoryService_Bean((Supplier)map.get("hOcC-zRkXhxKiAe0g-qdxS2kROQ"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), (Supplier)map.get("IFIArnZASuPEzEJhWZmsByeIp1M"), new MapValueSupplier(map,"DcQJz6bbGr01X0kgDrlT1yZ5yLw"), new MapValueSupplier(map,"qqWIHgHqRTrnYdOfTj0t38PMfPQ"), (Supplier)map.get("4_iL16e_fIu6mNA_CS_nzr4zsEc")));
        map.put("26-zeQDv4qL7fiBZLFjT4l0cigc", new DefaultWorkflowExecutionQuery_Bean(new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("0oADufSl3XRlaXWyka7jRoEE2z8"), (Supplier)map.get("5yvZIfYvTAMNqTuUOtQCf773xtE")));
        map.put("29TtWramBd1XcMi95TETmqWC0ZU", new JooqAppCmdExecConfigDAO_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("2EiM3PHjZD8wMjIf4PK5JVO3toA", new NamedEntityFinder_Bean(new MapValueSupplier(map,"o_66yDwIh-9s6_BlY1nXi2ypUxc"), new MapValueSupplier(map,"PChHsu8skMbTliddY9azR5BR4UE"), new MapValueSupplier(map,"OznpAf2rQzrYMStx366g3YUN5xc"), new MapValueSupplier(map,"tvQeonxtKE7W7GOzNMMPJv1OdSg"), new MapValueSupplier(map,"zhdIPJv7tT3Uj8X7TGwwNfv4djw"), new MapValueSupplier(map,"s5Xw6pWRkb-GLhd71jHiASL7rNg"), new MapValueSupplier(map,"nSuT8-8d1qzRfW9jHSW7Ibp3eHQ"), new MapValueSupplier(map,"OKbxC2xUYPyTzgSRLSDF_innARI"), new MapValueSupplier(map,"iilIHpdepStLPe8cK-fellthSjU"), new MapValueSupplier(map,"EA9XCWh77EnWO45rzVeSHU0hcOQ"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), new MapValueSupplier(map,"ayd5qtgdKD2b2fVlEGEKBa7scGQ"), new MapValueSupplier(map,"_9kqeHaf6ktJXI9pcZVc7qf34Oc"), new MapValueSupplier(map,"pSdC-lZj57KqPaDlCsgD-NSYvXM"), new MapValueSupplier(map,"ypbkYFYwuSKol0RWEQ3prTwwAPI"), new MapValueSupplier(map,"PSswao22prhondl0n3pgUUzow1w"), new MapValueSupplier(map,"DeEJ1dQELUag12ZERf1UzpkhtOk"), new MapValueSupplier(map,"qHtWzeJqc562l2_F9ul7l7NpuLQ"), new MapValueSupplier(map,"4idoR2lRuo8S6I3H9iherCILxJ4"), new MapValueSupplier(map,"7GyyUPII5H41JvE15ucj0wUwvFw"), new MapValueSupplier(map,"igTQz07yzAZdlWNObDqK7q2hOZ0"), new MapValueSupplier(map,"96yEGuVk1Mcff9r08UI5EIMHG5Y"), new MapValueSupplier(map,"2ANkmSWKfioeMZXCB6-lzI5VqvY"), new MapValueSupplier(map,"zYoJ3ptUpgiakLIDvkS61Yq-tYk"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), new MapValueSupplier(map,"9KpYKtDyoD2JHL3gB2hM2QlCFHk"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), new MapValueSupplier(map,"RcyFXL6SOXjo7OfFlmEy5w2NsFA"), new MapValueSupplier(map,"Y1kGHF5aYEIKxwWdCz3SG_0OkYg"), new MapValueSupplier(map,"lSDqF5eWk-Re6TdfB4dPLF2uS_E"), new MapValueSupplier(map,"mYcmyXoN_n9g2OHwENdYEMD8vSc"), new MapValueSupplier(map,"dh_aNGoP8c1tjNUrUoLNJwAksIM"), new MapValueSupplier(map,"l5gm1dvze4pV7oqNa0G58YZdYrM"), new MapValueSupplier(map,"ZPAiEYIkVIy2PAMuY7QscVFmrwc"), new MapValueSupplier(map,"dvV6xc0C1KUsZRRMMQ-v5MveBAc"), new MapValueSupplier(map,"ouHKJUoa5ebeAWabDBjxTOkRvs0"), new MapValueSupplier(map,"o6REhJwzw8s8iZgwfkx5gJ1Dz1I"), new MapValueSupplier(map,"_3So_cLqkqGoxpm9vGv0wYIE8Cc")));
        // The direct read of "0CXAWAFyBFlv7CakuT_gbIN9SIM" relies on the
        // DefaultPrivilegeContextCommand_Bean entry having been put earlier in this method. The
        // other direct reads here, such as "3eCuyklZvFjygJOXJLMrcOiaSSg" and
        // "EnKxjxrBgVaRQTUO65drhB3wQBc", are never put in this method. They must already be in the
        // map when it is called.
        map.put("2IVZOPZrDeqhsNdMNQBrlQnLFLU", new CloudServiceProviderService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), new MapValueSupplier(map,"K58Q48UHeLvAWpHhmETXwN34QQs"), new MapValueSupplier(map,"uqTTDSkjflxbSUe_O2NFAMGLVkQ"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier)map.get("zhBzP2WAQ_6FF_qGNphOyhVi044"), new MapValueSupplier(map,"_m1T4ep_uR-ZmtRs9rahJubXxfw"), (Supplier)map.get("0CXAWAFyBFlv7CakuT_gbIN9SIM"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("V-heHIKUOueehPwyXaHTrCYVYoU")));
        map.put("2gAYOfsk4PxezDf5ii-nUnZRub0", new StorageBackupRuleMapperImpl_Bean(new MapValueSupplier(map,"Zsnq5IT4zA21hNf9I90LaXYH9D4"), new MapValueSupplier(map,"gs2CU7tSNEQhL0t64EjSIqq2X3w"), new MapValueSupplier(map,"k7DNn8zUMRuAopbgnOUqSWgRMP8"), (Supplier)map.get("EnKxjxrBgVaRQTUO65drhB3wQBc"), (Supplier)map.get("ixIE84PhqVXj5cumr_4_pcFXCOw"), new MapValueSupplier(map,"jZmHbN0FxRa4GGcLc_JYcuPZRrI")));
        // Map.put replaces any value already stored under the same key. A later put with this key
        // would silently change the bean that the deferred supplier in StoragePoolService_Bean
        // resolves to.
        map.put("2puKuSmzSXaT7mMItiZhhYfZalg", new LegacyProtectedEntityBackupSizeRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), (Supplier)map.get("RzOXCOgUAhaL2Y3Fx06hh-qiEzw"), (Supplier)map.get("58DmFX0FAQxNCo-9Ts5IVj_JSO8"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM")));
        map.put("32Ti0CrajqvPnp9h08Cvi01I6vE", new DefaultHypervisorManagerQueryRepository_Bean((Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), new MapValueSupplier(map,"tcHwU7r5_jll8njjmL1Sf9YmIP8")));
        map.put("39G1vCWrq9WR8fpSOghO64B8byA", new LegacyScheduleService_Bean((Supplier)map.get("3eCuyklZvFjygJOXJLMrcOiaSSg"), (Supplier)map.get("7xAQoqyFddSc4YcTTyywiqLHvIM"), (Supplier)map.get("mD6UFd0faB474pVwcmyIlGWH0GI"), new MapValueSupplier(map,"lSDqF5eWk-Re6TdfB4dPLF2uS_E"), (Supplier)map.get("x03UFp930IxQOyJJLmtWw2baujI"), new MapValueSupplier(map,"SkRTyQMrKm_dW0inwxC1zejXjP8"), new MapValueSupplier(map,"lOdGwGWJHud80X3X32yf45QRKJI"), new MapValueSupplier(map,"9e0njNEK4Bt4bSRsBiYafb74FjM"), (Supplier)map.get("dObUMIvkkJHMjegpoqtE_npcdEE")));
    }
}
