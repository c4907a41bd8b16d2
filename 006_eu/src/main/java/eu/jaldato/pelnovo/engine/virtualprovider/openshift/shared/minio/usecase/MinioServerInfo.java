package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

/**
 * Immutable; of() takes its arguments in field declaration order, so reordering fields changes
 * that signature.
 */
@Getter
@RequiredArgsConstructor(access = PRIVATE, staticName = "of")
public class MinioServerInfo {
    private final String host;
    private final int port;
    private final String accessKeyId;
    private final String secretAccessKey;
    private final String storagePath;
}
