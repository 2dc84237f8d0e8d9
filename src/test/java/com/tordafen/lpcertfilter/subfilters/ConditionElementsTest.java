/*
 * Runs one parameterized case for each kind of condition element. Each row of elements() names the
 * sub-filter expected to handle an XML element, and gives one certificate that meets it and one
 * that does not. The element is wrapped in a condition with Id C, and a filter is built from it
 * through TestData for each certificate. The good certificate must be accepted. For the bad one,
 * the error stored under the sub-filter's name must be a CertificateNotCompliantException with a
 * message and details, and the result must carry a description.
 */
package com.tordafen.lpcertfilter.subfilters;

import static com.tordafen.lpcertfilter.TestData.cert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.HexFormat;
import java.util.stream.Stream;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Each element of a condition, read from XML, accepts a certificate that meets it and rejects one
 * that does not, saying why.
 */
class ConditionElementsTest {

	/**
	 * Kept in a field so that elements() digests the very certificate object that the Digest row
	 * then passes as its good case.
	 */
	private static final X509Certificate DIGESTED = cert("CN=Digested").build();

	/**
	 * The key usage bits may be or'ed together, as the bad KeyUsageSubFilter row does to add
	 * keyCertSign to digitalSignature.
	 */
	private static X509Certificate keyUsage(int usage) {
		return cert("CN=KU").ext(Extension.keyUsage, true, new org.bouncycastle.asn1.x509.KeyUsage(usage)).build();
	}

	private static X509Certificate policy(String oid) {
		return cert("CN=Policy").ext(Extension.certificatePolicies, false, new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier(oid)))).build();
	}

	/**
	 * Both ExtensionsSubFilter certificates use this same value and differ only in the critical
	 * flag, so that row rejects through Criticity, not through Value.
	 */
	private static X509Certificate basicConstraints(boolean critical) {
		return cert("CN=BC").ext(Extension.basicConstraints, critical, new BasicConstraints(false)).build();
	}

	/**
	 * Each row holds a sub-filter name, an element, a good certificate and a bad one. In the date
	 * rows, the good certificate sits one day on the passing side of the limit and the bad one a
	 * day on the other side. NotBefore needs validity to begin by the limit, and NotAfter needs it
	 * to last past the limit. The default key reads as 2048 bits and the EC key as 256. So only
	 * the default key meets GREATER_THAN_OR_EQUAL 2048, while ^EC$ and the rejected OID accept
	 * only the EC key.
	 */
	static Stream<Arguments> elements() throws Exception {
		// The hex here is lower case, yet the row accepts DIGESTED. So DigestValue is not compared
		// case by case with the upper-case digest that the details print.
		String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(DIGESTED.getEncoded()));
		// DN patterns are searched for, not matched whole. ,CN=Good$ needs the subject text to end
		// with CN=Good, and ^O=Good CA, needs the issuer text to start with O=Good CA. So that
		// text lists the attributes in the reverse of their order in cert(). RDN values must match
		// from their first character: Shops fails EQUAL Shop, and The Root CA fails REGEX Root.*.
		// Serial 42 is 2a in hexadecimal, so the serial is matched as hex text, and 43, which is
		// 2b, fails.
		return Stream.of(
				Arguments.of("DigestSubFilter", "<Digest DigestAlgName=\"SHA-256\" DigestValue=\"" + sha256 + "\"/>",
						DIGESTED, cert("CN=Other").build()),
				Arguments.of("SubjectDNSubFilter", "<SubjectDN>,CN=Good$</SubjectDN>",
						cert("CN=Good,O=Shop").build(), cert("CN=Bad,O=Shop").build()),
				Arguments.of("IssuerDNSubFilter", "<IssuerDN>^O=Good CA,</IssuerDN>",
						cert("CN=Leaf").issuer("CN=CA,O=Good CA").build(), cert("CN=Leaf").issuer("CN=CA,O=Other CA").build()),
				Arguments.of("SubjectRDNSubFilter", "<SubjectRDN><RDN OID=\"2.5.4.10\"><Value>Shop</Value></RDN></SubjectRDN>",
						cert("CN=Leaf,O=Shop").build(), cert("CN=Leaf,O=Shops").build()),
				Arguments.of("IssuerRDNSubFilter", "<IssuerRDN><RDN OID=\"2.5.4.3\" Match=\"REGEX\"><Value>Root.*</Value></RDN></IssuerRDN>",
						cert("CN=Leaf").issuer("CN=Root CA").build(), cert("CN=Leaf").issuer("CN=The Root CA").build()),
				Arguments.of("SerialNumberSubFilter", "<SerialNumber>^2a$</SerialNumber>",
						cert("CN=Leaf").serial(42).build(), cert("CN=Leaf").serial(43).build()),
				Arguments.of("NotBeforeSubFilter", "<NotBefore><SpecifiedDate>2030-01-01T00:00:00Z</SpecifiedDate></NotBefore>",
						cert("CN=Leaf").validity(Instant.parse("2029-12-31T00:00:00Z"), Instant.parse("2040-01-01T00:00:00Z")).build(),
						cert("CN=Leaf").validity(Instant.parse("2030-01-02T00:00:00Z"), Instant.parse("2040-01-01T00:00:00Z")).build()),
				Arguments.of("NotAfterSubFilter", "<NotAfter><SpecifiedDate>2030-01-01T00:00:00Z</SpecifiedDate></NotAfter>",
						cert("CN=Leaf").validity(Instant.parse("2020-01-01T00:00:00Z"), Instant.parse("2030-01-02T00:00:00Z")).build(),
						cert("CN=Leaf").validity(Instant.parse("2020-01-01T00:00:00Z"), Instant.parse("2029-12-31T00:00:00Z")).build()),
				Arguments.of("PublicKeyAlgorithmSubFilter", "<PublicKeyAlgorithm>^EC$</PublicKeyAlgorithm>",
						cert("CN=Leaf").key(TestData.EC).build(), cert("CN=Leaf").build()),
				Arguments.of("PublicKeyAlgorithmOIDSubFilter", "<PublicKeyAlgorithmOID><RejectedAlgorithms><OID>1.2.840.113549.1.1.1</OID></RejectedAlgorithms><RequiredAlgorithms/></PublicKeyAlgorithmOID>",
						cert("CN=Leaf").key(TestData.EC).build(), cert("CN=Leaf").build()),
				Arguments.of("PublicKeySizeSubFilter", "<PublicKeySize Comparator=\"GREATER_THAN_OR_EQUAL\">2048</PublicKeySize>",
						cert("CN=Leaf").build(), cert("CN=Leaf").key(TestData.EC).build()),
				Arguments.of("KeyUsageSubFilter", "<KeyUsages><DigitalSignature Presence=\"PRESENT\"/><KeyCertSign Presence=\"ABSENT\"/></KeyUsages>",
						keyUsage(org.bouncycastle.asn1.x509.KeyUsage.digitalSignature), keyUsage(org.bouncycastle.asn1.x509.KeyUsage.digitalSignature | org.bouncycastle.asn1.x509.KeyUsage.keyCertSign)),
				Arguments.of("ExtendedKeyUsageSubFilter", "<ExtendedKeyUsages><ExtendedKeyUsage Presence=\"PRESENT\"><OID>1.3.6.1.5.5.7.3.1</OID></ExtendedKeyUsage></ExtendedKeyUsages>",
						cert("CN=Leaf").ext(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth)).build(),
						cert("CN=Leaf").ext(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_clientAuth)).build()),
				Arguments.of("SignatureAlgorithmOIDSubFilter", "<SignatureAlgorithms><RejectedAlgorithms/><RequiredAlgorithms><OID>1.2.840.113549.1.1.12</OID></RequiredAlgorithms></SignatureAlgorithms>",
						cert("CN=Leaf").signature("SHA384withRSA").build(), cert("CN=Leaf").build()),
				Arguments.of("CertificatePolicyOIDSubFilter", "<CertificatePolicies><RejectedPolicies><OID>1.2.3.5</OID></RejectedPolicies><RequiredPolicies/></CertificatePolicies>",
						policy("1.2.3.4"), policy("1.2.3.5")),
				Arguments.of("ExtensionsSubFilter", "<Extensions><Extension Presence=\"PRESENT\" Criticity=\"Critical\"><OID>2.5.29.19</OID><Value>3000</Value></Extension></Extensions>",
						basicConstraints(true), basicConstraints(false)));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("elements")
	void acceptsWhatMeetsTheElementAndRejectsWhatDoesNot(String subFilter, String element, X509Certificate good, X509Certificate bad) throws Exception {
		String condition = "<CertFilterCondition Id=\"C\">" + element + "</CertFilterCondition>";
		assertTrue(TestData.filter(condition).validate(new X509Certificate[] { good }, "E").isAccepted());

		FilteringRulesResult result = TestData.filter(condition).validate(new X509Certificate[] { bad }, "E");
		assertFalse(result.isAccepted());
		// Results are keyed by condition Id, then listed per certificate of the chain, then keyed
		// by sub-filter name. A row whose name does not match fails here with a
		// NullPointerException.
		SubFilterResult rejected = result.getResults().get("C").getCertificateFilteringResults().get(0).getSubFiltersErrors().get(subFilter);
		CertificateNotCompliantException e = (CertificateNotCompliantException) rejected.getError();
		assertFalse(e.getMessage().isEmpty());
		assertFalse(e.getDetails().isEmpty());
		assertFalse(rejected.getDescription().startsWith("subfilter."));
	}
}
