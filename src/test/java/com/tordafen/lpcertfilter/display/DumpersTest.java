/*
 * Renders one filtering result through the console, logger and Swing tree dumpers, and checks the
 * text or nodes each produces. result() gives C1 two sub-filters on the end certificate and points
 * C2 at the direct issuer, then validates a one-certificate path against C1 or C2. Each test
 * captures output in its own way: by swapping System.out, by attaching a handler to the dumper's
 * logger, or by walking the tree model.
 */
package com.tordafen.lpcertfilter.display;

import static com.tordafen.lpcertfilter.TestData.cert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.display.console.ConsoleResultsDumper;
import com.tordafen.lpcertfilter.display.log.LoggerResultsDumper;
import com.tordafen.lpcertfilter.display.ui.TreeResultsDumper;
import com.tordafen.lpcertfilter.engine.InvalidIndexParametersException;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

/**
 * The console, log and tree dumps of a result: C1 rejects the end certificate, and C2 fails as a
 * whole, since the path has no issuer.
 */
class DumpersTest {

	private static FilteringRulesResult result() throws Exception {
		String conditions = "<CertFilterCondition Id=\"C1\"><SubjectDN>Bob</SubjectDN><SerialNumber>^1$</SerialNumber></CertFilterCondition>"
				+ "<CertFilterCondition Id=\"C2\" ApplyOn=\"DirectIssuer\"><SubjectDN>CA</SubjectDN></CertFilterCondition>";
		// The name is fully qualified because LPCertFilter is not imported; the expression is
		// passed as text, and its last argument is the description that the log dump prints first.
		return new com.tordafen.lpcertfilter.LPCertFilter(TestData.context(TestData.config(conditions, "", "<Expression Id=\"E\">C1</Expression>", "")))
				.validateWithExpression(new X509Certificate[] { cert("CN=Alice").build() }, "C1 or C2", "Alice or an issuer");
	}

	@Test
	void consoleDumpPrintsEachLevel() throws Exception {
		FilteringRulesResult result = result();
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output goes to a UTF-8 buffer; the finally block restores the real stream even if
		// display throws, so later tests still print normally.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			ConsoleResultsDumper.display(result);
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		// Each line is expected with one tab per nesting level; the global error comes from C2,
		// whose issuer index 1 does not exist on a path of length 1, and the final Accepted: true
		// belongs to the serial sub-filter.
		for (String line : new String[] { "Filtering Rules Result state: false", "\t####### Condition C1", "\tMultiple Filtering Result state: false",
				"\tGlobal error: com.tordafen.lpcertfilter.engine.InvalidIndexParametersException: limit >= pathLength",
				"\t\t######## Certificate 0", "\t\tSimple Result state: false", "\t\t\t#### SubFilter: SubjectDNSubFilter",
				"\t\t\tDescription: Subject DN", "\t\t\tAccepted: false", "\t\t\tError: SubjectDN does not match the expected pattern",
				"\t\t\tDetails: The SubjectDN of the certificate does not match the regular expression Bob", "\t\t\tAccepted: true" }) {
			// A line must stand whole between newlines or open the output, so a fragment inside a
			// longer line does not count.
			assertTrue(printed.contains("\n" + line + "\n") || printed.startsWith(line), line);
		}
	}

	@Test
	void logDumpWritesEachLevel() throws Exception {
		FilteringRulesResult result = result();
		List<LogRecord> records = new ArrayList<>();
		// The handler is attached to the logger named after the dumper's package and removed in
		// finally, so it does not keep collecting records in other tests.
		Logger logger = Logger.getLogger("com.tordafen.lpcertfilter.display.log");
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				records.add(record);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		logger.addHandler(handler);
		try {
			LoggerResultsDumper.display(result);
		} finally {
			logger.removeHandler(handler);
		}
		List<String> messages = new ArrayList<>();
		records.forEach(r -> messages.add(r.getMessage()));
		// Only the first two records are checked by position, as the description followed by the
		// expression with its value; the rest are checked only for presence.
		assertEquals("Alice or an issuer", messages.get(0));
		assertEquals("C1 or C2 => false", messages.get(1));
		assertTrue(messages.contains("C1 =>false"));
		assertTrue(messages.contains("CN=Alice"));
		assertTrue(messages.contains("SubFilter Result 0 :SubjectDNSubFilter"));
		assertTrue(messages.contains("Serial number => true"));
		// The SubjectDN rejection must be logged at SEVERE with its exception attached and the
		// error text as its message; orElseThrow fails the test if no such record exists.
		LogRecord rejection = records.stream().filter(r -> r.getLevel() == Level.SEVERE && r.getThrown() != null
				&& "SubjectDN does not match the expected pattern".equals(r.getMessage())).findFirst().orElseThrow();
		assertTrue(rejection.getThrown().getMessage().startsWith("SubjectDN"));
		// C2's index error must reach some record as the thrown exception.
		assertTrue(records.stream().anyMatch(r -> r.getThrown() instanceof InvalidIndexParametersException));
	}

	@Test
	void treeDumpBuildsTheNodes() throws Exception {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) new TreeResultsDumper(result()).getTree().getModel().getRoot();
		// One child per condition, C1 before C2.
		assertEquals(2, root.getChildCount());

		DefaultMutableTreeNode c1 = (DefaultMutableTreeNode) root.getChildAt(0);
		assertEquals("C1", ((MultipleFilteringResult) c1.getUserObject()).getFilterId());
		DefaultMutableTreeNode certificate = (DefaultMutableTreeNode) c1.getChildAt(0);
		assertEquals("Alice", ((SimpleFilteringResult) certificate.getUserObject()).getDescription());
		DefaultMutableTreeNode subjectDN = (DefaultMutableTreeNode) certificate.getChildAt(0);
		assertEquals("Subject DN", ((SubFilterResult) subjectDN.getUserObject()).getDescription());
		// Under a sub-filter node, the error and its details are plain string nodes, in that
		// order.
		assertEquals("SubjectDN does not match the expected pattern", ((DefaultMutableTreeNode) subjectDN.getChildAt(0)).getUserObject());
		assertEquals("The SubjectDN of the certificate does not match the regular expression Bob", ((DefaultMutableTreeNode) subjectDN.getChildAt(1)).getUserObject());
		// The second sub-filter under the certificate is the accepted serial check, so it has no
		// error nodes.
		assertEquals(0, certificate.getChildAt(1).getChildCount());

		DefaultMutableTreeNode c2 = (DefaultMutableTreeNode) root.getChildAt(1);
		// C2 has no per-certificate results, so its first child holds the global exception itself.
		assertTrue(((DefaultMutableTreeNode) c2.getChildAt(0)).getUserObject() instanceof InvalidIndexParametersException);
	}
}
