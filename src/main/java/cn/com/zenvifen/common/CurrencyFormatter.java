/*
 * Formats an amount in cents as a Chinese-locale currency string with the symbol removed, so
 * 123456 becomes 1,234.56.
 */
package cn.com.zenvifen.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter {

    public static String formatCents(int cents) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.CHINA);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        // Blanking the symbol leaves only digit grouping and two decimals.
        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
        return format.format(cents / 100.0);
    }
}
