/*
 * Loads, holds and writes a certificate-filter configuration bound to JAXB types. The getInstance
 * overloads funnel a file, an XML string or a source down to one InputStream. That stream is
 * unmarshalled into a CertFiltersType and wrapped in a new entity, and any parse or binding
 * failure surfaces as IOException. Lookup methods scan the held configuration for conditions,
 * expressions, targets and messages by id. The write overloads funnel back to one OutputStream
 * that receives formatted UTF-8 XML, and the held configuration must be set before lookups or
 * writes.
 */
package com.tordafen.lpcertfilter.config;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.fileutils.io.InputFileSource;
import com.tordafen.fileutils.io.InputSource;
import com.tordafen.fileutils.io.OutputDestination;
import com.tordafen.fileutils.io.OutputFileDestination;
import com.tordafen.lpcertfilter.config.entities.CertFilterConditionType;
import com.tordafen.lpcertfilter.config.entities.CertFiltersType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetsType;
import com.tordafen.lpcertfilter.config.entities.ExpressionType;
import com.tordafen.lpcertfilter.config.entities.ObjectFactory;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

public class CertFiltersEntity {

	/* Constants */

	private static final LPLogger logger = LPLogger.getLogger(CertFiltersEntity.class);
	
	/**
	 * Shared by string reading, marshalling and createString decoding, so bytes round-trip in one
	 * charset.
	 */
	private static final String ENCODING = StandardCharsets.UTF_8.name();

	/* Attributes */

	private CertFiltersType certFilter;

	/* Methods */

	public static CertFiltersEntity getInstance(File file) throws IOException {
		return getInstance(new InputFileSource(file));
	}
	
	public static CertFiltersEntity getInstance(String xml) throws IOException {
		// The string is turned into UTF-8 bytes, and the parser reads those bytes, so an XML
		// declaration naming another encoding would not match them.
		return getInstance(new ByteArrayInputStream(xml.getBytes(ENCODING)));
	}
	
	public static CertFiltersEntity getInstance(InputSource source) throws IOException {
		CertFiltersEntity value = null;
		// The stream opened here is closed when parsing ends, including on failure.
		try (InputStream input = source.openStream()) {
			value = getInstance(input);
		}
		return value;
	}
	
	@SuppressWarnings("rawtypes")
	public static CertFiltersEntity getInstance(InputStream input) throws IOException {
		CertFiltersType value = null;
		try {
			// A context is built on every call, and createJAXBContext supplies its fallback.
			JAXBContext jaxbContext = createJAXBContext();
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			// Parse through a reader that does not resolve external entities
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			// If the parser does not support one of these features, setFeature throws and the
			// catch below turns that into an IOException.
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Object result = unmarshaller.unmarshal(new SAXSource(parserFactory.newSAXParser().getXMLReader(), new org.xml.sax.InputSource(input)));
			// Depending on how the root element is bound, JAXB returns either the bound object
			// directly or a JAXBElement wrapping it, and both forms are accepted.
			if (result instanceof CertFiltersType) {
				value = (CertFiltersType) result;
			}
			else if (result instanceof JAXBElement) {
				JAXBElement jaxbElement = (JAXBElement) result;
				Object object = jaxbElement.getValue();
				if (object instanceof CertFiltersType) {
					value = (CertFiltersType) object;
				}
			}
		} catch (Exception e) {
			throw new IOException(e.getMessage(), e);
		}
		// Well-formed XML whose root is of another type reaches here with no value.
		if (value == null) {
			throw new IOException("Invalid object");
		}
		return new CertFiltersEntity(value);

	}

	/**
	 * If the context built from ObjectFactory fails, the error is logged and a second context is
	 * tried. It uses the package of ObjectFactory with this class's loader. A failure there
	 * propagates.
	 */
	private static JAXBContext createJAXBContext() throws JAXBException {
		JAXBContext jaxbContext = null;
		try {
			jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);

			String contextPath = ObjectFactory.class.getPackage().getName();
			jaxbContext = JAXBContext.newInstance(contextPath, CertFiltersEntity.class.getClassLoader());
		}
		return jaxbContext;
	}
	
	/* Constructors */

	public CertFiltersEntity() {

	}

	/**
	 * Keeps the given object by reference, so later changes to it show through the lookups and
	 * writes.
	 */
	public CertFiltersEntity(CertFiltersType certFilter) {
		this.certFilter = certFilter;
	}

	/* Getters */

	public CertFiltersType getCertFilters() {
		return this.certFilter;
	}

	/* Setters */

	public void setCertFilters(CertFiltersType certFilter) {
		this.certFilter = certFilter;
	}

	/* Public methods */
	
	public CertFilterConditionType findConditionById(String id) {
		// This assumes the conditions section is present. The scan stops at the first id match and
		// returns null when none matches.
		List<CertFilterConditionType> conditions = certFilter.getCertFilterConditions().getCertFilterCondition();
		CertFilterConditionType condition = null;
		for (int i = 0; condition == null && i < conditions.size(); i++) {
			if (conditions.get(i).getId().equals(id)) {
				condition = conditions.get(i);
			}
		}
		return condition;
	}

	public ExpressionType findExpressionById(String id) {
		List<ExpressionType> expressions = certFilter.getExpressions().getExpression();
		ExpressionType expression = null;
		// Same first-match scan as findConditionById, and LPCertFilter.validate treats a null
		// return as an unknown id.
		for (int i = 0; expression == null && i < expressions.size(); i++) {
			if (expressions.get(i).getId().equals(id)) {
				expression = expressions.get(i);
			}
		}
		return expression;
	}
	
	public CustomTargetType findTargetById(String id) {
		CustomTargetType target = null;
		CustomTargetsType customTargets = certFilter.getCustomTargets();
		// The custom targets section is optional, so a missing section yields null, just like an
		// unmatched id.
		if (customTargets != null) {
			List<CustomTargetType> targetsList = customTargets.getCustomTarget();
			for (int i = 0; target == null && i < targetsList.size(); i++) {
				if (targetsList.get(i).getId().equals(id)) {
					target = targetsList.get(i);
				}
			}
		}
		return target;
	}
	
	public String findMessageById(String key) {
		// Resolution is delegated together with all message bundles of the configuration.
		return FilterMessageUtils.retrieveDescription(key, certFilter.getMessagesBundles());
	}
	
	public void write(File file) throws IOException {
		write(new OutputFileDestination(file));
	}

	public String createString() throws IOException {
		String value = null;
		// Output is collected in memory and decoded with the same charset the marshaller wrote, so
		// non-ASCII text survives the conversion.
		try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
			write(output);
			value = new String(output.toByteArray(), ENCODING);
		}
		return value;
	}

	public void write(OutputDestination destination) throws IOException {
		// This overload opens and closes the stream, while write(OutputStream) leaves closing to
		// its caller.
		try (OutputStream output = destination.openStream()) {
			write(output);
		}
	}

	public void write(OutputStream output) throws IOException {
		try {
			// A null configuration or a binding error arrives here as an exception and is rethrown
			// as IOException.
			marshallObject(certFilter, output);
		}catch (Exception e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/* Private methods */

	private void marshallObject(Object object, OutputStream output) throws JAXBException {
		// Unlike reading, a new context is built from the package name on each call with no
		// fallback, so a failure here propagates directly.
		JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, ENCODING);
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(object, output);
	}

}
