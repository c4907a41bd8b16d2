/*
 * Startup task that names its build step, builds a Vert.x event bus consumer recorder, configures
 * it in NORMAL launch mode using values that earlier steps put in the startup context, and
 * publishes the result of forceStart back into that context for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext $quarkusContext, Object[] $recorderContext) {
		VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
		// These three collections stay empty, so configureVertx gets no options consumers, message
		// consumers or codec suppliers.
		final ArrayList vertxOptionsConsumers = new ArrayList();
		final HashMap messageConsumers = new HashMap();
		final ArrayList codecSuppliers = new ArrayList();
		// configureVertx runs before forceStart. Both receive the supplier "proxykey114" that the
		// HTTP steps also use.
		vertxEventBusConsumerRecorder.configureVertx((Supplier) $quarkusContext.getValue("proxykey114"),
				(List) vertxOptionsConsumers,
				LaunchMode.valueOf("NORMAL"),
				(ShutdownContext) $quarkusContext.getValue("io.quarkus.runtime.ShutdownContext"),
				(Map) messageConsumers,
				(List) codecSuppliers);
		// Later tasks read this value by the same key through getValue.
		$quarkusContext.putValue("proxykey149",
				vertxEventBusConsumerRecorder.forceStart((Supplier) $quarkusContext.getValue("proxykey114")));
	}

	public Object[] $quarkus$createArray() {
		// deploy_0 never reads this empty array.
		return new Object[] {};
	}
}
