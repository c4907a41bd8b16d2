/*
 * Implements PermissionsAllowed as a plain value object, so code can build the annotation with
 * chosen values and compare or hash it against real @PermissionsAllowed instances found by
 * reflection. Constructor arguments are stored as given and returned by the accessors. The equals,
 * hashCode and toString methods all derive from the four members.
 */
package io.quarkus.security;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.util.Arrays;

public class PermissionsAllowed_ArcAnnotationLiteral
        extends
            AbstractAnnotationLiteral
        implements
            PermissionsAllowed {

    private final String[] value;
    private final boolean inclusive;
    private final String[] params;
    private final Class permission;
    /**
     * Exposes StringPermission.class for callers to pass as the permission class when they choose
     * none; the constructor does not apply this value on its own.
     */
    public static final Class permission_default_value = StringPermission.class;

    public PermissionsAllowed_ArcAnnotationLiteral(String[] value, boolean inclusive, String[] params, Class permission) {
        // The arrays are kept by reference, not copied, so later changes to a caller's array show
        // up in value(), params(), equals and hashCode.
        this.value = value;
        this.inclusive = inclusive;
        this.params = params;
        this.permission = permission;
    }

    @Override
    public Class annotationType() {
        return PermissionsAllowed.class;
    }

    @Override
    public String[] value() {
        return value;
    }

    @Override
    public boolean inclusive() {
        return inclusive;
    }

    @Override
    public String[] params() {
        return params;
    }

    @Override
    public Class permission() {
        return permission;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Accepts any PermissionsAllowed implementation and compares through its accessors, so a
        // reflective annotation and this literal can be equal.
        if (!(other instanceof PermissionsAllowed)) {
            return false;
        }
        PermissionsAllowed instance = (PermissionsAllowed) other;
        if (!Arrays.equals(value, instance.value())) {
            return false;
        }
        if (!(inclusive == instance.inclusive())) {
            return false;
        }
        if (!Arrays.equals(params, instance.params())) {
            return false;
        }
        if (!permission.equals(instance.permission())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each member adds (127 times the hash of its name) XOR the hash of its value, as
        // Annotation.hashCode defines. For inclusive, true contributes the Boolean hash 1231 and
        // false contributes 1237.
        result += 127 * "value".hashCode() ^ Arrays.hashCode(value);
        result += 127 * "inclusive".hashCode() ^ Boolean.valueOf(inclusive).hashCode();
        result += 127 * "params".hashCode() ^ Arrays.hashCode(params);
        result += 127 * "permission".hashCode() ^ permission.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.security.PermissionsAllowed(");
        builder.append("value=");
        builder.append(Arrays.toString(value));
        builder.append(", inclusive=");
        builder.append(inclusive);
        builder.append(", params=");
        builder.append(Arrays.toString(params));
        builder.append(", permission=");
        builder.append(permission);
        builder.append(")");
        return builder.toString();
    }

}
