/*
 * Pins the exact texts and edge cases of single sub-filters, each built as a one-element condition
 * whose one SubFilterResult is read back. Each test passes a certificate, usually PLAIN or CA, and
 * expects one of three outcomes. It expects a null error for acceptance, or a
 * CertificateNotCompliantException whose details or message is compared word for word. Otherwise
 * it expects a FilterConfigurationException when the element itself cannot be used. Messages quote
 * the configured value next to what the certificate holds, so any change to their wording breaks
 * these assertions.
 */
package com.tordafen.lpcertfilter.subfilters;

import static com.tordafen.lpcertfilter.TestData.cert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HexFormat;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.junit.jupiter.api.Test;

/**
 * The branches and error paths of the sub-filters.
 */
class SubFilterRulesTest {

	/**
	 * Has the default key, which these tests read as RSA of 2048 bits, and the default
	 * SHA256WITHRSA signature. The tests below also show it has no key usage, no extended key
	 * usage, no policies and no non-critical extension.
	 */
	private static final X509Certificate PLAIN = cert("CN=Plain,O=Shop").build();
	/**
	 * Carries both a critical basic constraints extension and a non-critical key usage with
	 * keyCertSign, so it has critical and non-critical extensions at once.
	 */
	private static final X509Certificate CA = cert("CN=CA").ext(Extension.basicConstraints, true, new BasicConstraints(true))
			.ext(Extension.keyUsage, false, new KeyUsage(KeyUsage.keyCertSign)).build();

	/**
	 * @return the error of the one sub-filter of the element, null when it accepts
	 */
	private static Throwable error(String element, X509Certificate certificate) throws Exception {
		// The map holds an entry for every sub-filter, with a null error for those that accept. So
		// with one element in the condition, the single value is that element's result, and an
		// empty map would make next() throw NoSuchElementException.
		SubFilterResult result = TestData.filter("<CertFilterCondition Id=\"C\">" + element + "</CertFilterCondition>")
				.validate(new X509Certificate[] { certificate }, "E").getResults().get("C")
				.getCertificateFilteringResults().get(0).getSubFiltersErrors().values().iterator().next();
		return result.getError();
	}

	private static String details(String element, X509Certificate certificate) throws Exception {
		// Use this only where a rejection is expected. An accepting element leaves the error null,
		// so getDetails throws NullPointerException, and a configuration error makes the cast
		// fail.
		return ((CertificateNotCompliantException) error(element, certificate)).getDetails();
	}

	@Test
	void badConfigurationIsNotACertificateRejection() throws Exception {
		// An unclosed [ is not a valid regular expression and NO-SUCH names no digest algorithm.
		// So both fail on the element itself rather than on the certificate.
		assertTrue(error("<SubjectDN>[</SubjectDN>", PLAIN) instanceof FilterConfigurationException);
		assertTrue(error("<Digest DigestAlgName=\"NO-SUCH\" DigestValue=\"00\"/>", PLAIN) instanceof FilterConfigurationException);
	}

	@Test
	void regexAndDigestDetails() throws Exception {
		assertEquals("The Serial Number of the certificate does not match the regular expression ^ff$", details("<SerialNumber>^ff$</SerialNumber>", PLAIN));
		String sha1 = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-1").digest(PLAIN.getEncoded()));
		// The details print both hex values in upper case: the computed digest and the configured
		// 00ff alike.
		assertEquals("The SHA-1 digest of the certificate is " + sha1 + ", but 00FF is expected", details("<Digest DigestAlgName=\"SHA-1\" DigestValue=\"00ff\"/>", PLAIN));
	}

	@Test
	void rdnPresenceAndValues() throws Exception {
		// With no Value, an RDN element only asks that the attribute type be present, and PLAIN
		// has an O.
		assertNull(error("<SubjectRDN><RDN OID=\"2.5.4.10\"/></SubjectRDN>", PLAIN));
		assertEquals("The subject has no RDN of type 2.5.4.11", details("<SubjectRDN><RDN OID=\"2.5.4.11\"/></SubjectRDN>", PLAIN));
		// Sh is only the start of Shop, so EQUAL fails. The details give the attribute's short
		// name, its OID and the match mode.
		assertEquals("No O (2.5.4.10) of the subject matches Sh (EQUAL)", details("<SubjectRDN><RDN OID=\"2.5.4.10\"><Value>Sh</Value></RDN></SubjectRDN>", PLAIN));
		assertEquals("No CN (2.5.4.3) of the issuer matches Test (REGEX)", details("<IssuerRDN><RDN OID=\"2.5.4.3\" Match=\"REGEX\"><Value>Test</Value></RDN></IssuerRDN>", PLAIN));
		// In a multi-valued RDN only the attribute of the expected type counts.
		X509Certificate[] multi = { cert("C=FR,O=Tordafen Test,OU=People+CN=alice").issuer("OU=People+CN=alice").build() };
		// Subject and issuer each hold one RDN of two attributes, OU and CN. The CN value is
		// accepted, but People, the OU value in the same RDN, is not.
		for (String name : new String[] { "SubjectRDN", "IssuerRDN" }) {
			String rdn = "<CertFilterCondition Id=\"C\"><" + name + "><RDN OID=\"2.5.4.3\" Match=\"EQUAL\"><Value>%s</Value></RDN></" + name + "></CertFilterCondition>";
			assertTrue(TestData.filter(String.format(rdn, "alice")).validateWithExpression(multi, "C").isAccepted());
			assertFalse(TestData.filter(String.format(rdn, "People")).validateWithExpression(multi, "C").isAccepted());
		}
	}

	@Test
	void validityAgainstNow() throws Exception {
		// Validity is set relative to the current instant: expired ended a day ago and future
		// starts in a day, so the outcome does not depend on when the test runs.
		Instant now = Instant.now();
		X509Certificate expired = cert("CN=Old").validity(now.minus(10, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS)).build();
		X509Certificate future = cert("CN=New").validity(now.plus(1, ChronoUnit.DAYS), now.plus(10, ChronoUnit.DAYS)).build();
		assertNull(error("<NotAfter><Now/></NotAfter>", PLAIN));
		assertTrue(details("<NotAfter><Now/></NotAfter>", expired).matches("The certificate is valid until \\d{4}-\\d\\d-\\d\\d .*, before \\d{4}-.*"));
		// NotBefore with Now only asks that validity has begun, so the expired certificate passes
		// it.
		assertNull(error("<NotBefore><Now/></NotBefore>", expired));
		assertTrue(details("<NotBefore><Now/></NotBefore>", future).startsWith("The certificate is valid from "));
	}

	@Test
	void publicKeySizeComparisons() throws Exception {
		// 2048 is not below 2048, while LESS_THAN_OR_EQUAL accepts it. The details print each
		// comparator as a symbol such as < or =.
		assertEquals("The public key size 2048 does not meet < 2048", details("<PublicKeySize Comparator=\"LESS_THAN\">2048</PublicKeySize>", PLAIN));
		assertNull(error("<PublicKeySize Comparator=\"LESS_THAN_OR_EQUAL\">2048</PublicKeySize>", PLAIN));
		assertEquals("The public key size 256 does not meet = 384", details("<PublicKeySize Comparator=\"EQUAL\">384</PublicKeySize>", cert("CN=EC").key(TestData.EC).build()));
		assertTrue(error("<PublicKeySize Comparator=\"NOT_EQUAL\">2048</PublicKeySize>", PLAIN) instanceof CertificateNotCompliantException);
		assertNull(error("<PublicKeySize Comparator=\"GREATER_THAN\">1024</PublicKeySize>", PLAIN));
		// A DSA key is as long as its prime p, even when y is shorter.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
		generator.initialize(2048);
		KeyPair dsa;
		// A 2048-bit DSA key has a 2048-bit prime p, and y lies below p. The loop repeats until y
		// is shorter, so EQUAL 2048 can only pass if the size is taken from p.
		do {
			dsa = generator.generateKeyPair();
		} while (((DSAPublicKey) dsa.getPublic()).getY().bitLength() == 2048);
		assertNull(error("<PublicKeySize Comparator=\"EQUAL\">2048</PublicKeySize>", cert("CN=DSA").key(dsa).build()));
	}

	@Test
	void keyUsagesOfACertificateWithoutTheExtension() throws Exception {
		// PLAIN has no key usage extension, so any PRESENT usage fails, while ABSENT and
		// PRESENT_OR_ABSENT usages pass.
		assertEquals("The usage DIGITAL_SIGNATURE is required but the certificate does not have it",
				details("<KeyUsages><DigitalSignature Presence=\"PRESENT\"/></KeyUsages>", PLAIN));
		assertNull(error("<KeyUsages><KeyCertSign Presence=\"ABSENT\"/><CRLSign Presence=\"PRESENT_OR_ABSENT\"/></KeyUsages>", PLAIN));
		assertEquals("The usage KEY_CERT_SIGN is forbidden but the certificate has it", details("<KeyUsages><KeyCertSign Presence=\"ABSENT\"/></KeyUsages>", CA));
	}

	@Test
	void extendedKeyUsagesAsAWhole() throws Exception {
		// PLAIN lacks the whole extension, so ExtendedKeyUsagesPresence PRESENT rejects it and
		// ABSENT accepts it, and this failure is read from the message.
		assertEquals("The extended key usage extension is missing",
				error("<ExtendedKeyUsages ExtendedKeyUsagesPresence=\"PRESENT\"/>", PLAIN).getMessage());
		assertNull(error("<ExtendedKeyUsages ExtendedKeyUsagesPresence=\"ABSENT\"/>", PLAIN));
	}

	@Test
	void extensionsPresenceCriticityAndValue() throws Exception {
		// These attributes count critical and non-critical extensions separately. CA has a
		// critical one and PLAIN has no non-critical one, so CA meets both PRESENT values.
		assertEquals("The certificate has critical extensions", error("<Extensions CriticalExtensionsPresence=\"ABSENT\"/>", CA).getMessage());
		assertEquals("The certificate has no non-critical extension", error("<Extensions NonCriticalExtensionsPresence=\"PRESENT\"/>", PLAIN).getMessage());
		assertNull(error("<Extensions CriticalExtensionsPresence=\"PRESENT\" NonCriticalExtensionsPresence=\"PRESENT\"/>", CA));
		assertEquals("The extension 2.5.29.19 is required but absent", details("<Extensions><Extension Presence=\"PRESENT\"><OID>2.5.29.19</OID></Extension></Extensions>", PLAIN));
		assertEquals("The extension 2.5.29.15 is forbidden but present", details("<Extensions><Extension Presence=\"ABSENT\"><OID>2.5.29.15</OID></Extension></Extensions>", CA));
		assertEquals("The extension 2.5.29.19 must not be critical", details("<Extensions><Extension Criticity=\"NonCritical\"><OID>2.5.29.19</OID></Extension></Extensions>", CA));
		// Without a Presence attribute, Criticity and Value do not reject CA for this OID.
		assertNull(error("<Extensions><Extension Criticity=\"Critical\"><OID>2.5.29.20</OID><Value>00</Value></Extension></Extensions>", CA));
		// With no Presence or Criticity given, only the value is compared. The details show CA's
		// encoded value in upper-case hex next to the expected one.
		assertEquals("The extension 2.5.29.19 has the value 30030101FF, but 3000 is expected",
				details("<Extensions><Extension><OID>2.5.29.19</OID><Value>3000</Value></Extension></Extensions>", CA));
	}

	@Test
	void oidListsNameTheRejectedValue() throws Exception {
		// The details name the algorithm found for the OID and add the OID in brackets.
		assertEquals("The signature algorithm SHA256WITHRSA (1.2.840.113549.1.1.11) is rejected",
				details("<SignatureAlgorithms><RejectedAlgorithms><OID>1.2.840.113549.1.1.11</OID></RejectedAlgorithms><RequiredAlgorithms/></SignatureAlgorithms>", PLAIN));
		assertEquals("The public key algorithm RSA (1.2.840.113549.1.1.1) is not among the required algorithms",
				details("<PublicKeyAlgorithmOID><RejectedAlgorithms/><RequiredAlgorithms><OID>1.2.840.10045.2.1</OID></RequiredAlgorithms></PublicKeyAlgorithmOID>", PLAIN));
		// PLAIN carries no certificate policies, so a non-empty required list rejects it.
		assertEquals("The policy null is not among the required policies",
				details("<CertificatePolicies><RejectedPolicies/><RequiredPolicies><OID>1.2.3.4</OID></RequiredPolicies></CertificatePolicies>", PLAIN));
	}
}
