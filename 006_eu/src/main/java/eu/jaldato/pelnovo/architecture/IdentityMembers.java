/*
 * Finds the @Identity fields and accessor methods of a class, inherited ones included, and returns
 * them as formatted properties together with the members that cannot serve as an identity.
 * Accessor names are reduced to property names, and a sorted set merges entries with the same
 * owner, name and type.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaField;
import com.tngtech.archunit.core.domain.JavaMethod;
import com.tngtech.archunit.core.domain.JavaModifier;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Identity;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/** Collects the {@code @Identity} members of a class. */
final class IdentityMembers {

    private IdentityMembers() {
    }

    private record IdentityProperty(String ownerName, String name, String typeName) {
    }

    record Result(List<String> properties, List<String> invalidMembers) {
    }

    static Result findIn(JavaClass type) {
        // Ordering by owner, name then type makes output deterministic, and equal triples count
        // once, so a field id and an accessor getId of the same type on one class yield one
        // property.
        var identities = new TreeSet<IdentityProperty>(
                Comparator.comparing(IdentityProperty::ownerName)
                        .thenComparing(IdentityProperty::name)
                        .thenComparing(IdentityProperty::typeName));
        var invalid = new ArrayList<String>();
        for (JavaField field : type.getAllFields()) {
            if (!field.isAnnotatedWith(Identity.class)) {
                continue;
            }
            // Static annotated fields are listed as invalid and skipped, never counted as
            // identities.
            if (field.getModifiers().contains(JavaModifier.STATIC)) {
                invalid.add(field.getFullName() + " (static field)");
                continue;
            }
            identities.add(new IdentityProperty(
                    field.getOwner().getName(),
                    field.getName(),
                    field.getRawType().getName()));
        }
        for (JavaMethod method : type.getAllMethods()) {
            if (!method.isAnnotatedWith(Identity.class)) {
                continue;
            }
            // Regular getter discipline: zero-argument accessor returning a value.
            if (method.getModifiers().contains(JavaModifier.STATIC)
                    || !method.getRawParameterTypes().isEmpty()
                    || method.getRawReturnType().getName().equals("void")) {
                invalid.add(method.getFullName() + " (expected non-static, zero-argument, non-void accessor)");
                continue;
            }
            // getOrderId becomes orderId and isActive returning primitive boolean becomes active;
            // isActive returning Boolean, a bare get, or a record-style id() keeps its name, and
            // decapitalize turns getURL into URL.
            String name = method.getName();
            if (name.startsWith("get") && name.length() > 3) {
                name = Introspector.decapitalize(name.substring(3));
            } else if (name.startsWith("is")
                    && name.length() > 2
                    && method.getRawReturnType().getName().equals("boolean")) {
                name = Introspector.decapitalize(name.substring(2));
            }
            identities.add(new IdentityProperty(
                    method.getOwner().getName(),
                    name,
                    method.getRawReturnType().getName()));
        }
        // Properties render as owner.name: type, for example com.x.Order.orderId: java.util.UUID;
        // invalid entries are sorted as strings.
        return new Result(identities.stream()
                .map(property -> property.ownerName() + "." + property.name()
                        + ": " + property.typeName())
                .toList(),
                invalid.stream().sorted().toList());
    }
}
