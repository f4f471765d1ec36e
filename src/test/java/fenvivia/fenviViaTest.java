/*
 * Checks that fenviVia output uses Arabic-Indic digits: one test fills a compiled report with a US
 * locale and joins its first-page texts, and the others call createNumberFormat and toArabicNum
 * directly.
 */
package fenvivia;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Locale;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import org.junit.Test;

public class fenviViaTest
{
    @Test
    public void reportShowsNumbersAndDatesInArabicIndicDigits() throws Exception
    {
        HashMap<String, Object> params = new HashMap<>();
        // A fixed locale keeps separators and date order the same on every machine.
        params.put(JRParameter.REPORT_LOCALE, Locale.US);
        JasperPrint print = JasperFillManager.fillReport(
            JasperCompileManager.compileReport(getClass().getResourceAsStream("/digits.jrxml")),
            params, new JREmptyDataSource());
        String texts = "";
        for (JRPrintElement element : print.getPages().get(0).getElements())
        {
            // The cast requires every first-page element to be text; each text is followed by "|".
            texts += ((JRPrintText)element).getFullText() + "|";
        }
        assertEquals("\u0661,\u0662\u0663\u0664.\u0665\u0660|\u0660\u0662/\u0660\u0661/\u0662\u0660\u0660\u0660|", texts);
    }

    @Test
    public void missingOrEmptyPatternFallsBackToGroupedIntegers()
    {
        // For a null or empty pattern, 1234.7 rounds to the grouped integer 1,235 before the
        // digits are mapped.
        assertEquals("\u0661,\u0662\u0663\u0665", new fenviVia().createNumberFormat(null, Locale.US).format(1234.7));
        assertEquals("\u0661,\u0662\u0663\u0665", new fenviVia().createNumberFormat("", Locale.US).format(1234.7));
    }

    @Test
    public void toArabicNumChangesOnlyAsciiDigits()
    {
        // The letter, the dash and the existing Arabic-Indic five pass through unchanged.
        assertEquals("a\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669-\u0665",
            fenviVia.toArabicNum("a0123456789-\u0665"));
    }
}
