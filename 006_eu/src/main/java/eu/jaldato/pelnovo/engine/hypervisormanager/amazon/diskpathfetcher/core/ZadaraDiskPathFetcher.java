/*
 * Turns a disk's external id into its device path by asking the system resolver and accepting the
 * result only if the validator's pattern matches. An empty result means no id match was found, or
 * the path was not /dev/v followed by two lowercase letters, such as /dev/vdd.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.core;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.devicepathresolver.SystemDevicePathResolver;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.usecase.DiskPathFetcher;

import java.util.Optional;

public class ZadaraDiskPathFetcher implements DiskPathFetcher {

    private final SystemDevicePathResolver resolver;
    private final DiskPathValidator validator;

    @Override
    public Optional<String> fetch(String diskExternalId) {
        // Throws IllegalStateException when the id matches several disks, and that exception
        // reaches the caller unchanged.
        Optional<String> diskPath = resolver.resolve(diskExternalId);
        if (diskPath.isEmpty() || !validator.isValid(diskPath.get())) {
            return Optional.empty();
        }
        return diskPath;
    }

    public static ZadaraDiskPathFetcher create() {
        return new ZadaraDiskPathFetcher(SystemDevicePathResolver.create(), DiskPathValidator.of());
    }

    public static ZadaraDiskPathFetcher of(SystemDevicePathResolver devicePathResolver, DiskPathValidator validator) {
        return new ZadaraDiskPathFetcher(devicePathResolver, validator);
    }

    private ZadaraDiskPathFetcher(SystemDevicePathResolver resolver, DiskPathValidator validator) {
        this.resolver = resolver;
        this.validator = validator;
    }

}
