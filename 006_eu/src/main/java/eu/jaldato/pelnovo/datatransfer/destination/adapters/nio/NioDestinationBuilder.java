/*
 * Assembles NIO-backed Destination objects for one root directory, choosing Destinations.primary
 * or Destinations.secondary by the stored role. The three factory methods differ only in which
 * transfer modes are real: both modes, block access alone, or native copy alone. Every variant
 * gets the same kind of connectivity test, a lifecycle whose pre and post commands do nothing, the
 * supplied metadata verifier and a location resolver over the same root. Each call builds new
 * adapter instances, while the metadata verifier is the one instance passed in.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.api.Destinations;
import eu.jaldato.pelnovo.datatransfer.destination.AllTransferLifeCycle;
import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.IntegrityMetadataVerifier;
import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.destination.PostAllTransferSessionCommand;
import eu.jaldato.pelnovo.datatransfer.destination.PreAllTransferCommand;

import java.nio.file.Path;
import java.util.Objects;

public final class NioDestinationBuilder {

    private final Path rootPath;
    private final DestinationRole destinationRole;
    private final IntegrityMetadataVerifier metadataVerifier;

    /**
     * Defaults the role to PRIMARY; a null root or verifier fails here with NullPointerException
     * rather than later during a transfer.
     */
    public NioDestinationBuilder(Path rootPath, IntegrityMetadataVerifier metadataVerifier) {
        this.rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null");
        this.destinationRole = DestinationRole.PRIMARY;
        this.metadataVerifier = Objects.requireNonNull(metadataVerifier, "metadataVerifier cannot be null");
    }

    public NioDestinationBuilder(
            Path rootPath,
            DestinationRole destinationRole,
            IntegrityMetadataVerifier metadataVerifier) {
        this.rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null");
        this.destinationRole = Objects.requireNonNull(destinationRole, "destinationRole cannot be null");
        this.metadataVerifier = Objects.requireNonNull(metadataVerifier, "metadataVerifier cannot be null");
    }

    /**
     * Supports both block access writes and whole-file native copies; both adapters resolve their
     * targets under rootPath through NioDestinationPathResolver.
     */
    public Destination withBothModes() {
        // A switch expression over the enum must cover every constant, so a new DestinationRole
        // value stops this from compiling until a case is added here and in the two methods below.
        return switch (destinationRole) {
            case PRIMARY -> Destinations.primary(
                    new NioBlockAccessWriter(rootPath),
                    new NioNativeCommandExecutor(rootPath),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
            case SECONDARY -> Destinations.secondary(
                    new NioBlockAccessWriter(rootPath),
                    new NioNativeCommandExecutor(rootPath),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
        };
    }

    /**
     * Native copy is replaced by NativeCommandExecutor.notSupported("NIO"), so only block access
     * writes reach the filesystem.
     */
    public Destination blockAccessOnly() {
        return switch (destinationRole) {
            case PRIMARY -> Destinations.primary(
                    new NioBlockAccessWriter(rootPath),
                    NativeCommandExecutor.notSupported("NIO"),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
            case SECONDARY -> Destinations.secondary(
                    new NioBlockAccessWriter(rootPath),
                    NativeCommandExecutor.notSupported("NIO"),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
        };
    }

    /**
     * Block access is replaced by BlockAccessWriter.notSupported("NIO"), leaving only the
     * whole-file copy through NioNativeCommandExecutor.
     */
    public Destination nativeCommandOnly() {
        return switch (destinationRole) {
            case PRIMARY -> Destinations.primary(
                    BlockAccessWriter.notSupported("NIO"),
                    new NioNativeCommandExecutor(rootPath),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
            case SECONDARY -> Destinations.secondary(
                    BlockAccessWriter.notSupported("NIO"),
                    new NioNativeCommandExecutor(rootPath),
                    connectivityTest(),
                    allTransferLifeCycle(),
                    metadataVerifier,
                    new NioDestinationArtifactLocationResolver(rootPath)
            );
        };
    }

    /**
     * Builds a fresh lifecycle with no-op pre and post commands, so nothing runs before or after
     * the whole transfer at this destination.
     */
    private AllTransferLifeCycle allTransferLifeCycle() {
        return AllTransferLifeCycle.of(
                PreAllTransferCommand.noOp(),
                PostAllTransferSessionCommand.noOp()
        );
    }

    /**
     * Each call yields a new test bound to rootPath; when executed it creates rootPath if it is
     * absent.
     */
    private NioDestinationConnectivityTest connectivityTest() {
        return new NioDestinationConnectivityTest(rootPath);
    }
}
