/*
 * Serves fake virtualisation configuration from two JSON files, one listing manager entries by URL
 * and one listing hypervisor entries by host. The of factory checks that both files exist and
 * creates a JsonReader for each. Each file is parsed into a map by its load method through a
 * LazyValue, and hvm or hv looks up the key there. Each lookup converts the stored entry again, so
 * every call returns a configuration with a freshly built selector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class JsonFakeVirtualProviderConfigurationFetcher implements FakeVirtualProviderConfigurationFetcher {

    private final static Logger log = LogManager.getLogger(JsonFakeVirtualProviderConfigurationFetcher.class);

    private final Path hvmConfigFile;
    private final Path hvConfigFile;
    private final JsonReader hvmReader;
    private final JsonReader hvReader;
    /**
     * The constructor hands the load methods to LazyValue rather than calling them itself.
     */
    private final LazyValue<Map<String, JsonTypes.HvmJsonEntry>> hvmConfigurations;
    private final LazyValue<Map<String, JsonTypes.HvJsonEntry>> hvConfigurations;

    private JsonFakeVirtualProviderConfigurationFetcher(JsonReader hvmReader, JsonReader hvReader, Path hvmConfigFile,
            Path hvConfigFile) {
        this.hvmConfigurations = LazyValue.of(this::loadHvmConfigurations);
        this.hvConfigurations = LazyValue.of(this::loadHvConfigurations);
        this.hvmReader = hvmReader;
        this.hvReader = hvReader;
        this.hvmConfigFile = hvmConfigFile;
        this.hvConfigFile = hvConfigFile;
    }

    /**
     * A fetcher bound to fixed file locations, created through LazyValue.
     */
    static final LazyValue<JsonFakeVirtualProviderConfigurationFetcher> DEFAULT_JSON_FETCHER = LazyValue.of(
            () -> of(Path.of("/opt/pelnovo/node/fake/hvm.json"), Path.of("/opt/pelnovo/node/fake/hv.json")));

    static JsonFakeVirtualProviderConfigurationFetcher of(Path hvmConfigFile, Path hvConfigFile) {
        // Only hvmConfigFile gets an explicit null check. A null hvConfigFile reaches
        // Files.exists, which throws its own NullPointerException.
        if (hvmConfigFile == null) {
            throw new NullPointerException("JSON Directory is null");
        }
        // Only existence is checked here. Whether the content parses is found out when the entries
        // are loaded.
        if (!Files.exists(hvmConfigFile)) {
            throw new IllegalArgumentException("HVM JSON File does not exist: " + hvmConfigFile);
        }
        if (!Files.exists(hvConfigFile)) {
            throw new IllegalArgumentException("HV JSON File does not exist: " + hvConfigFile);
        }
        log.debug("JSON source directory: {}", hvmConfigFile.toString());
        return new JsonFakeVirtualProviderConfigurationFetcher(JsonReader.from(hvmConfigFile),
                JsonReader.from(hvConfigFile), hvmConfigFile, hvConfigFile);
    }

    @Override
    public FakeHvmConfiguration hvm(String url) {
        // A URL not in the file gives a NullPointerException naming the URL and the file, not a
        // null result.
        JsonTypes.HvmJsonEntry config = hvmConfigurations.get().get(url);
        if (config == null) {
            throw new NullPointerException("HVM Configuration for " + url
                    + " is not present in the configuration file: " + hvmConfigFile.toString());
        }
        // The entry is converted on every call, so each result holds its own selector over the
        // same responses.
        return FakeHvmConfiguration.of(config.toInvSyncConfiguration());
    }

    @Override
    public FakeHvConfiguration hv(String host) {
        JsonTypes.HvJsonEntry config = hvConfigurations.get().get(host);
        if (config == null) {
            throw new NullPointerException("HV Configuration for " + host
                    + " is not present in the configuration file: " + hvConfigFile.toString());
        }
        return FakeHvConfiguration.of(config.toInvSyncConfiguration());
    }

    private Map<String, JsonTypes.HvmJsonEntry> loadHvmConfigurations() {
        // Collectors.toMap throws IllegalStateException on duplicate keys, so two entries with the
        // same url make the whole load fail.
        return hvmReader.readList(JsonTypes.HvmJsonEntry.class)
                .stream()
                .collect(Collectors.toMap(JsonTypes.HvmJsonEntry::url, e -> e));
    }

    private Map<String, JsonTypes.HvJsonEntry> loadHvConfigurations() {
        // Same rule as above: a repeated host makes loading fail.
        return hvReader.readList(JsonTypes.HvJsonEntry.class)
                .stream()
                .collect(Collectors.toMap(JsonTypes.HvJsonEntry::host, e -> e));
    }
}
