package bbr.b2b.walmart.logistic.utils;

/**
 * Reads the settings that the host sets as JVM system properties (-Dname=value).
 */
public final class B2BSystemPropertiesUtil {

	private B2BSystemPropertiesUtil() {
	}

	/**
	 * Returns null when the property is not set.
	 */
	public static String getProperty(String name) {
		return System.getProperty(name);
	}

}
