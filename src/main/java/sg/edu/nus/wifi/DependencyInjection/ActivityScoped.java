package sg.edu.nus.wifi.DependencyInjection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a Dagger scope identifier like @Singleton.
 * Scoped instances exist as long as the Component
 * they're attached. Since these are per-activity
 * instances, the Component must be also attached to
 * a single Activity.
 */

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
