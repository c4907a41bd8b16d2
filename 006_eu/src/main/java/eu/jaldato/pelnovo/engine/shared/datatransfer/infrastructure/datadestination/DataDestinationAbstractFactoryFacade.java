/*
 * Picks the destination-specific factory for a data transfer from a config object and returns it
 * behind the common DataDestinationAbstractFactory interface. Selection runs in a fixed order: the
 * staging flag first, then the synthetic DDBoost combination, then any other synthetic config, and
 * only then a switch on the destination type. Each branch casts the config to the concrete config
 * class that the chosen factory expects, so the caller must pass the matching subclass. The facade
 * keeps no state, and the class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.factory.DataDestinationAbstractFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.AvamarDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.AvamarDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.AzureDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.AzureDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.DataProtectorDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.DataProtectorDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.DDBoostDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.DDBoostDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.FileSystemDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.FileSystemDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.GcsDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.GcsDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.NetBackupDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.NetBackupDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.NetworkerDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.NetworkerDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.rubrik.RubrikDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.S3DataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.S3DataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.SwiftDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.SwiftDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.SyntheticDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.SyntheticDDBoostDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.SyntheticDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.TapePoolDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.TapePoolDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.TsmDataDestinationFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.TsmDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.vstor.VstorDataDestinationFactory;

/**
 * Static-only entry point that maps a DataDestinationFactoryConfig to the factory able to build a
 * transfer context for that destination.
 */
public final class DataDestinationAbstractFactoryFacade {
    /**
     * Public name for the selection, which is done entirely by getDataDestinationAbstractFactory;
     * each call returns whatever object the chosen factory's create method gives back.
     */
    public static DataDestinationAbstractFactory forBackupDestination(DataDestinationFactoryConfig config) {
        return getDataDestinationAbstractFactory(config);
    }

    /**
     * The first matching rule wins, so the order of the checks below decides the result when a
     * config has more than one flag set.
     */
    private static DataDestinationAbstractFactory getDataDestinationAbstractFactory(DataDestinationFactoryConfig config) {
        // A staging config goes to the staging factory whatever its type or synthetic flag; it
        // must be a StagingDataDestinationFactoryConfig or the cast throws ClassCastException.
        if (config.isStaging()) {
            return StagingDataDestinationFactory.create((StagingDataDestinationFactoryConfig) config);
        }

        // This must come before the plain synthetic check, because a synthetic SYNTHETICDDBOOST
        // config also satisfies isSynthetic() and would otherwise reach
        // SyntheticDataDestinationFactory. For example, type SYNTHETICDDBOOST with isSynthetic
        // true stops here.
        if (config.isSyntheticDDBoost()) {
            return SyntheticDDBoostDataDestinationFactory.create((SyntheticDataDestinationFactoryConfig) config);
        }

        // Every remaining synthetic config, of any type, ends here, so the switch below only ever
        // sees configs with both isStaging and isSynthetic false.
        if (config.isSynthetic()) {
            return SyntheticDataDestinationFactory.create((SyntheticDataDestinationFactoryConfig) config);
        }

        // Reached only for non-staging, non-synthetic configs; a null type makes the enum switch
        // throw NullPointerException before any case is tried.
        switch (config.type()) {
            case FILESYSTEM:
            case SYNTHETICXFS:
            case SYNTHETIC9LIVESDATA:
            case SYNTHETICZFS:
            case ISOLAYER:
                // Several types share the file system factory; for example, type SYNTHETICZFS with
                // isSynthetic false is built as a plain file system destination here.
                return FileSystemDataDestinationFactory.create((FileSystemDataDestinationFactoryConfig) config);
            case SYNTHETICDDBOOST:
                // Only a non-synthetic SYNTHETICDDBOOST config gets here; the same type with
                // isSynthetic true was sent to the synthetic DDBoost factory earlier.
                return DDBoostDataDestinationFactory.create((DDBoostDataDestinationFactoryConfig) config);
            case S3:
            case IMPOSSIBLECLOUD:
                // S3 and IMPOSSIBLECLOUD both use the S3 factory, so both need an
                // S3DataDestinationFactoryConfig.
                return S3DataDestinationFactory.create((S3DataDestinationFactoryConfig) config);
            case SWIFT:
                return SwiftDataDestinationFactory.create((SwiftDataDestinationFactoryConfig) config);
            case ISP:
                return TsmDataDestinationFactory.create((TsmDataDestinationFactoryConfig) config);
            case NETWORKER:
                return NetworkerDataDestinationFactory.create((NetworkerDataDestinationFactoryConfig) config);
            case NETBACKUP:
                return NetBackupDataDestinationFactory.create((NetBackupDataDestinationFactoryConfig) config);
            case GCS:
                return GcsDataDestinationFactory.create((GcsDataDestinationFactoryConfig) config);
            case AZURE:
                return AzureDataDestinationFactory.create((AzureDataDestinationFactoryConfig) config);
            case AVAMAR:
                return AvamarDataDestinationFactory.create((AvamarDataDestinationFactoryConfig) config);
            case VSTOR:
                // VSTOR takes a FileSystemDataDestinationFactoryConfig rather than a config class
                // of its own, so any VSTOR config must be built as that type.
                return VstorDataDestinationFactory.create((FileSystemDataDestinationFactoryConfig) config);
            case RUBRIK:
                // RUBRIK likewise expects a FileSystemDataDestinationFactoryConfig.
                return RubrikDataDestinationFactory.create((FileSystemDataDestinationFactoryConfig) config);
            case TAPEPOOL:
                return TapePoolDataDestinationFactory.create((TapePoolDataDestinationFactoryConfig) config);
            case DATAPROTECTOR:
                return DataProtectorDataDestinationFactory.create((DataProtectorDataDestinationFactoryConfig) config);
            default:
                // Any type without a case fails here at selection time with an
                // IllegalStateException that names the type.
                throw new IllegalStateException("Backup destination: " + config.type() + " is not yet supported");
        }
    }

    /**
     * Private constructor so that only the static methods are used.
     */
    private DataDestinationAbstractFactoryFacade() {
    }
}
