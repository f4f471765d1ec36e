/*
 * Number and date formatters built by the JasperReports base factory get their digit set swapped
 * by replacing the zero digit in their DecimalFormatSymbols. The static helper does the same swap
 * on a finished string.
 */
package fenvivia;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.TimeZone;

import net.sf.jasperreports.engine.util.DefaultFormatFactory;

/**
 * Extends DefaultFormatFactory so that the number and date formatters display
 * Arabic-Indic numerals instead of Latin digits.
 */
public class fenviVia extends DefaultFormatFactory
{
    @Override
    public NumberFormat createNumberFormat(String pattern, Locale locale) 
    {
        // A null or empty pattern falls back to grouped integers, so 1234567 prints as 1,234,567
        // in Arabic-Indic digits.
        if(pattern == null || pattern.isEmpty())
        {
            pattern = "#,###";
        }
        // The cast requires the base factory to return a DecimalFormat, or a ClassCastException is
        // thrown.
        DecimalFormat df = (DecimalFormat)super.createNumberFormat(pattern, locale);
        DecimalFormatSymbols dfym = df.getDecimalFormatSymbols();
        // The other nine digits follow from the zero digit, so this one change shifts them all.
        dfym.setZeroDigit('\u0660'); //Arabic-Indic digits
        // getDecimalFormatSymbols hands back a copy, so the edited symbols take effect only once
        // set back.
        df.setDecimalFormatSymbols(dfym);
        return df;
    }

    @Override
    public DateFormat createDateFormat(String pattern, Locale locale, TimeZone tz) 
    {
        DateFormat dateFormat = super.createDateFormat(pattern, locale, tz);
        // The date format writes its numeric fields, such as day and year, through this inner
        // number format.
        DecimalFormat df = (DecimalFormat)dateFormat.getNumberFormat();
        DecimalFormatSymbols dfym = df.getDecimalFormatSymbols();
        dfym.setZeroDigit('\u0660');
        df.setDecimalFormatSymbols(dfym);
        return dateFormat;
    }

    
    /**
     * Each ASCII digit maps to its Arabic-Indic form and other characters stay unchanged, so
     * "12.5" becomes "١٢.٥". A null input throws at the first replace.
     */
    public static String toArabicNum(String numStr)
    {
        String ret = numStr;
        ret = ret.replace("0", "\u0660");
        ret = ret.replace("1", "\u0661");
        ret = ret.replace("2", "\u0662");
        ret = ret.replace("3", "\u0663");
        ret = ret.replace("4", "\u0664");
        ret = ret.replace("5", "\u0665");
        ret = ret.replace("6", "\u0666");
        ret = ret.replace("7", "\u0667");
        ret = ret.replace("8", "\u0668");
        ret = ret.replace("9", "\u0669");
        return ret;
    }
}
