/*
 * Stores one object per REST endpoint method, and one per resource class, for a batch of server
 * controllers in the shared startup context, so that later startup steps can fetch them by string
 * key. For each controller that gets a factory, it first reads the bean container kept under
 * proxykey711 and asks the recorder for a factory bound to that controller class. It then asks the
 * recorder for an invoker for each endpoint method, passing the invoker class name as text. Every
 * value lands under its own key, numbered without gaps from proxykey1034 to proxykey1334: 301
 * entries, of which 27 are factories and 274 are invokers. Nothing is returned; the whole effect
 * is the set of context entries written.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step whose class declares no fields, so all state it touches lives in the StartupContext
 * passed to it. Whether the single key it reads, proxykey711, holds a value depends on which
 * startup steps have already run. Every key it writes is new within this method, so the order of
 * statements matters only for keeping the numbering readable and for placing each factory before
 * the invokers of the same controller.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {
    /**
     * Runs straight through with no branches or loops. Each statement either reads proxykey711 or
     * writes one numbered key, so the resulting context content depends only on the recorder in
     * parameters[0] and the bean container object. parameters must hold a ResteasyReactiveRecorder
     * at index 0: a different type makes the first cast throw ClassCastException before anything
     * is written, and an empty array throws ArrayIndexOutOfBoundsException. If a call throws part
     * way, the keys written before it stay in the context and the later ones are never written.
     */
    public void deploy_1(StartupContext context, Object[] parameters) {
        // The recorder receives only the binary name of the invoker class. That name is the
        // controller class, the $quarkusrestinvoker$ segment, the method name, an underscore and a
        // hexadecimal suffix, so the text must match the class name character for character.
        // proxykey1034 to proxykey1036 hold the three snapshot-controller invokers, and this
        // method creates no factory for that controller class before storing them.
        context.putValue("proxykey1034",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$setWarningsAcknowledged_db6ba72eb58c047786b28afc7d69c2dedfdbf7e3"));

        // Key 1035 sits exactly one above 1034. A reader that fetches this entry must use the same
        // literal key string, because the context matches keys by text and nothing else ties the
        // stored invoker to its endpoint.
        context.putValue("proxykey1035",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$updateSnapshot_a493e9eebc8bda4a67e2e00201bd52f221b584c2"));

        // Last of the three snapshot invokers; the status-update method has its own invoker class,
        // distinct from the plain update at 1035, so each gets its own key.
        context.putValue("proxykey1036",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$updateSnapshotStatus_fa8422cb812b860d7ea768216da1d54c5a49cce9"));

        {
            // The braces give __beanContainer block scope, which is what lets every later factory
            // block declare a variable with the same name again. The container is fetched fresh
            // from proxykey711 in each block rather than once for the whole method, so each
            // factory receives whatever that key holds at the moment its block runs.
            Object __beanContainer = context.getValue("proxykey711");
            // The recorder is cast to ResteasyReactiveCommonRecorder because factory is declared
            // on that common recorder type; the object is the same one used for the invoker calls.
            // The factory for DashboardController is stored under 1037, ahead of that controller's
            // fourteen invokers at 1038 to 1051.
            context.putValue("proxykey1037",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.report.dashboard.DashboardController",
                            (BeanContainer) __beanContainer));
        }

        // Two report-download endpoints come first. Each has its own invoker class, so the HTML
        // and PDF variants need separate keys, 1038 and 1039, even though both belong to the
        // controller whose factory sits at 1037.
        context.putValue("proxykey1038",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$downloadHtmlReport_c592bab5869901251bf0dac7da7ad3f627ff2a1f"));

        // The PDF download invoker; its key is the dashboard factory key plus two, following the
        // one-step numbering that runs through the whole method.
        context.putValue("proxykey1039",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$downloadPdfReport_f2073005ab7058ea3e1cd4b6d53b476bd660ed7b"));

        // Entity-name lookup for the dashboard. Like every invoker call here, this one passes no
        // bean container; only the factory calls take the container argument.
        context.putValue("proxykey1040",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getEntitiesWithNames_84c8f8ad74757c5c839e979d10e0f890a16d53a8"));

        // The send action and the get action for the backup report at 1042 are separate methods,
        // so they have separate invoker classes and separate keys.
        context.putValue("proxykey1041",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$sendBackupReport_9ca1bf2827f125d5992edec4923a1c530d8cf833"));

        context.putValue("proxykey1042",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getBackupReport_503ac06480ed0f0f6e51b4e1a9236ec7cf818615"));

        // Start of a run of dashboard statistics endpoints, keyed 1043 to 1051; the order here
        // follows the invoker class names and carries no meaning of its own.
        context.putValue("proxykey1043",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardBackupDestinationStats_e34716631e55680429d70ccc88a00b9c271a08ef"));

        context.putValue("proxykey1044",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardBackupSizeStats_559dfbbd8fe7ed245bf88c8338cec6dbc8487683"));

        // The method name contains a number as part of its identifier; it is copied into the
        // class-name string unchanged and is not a parameter of the call.
        context.putValue("proxykey1045",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardBackupsInLast24_ec48f0c404401090edd745d69fa1ccc73725fdb1"));

        context.putValue("proxykey1046",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardBackupsSummary_3e1c806df4c105a562d01753fd5549c32528b2f7"));

        context.putValue("proxykey1047",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardGeneralInfo_4902cd7f09f5b50325f0cd7211aa2360010841cc"));

        // The licence-info endpoint. If its method is renamed, the string must change with it,
        // because the recorder resolves the invoker only by this text.
        context.putValue("proxykey1048",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardLicence_ec13e0d20749befcfa479939fbbe775cb0cba555"));

        context.putValue("proxykey1049",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardProtection_e3569fbd60f8ac1b6a1d5a7593e497f63d4878d7"));

        context.putValue("proxykey1050",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardSpaceInfo_adf93c5f341ce33d882a8de83e30a2b785d7aac3"));

        // Final dashboard invoker. Counting 1038 through 1051 inclusive gives 14 invokers for
        // DashboardController, which is 1051 minus 1038 plus 1.
        context.putValue("proxykey1051",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.report.dashboard.DashboardController$quarkusrestinvoker$getDashboardTaskStats_bd6a1963edce41807480c6dbfd1a9de7017ac58e"));

        {
            // Second factory block. It reads the same proxykey711 entry as the first block, so
            // both controllers receive the same container object, unless something writes to that
            // key in between.
            Object __beanContainer = context.getValue("proxykey711");
            // The factory for BackupDestinationController goes under 1052. That controller's
            // invokers then fill 1053 to 1164, which is 112 entries, the largest group in this
            // method.
            context.putValue("proxykey1052",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.BackupDestinationController",
                            (BeanContainer) __beanContainer));
        }

        // The create endpoints, one per destination kind, start here and run through 1071. That
        // makes 19 keys, counting the generic create at 1056, which sits alphabetically among the
        // specific ones.
        context.putValue("proxykey1053",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createAmazonS3BackupDestination_291b2bfdff1fad6aee10ac936d3f598df91b09d0"));

        context.putValue("proxykey1054",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createAvamarBackupDestination_301ca5c451760e44d70204632e6e0782e8657df9"));

        context.putValue("proxykey1055",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createAzureBackupDestination_d909e2c80862ac04aad251098548b2803dc07aa6"));

        // The generic create method shares the controller's single factory at 1052 with every
        // specific create method; only its invoker class and key differ.
        context.putValue("proxykey1056",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createBackupDestination_86a052cf768593e00a2f2ce70d1b3c0dff05fec7"));

        context.putValue("proxykey1057",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createDDBoostBackupDestination_10c84077b8ca66c88af204b5dfd6325838b50e10"));

        context.putValue("proxykey1058",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createDataProtectorBackupDestination_635a2e0bd313e41adee77f4c562ae061f5ad3f1d"));

        // Two create methods differ only in the casing of "FileSystem" versus "Filesystem" across
        // the group; the exact casing in each string must match the declared method name, so the
        // spellings cannot be normalised here.
        context.putValue("proxykey1059",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createFileSystemBackupDestination_f844877593355dcce6f3c15c59fc59053adfdce8"));

        context.putValue("proxykey1060",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createGcsBackupDestination_68bb4de57d1ad3e8376f1b700f954b0412a5c670"));

        context.putValue("proxykey1061",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createImpossibleCloudBackupDestination_f28d610fda75d709b4a83a92ba4375c4abe752b6"));

        context.putValue("proxykey1062",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createIsoLayerBackupDestination_34c4af14bd25e03e3b7f4b6f3839057597b3cae5"));

        context.putValue("proxykey1063",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createIspBackupDestination_d9bef7e143e95895787ac3dc6c4213200dcb8640"));

        context.putValue("proxykey1064",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createNetBackupBackupDestination_213f61563f84d9d12dc7a81bbd690f94b3cc4cf4"));

        // The versioned variant of a destination kind has a separate invoker class from the
        // unversioned one at 1064. The two are independent keys, so removing one does not affect
        // the other.
        context.putValue("proxykey1065",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createNetBackupV2BackupDestination_aa83227cbaefea8661c66da751863f1c39dd7caa"));

        context.putValue("proxykey1066",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createNetWorkerBackupDestination_2ede9423278262ca764bb1bae6ecb836cd6e22f7"));

        context.putValue("proxykey1067",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createRubrikBackupDestination_495f29235f01ee5b3f977863f9f558021a8c0ec2"));

        context.putValue("proxykey1068",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createSwiftBackupDestination_9a0babc77d56d74b073b3cd554d6dd09cd8455d0"));

        // The synthetic file-system create, keyed 1069, is separate from the plain file-system
        // create at 1059 because each is its own method and therefore its own invoker class.
        context.putValue("proxykey1069",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createSyntheticFileSystemBackupDestination_093bf813b9b464a61ce815854ba7a12831bb50a2"));

        context.putValue("proxykey1070",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createTapePoolBackupDestination_85d263ef3fd4211ea6eec46c185da055331ab530"));

        // Last create endpoint, at 1071. From 1072 the group switches to queries that list
        // destinations usable by other entity types.
        context.putValue("proxykey1071",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$createVStorBackupDestination_03c86864f46cd2ff9a6707097e86f20c855f3728"));

        // Six "usable for" queries follow, keyed 1072 to 1077, one per entity type named in each
        // method. Each is an independent invoker with no shared state beyond the controller
        // factory.
        context.putValue("proxykey1072",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForApps_04a354c4127a6401f8b32c1e4507788c9cce7dfe"));

        context.putValue("proxykey1073",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForCloudGroups_6fcebdccf36a59835cc48df57dbee31fcfe37c0e"));

        context.putValue("proxykey1074",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForCloudSites_512c47f6a60bebd2a2e7841b8e3ed1d1bc5d9a0c"));

        context.putValue("proxykey1075",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForCloudUsers_7886bfcf55a1eb93df28c748a170203f1fb86b84"));

        context.putValue("proxykey1076",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForStorages_fdf7cedcdc0adaca41c18ccc497ff66ecb7ac68c"));

        // The last of the six usable-for queries. 1077 minus 1072 plus 1 gives the count of six.
        context.putValue("proxykey1077",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBDsUsableForVMs_933e5054a87ee910f9b1aa5200a9f08602e3d91e"));

        // Two reinitialisation endpoints, the generic one here and a file-system one at 1079. They
        // are registered the same way, as plain invokers with no extra arguments.
        context.putValue("proxykey1078",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$reinit_53def8672ab3a7e2c63cb89973e5ee8d5a170508"));

        context.putValue("proxykey1079",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$reinitFilesystemBackupDestination_e24f080c6cb5ca4a321aac7748e977ae00c4d021"));

        // A count endpoint. The recorder call looks the same for every method regardless of HTTP
        // verb, path or return type, because none of that information is passed here.
        context.putValue("proxykey1080",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$countStoredEntitiesFor_62d52668f41da55d9412a50d0798ad1f3ce48be9"));

        // Reads for each destination kind start here, mixed with reads of related settings; the
        // keys keep following the sorted order of the method names.
        context.putValue("proxykey1081",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAmazonS3BackupDestination_831f21ba5cc0b8b534bd3550c0c3d813de18af06"));

        // An accessor for proxy configuration. Storing its invoker passes no configuration value
        // itself; the stored object is only the invoker produced from the class name.
        context.putValue("proxykey1082",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAmazonS3ClientProxyConfiguration_e6d9b2e91eac4b071cb623b6f6f1aa64b3303231"));

        // The string names a method that reads keys, but the call stores only an invoker under
        // proxykey1083. No key material passes through this startup step.
        context.putValue("proxykey1083",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAmazonS3Keys_da87f41fb81288542c984ab82b42aa7650f8c60f"));

        context.putValue("proxykey1084",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAvamarBackupDestination_7fe87c2a893691725d6d7b66f48c58d096467a38"));

        // A read endpoint for an account-key value, registered like every other invoker. The key
        // string proxykey1085 is unrelated to the account key the method name refers to.
        context.putValue("proxykey1085",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAzureAccountKey_0bf9607377e24fa7357cbbaed674b5b427d6e319"));

        context.putValue("proxykey1086",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getAzureBackupDestination_39e2eeb7b716a3f4ba0a8abd99a5b1ad46e3e457"));

        // The generic read for one destination at 1087 is followed by three aggregate queries at
        // 1088 to 1090, covering statistics, used space and sizes.
        context.putValue("proxykey1087",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBackupDestination_b9543b458a4ab8e10c541142558d64ed26b91ec2"));

        context.putValue("proxykey1088",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBackupDestinationStatistics_f1e009cd6bad2a8cf52727951fe8b85c9003629b"));

        // Used-space query for a destination. A separate tape used-space query appears later under
        // TapeController at 1176; the two have different controller prefixes, so their strings and
        // keys do not collide.
        context.putValue("proxykey1089",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBackupDestinationUsedSpace_a29c1d4046e5411fea4ea4e071832d8868ef7dec"));

        context.putValue("proxykey1090",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getBackupsSize_2f49d034dacdf0caffaf5553cdd8a23925db133b"));

        context.putValue("proxykey1091",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getDDBoostBackupDestination_c273765144628b563ddae407212f363b6ee94b58"));

        // A password read endpoint. As with the other secret-named methods, only the invoker
        // object is stored here, under proxykey1092.
        context.putValue("proxykey1092",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getDDBoostPassword_b7326214315c32b1ddb261f8e58410bae3242ee0"));

        context.putValue("proxykey1093",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getDataProtectorBackupDestination_2ca6a17604defa3117786092eacc554cab893a7f"));

        context.putValue("proxykey1094",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getFilesystemBackupDestination_89edb6b53186200d08da0d51b3e009387f658147"));

        context.putValue("proxykey1095",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getGcsBackupDestination_3e7cce94526818b32226a2d5278ffb016f6b5aae"));

        // The service-account key read at 1096 has a matching update endpoint at 1147; the two are
        // separate methods and so have separate keys.
        context.putValue("proxykey1096",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getGcsServiceAccountKey_5cde1256081ecc5df2527ffdce1d634134b59b99"));

        context.putValue("proxykey1097",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getImpossibleCloudBackupDestination_e5ff1bcf0ae9e98b9f9f0fa7d35586e96f99eeaa"));

        // Proxy configuration and proxy password for this destination kind are read through
        // separate endpoints at 1098 and 1099, so each has its own invoker class and key.
        context.putValue("proxykey1098",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getImpossibleCloudClientProxyConfiguration_c92fadebc09ce9fcde059c54579560dd451631db"));

        context.putValue("proxykey1099",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getImpossibleCloudClientProxyPassword_0a0cc694d35817385a43fe6691816467a5d901da"));

        context.putValue("proxykey1100",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getImpossibleCloudKeys_80adcbc3d60a02978bb86bc1fae6fc14cfcdfa0e"));

        context.putValue("proxykey1101",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getIsoLayerBackupDestination_87c57ea14e6e17c3783730fd55bfaa4f86c2e3f8"));

        context.putValue("proxykey1102",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getIspBackupDestination_a670cdc3a3d586282d98c3811feefcd823480d99"));

        // The node-password read at 1103 pairs with the change endpoint at 1126. Both belong to
        // BackupDestinationController and share the factory at 1052.
        context.putValue("proxykey1103",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getIspNodePassword_b6ee372674b83a521826d20bd154376929d74822"));

        context.putValue("proxykey1104",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getNetBackupBackupDestination_1d012a22c98cdae2f0551426d4ae54b9cc8f3ee6"));

        context.putValue("proxykey1105",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getNetBackupV2BackupDestination_1d101515e2930451980f303e1437ee1f0766e7c0"));

        context.putValue("proxykey1106",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getNetWorkerBackupDestination_f471e71e973a46d7c523de860758ca5caa878ac2"));

        context.putValue("proxykey1107",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getRubrikBackupDestination_d6b7214fe1ee21bb4f206a98880bc27b396fd9ba"));

        context.putValue("proxykey1108",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getS3ClientProxyPassword_1aba46b07353e0f1af63b70077b5c07cf40a6e0b"));

        // Status-info read. The matching write, updateStatusInfo, is at 1159, and the plain status
        // update is at 1158; all three are separate keys.
        context.putValue("proxykey1109",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getStatusInfo_969f4767690addd6f087169b81958d42448b2f8f"));

        context.putValue("proxykey1110",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getSwiftBackupDestination_fee004a28fa9a02ded97f8840f2feab196986878"));

        // The singular and plural reads for one destination kind, at 1110 and 1111, differ by one
        // character in the method name, so their invoker class strings differ and each gets its
        // own key.
        context.putValue("proxykey1111",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getSwiftBackupDestinations_c9afff019ba57e5764bef5faa7356e6e8de26062"));

        context.putValue("proxykey1112",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getSwiftPassword_e98c227d0289e28334c6a80badfb776cc5823ea8"));

        context.putValue("proxykey1113",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getSyntheticFilesystemBackupDestination_698ea5cb3bd806b6531588381f177e293451e4dd"));

        context.putValue("proxykey1114",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getTapePoolBackupDestination_07869110f528268e994513b2227d348de4d36125"));

        context.putValue("proxykey1115",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$getVStorBackupDestination_fb329bd28f294261fb4f85ffeaebae4a52a98461"));

        // Two list endpoints, full and reduced, at 1116 and 1117. They are separate methods, so a
        // client of one does not go through the other's invoker.
        context.putValue("proxykey1116",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$listBackupDestinations_1fe796818986d9283c614df4f0bdf0f3eb405457"));

        context.putValue("proxykey1117",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$listReducedBackupDestinations_6ce1b6c82405474e77c99317c0192c9ec308c584"));

        // Deletes come next: the destination itself at 1118 and its warnings at 1119. The batch
        // warning delete is further down at 1128, because the ordering follows the method names
        // rather than the operation.
        context.putValue("proxykey1118",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$deleteBackupDestination_a287bbf5a94fd4d902d46ce8887db98c86c6173f"));

        context.putValue("proxykey1119",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$deleteWarnings_deb5383a6d2d9b76a187fabebb235aec06995760"));

        // Credential-change endpoints run from 1120 to 1127, eight in all. Each is a separate
        // method whose invoker stores nothing but the class reference resolved from this text.
        context.putValue("proxykey1120",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeAmazonS3AccessKey_21480c6637dd3338397f2f5d6b58b8b63e07636f"));

        context.putValue("proxykey1121",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeAmazonS3SecretKey_6b6b5859a2c3635cb2e0dc206a2ffc1b420acdef"));

        context.putValue("proxykey1122",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeAzureAccountKey_1ba219e5b036c194918dead6068f36ad259da42b"));

        context.putValue("proxykey1123",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeDdBoostPassword_1c8efe2fd3a17061208f0589cdc4fa4a9d633085"));

        // Access-key and secret-key changes for the same destination kind have two separate
        // invokers, at 1124 and 1125, so callers can change either one alone.
        context.putValue("proxykey1124",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeImpossibleCloudAccessKey_c405228df2bd09f59142a8d9de112455f4fed55e"));

        context.putValue("proxykey1125",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeImpossibleCloudSecretKey_023c506fdb7babd989093d4fb3c90c61656e3cef"));

        context.putValue("proxykey1126",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeIspNodePassword_4e67164d1cc6888fad947ff459d877f7d0fb8896"));

        context.putValue("proxykey1127",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$changeSwiftPassword_b3c0aeae3f0658ae357c33c1d7d3c45f012cf588"));

        // The batch delete of warnings is registered away from the single delete at 1119. The keys
        // do not group by feature, so a reader must look keys up by number rather than assume
        // neighbours are related.
        context.putValue("proxykey1128",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$deleteBatchWarnings_4c8971ef4b29683e4a772f388803d898404a5fd9"));

        // Lifecycle endpoints for initialisation and verification follow, at 1129 to 1134. Each
        // fail, finish, initialize and require method is its own invoker; registering them here
        // implies no order in which they must be called.
        context.putValue("proxykey1129",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$failBackupDestinationInitialization_9c4282b241c21a3feecddcdbd192af8db0e5e169"));

        context.putValue("proxykey1130",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$failBackupDestinationVerification_f4ac9df65785ca1ba1465610d1a676390ead8fd3"));

        // The finish endpoints at 1131 and 1132 mirror the fail endpoints at 1129 and 1130, one
        // per phase, giving four keys for two phases times two outcomes.
        context.putValue("proxykey1131",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$finishBackupDestinationInitialization_d4317bf821d9f4d3192cc5d71b3782fa14234781"));

        context.putValue("proxykey1132",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$finishBackupDestinationVerification_e7a15dc48b2e76af2c005d26aba48eaf64291254"));

        context.putValue("proxykey1133",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$initializeBackupDestination_4450e1c5dd894a9ae8f2270fa331a6b629933fd7"));

        // The require-initialisation endpoint at 1134 is separate from initialize at 1133; each
        // stays reachable through its own key, independent of the other.
        context.putValue("proxykey1134",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$requireBackupDestinationInitialization_d4ae9259d81940162f615b1e9a0b8a40a0e5a624"));

        // Warning setter at 1135. The delete at 1119 and the batch delete at 1128 are separate
        // invokers, so all three warning operations exist side by side.
        context.putValue("proxykey1135",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$setWarnings_1d64bf525c101a57d0c2304731f3c173884f71c6"));

        // Default setup endpoint at 1136, the last non-update method before the run of update
        // invokers that fills 1137 to 1164.
        context.putValue("proxykey1136",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$setupDefaultBackupDestination_15eaef82b3b93627c39d3089f9f0a3a7e4af5964"));

        // Update endpoints start here: 28 keys, 1137 to 1164, covering each destination kind, plus
        // certificate, tape, status, proxy-password and node-config updates.
        context.putValue("proxykey1137",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateAmazonS3BackupDestination_34d08f1fe178285aa048cf02d27cbe2548fc1e79"));

        context.putValue("proxykey1138",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateAvamarBackupDestination_75ca739f29d6e65532051a2723e5f2970ad3634b"));

        context.putValue("proxykey1139",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateAzureBackupDestination_4454c11a5fb722243c093fae0da5ff5b4b8b8756"));

        // Certificate settings update at 1140. It appears between destination-kind updates only
        // because its method name sorts there.
        context.putValue("proxykey1140",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateCertificateSettings_25af0e01ac08ea8b31b3af85b30ca50da0bb9ff0"));

        // A current-tape update lives on BackupDestinationController, not TapeController. Its
        // invoker string carries the controller prefix, so it uses that controller's factory at
        // 1052.
        context.putValue("proxykey1141",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateCurrentTape_77350dbd7e643b2a5fb04d3f4bc0e7a61f8c4352"));

        context.putValue("proxykey1142",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateDDBoostBackupDestination_52402e88c20ee2b420b6bd60c20a0c33a09e96cd"));

        context.putValue("proxykey1143",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateDataProtectorBackupDestination_b30e09379deb7ab28df0edeb877cb2468ca2f34d"));

        // The file-system status update at 1144 and the file-system update at 1145 differ in
        // casing and suffix, making them two different invoker classes.
        context.putValue("proxykey1144",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateFileSystemBackupDestinationStatus_08475964bf0b64bbd5a9021cd789db7239ce6e0f"));

        context.putValue("proxykey1145",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateFilesystemBackupDestination_84e3d5ffde577f84ab558f328353467b8eb77044"));

        context.putValue("proxykey1146",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateGcsBackupDestination_198ddb07f64fed9e2361a584fe2bd18ecbd10320"));

        // Service-account key update at 1147, paired with the read at 1096; both are stored only
        // as invokers.
        context.putValue("proxykey1147",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateGcsServiceAccountKey_11a8169b660875fb4ec4172e9a5197eab5896008"));

        context.putValue("proxykey1148",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateImpossibleCloudBackupDestination_5953d72b4a28a1739abeb6d133456b7851750e52"));

        // Proxy-password update at 1149. The read counterpart is at 1099, and a similar
        // proxy-password update for another destination kind is at 1157.
        context.putValue("proxykey1149",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateImpossibleCloudClientProxyPassword_6ce6d344d24aa3201a84d9a5c70436198cafbf3d"));

        context.putValue("proxykey1150",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateIsoLayerBackupDestination_9ef4ce646e6faab709d2396d15f470316e0c6813"));

        context.putValue("proxykey1151",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateIspBackupDestination_2f4e033822cc42e06679e1c7003335974ef9d6b5"));

        context.putValue("proxykey1152",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateNetBackupBackupDestination_5d40f169975967d5ee762daa754155b5f0b0c609"));

        context.putValue("proxykey1153",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateNetBackupV2BackupDestination_c14c518e000f2c0af8fd7e8a39576c45518163be"));

        context.putValue("proxykey1154",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateNetWorkerBackupDestination_4e817b79b16266318dc7febc6598fe20261b5d9d"));

        // Node-config update at 1155. Like the other updates, the call passes only the class name
        // and takes no configuration values at startup.
        context.putValue("proxykey1155",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateNodeConfigs_52a3cf17f3147c4afef3f7ea35d734f3ee43559b"));

        context.putValue("proxykey1156",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateRubrikBackupDestination_da7658ddcc53f2d8cd34d59673aa5929b4c52ed3"));

        context.putValue("proxykey1157",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateS3ClientProxyPassword_bd7e7790e68332b51843a8d6044f2748aef6b7a3"));

        // Three status-related writes close in here: plain status at 1158, status info at 1159,
        // and later the synthetic file-system status at 1161.
        context.putValue("proxykey1158",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateStatus_d712a3b57c15e43938139666b77a1a8b7d1e1e54"));

        context.putValue("proxykey1159",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateStatusInfo_fb2e99652e210bc465cee6e7d3aa7f409ac0dca9"));

        context.putValue("proxykey1160",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateSwiftBackupDestination_79c04bf5ae1880285daf16038ce13b123872d21d"));

        context.putValue("proxykey1161",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateSyntheticFileSystemBackupDestinationStatus_1e4e1b7abcbecfa38037e1474291e79a9eb28e03"));

        // The synthetic file-system update, with lowercase "system", at 1162 is separate from the
        // status update at 1161, which uses "System"; the casing in each string must match its own
        // method.
        context.putValue("proxykey1162",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateSyntheticFilesystemBackupDestination_bebf93795967324367f122f585c3c3dac2cef182"));

        context.putValue("proxykey1163",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateTapePoolBackupDestination_8c28b9a3a3d845833c58ddcaaf0ed378ec980db9"));

        // Last BackupDestinationController invoker. 1164 minus 1053 plus 1 gives the 112 invokers
        // of that controller.
        context.putValue("proxykey1164",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupDestinationController$quarkusrestinvoker$updateVStorBackupDestination_a1ce2fe9e7dd36341a26cc77a50b0735bf434eae"));

        {
            // Factory block for CapabilityController. The read of proxykey711 is repeated because
            // the earlier __beanContainer went out of scope when the previous block closed.
            Object __beanContainer = context.getValue("proxykey711");
            // The factory goes under 1165, and the controller's three list endpoints follow at
            // 1166 to 1168.
            context.putValue("proxykey1165",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.CapabilityController",
                            (BeanContainer) __beanContainer));
        }

        // Capability listings. Each of the three is a separate invoker even though all of them
        // only list types; the recorder does not merge invokers by behaviour.
        context.putValue("proxykey1166",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CapabilityController$quarkusrestinvoker$listHvmAndHvTypes_531a38e768d5d1d4b012840677b6174846c768d5"));

        context.putValue("proxykey1167",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CapabilityController$quarkusrestinvoker$listNotManagedHypervisorTypes_ae9b97fa37cd4fcd25e925f17dcd529aa6506006"));

        // Last capability invoker at 1168. The next key, 1169, is a factory, marking the start of
        // the next controller.
        context.putValue("proxykey1168",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CapabilityController$quarkusrestinvoker$listStorageProviderTypes_4205330b3103b811395fea7edcb1e3fcc910955b"));

        {
            // Factory block for TapeController. The block uses the same container key as all the
            // others, so every controller factory in this method draws on one bean container
            // entry.
            Object __beanContainer = context.getValue("proxykey711");
            // TapeController's factory goes at 1169, with its 16 invokers at 1170 to 1185.
            context.putValue("proxykey1169",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.TapeController",
                            (BeanContainer) __beanContainer));
        }

        // Batch operations on tapes. The batch delete at 1170 and the single delete at 1179 are
        // separate invokers, as are the batch read-only update at 1180 and the single one at 1183.
        context.putValue("proxykey1170",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$batchDeleteTapes_3684a8452cb01ebeb44021db96ab5af6e70da893"));

        context.putValue("proxykey1171",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$markTapeCapacityExhausted_59041dbd336c371c9db3a7cc96c2be15bc3d0b12"));

        // Two fetch endpoints for versions, at 1172 and 1173. Each is registered without
        // arguments; what they fetch is decided when the endpoint runs, not here.
        context.putValue("proxykey1172",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$fetchRemoteVersions_ecd770311f1383fa62e2cfca50ec75cf78e927af"));

        context.putValue("proxykey1173",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$fetchVersionsToRemove_7fe7c5c2b9270ba892920bd6a4eba5cc26232de4"));

        context.putValue("proxykey1174",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$getTape_ca713fdf8e8de091783d828762af98f597f3fbf5"));

        // High-water mark and used-space reads at 1175 and 1176 are separate invokers. Neither
        // value is read at startup; only the invoker is stored.
        context.putValue("proxykey1175",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$getTapeHighWaterMark_8b37a1f9935598d85db93a42eb538030469ef97f"));

        context.putValue("proxykey1176",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$getTapeUsedSpace_82da168a538c9673283d87f46db3071da6c51d28"));

        context.putValue("proxykey1177",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$listTapes_f7e99b398ac440d49d99d97f2c6b6d8f5c5678c2"));

        context.putValue("proxykey1178",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$listTapesUsedByBackup_e1947c5da68d9ccc22d861543df8fff4d0f9487f"));

        context.putValue("proxykey1179",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$deleteTape_45bdd210a0280ba1c8676cf4df56357416be4d59"));

        // Batch read-only update at 1180. The single-tape read-only update at 1183 has its own
        // invoker, so changing one method leaves the other's string and key untouched.
        context.putValue("proxykey1180",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$batchUpdateReadOnly_dd603a60b57f5d7fa13047381e7571b58d6276f1"));

        context.putValue("proxykey1181",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$initializeTape_25e03bf5d0490538dc4f96d616058bf4463cb2e7"));

        context.putValue("proxykey1182",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$updateNotPresentTape_c6aa23f05983c264b4075d2f62aa031e486ae891"));

        context.putValue("proxykey1183",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$updateReadOnly_914c672823de631100b605e4126eba2dedf94e49"));

        // TapeController's updateTapeLocation at 1184 shares its method name with
        // TapeLocationController's at 1191. The controller prefix and the hexadecimal suffix
        // differ, so the two strings name different classes and use different keys.
        context.putValue("proxykey1184",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$updateTapeLocation_1d4a880761a881f1fb9de7b308fedf44af22acee"));

        // Last TapeController invoker, at 1185. 1185 minus 1170 plus 1 gives 16.
        context.putValue("proxykey1185",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeController$quarkusrestinvoker$updateTapeState_6bf340fe35ebd968b51c793c53bbac63989b7eff"));

        {
            // Factory block for TapeLocationController, written the same way: fetch the container,
            // then store the factory.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1186, followed by five invokers, 1187 to 1191, for create, get, list,
            // delete and update.
            context.putValue("proxykey1186",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.TapeLocationController",
                            (BeanContainer) __beanContainer));
        }

        // The create, get and list endpoints of the location controller, at 1187 to 1189. Each
        // stands alone; none of these calls depends on another having run first.
        context.putValue("proxykey1187",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeLocationController$quarkusrestinvoker$createTapeLocation_fb1bb4e1168f3f444bc9ebfa23881b96345d51b9"));

        context.putValue("proxykey1188",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeLocationController$quarkusrestinvoker$getTapeLocation_adc3b0628ff6c347d5b1f0706550c0a066e8395a"));

        context.putValue("proxykey1189",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeLocationController$quarkusrestinvoker$listTapeLocations_ac47da247bc4af2a8146f95015873d8090a7faee"));

        context.putValue("proxykey1190",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeLocationController$quarkusrestinvoker$deleteTapeLocation_072031fa3074a91a6e53e916b9fa0b074098385a"));

        // Update for a tape location. The invoker class name differs from the tape controller's
        // method of the same name at 1184 in both prefix and suffix.
        context.putValue("proxykey1191",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeLocationController$quarkusrestinvoker$updateTapeLocation_4b937a6af8de746446ae74b6162db6ed0f888a5a"));

        {
            // Factory block for TapeDriveController; the container is fetched again for the new
            // block scope.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1192, with three invokers, 1193 to 1195, for get, list and delete.
            context.putValue("proxykey1192",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.TapeDriveController",
                            (BeanContainer) __beanContainer));
        }

        // A single drive read at 1193 and the list at 1194 are separate methods and so separate
        // invoker classes.
        context.putValue("proxykey1193",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeDriveController$quarkusrestinvoker$getTapeDrive_b82528d880504895b71e9417482e6fd32e1e1d7b"));

        context.putValue("proxykey1194",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeDriveController$quarkusrestinvoker$listTapeDrives_2d26cc292f40e7d39e14b83e07d5337d06d2e07a"));

        // The delete endpoint closes the drive group; the next key, 1196, is a factory for another
        // controller.
        context.putValue("proxykey1195",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeDriveController$quarkusrestinvoker$deleteTapeDrive_c11725f7edf53c5e9f7d8c5955427d9aad02af64"));

        {
            // Factory block for GlobalSettingsController, which lives in a different package from
            // the controllers before it. The recorder is given the full class name, so the package
            // must be part of the string.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1196, followed by twelve invokers at 1197 to 1208.
            context.putValue("proxykey1196",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController",
                            (BeanContainer) __beanContainer));
        }

        // Test-email endpoint. Registering it sends nothing; the stored object is only the invoker
        // for the method.
        context.putValue("proxykey1197",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$sendTestEmail_bf5eb90afd8bc9ed0ea352033df0724b72c84dc5"));

        // Authentication-type and general-settings reads at 1198 and 1199; the general-settings
        // update at 1207 is a different method with its own key.
        context.putValue("proxykey1198",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$getAuthenticationType_99821c65f40097271fe9fddeaa2272b484783451"));

        context.putValue("proxykey1199",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$getGeneralSettings_4df8bdc560d75cf303a8c7201e33886e8a39c11f"));

        context.putValue("proxykey1200",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$getMountGlobalSettings_6d4eea4d03c16430feabfa9bb901da591a7690e7"));

        context.putValue("proxykey1201",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$getRecipientsMails_165d92dacaef5c1cc4b7f85f1052f8bbf5bdb0cb"));

        // A boolean-style query method named with an "is" prefix. The invoker string carries the
        // method name unchanged, prefix included.
        context.putValue("proxykey1202",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$isSecretEnabled_5f2bb4b7a61f719d2963e15f2922368384c322ea"));

        // Certificate refresh endpoint at 1203. Like the others, it is not run at startup; only
        // its invoker is stored.
        context.putValue("proxykey1203",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$refreshCert_6c94d1203e6291771f454da537c56a1b55a34ec2"));

        // Password setter for the email settings. The string contains only the method name, and no
        // password value passes through this call.
        context.putValue("proxykey1204",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$setEmailPassword_5fd91c149e4bd5d4a8da3bc9c4e1826e1be8b528"));

        context.putValue("proxykey1205",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$setupUserSettings_67bfb63e4c23b2b780210dad1cb21d27550d8a49"));

        context.putValue("proxykey1206",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$updateAuthLdapPassword_4cfa2ecb3731e24fa30b7bd8bdf35b325069e3b7"));

        context.putValue("proxykey1207",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$updateGeneralSettings_ff4876a3d0349c89aec26428ae9b539d228e0502"));

        // Last settings invoker, at 1208. 1208 minus 1197 plus 1 gives twelve.
        context.putValue("proxykey1208",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController$quarkusrestinvoker$updateKeycloakSecret_9c8989d65fbac88ef616600501410f2a90fc0535"));

        {
            // Factory block for MountedFileController; the container lookup repeats the same key,
            // proxykey711.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1209, with six invokers at 1210 to 1215.
            context.putValue("proxykey1209",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.MountedFileController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1210",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$createMountedFile_de84f18493cc10e41d6700201a42d5a1bd50caa7"));

        // Plural and singular reads at 1211 and 1212 differ in name and suffix, so each has its
        // own invoker class.
        context.putValue("proxykey1211",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$getMountedFiles_b788407f829cd28b68709bc676f188cf5bf9ebb2"));

        context.putValue("proxykey1212",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$getMountedFile_37d22ff638ebc0464570fa37b48ac1a74b9af56a"));

        // Two list variants, detailed at 1213 and plain at 1214, registered as separate endpoints.
        context.putValue("proxykey1213",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$listDetailedMountedFiles_6737d32b81d1e86d6836fd298b825eb0b6cdb3df"));

        context.putValue("proxykey1214",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$listMountedFiles_58bb5bb42a28bd5ce99469034ffbb360de7082fd"));

        context.putValue("proxykey1215",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.MountedFileController$quarkusrestinvoker$updateMountedFile_89f92fc2a7fc5c9b146db163d18c0f528a7c7b0d"));

        {
            // Factory block for TapeManagerController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1216, with seven invokers at 1217 to 1223.
            context.putValue("proxykey1216",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.TapeManagerController",
                            (BeanContainer) __beanContainer));
        }

        // Create-and-sync endpoint at 1217. Both actions are in one method, so there is one
        // invoker and one key.
        context.putValue("proxykey1217",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$createAndSyncTapeManager_e0b4c4a071f1062fc9faea7f88d9cd8b12e0ab08"));

        context.putValue("proxykey1218",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$getTapeManager_6e5801d3bfb4a3c987f7ece75453362a579c689d"));

        // Secret-key read at 1219 and secret-key update at 1223 are separate methods. Only their
        // invokers are stored, and no key value passes through here.
        context.putValue("proxykey1219",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$getTapeManagerSecretKey_ccf899af5f24f3670b3e200b50d8bffa8490afd4"));

        context.putValue("proxykey1220",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$listTapeManagers_227af366ffb62be2991e857fdeb6d82a01980f85"));

        context.putValue("proxykey1221",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$deleteTapeManager_73b51e0e4ea5b61f498bb40ab0f9d249b551cf5b"));

        context.putValue("proxykey1222",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$updateTapeManager_fbddbd807a2cac238abf561817c1a78db375e1dc"));

        // Last TapeManagerController invoker. 1223 minus 1217 plus 1 gives seven.
        context.putValue("proxykey1223",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.TapeManagerController$quarkusrestinvoker$updateTapeManagerSecretKey_755dec75123daf8289c279c8f461a2f754311694"));

        {
            // Factory block for VirtualMachineController, which lives in its own package; the full
            // name is required in the string.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1224, followed by 17 invokers at 1225 to 1241.
            context.putValue("proxykey1224",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController",
                            (BeanContainer) __beanContainer));
        }

        // Policy assignment for machines at 1225. The list of assignment statuses at 1233 is a
        // separate endpoint.
        context.putValue("proxykey1225",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$assignVmsToPolicy_caa1f664c9141143d045e05b8ab00449cccd66c7"));

        context.putValue("proxykey1226",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$createVirtualMachine_b8df52b0ce2a7f62f7d2cec1d889b264280fd56d"));

        // A query that returns items together with reasons. The registration here does not depend
        // on its return type.
        context.putValue("proxykey1227",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$getAllNotAbleToIncrementalWithReasons_ed0270261f3910a882567e2cfb27d9e714fb39ce"));

        // listVms at 1228 and listVirtualMachines at 1236 are two different methods with different
        // invoker classes, so they are not interchangeable keys.
        context.putValue("proxykey1228",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listVms_d6d430cf0af8f3df2140db1b3b7e2e065105d689"));

        context.putValue("proxykey1229",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$getAnyDiskForVm_8dc89acf0e87e3c0b71c999dbaa441b939f5b218"));

        // A read of identifying data for one machine, at 1230. The identifier list at 1235 is a
        // separate endpoint.
        context.putValue("proxykey1230",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$getUuidAndOriginalName_64ad7169c621850e852c54e34131ca3c4c078b59"));

        context.putValue("proxykey1231",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$getVirtualMachine_0efd73ecd1a39471b6a620f1d533e1583392ddc6"));

        context.putValue("proxykey1232",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listDetailedVirtualMachines_35f805c87e6a61059f2fe0b4fe04ac1300f9f671"));

        context.putValue("proxykey1233",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listPolicyAssignmentStatuses_5be4cbf10e63f9eb164c7fc4bc9f3bee7777be79"));

        // A context-scoped list at 1234. Similar context lists exist for projects at 1279, storage
        // pools at 1301 and teams at 1327, each under its own controller prefix.
        context.putValue("proxykey1234",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listRbacContextVms_1aa1ee4959b09ebdb65fefe532158d74fe9a0d80"));

        context.putValue("proxykey1235",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listVirtualMachineIdentifiers_ad80f6334037e7c8294ec5a711221ae793152642"));

        context.putValue("proxykey1236",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listVirtualMachines_ae808d28066893d5dc6ffecda96e8c8b82db8041"));

        // The backup-cleanup list at 1237 has a team counterpart at 1328 under
        // CloudTeamsController.
        context.putValue("proxykey1237",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$listVirtualMachinesForBackupCleanup_2d103eb2cb187f010f51421bc99bacda5c9ae745"));

        // A delete endpoint whose method name describes its filter. The conditions are applied
        // when the method runs, not at registration.
        context.putValue("proxykey1238",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$deleteAllVmsNonPresentAndWithoutBackup_1e37a33a4498d48c1ff2711014a64914b6e62ce9"));

        context.putValue("proxykey1239",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$updateVirtualMachine_f0fe4e36af433325cbc35a47f465805b0720d41f"));

        context.putValue("proxykey1240",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$updateVirtualMachineLocation_ba5d5b0689d9f03bbefe8a7de0d7886d348d9695"));

        // Last VirtualMachineController invoker. 1241 minus 1225 plus 1 gives 17.
        context.putValue("proxykey1241",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController$quarkusrestinvoker$updateVirtualMachineSettings_40ffb6e4a3562f6ab0f58490be7f49b2f561b303"));

        {
            // Factory block for MountedBackupController in the backup package.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1242, with five invokers at 1243 to 1247.
            context.putValue("proxykey1242",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1243",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController$quarkusrestinvoker$getMountedBackup_5a7877958fa0d221d14c15af3e167f2d29e668a8"));

        context.putValue("proxykey1244",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController$quarkusrestinvoker$listMountedBackups_fefd380294d8cb661298b63893c4efa1922ab709"));

        context.putValue("proxykey1245",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController$quarkusrestinvoker$deleteMountedBackup_5f5a47740995180eaed7e80b28d63026df9f39be"));

        context.putValue("proxykey1246",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController$quarkusrestinvoker$updateMountedBackup_8c239e8ea8974517d0965bb586b08a7472601fed"));

        // An update of a restored machine's identifier. Registered like any other update, it
        // closes the group at 1247.
        context.putValue("proxykey1247",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController$quarkusrestinvoker$updateRestoredVmUuid_f62b98d0d2a34009636770710e9fb2ad30bb111c"));

        {
            // Factory block for the configuration controller whose factory is stored at 1248.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1248, with ten invokers at 1249 to 1258.
            context.putValue("proxykey1248",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController",
                            (BeanContainer) __beanContainer));
        }

        // The first storage invoker at 1249 and a second one at 1258 share the method name
        // "storage" but have different suffixes, so they are two distinct invoker classes and two
        // distinct keys.
        context.putValue("proxykey1249",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$storage_3efadba6b6d211a3d74e0779dd8a2035105cf75c"));

        context.putValue("proxykey1250",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$user_f41b7e3e6eabc4f1681d0dcabce3b7c14caeaf1d"));

        // Existence checks for storage and user, at 1251 and 1252. Neither check runs at startup;
        // both are only registered.
        context.putValue("proxykey1251",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$checkStorageExists_02cab317f34d4b8704713067599136141a909931"));

        context.putValue("proxykey1252",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$checkUserExists_d57d3f9c8dfb930597e0a885ef7951035db4a2bd"));

        context.putValue("proxykey1253",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$storageOwner_4b01fcd0e403c5a4c938d2484cf2accad7d8d122"));

        context.putValue("proxykey1254",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$storageUnits_5ed6532dae555ae11ce04119d7c01730ce19f345"));

        // Admin and user connection tests, at 1255 and 1256, are separate endpoints, so each has
        // its own invoker.
        context.putValue("proxykey1255",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$testAdminConnection_14cd775ed6c148ed63ae78f812a69fab78f4de87"));

        context.putValue("proxykey1256",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$testUserConnection_8f3d9af7cc0874bf93af980793c29a379ee84f86"));

        context.putValue("proxykey1257",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$users_a297bca104ed906b8392337a1db960d4fedd30b9"));

        // The second "storage" invoker. Swapping its string with the one at 1249 would silently
        // swap which method each key leads to, because nothing else distinguishes them.
        context.putValue("proxykey1258",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController$quarkusrestinvoker$storage_909b165b1951da1a1ca86e0ce3257a5419e83f81"));

        {
            // Factory block for DbConnectionTestController, which has a single endpoint.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1259. The controller's one invoker follows at 1260, so the group spans
            // two keys.
            context.putValue("proxykey1259",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.DbConnectionTestController",
                            (BeanContainer) __beanContainer));
        }

        // The connection test endpoint. Registering it does not open any connection; only the
        // invoker is stored.
        context.putValue("proxykey1260",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.DbConnectionTestController$quarkusrestinvoker$testDbConnection_7680111e5d60e97b0a162be9e9586245a5c06755"));

        {
            // Factory block for AppBackupPolicyController in the policy package.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1261, with eleven invokers at 1262 to 1272.
            context.putValue("proxykey1261",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController",
                            (BeanContainer) __beanContainer));
        }

        // Clone and create endpoints at 1262 and 1263. Clone is its own method, not a variant of
        // create, so it has its own key.
        context.putValue("proxykey1262",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$cloneAppBackupPolicy_1e8890f56c519a109a0332548c387d93f590179a"));

        context.putValue("proxykey1263",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$createPolicy_bcaf978ca8c1ea77222b1333b02da78c9f090253"));

        // Two policy lookups, by entity at 1264 and for machine assignment at 1267, registered as
        // separate invokers.
        context.putValue("proxykey1264",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$getPoliciesByEntities_0620ab5ba99fd6f946b07157c62c4f971f8f7d7d"));

        context.putValue("proxykey1265",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$getAppBackupPolicyStatistics_75a8a644102bf34ce69b11e5e676b36add57347a"));

        context.putValue("proxykey1266",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$getApplications_30be86709540a49bf4a3e4174f6d71c29db0054d"));

        context.putValue("proxykey1267",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$getPoliciesForVmAssignment_6216db6e2ad3ee49d7154c453878ef3c8972d0af"));

        context.putValue("proxykey1268",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$getPolicy_86dc416caf935dc5dc189ef2d1b1d51e6cb385fb"));

        // Detailed and plain policy lists at 1269 and 1270, mirroring the detailed and plain pairs
        // in other controllers.
        context.putValue("proxykey1269",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$listDetailedPolicies_caff9a24b175652790d937cba11f5b4f55566ccf"));

        context.putValue("proxykey1270",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$listPolicies_a4dc35336ad11c17ebbebceedba070b6308c1c67"));

        context.putValue("proxykey1271",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$deletePolicy_7db770e3be077043865aa1190ebb9fc4f53795d9"));

        // Last policy invoker. 1272 minus 1262 plus 1 gives eleven.
        context.putValue("proxykey1272",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController$quarkusrestinvoker$updatePolicy_ff174716afd46d0773f52ce0bf4bebe912879db4"));

        {
            // Factory block for ProjectController in the infrastructure package.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1273, with ten invokers at 1274 to 1283.
            context.putValue("proxykey1273",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1274",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$createProject_8ad10c32adf1ae59437f6466dd47c395d8b43c33"));

        // The first deleteProject at 1275 and a second at 1280 have different suffixes, so they
        // are different invoker classes. Each key reaches its own method.
        context.putValue("proxykey1275",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$deleteProject_3994afc586aa22f335e723a8031024f746413b37"));

        context.putValue("proxykey1276",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$getProject_d46b6c6ce240afa94720f2ba1a418b2a24705053"));

        context.putValue("proxykey1277",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$listProjects_09b14413ba3d84dd147f5cd70139822cd3f8f17f"));

        // The restore-oriented list at 1278 is separate from the general list at 1277. Similar
        // restore lists exist for flavors at 1321 and locations at 1332.
        context.putValue("proxykey1278",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$listProjectsForRestore_f56a52d4a62f3ca708f3403fc29ed029b276a5ca"));

        context.putValue("proxykey1279",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$listRbacContextProjects_2e4610677ef714fe0f427e30eb2de841196bb493"));

        // Second deleteProject invoker. Keeping both registrations matters because each suffix
        // names its own class, and dropping one would leave its key unwritten.
        context.putValue("proxykey1280",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$deleteProject_ba0ecf5336308cc14b07821562b98ec9d335dda6"));

        // Batch quota change at 1281. Registration does not inspect quotas; it stores only the
        // invoker.
        context.putValue("proxykey1281",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$batchChangeQuota_a99aac804d429856990c5c0ba96ecf1590c20e59"));

        context.putValue("proxykey1282",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$updateProject_781d77a944f88366f7b76d2121035470c68f7f0a"));

        // The versioned update at 1283 and the plain update at 1282 are separate methods with
        // separate keys.
        context.putValue("proxykey1283",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController$quarkusrestinvoker$updateProjectV2_99f894d8ee414ce9fc9c61de0085bb6ad3bcdde4"));

        {
            // Factory block for RemoteDirectoryController, which has one endpoint.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1284; its single directory-listing invoker follows at 1285.
            context.putValue("proxykey1284",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.RemoteDirectoryController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1285",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.RemoteDirectoryController$quarkusrestinvoker$listDirs_b6da87def780dec77652060dfd6a1e3a1793db3b"));

        {
            // Factory block for RootController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1286, with three invokers at 1287 to 1289.
            context.putValue("proxykey1286",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.RootController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1287",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.RootController$quarkusrestinvoker$getConfiguration_e7df34dd726229388779a158e8bad04bba968975"));

        context.putValue("proxykey1288",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.RootController$quarkusrestinvoker$getSupportedLicenseCapabilitiesDetails_72f48d9d4a79db5bf0505e0998e2192cd72f753d"));

        // Version endpoint, the last RootController invoker; the next key is a factory again.
        context.putValue("proxykey1289",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.RootController$quarkusrestinvoker$version_3f8128b6d6e19ae5090faefca42146efb9081954"));

        {
            // Factory block for NetworkInterfaceCardController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1290, with a get and a list invoker at 1291 and 1292.
            context.putValue("proxykey1290",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1291",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController$quarkusrestinvoker$getNetworkInterfaceCard_36b9fdb27a6c5e1ff85a5a46bb3bb88bcaa0a1c6"));

        context.putValue("proxykey1292",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.NetworkInterfaceCardController$quarkusrestinvoker$listNetworkInterfaceCard_9bbee263e0632820e7eda4d5d64011a5eb123062"));

        {
            // Factory block for AgentsPolicyRulesViewController in the view package.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1293; its single view invoker follows at 1294.
            context.putValue("proxykey1293",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.view.AgentsPolicyRulesViewController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1294",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.view.AgentsPolicyRulesViewController$quarkusrestinvoker$getAgentsPolicyView_91de727dda9d08f36201da0b4198b62468e4a4a4"));

        {
            // Factory block for StorageVolumeController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1295, with list and update invokers at 1296 and 1297.
            context.putValue("proxykey1295",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.StorageVolumeController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1296",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.StorageVolumeController$quarkusrestinvoker$listStorageVolumes_36ffb7e9e3124760dcd5bc42bc369c23d7d0ab6d"));

        context.putValue("proxykey1297",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.StorageVolumeController$quarkusrestinvoker$updateStorageVolume_a88f39509e8ddbb74115242332591354cf9f360d"));

        {
            // Factory block for StoragePoolController, under the protected-entity package.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1298, with six invokers at 1299 to 1304.
            context.putValue("proxykey1298",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1299",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$createStoragePool_258eccc1eacd662444d6167d5f7e98e25e2ade31"));

        context.putValue("proxykey1300",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$getStoragePool_44a98a427fb86f960678e0a0c96563427aa4c61e"));

        // Context-scoped pool listing at 1301, separate from the plain pool list at 1302.
        context.putValue("proxykey1301",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$listRbacContextStoragePools_45c01cb952412b859181ae130c5cf6259535a611"));

        context.putValue("proxykey1302",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$listStoragePools_a7571284cb4487a6efb51129a6c33f6dccacd1c2"));

        context.putValue("proxykey1303",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$deleteStoragePool_9d081aa46336ef63075ad4f579d3122b89908d4a"));

        // Last pool invoker. 1304 minus 1299 plus 1 gives six.
        context.putValue("proxykey1304",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController$quarkusrestinvoker$updateStoragePool_0925021632aa46445a070becfd293f228ad5dc38"));

        {
            // Factory block for CloudProtectedObjectController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1305, with three invokers at 1306 to 1308 for a file, messages and
            // children.
            context.putValue("proxykey1305",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1306",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController$quarkusrestinvoker$getFile_2dca13f3540c0348d24736c6d287bb2fa42e7800"));

        context.putValue("proxykey1307",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController$quarkusrestinvoker$getMessages_7ca32f0f9772399b1fa4fec944ca215f39762cfa"));

        context.putValue("proxykey1308",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController$quarkusrestinvoker$listChildren_13635b1f8c29463f352ae1a5c4f8b53c15ef78c0"));

        {
            // Factory block for AuthenticationDomainController, which has the longest package path
            // in this method; the whole path must appear in the string.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1309, with eight invokers at 1310 to 1317.
            context.putValue("proxykey1309",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1310",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$createAuthenticationDomain_afc8516d8e9f2dafce04d31ed3814441cac32148"));

        context.putValue("proxykey1311",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$getAuthenticationDomain_f74df120bb7b78d13285267c9dab178c5899bd7d"));

        // Password read at 1312, paired with the password change at 1315. Only the invokers are
        // stored.
        context.putValue("proxykey1312",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$getPasswordAuthenticationDomain_2dd864a92a5a89b88eb97311b53939b25578df69"));

        context.putValue("proxykey1313",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$listAuthenticationDomains_ad3a5f9a1fb2c3c5e9b1fc856960854a1e59054c"));

        context.putValue("proxykey1314",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$deleteAuthenticationDomain_0d65ab7a0034e7f9b7b458c6e7860f1e8cb22a42"));

        context.putValue("proxykey1315",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$changePasswordAuthenticationDomain_10a626e85a2886b1ac0e27aad8d28d111f3a368a"));

        context.putValue("proxykey1316",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$updateAuthenticationDomain_c3a0f5869c68da6518a075c68e55537094f7faf2"));

        // Last domain invoker, at 1317. 1317 minus 1310 plus 1 gives eight.
        context.putValue("proxykey1317",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController$quarkusrestinvoker$usedForAuthentication_6df094258b8b564de16b79b8dec4a139db7049be"));

        {
            // Factory block for VmFlavorController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1318, with four invokers at 1319 to 1322.
            context.putValue("proxykey1318",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.VmFlavorController",
                            (BeanContainer) __beanContainer));
        }

        context.putValue("proxykey1319",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.VmFlavorController$quarkusrestinvoker$getVmFlavor_9b276206d3b162bed7dabffea18e971d656c5e38"));

        context.putValue("proxykey1320",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.VmFlavorController$quarkusrestinvoker$listVmFlavors_2efa1730eb18182546f2c9f218d8ef9e020a5e87"));

        // Restore-specific flavor listing, separate from the general listing at 1320.
        context.putValue("proxykey1321",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.VmFlavorController$quarkusrestinvoker$listVmFlavorsForRestore_98084ca6661fcc62f550eee4246cdd2cc5574ee7"));

        context.putValue("proxykey1322",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.VmFlavorController$quarkusrestinvoker$deleteVmFlavor_9c402d7565626dbb79f22fd23bb0cbbe868a3c10"));

        {
            // Factory block for CloudTeamsController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1323, with five invokers at 1324 to 1328.
            context.putValue("proxykey1323",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.CloudTeamsController",
                            (BeanContainer) __beanContainer));
        }

        // Team-to-policy assignment, parallel to the machine assignment at 1225 under a different
        // controller.
        context.putValue("proxykey1324",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudTeamsController$quarkusrestinvoker$assignCloudTeamsToPolicy_edde5644ccfeaaa0b54f22f503d52b76ad1ecfe7"));

        context.putValue("proxykey1325",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudTeamsController$quarkusrestinvoker$getCloudTeams_73d2e03a30175d21e76b24fa58fb709c2365074b"));

        context.putValue("proxykey1326",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudTeamsController$quarkusrestinvoker$listCloudTeams_efb1ace1766356d21ac8d9f830c1a7de4f8a2c00"));

        context.putValue("proxykey1327",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudTeamsController$quarkusrestinvoker$listRbacContextTeams_eee9e37fa66f451bd96eda3ccab6bf69f90b2d18"));

        context.putValue("proxykey1328",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.CloudTeamsController$quarkusrestinvoker$listTeamsForBackupCleanup_ecd6572555ef453e8f6403697814a50142c339a6"));

        {
            // Factory block for BackupLocationController.
            Object __beanContainer = context.getValue("proxykey711");
            // Factory at 1329, with four invokers at 1330 to 1333.
            context.putValue("proxykey1329",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.BackupLocationController",
                            (BeanContainer) __beanContainer));
        }

        // The method is named just "get", so the string relies on its suffix and controller prefix
        // to name a unique class.
        context.putValue("proxykey1330",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupLocationController$quarkusrestinvoker$get_5c90532fdfd07d618adf9833883d38cb427c4738"));

        context.putValue("proxykey1331",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupLocationController$quarkusrestinvoker$listBackupLocations_bc39c9a2aded702c832d46ac706b5d553372e077"));

        context.putValue("proxykey1332",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupLocationController$quarkusrestinvoker$listBackupLocationsForRestore_e8a27b300597d1820858ce838fb54e50bb3197d9"));

        // Status update for a location, the last invoker written by this method, at 1333.
        context.putValue("proxykey1333",
                ((ResteasyReactiveRecorder) parameters[0]).invoker("eu.jaldato.pelnovo.api.controller.BackupLocationController$quarkusrestinvoker$updateBackupLocationStatus_cab216b2db10bce252756917fe2f5d54f6e05e5c"));

        {
            // Final block: it fetches the container one more time for TapeLibraryController.
            Object __beanContainer = context.getValue("proxykey711");
            // The factory for TapeLibraryController is stored under 1334, the highest key this
            // method writes. No invokers for that controller follow within this method.
            context.putValue("proxykey1334",
                    ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) parameters[0])).factory("eu.jaldato.pelnovo.api.controller.TapeLibraryController",
                            (BeanContainer) __beanContainer));
        }

    }
}
