/*
 * Empty result type of the attachment delete call, holding no fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete;

public class DeleteAttachmentClientResponse {}
