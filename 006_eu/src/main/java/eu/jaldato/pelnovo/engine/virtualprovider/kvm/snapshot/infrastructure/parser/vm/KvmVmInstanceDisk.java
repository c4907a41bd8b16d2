package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.DiskXML;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * One domain disk with its backing chain, top image first.
 */
@Builder
public class KvmVmInstanceDisk {

  @Getter private DiskXML xml;

  @Getter private String deviceTarget;

  @Getter private List<String> backingStorePaths;

  /**
   * The first "pelnoVo-" path, which is the one nearest the top; "" when none.
   */
  public String getLastSnapshotPath() {
    return backingStorePaths.stream()
        .filter(path -> path.contains("pelnoVo-"))
        .findFirst()
        .orElse("");
  }
}
