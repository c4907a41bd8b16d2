package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadaradevicepathrelation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Process-wide mapping from system device paths to requested /dev/sd* paths. Both keys and values
 * are unique, so a requested path belongs to at most one system path. Every method that reads or
 * changes state synchronizes on the instance.
 */
public class DevicePathRelation {

  private static final Logger log = LogManager.getLogger(DevicePathRelation.class);

  // Shared singleton instance
  private static final DevicePathRelation INSTANCE = new DevicePathRelation();

  private final Map<String, String> mapping;
  private final Set<String> dummyPathList;

  /**
   * Package-private, so code in this package can create separate instances that do not share state
   * with getInstance().
   */
  DevicePathRelation() {
    log.debug("Initialize DevicePathRelation instance");
    this.mapping = new HashMap<>();
    this.dummyPathList = new HashSet<>();
  }

  // Public static method to provide access to the instance
  public static DevicePathRelation getInstance() {
    return INSTANCE;
  }

  /**
   * Associates a system path with a requested path in the mapping cache.
   *
   * @param systemPath    the system path to be associated
   * @param requestedPath the requested path to be associated
   * @throws IllegalArgumentException if the system path or the requested path already exists in the mapping cache
   */
  public synchronized void associate(String systemPath, String requestedPath) {
    // Both checks run before any write, so a rejected call leaves the mapping and the path set
    // unchanged.
    if (this.mapping.containsKey(systemPath)) {
      throw new IllegalArgumentException("System path: " + systemPath + " " +
              "already exists in mapping for requested path " +
              this.mapping.get(systemPath));
    }
    if (dummyPathList.contains(requestedPath)) {
      throw new IllegalArgumentException("Requested dummy path " + requestedPath + " already exists in dummy path list");
    }
    log.trace("Associating real path: {} with requested path: {}", systemPath, requestedPath);
    this.mapping.put(systemPath, requestedPath);
    dummyPathList.add(requestedPath);
  }

  /**
   * Removes the association between a system path and a requested path in the mapping cache.
   *
   * @param systemPath the system path to be removed from the mapping cache
   * @throws IllegalArgumentException if the system path and requested path are not associated in the mapping cache
   */
  public synchronized void removeAssociation(String systemPath) {
    // An unknown system path gives a null requested path and falls through to the exception, whose
    // message then shows "null".
    String requestedPath = this.mapping.get(systemPath);
    if (requestedPath != null && dummyPathList.contains(requestedPath)) {
      log.trace("Removing association for real path: {} with requested path: {}", systemPath, requestedPath);
      this.mapping.remove(systemPath);
      dummyPathList.remove(requestedPath);
      return;
    }
    throw new IllegalArgumentException("No association found for real path: " + systemPath + " requested path: " + requestedPath);

  }

  /**
   * Generates a new dummy path based on the available range of dummy paths.
   * Dummy paths are AWS compatible
   *
   * @return the generated dummy path
   * @throws IllegalStateException if no more dummy paths are available in the specified range
   */
  public synchronized String generateDummyPath() {
    // Scans /dev/sdf to /dev/sdz in order and returns the first unused path, so at most 21 paths
    // can be in use. The path is not reserved here: two callers can receive the same path, and the
    // second associate call then throws.
    for (char c = 'f'; c <= 'z'; c++) {
      String dummyPath = "/dev/sd" + c;
      if (!dummyPathList.contains(dummyPath)) {
        log.trace("Generated dummy path: {}", dummyPath);
        return dummyPath;
      }
    }
    throw new IllegalStateException("No more dummy paths available in range /dev/sdza - /dev/sdzz");
  }

}
