/*
 * Attaches live instance disk data to a previously parsed VM description by matching disks on
 * their target device name. The ParsedKvmVm passed in is changed in place and also returned. Disks
 * with no target or no matching instance disk are left unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import java.util.Map;

public class JoinKvmVmInstanceWithKvmVm {

  /**
   * A null instance returns kvmVm untouched, and so does an instance whose disk map is empty.
   */
  public ParsedKvmVm join(ParsedKvmVm kvmVm, KvmVmInstance kvmVmInstance) {
    if (kvmVmInstance == null) {
      return kvmVm;
    }
    return joinDisks(kvmVm, kvmVmInstance);
  }

  private ParsedKvmVm joinDisks(ParsedKvmVm kvmVm, KvmVmInstance kvmVmInstance) {
    Map<String, KvmVmInstanceDisk> targetToDiskMap = kvmVmInstance.getTargetToDiskMap();
    return matchDisksFromOldXmlToNewXml(kvmVm, targetToDiskMap);
  }

  private ParsedKvmVm matchDisksFromOldXmlToNewXml(
      ParsedKvmVm kvmVm, Map<String, KvmVmInstanceDisk> targetToDiskMap) {
    if (targetToDiskMap.isEmpty()) {
      return kvmVm;
    }
    kvmVm.getDisks().forEach(diskConfig -> matchDiskFromOldXmlWithNewXml(diskConfig, targetToDiskMap));
    return kvmVm;
  }

  private void matchDiskFromOldXmlWithNewXml(
      ParsedKvmVmDisk oldXml, Map<String, KvmVmInstanceDisk> targetToDiskMap) {
    String target = oldXml.getTarget();
    if (target == null) {
      return;
    }
    // Matching uses the exact target string: a disk targeted "vda" pairs only with the instance
    // disk keyed "vda".
    KvmVmInstanceDisk disk = targetToDiskMap.get(target);
    if (disk != null) {
      // Replaces any instance disk attached earlier; when there is no match, the earlier value
      // stays.
      oldXml.setKvmVmInstanceDisk(disk);
    }
  }
}
