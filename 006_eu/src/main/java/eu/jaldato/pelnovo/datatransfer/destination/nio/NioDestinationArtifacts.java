package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.ArtifactMaterialization;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifacts;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Clock;
import java.util.Objects;
import java.util.Set;

/**
 * Opens the artifacts of one NIO destination while its session is open. An incremental block stream on a destination
 * with synthetic support is materialized as a synthetic full (a reflink clone of its base with the changed blocks
 * written over it); every other artifact is a regular file under the root, sparsified when the configuration allows
 * it for a full block stream.
 */
final class NioDestinationArtifacts implements DestinationArtifacts {

    private final NioDestinationConfiguration configuration;
    private final NioDestinationSession session;
    private final NioDestinationPathResolver resolver;
    private final Clock clock;

    NioDestinationArtifacts(NioDestinationConfiguration configuration, NioDestinationSession session, Clock clock) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.session = Objects.requireNonNull(session, "session cannot be null");
        this.clock = Objects.requireNonNull(clock, "clock cannot be null");
        this.resolver = new NioDestinationPathResolver(configuration.rootPath());
    }

    @Override
    public Set<TransferMode> supportedModes() {
        return configuration.supportedModes();
    }

    @Override
    public DestinationArtifact open(TransferRequest request, DestinationArtifactContext context,
                                    TransferMode selectedMode) {
        Objects.requireNonNull(request, "request cannot be null");
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(selectedMode, "selectedMode cannot be null");
        if (!configuration.supportedModes().contains(selectedMode)) {
            throw new IllegalArgumentException("selectedMode is not supported: " + selectedMode);
        }
        session.requireOpen();
        ArtifactMaterialization materialization = materialization(request, context, selectedMode);
        try {
            if (materialization instanceof ArtifactMaterialization.Synthetic synthetic) {
                return SyntheticNioDestinationArtifact.open(context, resolver, synthetic.baseRelativePath(), clock);
            }
            return openRegular(context, selectedMode);
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot open NIO destination artifact " + context.relativePath(), failure);
        }
    }

    private ArtifactMaterialization materialization(TransferRequest request, DestinationArtifactContext context,
                                                    TransferMode selectedMode) {
        if (configuration.syntheticSupport().supported()
                && selectedMode == TransferMode.BLOCK_ACCESS
                && context.payloadFormat() == TransferPayloadFormat.INCREMENTAL_BLOCK_STREAM) {
            return ArtifactMaterialization.synthetic(configuration.syntheticBaseArtifactLocator().locate(request));
        }
        return ArtifactMaterialization.regular();
    }

    private DestinationArtifact openRegular(DestinationArtifactContext context, TransferMode selectedMode)
            throws IOException {
        Path destination = resolver.prepareForWrite(context.relativePath());
        FileChannel channel = FileChannel.open(destination, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                StandardOpenOption.TRUNCATE_EXISTING, LinkOption.NOFOLLOW_LINKS);
        SparsifyMode sparsifyMode = configuration.sparsificationSupported()
                && context.payloadFormat() == TransferPayloadFormat.FULL_BLOCK_STREAM
                ? SparsifyMode.SUPPORTED : SparsifyMode.UNSUPPORTED;
        return new NioDestinationArtifact(selectedMode, channel, destination, context.relativePath(), resolver, clock,
                sparsifyMode);
    }
}
