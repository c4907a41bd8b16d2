/*
 * Reads a VMX-style text file of key=value lines and turns it into a MetadataForConversion. read()
 * first loads the whole file as UTF-8 and parses it into one map. Each helper then reads its own
 * keys from that map. Name and firmware are passed on as found, or null if the key is missing,
 * while CPU, memory and disk size are derived with defaults or sums.
 */
package eu.jaldato.pelnovo.engine.conversion.metadata;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;

class VmxMetadataReader implements MetadataReader {

    @Override
    public MetadataForConversion read(String metadataFilePath) throws IOException {
        var vmwareMetadataContent = readVmWareMetadataFromFile(metadataFilePath);
        var parsedMetadata = parseVmWareMetadata(vmwareMetadataContent);

        var name = parsedMetadata.get("displayName");
        var cpu = parseCpuCount(parsedMetadata);
        var ramSize = parseMemSize(parsedMetadata);
        var diskSize = parseDiskSize(parsedMetadata);
        var firmware = parsedMetadata.get("firmware");

        return MetadataForConversion.of(name, cpu, ramSize, diskSize, metadataFilePath, firmware);
    }

    /**
     * The CPU count is cpuid.coresPerSocket times numvcpus, and a missing key counts as 1; for
     * example, 2 and 4 give 8, and neither key gives 1. A non-numeric value throws
     * NumberFormatException.
     */
    private Integer parseCpuCount(Map<String, String> metadataMap) {
        String coresPerSocketStr = metadataMap.get("cpuid.coresPerSocket");
        String numVcpusStr = metadataMap.get("numvcpus");
        int coresPerSocket = coresPerSocketStr != null ? Integer.parseInt(coresPerSocketStr) : 1;
        int numVcpus = numVcpusStr != null ? Integer.parseInt(numVcpusStr) : 1;
        return coresPerSocket * numVcpus;
    }

    private Long parseMemSize(Map<String, String> metadataMap) {
        String memSizeStr = metadataMap.get("memSize");
        // When memSize is absent, 512 is returned; a non-numeric value throws
        // NumberFormatException.
        return memSizeStr != null ? Long.parseLong(memSizeStr) : 512L;
    }

    /**
     * Adds up the value of every key ending in ".size", whatever its prefix; entries of 40 and 20
     * give 60, and no such key gives 0. Any such value that is not a whole number aborts parsing
     * with NumberFormatException.
     */
    private Long parseDiskSize(Map<String, String> metadataMap) {
        long totalDiskSizeGb = 0L;
        for (Map.Entry<String, String> entry : metadataMap.entrySet()) {
            if (entry.getKey().endsWith(".size")) {
                totalDiskSizeGb += Long.parseLong(entry.getValue());
            }
        }
        return totalDiskSizeGb;
    }


    public static String readVmWareMetadataFromFile(String metadataFilePath) throws IOException {
        var restoredMetadataFile = new File(metadataFilePath);
        return FileUtils.readFileToString(restoredMetadataFile, StandardCharsets.UTF_8);
    }

    /**
     * Lines are split on newline and trimmed, which also drops a trailing carriage return. Blank
     * lines and lines starting with # are skipped, and a later duplicate key replaces an earlier
     * one. For example, displayName = "My VM" yields the key displayName with the value My VM.
     */
    private static Map<String, String> parseVmWareMetadata(String content) {
        Map<String, String> metadataMap = new HashMap<>();
        String[] lines = content.split("\n");
        for (String line : lines) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                int index = line.indexOf('=');
                // An index greater than zero skips lines with no '=' and lines whose key would be
                // empty.
                if (index > 0) {
                    String key = line.substring(0, index).trim();
                    String value = line.substring(index + 1).trim();
                    // Only one pair of matching outer quotes, either double or single, is removed;
                    // mismatched quotes are kept as they are.
                    if ((value.startsWith("\"") && value.endsWith("\"")) || (value.startsWith("'") && value.endsWith("'"))) {
                        value = value.substring(1, value.length() - 1);
                    }
                    metadataMap.put(key, value);
                }
            }
        }
        return metadataMap;
    }

}
