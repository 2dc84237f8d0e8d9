/*
 * Checks that a CertFilters configuration survives a round trip through the entity bindings, and
 * that the written form conforms to the bundled XSD. XML uses every element and attribute, so one
 * write exercises each binding. The first test parses it, writes it as text and to a file,
 * validates the file, reads it back, and compares the text at each step. The second test makes
 * sure the schema rejects a renamed element and that the shipped example file is valid.
 */
package com.tordafen.lpcertfilter.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.config.entities.CertFilterConditionType;
import com.tordafen.lpcertfilter.resources.LPCertFilterResources;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXException;

class ConfigurationFilesTest {

	/** A condition with every element, so that each binding is written. */
	private static final String EVERY_ELEMENT = "<CertFilterCondition Id=\"All\" Description=\"all\" ApplyOn=\"Custom\" CustomTarget=\"T\" ValidateAll=\"false\">"
			+ "<Digest DigestAlgName=\"SHA-256\" DigestValue=\"00FF\"/><SubjectDN>CN=a</SubjectDN><IssuerDN>CN=b</IssuerDN>"
			+ "<SubjectRDN><RDN OID=\"2.5.4.3\" Match=\"REGEX\"><Value>a.*</Value></RDN></SubjectRDN><IssuerRDN><RDN OID=\"2.5.4.10\"/></IssuerRDN>"
			+ "<SerialNumber>2a</SerialNumber><NotBefore><Now/></NotBefore><NotAfter><SpecifiedDate>2030-01-01T00:00:00Z</SpecifiedDate></NotAfter>"
			+ "<PublicKeyAlgorithm>RSA</PublicKeyAlgorithm><PublicKeyAlgorithmOID><RejectedAlgorithms/><RequiredAlgorithms><OID>1.2.840.113549.1.1.1</OID></RequiredAlgorithms></PublicKeyAlgorithmOID>"
			+ "<PublicKeySize Comparator=\"GREATER_THAN\">1024</PublicKeySize><KeyUsages><DigitalSignature Presence=\"PRESENT\"/><CRLSign/></KeyUsages>"
			+ "<ExtendedKeyUsages ExtendedKeyUsagesPresence=\"PRESENT\"><ExtendedKeyUsage Presence=\"ABSENT\"><OID>1.3.6.1.5.5.7.3.1</OID></ExtendedKeyUsage></ExtendedKeyUsages>"
			+ "<SignatureAlgorithms><RejectedAlgorithms><OID>1.2.840.113549.1.1.5</OID></RejectedAlgorithms><RequiredAlgorithms/></SignatureAlgorithms>"
			+ "<CertificatePolicies><RejectedPolicies/><RequiredPolicies><OID>1.2.3</OID><OID>1.2.4</OID></RequiredPolicies></CertificatePolicies>"
			+ "<Extensions CriticalExtensionsPresence=\"ABSENT\"><Extension Presence=\"PRESENT\" Criticity=\"NonCritical\"><OID>2.5.29.19</OID><Value>3000</Value></Extension></Extensions>"
			+ "<CustomSubFilter PluginClass=\"p.Plugin\" TestName=\"t\"><Parameter Name=\"k\">v</Parameter></CustomSubFilter>"
			+ "</CertFilterCondition>";
	/**
	 * The default message holds non-ASCII characters, so the file round trip also checks character
	 * encoding; the custom target T uses a negative EndIndex.
	 */
	private static final String XML = TestData.config(EVERY_ELEMENT,
			"<CustomTargets><CustomTarget Id=\"T\" StartIndex=\"1\" EndIndex=\"-1\" ReverseEndIndex=\"false\"/></CustomTargets>",
			"<Expression Id=\"E\" Description=\"e\">All or not All</Expression>",
			"<MessagesBundles><Messages Language=\"\"><Message Key=\"all\">Everything: Zürich, Ω</Message></Messages>"
					+ "<Messages Language=\"fr\"><Message Key=\"all\">Tout</Message></Messages></MessagesBundles>");

	/**
	 * A new schema and validator are built on each call from the XSD URL that
	 * LPCertFilterResources supplies; any schema violation is thrown as SAXException.
	 */
	private static void validate(File file) throws SAXException, IOException {
		Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(LPCertFilterResources.createCertFilterXSDURL()).newValidator();
		validator.validate(new StreamSource(file));
	}

	@Test
	void writtenConfigurationReadsBackAndValidates(@TempDir Path dir) throws Exception {
		CertFiltersEntity entity = CertFiltersEntity.getInstance(XML);
		assertEquals("Everything: Zürich, Ω", entity.findMessageById("all"));
		String written = entity.createString();
		// Writing, parsing and writing again must give the same text; this stability lets the text
		// written here serve as the reference for the file read below.
		assertEquals(written, CertFiltersEntity.getInstance(written).createString());

		File file = dir.resolve("written.xml").toFile();
		entity.write(file);
		validate(file);
		CertFiltersEntity read = CertFiltersEntity.getInstance(file);
		assertEquals(written, read.createString());

		CertFilterConditionType condition = read.findConditionById("All");
		// Binary values are written as hex text: Value 3000 reads back as the bytes 0x30 0x00, and
		// DigestValue 00FF as 0x00 0xFF.
		assertArrayEquals(new byte[] { 0x30, 0x00 }, condition.getExtensions().getExtension().get(0).getValue());
		assertArrayEquals(new byte[] { 0x00, (byte) 0xFF }, condition.getDigest().getDigestValue());
		assertEquals("v", condition.getCustomSubFilter().get(0).getParameter().get(0).getValue());
		assertEquals(-1, read.findTargetById("T").getEndIndex());
	}

	@Test
	void schemaRejectsWhatTheBindingsDoNotWrite(@TempDir Path dir) throws Exception {
		File file = dir.resolve("bad.xml").toFile();
		// Renaming SerialNumber to Serial keeps the document well-formed but no longer
		// schema-valid, so only the schema can catch it.
		Files.writeString(file.toPath(), XML.replace("<SerialNumber>", "<Serial>").replace("</SerialNumber>", "</Serial>"));
		assertThrows(SAXException.class, () -> validate(file));
		// The path is relative to the working directory, so this line needs the tests to run from
		// the project root.
		validate(new File("example/filters.xml"));
	}
}
