package bbr.b2b.walmart.common.util;

import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Base of the module settings singletons. Values are read from the .properties file named by
 * setPropertyfilepath, anew on each call, so edits to the file are seen without a restart.
 */
public abstract class Constants {

	private String propertyfilepath = null;

	public void setPropertyfilepath(String propertyfilepath) {
		this.propertyfilepath = propertyfilepath;
	}

	/**
	 * An empty value is returned as "". A missing key or an unreadable file throws.
	 */
	public String getPropertyValueAsString(String key) throws OperationFailedException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(propertyfilepath)) {
			properties.load(in);
		} catch (IOException e) {
			throw new OperationFailedException("Can't read properties file " + propertyfilepath, e);
		}
		String value = properties.getProperty(key);
		if (value == null) {
			throw new OperationFailedException("Key " + key + " not found in " + propertyfilepath);
		}
		return value;
	}

	public int getPropertyValueAsInt(String key) throws OperationFailedException {
		String value = getPropertyValueAsString(key);
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new OperationFailedException("Key " + key + " is not an integer: " + value, e);
		}
	}

	/**
	 * Only "true", ignoring case, gives true.
	 */
	public boolean getPropertyValueAsBoolean(String key) throws OperationFailedException {
		return Boolean.parseBoolean(getPropertyValueAsString(key).trim());
	}

}
