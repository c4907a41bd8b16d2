/*
 * Reduces a template to its id and its disk attachments, converted from an SDK Template or given
 * directly. Unlike the SDK-backed types beside it, it keeps no reference to the SDK object.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.List;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.Template;

public class OvirtTemplate {

    private final String id;
    private final List<OvirtDiskAttachment> diskAttachments;

    public static OvirtTemplate of(Template template) {
        Objects.requireNonNull(template, "Template cannot be null");
        // Null when the template carried no disk attachments, so callers can tell an absent
        // attribute from an empty list.
        List<OvirtDiskAttachment> diskAttachments = template.diskAttachmentsPresent() ? template.diskAttachments().stream()
                .map(OvirtDiskAttachment::of).toList() : null;
        return of(template.id(), diskAttachments);
    }

    public static OvirtTemplate of(String id, List<OvirtDiskAttachment> diskAttachments) {
        return new OvirtTemplate(id, diskAttachments);
    }

    public String getId() {
        return id;
    }

    public List<OvirtDiskAttachment> getDiskAttachments() {
        return diskAttachments;
    }

    private OvirtTemplate(String id, List<OvirtDiskAttachment> diskAttachments) {
        this.id = id;
        this.diskAttachments = diskAttachments;
    }
}
