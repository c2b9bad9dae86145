/*
 * Holds one lazily created StatusCodeUtils for the commercial module, built by the private
 * constructor with this class's qualified name passed to the parent.
 */
package bbr.b2b.walmart.commercial.utils;

import bbr.b2b.walmart.common.util.StatusCodeUtils;

public class WalmartCommercialStatusCodeUtils extends StatusCodeUtils {

	private static WalmartCommercialStatusCodeUtils instance = null;

	public static synchronized StatusCodeUtils getInstance() {

		if (instance == null) {
			instance = new WalmartCommercialStatusCodeUtils();
		}
		return instance;

	}

	private WalmartCommercialStatusCodeUtils() {
		super("bbr.b2b.walmart.commercial.utils.WalmartCommercialStatusCodeUtils");
	}

}
