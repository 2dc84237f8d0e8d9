/*
 * Loads a filters file, reads each certificate file into an X.509 path in argument order, and
 * validates that path against one expression id. The verdict is then shown in a dialog or dumped
 * to the console. Every argument index is shifted by one when --dialog comes first.
 */
import com.tordafen.lpcertfilter.LPCertFilter;
import com.tordafen.lpcertfilter.display.console.ConsoleResultsDumper;
import com.tordafen.lpcertfilter.display.ui.FilteringResultDialog;
import com.tordafen.lpcertfilter.engine.FilteringContext;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.uiutils.InfoLevel;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Checks a certificate path against an expression of a filters file.
 * Usage: [--dialog] filters.xml expressionId certificate... (PEM or DER, end certificate first)
 */
public class CheckCertificates {

	public static void main(String[] args) throws Exception {
		boolean dialog = args.length > 0 && args[0].equals("--dialog");
		int first = dialog ? 1 : 0;
		// Needs the filters file, the expression id and at least one certificate after the
		// optional flag, and exits with status 2 otherwise.
		if (args.length < first + 3) {
			System.err.println("Usage: [--dialog] <filters.xml> <expression id> <certificate files...>");
			System.exit(2);
		}
		FilteringContext context = new FilteringContext();
		context.loadContext(new File(args[first]));

		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		// Every argument after the expression id is a certificate: with --dialog and five
		// arguments, the path holds 5 - 1 - 2 = 2 certificates.
		X509Certificate[] path = new X509Certificate[args.length - first - 2];
		for (int i = 0; i < path.length; i++) {
			try (InputStream input = new FileInputStream(args[first + 2 + i])) {
				path[i] = (X509Certificate) factory.generateCertificate(input);
			}
		}

		FilteringRulesResult result = new LPCertFilter(context).validate(path, args[first + 1]);
		if (dialog) {
			String verdict = result.isAccepted() ? "Accepted" : "Rejected";
			new FilteringResultDialog((Frame) null, verdict, result.getDescription() + "\n" + verdict,
					result.isAccepted() ? InfoLevel.INFO : InfoLevel.ERROR, result);
			// Ends the process right after building the dialog, so the console dump below is
			// reached only without --dialog.
			System.exit(0);
		}
		ConsoleResultsDumper.display(result);
	}
}
