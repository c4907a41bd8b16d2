/*
 * Holds a tag's id and name, taken either from an SDK Tag, which is then also kept and returned by
 * getSdkDto, or from plain values, in which case no SDK object is stored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Tag;

public class OvirtTag implements OvirtSdkBacked<Tag> {

    private final String id;
    private final String name;
    private final Tag sdkDto;

    public static OvirtTag of(Tag tag) {
        Objects.requireNonNull(tag, "Tag cannot be null");
        return new OvirtTag(tag.id(), tag.name(), tag);
    }

    /**
     * For a tag known only by name; the id is left null.
     */
    public static OvirtTag of(String name) {
        return of(null, name);
    }

    public static OvirtTag of(String id, String name) {
        return new OvirtTag(id, name, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Tag getSdkDto() {
        return sdkDto;
    }

    private OvirtTag(String id, String name, Tag sdkDto) {
        this.id = id;
        this.name = name;
        this.sdkDto = sdkDto;
    }
}
