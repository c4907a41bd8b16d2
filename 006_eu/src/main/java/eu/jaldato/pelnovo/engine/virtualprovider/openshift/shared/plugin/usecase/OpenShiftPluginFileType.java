/*
 * File kinds that the upload and download commands can carry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

public enum OpenShiftPluginFileType {

    RAW, RAW_INC, CBT_DISK_ATTACHMENT, CBT_DATABASE, TAR
}
