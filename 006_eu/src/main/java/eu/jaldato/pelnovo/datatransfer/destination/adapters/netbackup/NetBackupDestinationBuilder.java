/*
 * Assembles a primary-only NetBackup Destination. Optional collaborators are set through the with*
 * methods; any left unset keep not-supported or no-op defaults. build() creates one
 * NetBackupArtifactCoordinator from the configuration and destination root. That coordinator backs
 * the block-access writer, the native-command executor and, when none was supplied, the artifact
 * transfer lifecycle, so all three act on the same object. Reading is never offered: the built
 * destination always gets DestinationReaders.notSupported().
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.AllTransferLifeCycle;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferLifecycle;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationArtifactLocationResolver;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationReaders;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationWriters;
import eu.jaldato.pelnovo.datatransfer.destination.IntegrityMetadataVerifier;
import eu.jaldato.pelnovo.datatransfer.netbackup.BplistNetBackupCatalogVerifier;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupArtifactCoordinator;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupArtifactReceiptFactory;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupArtifactTransferLifecycle;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupRegularFile;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupSaveOperation;

import java.nio.file.Path;
import java.util.Objects;

public final class NetBackupDestinationBuilder {
    private final NetBackupDestinationConfiguration configuration;
    private final Path destinationRoot;
    private DestinationConnectivityTest connectivityTest = DestinationConnectivityTest.notSupported();
    private AllTransferLifeCycle sessionCommands = AllTransferLifeCycle.noOp();
    /**
     * Null means not supplied. Unlike the other fields it has no default, because the fallback
     * lifecycle needs the coordinator that only build() creates.
     */
    private ArtifactTransferLifecycle artifactTransferLifecycle;
    private IntegrityMetadataVerifier integrityVerifier = IntegrityMetadataVerifier.notSupported();
    private DestinationArtifactLocationResolver artifactLocationResolver = DestinationArtifactLocationResolver.unreported();

    public NetBackupDestinationBuilder(NetBackupDestinationConfiguration configuration, Path destinationRoot) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.destinationRoot = Objects.requireNonNull(destinationRoot, "destinationRoot cannot be null");
    }

    /**
     * Changes nothing and returns this builder, since every destination it builds is primary.
     */
    public NetBackupDestinationBuilder primary() {
        return this;
    }

    /**
     * Always throws, so no SECONDARY NetBackup destination can be built through this builder.
     */
    public NetBackupDestinationBuilder secondary() {
        throw new UnsupportedOperationException("NetBackup V2 FULL supports PRIMARY only");
    }

    /**
     * Each with* setter rejects null, so a field holding a default can never be cleared back to
     * null, and build() never passes a null collaborator except through the lifecycle check below.
     */
    public NetBackupDestinationBuilder withConnectivityTest(DestinationConnectivityTest connectivityTest) {
        this.connectivityTest = Objects.requireNonNull(connectivityTest, "connectivityTest cannot be null");
        return this;
    }

    public NetBackupDestinationBuilder withSessionCommands(AllTransferLifeCycle sessionCommands) {
        this.sessionCommands = Objects.requireNonNull(sessionCommands, "sessionCommands cannot be null");
        return this;
    }

    public NetBackupDestinationBuilder withArtifactTransferLifecycle(ArtifactTransferLifecycle lifecycle) {
        this.artifactTransferLifecycle = Objects.requireNonNull(lifecycle, "artifactTransferLifecycle cannot be null");
        return this;
    }

    public NetBackupDestinationBuilder withIntegrityVerifier(IntegrityMetadataVerifier verifier) {
        this.integrityVerifier = Objects.requireNonNull(verifier, "integrityVerifier cannot be null");
        return this;
    }

    public NetBackupDestinationBuilder withArtifactLocationResolver(DestinationArtifactLocationResolver resolver) {
        this.artifactLocationResolver = Objects.requireNonNull(resolver, "artifactLocationResolver cannot be null");
        return this;
    }

    /**
     * Every call creates a new coordinator, so destinations from repeated build() calls share no
     * coordinator state. The objects given to the with* setters, however, are reused as the same
     * instances in each build.
     */
    public Destination build() {
        NetBackupArtifactCoordinator coordinator = new NetBackupArtifactCoordinator(
                configuration,
                destinationRoot,
                new NetBackupSaveOperation(configuration),
                new NetBackupArtifactReceiptFactory(configuration),
                NetBackupRegularFile.system(),
                new BplistNetBackupCatalogVerifier(configuration));
        // A lifecycle supplied through withArtifactTransferLifecycle is used as is and is not
        // bound to this coordinator.
        ArtifactTransferLifecycle lifecycle = artifactTransferLifecycle != null
                ? artifactTransferLifecycle
                : new NetBackupArtifactTransferLifecycle(coordinator);
        // Writers share the coordinator created above; all other collaborators come from the
        // builder fields as set at this moment.
        return Destination.primary(
                DestinationWriters.of(
                        new NetBackupBlockAccessWriter(coordinator),
                        new NetBackupNativeCommandExecutor(coordinator)),
                DestinationReaders.notSupported(),
                connectivityTest,
                sessionCommands,
                lifecycle,
                integrityVerifier,
                artifactLocationResolver);
    }
}
