/*
 * Tests the filter end to end, with configurations built by TestData: loading from a file and from
 * a stream, validating against a declared expression or against raw expression text, choosing a
 * message bundle by language, expression syntax errors, and caching of compiled expressions. The
 * conditions C1 to C3 and the expression E1 below serve all the tests. The force variants are
 * checked to turn errors into rejected results where the plain variants throw.
 */
package com.tordafen.lpcertfilter;

import static com.tordafen.lpcertfilter.TestData.cert;
import static com.tordafen.lpcertfilter.TestData.config;
import static com.tordafen.lpcertfilter.TestData.context;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.engine.FilteringContext;
import com.tordafen.lpcertfilter.engine.FilteringContextException;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LPCertFilterTest {

	/**
	 * Each condition tests one field: C1 the subject DN, C2 the serial number written in
	 * lower-case hex, C3 the key algorithm name; only C1 has a description key.
	 */
	private static final String CONDITIONS = "<CertFilterCondition Id=\"C1\" Description=\"c1.desc\"><SubjectDN>^CN=Alice</SubjectDN></CertFilterCondition>"
			+ "<CertFilterCondition Id=\"C2\"><SerialNumber>^2a$</SerialNumber></CertFilterCondition>"
			+ "<CertFilterCondition Id=\"C3\"><PublicKeyAlgorithm>^RSA$</PublicKeyAlgorithm></CertFilterCondition>";
	/**
	 * The French bundle lacks c1.desc, and the bundle with Language="" holds the text used for any
	 * language without a bundle of its own.
	 */
	private static final String BUNDLES = "<MessagesBundles>"
			+ "<Messages Language=\"fr\"><Message Key=\"e1.desc\">Alice mais pas 42</Message></Messages>"
			+ "<Messages Language=\"\"><Message Key=\"e1.desc\">Alice but not 42</Message><Message Key=\"c1.desc\">Alice</Message></Messages>"
			+ "</MessagesBundles>";
	/**
	 * E1 accepts a subject starting with CN=Alice whose serial is not 42, which is 2a in hex.
	 */
	private static final String XML = config(CONDITIONS, "", "<Expression Id=\"E1\" Description=\"e1.desc\">C1 and not C2</Expression>", BUNDLES);

	/**
	 * Builds a one-certificate path; rsa false gives an EC key, so C3 fails.
	 */
	private static X509Certificate[] path(String cn, long serial, boolean rsa) {
		return new X509Certificate[] { cert("CN=" + cn).serial(serial).key(rsa ? TestData.RSA : TestData.EC).build() };
	}

	/**
	 * Under E1 only ALICE is accepted: ALICE_42 fails not C2, BOB fails C1, and BOB_42 fails both.
	 */
	private static final X509Certificate[] ALICE = path("Alice", 1, true);
	private static final X509Certificate[] ALICE_42 = path("Alice", 42, true);
	private static final X509Certificate[] BOB = path("Bob", 1, false);
	private static final X509Certificate[] BOB_42 = path("Bob", 42, true);

	/**
	 * Runs E1 with user.language switched and puts the old value back afterwards; only the
	 * description is returned, because that is where the language shows.
	 */
	private static String inLanguage(String language, LPCertFilter filter, X509Certificate[] path) throws Exception {
		String saved = System.getProperty("user.language");
		System.setProperty("user.language", language);
		try {
			return filter.validate(path, "E1").getDescription();
		} finally {
			System.setProperty("user.language", saved);
		}
	}

	@Test
	void loadsConfigurationFromFileAndStream(@TempDir Path dir) throws Exception {
		File file = dir.resolve("filters.xml").toFile();
		Files.writeString(file.toPath(), XML);
		FilteringContext context = new FilteringContext();
		context.loadContext(file);
		assertEquals("^CN=Alice", context.findConditionById("C1").getSubjectDN());
		assertEquals("C1 and not C2", context.findExpressionById("E1").getValue());

		// A second load replaces the first configuration as a whole: E1 is gone and E2 is there.
		context.loadContext(new ByteArrayInputStream(config(CONDITIONS, "", "<Expression Id=\"E2\">C3</Expression>", "").getBytes(StandardCharsets.UTF_8)));
		assertNull(context.findExpressionById("E1"));
		assertNotNull(context.findExpressionById("E2"));

		// A malformed file fails, and the configuration loaded before stays
		Files.writeString(file.toPath(), "<CertFilters xmlns=\"http://www.lex-persona.com/schemas/LPCertFilter/v2.0\">");
		// An unterminated root element fails, and a well-formed document with the wrong root fails
		// as well.
		assertThrows(FilteringContextException.class, () -> context.loadContext(file));
		assertThrows(FilteringContextException.class, () -> context.loadContext(new ByteArrayInputStream("<Other/>".getBytes(StandardCharsets.UTF_8))));
		assertNotNull(context.findExpressionById("E2"));
	}

	@Test
	void validatesAgainstDeclaredExpression() throws Exception {
		LPCertFilter filter = new LPCertFilter(context(XML));
		FilteringRulesResult result = filter.validate(ALICE, "E1");
		assertTrue(result.isAccepted());
		// getExpression returns E1's text, not its id.
		assertEquals("C1 and not C2", result.getExpression());
		// C1's description is resolved through the bundle, while C2 has no Description and so
		// shows its id.
		assertEquals("Alice", result.getResults().get("C1").getFilterDescription());
		assertEquals("C2", result.getResults().get("C2").getFilterDescription());
		// ALICE_42 is rejected because of not C2.
		assertFalse(filter.forceValidate(ALICE_42, "E1").isAccepted());

		// Same path in two languages: fr finds its own e1.desc, and de has no bundle so it falls
		// back to the Language="" one.
		assertEquals("Alice mais pas 42", inLanguage("fr", filter, ALICE));
		assertEquals("Alice but not 42", inLanguage("de", filter, ALICE));

		// validateList keeps the input order and gives one result per path.
		List<FilteringRulesResult> results = filter.validateList(Arrays.asList(ALICE, BOB, ALICE_42), "E1");
		assertEquals(3, results.size());
		assertTrue(results.get(0).isAccepted());
		assertFalse(results.get(1).isAccepted());
		assertFalse(results.get(2).isAccepted());

		// validate throws on an unknown expression id, while forceValidate returns a rejected
		// result whose description is the id and whose entry under that id carries the exception.
		CertificateFilterException e = assertThrows(CertificateFilterException.class, () -> filter.validate(ALICE, "E9"));
		assertEquals("No expression with Id=E9", e.getMessage());
		FilteringRulesResult failure = filter.forceValidate(ALICE, "E9");
		assertFalse(failure.isAccepted());
		assertEquals("E9", failure.getDescription());
		assertTrue(failure.getResults().get("E9").getGlobalFilterError() instanceof CertificateFilterException);
	}

	@Test
	void validatesAgainstExpressionText() throws Exception {
		LPCertFilter filter = new LPCertFilter(context(XML));
		// C1 and not C2, for each outcome of C1 and C2
		assertTrue(filter.validateWithExpression(ALICE, "C1 and not C2").isAccepted());
		assertFalse(filter.validateWithExpression(ALICE_42, "C1 and not C2").isAccepted());
		assertFalse(filter.validateWithExpression(BOB, "C1 and not C2").isAccepted());
		// Keywords match regardless of case.
		assertFalse(filter.validateWithExpression(BOB_42, "C1 AND NOT C2").isAccepted());

		// and binds tighter than or: Alice (C1), serial 1 (not C2), EC key (not C3)
		X509Certificate[] aliceEc = path("Alice", 1, false);
		// Grouped, C1 or C2 is true but C3 is false, so the path is rejected; ungrouped, C2 and C3
		// is false and C1 alone accepts.
		assertFalse(filter.validateWithExpression(aliceEc, "(C1 or C2) and C3").isAccepted());
		assertTrue(filter.validateWithExpression(aliceEc, "C1 or C2 and C3").isAccepted());
		// Double negation cancels out.
		assertTrue(filter.validateWithExpression(aliceEc, "not not C1").isAccepted());

		FilteringRulesResult result = filter.validateWithExpression(ALICE, "C1 or C3");
		// Without a declared expression, the description is the expression text itself.
		assertEquals("C1 or C3", result.getDescription());
		// There is one result per condition, in the order the conditions appear in the text.
		assertEquals(Arrays.asList("C1", "C3"), List.copyOf(result.getResults().keySet()));

		CertificateFilterException syntax = assertThrows(CertificateFilterException.class, () -> filter.validateWithExpression(ALICE, "C1 and ("));
		assertTrue(syntax.getMessage().startsWith("Missing operand at the end"), syntax.getMessage());
		assertTrue(assertThrows(CertificateFilterException.class, () -> filter.validateWithExpression(ALICE, "(C1 or C2"))
				.getMessage().startsWith("Missing ')'"));
		// Positions count from 0, so '$' in "C1 $ C2" is at position 3.
		assertTrue(assertThrows(CertificateFilterException.class, () -> filter.validateWithExpression(ALICE, "C1 $ C2"))
				.getMessage().startsWith("Unexpected character '$' at position 3"));
		assertTrue(assertThrows(CertificateFilterException.class, () -> filter.validateWithExpression(ALICE, "C1 C2"))
				.getMessage().startsWith("Unexpected 'C2'"));
		// A blank expression is also a syntax error.
		assertThrows(CertificateFilterException.class, () -> filter.validateWithExpression(ALICE, " "));

		// The force variant reports the unknown C9 as a rejected result, with the error stored
		// under the expression text as key.
		FilteringRulesResult unknown = filter.forceValidateWithExpression(ALICE, "C1 and C9");
		assertFalse(unknown.isAccepted());
		assertEquals("No condition with Id=C9", unknown.getResults().get("C1 and C9").getGlobalFilterError().getMessage());

		// C2 alone: serial 1 fails and serial 42 passes.
		List<FilteringRulesResult> results = filter.validateListWithExpression(Arrays.asList(BOB, BOB_42), "C2");
		assertFalse(results.get(0).isAccepted());
		assertTrue(results.get(1).isAccepted());
	}

	@Test
	void cachesCompiledExpressionsOnlyWhenEnabled() throws Exception {
		FilteringContext context = context(XML);
		// With the cache off, each compile builds a new object.
		assertNotSame(context.compileDeclaredExpression("E1"), context.compileDeclaredExpression("E1"));

		context.setCacheEnabled(true);
		// Once the cache is enabled the same compiled object comes back, and it carries the
		// resolved description.
		assertSame(context.compileDeclaredExpression("E1"), context.compileDeclaredExpression("E1"));
		assertEquals("Alice but not 42", context.compileDeclaredExpression("E1").getDescription());

		Object cached = context.compileDeclaredExpression("E1");
		// clearCache forces a recompile.
		context.clearCache();
		assertNotSame(cached, context.compileDeclaredExpression("E1"));

		cached = context.compileDeclaredExpression("E1");
		// Reloading also drops cached compilations, even when the XML is identical.
		context.loadContext(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)));
		assertNotSame(cached, context.compileDeclaredExpression("E1"));

		// Here an unknown id throws FilteringContextException, while validate reports the same
		// case as CertificateFilterException.
		assertThrows(FilteringContextException.class, () -> context.compileDeclaredExpression("E9"));
	}
}
