/*
 * Gives the commercial module one shared source of settings. A lazily built singleton points the
 * inherited property lookup at WalmartCommercialConstants.properties in the classpath properties
 * directory, and records two XSD paths in that same directory. Getters then read values from one
 * of two places: that properties file, through the inherited lookup, or system-wide values through
 * B2BSystemPropertiesUtil. The system-wide keys carry a COM_ prefix and are trimmed before
 * parsing. Callers are expected to go through getInstance, since only it sets the properties path
 * and the XSD paths that the File getters rely on.
 */
package bbr.b2b.walmart.commercial.constants;

import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;
import bbr.b2b.walmart.common.util.Constants;
import bbr.b2b.walmart.logistic.utils.B2BSystemPropertiesUtil;

import java.io.File;

public class WalmartCommercialConstants extends Constants {

	/**
	 * Null until the first getInstance call, then reused by every later call.
	 */
	private static WalmartCommercialConstants _instance = null;

	/**
	 * Synchronized so concurrent first calls cannot build two instances. The paths are set while
	 * the lock is held, so no other getInstance caller sees a half-initialized object.
	 */
	public static synchronized WalmartCommercialConstants getInstance() {

		if (_instance == null) {
			_instance = new WalmartCommercialConstants();
			// Resolves the properties directory from the classpath. If no such resource exists,
			// getResource returns null and this line throws NullPointerException.
			String propertiesFilePath = _instance.getClass().getResource("/properties/").getPath();

			String pathProperties = propertiesFilePath + File.separator + "WalmartCommercialConstants.properties";
			_instance.setPropertyfilepath(pathProperties);

			String solicitudInventarioXSDpath = propertiesFilePath + File.separator + "SolicitudInventario_1.1.xsd";
			String solicitudVentasXSDpath = propertiesFilePath + File.separator + "SolicitudVentas_1.1.xsd";
			// Both schemas are expected in the same directory as the properties file, and the File
			// getters below build on these two paths.
			_instance.setSOASolicitudVentasXSDpath(solicitudVentasXSDpath);
			_instance.setSOASolicitudInventarioXSDpath(solicitudInventarioXSDpath);
		}

		return _instance;
	}

	public String getMailSender() throws OperationFailedException {	
		return this.getPropertyValueAsString("MAIL_SENDER");
	}
        
        public String getFILE_TRANSFER_PATH() throws OperationFailedException {		
		return this.getPropertyValueAsString("FILE_TRANSFER_PATH");
	}
        
       

        public String getMAIL_SESSION() throws OperationFailedException {	
		return this.getPropertyValueAsString("MAIL_SESSION");
	} 
	 	
	
	public String[] getDEVELOPER_MAIL_ERROR() throws OperationFailedException {
		return this.getPropertyValueAsString("DEVELOPER_MAIL_ERROR").split(",");
	}

        /**
         * Null until set. getSOASolicitudInventarioXSDFile would then throw NullPointerException,
         * which getInstance avoids by setting the path first.
         */
        private String solicitudInventarioXSDpath=null;
	public void setSOASolicitudInventarioXSDpath(String solicitudInventarioXSDpath) {		
		this.solicitudInventarioXSDpath = solicitudInventarioXSDpath;		
	}
	
	public File getSOASolicitudInventarioXSDFile() {
		// Creates a new File on each call, and File does not check that the schema exists on disk.
		return new File(solicitudInventarioXSDpath);
	}
        
        
        private String solicitudVentasXSDpath=null;
	public void setSOASolicitudVentasXSDpath(String solicitudVentasXSDpath) {
		
		this.solicitudVentasXSDpath = solicitudVentasXSDpath;
		
	}
	
	public File getSOASolicitudVentasXSDFile() {
		return new File(solicitudVentasXSDpath);
	}
        	
    
	// Constants for the CRON to Get the inventory file and his services
        public boolean getENABLE_GENERATION_FILE_INV_CRON() throws OperationFailedException{
            // Read from the system-wide properties rather than the module file. If the lookup
            // returns null for a missing key, trim throws NullPointerException.
            String value = B2BSystemPropertiesUtil.getProperty("COM_ENABLE_GENERATION_FILE_INV_CRON");
             // parseBoolean yields true only for "true" in any letter case, so values such as
             // "yes" or "1" disable the cron.
             return Boolean.parseBoolean(value.trim());
        }
         
        public String getGENERATION_INVENTORY_FILE_HOUR() throws OperationFailedException {
            // Returned as trimmed text; parsing the hour is left to the caller.
            return B2BSystemPropertiesUtil.getProperty("COM_GENERATION_INVENTORY_FILE_HOUR").trim();
        }

        //Constants for the CRON Download the file from VT
        public boolean getENABLE_DOWNLOAD_FILE_VT_IN_CRON() throws OperationFailedException{
            String value = B2BSystemPropertiesUtil.getProperty("COM_ENABLE_DOWNLOAD_FILE_VT_IN_CRON");
             return Boolean.parseBoolean(value.trim());
        }
         
        public String getDOWNLOAD_EXCEL_CRON_HOUR() throws OperationFailedException {
            return B2BSystemPropertiesUtil.getProperty("COM_DOWNLOAD_EXCEL_CRON_HOUR").trim();
        }
         
         public String getLOAD_EXCEL_CRON_TIME() throws OperationFailedException {
             return B2BSystemPropertiesUtil.getProperty("COM_LOAD_EXCEL_CRON_TIME").trim();
         }
         
        //Constant to verify if the CRON must be execute to load the file
        public boolean getENABLE_LOAD_FILE_CRON_VT_IN() throws OperationFailedException{
            String value = B2BSystemPropertiesUtil.getProperty("COM_ENABLE_LOAD_FILE_CRON_VT_IN");
             return Boolean.parseBoolean(value.trim());
        }
    
        public int getFILE_LOAD_CRON_INTERVAL() throws OperationFailedException{
            String value = B2BSystemPropertiesUtil.getProperty("COM_FILE_LOAD_CRON_INTERVAL");
             // Integer.parseInt throws NumberFormatException on text such as "5m". The trim lets "
             // 5 " parse as 5.
             return Integer.parseInt(value.trim());
        }
       
        public int getMAX_ATTEMPS_NUMBER() throws OperationFailedException{
            String value = B2BSystemPropertiesUtil.getProperty("COM_MAX_ATTEMPS_NUMBER");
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
        
        /**
         * Charset name for CSV files. Java's UTF-16LE encoder writes no byte order mark.
         */
        public static final String CHARSET_CSV = "UTF-16LE";
      
        /**
         * Constants for send mail when the service of file load have a exception 
         */
    	public String getERROR_MAIL_SENDER() throws OperationFailedException {		
    		return this.getPropertyValueAsString("ERROR_MAIL_SENDER");
    	}
    	
    	public String[] getERROR_MAIL_TO() throws OperationFailedException {		
    		// Same splitting rule as the developer list: entries keep any spaces around the
    		// commas.
    		return this.getPropertyValueAsString("ERROR_MAIL_TO").split(",");
    	}
    	
    	public String[] getERROR_MAIL_CC() throws OperationFailedException {
    		return this.getPropertyValueAsString("ERROR_MAIL_CC").split(",");
    	}
    	
    	public String[] getERROR_MAIL_BCC() throws OperationFailedException {
    		return this.getPropertyValueAsString("ERROR_MAIL_BCC").split(",");
    	}

}
