/*
 * Builds the backup provider object for each destination kind. Each method hands the job base
 * path, and for the synthetic and S3 kinds the destination type, straight to a new provider's
 * constructor. Every call returns a fresh instance, so nothing is kept between calls. The only
 * state is the toggle client, which is read only when the NetBackup V2 provider is requested, to
 * choose between two implementations at that moment.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancefactory;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.AvamarBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.azure.AzureBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.dataprotector.DataProtectorBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.RubrikBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage.GcsBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.NetBackupV3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.NetBackupV2BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.networker.NetworkerBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapePoolBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.TSMBackupProvider;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Holds no state apart from the toggle client. Callers pick the method that matches their
 * destination, because no method here looks at a destination to decide which provider to build.
 */
public class DefaultBackupProviderInstanceFactory implements BackupProviderInstanceFactory
{
    /**
     * Read on every createNetBackupV2BackupProvider call, not once at construction, so a toggle
     * change affects later calls without rebuilding this factory.
     */
    private final ToggleClient toggleClient;

    public DefaultBackupProviderInstanceFactory(final ToggleClient toggleClient)
    {
        this.toggleClient = toggleClient;
    }

    /**
     * Like the other single-argument methods, this only forwards jobBasePath. Nothing is validated
     * or defaulted here, so a null or blank path reaches the provider constructor as given.
     */
    @Override
    public IBackupProvider createTsmBackupProvider(final String jobBasePath)
    {
        return new TSMBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createSyntheticBackupProvider(final String jobBasePath, final BackupDestinationType bdType)
    {
        return new SyntheticBackupProvider(jobBasePath, bdType);
    }

    @Override
    public IBackupProvider createRubrikBackupProvider(final String jobBasePath)
    {
        return new RubrikBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createFilesystemBackupProvider(final String jobBasePath)
    {
        return new FileSystemBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createNetBackupBackupProvider(final String jobBasePath)
    {
        return new NetBackupBackupProvider(jobBasePath);
    }

    /**
     * The toggle is checked on each call. When NETBACKUP_VVV_BACKUP is enabled the caller gets a
     * NetBackupV3BackupProvider, otherwise a NetBackupV2BackupProvider, both built from the same
     * job base path.
     */
    @Override
    public IBackupProvider createNetBackupV2BackupProvider(final String jobBasePath)
    {
        return toggleClient.isEnabled(FeatureToggleDefinitions.NETBACKUP_VVV_BACKUP)
                    ? new NetBackupV3BackupProvider(jobBasePath)
                    : new NetBackupV2BackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createNetworkerBackupProvider(final String jobBasePath)
    {
        return new NetworkerBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createS3BackupProvider(final String jobBasePath, final BackupDestinationType bdType)
    {
        return new S3BackupProvider(jobBasePath, bdType);
    }

    @Override
    public IBackupProvider createSwiftBackupProvider(final String jobBasePath)
    {
        return new SwiftBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createAzureBackupProvider(final String jobBasePath)
    {
        return new AzureBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createGcsBackupProvider(final String jobBasePath)
    {
        return new GcsBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createAvamarBackupProvider(final String jobBasePath)
    {
        return new AvamarBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createDataProtectorBackupProvider(final String jobBasePath)
    {
        return new DataProtectorBackupProvider(jobBasePath);
    }

    @Override
    public IBackupProvider createTapePoolBackupProvider(final String jobBasePath)
    {
        return new TapePoolBackupProvider(jobBasePath);
    }
}
