/*
 * Turns openstack4j volume attachments into a list of device-path and server-id pairs, in the same
 * order as the input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import org.openstack4j.model.storage.block.VolumeAttachment;

@Getter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class FetcherVolumeAttachments {
    private List<FetcherVolumeAttachment> attachments;

    public static FetcherVolumeAttachments of(List<? extends VolumeAttachment> attachments) {
        ArrayList<FetcherVolumeAttachment> attachmentsList = new ArrayList<>();
        // An empty input gives an empty list. A null input throws NullPointerException here.
        attachments.forEach(volumeAttachment -> attachmentsList.add(new FetcherVolumeAttachment(volumeAttachment.getDevice(), volumeAttachment.getServerId())));
        return new FetcherVolumeAttachments(attachmentsList);
    }
}
