/*
 * Sets one named attribute of an entity from a text value by reflection. setAttribute gathers
 * candidate setters from the entity's class, from the types of its fields whose names end in
 * "Settings", and from its superclasses, then picks the one whose name matches the key. The text
 * is converted to the setter's parameter type with Jackson, after MINUTES and SECONDS values are
 * turned into milliseconds. When the setter belongs to a nested settings type, the settings object
 * is fetched through its getter, changed, and set back on the entity.
 */
package eu.jaldato.pelnovo.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.core.enums.AttributeType;
import eu.jaldato.pelnovo.core.enums.ISettableAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;

@UtilityClass
public class AttributeReflectionSetter {

    public ICLIPrintableEntity setAttribute(ICLIPrintableEntity entity, ISettableAttribute key, String value) {
        final List<Method> methods = getSetterMethods(entity);
        final String errorMsg = "Setter for attribute not found.";
        final Method setMethod = getSetterMethod(key, methods, errorMsg);

        // SET
        final Class<?>[] paramTypes = setMethod.getParameterTypes();
        if (paramTypes.length != 1) {
            throw new IllegalArgumentException("This property cannot be changed because of illegal args count");
        }
        AttributeType attributeType = key.getAttributeType();
        // MINUTES or SECONDS input must be a whole number: "2" as MINUTES becomes "120000". A
        // non-numeric value throws NumberFormatException before any setter is called.
        value = parseTimeUnit(attributeType, value);

        final Class<?> setterClass = setMethod.getDeclaringClass();
        final String setterClassPath = setterClass.getName();
        // The value becomes the setter's parameter type ("5" an int, "true" a boolean, a name an enum).
        final ObjectMapper mapper = new ObjectMapper();
        final Object methodArg = mapper.convertValue(value, mapper.constructType(setMethod.getGenericParameterTypes()[0]));
        try {
            // A setter found on a settings field's type is not declared by the entity, so it
            // cannot be invoked on the entity directly.
            if (setterClass.isInstance(entity)) {
                setMethod.invoke(entity, methodArg);
            } else {
                setAttributeOnSettings(entity, methods, setMethod, setterClassPath, methodArg);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures, including exceptions thrown inside the setter, come out as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return entity;
    }

    private String parseTimeUnit(AttributeType attributeType, String value) {
        switch (attributeType) {
            case MINUTES:
                return String.valueOf(TimeUnit.MINUTES.toMillis(Long.parseLong(value)));
            case SECONDS:
                return String.valueOf(TimeUnit.SECONDS.toMillis(Long.parseLong(value)));
            default:
                return value;
        }
    }

    private void setAttributeOnSettings(ICLIPrintableEntity entity, List<Method> methods, Method setMethod, String setterClassPath, Object methodArg) throws IllegalAccessException, InvocationTargetException {
        // The settings accessors are found by the simple class name: for a class a.b.FooSettings,
        // the methods looked up contain getFooSettings and setFooSettings.
        String[] setterClassNameSplitted = setterClassPath.split("\\.");
        String setterClassName = setterClassNameSplitted[setterClassNameSplitted.length - 1];
        List<Method> getterMethodList = getMethodsByAccessor(entity, "get");
        Method settingsGetter = getAccessor(getterMethodList, setterClassName, "get");
        Object settingsObject = settingsGetter.invoke(entity);
        setMethod.invoke(settingsObject, methodArg);
        Method settingsSetter = getAccessor(methods, setterClassName, "set");
        // Passing the modified object back through the entity's setter keeps the change whether or
        // not the getter returned the stored instance.
        settingsSetter.invoke(entity, settingsObject);
    }

    /**
     * Matches by substring, not equality, and returns the first match in list order. It throws
     * NoSuchElementException when no name contains the prefixed class name.
     */
    public static Method getAccessor(List<Method> methods, String setterClassName, String accessor) {
        return methods.stream()
                .filter(m -> m.getName().contains(accessor + setterClassName))
                .findFirst()
                .orElseThrow(NoSuchElementException::new);
    }

    public static List<Method> getMethodsByAccessor(ICLIPrintableEntity entity, String accessor) {
        Class currentClass = entity.getClass();
        final List<Method> methods = new ArrayList<>(Arrays.asList(currentClass.getDeclaredMethods()));

        Arrays.stream(currentClass.getDeclaredFields())
                .filter(f -> f.getName().endsWith("Settings"))
                .forEach(f -> methods.addAll(Arrays.asList(f.getType().getDeclaredMethods())));

        // Superclass methods come after the class's own methods, so on a name clash
        // getSetterMethod finds the subclass's method first.
        while (currentClass.getSuperclass() != null) { // Superclass of Object is null
            currentClass = currentClass.getSuperclass(); // Get the Superclass.
            if (currentClass == Object.class) continue;
            methods.addAll(Arrays.asList(currentClass.getDeclaredMethods()));
        }
        // Drops the RetentionSettings accessor and any name starting with the accessor plus "Id",
        // such as setId.
        return methods.stream()
                .filter(m -> !(accessor + "RetentionSettings").equals(m.getName()))
                .filter(m -> m.getName().startsWith(accessor))
                .filter(m -> !m.getName().startsWith(accessor + "Id"))
                .collect(Collectors.toList());
    }


    public static List<Method> getSetterMethods(ICLIPrintableEntity entity) {
        return getMethodsByAccessor(entity, "set");
    }


    public Method getSetterMethod(ISettableAttribute key, List<Method> methods, String msg) {
        Method setMethod = null;
        for (Method m : methods) {
            String keyName = key.getName();
            Class[] paramTypes = m.getParameterTypes();
            // For a boolean parameter, a key such as isActive is matched as Active, so it finds
            // setActive. The name comparison ignores case.
            if (paramTypes.length > 0 && paramTypes[0].equals(boolean.class) && keyName.startsWith("is")) {
                keyName = keyName.replaceFirst("is", "");
            }
            if (m.getName().equalsIgnoreCase("set" + keyName)) {
                setMethod = m;
                break;
            }
        }
        if (setMethod == null) {
            throw new IllegalArgumentException(msg);
        }
        return setMethod;
    }
}
