/*
 * Turns lvs command output into logical volume objects and then into LVM thin-pool
 * HypervisorStorage entries. It accepts either a JSON report or semicolon-separated lines. A
 * volume counts as a thin pool when its attribute string starts with "t". Each pool becomes a
 * storage entry named from the volume group and volume, with an id built from the hypervisor guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

final class OpenStackLvsOutputParser {

  private OpenStackLvsOutputParser() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static List<OpenStackLv> listThinPools(String lvsOutput) {
    // A null attribute string would throw NullPointerException here.
    return parseLvs(lvsOutput).stream()
            .filter(l -> l.getAttributes().startsWith("t"))
            .collect(Collectors.toList());
  }

  public static List<OpenStackLv> parseLvs(String outputToParse) {
    // Keeps only lines that contain JSON punctuation, so plain text around the JSON is dropped; a
    // text line holding a colon or comma would be kept and break the read. Splitting uses the
    // local platform's line separator.
    final String output = Stream.of(outputToParse.split(System.lineSeparator()))
        .filter(l -> StringUtils.containsAny(l, "[]{}:,"))
        .collect(Collectors.joining(System.lineSeparator()));

    try {
      ObjectMapper mapper = new ObjectMapper();
      mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      OpenStackLvsOutput lvsOutput = mapper.readValue(output, OpenStackLvsOutput.class);

      // Only the first report is used; no reports, or a report without an lv list, gives an empty
      // list.
      return lvsOutput.getReports()
              .stream()
              .findFirst()
              .map(OpenStackLvsReport::getLvs)
              .orElse(Collections.emptyList());
    } catch (Exception e) {
      // Any failure, including empty or non-JSON input, is wrapped as ExternalAPIException.
      throw new ExternalAPIException(e);
    }
  }

  /**
   * Parses semicolon-separated lvs output, one logical volume per line:
   * "lv_name;vg_name;lv_attr;lv_size;pool_lv". Lines containing "warning" are skipped.
   */
  public static List<OpenStackLv> parseLvsWithoutJson(String outputToParse) {
    return Arrays.stream(outputToParse.split(System.lineSeparator()))
            .filter(e -> !e.toLowerCase().contains("warning"))
            .map(OpenStackLvsOutputParser::stringToLv)
            .collect(Collectors.toList());
  }

  private static OpenStackLv stringToLv(String line) {
    // split drops trailing empty strings, so missing trailing fields become "" through
    // validateField; for example, "lv0;vg0;twi-a;10B" gives an empty pool.
    List<String> fields = Arrays.asList(line.split(";"));
    OpenStackLv lv = new OpenStackLv();
    lv.setName(validateField(0, fields));
    lv.setVg(validateField(1, fields));
    lv.setAttributes(validateField(2, fields));
    lv.setSizeStr(validateField(3, fields));
    lv.setPool(validateField(4, fields));
    return lv;
  }

  /**
   * return empty string if field does not exist in given list
   */
  private static String validateField(int x, List<String> fields) {
    // Treats a missing index and an empty field the same way, returning "" for both.
    return x < fields.size() && StringUtils.isNotEmpty(fields.get(x)) ? fields.get(x) : "";
  }

  public static List<HypervisorStorage> mapLvsToHvStoragesWithoutJson(Hypervisor hypervisor, String lvsOutput) {
    // This path reads its rows from the semicolon format and selects thin pools by the same "t"
    // prefix.
    return parseLvsWithoutJson(lvsOutput).stream()
            .filter(l -> l.getAttributes().startsWith("t"))
            .map(lv -> lvToHypervisorStorage(lv, hypervisor))
            .collect(Collectors.toList());
  }

  public static List<HypervisorStorage> mapLvsToHvStorages(Hypervisor hypervisor, String lvsOutput) {
    return listThinPools(lvsOutput).stream()
            .map(lv -> lvToHypervisorStorage(lv, hypervisor))
            .collect(Collectors.toList());
  }

  private static HypervisorStorage lvToHypervisorStorage(OpenStackLv lv, Hypervisor hypervisor) {
    HypervisorStorage hypervisorStorage = new HypervisorStorage();
    // Joins volume group and volume with the platform separator, for example "vg0/pool0" on
    // Unix-like systems.
    hypervisorStorage.setName(Paths.get(lv.getVg(), lv.getName()).toString());
    // For example, guid "abc" and volume "pool0" give "abc-pool0".
    hypervisorStorage.setUuid(hypervisor.getGuid() + "-" +lv.getName());
    hypervisorStorage.setTotalAvailableSpace(lv.getSize());
    hypervisorStorage.setTotalUsedSpace(lv.getUsed());
    hypervisorStorage.setHypervisor(hypervisor.getNameAndGuid());
    hypervisorStorage.setType(UnderlyingStorageType.LVM_THIN);
    return hypervisorStorage;
  }
}
