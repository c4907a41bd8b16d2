package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

/**
 * One attached iSCSI device: the target it belongs to and its LUN there.
 */
public record IscsiTargetLun(String target, int lun) {
}
