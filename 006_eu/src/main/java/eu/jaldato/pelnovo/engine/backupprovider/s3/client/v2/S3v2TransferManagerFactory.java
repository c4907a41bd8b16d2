package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2;

import java.util.concurrent.ExecutorService;

import software.amazon.awssdk.services.s3.S3AsyncClient;
import software.amazon.awssdk.transfer.s3.S3TransferManager;

/**
 * Builds transfer managers over fresh async clients from one client factory. The caller owns the
 * executor; the transfer manager runs its work on it. Closing a transfer manager built here also
 * closes its async client (the SDK's transfer manager leaves a client it was given open).
 */
public class S3v2TransferManagerFactory {

    private final S3v2ClientFactory clientFactory;

    public S3TransferManager create(String encryptionKey, boolean isEncodedForLock, ExecutorService executor) {
        return create(clientFactory.createAsync(encryptionKey, isEncodedForLock), executor);
    }

    /**
     * The part size grows with the object so that a large object stays within the part limit.
     */
    public S3TransferManager create(String encryptionKey, boolean isEncodedForLock, long objectSize, ExecutorService executor) {
        S3AsyncClient client = clientFactory.createAsync(encryptionKey, isEncodedForLock, S3v2ClientFactory.partSizeFor(objectSize));
        return create(client, executor);
    }

    public S3TransferManager create(String encryptionKey, ExecutorService executor) {
        return create(encryptionKey, false, executor);
    }

    public S3TransferManager create(ExecutorService executor) {
        return create(null, false, executor);
    }

    private S3TransferManager create(S3AsyncClient client, ExecutorService executor) {
        try {
            return new ClientClosingS3TransferManager(S3TransferManager.builder()
                    .s3Client(client)
                    .executor(executor)
                    .build(), client);
        } catch (RuntimeException e) {
            client.close();
            throw e;
        }
    }

    public static S3v2TransferManagerFactory of(S3v2ClientFactory clientFactory) {
        return new S3v2TransferManagerFactory(clientFactory);
    }

    public S3v2ClientFactory getClientFactory() {
        return clientFactory;
    }

    private S3v2TransferManagerFactory(S3v2ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }
}
