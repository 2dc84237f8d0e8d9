/*
 * Tests loading custom sub-filters from plug-in jars, and reading and writing the plug-in
 * descriptor. Before all tests, jars are built in a temporary directory from compiled test
 * classes, and the plug-in manager is pointed at that directory. custom() runs a condition whose
 * custom sub-filter names a plug-in class, and returns that sub-filter's result for a
 * one-certificate path with a chosen serial number.
 */
package com.tordafen.lpcertfilter.plugins;

import static com.tordafen.lpcertfilter.TestData.cert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordafen.lpcertfilter.CertificateFilterException;
import com.tordafen.lpcertfilter.LPCertFilter;
import com.tordafen.lpcertfilter.TestData;
import com.tordafen.lpcertfilter.plugins.entities.PluginType;
import com.tordafen.lpcertfilter.resources.LPCertFilterResources;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginsTest {

	/**
	 * Static so that the BeforeAll method can fill it once for the whole class.
	 */
	@TempDir
	static Path pluginDirectory;

	private static PluginConfiguration descriptor() {
		PluginType plugin = new PluginType();
		plugin.setPluginClassName(SerialPlugin.class.getName());
		plugin.setName("Serial");
		plugin.setDescription("Checks the serial number");
		plugin.setVendorName("Test");
		plugin.setVendorWebSite("https://test.invalid");
		plugin.setPluginVersion("1.0");
		plugin.setVersion("1.0");
		return new PluginConfiguration(plugin);
	}

	/**
	 * A null descriptor leaves out META-INF/filter_plugin.xml; class entries are named by turning
	 * dots into slashes, so nested classes must be passed with their $ names.
	 */
	private static void jar(String name, String descriptor, String... classes) throws Exception {
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(pluginDirectory.resolve(name).toFile()))) {
			if (descriptor != null) {
				jar.putNextEntry(new JarEntry("META-INF/filter_plugin.xml"));
				jar.write(descriptor.getBytes(StandardCharsets.UTF_8));
			}
			for (String clazz : classes) {
				String entry = clazz.replace('.', '/') + ".class";
				jar.putNextEntry(new JarEntry(entry));
				// The class bytes are copied from the test class path; a missing class file yields
				// a null stream and the call fails.
				jar.write(PluginsTest.class.getClassLoader().getResourceAsStream(entry).readAllBytes());
			}
		}
	}

	@BeforeAll
	static void installPlugins() throws Exception {
		String serial = SerialPlugin.class.getName();
		jar("serial.jar", descriptor().createString(), serial, serial + "$Module", serial + "$SerialIs");
		// This jar has an upper-case extension and no descriptor; the later check of exactly one
		// loaded module shows that neither it nor notes.txt adds a module.
		jar("library.JAR", null, serial);
		Files.writeString(pluginDirectory.resolve("notes.txt"), "not a jar");
		// Set before any test runs, so the manager searches this directory when a custom
		// sub-filter is resolved.
		LPCertFilterPluginManager.setPluginDirectory(pluginDirectory.toFile());
	}

	private static SubFilterResult custom(String pluginClass, long serial) throws Exception {
		String condition = "<CertFilterCondition Id=\"C\"><CustomSubFilter PluginClass=\"" + pluginClass + "\" TestName=\"SerialIs\">"
				+ "<Parameter Name=\"serial\">42</Parameter></CustomSubFilter></CertFilterCondition>";
		// The result is looked up by condition Id C, then by certificate index 0, then by the test
		// name SerialIs.
		return TestData.filter(condition).validate(new X509Certificate[] { cert("CN=Leaf").serial(serial).build() }, "E")
				.getResults().get("C").getCertificateFilteringResults().get(0).getSubFiltersErrors().get("SerialIs");
	}

	@Test
	void customSubFiltersComeFromPluginJars() throws Exception {
		// Serial 42 equals the parameter text and is accepted; 7 is rejected with the plug-in's
		// own error text.
		assertTrue(custom(SerialPlugin.class.getName(), 42).isAccepted());
		SubFilterResult rejected = custom(SerialPlugin.class.getName(), 7);
		assertEquals("Serial is 42", rejected.getDescription());
		assertEquals("Wrong serial", rejected.getError().getMessage());

		LPCertFilterPluginManager manager = LPCertFilterPluginManager.getPluginManager();
		assertEquals(1, manager.getLoadedModules().size());
		assertEquals("Serial", manager.getModule(SerialPlugin.class.getName()).getPluginType().getName());

		// An unknown plug-in class makes the validation call throw, instead of returning a
		// rejected result.
		CertificateFilterException e = assertThrows(CertificateFilterException.class, () -> custom("com.example.Missing", 42));
		assertEquals("No CertFilter plugin of class: com.example.Missing", e.getMessage());
		String unknownTest = "<CertFilterCondition Id=\"C\"><CustomSubFilter PluginClass=\"" + SerialPlugin.class.getName() + "\" TestName=\"Other\"/></CertFilterCondition>";
		LPCertFilter filter = TestData.filter(unknownTest);
		// For an unknown test name, the module returns no sub-filter, and the certificate is
		// reported as not accepted.
		assertFalse(filter.forceValidate(new X509Certificate[] { cert("CN=Leaf").build() }, "E").isAccepted());
	}

	@Test
	void descriptorIsReadAndWritten(@TempDir Path dir) throws Exception {
		PluginConfiguration written = descriptor();
		PluginConfiguration read = PluginConfiguration.getInstance(written.createString());
		assertEquals(SerialPlugin.class.getName(), read.getPlugin().getPluginClassName());
		assertEquals("https://test.invalid", read.getPlugin().getVendorWebSite());
		// Parsing and writing again must reproduce the same descriptor text.
		assertEquals(written.createString(), read.createString());

		File file = dir.resolve("filter_plugin.xml").toFile();
		read.write(file);
		assertEquals("Checks the serial number", PluginConfiguration.getInstance(file).getPlugin().getDescription());
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(LPCertFilterResources.createCertFilterPluginXSDURL())
				.newValidator().validate(new StreamSource(file));

		// A bare Plugin element with no namespace or children is refused as a descriptor and
		// raises IOException.
		assertThrows(java.io.IOException.class, () -> PluginConfiguration.getInstance("<Plugin/>"));
	}
}
