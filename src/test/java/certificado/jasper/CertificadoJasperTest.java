/*
 * Runs CertificadoJasper.main with a template, an output path and flags, then reads back the text
 * of page 1 of the PDF to check which values and which output file the arguments produced.
 */
package certificado.jasper;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

public class CertificadoJasperTest {

    private static String texto(String pdf) throws Exception {
        return new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
    }

    @Test
    public void geraPdfComOsParametros() throws Exception {
        CertificadoJasper.main(new String[]{"certificado.jrxml", "target/c.pdf", "-nome", "Ana Souza", "-curso", "Java"});
        String texto = texto("target/c.pdf");
        assertTrue(texto, texto.contains("Ana Souza") && texto.contains("Java"));
    }

    @Test
    public void regrasDosArgumentos() throws Exception {
        File primeiro = new File("target/primeiro.pdf");
        // Deleting first means the later absence check reflects only this run.
        primeiro.delete();
        // Because "-nome" is directly followed by another flag, the name is expected to print as
        // null, and the trailing path, not the second argument, is expected to receive the PDF.
        CertificadoJasper.main(new String[]{"certificado.jrxml", primeiro.getPath(), "-nome", "-curso", "Java", "target/ultimo.pdf"});
        assertFalse(primeiro.exists());
        String texto = texto("target/ultimo.pdf");
        assertTrue(texto, texto.contains("que null concluiu o curso Java."));
    }
}
