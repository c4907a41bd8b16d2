package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Immutable; of() (public, the constructor stays private) takes its arguments in field declaration
 * order, so reordering fields changes that signature.
 */
@Getter
@RequiredArgsConstructor(staticName = "of")
public class MinioServerInfo {
    private final String host;
    private final int port;
    private final String accessKeyId;
    private final String secretAccessKey;
    private final String storagePath;
}
