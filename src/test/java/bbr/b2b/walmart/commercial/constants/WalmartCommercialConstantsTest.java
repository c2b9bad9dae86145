/*
 * JUnit 5 checks of the commercial settings singleton. They test that getInstance returns one
 * shared object and that plain and comma-separated mail values match the test properties file.
 * They also check that the XSD getters point into the properties folder on the test classpath, and
 * that cron settings are read from JVM system properties, then trimmed and parsed. Tests that set
 * system properties rely on the AfterEach hook to clear them, so no value leaks into a later test
 * in the same JVM.
 */
package bbr.b2b.walmart.commercial.constants;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbr.b2b.walmart.commercial.utils.WalmartCommercialStatusCodeUtils;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WalmartCommercialConstantsTest {

	/**
	 * These are the system properties a test here may set, and clearSystemProperties walks only
	 * this list. A new cron key set in a test must be added here, or it stays set for later tests.
	 */
	private static final String[] CRON_KEYS = { "COM_ENABLE_GENERATION_FILE_INV_CRON",
			"COM_GENERATION_INVENTORY_FILE_HOUR", "COM_ENABLE_DOWNLOAD_FILE_VT_IN_CRON", "COM_DOWNLOAD_EXCEL_CRON_HOUR",
			"COM_LOAD_EXCEL_CRON_TIME", "COM_ENABLE_LOAD_FILE_CRON_VT_IN", "COM_FILE_LOAD_CRON_INTERVAL",
			"COM_MAX_ATTEMPS_NUMBER" };

	/**
	 * The field is filled per test instance, but getInstance is asserted to return the same object
	 * each time, so every test works on one shared singleton.
	 */
	private final WalmartCommercialConstants constants = WalmartCommercialConstants.getInstance();

	@AfterEach
	void clearSystemProperties() {
		for (String key : CRON_KEYS) {
			System.clearProperty(key);
		}
	}

	@Test
	void readsValuesFromItsFile() throws Exception {
		assertSame(constants, WalmartCommercialConstants.getInstance());
		assertEquals("b2b-commercial@example.com", constants.getMailSender());
		assertEquals("/var/b2b/walmart/commercial/transfer", constants.getFILE_TRANSFER_PATH());
		assertEquals("java:/Mail", constants.getMAIL_SESSION());
		assertEquals("/var/b2b/walmart/commercial/in", constants.getORIGIN_FILE_PATH());
		assertEquals("/var/b2b/walmart/commercial/done", constants.getDESTINATION_FILE_PATH());
		assertEquals("/var/b2b/walmart/commercial/error", constants.getERROR_FILE_PATH());
		assertEquals("b2b-errors@example.com", constants.getERROR_MAIL_SENDER());
	}

	@Test
	void splitsMailListsOnCommas() throws Exception {
		assertArrayEquals(new String[] { "dev1@example.com", "dev2@example.com" }, constants.getDEVELOPER_MAIL_ERROR());
		assertArrayEquals(new String[] { "support@example.com", "operations@example.com" }, constants.getERROR_MAIL_TO());
		assertArrayEquals(new String[] { "manager@example.com" }, constants.getERROR_MAIL_CC());
		assertArrayEquals(new String[] { "audit@example.com" }, constants.getERROR_MAIL_BCC());
	}

	@Test
	void xsdFilesAreInThePropertiesFolder() {
		// The folder is resolved from the test classpath rather than a fixed path, so the expected
		// File matches wherever the build puts the test resources.
		File folder = new File(getClass().getResource("/properties/").getPath());
		assertEquals(new File(folder, "SolicitudInventario_1.1.xsd"), constants.getSOASolicitudInventarioXSDFile());
		assertEquals(new File(folder, "SolicitudVentas_1.1.xsd"), constants.getSOASolicitudVentasXSDFile());
	}

	@Test
	void readsCronSettingsFromSystemProperties() throws Exception {
		// Some values carry stray spaces or odd case on purpose. "TRUE " must read as true, "
		// 03:00 " as "03:00" and " 10" as 10, so the getters are expected to trim values and to
		// compare booleans without regard to case.
		System.setProperty("COM_ENABLE_GENERATION_FILE_INV_CRON", "TRUE ");
		System.setProperty("COM_GENERATION_INVENTORY_FILE_HOUR", " 03:00 ");
		System.setProperty("COM_ENABLE_DOWNLOAD_FILE_VT_IN_CRON", "false");
		System.setProperty("COM_DOWNLOAD_EXCEL_CRON_HOUR", "04:30");
		System.setProperty("COM_LOAD_EXCEL_CRON_TIME", "05:15");
		// "yes" is not the word true, so this flag is expected to read false: no other word turns
		// a flag on.
		System.setProperty("COM_ENABLE_LOAD_FILE_CRON_VT_IN", "yes");
		System.setProperty("COM_FILE_LOAD_CRON_INTERVAL", " 10");
		System.setProperty("COM_MAX_ATTEMPS_NUMBER", "3");

		assertTrue(constants.getENABLE_GENERATION_FILE_INV_CRON());
		assertEquals("03:00", constants.getGENERATION_INVENTORY_FILE_HOUR());
		assertFalse(constants.getENABLE_DOWNLOAD_FILE_VT_IN_CRON());
		assertEquals("04:30", constants.getDOWNLOAD_EXCEL_CRON_HOUR());
		assertEquals("05:15", constants.getLOAD_EXCEL_CRON_TIME());
		assertFalse(constants.getENABLE_LOAD_FILE_CRON_VT_IN());
		assertEquals(10, constants.getFILE_LOAD_CRON_INTERVAL());
		assertEquals(3, constants.getMAX_ATTEMPS_NUMBER());
	}

	@Test
	void nonNumericCronNumberThrowsNumberFormatException() {
		// A bad number from a system property is expected to surface as a bare
		// NumberFormatException, not wrapped in OperationFailedException as file-backed values
		// are.
		System.setProperty("COM_MAX_ATTEMPS_NUMBER", "three");
		assertThrows(NumberFormatException.class, constants::getMAX_ATTEMPS_NUMBER);
	}

	@Test
	void statusCodeUtilsIsOneSharedInstance() {
		assertSame(WalmartCommercialStatusCodeUtils.getInstance(), WalmartCommercialStatusCodeUtils.getInstance());
	}

}
