package bbr.b2b.walmart.common.util;

/**
 * Base of the status-code singletons. Each subclass passes its own fully qualified class name.
 */
public abstract class StatusCodeUtils {

	protected final String className;

	protected StatusCodeUtils(String className) {
		this.className = className;
	}

}
