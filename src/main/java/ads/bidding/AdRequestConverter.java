/*
 * Converts a RequestSource into a ConversionResult; implementations define the mapping.
 */
package ads.bidding;

import ads.result.ConversionResult;

public interface AdRequestConverter {
  ConversionResult convertRequest(RequestSource source);
}
