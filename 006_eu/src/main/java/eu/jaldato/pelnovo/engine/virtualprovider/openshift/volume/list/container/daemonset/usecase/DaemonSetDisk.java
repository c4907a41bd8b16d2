/*
 * Describes one persistent disk behind a daemon set volume, built from the volume, its claim, the
 * bound persistent volume and, when known, the storage class. The factory methods work out the
 * size, the volume mode and the Ceph flag from those resources. They then hand every value to a
 * private constructor that sets each final field once. The variant without a storage class leaves
 * the class name and id null and both flags false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.CephStorageProvisioner;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core.exception.ListingDaemonSetDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeVolume;

import org.apache.commons.lang3.StringUtils;

public class DaemonSetDisk {
  private final String name;
  private final String volumeName;
  private final String volumeId;
  private final String volumeClaimNamespace;
  private final String volumeClaimName;
  private final String volumeClaimId;
  private final String storageClassName;
  private final String storageClassId;
  private final boolean snapshottable;
  private final boolean ceph;
  /**
   * Size as reported by the persistent volume or the claim; 0 when neither reports one.
   */
  private final long size;
  private final VolumeMode mode;

  /**
   * Used when the claim names no storage class: the storage class name and id stay null, and the
   * disk counts as neither snapshottable nor Ceph-backed.
   */
  public static DaemonSetDisk of(KubeVolume volume, KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
    return of(volume.getName(), pv.getName(), pv.getId(), pvc.getNamespace(), pvc.getName(), pvc.getId(),
        null, null, false, false, getSize(pvc, pv), getMode(pvc));
  }

  /**
   * Full variant: the Ceph flag comes from the storage class provisioner, while snapshottable is
   * decided by the caller and stored as given.
   */
  public static DaemonSetDisk of(KubeVolume volume, KubePersistentVolumeClaim pvc, KubePersistentVolume pv, KubeStorageClass storageClass, boolean snapshottable) {
    return new DaemonSetDisk(volume.getName(), pv.getName(), pv.getId(), pvc.getNamespace(),
        pvc.getName(), pvc.getId(), storageClass.getName(), storageClass.getId(), snapshottable,
        isCeph(storageClass), getSize(pvc, pv), getMode(pvc));
  }

  /**
   * True when CephStorageProvisioner recognises the class's provisioner string; the class name
   * plays no part.
   */
  private static boolean isCeph(KubeStorageClass storageClass){
    return CephStorageProvisioner.isCephStorageProvisioner(storageClass.getProvisioner());
  }

  /**
   * Prefers the persistent volume's size over the claim's. For example, a pv size of null with a
   * pvc size of 10737418240 gives 10737418240, and both null give 0, so 0 means unknown rather
   * than empty.
   */
  private static long getSize(KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
    if (pv.getSize() != null) {
      return pv.getSize();
    } else if (pvc.getSize() != null) {
      return pvc.getSize();
    }
    return 0;
  }

  /**
   * An unset or blank mode counts as Filesystem, the Kubernetes default. Matching is exact and
   * case-sensitive, so any value other than "Filesystem" or "Block" aborts building the disk with
   * ListingDaemonSetDisksFailedException, and the message names the claim's bound volume.
   */
  private static VolumeMode getMode(KubePersistentVolumeClaim pvc) {
    if (StringUtils.isBlank(pvc.getVolumeMode()) || "Filesystem".equals(pvc.getVolumeMode())) {
      return VolumeMode.FILESYSTEM;
    } else if ("Block".equals(pvc.getVolumeMode())) {
      return VolumeMode.BLOCK;
    } else {
      throw new ListingDaemonSetDisksFailedException("Could not determine disk mode for " + pvc.getVolumeName());
    }
  }

  /**
   * Raw factory for values that are already resolved; it does no derivation and no checks.
   */
  public static DaemonSetDisk of(
      String name, String volumeName, String volumeId,
      String volumeClaimNamespace, String volumeClaimName, String volumeClaimId,
      String storageClassName, String storageClassId,
      boolean snapshottable, boolean isCeph, long size, VolumeMode mode) {

    return new DaemonSetDisk(
        name, volumeName, volumeId, volumeClaimNamespace, volumeClaimName,
        volumeClaimId, storageClassName, storageClassId, snapshottable, isCeph, size, mode
    );
  }

  public String getName() {
    return name;
  }

  public String getVolumeName() {
    return volumeName;
  }

  public String getVolumeId() {
    return volumeId;
  }

  public String getVolumeClaimNamespace() {
    return volumeClaimNamespace;
  }

  public String getVolumeClaimName() {
    return volumeClaimName;
  }

  public String getVolumeClaimId() {
    return volumeClaimId;
  }

  public String getStorageClassName() {
    return storageClassName;
  }

  public String getStorageClassId() {
    return storageClassId;
  }

  public boolean isSnapshottable() {
    return snapshottable;
  }

  public boolean isCeph() {
    return ceph;
  }

  public long getSize() {
    return size;
  }

  public VolumeMode getMode() {
    return mode;
  }

  private DaemonSetDisk(
      String name, String volumeName, String volumeId,
      String volumeClaimNamespace, String volumeClaimName, String volumeClaimId,
      String storageClassName, String storageClassId,
      boolean snapshottable, boolean ceph, long size, VolumeMode mode) {
    this.name = name;
    this.volumeName = volumeName;
    this.volumeId = volumeId;
    this.volumeClaimNamespace = volumeClaimNamespace;
    this.volumeClaimName = volumeClaimName;
    this.volumeClaimId = volumeClaimId;
    this.storageClassName = storageClassName;
    this.storageClassId = storageClassId;
    this.snapshottable = snapshottable;
    this.ceph = ceph;
    this.size = size;
    this.mode = mode;
  }
}
