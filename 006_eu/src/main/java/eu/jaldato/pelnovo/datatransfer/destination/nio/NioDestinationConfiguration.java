/*
 * Immutable settings for a filesystem-backed destination, checked and normalized in the compact
 * constructor. The shorter constructors each call the next longer one and fill in defaults: both
 * transfer modes, no sparsification, unsupported synthetic support, and a locator that fails when
 * it is used. The static factories build common preset combinations through the same chain, so
 * every instance passes the same checks.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;

import java.nio.file.Path;
import java.util.Objects;
import java.util.Set;

/// Immutable configuration for the reference NIO destination.
///
/// @param rootPath destination root, stored as an absolute normalized path
/// @param supportedModes non-empty set of permitted transfer modes
/// @param sparsificationSupported whether full artifacts may be sparsified
/// @param syntheticSupport disabled or XFS-backed synthetic full capability
/// @param syntheticBaseArtifactLocator resolves the base artifact path for a request
public record NioDestinationConfiguration(Path rootPath, Set<TransferMode> supportedModes,
                                          boolean sparsificationSupported, SyntheticSupport syntheticSupport,
                                          SyntheticBaseArtifactLocator syntheticBaseArtifactLocator) {

    public NioDestinationConfiguration {
        // The root is resolved against the working directory and then normalized, so a root of
        // "data/../out" is stored as "<cwd>/out". Sessions receive this stored value.
        rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null").toAbsolutePath().normalize();
        // Set.copyOf detaches the set from the caller's set, collapses duplicates and rejects null
        // elements. Emptiness is therefore checked on the copy.
        supportedModes = Set.copyOf(Objects.requireNonNull(supportedModes, "supportedModes cannot be null"));
        if (supportedModes.isEmpty()) {
            throw new IllegalArgumentException("supportedModes cannot be empty");
        }
        // These two fields are only null-checked and stored as given; sparsificationSupported is a
        // primitive and needs no check.
        Objects.requireNonNull(syntheticSupport, "syntheticSupport cannot be null");
        Objects.requireNonNull(syntheticBaseArtifactLocator, "syntheticBaseArtifactLocator cannot be null");
    }

    /// Uses a locator that rejects every synthetic incremental request.
    public NioDestinationConfiguration(Path rootPath, Set<TransferMode> supportedModes,
                                       boolean sparsificationSupported, SyntheticSupport syntheticSupport) {
        // The lambda throws only when locate is called, so a configuration without a locator can
        // still be built and fails only when a synthetic incremental request actually looks up its
        // base.
        this(rootPath, supportedModes, sparsificationSupported, syntheticSupport,
                ignored -> {
                    throw new IllegalArgumentException("Synthetic incremental materialization requires a SyntheticBaseArtifactLocator");
                });
    }

    public NioDestinationConfiguration(Path rootPath, Set<TransferMode> supportedModes,
                                       boolean sparsificationSupported) {
        this(rootPath, supportedModes, sparsificationSupported, SyntheticSupport.unsupported());
    }

    public NioDestinationConfiguration(Path rootPath, Set<TransferMode> supportedModes) {
        this(rootPath, supportedModes, false);
    }

    public NioDestinationConfiguration(Path rootPath) {
        // With only a root, both transfer modes are allowed and sparsification is off.
        this(rootPath, Set.of(TransferMode.BLOCK_ACCESS, TransferMode.NATIVE_COMMAND), false);
    }

    public NioDestinationConfiguration(Path rootPath, boolean sparsificationSupported) {
        this(rootPath, Set.of(TransferMode.BLOCK_ACCESS, TransferMode.NATIVE_COMMAND), sparsificationSupported);
    }

    public static NioDestinationConfiguration blockAccessOnly(Path rootPath, boolean sparsificationSupported) {
        return new NioDestinationConfiguration(rootPath, Set.of(TransferMode.BLOCK_ACCESS), sparsificationSupported);
    }

    public static NioDestinationConfiguration nativeCommandOnly(Path rootPath) {
        return new NioDestinationConfiguration(rootPath, Set.of(TransferMode.NATIVE_COMMAND), false);
    }

    /**
     * Both modes are enabled together with XFS synthetic support, and the caller's locator is
     * used; a null locator is rejected by the compact constructor.
     */
    public static NioDestinationConfiguration syntheticXfs(Path rootPath, boolean sparsificationSupported,
                                                           SyntheticBaseArtifactLocator syntheticBaseArtifactLocator) {
        return new NioDestinationConfiguration(rootPath, Set.of(TransferMode.BLOCK_ACCESS, TransferMode.NATIVE_COMMAND),
                sparsificationSupported, SyntheticSupport.xfs(), syntheticBaseArtifactLocator);
    }
}
