/*
 * Maps every backup file format to the broader BackupFileType category it belongs to, and offers
 * predicates for raw, QCOW2 and disk formats. Many platforms have a pair of formats, a full one
 * and an _INC variant. For metadata the pair shares one category, while for disk images the
 * incremental variant maps to DISK_INC. isDisk tests the category and so covers every DISK and
 * DISK_INC format, whereas isRaw and isQcow test specific constants.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum BackupFileFormat {
    APP_GENERIC(BackupFileType.APP_IMAGE),
    APP_TAR(BackupFileType.APP_IMAGE),
    VM_META_LIBVIRT(BackupFileType.VM_META),
    VM_META_LIBVIRT_INC(BackupFileType.VM_META),
    VM_META_OVF(BackupFileType.VM_META),
    VM_META_OVF_INC(BackupFileType.VM_META),
    VM_META_NUTANIX(BackupFileType.VM_META),
    VM_META_NUTANIX_INC(BackupFileType.VM_META),
    VM_META_PROXMOX(BackupFileType.VM_META),
    VM_META_PROXMOX_INC(BackupFileType.VM_META),
    VM_META_VMWARE(BackupFileType.VM_META),
    VM_META_VMWARE_INC(BackupFileType.VM_META),
    VM_META_KUBERNETES(BackupFileType.VM_META),
    VM_META_KUBERNETES_INC(BackupFileType.VM_META),
    /**
     * Hyper-V VM metadata, full and incremental, maps to VM_META_ZIP; these are the only formats
     * in that category.
     */
    VM_META_HYPERV(BackupFileType.VM_META_ZIP),
    VM_META_HYPERV_INC(BackupFileType.VM_META_ZIP),
    VM_META_OPENSTACK(BackupFileType.VM_META),
    VM_META_OPENSTACK_INC(BackupFileType.VM_META),
    VM_META_HC3(BackupFileType.VM_META),
    /**
     * HC3 and OVM have no _INC metadata variant in this list.
     */
    VM_META_OVM(BackupFileType.VM_META),
    VM_META_GCP(BackupFileType.VM_META),
    VM_META_GCP_INC(BackupFileType.VM_META),
    VM_META_JSON(BackupFileType.VM_META),
    VM_META_JSON_INC(BackupFileType.VM_META),
    NVRAM(BackupFileType.VM_META),
    NVRAM_INC(BackupFileType.VM_META),
    VM_META_AZURE(BackupFileType.VM_META),
    VM_META_AZURE_INC(BackupFileType.VM_META),
    /**
     * AFS storage metadata shares STORAGE_META with the file-list formats further down.
     */
    STORAGE_META_AFS(BackupFileType.STORAGE_META),
    VM_META_OPENNEBULA(BackupFileType.VM_META),
    VM_META_OPENNEBULA_INC(BackupFileType.VM_META),
    VM_META_FAKE_HVM(BackupFileType.VM_META),
    VM_META_FAKE_HVM_INC(BackupFileType.VM_META),
    CBT_BASE64(BackupFileType.CBT),
    CBT_NUTANIX(BackupFileType.CBT),
    CBT_VMWARE(BackupFileType.CBT),
    CBT_HYPERV(BackupFileType.CBT),
    CBT_CEPH(BackupFileType.CBT),
    CBT_VRM(BackupFileType.CBT),
    CBT_HC3(BackupFileType.CBT),
    CBT_DISK_ATTACHMENT(BackupFileType.CBT),
    DISK_META_RHV(BackupFileType.DISK_META),
    DISK_META_JSON(BackupFileType.DISK_META),
    DISK_META_JSON_INC(BackupFileType.DISK_META),
    DISK_META_VMWARE(BackupFileType.DISK_META),
    DISK_META_HYPERV(BackupFileType.DISK_META),
    DISK_META_GCP(BackupFileType.DISK_META),
    DISK_META_GCP_INC(BackupFileType.DISK_META),
    /**
     * Nutanix volume-group metadata counts as DISK_META, while the VG_NUTANIX data formats below
     * count as DISK or DISK_INC.
     */
    VG_META_NUTANIX_INC(BackupFileType.DISK_META),
    VG_META_NUTANIX(BackupFileType.DISK_META),
    /**
     * VM_DISK_META_JSON is the only constant in the VM_DISK_META category.
     */
    VM_DISK_META_JSON(BackupFileType.VM_DISK_META),
    FILE_LIST_CSV(BackupFileType.STORAGE_META),
    FILE_LIST_SQLITE(BackupFileType.STORAGE_META),
    DISK_META_OPENNEBULA(BackupFileType.DISK_META),
    DISK_META_OPENNEBULA_INC(BackupFileType.DISK_META),
    /**
     * EXCLUDED_DISK is typed DISK, so isDisk returns true for it as well.
     */
    EXCLUDED_DISK(BackupFileType.DISK),
    RAW(BackupFileType.DISK),
    RAW_INC(BackupFileType.DISK_INC),
    QCOW2(BackupFileType.DISK),
    QCOW2_INC(BackupFileType.DISK_INC),
    /**
     * XDELTA3_INC exists only as an incremental format and has no full counterpart.
     */
    XDELTA3_INC(BackupFileType.DISK_INC),
    /**
     * Whole-VM image archives, XVA, VMA, TAR and their compressed forms, belong to VM_IMAGE, so
     * isDisk is false for them.
     */
    XVA(BackupFileType.VM_IMAGE),
    VMA(BackupFileType.VM_IMAGE),
    VMA_LZO(BackupFileType.VM_IMAGE),
    VMA_GZIP(BackupFileType.VM_IMAGE),
    TAR(BackupFileType.VM_IMAGE),
    TAR_LZO(BackupFileType.VM_IMAGE),
    TAR_GZIP(BackupFileType.VM_IMAGE),
    ISO(BackupFileType.DISK),
    ISO_INC(BackupFileType.DISK_INC),
    PLOOP(BackupFileType.DISK),
    VG_NUTANIX(BackupFileType.DISK),
    VG_NUTANIX_INC(BackupFileType.DISK_INC),
    VHD(BackupFileType.DISK),
    VHD_INC(BackupFileType.DISK_INC),
    VHDX(BackupFileType.DISK),
    VHDX_INC(BackupFileType.DISK_INC),
    VMDK(BackupFileType.DISK),
    VMDK_INC(BackupFileType.DISK_INC),
    VDI(BackupFileType.DISK),
    VDI_INC(BackupFileType.DISK_INC),
    AMI(BackupFileType.DISK),
    AMI_INC(BackupFileType.DISK_INC),
    AKI(BackupFileType.DISK),
    AKI_INC(BackupFileType.DISK_INC),
    ARI(BackupFileType.DISK),
    ARI_INC(BackupFileType.DISK_INC),
    /**
     * CLOUD_DATABASE maps to SQLITE_DATABASE like the other database formats; no constant here
     * uses BackupFileType.CLOUD_DATABASE.
     */
    CLOUD_DATABASE(BackupFileType.SQLITE_DATABASE),
    OS_DATABASE(BackupFileType.SQLITE_DATABASE),
    OS_FILE(BackupFileType.OS_FILE),
    CBT_DATABASE(BackupFileType.SQLITE_DATABASE),
    CBT_DATABASE_INC(BackupFileType.SQLITE_DATABASE),
    UNRECOGNIZED(BackupFileType.UNRECOGNIZED);

    /**
     * Category of this format; Lombok generates getType() for it.
     */
    private final BackupFileType type;

    /**
     * Tests identity with RAW and RAW_INC only, so other DISK formats such as QCOW2 give false.
     */
    public boolean isRaw() {
        return this == RAW || this == RAW_INC;
    }

    /**
     * Checks the category, so VMDK_INC (DISK_INC) and ISO (DISK) give true and XVA (VM_IMAGE)
     * gives false; a new Set is built on each call.
     */
    public boolean isDisk() {
        return Set.of(BackupFileType.DISK, BackupFileType.DISK_INC).contains(type);
    }

    /**
     * True only for QCOW2 and QCOW2_INC.
     */
    public boolean isQcow() {
        return this == QCOW2 || this == QCOW2_INC;
    }
}
