/*
 * Supplies the logistic module's settings from one lazily built singleton. getInstance points the
 * inherited property lookup at WalmartLogisticConstants.properties in the classpath properties
 * directory and records seven XSD schema paths in that directory. Getters read the module file
 * through the inherited typed lookups for strings, ints and booleans, or read system-wide values
 * through B2BSystemPropertiesUtil, where the cron keys carry a LOG_ prefix and are trimmed before
 * parsing. The File getters depend on the paths set in getInstance, so callers should obtain the
 * object only through it.
 */
package bbr.b2b.walmart.logistic.constants;

import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;
import bbr.b2b.walmart.common.util.Constants;
import bbr.b2b.walmart.logistic.utils.B2BSystemPropertiesUtil;

import java.io.File;

public class WalmartLogisticConstants extends Constants {
	/**
	 * Null until the first getInstance call, then reused by every later call.
	 */
	private static WalmartLogisticConstants _instance = null;

	/**
	 * Synchronized so two threads cannot both see null and create separate instances. All seven
	 * paths are set before the lock is released.
	 */
	public static synchronized WalmartLogisticConstants getInstance() {

		if (_instance == null) {
			_instance = new WalmartLogisticConstants();
			// getResource returns null when the properties directory is not on the classpath, and
			// getPath then throws NullPointerException.
			String propertiesFilePath = _instance.getClass().getResource("/properties/").getPath();

			String pathProperties = propertiesFilePath + File.separator + "WalmartLogisticConstants.properties";
			_instance.setPropertyfilepath(pathProperties);

			String solicitudRecOCSOAXSDPath = propertiesFilePath + File.separator + "SolicitudRecOC_1.0.xsd";
			String receptionXSDpath = propertiesFilePath + File.separator + "ReceptionData.xsd";
			String notificacionRecOcXSDpath = propertiesFilePath + File.separator + "NotificacionReciboRec_1.0.xsd";
			String solicitudProveedoresRecXSDpath = propertiesFilePath + File.separator
					+ "SolicitudProveedoresRecPendientes_1.1.xsd";
			String solicitudSOAXSDpath = propertiesFilePath + File.separator + "SolicitudOrdenes.xsd";
			String solicitudProveedoresXSDpath = propertiesFilePath + File.separator
					+ "SolicitudProveedoresOrdenesPendientes_1.1.xsd";
			String notificacionOcXSDpath = propertiesFilePath + File.separator + "NotificacionReciboOrden_1.0.xsd";

			// Each schema path has its own setter. Two of these setters are private, so only this
			// method can assign the NotificacionReciboOrden and SolicitudOrdenes paths.
			_instance.setSolicitudRecOCSOAXSDPath(solicitudRecOCSOAXSDPath);
			_instance.setReceptionXSDPath(receptionXSDpath);
			_instance.setSOANotificacionRecOcXSDPath(notificacionRecOcXSDpath);
			_instance.setSOASolicitudProveedoresRecXSDPath(solicitudProveedoresRecXSDpath);
			_instance.setSolicitudSOAXSDPath(solicitudSOAXSDpath);
			_instance.setSOASolicitudProveedoresXSDPath(solicitudProveedoresXSDpath);
			_instance.setSOANotificacionOcXSDPath(notificacionOcXSDpath);
		}

		return _instance;
	}

	public String getMailSender() throws OperationFailedException {
		return this.getPropertyValueAsString("MAIL_SENDER");
	}

	/**
	 * Holds the SolicitudRecOC_1.0.xsd path once getInstance has run. Before that it is null, and
	 * getSolicitudRecOCSOAXSDFile would throw NullPointerException.
	 */
	private String solicitudRecOCSOAXSDPath = null;

	public boolean getProduccion() {
		// Unlike the cron flags, this value is not trimmed before parseBoolean. parseBoolean
		// returns true only for "true" in any letter case and gives false for a null value.
		return Boolean.parseBoolean(B2BSystemPropertiesUtil.getProperty("Produccion"));
	}

	private String notificacionOcXSDpath = null;

	/**
	 * Private, so this path can only be assigned during getInstance.
	 */
	private void setSOANotificacionOcXSDPath(String notificacionOcXSDpath) {
		this.notificacionOcXSDpath = notificacionOcXSDpath;

	}

	/**
	 * Builds a fresh File on each call without checking that the schema exists.
	 */
	public File getSOA_NotificacionOcXSDFile() throws OperationFailedException {
		return new File(notificacionOcXSDpath);
	}

	private String solicitudProveedoresXSDpath = null;

	/**
	 * Public, so a caller can replace the path that getInstance set; later
	 * getSOA_SolicitudProveedoresXSDFile calls then use the new value.
	 */
	public void setSOASolicitudProveedoresXSDPath(String solicitudProveedoresXSDpath) {
		this.solicitudProveedoresXSDpath = solicitudProveedoresXSDpath;

	}

	public File getSOA_SolicitudProveedoresXSDFile() {
		return new File(this.solicitudProveedoresXSDpath);
	}

	public String getOS() throws OperationFailedException {
		return this.getPropertyValueAsString("OS");
	}

	private String solicitudSOAXSDpath = null;

	private void setSolicitudSOAXSDPath(String solicitudSOAXSDpath) {

		this.solicitudSOAXSDpath = solicitudSOAXSDpath;
	}

	public File getSolicitudSOAXSDFile() {
		return new File(solicitudSOAXSDpath);
	}

	public String getMAIL_SESSION() throws OperationFailedException {
		return this.getPropertyValueAsString("MAIL_SESSION");
	}

	public String[] getDEVELOPER_MAIL_ERROR() throws OperationFailedException {
		return this.getPropertyValueAsString("DEVELOPER_MAIL_ERROR").split(",");
	}

	public int getINT_TODOS() throws OperationFailedException {
		return this.getPropertyValueAsInt("INT_TODOS");
	}

	public int getMAX_NUMBER_OF_ORDERS() throws OperationFailedException {
		return this.getPropertyValueAsInt("MAX_NUMBER_OF_ORDERS");
	}

	public int getMAX_RECEPTIONS() throws OperationFailedException {
		return this.getPropertyValueAsInt("MAX_RECEPTIONS");
	}

	public int getMAX_NUMBER_OF_ROWS() throws OperationFailedException {
		return this.getPropertyValueAsInt("MAX_NUMBER_OF_ROWS");
	}

	public int getMAX_DAYS_VEVREPORT() throws OperationFailedException {
		return this.getPropertyValueAsInt("MAX_DAYS_VEVREPORT");
	}

	public boolean getLOADING_RECEPTIONS() throws OperationFailedException {
		return this.getPropertyValueAsBoolean("LOADING_RECEPTIONS");
	}

	public String getPENDINGMESSAGECOUNT() throws OperationFailedException {
		return this.getPropertyValueAsString("PENDINGMESSAGECOUNT");
	}

	public String getCOUNTRYCODE() throws OperationFailedException {
		return this.getPropertyValueAsString("COUNTRYCODE");
	}

	public String getBACKUP_MSG_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("BACKUP_MSG_PATH");
	}

	// Constants of reception Data
	public String getBUSINESSAREA() throws OperationFailedException {
		return this.getPropertyValueAsString("BUSINESSAREA");
	}

	public String getRECEPTION_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("RECEPTION_FILE_PATH");
	}

	public String getRECEPTION_FILE_ERROR_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("RECEPTION_FILE_ERROR_PATH");
	}

	public String getRECEPTION_FILE_BACK_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("RECEPTION_FILE_BACK_PATH");
	}

	public String getCOUNTRY_ID() throws OperationFailedException {
		return this.getPropertyValueAsString("COUNTRY_ID");
	}

	public String getINTERFACE_TYPE() throws OperationFailedException {
		return this.getPropertyValueAsString("INTERFACE_TYPE");
	}

	/**
	 * Also public; calling it after getInstance changes what getSolicitudRecOCSOAXSDFile returns
	 * for every user of the singleton.
	 */
	public void setSolicitudRecOCSOAXSDPath(String solicitudRecOCSOAXSDPath) {
		this.solicitudRecOCSOAXSDPath = solicitudRecOCSOAXSDPath;
	}

	public File getSolicitudRecOCSOAXSDFile() {
		return new File(this.solicitudRecOCSOAXSDPath);
	}

	/**
	 * Holds the ReceptionData.xsd path, which getReceptionXSDFile reads.
	 */
	private String receptionXSDpath = null;

	public void setReceptionXSDPath(String receptionXSDpath) {
		this.receptionXSDpath = receptionXSDpath;
	}

	private String solicitudProveedoresRecXSDpath = null;

	public void setSOASolicitudProveedoresRecXSDPath(String solicitudProveedoresRecXSDpath) {
		this.solicitudProveedoresRecXSDpath = solicitudProveedoresRecXSDpath;
	}

	public File getSOA_NotificacionRecOcXSDFile() throws OperationFailedException {
		return new File(notificacionRecOcXSDpath);
	}

	/**
	 * Declared after its getter, which Java allows. getInstance assigns it before any getter call
	 * made through the singleton.
	 */
	private String notificacionRecOcXSDpath = null;

	public void setSOANotificacionRecOcXSDPath(String notificacionRecOcXSDpath) {
		this.notificacionRecOcXSDpath = notificacionRecOcXSDpath;

	}

	public File getReceptionXSDFile() {
		return new File(this.receptionXSDpath);
	}

	public File getSOA_SolicitudProveedoresRecXSDFile() {
		return new File(this.solicitudProveedoresRecXSDpath);
	}

	public String getTMP_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("TMP_FILE_PATH");
	}

	/**
	 * Charset name for CSV files, the same value as in the commercial constants. Java's encoder
	 * for it writes no byte order mark.
	 */
	public static final String CHARSET_CSV = "UTF-16LE";

	// Constants for the CRON Download EXCEL File
	public boolean getENABLE_DOWNLOAD_FILE_CRON() throws OperationFailedException {
		// These keys carry a LOG_ prefix, while the commercial constants read COM_ keys through
		// the same B2BSystemPropertiesUtil lookup. If the lookup returns null for a missing key,
		// trim throws NullPointerException.
		String value = B2BSystemPropertiesUtil.getProperty("LOG_ENABLE_DOWNLOAD_FILE_CRON");
		return Boolean.parseBoolean(value.trim());
	}

	public String getDOWNLOAD_EXCEL_CRON_HOUR() throws OperationFailedException {
		// Returned as trimmed text; the caller interprets the hour format.
		return B2BSystemPropertiesUtil.getProperty("LOG_DOWNLOAD_EXCEL_CRON_HOUR").trim();
	}

	public int getMAX_ATTEMPS_NUMBER() throws OperationFailedException {
		String value = B2BSystemPropertiesUtil.getProperty("LOG_MAX_ATTEMPS_NUMBER");
		// Integer.parseInt accepts only an optional sign and digits, so " 3 " parses as 3 after
		// trim, but "3x" throws NumberFormatException.
		return Integer.parseInt(value.trim());
	}

	public boolean getENABLE_LOAD_FILE_CRON() throws OperationFailedException {
		String value = B2BSystemPropertiesUtil.getProperty("LOG_ENABLE_LOAD_FILE_CRON");
		// parseBoolean gives true only for "true" in any letter case, so any other text leaves the
		// load cron disabled.
		return Boolean.parseBoolean(value.trim());
	}

	public String getLOAD_EXCEL_CRON_TIME() throws OperationFailedException {
		return B2BSystemPropertiesUtil.getProperty("LOG_LOAD_EXCEL_CRON_TIME").trim();
	}

	public int getFILE_LOAD_CRON_INTERVAL() throws OperationFailedException {
		String value = B2BSystemPropertiesUtil.getProperty("LOG_FILE_LOAD_CRON_INTERVAL");
		return Integer.parseInt(value.trim());
	}

	public String getORIGIN_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("ORIGIN_FILE_PATH");
	}

	public String getDESTINATION_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("DESTINATION_FILE_PATH");
	}

	public String getERROR_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("ERROR_FILE_PATH");
	}

	public String getTEMP_CSV_FILE_PATH() throws OperationFailedException {
		return this.getPropertyValueAsString("TEMP_CSV_FILE_PATH");
	}

	/**
	 * Constants for synchronize emails
	 */
	public int getMAIL_SYNC_CRON_INTERVAL() throws OperationFailedException {
		// Read from the module properties file through the inherited int lookup, unlike the LOG_
		// cron values above.
		return this.getPropertyValueAsInt("MAIL_SYNC_CRON_INTERVAL");
	}

	/**
	 * Constants for send mail
	 */
	public boolean getENABLE_SEND_MAIL_CRON() throws OperationFailedException {
		// Uses the inherited boolean lookup on the module file rather than Boolean.parseBoolean on
		// a system property.
		return this.getPropertyValueAsBoolean("ENABLE_SEND_MAIL_CRON");
	}

	public int getMAX_MAIL_TO_SEND() throws OperationFailedException {
		return this.getPropertyValueAsInt("MAX_MAIL_TO_SEND");
	}

	/**
	 * Constants for send mail when the service of file load have a exception
	 */
	public String getERROR_MAIL_SENDER() throws OperationFailedException {
		return this.getPropertyValueAsString("ERROR_MAIL_SENDER");
	}

	public String[] getERROR_MAIL_TO() throws OperationFailedException {
		// Same splitting rule as DEVELOPER_MAIL_ERROR. Each list is split on its own, so an
		// address present in both TO and CC appears in both arrays.
		return this.getPropertyValueAsString("ERROR_MAIL_TO").split(",");
	}

	public String[] getERROR_MAIL_CC() throws OperationFailedException {
		return this.getPropertyValueAsString("ERROR_MAIL_CC").split(",");
	}

	public String[] getERROR_MAIL_BCC() throws OperationFailedException {
		return this.getPropertyValueAsString("ERROR_MAIL_BCC").split(",");
	}

}
