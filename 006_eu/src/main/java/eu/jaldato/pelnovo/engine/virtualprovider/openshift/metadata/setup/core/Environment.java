/*
 * Holds five non-blank setup strings (namespace, storage path, bucket name, backup storage
 * location name and volume snapshot location name) as an immutable value. The Kubernetes and
 * OpenShift overloads of of read the same five getters from their setup objects and hand them to
 * the string overload. That overload is the only caller of the private constructor, so every
 * instance has passed its blank checks. output turns the value back into an EnvironmentSetup with
 * the fields in the same order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.exception.SetupEnvironmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.KubernetesEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.OpenShiftEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.EnvironmentSetup;

import org.apache.commons.lang3.StringUtils;

class Environment {

    private final String namespace;

    private final String storagePath;

    private final String bucketName;

    private final String backupStorageLocationName;

    private final String volumeSnapshotLocationName;

    /**
     * Passes the fields in the order EnvironmentSetup.of expects; swapping two arguments would
     * compile because all five are strings.
     */
    public EnvironmentSetup output() {
        return EnvironmentSetup.of(namespace, storagePath, bucketName, backupStorageLocationName, volumeSnapshotLocationName);
    }

    public static Environment of(KubernetesEnvironmentSetup environment) {
        // Checked before any getter is called, so a null setup gives SetupEnvironmentException
        // rather than a NullPointerException.
        if (environment == null) {
            throw new SetupEnvironmentException("Environment cannot be null");
        }

        // Delegating to the string factory means blank values inside the setup object are rejected
        // by the same checks.
        return Environment.of(
                environment.getNamespace(),
                environment.getStoragePath(),
                environment.getBucketName(),
                environment.getBackupStorageLocationName(),
                environment.getVolumeSnapshotLocationName()
        );
    }

    public static Environment of(OpenShiftEnvironmentSetup environment) {
        if (environment == null) {
            throw new SetupEnvironmentException("Environment cannot be null");
        }

        // Same delegation as the Kubernetes overload, so both setup types are validated
        // identically.
        return Environment.of(
                environment.getNamespace(),
                environment.getStoragePath(),
                environment.getBucketName(),
                environment.getBackupStorageLocationName(),
                environment.getVolumeSnapshotLocationName()
        );
    }

    public static Environment of(
            String namespace,
            String storagePath,
            String bucketName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName
    ) {

        // StringUtils.isBlank counts null, "" and whitespace-only strings as blank. Checks run in
        // field order and stop at the first failure; for example, namespace "  " together with a
        // null bucket name reports only the namespace message.
        if (StringUtils.isBlank(namespace)) {
            throw new SetupEnvironmentException("Namespace cannot be empty");
        }
        if (StringUtils.isBlank(storagePath)) {
            throw new SetupEnvironmentException("Storage path cannot be empty");
        }
        if (StringUtils.isBlank(bucketName)) {
            throw new SetupEnvironmentException("Bucket name cannot be empty");
        }
        if (StringUtils.isBlank(backupStorageLocationName)) {
            throw new SetupEnvironmentException("Backup storage location name cannot be empty");
        }
        if (StringUtils.isBlank(volumeSnapshotLocationName)) {
            throw new SetupEnvironmentException("Volume snapshot location name cannot be empty");
        }


        // Reached only when all five checks pass.
        return new Environment(namespace, storagePath, bucketName, backupStorageLocationName, volumeSnapshotLocationName);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBackupStorageLocationName() {
        return backupStorageLocationName;
    }

    public String getVolumeSnapshotLocationName() {
        return volumeSnapshotLocationName;
    }

    /**
     * Does no checks of its own and relies on the string factory having validated every argument.
     */
    private Environment(
            String namespace,
            String storagePath,
            String bucketName,
            String backupStorageLocationName,
            String volumeSnapshotLocationName
    ) {
        this.namespace = namespace;
        this.storagePath = storagePath;
        this.bucketName = bucketName;
        this.backupStorageLocationName = backupStorageLocationName;
        this.volumeSnapshotLocationName = volumeSnapshotLocationName;
    }
}
