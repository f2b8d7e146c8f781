package ads.result;

/** Stands in for ConversionResult of the Google Mobile Ads SDK (an internal class), as AdRequestConverter uses it: only the called members, in their plainest form. */
public class ConversionResult {
}
