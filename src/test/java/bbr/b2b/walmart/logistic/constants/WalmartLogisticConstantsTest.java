/*
 * JUnit 5 checks of the logistic settings singleton, laid out like the commercial ones, plus a
 * failure case. File values, comma-split mail lists and XSD File paths are compared against the
 * test properties file, while cron and Produccion values are set as JVM system properties. One
 * test points the shared singleton at a temporary file. For that reason the AfterEach hook both
 * clears the system properties and resets the path to the classpath properties file.
 */
package bbr.b2b.walmart.logistic.constants;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WalmartLogisticConstantsTest {

	/**
	 * Produccion is on this list as well, so a test that turns it on can't leave later tests
	 * reading it as true.
	 */
	private static final String[] SYSTEM_KEYS = { "Produccion", "LOG_ENABLE_DOWNLOAD_FILE_CRON",
			"LOG_DOWNLOAD_EXCEL_CRON_HOUR", "LOG_MAX_ATTEMPS_NUMBER", "LOG_ENABLE_LOAD_FILE_CRON",
			"LOG_LOAD_EXCEL_CRON_TIME", "LOG_FILE_LOAD_CRON_INTERVAL" };

	/**
	 * This is the classpath properties folder, and both the expected XSD paths and the restored
	 * settings-file path are built from it.
	 */
	private final File folder = new File(getClass().getResource("/properties/").getPath());

	private final WalmartLogisticConstants constants = WalmartLogisticConstants.getInstance();

	@TempDir
	Path tempDir;

	@AfterEach
	void restore() {
		for (String key : SYSTEM_KEYS) {
			System.clearProperty(key);
		}
		// getInstance hands back one shared object, so this reset is needed. Without it, every
		// test run after badSettingsFileThrowsOperationFailedException would read the temporary
		// bad file, or a path with no file behind it.
		constants.setPropertyfilepath(new File(folder, "WalmartLogisticConstants.properties").getPath());
	}

	@Test
	void readsValuesFromItsFile() throws Exception {
		assertSame(constants, WalmartLogisticConstants.getInstance());
		assertEquals("b2b-logistic@example.com", constants.getMailSender());
		assertEquals("linux", constants.getOS());
		assertEquals("CL", constants.getCOUNTRYCODE());
		assertEquals("/var/b2b/walmart/logistic/reception/error", constants.getRECEPTION_FILE_ERROR_PATH());
		assertEquals("/var/b2b/walmart/logistic/tmp/csv", constants.getTEMP_CSV_FILE_PATH());
		// The test file holds a negative number for this key, showing that the int getter accepts
		// a leading minus sign.
		assertEquals(-1, constants.getINT_TODOS());
		assertEquals(500, constants.getMAX_NUMBER_OF_ORDERS());
		assertEquals(200, constants.getMAX_RECEPTIONS());
		assertEquals(5, constants.getMAIL_SYNC_CRON_INTERVAL());
		assertFalse(constants.getLOADING_RECEPTIONS());
		assertTrue(constants.getENABLE_SEND_MAIL_CRON());
	}

	@Test
	void splitsMailListsOnCommas() throws Exception {
		assertArrayEquals(new String[] { "dev1@example.com", "dev2@example.com" }, constants.getDEVELOPER_MAIL_ERROR());
		assertArrayEquals(new String[] { "support@example.com", "operations@example.com" }, constants.getERROR_MAIL_TO());
		assertArrayEquals(new String[] { "manager@example.com" }, constants.getERROR_MAIL_CC());
		assertArrayEquals(new String[] { "audit@example.com" }, constants.getERROR_MAIL_BCC());
	}

	@Test
	void xsdFilesAreInThePropertiesFolder() throws Exception {
		assertEquals(new File(folder, "SolicitudRecOC_1.0.xsd"), constants.getSolicitudRecOCSOAXSDFile());
		assertEquals(new File(folder, "ReceptionData.xsd"), constants.getReceptionXSDFile());
		assertEquals(new File(folder, "NotificacionReciboRec_1.0.xsd"), constants.getSOA_NotificacionRecOcXSDFile());
		assertEquals(new File(folder, "SolicitudProveedoresRecPendientes_1.1.xsd"),
				constants.getSOA_SolicitudProveedoresRecXSDFile());
		assertEquals(new File(folder, "SolicitudOrdenes.xsd"), constants.getSolicitudSOAXSDFile());
		assertEquals(new File(folder, "SolicitudProveedoresOrdenesPendientes_1.1.xsd"),
				constants.getSOA_SolicitudProveedoresXSDFile());
		assertEquals(new File(folder, "NotificacionReciboOrden_1.0.xsd"), constants.getSOA_NotificacionOcXSDFile());
	}

	@Test
	void readsCronSettingsFromSystemProperties() throws Exception {
		// This check runs before anything is set. It expects false while the property is unset, so
		// it also depends on earlier tests' cleanup having cleared Produccion.
		assertFalse(constants.getProduccion());
		System.setProperty("Produccion", "true");
		System.setProperty("LOG_ENABLE_DOWNLOAD_FILE_CRON", " true");
		System.setProperty("LOG_DOWNLOAD_EXCEL_CRON_HOUR", "02:00 ");
		System.setProperty("LOG_MAX_ATTEMPS_NUMBER", "4");
		System.setProperty("LOG_ENABLE_LOAD_FILE_CRON", "false");
		System.setProperty("LOG_LOAD_EXCEL_CRON_TIME", "06:45");
		System.setProperty("LOG_FILE_LOAD_CRON_INTERVAL", "15 ");

		assertTrue(constants.getProduccion());
		assertTrue(constants.getENABLE_DOWNLOAD_FILE_CRON());
		assertEquals("02:00", constants.getDOWNLOAD_EXCEL_CRON_HOUR());
		assertEquals(4, constants.getMAX_ATTEMPS_NUMBER());
		assertFalse(constants.getENABLE_LOAD_FILE_CRON());
		assertEquals("06:45", constants.getLOAD_EXCEL_CRON_TIME());
		assertEquals(15, constants.getFILE_LOAD_CRON_INTERVAL());
	}

	@Test
	void badSettingsFileThrowsOperationFailedException() throws Exception {
		Path file = tempDir.resolve("bad.properties");
		// INT_TODOS=all can't parse as an int, DEVELOPER_MAIL_ERROR has an empty value, and no OS
		// key is written at all. Each of the getters called below therefore takes a different
		// path.
		Files.writeString(file, "INT_TODOS=all\nDEVELOPER_MAIL_ERROR=\n");
		constants.setPropertyfilepath(file.toString());

		// Because the key is absent from the file, Constants.getPropertyValueAsString finds null
		// and throws OperationFailedException.
		assertThrows(OperationFailedException.class, constants::getOS);
		// Integer.parseInt rejects "all", and getPropertyValueAsInt wraps that
		// NumberFormatException in OperationFailedException.
		assertThrows(OperationFailedException.class, constants::getINT_TODOS);
		// An empty value is not an error: it comes back as "", and the mail-list getter is
		// expected to return a one-element array holding "", not an empty array.
		assertArrayEquals(new String[] { "" }, constants.getDEVELOPER_MAIL_ERROR());

		// This path has no file behind it, so FileInputStream fails and Constants turns the
		// IOException into OperationFailedException before any key is looked up.
		constants.setPropertyfilepath(tempDir.resolve("missing.properties").toString());
		assertThrows(OperationFailedException.class, constants::getMailSender);
	}

}
