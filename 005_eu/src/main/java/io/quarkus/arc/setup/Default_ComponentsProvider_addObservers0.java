/*
 * Fills a caller-supplied list with event observer objects. The work is split between two static
 * methods, each taking a map of Suppliers keyed by string and the list to append to. An observer
 * that needs a component receives the Supplier found under its key, and the rest are built with no
 * arguments. The map is only read and the list only appended to, so the order of the list follows
 * the order of the calls.
 */
package io.quarkus.arc.setup;

import eu.jaldato.pelnovo.api.backup.mounted.downloader.DefaultMountedBackupDownloader_Observer_afterCommit_1Pcpi73Kmvppp5FWwFut4WkdstA;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.trigger.RetentionLifecycleCleanupObserver_Observer_afterSuccess_9m2wHNCochF4PhalKh4X6y8WcxM;
import eu.jaldato.pelnovo.api.report.metrics.DIConfiguration_Observer_onStart_8hfA2Y6x9HSI8__IC39sU2mCuW8;
import eu.jaldato.pelnovo.api.securityscan.application.LockemFeature_Observer_Synthetic_wmhdDJaH084Rm1iJ8fTLPHiFNUQ;
import eu.jaldato.pelnovo.api.service.CloudDownloadService_Observer_afterCommit_s1r1XYQg0p89VkdOviTfU4R9uWE;
import eu.jaldato.pelnovo.api.startup.main.Initialize_Observer_Synthetic_unn1Aqwa_FIPoc37EBpc7ts2v4w;
import eu.jaldato.pelnovo.api.startup.main.ShutdownEventHandler_Observer_onStop_ohDJ_cG8zV9ykAO3EkYDoOqlbT4;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletionObserver_Observer_afterSuccess_wiyfFCrsMqnpiIANi0M_S3pL5kQ;

import io.agroal.api.AgroalDataSource_Observer_Synthetic_feZ_VMEf6cgvoi8FmPqOmuJZB74;
import io.agroal.api.AgroalDataSource_Observer_Synthetic_ubUSlEqLpURmYJpwHA_2ZVmKrbQ;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU;
import io.quarkus.flyway.runtime.FlywayContainer_Observer_Synthetic_OnyfzOFwxuXJm1A4D85Uo7_DIHg;
import io.quarkus.flyway.runtime.FlywayContainer_Observer_Synthetic_lH5VGeraE_Gwzyfbr_elOA1Z2o8;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_Observer_destroy_T_O4l7O6D6y0oFUmXwbiy8Nvllg;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_Observer_start_Ri11xnnAZoYpdNJkGy0Z84rq_wI;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI;
import io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_shutdown_uv26lxZc654T5pSTsujERnF6x3M;
import io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_started_LLL7v3fCc9p1vzKL5ZEl5ci7zSA;
import io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I;
import io.quarkus.vertx.http.HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw;

import jakarta.persistence.PersistenceUnitUtil_Observer_Synthetic_lzuRVZ_i_SfHBPjiAMbhmOLCP6s;
import jakarta.persistence.metamodel.Metamodel_Observer_Synthetic_Ks1xp3QDa2SV4PzSoRL0YiN7oOU;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.flywaydb.core.Flyway_Observer_Synthetic_B0oWJZQN2XAJR_QxSWLKW4kwR7U;
import org.flywaydb.core.Flyway_Observer_Synthetic_uQM1CkWhClHMyLVI9i_WoHui2Tc;
import org.hibernate.Cache_Observer_Synthetic_nmfd9DycnHdgJwhGxiLjxaJctLg;
import org.hibernate.SessionFactory_Observer_Synthetic_SnV7gbACm4dEDpHJAyWLDdIlSug;
import org.hibernate.Session_Observer_Synthetic_4tol_k5Rt0NCI8VXX7R_QHpbagc;
import org.hibernate.StatelessSession_Observer_Synthetic_AoFbg5ta_j1TPYO83U85tycICzo;
import org.hibernate.query.criteria.HibernateCriteriaBuilder_Observer_Synthetic_rocx3jKhHZtNzlyxsI5jcvbDGPw;
import org.hibernate.relational.SchemaManager_Observer_Synthetic_AVrJriDUARTHoISvqEe_w9hUk4w;

/**
 * A final holder for the static registration methods that keeps no state of its own; nothing here
 * creates an instance of it.
 */
public final class Default_ComponentsProvider_addObservers0 {


    /**
     * Appends 30 observers in the order written. Each lookup is a plain Map.get, so a key missing
     * from suppliers passes null into that observer's constructor instead of failing here. Because
     * Map and List are raw types, the (Supplier) cast is unchecked: a non-null value that is not a
     * Supplier throws ClassCastException at that line and stops the remaining additions.
     */
    static void addObservers0(Map suppliers, List observers) {
        // Observers given a Supplier get the object itself, not a component obtained from it; any
        // call to get() on it happens later inside the observer.
        observers.add(new DefaultMountedBackupDownloader_Observer_afterCommit_1Pcpi73Kmvppp5FWwFut4WkdstA(
            (Supplier) suppliers.get("_SlKM9WnvC1c96aPgiIpeITB2tA")));
        // Observers built with no arguments take nothing from the map, so a missing key can never
        // affect them.
        observers.add(new Session_Observer_Synthetic_4tol_k5Rt0NCI8VXX7R_QHpbagc());
        observers.add(new DIConfiguration_Observer_onStart_8hfA2Y6x9HSI8__IC39sU2mCuW8(
            (Supplier) suppliers.get("QUkWTXCOzxWLIU_k9lk5T6doYzE")));
        observers.add(new RetentionLifecycleCleanupObserver_Observer_afterSuccess_9m2wHNCochF4PhalKh4X6y8WcxM(
            (Supplier) suppliers.get("o2h9w2ncIH6479_9deHWzyQaPhI")));
        observers.add(new SchemaManager_Observer_Synthetic_AVrJriDUARTHoISvqEe_w9hUk4w());
        observers.add(new StatelessSession_Observer_Synthetic_AoFbg5ta_j1TPYO83U85tycICzo());
        observers.add(new Flyway_Observer_Synthetic_B0oWJZQN2XAJR_QxSWLKW4kwR7U());
        observers.add(new HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc());
        observers.add(new EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI(
            (Supplier) suppliers.get("KVoUvmeDk7Cin8IcnIKb9epdyqc")));
        observers.add(new Metamodel_Observer_Synthetic_Ks1xp3QDa2SV4PzSoRL0YiN7oOU());
        // This key is looked up again for the shutdown observer at the end of this method, so both
        // observers receive the same value from an unchanged map.
        observers.add(new Scheduled$ApplicationNotRunning_Observer_started_LLL7v3fCc9p1vzKL5ZEl5ci7zSA(
            (Supplier) suppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
        observers.add(new VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw(
            (Supplier) suppliers.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        observers.add(new FlywayContainer_Observer_Synthetic_OnyfzOFwxuXJm1A4D85Uo7_DIHg());
        observers.add(new HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM(
            (Supplier) suppliers.get("EkMzsm_gmCE92NIJ57LNE_YW7g0")));
        // Shares its key with the destroy observer three lines down, so the start and destroy
        // observers hold the same Supplier reference.
        observers.add(new QuartzSchedulerImpl_Observer_start_Ri11xnnAZoYpdNJkGy0Z84rq_wI(
            (Supplier) suppliers.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w")));
        observers.add(new SessionFactory_Observer_Synthetic_SnV7gbACm4dEDpHJAyWLDdIlSug());
        // Added after the start observer and several others, so the list keeps start before
        // destroy for this component.
        observers.add(new QuartzSchedulerImpl_Observer_destroy_T_O4l7O6D6y0oFUmXwbiy8Nvllg(
            (Supplier) suppliers.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w")));
        observers.add(new ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(
            (Supplier) suppliers.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        observers.add(new AgroalDataSource_Observer_Synthetic_feZ_VMEf6cgvoi8FmPqOmuJZB74());
        observers.add(new ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
        observers.add(new FlywayContainer_Observer_Synthetic_lH5VGeraE_Gwzyfbr_elOA1Z2o8());
        observers.add(new PersistenceUnitUtil_Observer_Synthetic_lzuRVZ_i_SfHBPjiAMbhmOLCP6s());
        observers.add(new Cache_Observer_Synthetic_nmfd9DycnHdgJwhGxiLjxaJctLg());
        observers.add(new ShutdownEventHandler_Observer_onStop_ohDJ_cG8zV9ykAO3EkYDoOqlbT4(
            (Supplier) suppliers.get("S5rFy9hqqFqKBbFmxfIcRfUUG20")));
        observers.add(new HibernateCriteriaBuilder_Observer_Synthetic_rocx3jKhHZtNzlyxsI5jcvbDGPw());
        observers.add(new CloudDownloadService_Observer_afterCommit_s1r1XYQg0p89VkdOviTfU4R9uWE(
            (Supplier) suppliers.get("by6Xs1s5NgZVc7DUASyIHbStl3g")));
        observers.add(new Flyway_Observer_Synthetic_uQM1CkWhClHMyLVI9i_WoHui2Tc());
        observers.add(new AgroalDataSource_Observer_Synthetic_ubUSlEqLpURmYJpwHA_2ZVmKrbQ());
        observers.add(new Initialize_Observer_Synthetic_unn1Aqwa_FIPoc37EBpc7ts2v4w());
        // This is the thirtieth and last add here, so on an empty list this observer lands at
        // index 29.
        observers.add(new Scheduled$ApplicationNotRunning_Observer_shutdown_uv26lxZc654T5pSTsujERnF6x3M(
            (Supplier) suppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
    }

    /**
     * Appends the remaining two observers after whatever the list already holds. Calling
     * addObservers0 and then this method on an empty list gives 32 entries, with the no-argument
     * observer last. The same null and unchecked-cast behaviour applies to its single map lookup.
     */
    static void addObservers1(Map suppliers, List observers) {
        observers.add(new HypervisorManagerDeletionObserver_Observer_afterSuccess_wiyfFCrsMqnpiIANi0M_S3pL5kQ(
            (Supplier) suppliers.get("eUARkLyfjAEvUNVAgADchCJVl4M")));
        observers.add(new LockemFeature_Observer_Synthetic_wmhdDJaH084Rm1iJ8fTLPHiFNUQ());
    }
}
