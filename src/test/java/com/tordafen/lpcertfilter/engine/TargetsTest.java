/*
 * Checks how a condition's target becomes a list of certificate indices. indicesRules calls
 * IndicesGenerator directly with a start, an end, a reverse flag and the path length. The other
 * tests run a single condition C over a four-certificate path and inspect which indices were
 * tested and the combined value.
 */
package com.tordafen.lpcertfilter.engine;

import static com.tordafen.lpcertfilter.TestData.cert;
import static com.tordafen.lpcertfilter.TestData.config;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.LPCertFilter;
import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The part of the path a condition applies to.
 */
class TargetsTest {

	/**
	 * Index 0 is the end certificate and 3 the root; all share the same default issuer, so only
	 * the subject names tell them apart.
	 */
	private static final X509Certificate[] PATH = {
			cert("CN=Leaf").build(), cert("CN=Issuing CA").build(), cert("CN=Policy CA").build(), cert("CN=Root CA").build() };

	/**
	 * Expression E just names C; the result for C is taken from the results map by that Id.
	 */
	private static MultipleFilteringResult validate(String condition, String targets, X509Certificate[] path) throws Exception {
		LPCertFilter filter = new LPCertFilter(TestData.context(config(condition, targets, "<Expression Id=\"E\">C</Expression>", "")));
		return filter.validate(path, "E").getResults().get("C");
	}

	private static int[] indices(int start, int end, boolean reverse, int length) throws InvalidIndexParametersException {
		return IndicesGenerator.generateIndices(new IndicesGenerationParameters(start, end, reverse), length);
	}

	@Test
	void indicesRules() throws Exception {
		assertArrayEquals(new int[] { 3 }, IndicesGenerator.generateIndices(IndicesGenerator.ROOT_CA, 4));
		assertArrayEquals(new int[] { 1, 2 }, IndicesGenerator.generateIndices(IndicesGenerator.ALL_INTERMEDIATE_CA, 4));
		// Without reverse, a negative end such as -5 runs through the last certificate, giving 0
		// to 3; with reverse, end 3 counts from the path's end, so 4-1-3 gives last index 0.
		assertArrayEquals(new int[] { 0, 1, 2, 3 }, indices(0, -5, false, 4));
		assertArrayEquals(new int[] { 0 }, indices(0, 3, true, 4));
		assertEquals("start > end", assertThrows(InvalidIndexParametersException.class, () -> indices(2, 1, false, 4)).getMessage());
		// End 4 on length 4 is past the last index 3; with reverse, the same end gives 4-1-4 = -1,
		// which fails as limit < 0.
		assertEquals("limit >= pathLength", assertThrows(InvalidIndexParametersException.class, () -> indices(0, 4, false, 4)).getMessage());
		assertEquals("limit < 0", assertThrows(InvalidIndexParametersException.class, () -> indices(0, 4, true, 4)).getMessage());
		// Even the end certificate cannot be targeted on an empty path.
		assertThrows(InvalidIndexParametersException.class, () -> IndicesGenerator.generateIndices(IndicesGenerator.END_CERTIFICATE, 0));
	}

	@Test
	void builtInAndCustomTargets() throws Exception {
		MultipleFilteringResult allCa = validate("<CertFilterCondition Id=\"C\" ApplyOn=\"AllCA\"><SubjectDN>CA$</SubjectDN></CertFilterCondition>", "", PATH);
		assertTrue(allCa.computeValue());
		// Keys iterate in ascending index order, so the list compares in path order.
		assertEquals(List.of(1, 2, 3), List.copyOf(allCa.getCertificateFilteringResults().keySet()));

		// Start 1 with reversed end 1 on length 4 gives a last index of 4-1-1 = 2, so only the two
		// intermediates, 1 and 2.
		String custom = "<CustomTargets><CustomTarget Id=\"T\" StartIndex=\"1\" EndIndex=\"1\" ReverseEndIndex=\"true\"/></CustomTargets>";
		MultipleFilteringResult intermediates = validate("<CertFilterCondition Id=\"C\" ApplyOn=\"Custom\" CustomTarget=\"T\"><SubjectDN>CA$</SubjectDN></CertFilterCondition>", custom, PATH);
		assertEquals(List.of(1, 2), List.copyOf(intermediates.getCertificateFilteringResults().keySet()));

		// An unknown custom target falls back to the end certificate
		MultipleFilteringResult fallback = validate("<CertFilterCondition Id=\"C\" ApplyOn=\"Custom\" CustomTarget=\"X\"><SubjectDN>Leaf</SubjectDN></CertFilterCondition>", custom, PATH);
		assertEquals(List.of(0), List.copyOf(fallback.getCertificateFilteringResults().keySet()));
		assertTrue(fallback.computeValue());
	}

	@Test
	void rangeOutsideThePathIsTheGlobalError() throws Exception {
		// DirectIssuer is index 1, which does not exist on a path of length 1; the generator's
		// exception becomes the global error and no certificate is tested.
		MultipleFilteringResult result = validate("<CertFilterCondition Id=\"C\" ApplyOn=\"DirectIssuer\"><SubjectDN>.</SubjectDN></CertFilterCondition>", "",
				Arrays.copyOf(PATH, 1));
		assertFalse(result.computeValue());
		assertTrue(result.getGlobalFilterError() instanceof InvalidIndexParametersException);
		assertTrue(result.getCertificateFilteringResults().isEmpty());
	}

	@Test
	void validateAllFalseNeedsOneCertificate() throws Exception {
		String condition = "<CertFilterCondition Id=\"C\" ApplyOn=\"CompleteChain\" ValidateAll=\"%s\"><SubjectDN>Policy</SubjectDN></CertFilterCondition>";
		// Only Policy CA matches, so one match is enough when ValidateAll is false but not when it
		// is true; the path cut to Leaf and Issuing CA has no match at all.
		assertTrue(validate(String.format(condition, "false"), "", PATH).computeValue());
		assertFalse(validate(String.format(condition, "true"), "", PATH).computeValue());
		assertFalse(validate(String.format(condition, "false"), "", Arrays.copyOf(PATH, 2)).computeValue());
	}
}
