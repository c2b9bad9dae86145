/*
 * Prints a sample of the commercial and logistic settings to standard output by asking each
 * module's settings singleton for a few values, then prints the class name of the commercial
 * status-code singleton. Since main declares throws Exception, any getter that fails ends the run
 * with that exception.
 */
import bbr.b2b.walmart.commercial.constants.WalmartCommercialConstants;
import bbr.b2b.walmart.commercial.utils.WalmartCommercialStatusCodeUtils;
import bbr.b2b.walmart.logistic.constants.WalmartLogisticConstants;

import java.util.Arrays;

/**
 * Prints a few settings of each kind. Run it after the build, as the README shows.
 */
public class ShowSettings {

	public static void main(String[] args) throws Exception {
		WalmartCommercialConstants commercial = WalmartCommercialConstants.getInstance();
		System.out.println("commercial mail sender: " + commercial.getMailSender());
		// Arrays.toString is needed because the mail list comes back as an array, and printing the
		// array directly would show only its type and identity hash.
		System.out.println("commercial error mail to: " + Arrays.toString(commercial.getERROR_MAIL_TO()));
		System.out.println("commercial ventas XSD: " + commercial.getSOASolicitudVentasXSDFile());
		System.out.println("commercial inventory file cron enabled: " + commercial.getENABLE_GENERATION_FILE_INV_CRON());

		WalmartLogisticConstants logistic = WalmartLogisticConstants.getInstance();
		System.out.println("logistic max number of orders: " + logistic.getMAX_NUMBER_OF_ORDERS());
		System.out.println("logistic send mail cron: " + logistic.getENABLE_SEND_MAIL_CRON());
		System.out.println("logistic download cron hour: " + logistic.getDOWNLOAD_EXCEL_CRON_HOUR());
		System.out.println("logistic produccion: " + logistic.getProduccion());

		System.out.println("status codes: " + WalmartCommercialStatusCodeUtils.getInstance().getClass().getName());
	}

}
