/*
 * Writes to disk the files a full VM export would produce. It asks a ServerApi for the VM's export
 * configuration, creates the export directory, writes a 10,000-byte metadata file named after the
 * VM, then writes one .raw file per configured disk at its configured size, all filled with random
 * bytes. The returned BackupFile descriptors list the metadata file first and then the disks in
 * configuration order. Any failure is rethrown as RuntimeException, and files already written stay
 * on disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.kernel.calc.Chunks;
import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeNumber;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export.FakeHvmExportVmConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export.FakeHvmExportVmDiskConfiguration;
import lombok.SneakyThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

class ConfigurationFakeVirtualProviderExportSource implements FakeVirtualProviderExportSource {

    /**
     * Supplies all file contents; fromRestApi passes a SecureRandom.
     */
    private final Random RNG;
    private final ServerApi api;

    private ConfigurationFakeVirtualProviderExportSource(final Random rng, final ServerApi configuration) {
        RNG = rng;
        api = configuration;
    }

    static ConfigurationFakeVirtualProviderExportSource of(final Random rng, final ServerApi api) {
        return new ConfigurationFakeVirtualProviderExportSource(Objects.requireNonNull(rng), Objects.requireNonNull(api));
    }

    @Override
    public List<BackupFile> generateFiles(final String vmGuid) {
        try {
            final FakeHvmExportVmConfiguration configuration = api.vmExportConfiguration(vmGuid);
            final LinkedList<BackupFile> files = new LinkedList<>();
            // createDirectories accepts an existing directory, but createFile below throws
            // FileAlreadyExistsException for an existing name, so exporting the same VM twice into
            // the same path fails.
            Files.createDirectories(configuration.exportPath());
            files.add(generateMetadataFile(configuration));
            configuration.disks().stream()
                    .map(disk -> generateDiskFile(configuration.exportPath(), disk))
                    .forEach(files::add);
            return files;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SneakyThrows
    private BackupFile generateMetadataFile(final FakeHvmExportVmConfiguration configuration) {
        final Path path = configuration.exportPath().resolve(configuration.vmName() + ".meta");
        createFile(path, NonNegativeNumber.of(10_000));
        // The metadata path is made absolute, while disk paths keep the form resolved from the
        // export path.
        return new BackupFile(path.toAbsolutePath().toString(), BackupFileFormat.VM_META_FAKE_HVM);
    }

    @SneakyThrows(IOException.class)
    private BackupFile generateDiskFile(final Path containerPath, final FakeHvmExportVmDiskConfiguration configuration) {
        final BackupFile backupFile = new BackupFile();
        final Path path = containerPath.resolve(configuration.name() + ".raw");
        createFile(path, configuration.size());
        backupFile.setPath(path.toString());
        backupFile.setFormat(BackupFileFormat.RAW);
        backupFile.setMountable(false);
        backupFile.setVmDisk(new NameAndGuid(configuration.guid(), configuration.name()));
        backupFile.setOriginalStorageId(configuration.originalStorageGuid());
        return backupFile;
    }

    private void createFile(final Path path, final NonNegativeNumber size) throws IOException {
        Files.createFile(path);
        // A zero-size disk leaves an empty file and never touches the random generator.
        if (size.isZero()) {
            return;
        }
        // fill the file with random bytes, chunk by chunk
        Chunks.target(size.value()).chunkedBySize(10_000).forEach(chunk -> {
                    final byte[] buffer = new byte[chunk.size().intValue()];
                    RNG.nextBytes(buffer);
                    try {
                     // APPEND writes the chunks one after another, so the final length is the sum
                     // of chunk sizes. The IOException is wrapped because the forEach lambda
                     // cannot throw checked exceptions.
                     Files.write(path, buffer, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                });

    }

}
