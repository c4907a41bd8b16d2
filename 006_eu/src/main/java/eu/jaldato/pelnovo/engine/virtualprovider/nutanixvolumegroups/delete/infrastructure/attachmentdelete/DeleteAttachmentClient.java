/*
 * Declares the single call that removes a storage's attachments by command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete;

public interface DeleteAttachmentClient {

    DeleteAttachmentClientResponse deleteAttachments(DeleteAttachmentClientCommand command);
}
