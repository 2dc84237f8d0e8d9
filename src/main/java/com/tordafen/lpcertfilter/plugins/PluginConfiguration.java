package com.tordafen.lpcertfilter.plugins;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.lpcertfilter.plugins.entities.ObjectFactory;
import com.tordafen.lpcertfilter.plugins.entities.PluginType;
import com.tordafen.plugin.IPluginConfiguration;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The Class PluginConfiguration.
 */
public final class PluginConfiguration implements IPluginConfiguration {

	/**
	 * The logger.
	 */
	private static final LPLogger logger = LPLogger.getLogger( PluginConfiguration.class );

	/**
	 * The Constant ENCODING.
	 */
	private static final String ENCODING = StandardCharsets.UTF_8.name();

	/**
	 * Gets the single instance of PluginConfiguration.
	 *
	 * @param file
	 *            the file
	 * @return single instance of PluginConfiguration
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static PluginConfiguration getInstance( File file ) throws IOException {
		// value stays null only if the stream overload throws, because that overload never returns
		// null.
		PluginConfiguration value = null;
		try ( InputStream input = new FileInputStream( file ) ) {
			value = getInstance( input );
		}
		return value;
	}

	/**
	 * Gets the single instance of PluginConfiguration.
	 *
	 * @param xml
	 *            the xml
	 * @return single instance of PluginConfiguration
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static PluginConfiguration getInstance( String xml ) throws IOException {
		PluginConfiguration value = null;
		// The text is encoded as UTF-8 bytes. An XML declaration naming another encoding would not
		// match those bytes.
		try ( InputStream input = new ByteArrayInputStream( xml.getBytes( ENCODING ) ) ) {
			value = getInstance( input );
		}
		return value;
	}

	/**
	 * Gets the instance.
	 *
	 * @param input
	 *            the input
	 * @return the instance
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static PluginConfiguration getInstance( InputStream input ) throws IOException {
		PluginType value = null;
		try {
			JAXBContext jaxbContext = createJAXBContext();
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			Object result = unmarshaller.unmarshal( input );
			// The unmarshaller may return the bean itself or a JAXBElement wrapping it. Both forms
			// are accepted.
			if ( result instanceof PluginType ) {
				value = (PluginType)result;
			} else if ( result instanceof JAXBElement<?> ) {
				JAXBElement<?> jaxbElement = (JAXBElement<?>)result;
				Object object = jaxbElement.getValue();
				if ( object instanceof PluginType ) {
					value = (PluginType)object;
				}
			}
		} catch ( Exception e ) {
			// Every parse failure becomes an IOException with the cause kept, so callers handle a
			// single exception type.
			throw new IOException( e.getMessage(), e );
		}
		// Reached when the XML parses but its root value is not a PluginType.
		if ( value == null ) {
			throw new IOException( "Invalid object" );
		}
		return new PluginConfiguration( value );
	}

	/**
	 * Tipos de configuración que se pueden realizar a los plugins.
	 *
	 * @return los tipos de objetos de configuración para usar en JAXB
	 * @throws JAXBException
	 *             the JAXB exception
	 */
	private static JAXBContext createJAXBContext() throws JAXBException {
		JAXBContext jaxbContext = null;
		try {
			// If the class-based context fails, the error is logged and a context path from the
			// ObjectFactory package is tried with this class's loader. A failure there propagates as
			// JAXBException.
			jaxbContext = JAXBContext.newInstance( ObjectFactory.class );
		} catch ( Exception e ) {
			logger.error( e.getMessage(), e );
			String contextPath = ObjectFactory.class.getPackage().getName();
			jaxbContext = JAXBContext.newInstance( contextPath, PluginConfiguration.class.getClassLoader() );
		}
		return jaxbContext;
	}

	/**
	 * The plugin object matching the plugin.xml file.
	 */
	private PluginType plugin;

	/**
	 * Basic Constructor.
	 */
	public PluginConfiguration() {
		// Implementation not required.
	}

	/**
	 * Creates a new configuration from a JAXB object.
	 *
	 * @param plugin
	 *            the plugin
	 */
	public PluginConfiguration( PluginType plugin ) {
		this.plugin = plugin;
	}

	/**
	 * Gets the plugin.
	 *
	 * @return the plugin
	 */
	public PluginType getPlugin() {
		return plugin;
	}

	/**
	 * Sets the plugin.
	 *
	 * @param plugin
	 *            the new plugin
	 */
	public void setPlugin( PluginType plugin ) {
		this.plugin = plugin;
	}

	@Override
	public void write( File file ) throws IOException {
		try ( OutputStream output = new FileOutputStream( file ) ) {
			write( output );
		}
	}

	@Override
	public String createString() throws IOException {
		String value = null;
		try ( ByteArrayOutputStream output = new ByteArrayOutputStream() ) {
			write( output );
			// Decoded with the same UTF-8 charset the marshaller was set to write.
			value = new String( output.toByteArray(), ENCODING );
		}
		return value;
	}

	@Override
	public void write( OutputStream output ) throws IOException {
		try {
			marshallObject( plugin, output );
		} catch ( Exception ex ) {
			throw new IOException( ex.getMessage(), ex );
		}
	}

	/**
	 * Marshall object.
	 *
	 * @param object
	 *            the object to marshall
	 * @param output
	 *            the output
	 * @throws JAXBException
	 *             the JAXB exception
	 */
	private void marshallObject( Object object, OutputStream output ) throws JAXBException {
		// A new context, built from the ObjectFactory package, is created on every write.
		JAXBContext jaxbContext = JAXBContext.newInstance( ObjectFactory.class.getPackage().getName() );
		Marshaller marshaller = jaxbContext.createMarshaller();
		// UTF-8 here must match ENCODING, which createString uses to decode the bytes.
		marshaller.setProperty( Marshaller.JAXB_ENCODING, ENCODING );
		marshaller.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE );
		marshaller.marshal( object, output );
	}

}
