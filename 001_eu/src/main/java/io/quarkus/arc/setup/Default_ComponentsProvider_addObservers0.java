/*
 * Adds two observers to the list passed in and wires one of them to a bean already in the map.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU;
import io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class Default_ComponentsProvider_addObservers0 {

    static void addObservers0(Map map, List list) {
        // Needs addBeans0 to have run first, or the lookup yields null.
        list.add(new ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((Supplier) map.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        list.add(new ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
    }
}
