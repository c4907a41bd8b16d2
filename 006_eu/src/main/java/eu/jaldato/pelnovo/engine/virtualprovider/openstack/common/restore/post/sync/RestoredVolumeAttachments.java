/*
 * Converts an openstack4j attachment list into a wrapped list of device-path and server-id pairs,
 * with one entry per attachment in the input's order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import java.util.ArrayList;
import java.util.List;

import org.openstack4j.model.storage.block.VolumeAttachment;

import lombok.Getter;

@Getter
class RestoredVolumeAttachments {
    private List<RestoredVolumeAttachment> attachments;

    /**
     * An empty input gives an empty list, while a null input throws NullPointerException from
     * forEach.
     */
    public static RestoredVolumeAttachments of(List<? extends VolumeAttachment> attachments) {
        ArrayList<RestoredVolumeAttachment> attachmentsList = new ArrayList<>();
        attachments.forEach(volumeAttachment -> attachmentsList.add(new RestoredVolumeAttachment(volumeAttachment.getDevice(), volumeAttachment.getServerId())));
        return new RestoredVolumeAttachments(attachmentsList);}
    public RestoredVolumeAttachments(List<RestoredVolumeAttachment> attachments) {
        this.attachments = attachments;
    }
}
