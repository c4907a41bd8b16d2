/*
 * Builds destinations for callers. fileSystemNIO and netBackup return builders, while primary and
 * secondary assemble a Destination directly. Each primary or secondary overload fills in defaults
 * and forwards to the seven-argument form, which alone checks its arguments and calls
 * Destination.primary or Destination.secondary. When no artifact lifecycle is given, the default
 * is ArtifactTransferLifecycle.noOp(). When no resolver is given, the default is
 * DestinationArtifactLocationResolver.unreported(). Every destination assembled here gets
 * DestinationReaders.notSupported() as its readers, and no reader can be passed in. The primary
 * and secondary families mirror each other argument for argument and differ only in the
 * Destination factory they end at.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.destination.AllTransferLifeCycle;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferLifecycle;
import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationArtifactLocationResolver;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationReaders;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationWriters;
import eu.jaldato.pelnovo.datatransfer.destination.IntegrityMetadataVerifier;
import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.destination.adapters.netbackup.NetBackupDestinationBuilder;
import eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioDestinationBuilder;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;

import java.nio.file.Path;
import java.util.Objects;

@SuppressWarnings("DeprecatedIsStillUsed")
public final class Destinations {

    /**
     * The constructor is private, so the class serves only as a holder of static factories and
     * keeps no state between calls.
     */
    private Destinations() {
    }

    /**
     * Returns a new NioDestinationBuilder for rootPath and the given verifier. No role is passed,
     * so the role is whatever the builder's two-argument constructor uses. The arguments reach the
     * builder without being checked here.
     */
    public static NioDestinationBuilder fileSystemNIO(Path rootPath,
                                                      IntegrityMetadataVerifier integrityMetadataVerifier) {
        return new NioDestinationBuilder(rootPath, integrityMetadataVerifier);
    }

    /**
     * Works like the two-argument form but passes destinationRole through to the builder, so the
     * caller sets the role.
     */
    public static NioDestinationBuilder fileSystemNIO(Path rootPath,
                                                      DestinationRole destinationRole,
                                                      IntegrityMetadataVerifier integrityMetadataVerifier) {
        return new NioDestinationBuilder(rootPath, destinationRole, integrityMetadataVerifier);
    }

    /**
     * Returns a builder for a NetBackup destination from its configuration and a destination root.
     * Nothing is checked here before construction.
     */
    public static NetBackupDestinationBuilder netBackup(NetBackupDestinationConfiguration configuration,
                                                        Path destinationRoot) {
        return new NetBackupDestinationBuilder(configuration, destinationRoot);
    }

    /**
     * Takes five arguments, with neither an artifact lifecycle nor a resolver. It adds
     * DestinationArtifactLocationResolver.unreported() and goes through the six-argument overload,
     * which then adds ArtifactTransferLifecycle.noOp(). A null among the given arguments surfaces
     * only in the seven-argument form.
     */
    @Deprecated(forRemoval = false)//transition version for api users, use with 'primary(BlockAccessWriter blockAccessWriter, NativeCommandExecutor nativeCommandExecutor, DestinationConnectivityTest connectivityTest, AllTransferLifeCycle allTransferLifeCycle, IntegrityMetadataVerifier verifier, DestinationArtifactLocationResolver artifactLocationResolver)'
    public static Destination primary(BlockAccessWriter blockAccessWriter,
                                      NativeCommandExecutor nativeCommandExecutor,
                                      DestinationConnectivityTest connectivityTest,
                                      AllTransferLifeCycle allTransferLifeCycle,
                                      IntegrityMetadataVerifier verifier) {
        return primary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Puts ArtifactTransferLifecycle.noOp() into the artifact lifecycle slot, which sits between
     * allTransferLifeCycle and verifier in the full form. The caller's resolver is forwarded
     * unchanged.
     */
    public static Destination primary(BlockAccessWriter blockAccessWriter,
                                      NativeCommandExecutor nativeCommandExecutor,
                                      DestinationConnectivityTest connectivityTest,
                                      AllTransferLifeCycle allTransferLifeCycle,
                                      IntegrityMetadataVerifier verifier,
                                      DestinationArtifactLocationResolver artifactLocationResolver) {
        return primary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                ArtifactTransferLifecycle.noOp(),
                verifier,
                artifactLocationResolver);
    }

    /**
     * Serves callers that have an artifact lifecycle but no resolver: it appends
     * DestinationArtifactLocationResolver.unreported() and forwards. It has the same arity as the
     * resolver overload above, so the static types of the fifth and sixth arguments decide which
     * of the two is called.
     */
    public static Destination primary(BlockAccessWriter blockAccessWriter,
                                      NativeCommandExecutor nativeCommandExecutor,
                                      DestinationConnectivityTest connectivityTest,
                                      AllTransferLifeCycle allTransferLifeCycle,
                                      ArtifactTransferLifecycle artifactTransferLifecycle,
                                      IntegrityMetadataVerifier verifier) {
        return primary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                artifactTransferLifecycle,
                verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * The only primary overload that builds anything. Arguments are evaluated left to right: the
     * two writer parts are null-checked and combined by DestinationWriters.of, the readers are
     * fixed to notSupported(), and each remaining argument is null-checked in turn. With several
     * nulls, the thrown message therefore names the first one in that order. Destination.primary
     * is reached only after all seven checks pass.
     */
    public static Destination primary(BlockAccessWriter blockAccessWriter,
                                      NativeCommandExecutor nativeCommandExecutor,
                                      DestinationConnectivityTest connectivityTest,
                                      AllTransferLifeCycle allTransferLifeCycle,
                                      ArtifactTransferLifecycle artifactTransferLifecycle,
                                      IntegrityMetadataVerifier verifier,
                                      DestinationArtifactLocationResolver artifactLocationResolver) {
        return Destination.primary(
                DestinationWriters.of(
                        Objects.requireNonNull(blockAccessWriter, "blockAccess writer cannot be null"),
                        Objects.requireNonNull(nativeCommandExecutor, "nativeCommand executor cannot be null")
                ),
                DestinationReaders.notSupported(),
                Objects.requireNonNull(connectivityTest, "destination connectivity test cannot be null"),
                Objects.requireNonNull(allTransferLifeCycle, "all transfer lifecycle cannot be null"),
                Objects.requireNonNull(artifactTransferLifecycle, "artifact transfer lifecycle cannot be null"),
                Objects.requireNonNull(verifier, "integrity metadata verfifier cannot be null"),
                Objects.requireNonNull(artifactLocationResolver, "artifact location resolver cannot be null")
        );
    }

    /**
     * The secondary counterpart of the deprecated primary form. It adds
     * DestinationArtifactLocationResolver.unreported() and forwards to the six-argument secondary
     * overload.
     */
    @Deprecated(forRemoval = false)//transition version for api users, use with 'secondary(BlockAccessWriter blockAccessWriter, NativeCommandExecutor nativeCommandExecutor, DestinationConnectivityTest connectivityTest, AllTransferLifeCycle allTransferLifeCycle, IntegrityMetadataVerifier verifier, DestinationArtifactLocationResolver artifactLocationResolver)'
    public static Destination secondary(BlockAccessWriter blockAccessWriter,
                                        NativeCommandExecutor nativeCommandExecutor,
                                        DestinationConnectivityTest connectivityTest,
                                        AllTransferLifeCycle allTransferLifeCycle,
                                        IntegrityMetadataVerifier verifier) {
        return secondary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Inserts ArtifactTransferLifecycle.noOp() before verifier and forwards to the full secondary
     * form.
     */
    public static Destination secondary(BlockAccessWriter blockAccessWriter,
                                        NativeCommandExecutor nativeCommandExecutor,
                                        DestinationConnectivityTest connectivityTest,
                                        AllTransferLifeCycle allTransferLifeCycle,
                                        IntegrityMetadataVerifier verifier,
                                        DestinationArtifactLocationResolver artifactLocationResolver) {
        return secondary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                ArtifactTransferLifecycle.noOp(),
                verifier,
                artifactLocationResolver);
    }

    /**
     * Appends DestinationArtifactLocationResolver.unreported() after verifier. It shares its arity
     * with the resolver overload above, so the static types of the last two arguments pick between
     * them.
     */
    public static Destination secondary(BlockAccessWriter blockAccessWriter,
                                        NativeCommandExecutor nativeCommandExecutor,
                                        DestinationConnectivityTest connectivityTest,
                                        AllTransferLifeCycle allTransferLifeCycle,
                                        ArtifactTransferLifecycle artifactTransferLifecycle,
                                        IntegrityMetadataVerifier verifier) {
        return secondary(blockAccessWriter,
                nativeCommandExecutor,
                connectivityTest,
                allTransferLifeCycle,
                artifactTransferLifecycle,
                verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Checks and assembles exactly as the full primary form does, with the same messages and the
     * same argument order. It ends in Destination.secondary instead of Destination.primary.
     */
    public static Destination secondary(BlockAccessWriter blockAccessWriter,
                                        NativeCommandExecutor nativeCommandExecutor,
                                        DestinationConnectivityTest connectivityTest,
                                        AllTransferLifeCycle allTransferLifeCycle,
                                        ArtifactTransferLifecycle artifactTransferLifecycle,
                                        IntegrityMetadataVerifier verifier,
                                        DestinationArtifactLocationResolver artifactLocationResolver) {
        return Destination.secondary(
                DestinationWriters.of(
                        Objects.requireNonNull(blockAccessWriter, "blockAccess writer cannot be null"),
                        Objects.requireNonNull(nativeCommandExecutor, "nativeCommand executor cannot be null")
                ),
                DestinationReaders.notSupported(),
                Objects.requireNonNull(connectivityTest, "destination connectivity test cannot be null"),
                Objects.requireNonNull(allTransferLifeCycle, "all transfer lifecycle cannot be null"),
                Objects.requireNonNull(artifactTransferLifecycle, "artifact transfer lifecycle cannot be null"),
                Objects.requireNonNull(verifier, "integrity metadata verfifier cannot be null"),
                Objects.requireNonNull(artifactLocationResolver, "artifact location resolver cannot be null")
        );
    }

}
