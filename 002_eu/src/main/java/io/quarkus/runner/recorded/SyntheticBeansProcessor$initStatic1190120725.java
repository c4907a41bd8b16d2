/*
 * Wraps four suppliers already stored in the StartupContext through ArcRecorder.createFunction and
 * stores them under new keys. It then maps six bean identifiers to values and passes them to
 * ArcRecorder.initStaticSupplierBeans along with an empty second map. The new keys must be written
 * before the map is built, because four of its entries read them back.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each wrapped supplier is stored under a fresh key; proxykey160, 164, 165 and 167 are
        // read again below for the validation, security and Jackson entries.
        context.putValue("proxykey160", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey72"))));
        context.putValue("proxykey164", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey67"))));
        context.putValue("proxykey165", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey32"))));
        // As in the three lines above, the value stored under proxykey134 is cast to Supplier
        // before it reaches createFunction.
        context.putValue("proxykey167", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey134"))));
        java.util.Map beans = new java.util.HashMap();
        // proxykey144 and proxykey143 are not written in this method, so an earlier task must have
        // stored them.
        Object value = context.getValue("proxykey144");
        ((java.util.Map) beans).put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", value);
        Object value2 = context.getValue("proxykey160");
        ((java.util.Map) beans).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", value2);
        Object value3 = context.getValue("proxykey164");
        ((java.util.Map) beans).put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", value3);
        Object value4 = context.getValue("proxykey167");
        ((java.util.Map) beans).put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", value4);
        Object value5 = context.getValue("proxykey143");
        ((java.util.Map) beans).put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", value5);
        Object value6 = context.getValue("proxykey165");
        ((java.util.Map) beans).put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value6);
        // This map stays empty, so no identifier in this step receives a second value, unlike the
        // runtime step.
        java.util.Map otherBeans = new java.util.HashMap();
        recorder.initStaticSupplierBeans(beans, otherBeans);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
