/*
 * An immutable list of converted values that carries either the matching SDK objects or a
 * collection reference, depending on which factory builds it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class OvirtLinkedList<T, S> extends AbstractList<T> implements RandomAccess {
    private final List<T> values;
    private final List<S> sdkDto;
    private final OvirtCollectionReference collectionReference;

    public static <T, S> OvirtLinkedList<T, S> ofSdk(List<T> values, List<S> sdkDto) {
        return new OvirtLinkedList<>(values, sdkDto, null);
    }

    /**
     * S is fixed to Void here, because a reference-backed list carries no SDK objects and its
     * getSdkDto returns null.
     */
    public static <T> OvirtLinkedList<T, Void> ofReference(List<T> values, OvirtCollectionReference collectionReference) {
        return new OvirtLinkedList<>(values, null, collectionReference);
    }

    private OvirtLinkedList(List<T> values, List<S> sdkDto, OvirtCollectionReference collectionReference) {
        // List.copyOf takes an unmodifiable copy and throws NullPointerException for a null list
        // or any null element.
        this.values = List.copyOf(values);
        this.sdkDto = sdkDto;
        this.collectionReference = collectionReference;
    }

    /**
     * AbstractList builds iteration, equality and hashing on get and size, and its mutators throw
     * UnsupportedOperationException.
     */
    @Override
    public T get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    public List<T> getValues() {
        return values;
    }

    public List<S> getSdkDto() {
        return sdkDto;
    }

    public OvirtCollectionReference getCollectionReference() {
        return collectionReference;
    }
}
