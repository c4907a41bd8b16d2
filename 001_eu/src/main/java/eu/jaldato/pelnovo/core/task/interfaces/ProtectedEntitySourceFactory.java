/*
 * Static factory meant to pick an IProtectedEntitySource from an entity's type.
 */
package eu.jaldato.pelnovo.core.task.interfaces;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.task.Task;

public class ProtectedEntitySourceFactory {

    /**
     * Private so the class is used only through its static method.
     */
    private ProtectedEntitySourceFactory() {

    }

    public static <T extends ProtectedEntity> IProtectedEntitySource<T> create(T protectedEntity, Task task) {
        // Only a default branch exists, so every call throws IllegalStateException naming the
        // type.
        switch (protectedEntity.getType()) {
            default:
                throw new IllegalStateException("Unexpected value: " + protectedEntity.getType());
        }
    }
}
