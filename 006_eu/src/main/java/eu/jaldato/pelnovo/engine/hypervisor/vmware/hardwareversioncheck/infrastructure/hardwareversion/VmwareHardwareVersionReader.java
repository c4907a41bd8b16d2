/*
 * Reads the hardware version of a backed-up VMware machine. It picks the newest vmx file from the
 * backup collection, reads it line by line through a LineReaderFactory, and passes each line to a
 * ConfigDataParser until one yields the hardware version property. toProd() wires file-based
 * reading, while toTest() accepts a custom line source but keeps the real vmx parser.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser.ConfigDataParser;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser.ConfigValue;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser.VmxConfigDataParser;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.exception.VmwareConfigEntryReaderFactoryException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader.FileLineReaderFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader.LineReader;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader.LineReaderFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.BackupFileCollection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.BackupFileWithTime;

import java.util.Optional;

public class VmwareHardwareVersionReader implements HardwareVersionReader {
    /**
     * Matched exactly and case-sensitively against the parsed entry name.
     */
    private static final String HARDWARE_VERSION_CONFIG_PROPERTY = "virtualHW.version";

    private final LineReaderFactory lineReaderFactory;
    private final ConfigDataParser configDataParser;

    @Override
    public String getHardwareVersion(BackupFileCollection backupFileCollection) {
        Optional<BackupFileWithTime> lastVmx = backupFileCollection.getNewestVmxFile();
        // This exception is thrown before the try block, so it reaches the caller unwrapped.
        if(lastVmx.isEmpty()) throw new VmwareConfigEntryReaderFactoryException("No vmx file found");
        return get(lastVmx.get().getPath());
    }

    // Returns the value of the first hardware version entry in the file, or "" if none is present.
    private String get(String filename) {
        // Try-with-resources closes the reader on return or on failure. Failures from creating,
        // iterating, parsing or closing are all rethrown wrapped in a RuntimeException.
        try(LineReader reader = lineReaderFactory.create(filename)) {
            for(String entry: reader) {
                Optional<ConfigValue> configValue = configDataParser.parseConfigData(entry);
                // Lines the parser rejects and entries with other names are skipped, and the first
                // match ends the scan, so later duplicates are ignored.
                if(configValue.isEmpty() || !configValue.get().getName().equals(HARDWARE_VERSION_CONFIG_PROPERTY)) continue;
                return configValue.get().getValue();

            }
            return "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static VmwareHardwareVersionReader toProd() {
        return new VmwareHardwareVersionReader(
                new FileLineReaderFactory(),
                new VmxConfigDataParser()
        );
    }

    public static VmwareHardwareVersionReader toTest(LineReaderFactory lineReaderFactory) {
        return new VmwareHardwareVersionReader(
                lineReaderFactory,
                new VmxConfigDataParser()
        );
    }

    public VmwareHardwareVersionReader(LineReaderFactory lineReaderFactory, ConfigDataParser configDataParser) {
        this.lineReaderFactory = lineReaderFactory;
        this.configDataParser = configDataParser;
    }
}
