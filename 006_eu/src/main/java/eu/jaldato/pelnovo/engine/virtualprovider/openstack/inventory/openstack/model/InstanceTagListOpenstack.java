/*
 * Wraps an instance's tag strings in a list, and hands out a shared EMPTY instance when of
 * receives a null array.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class InstanceTagListOpenstack {
    public static InstanceTagListOpenstack EMPTY = new InstanceTagListOpenstack(List.of());

    private List<String> tagList;

    public int size() {
        return tagList.size();
    }

    /**
     * A null array yields EMPTY; List.of rejects null elements, so of("a", null) throws
     * NullPointerException.
     */
    public static InstanceTagListOpenstack of(String... tagList) {
        if (tagList == null)
            return EMPTY;
        return new InstanceTagListOpenstack(List.of(tagList));
    }
}
