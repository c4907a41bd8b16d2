/*
 * Describes LogFileTransferConfiguration to the ArC container. The constructor wraps each of the
 * four Duration injection points with its @ConfigProperty qualifier and target field. create()
 * builds a plain instance, fills the four fields from those providers and then calls validate().
 * get(CreationalContext) hands out one lazily made client proxy instead of the instance. The bean
 * is application scoped and known by a fixed identifier used for lookup and equality.
 */
package eu.jaldato.pelnovo.api.websocket;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class LogFileTransferConfiguration_Bean implements InjectableBean<LogFileTransferConfiguration>, Supplier {

	/**
	 * Bean types that injection resolves against: the class itself and Object.
	 */
	private final Set<Type> types;

	/**
	 * Volatile, so a proxy stored by one thread is visible to others.
	 */
	private volatile LogFileTransferConfiguration_ClientProxy proxy;

	private LogFileTransferConfiguration_ClientProxy proxy() {
		LogFileTransferConfiguration_ClientProxy v = proxy;
		// The check and store are not locked, so two threads can each build a proxy; both resolve
		// the same bean by identifier, and the last stored one is kept.
		if (v == null) {
			v = new LogFileTransferConfiguration_ClientProxy(getIdentifier());
			proxy = v;
		}
		return v;
	}

	/**
	 * Each supplier wraps the container's Duration provider with details of the injection point it
	 * serves.
	 */
	private final Supplier<InjectableReferenceProvider<Duration>> firstSegmentProvider;
	private final Supplier<InjectableReferenceProvider<Duration>> inactivityProvider;
	private final Supplier<InjectableReferenceProvider<Duration>> sendProvider;
	private final Supplier<InjectableReferenceProvider<Duration>> totalProvider;

	public LogFileTransferConfiguration_Bean(
			Supplier<InjectableReferenceProvider<Duration>> firstSegmentProvider,
			Supplier<InjectableReferenceProvider<Duration>> inactivityProvider,
			Supplier<InjectableReferenceProvider<Duration>> sendProvider,
			Supplier<InjectableReferenceProvider<Duration>> totalProvider) {

		this.types = Set.of(LogFileTransferConfiguration.class, Object.class);
		// Each qualifier literal repeats the property name and default from the field annotation.
		// The field is found by name through reflection, so renaming a field in
		// LogFileTransferConfiguration must be mirrored in these strings.
		this.firstSegmentProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Duration>(this,
				firstSegmentProvider, Duration.class,
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.first-segment-timeout", "PT15M")),
				Set.of(InjectLiteral.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.first-segment-timeout", "PT15M")),
				Reflections.findField(LogFileTransferConfiguration.class, "firstSegmentTimeout"), -1, false));
		this.inactivityProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Duration>(this,
				inactivityProvider, Duration.class,
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.inactivity-timeout", "PT5M")),
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.inactivity-timeout", "PT5M"), InjectLiteral.INSTANCE),
				Reflections.findField(LogFileTransferConfiguration.class, "inactivityTimeout"), -1, false));
		this.sendProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Duration>(this,
				sendProvider, Duration.class,
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.send-timeout", "PT30S")),
				Set.of(InjectLiteral.INSTANCE, new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.send-timeout", "PT30S")),
				Reflections.findField(LogFileTransferConfiguration.class, "sendTimeout"), -1, false));
		this.totalProvider = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Duration>(this,
				totalProvider, Duration.class,
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.total-timeout", "PT30M")),
				Set.of(new ConfigProperty_ArcAnnotationLiteral("eu.jaldato.pelnovo.logs.transfer.total-timeout", "PT30M"), InjectLiteral.INSTANCE),
				Reflections.findField(LogFileTransferConfiguration.class, "totalTimeout"), -1, false));
	}

	@Override
	public LogFileTransferConfiguration create(CreationalContext<LogFileTransferConfiguration> creationalContext) {
		try {
			// The no-arg constructor runs the field initializers, and the injected values below
			// then overwrite them.
			LogFileTransferConfiguration instance = new LogFileTransferConfiguration();
			try {
				// Each field is injected in its own try, so a failure names the field. The order
				// of the four does not matter because validate runs only after all are set.
				InjectableReferenceProvider<Duration> provider = firstSegmentProvider.get();
				// The child creational context ties any dependent objects the provider makes to
				// this instance's lifecycle.
				instance.firstSegmentTimeout = provider
						.get(CreationalContextImpl.child(provider, creationalContext));
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting java.time.Duration eu.jaldato.pelnovo.api.websocket.LogFileTransferConfiguration.firstSegmentTimeout",
						e);
			}
			try {
				InjectableReferenceProvider<Duration> provider = inactivityProvider.get();
				instance.inactivityTimeout = provider
						.get(CreationalContextImpl.child(provider, creationalContext));
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting java.time.Duration eu.jaldato.pelnovo.api.websocket.LogFileTransferConfiguration.inactivityTimeout",
						e);
			}
			try {
				InjectableReferenceProvider<Duration> provider = sendProvider.get();
				instance.sendTimeout = provider
						.get(CreationalContextImpl.child(provider, creationalContext));
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting java.time.Duration eu.jaldato.pelnovo.api.websocket.LogFileTransferConfiguration.sendTimeout",
						e);
			}
			try {
				InjectableReferenceProvider<Duration> provider = totalProvider.get();
				instance.totalTimeout = provider
						.get(CreationalContextImpl.child(provider, creationalContext));
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting java.time.Duration eu.jaldato.pelnovo.api.websocket.LogFileTransferConfiguration.totalTimeout",
						e);
			}
			// Runs the @PostConstruct check; its IllegalArgumentException or ArithmeticException
			// passes out through the RuntimeException rethrow below.
			instance.validate();
			return instance;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new CreationException(e);
		}
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public LogFileTransferConfiguration get(CreationalContext<LogFileTransferConfiguration> creationalContext) {
		return proxy();
	}

	@Override
	public String getIdentifier() {
		return "PCr4EeLgMFaKu2o6PASUYX4V3So";
	}

	@Override
	public Set<Type> getTypes() {
		return types;
	}

	@Override
	public Class<? extends Annotation> getScope() {
		return ApplicationScoped.class;
	}

	@Override
	public Class<?> getBeanClass() {
		return LogFileTransferConfiguration.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof InjectableBean)) {
			return false;
		}
		return getIdentifier().equals(((InjectableBean<?>) o).getIdentifier());
	}

	@Override
	public int hashCode() {
		return 186224324;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}
}
