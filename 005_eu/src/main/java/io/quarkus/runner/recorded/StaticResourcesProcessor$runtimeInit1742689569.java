/*
 * Registers a fixed set of web asset paths with the static-resources recorder during startup, then
 * places the recorder's start result in the shared startup context. The deploy entry point names
 * the build step, allocates a two-slot array and runs deploy_0 and then deploy_1 with the same
 * context and array. deploy_0 resolves the HTTP configuration, builds the recorder and fills the
 * first part of a path set. deploy_1 reads both back from the array, adds the remaining paths and
 * calls start with the complete set. The array is the only state the two halves share, so they
 * must run in that order.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Implements StartupTask, whose one entry point is deploy(StartupContext). deploy_0, deploy_1 and
 * $quarkus$createArray are steps that deploy calls. The class declares no fields, so nothing
 * carries over from one call of deploy to the next. Each run builds its own configuration lookups,
 * recorder and path set from scratch.
 */
public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask
{
    /**
     * Writes a HashSet of path strings to returnValues[0] and a configured recorder to
     * returnValues[1]. It reads nothing from returnValues and does not use context. The array
     * needs at least two slots, otherwise the final stores throw ArrayIndexOutOfBoundsException.
     * If a configuration lookup throws, the method stops before either slot is written, so both
     * stay null and deploy never reaches deploy_1.
     */
    public void deploy_0(StartupContext context, Object[] returnValues) {
        // Looks up the build-time HTTP mapping under the quarkus.http prefix. The cast assumes the
        // active Config is a SmallRyeConfig, and any other implementation makes it throw
        // ClassCastException. getConfigMapping only returns mapping classes registered with that
        // config, so an unregistered class fails at this lookup rather than later inside the
        // recorder.
        VertxHttpBuildTimeConfig buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Runtime HTTP mapping, read under the same quarkus.http prefix as the build-time one.
        // Both mappings are bound to that prefix, so the same quarkus.http.* properties feed
        // whichever members each interface declares. ConfigProvider.getConfig() is called a second
        // time instead of reusing the first result, which resolves the config again for the
        // current thread's context class loader.
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Only the runtime mapping is wrapped. RuntimeValue is a holder whose getValue returns the
        // wrapped object. The recorder receives the runtime config through this holder and the
        // build-time config directly, as the argument order on the next line shows.
        RuntimeValue httpConfigRuntimeValue = new RuntimeValue(httpConfig);
        // The recorder is built once here and reaches deploy_1 through returnValues[1]. start is
        // called on this same instance there, only after the path set is complete, so it sees the
        // configuration resolved above together with every path from both halves.
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(buildTimeConfig, httpConfigRuntimeValue);
        // Raw HashSet of slash-rooted paths such as "/index.html" or "/favicon.ico", which later
        // goes to the recorder's start. As a set it drops repeated paths, where add simply returns
        // false, and it keeps no insertion order. The order of the add calls below therefore has
        // no effect on what start receives. Every add goes through a Collection cast, which still
        // dispatches to HashSet.add, and the boolean result is ignored throughout.
        Set<String> resources = new HashSet();

        ((Collection) resources).add("/chunk-LBQBIX7U.js");

        ((Collection) resources).add("/chunk-VNCJZLEF.js");

        ((Collection) resources).add("/assets/img/flags/IE.png");

        ((Collection) resources).add("/chunk-AK5YSHWY.js");

        ((Collection) resources).add("/chunk-OU6675HP.js");

        ((Collection) resources).add("/assets/img/branding/login-background.jpg");

        ((Collection) resources).add("/assets/img/flags/BO.png");

        ((Collection) resources).add("/chunk-L4Q2GZOD.js");

        ((Collection) resources).add("/media/data-table-DGQ4LQQR.eot");

        ((Collection) resources).add("/branding/img/login-logo-3.svg");

        ((Collection) resources).add("/chunk-VTB275LH.js");

        ((Collection) resources).add("/chunk-MDFGRSAF.js");

        ((Collection) resources).add("/assets/icons/Significon-Dashboard.svg");

        ((Collection) resources).add("/assets/img/flags/CM.png");

        ((Collection) resources).add("/media/Roboto-Bold-IRZJDKEM.woff2");

        ((Collection) resources).add("/chunk-G7S4WJK4.js");

        ((Collection) resources).add("/chunk-TPHESR6Q.js");

        ((Collection) resources).add("/chunk-S7CUC6AF.js");

        ((Collection) resources).add("/assets/img/branding/login-logo.svg");

        ((Collection) resources).add("/assets/fonts/fontawesome-webfont.woff2");

        ((Collection) resources).add("/assets/img/flags/FR.png");

        ((Collection) resources).add("/media/Roboto-BlackItalic-ZDOGIJDH.woff");

        ((Collection) resources).add("/chunk-KOPEMUKS.js");

        ((Collection) resources).add("/favicon.ico");

        ((Collection) resources).add("/chunk-YWLKESZF.js");

        ((Collection) resources).add("/chunk-YTN3G4EX.js");

        ((Collection) resources).add("/prerendered-routes.json");

        ((Collection) resources).add("/chunk-DFLGGKQC.js");

        ((Collection) resources).add("/assets/icons/Significon-Reload.svg");

        ((Collection) resources).add("/chunk-JSSFPNKJ.js");

        ((Collection) resources).add("/media/Roboto-RegularItalic-4OU6XWVM.woff2");

        ((Collection) resources).add("/chunk-KC6LXFNB.js");

        ((Collection) resources).add("/assets/icons/right-left.svg");

        ((Collection) resources).add("/assets/img/flags/AU.png");

        ((Collection) resources).add("/branding/img/login-logo-3.png");

        ((Collection) resources).add("/assets/img/flags/LC.png");

        ((Collection) resources).add("/chunk-Y2QDNEBM.js");

        ((Collection) resources).add("/chunk-EZQRPDD5.js");

        ((Collection) resources).add("/chunk-FXVBPLSR.js");

        ((Collection) resources).add("/media/Roboto-Light-BYA3NTIT.woff2");

        ((Collection) resources).add("/branding/img/mf_logo_black_lrg.png");

        ((Collection) resources).add("/chunk-7DHKQ6BC.js");

        ((Collection) resources).add("/assets/icons/web_stories.svg");

        ((Collection) resources).add("/assets/img/flags/KZ.png");

        ((Collection) resources).add("/assets/img/flags/SG.png");

        ((Collection) resources).add("/assets/img/flags/LU.png");

        ((Collection) resources).add("/assets/img/flags/IL.png");

        ((Collection) resources).add("/chunk-U4XHQ5IW.js");

        ((Collection) resources).add("/assets/img/login-logo-branding.svg");

        ((Collection) resources).add("/media/fontawesome-webfont-5GKVPAEF.woff2");

        ((Collection) resources).add("/branding/img/favicon-black.png");

        ((Collection) resources).add("/assets/fonts/fontawesome-webfont.woff");

        ((Collection) resources).add("/media/Roboto-Regular-XTX373UI.woff");

        ((Collection) resources).add("/media/Roboto-BlackItalic-PXAD5ZCE.woff2");

        ((Collection) resources).add("/branding/img/sidebar-logo.png");

        ((Collection) resources).add("/media/Roboto-Black-F2VDSDKF.woff2");

        ((Collection) resources).add("/assets/silent-check-sso.html");

        ((Collection) resources).add("/assets/fonts/Inter.ttf");

        ((Collection) resources).add("/assets/icons/drive-up-arrow.png");

        ((Collection) resources).add("/branding/img/init_final_modal.png");

        ((Collection) resources).add("/assets/img/flags/ML.png");

        ((Collection) resources).add("/chunk-H5AI3NCR.js");

        ((Collection) resources).add("/branding/img/mf_logo_white_small.png");

        ((Collection) resources).add("/assets/img/flags/SN.png");

        ((Collection) resources).add("/assets/img/flags/RW.png");

        ((Collection) resources).add("/chunk-G3P763AC.js");

        ((Collection) resources).add("/branding/img/information-management-logo.png");

        ((Collection) resources).add("/assets/icons/SharePoint-Logo.wine.svg");

        ((Collection) resources).add("/assets/img/flags/VE.png");

        ((Collection) resources).add("/chunk-DHAAR6PF.js");

        ((Collection) resources).add("/media/fontawesome-webfont-FMJ3VJ65.eot");

        ((Collection) resources).add("/chunk-IXUPGPBE.js");

        ((Collection) resources).add("/assets/img/flags/GA.png");

        ((Collection) resources).add("/assets/img/flags/DZ.png");

        ((Collection) resources).add("/chunk-BBK3UWWZ.js");

        ((Collection) resources).add("/chunk-5GULADP2.js");

        ((Collection) resources).add("/chunk-5R34F5VN.js");

        ((Collection) resources).add("/assets/img/user-picture-default.png");

        ((Collection) resources).add("/chunk-7WPQDBQ3.js");

        ((Collection) resources).add("/chunk-AND7X3DF.js");

        ((Collection) resources).add("/branding/img/sidebar-logo.svg");

        ((Collection) resources).add("/assets/img/flags/AR.png");

        ((Collection) resources).add("/chunk-DGURIVCZ.js");

        ((Collection) resources).add("/assets/img/flags/CN.png");

        ((Collection) resources).add("/chunk-77F3IYNF.js");

        ((Collection) resources).add("/assets/img/flags/PL.png");

        ((Collection) resources).add("/assets/icons/Significon-Archive.svg");

        ((Collection) resources).add("/chunk-5VXCNFPU.js");

        ((Collection) resources).add("/chunk-XQ4CN4YB.js");

        ((Collection) resources).add("/chunk-A3HAGEXK.js");

        ((Collection) resources).add("/assets/icons/Significon-Time.svg");

        ((Collection) resources).add("/media/Roboto-ThinItalic-WDQIJK7W.woff2");

        ((Collection) resources).add("/assets/img/flags/PA.png");

        ((Collection) resources).add("/chunk-DS2MD3DU.js");

        ((Collection) resources).add("/chunk-WLPQLWKY.js");

        ((Collection) resources).add("/assets/img/flags/TD.png");

        ((Collection) resources).add("/branding/img/mf_logo_black.svg");

        ((Collection) resources).add("/chunk-XAI7FSRC.js");

        ((Collection) resources).add("/chunk-HXOVB25Y.js");

        ((Collection) resources).add("/assets/fonts/material-symbols-light.ttf");

        ((Collection) resources).add("/assets/img/flags/JO.png");

        ((Collection) resources).add("/assets/img/flags/RU.png");

        ((Collection) resources).add("/chunk-EHZY7TTB.js");

        ((Collection) resources).add("/chunk-47BMFH7M.js");

        ((Collection) resources).add("/assets/i18n/tc.json");

        ((Collection) resources).add("/media/data-table-J6MZE774.ttf");

        ((Collection) resources).add("/assets/icons/Significon-Refresh.svg");

        ((Collection) resources).add("/styles-KWS436KC.css");

        ((Collection) resources).add("/assets/img/flags/BR.png");

        ((Collection) resources).add("/assets/img/flags/NI.png");

        ((Collection) resources).add("/chunk-NS4KMAXJ.js");

        ((Collection) resources).add("/media/data-table-AKMZFM4M.svg");

        ((Collection) resources).add("/assets/img/flags/LV.png");

        ((Collection) resources).add("/branding/img/mf_logo_black_small.png");

        ((Collection) resources).add("/chunk-M3HLX3CE.js");

        ((Collection) resources).add("/assets/icons/Significon-Cog.svg");

        ((Collection) resources).add("/media/Roboto-Medium-NYNOL4FT.woff");

        ((Collection) resources).add("/chunk-ULOSIMVC.js");

        ((Collection) resources).add("/assets/img/flags/PY.png");

        ((Collection) resources).add("/branding/img/mf_logo_blue.svg");

        ((Collection) resources).add("/branding/img/login-logo.png");

        ((Collection) resources).add("/chunk-ICRPVMCO.js");

        ((Collection) resources).add("/assets/img/flags/IT.png");

        ((Collection) resources).add("/chunk-DPIX7WPG.js");

        ((Collection) resources).add("/assets/img/flags/AE.png");

        ((Collection) resources).add("/assets/img/flags/TJ.png");

        ((Collection) resources).add("/chunk-IFLPXXWE.js");

        ((Collection) resources).add("/assets/icons/drive-down-arrow.png");

        ((Collection) resources).add("/media/fontawesome-webfont-Z4ARLA73.woff");

        ((Collection) resources).add("/chunk-C33R2DCM.js");

        ((Collection) resources).add("/chunk-F6OGNLEU.js");

        ((Collection) resources).add("/chunk-4V66YGA3.js");

        ((Collection) resources).add("/assets/img/flags/PG.png");

        ((Collection) resources).add("/chunk-4FQRON52.js");

        ((Collection) resources).add("/assets/img/flags/AM.png");

        ((Collection) resources).add("/chunk-EFIFBX7C.js");

        ((Collection) resources).add("/media/Roboto-Thin-YE6BK7FY.woff");

        ((Collection) resources).add("/assets/img/flags/SV.png");

        ((Collection) resources).add("/assets/img/branding/sidebar-logo.svg");

        ((Collection) resources).add("/chunk-CGGF5S6C.js");

        ((Collection) resources).add("/assets/img/flags/KP.png");

        ((Collection) resources).add("/chunk-NQJ2IWFW.js");

        ((Collection) resources).add("/assets/img/flags/US.png");

        ((Collection) resources).add("/chunk-EPBFL4C5.js");

        ((Collection) resources).add("/chunk-WXWCXQFV.js");

        ((Collection) resources).add("/assets/img/flags/GM.png");

        ((Collection) resources).add("/keycloak.html");

        ((Collection) resources).add("/assets/fonts/fontawesome-webfont.ttf");

        ((Collection) resources).add("/chunk-B53R7Z5C.js");

        ((Collection) resources).add("/chunk-YA7MHN7T.js");

        ((Collection) resources).add("/media/Roboto-Thin-66UVZHCZ.woff2");

        ((Collection) resources).add("/chunk-C2PGQCWE.js");

        ((Collection) resources).add("/chunk-NYUGSWFE.js");

        ((Collection) resources).add("/assets/i18n/pl.json");

        ((Collection) resources).add("/chunk-PDRGC7YI.js");

        ((Collection) resources).add("/media/material-symbols-light-XVAEXJDJ.ttf");

        ((Collection) resources).add("/assets/img/flags/CA.png");

        ((Collection) resources).add("/branding/img/bmonster_ready.svg");

        ((Collection) resources).add("/assets/img/flags/AD.png");

        ((Collection) resources).add("/chunk-XMGLNJ3Y.js");

        ((Collection) resources).add("/branding/img/sidebar-logo-shrink-2.png");

        ((Collection) resources).add("/chunk-VEWFZBD6.js");

        ((Collection) resources).add("/assets/img/flags/EG.png");

        ((Collection) resources).add("/branding/img/DP.svg");

        ((Collection) resources).add("/assets/img/flags/KG.png");

        ((Collection) resources).add("/assets/img/flags/MM.png");

        ((Collection) resources).add("/assets/icons/Teams-Logo.svg");

        ((Collection) resources).add("/assets/img/flags/PT.png");

        ((Collection) resources).add("/chunk-BQTA4YZE.js");

        ((Collection) resources).add("/chunk-OXLQEGYD.js");

        ((Collection) resources).add("/assets/img/flags/UA.png");

        ((Collection) resources).add("/assets/img/flags/DK.png");

        ((Collection) resources).add("/chunk-FMBYNZBM.js");

        ((Collection) resources).add("/chunk-CK7SXU3L.js");

        ((Collection) resources).add("/assets/img/flags/HN.png");

        ((Collection) resources).add("/assets/icons/folder-crossed-eye.svg");

        ((Collection) resources).add("/chunk-XFJFKS6L.js");

        ((Collection) resources).add("/assets/img/flags/PK.png");

        ((Collection) resources).add("/assets/img/flags/BE.png");

        ((Collection) resources).add("/media/Roboto-Bold-7REC4YJT.woff");

        ((Collection) resources).add("/chunk-HOPVV3HI.js");

        ((Collection) resources).add("/assets/img/flags/NE.png");

        ((Collection) resources).add("/chunk-QFW743F5.js");

        ((Collection) resources).add("/assets/i18n/de.json");

        ((Collection) resources).add("/chunk-HEEF3RA4.js");

        ((Collection) resources).add("/chunk-A4P4BB6G.js");

        ((Collection) resources).add("/assets/img/flags/LS.png");

        ((Collection) resources).add("/assets/icons/Shared-Mailbox.svg");

        ((Collection) resources).add("/branding/img/favicon2.png");

        ((Collection) resources).add("/assets/img/flags/CO.png");

        ((Collection) resources).add("/assets/i18n/ja.json");

        ((Collection) resources).add("/assets/img/flags/FI.png");

        ((Collection) resources).add("/chunk-JM5ME5LK.js");

        ((Collection) resources).add("/branding/img/login-background-3.png");

        ((Collection) resources).add("/assets/img/flags/CD.png");

        ((Collection) resources).add("/assets/img/flags/NO.png");

        ((Collection) resources).add("/chunk-V7HU3P53.js");

        ((Collection) resources).add("/branding/img/favicon.png");

        ((Collection) resources).add("/chunk-7FFJDFTH.js");

        ((Collection) resources).add("/chunk-BDHSB2EA.js");

        ((Collection) resources).add("/chunk-DMHWLJNR.js");

        ((Collection) resources).add("/chunk-BG7V6WY2.js");

        ((Collection) resources).add("/chunk-IXVVYUMU.js");

        ((Collection) resources).add("/chunk-XGYSNIXJ.js");

        ((Collection) resources).add("/assets/img/flags/LA.png");

        ((Collection) resources).add("/chunk-H5HQVA6B.js");

        ((Collection) resources).add("/assets/img/SharePoint.png");

        ((Collection) resources).add("/assets/img/flags/VN.png");

        ((Collection) resources).add("/chunk-4BSO6VFP.js");

        ((Collection) resources).add("/assets/img/flags/BF.png");

        ((Collection) resources).add("/assets/img/flags/CZ.png");

        ((Collection) resources).add("/assets/img/flags/IN.png");

        ((Collection) resources).add("/assets/icons/Significon-Friends.svg");

        ((Collection) resources).add("/chunk-DQOIKDHW.js");

        ((Collection) resources).add("/chunk-XAV5ACJX.js");

        ((Collection) resources).add("/assets/img/flags/TR.png");

        ((Collection) resources).add("/chunk-XN3OSIPD.js");

        ((Collection) resources).add("/chunk-GHFVI76X.js");

        ((Collection) resources).add("/media/Roboto-BoldItalic-DMKRNDXW.woff2");

        ((Collection) resources).add("/chunk-MGH2O7FJ.js");

        ((Collection) resources).add("/branding/img/sidebar-logo-shrink.png");

        ((Collection) resources).add("/media/MaterialIcons-Regular-DZIPLQX7.eot");

        ((Collection) resources).add("/assets/img/flags/JP.png");

        ((Collection) resources).add("/chunk-3PK5PVTV.js");

        ((Collection) resources).add("/chunk-355YMSXY.js");

        ((Collection) resources).add("/media/data-table-2IZ2Q4SK.woff");

        ((Collection) resources).add("/chunk-NDQXNQWP.js");

        ((Collection) resources).add("/assets/img/flags/OM.png");

        ((Collection) resources).add("/chunk-HYQFHKPS.js");

        ((Collection) resources).add("/chunk-2ZG6JEAC.js");

        ((Collection) resources).add("/chunk-AVFK7WXN.js");

        ((Collection) resources).add("/assets/img/flags/MX.png");

        ((Collection) resources).add("/media/Roboto-LightItalic-DNPBIL3Y.woff");

        ((Collection) resources).add("/chunk-4E2G467N.js");

        ((Collection) resources).add("/chunk-2QDRNT4M.js");

        ((Collection) resources).add("/chunk-HQKUYIG6.js");

        ((Collection) resources).add("/assets/img/flags/NA.png");

        ((Collection) resources).add("/assets/img/flags/SL.png");

        ((Collection) resources).add("/branding/img/sidebar-logo2.png");

        ((Collection) resources).add("/chunk-EAM4D7ZH.js");

        ((Collection) resources).add("/chunk-5G4BDSWH.js");

        ((Collection) resources).add("/chunk-CA2G5STV.js");

        ((Collection) resources).add("/media/MaterialIcons-Regular-3OCSKOJA.woff");

        ((Collection) resources).add("/media/Roboto-MediumItalic-4BX3KM4A.woff");

        ((Collection) resources).add("/assets/icons/tape-drive.svg");

        ((Collection) resources).add("/chunk-FJ5MIJQE.js");

        ((Collection) resources).add("/assets/img/flags/IR.png");

        ((Collection) resources).add("/assets/img/flags/HT.png");

        ((Collection) resources).add("/chunk-WRQY4Z3T.js");

        ((Collection) resources).add("/chunk-P7PY62H4.js");

        ((Collection) resources).add("/assets/img/flags/SA.png");

        ((Collection) resources).add("/assets/i18n/fr.json");

        ((Collection) resources).add("/assets/img/flags/SE.png");

        ((Collection) resources).add("/assets/img/flags/YE.png");

        ((Collection) resources).add("/assets/i18n/ro.json");

        ((Collection) resources).add("/chunk-JVO4TMJV.js");

        ((Collection) resources).add("/chunk-T4SVLLZO.js");

        ((Collection) resources).add("/assets/img/Microsoft_Teams.png");

        ((Collection) resources).add("/chunk-FLWED6FS.js");

        ((Collection) resources).add("/chunk-AITOAYUL.js");

        ((Collection) resources).add("/chunk-GBPSWYYX.js");

        ((Collection) resources).add("/chunk-KSEPMWWH.js");

        ((Collection) resources).add("/chunk-IKNUSTWQ.js");

        ((Collection) resources).add("/chunk-456HIPV7.js");

        ((Collection) resources).add("/chunk-B3G63OGQ.js");

        ((Collection) resources).add("/chunk-4H2JEE3V.js");

        ((Collection) resources).add("/chunk-MKNESSW3.js");

        ((Collection) resources).add("/chunk-VF7JLPWE.js");

        ((Collection) resources).add("/index.html");

        ((Collection) resources).add("/chunk-GVOZFQIX.js");

        ((Collection) resources).add("/assets/img/flags/CG.png");

        ((Collection) resources).add("/chunk-45UJS4EM.js");

        ((Collection) resources).add("/branding/img/sidebar-logo2.svg");

        ((Collection) resources).add("/assets/img/flags/DJ.png");

        ((Collection) resources).add("/media/Roboto-RegularItalic-AZUPVZVP.woff");

        ((Collection) resources).add("/scripts-3IXZS6OI.js");

        ((Collection) resources).add("/assets/img/flags/QA.png");

        ((Collection) resources).add("/main-NEQ5EE74.js");

        ((Collection) resources).add("/branding/img/login-background-2.png");

        ((Collection) resources).add("/chunk-T5GZFZPM.js");

        ((Collection) resources).add("/assets/img/flags/ID.png");

        ((Collection) resources).add("/assets/icons/Significon-Exchange.svg");

        ((Collection) resources).add("/assets/img/flags/BG.png");

        ((Collection) resources).add("/assets/img/flags/TZ.png");

        ((Collection) resources).add("/chunk-B7TB6M4S.js");

        ((Collection) resources).add("/branding/img/mf_logo_white_large.png");

        ((Collection) resources).add("/chunk-75QFILQ4.js");

        ((Collection) resources).add("/chunk-KTUIBQPX.js");

        ((Collection) resources).add("/branding/img/mf_logo_blue_small.png");

        ((Collection) resources).add("/media/MaterialIcons-Regular-DFX2JKJN.ttf");

        ((Collection) resources).add("/chunk-X3RVBYI6.js");

        ((Collection) resources).add("/chunk-4X3RTFA5.js");

        ((Collection) resources).add("/branding/img/login-background.png");

        ((Collection) resources).add("/chunk-66373WYB.js");

        ((Collection) resources).add("/media/fontawesome-webfont-RJ6LE7IU.ttf");

        ((Collection) resources).add("/media/Roboto-Regular-I5N2TZHC.woff2");

        ((Collection) resources).add("/assets/img/flags/AG.png");

        // Handed over to deploy_1, which adds the remaining paths and starts the recorder
        returnValues[0] = resources;
        // Slot 1 carries the recorder. deploy_1 casts it back to StaticResourcesRecorder, so
        // storing any other type here would surface as a ClassCastException in deploy_1 rather
        // than at this line. Slot 0 holds the same set object that deploy_0 filled, not a copy.
        returnValues[1] = recorder;
    }

    /**
     * Completes the path set and starts the recorder. It depends on deploy_0 having already run
     * against the same array. If the slots were still empty, resources would be null and the first
     * add would throw NullPointerException before start was reached. Its adds go into the very set
     * deploy_0 built, so both halves' entries end up in one collection.
     */
    public void deploy_1(StartupContext context, Object[] returnValues) {
        // Unchecked cast to the raw Set type. The object is the HashSet created in deploy_0, so
        // the adds below change the set that returnValues[0] still references.
        Set resources = (Set) returnValues[0];
        // The same recorder instance that deploy_0 built with both configuration mappings. This
        // method performs no new configuration lookup and creates no new recorder.
        StaticResourcesRecorder recorder = (StaticResourcesRecorder) returnValues[1];

        ((Collection) resources).add("/assets/img/flags/NG.png");

        ((Collection) resources).add("/chunk-QTFKAQZG.js");

        ((Collection) resources).add("/chunk-MMU5Q553.js");

        ((Collection) resources).add("/chunk-VQXMODNS.js");

        ((Collection) resources).add("/chunk-AZ5RG5DT.js");

        ((Collection) resources).add("/assets/img/flags/ES.png");

        ((Collection) resources).add("/assets/img/flags/JM.png");

        ((Collection) resources).add("/3rdpartylicenses.txt");

        ((Collection) resources).add("/chunk-4UDFTNM5.js");

        ((Collection) resources).add("/media/Roboto-MediumItalic-Q4XXAYDA.woff2");

        ((Collection) resources).add("/branding/img/login-logo-2.png");

        ((Collection) resources).add("/assets/img/flags/LB.png");

        ((Collection) resources).add("/assets/img/flags/CL.png");

        ((Collection) resources).add("/assets/img/flags/PE.png");

        ((Collection) resources).add("/assets/img/flags/SO.png");

        ((Collection) resources).add("/branding/img/login-logo-2.svg");

        ((Collection) resources).add("/assets/fonts/Inter-Italic.ttf");

        ((Collection) resources).add("/assets/i18n/cn.json");

        ((Collection) resources).add("/media/MaterialIcons-Regular-P2RAEPXM.woff2");

        ((Collection) resources).add("/assets/img/flags/DE.png");

        ((Collection) resources).add("/chunk-6TRDKQTI.js");

        ((Collection) resources).add("/chunk-JUVHGUTV.js");

        ((Collection) resources).add("/assets/i18n/es.json");

        ((Collection) resources).add("/chunk-KEGK2RP6.js");

        ((Collection) resources).add("/media/Roboto-ThinItalic-CEIQFDPW.woff");

        ((Collection) resources).add("/assets/img/flags/MG.png");

        ((Collection) resources).add("/chunk-IO3BSFB5.js");

        ((Collection) resources).add("/assets/img/flags/KR.png");

        ((Collection) resources).add("/chunk-7ZDWVU26.js");

        ((Collection) resources).add("/chunk-M3OXPKV2.js");

        ((Collection) resources).add("/chunk-LNPJJ4RU.js");

        ((Collection) resources).add("/chunk-JGMZHTYZ.js");

        ((Collection) resources).add("/assets/img/flags/HU.png");

        ((Collection) resources).add("/chunk-XAYTR7L2.js");

        ((Collection) resources).add("/chunk-MQVGUE7Z.js");

        ((Collection) resources).add("/chunk-O6S3GHEL.js");

        ((Collection) resources).add("/chunk-T46L4GFS.js");

        ((Collection) resources).add("/media/Roboto-LightItalic-EMXPJMQC.woff2");

        ((Collection) resources).add("/chunk-P5KJR6UQ.js");

        ((Collection) resources).add("/assets/img/flags/TL.png");

        ((Collection) resources).add("/chunk-CHXGZ5W2.js");

        ((Collection) resources).add("/chunk-SEG3WPEX.js");

        ((Collection) resources).add("/assets/img/flags/NL.png");

        ((Collection) resources).add("/chunk-F7L557FP.js");

        ((Collection) resources).add("/chunk-JQ7BL5AX.js");

        ((Collection) resources).add("/chunk-QQREOVOT.js");

        ((Collection) resources).add("/chunk-Z4F5WEJC.js");

        ((Collection) resources).add("/assets/img/flags/RO.png");

        ((Collection) resources).add("/chunk-2IEBKD3B.js");

        ((Collection) resources).add("/assets/img/flags/GT.png");

        ((Collection) resources).add("/chunk-FFBTLHBO.js");

        ((Collection) resources).add("/assets/img/flags/IQ.png");

        ((Collection) resources).add("/assets/img/flags/AT.png");

        ((Collection) resources).add("/assets/i18n/en.json");

        ((Collection) resources).add("/media/Roboto-Black-WJPWPLMF.woff");

        ((Collection) resources).add("/assets/img/flags/MT.png");

        ((Collection) resources).add("/media/Roboto-BoldItalic-4JV2GONQ.woff");

        ((Collection) resources).add("/media/Roboto-Medium-IV2TEAZM.woff2");

        ((Collection) resources).add("/assets/img/flags/CH.png");

        ((Collection) resources).add("/assets/fonts/fontawesome-webfont.eot");

        ((Collection) resources).add("/assets/img/flags/KW.png");

        ((Collection) resources).add("/chunk-HZBKLKDB.js");

        ((Collection) resources).add("/chunk-AABJCC5Z.js");

        ((Collection) resources).add("/media/Roboto-Light-MA6KTJJX.woff");

        ((Collection) resources).add("/polyfills-LVNOU2XZ.js");

        ((Collection) resources).add("/chunk-WQYXD4J3.js");

        ((Collection) resources).add("/chunk-PQRVRTSL.js");

        ((Collection) resources).add("/chunk-QCZPDP6D.js");

        ((Collection) resources).add("/chunk-Z646SIGQ.js");

        ((Collection) resources).add("/assets/img/flags/EE.png");

        ((Collection) resources).add("/assets/img/flags/KN.png");

        ((Collection) resources).add("/assets/img/flags/MK.png");

        ((Collection) resources).add("/assets/img/flags/GB.png");

        // start receives the full set, for example "/index.html" from deploy_0 together with
        // "/polyfills-LVNOU2XZ.js" added here. Any path added after this call is not part of what
        // start was given, so new entries belong above it. The return value is stored in the
        // shared StartupContext under a fixed string key, which is how the result becomes
        // reachable outside this task. The set itself is not put into the context.
        context.putValue("proxykey719", recorder.start(resources));
    }

    /**
     * Single entry point required by StartupTask. It records the step name, allocates the handoff
     * array and runs the two halves in order. An exception from either half propagates out of
     * deploy, and deploy_1 is skipped when deploy_0 throws, so putValue is never reached in that
     * case.
     */
    @Override
    public void deploy(StartupContext context) {
        // Set on the context before any other work, so the name is already in place for anything
        // that reads the current build step while deploy_0 or deploy_1 runs, including while one
        // of them is throwing.
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // Fresh two-slot array for each call, with slot 0 for the path set and slot 1 for the
        // recorder. It is local to this invocation, so two calls to deploy share neither a set nor
        // a recorder.
        Object[] returnValues = $quarkus$createArray();
        // Must come before deploy_1, because it writes both slots that deploy_1 reads.
        deploy_0(context, returnValues);
        // Reads the two slots filled just above, adds the remaining paths and calls start on the
        // completed set.
        deploy_1(context, returnValues);
    }

    /**
     * Sizes the handoff array used by deploy. Its length must cover every index that deploy_0
     * writes and deploy_1 reads, which is currently 0 and 1.
     */
    public Object[] $quarkus$createArray() {
        // Two elements, both null until deploy_0 assigns them. Handing over a third value between
        // the halves would need this length raised to three, otherwise the new store throws
        // ArrayIndexOutOfBoundsException.
        return new Object[2];
    }
}
