/*
 * Builds test certificates and filter configurations. Cert holds its settings in fields until the
 * first ext or build call, which creates the BouncyCastle builder from them once. After that
 * point, changes to issuer, key, serial or validity no longer reach the certificate; only the
 * signature algorithm still does. config wraps XML fragments into a CertFilters document, context
 * parses that text into a FilteringContext, and filter joins both with a single expression E.
 */
package com.tordafen.lpcertfilter;

import com.tordafen.lpcertfilter.engine.FilteringContext;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Certificates made with BouncyCastle, and configurations read from XML text.
 */
public final class TestData {

	/**
	 * Created once when the class loads and shared by every certificate and test, so key
	 * generation is not repeated.
	 */
	public static final KeyPair RSA = generate("RSA", 2048);
	public static final KeyPair EC = generate("EC", 256);

	private TestData() {
	}

	private static KeyPair generate(String algorithm, int size) {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
			generator.initialize(size);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Cert cert(String subject) {
		return new Cert(subject);
	}

	/** A certificate to build: by default RSA, serial 1, valid from a year ago for ten years. */
	public static final class Cert {
		private final String subject;
		private String issuer = "CN=Test CA,O=Test";
		private KeyPair key = RSA;
		private long serial = 1;
		/**
		 * Computed from the clock when each Cert is created, so a default certificate is currently
		 * valid whatever day the tests run.
		 */
		private Date notBefore = Date.from(Instant.now().minus(365, ChronoUnit.DAYS));
		private Date notAfter = Date.from(Instant.now().plus(3650, ChronoUnit.DAYS));
		/**
		 * Matches the RSA private key that build always signs with; giving an EC key to key()
		 * changes only the subject public key.
		 */
		private String signature = "SHA256withRSA";
		private X509v3CertificateBuilder builder;

		private Cert(String subject) {
			this.subject = subject;
		}

		public Cert issuer(String dn) {
			issuer = dn;
			return this;
		}

		public Cert key(KeyPair keyPair) {
			key = keyPair;
			return this;
		}

		public Cert serial(long value) {
			serial = value;
			return this;
		}

		public Cert validity(Instant from, Instant to) {
			notBefore = Date.from(from);
			notAfter = Date.from(to);
			return this;
		}

		public Cert signature(String algorithm) {
			signature = algorithm;
			return this;
		}

		public Cert ext(ASN1ObjectIdentifier oid, boolean critical, ASN1Encodable value) {
			try {
				builder().addExtension(oid, critical, value);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return this;
		}

		private X509v3CertificateBuilder builder() {
			if (builder == null) {
				// The public key is re-read from its encoding as SubjectPublicKeyInfo, so RSA and
				// EC pairs both work here.
				builder = new X509v3CertificateBuilder(new X500Name(issuer), BigInteger.valueOf(serial), notBefore, notAfter,
						new X500Name(subject), SubjectPublicKeyInfo.getInstance(key.getPublic().getEncoded()));
			}
			return builder;
		}

		/** Signed with the RSA key: the library does not check signatures. */
		public X509Certificate build() {
			try {
				// The signature name must be one that an RSA private key can sign with; otherwise
				// the signer builder throws, and that is rethrown as IllegalStateException.
				return new JcaX509CertificateConverter().getCertificate(builder().build(new JcaContentSignerBuilder(signature).build(RSA.getPrivate())));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * @return a configuration document holding the given parts of CertFilters
	 */
	public static String config(String conditions, String targets, String expressions, String bundles) {
		// Parts are joined without escaping, so each must already be well-formed XML or empty;
		// targets and bundles sit directly under CertFilters with no wrapper element.
		return "<CertFilters xmlns=\"http://www.lex-persona.com/schemas/LPCertFilter/v2.0\" Version=\"2.0\">"
				+ "<CertFilterConditions>" + conditions + "</CertFilterConditions>" + targets
				+ "<Expressions>" + expressions + "</Expressions>" + bundles + "</CertFilters>";
	}

	public static FilteringContext context(String xml) throws Exception {
		FilteringContext context = new FilteringContext();
		// Encoded as UTF-8 so non-ASCII message text survives parsing.
		context.loadContext(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return context;
	}

	public static LPCertFilter filter(String conditions) throws Exception {
		// Expression E consists only of the identifier C, so callers name their condition C.
		return new LPCertFilter(context(config(conditions, "", "<Expression Id=\"E\">C</Expression>", "")));
	}
}
