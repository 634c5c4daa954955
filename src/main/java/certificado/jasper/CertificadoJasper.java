/*
 * Compiles a JasperReports design named on the command line, fills it with string parameters
 * parsed from the same arguments, prints the output path and writes the result as a PDF.
 */
package certificado.jasper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class CertificadoJasper {

    @SuppressWarnings("CallToThreadDumpStack")
    public static void main(String[] args) throws FileNotFoundException, JRException, ClassNotFoundException {
        String input = "";
        String output = "";
        String param = "";
        Map<String, Object> mapParams = new HashMap<>();
        // "-title Hello" becomes parameter title=Hello; the first bare argument is the design path
        // and each later one replaces the output, so "a.jrxml b.pdf c.pdf" writes c.pdf.
        for (String arg : args) {
            if (arg.startsWith("-")) {
                // A dash argument before a value replaces the pending name; a trailing one is
                // dropped.
                param = arg.substring(1);
            } else {
                if (!param.isEmpty()) {
                    mapParams.put(param, arg);
                    param = "";
                } else {
                    if (input.isEmpty()) {
                        input = arg;
                    } else {
                        output = arg;
                    }
                }
            }
        }

        JasperReport report = JasperCompileManager.compileReport(input);
        // The empty data source gives one blank record, so fields come from parameters only.
        JasperPrint print = JasperFillManager.fillReport(report, mapParams, new JREmptyDataSource());
        File f = new File(output);
        System.out.println(f.getAbsolutePath());
        JasperExportManager.exportReportToPdfFile(print, output);
    }

}
