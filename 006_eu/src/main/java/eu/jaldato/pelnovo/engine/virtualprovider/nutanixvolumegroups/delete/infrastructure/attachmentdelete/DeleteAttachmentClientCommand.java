/*
 * Carries the external id of the storage whose attachments are deleted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete;

public record DeleteAttachmentClientCommand(String storageExternalId) {

}
