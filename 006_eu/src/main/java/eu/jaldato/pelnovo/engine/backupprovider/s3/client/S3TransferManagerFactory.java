/*
 * Builds S3 transfer managers for a destination by delegating to an S3v2TransferManagerFactory.
 * That factory is built on the same v2 client factory as the S3ClientFactory kept here. Building
 * from a destination creates the S3ClientFactory first, so endpoint resolution and region choice
 * happen once. getClientFactory then gives callers the matching plain clients.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2.S3v2TransferManagerFactory;

import java.util.concurrent.ExecutorService;

import software.amazon.awssdk.transfer.s3.S3TransferManager;

public class S3TransferManagerFactory
{
    private final S3v2TransferManagerFactory v2TransferManagerFactory;
    private final S3ClientFactory clientFactory;

    /**
     * All four overloads forward their arguments unchanged. The v2 factory decides which settings
     * apply to the arguments an overload leaves out.
     */
    public S3TransferManager create(final String encryptionKey, final boolean isEncodedForLock, final ExecutorService executorFactory)
    {
        return v2TransferManagerFactory.create(encryptionKey, isEncodedForLock, executorFactory);
    }

    public S3TransferManager create(final String encryptionKey, final boolean isEncodedForLock, final long objectSize, final ExecutorService executorFactory)
    {
        return v2TransferManagerFactory.create(encryptionKey, isEncodedForLock, objectSize, executorFactory);
    }

    public S3TransferManager create(final String encryptionKey, final ExecutorService executorFactory)
    {
        return v2TransferManagerFactory.create(encryptionKey, executorFactory);
    }

    public S3TransferManager create(final ExecutorService executorFactory)
    {
        return v2TransferManagerFactory.create(executorFactory);
    }

    public static S3TransferManagerFactory of(final AmazonS3BackupDestination backupDestination)
    {
        final S3ClientFactory clientFactory = S3ClientFactory.of(backupDestination);
        return of(clientFactory);
    }

    /**
     * Reuses the given client factory's v2 factory, so clients and transfer managers built from
     * this pair share that factory.
     */
    public static S3TransferManagerFactory of(final S3ClientFactory clientFactory)
    {
        final S3v2TransferManagerFactory v2TransferManagerFactory = S3v2TransferManagerFactory.of(clientFactory.getV2ClientFactory());
        return new S3TransferManagerFactory(v2TransferManagerFactory, clientFactory);
    }

    public S3v2TransferManagerFactory getV2TransferManagerFactory()
    {
        return v2TransferManagerFactory;
    }

    public S3ClientFactory getClientFactory()
    {
        return clientFactory;
    }

    private S3TransferManagerFactory(final S3v2TransferManagerFactory v2TransferManagerFactory, final S3ClientFactory clientFactory)
    {
        this.v2TransferManagerFactory = v2TransferManagerFactory;
        this.clientFactory = clientFactory;
    }
}
