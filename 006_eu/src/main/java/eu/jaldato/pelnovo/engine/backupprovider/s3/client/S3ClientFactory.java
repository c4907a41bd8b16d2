/*
 * Hands out S3 clients for one backup destination by delegating every call to an
 * S3v2ClientFactory. When built from a destination, it first works out the endpoint URL and the
 * region. The endpoint may have its host swapped for the resolved IP address. Both values are
 * passed, together with the destination, to the v2 factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.exception.S3ClientFactoryException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2.S3v2ClientFactory;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.UrlUtil;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3AsyncClient;
import software.amazon.awssdk.services.s3.S3Client;

public class S3ClientFactory
{
    private final S3v2ClientFactory v2ClientFactory;

    /**
     * Synchronized, so concurrent callers take turns on this factory while the v2 factory gets or
     * builds its client.
     */
    public synchronized S3Client getOrCreate()
    {
        return v2ClientFactory.getOrCreate();
    }

    public S3Client create()
    {
        return v2ClientFactory.create();
    }

    public S3Client create(final String encodedKey)
    {
        return v2ClientFactory.create(encodedKey);
    }

    public S3AsyncClient createAsync(final boolean isEncodedForLock)
    {
        return v2ClientFactory.createAsync(isEncodedForLock);
    }

    public S3AsyncClient createAsync(final String encodedKey, final boolean isEncodedForLock)
    {
        return v2ClientFactory.createAsync(encodedKey, isEncodedForLock);
    }

    public AmazonS3BackupDestination getBackupDestination()
    {
        return v2ClientFactory.getBackupDestination();
    }

    private static String fetchEndpointUrl(final AmazonS3BackupDestination backupDestination)
    {
        try
        {
            if (StringUtils.isNotBlank(backupDestination.getEndpointUrl()) && backupDestination.isResolveHostnameToIPBeforeConnection())
            {
                URL endpointUrl = new URL(backupDestination.getEndpointUrl());
                InetAddress endpointAddress = ProtectedEntityUtil.resolveIP(endpointUrl.getHost());
                return UrlUtil.replaceHost(backupDestination.getEndpointUrl(), endpointAddress.getHostAddress());
            }
            else
            {
                return backupDestination.getEndpointUrl();
            }
        }
        catch (MalformedURLException e)
        {
            throw new S3ClientFactoryException(e);
        }
    }

    private static Region fetchRegion(final AmazonS3BackupDestination backupDestination)
    {
        // A null or empty region falls back to US_WEST_2.
        return StringUtils.isNotEmpty(backupDestination.getRegion()) ? Region.of(backupDestination.getRegion()) : Region.US_WEST_2;
    }

    /**
     * Endpoint resolution and region choice happen once, here, before the v2 factory is built.
     */
    public static S3ClientFactory of(final AmazonS3BackupDestination backupDestination)
    {
        final String endpointUrl = fetchEndpointUrl(backupDestination);
        final Region region = fetchRegion(backupDestination);

        final S3v2ClientFactory v2ClientFactory = S3v2ClientFactory.of(endpointUrl, region, backupDestination);
        return new S3ClientFactory(v2ClientFactory);
    }

    public static S3ClientFactory of(final S3v2ClientFactory v2ClientFactory)
    {
        return new S3ClientFactory(v2ClientFactory);
    }

    public S3v2ClientFactory getV2ClientFactory()
    {
        return v2ClientFactory;
    }

    private S3ClientFactory(final S3v2ClientFactory v2ClientFactory)
    {
        this.v2ClientFactory = v2ClientFactory;
    }
}
