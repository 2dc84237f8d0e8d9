package com.tordafen.lpcertfilter.plugins;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.LPLogger;
import com.tordafen.fileutils.FileExtensionFilter;
import com.tordafen.lpcertfilter.plugins.external.AbstractCertificateFilterModule;
import com.tordafen.lpcertfilter.plugins.external.ICertificateFilterPlugin;
import com.tordafen.plugin.AbstractPluginsRepository;
import com.tordafen.plugin.PluginException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The Class LPCertFilterPluginManager.
 */
public class LPCertFilterPluginManager {

    /**
     * The Class PluginProcessRepository.
     */
    private final class PluginProcessRepository extends AbstractPluginsRepository<PluginConfiguration, ICertificateFilterPlugin, CertificateFilterPlugin> {

        @Override
        public void configure() throws PluginException {
            // Each failure is logged on its own so one bad plugin does not stop the rest. Unlike
            // load, a failing plugin stays registered.
            Set<String> keys = plugins.keySet();
            for ( String key : keys ) {
                try {
                    plugins.get( key ).configure();
                } catch ( PluginException e ) {
                    logger.error( e.getMessage(), e );
                }
            }
        }

        @Override
        public void load() throws PluginException {
            logger.debug( bundle.getString( "plugin.manager.plugins.loading" ) );
            // Failed keys are removed only after the loop, because removing inside it would change
            // the key set being iterated.
            List<String> faultyPlugins = new ArrayList<>();
            Set<String> keys = plugins.keySet();
            for ( String key : keys ) {
                try {
                    logger.debug( bundle.getString( "plugin.manager.trying.load.class" ) + key );
                    // Any exception here drops the plugin. Later steps see only plugins whose
                    // class loaded, passed the interface check and was instantiated.
                    plugins.get( key ).setPluginContract( loadPlugin( key ) );
                    logger.debug( bundle.getString( "plugin.manager.class.loaded" ) + key );
                } catch ( Exception e ) {
                    logger.error( e.getMessage(), e );
                    faultyPlugins.add( key );
                }
            }
            for ( int i = 0; i < faultyPlugins.size(); i++ ) {
                logger.debug( "Removing " + faultyPlugins.get( i ) );
                plugins.remove( faultyPlugins.get( i ) );
            }
        }

        /**
         * Load only a single plugin instance and return the correspondent plugin
         * object.
         *
         * @param clazz The class to be loaded.
         * @return The object to access the loaded plugin.
         * @throws PluginException In the case there was an error loading the plugin.
         */
        private ICertificateFilterPlugin loadPlugin( String clazz ) throws PluginException {
            try {
                // Load class to be used by reflection.
                Class<?> pluginClass = Class.forName( clazz, true, loader );
                // Valida que se pueda aplicar el cast al tipo de la interfaz definida
                // como contrato de implementación.
                if ( !interfaceToImplement.isAssignableFrom( pluginClass ) )
                    throw new PluginException( clazz + bundle.getString( "plugin.manager.bad.implementation" ) + interfaceToImplement.getName() );
                // Obtiene el constructor default para usarlo via reflexion.
                return (ICertificateFilterPlugin) pluginClass.getDeclaredConstructor().newInstance();
            } catch ( Exception e ) {
                throw new PluginException( e );
            }
        }

        @Override
        public void preLoad( File[] files ) throws PluginException {
            // Clears earlier entries so a rescan starts from the given files only.
            plugins.clear();
            ArrayList<URL> urls = new ArrayList<>();
            for ( int i = 0; i < files.length; i++ ) {
                try {
                    // The URL is added before the descriptor is read. A jar without a descriptor
                    // still ends up on the shared class path, so plugins can use its classes.
                    urls.add( files[i].toURI().toURL() );
                    PluginConfiguration configuration = getPluginConfiguration( files[i] );
                    if ( configuration != null ) {
                        logger.debug( bundle.getString( "plugin.manager.found.plugin" ) );
                        logger.debug( bundle.getString( "plugin.manager.archive.candidate" ) + files[i] );
                        logger.debug( bundle.getString( "plugin.manager.class.candidate" ) + configuration.getPlugin().getPluginClassName() );
                        CertificateFilterPlugin plugin = new CertificateFilterPlugin();
                        plugin.setJarFile( files[i] );
                        plugin.setPluginConfiguration( configuration );
                        // Keyed by the plugin class name, which load later passes to
                        // Class.forName.
                        plugins.put( configuration.getPlugin().getPluginClassName(), plugin );
                    } else {
                        logger.debug( bundle.getString( "plugin.manager.jar.fake" ) + files[i] );
                    }
                } catch ( Exception e ) {
                    logger.error( e.getMessage(), e );
                }
            }
            logger.debug( bundle.getString( "plugin.manager.url.building" ) );
            URL[] urlsArray = new URL[urls.size()];
            logger.debug( bundle.getString( "plugin.manager.url.count" ) + urlsArray.length );
            for ( int i = 0; i < urlsArray.length; i++ ) {
                urlsArray[i] = urls.get( i );
            }
            // One loader covers every jar, so plugins share classes. Its parent is this class's
            // loader so plugins can see the filter API; URLClassLoader asks the parent first, then
            // searches the jars in list order.
            loader = new URLClassLoader( urlsArray, getClass().getClassLoader() );
        }

        /**
         * Returns the configuration for the specified file. In case it's not a JAR
         * archive or if the XML configuration file cannot be found to validate the
         * archive, then it returns null instead of the configuration object. This
         * method also takes care of loading the configuration file.
         *
         * @param file The Archive.
         * @return The plugin configuration.
         * @throws java.io.IOException Signalise any error with the file format or other
         *                             problem.
         */
        private PluginConfiguration getPluginConfiguration( File file ) throws IOException {
            logger.debug( bundle.getString( "plugin.manager.xmlfile.search" ) + file );
            PluginConfiguration pluginConfiguration = null;
            // A file that is not a readable jar throws here; preLoad logs it and skips it. The
            // configuration is fully read before the JarFile is closed, since the entry stream
            // belongs to it.
            try ( JarFile jarFile = new JarFile( file ) ) {
                JarEntry entry = jarFile.getJarEntry( configurationFileEntry );
                if ( entry != null ) {
                    pluginConfiguration = PluginConfiguration.getInstance( jarFile.getInputStream( entry ) );
                    logger.debug( bundle.getString( "plugin.manager.xmlfile.read" ) + file );
                } else {
                    logger.debug( bundle.getString( "plugin.manager.xmlfile.not.found" ) + file );
                }
            }
            return pluginConfiguration;
        }


        /**
         * Returns an unmodifiable map of CertificateFilterModule objects.
         *
         * @return An Map of CertificateFilterModule objects.
         */
        private Map<String, AbstractCertificateFilterModule> getLoadedModules() {
            // Kept in load order and keyed by plugin class name. A plugin whose contract or
            // configuration fails is logged and left out.
            Map<String, AbstractCertificateFilterModule> loadedModules = new LinkedHashMap<>();
            Set<String> keys = plugins.keySet();
            for ( String key : keys ) {
                try {
                    CertificateFilterPlugin plugin = plugins.get( key );
                    AbstractCertificateFilterModule module = plugin.getPluginContract().getProcessModule();
                    module.setPluginType( plugin.getPluginConfiguration().getPlugin() );
                    loadedModules.put( module.getPluginType().getPluginClassName(), module );
                } catch ( Exception e ) {
                    logger.error( e.getMessage(), e );
                }
            }
            // Callers cannot add or remove modules through this map.
            return Collections.unmodifiableMap( loadedModules );
        }
    }

    /**
     * The logger.
     */
    private static final LPLogger logger = LPLogger.getLogger( LPCertFilterPluginManager.class );

    /**
     * The bundle for all messages in this class.
     */
    private static final ResourceBundle bundle = BundleHelper.getBundle( LPCertFilterPluginManager.class );

    /**
     * The place where the plugins should be located.
     */
    private static File pluginDirectory;

    /**
     * The entry that has the configuration of the plugins.
     */
    private static String configurationFileEntry;

    /**
     * The place which handles all the plugins.
     */
    private PluginProcessRepository repository = new PluginProcessRepository();

    /**
     * The class Loader for all the plugins located in the plugin directory.
     */
    private URLClassLoader loader;

    /**
     * The map of modules which implement all the loaded plugins information.
     */
    private Map<String, AbstractCertificateFilterModule> modules;

    /**
     * The interface that each plugin must implement.
     */
    private Class<? extends ICertificateFilterPlugin> interfaceToImplement;

    /**
     * Plugin manager instance, used as singleton.
     */
    private static LPCertFilterPluginManager instance;

    static {
        // Runs once when the class loads. mkdir creates only the last directory level and its
        // result is ignored; checkPluginDirectory retries later with mkdirs.
        File home = new File( System.getProperty( "user.home" ) ); //$NON-NLS-1$
        pluginDirectory = new File( home, ".tordafen" + File.separator + "filter_plugins" ); //NON-NLS-1$
        pluginDirectory.mkdir();
        configurationFileEntry = "META-INF/filter_plugin.xml"; //$NON-NLS-1$
    }

    /**
     * Returns the plugin manager instance as singleton.
     *
     * @return The singleton plugin manager instance.
     * @throws PluginException In case there is a configuration problem.
     */
    public static synchronized LPCertFilterPluginManager getPluginManager() throws PluginException {
        // Synchronized, so only one thread creates and scans. Later calls return the same
        // instance, even if the scan failed and left no modules.
        if ( instance == null ) {
            instance = new LPCertFilterPluginManager();
            initInstance( instance, ICertificateFilterPlugin.class );
        }
        return instance;
    }

    /**
     * Instantiates a new plugin manager.
     */
    private LPCertFilterPluginManager() {
        // No implementation needed.
    }

    /**
     * Init the plugin with the necessary configuration, also load all the plugins
     * based on the configuration and the plugin directory.
     *
     * @param instance        The instance to be configured.
     * @param pluginInterface The interface to be implemented by all plugins.
     * @throws PluginException In case there is a configuration problem.
     */
    protected static void initInstance( LPCertFilterPluginManager instance, Class<? extends ICertificateFilterPlugin> pluginInterface )
            throws PluginException {
        instance.setInterfaceToImplement( pluginInterface );
        try {
            // Directory and settings problems are only logged, so the singleton still comes up,
            // with no modules.
            instance.scanAndLoadPlugins();
        } catch ( PluginManagerException e ) {
            logger.error( e.getMessage(), e );
        }
    }

    /**
     * Search in the plugin directory for all the plugins and load them.
     *
     * @throws PluginException        In case there was a problem with the plugin.
     * @throws PluginManagerException In case there is a directory configuration
     *                                problem.
     */
    private void scanAndLoadPlugins() throws PluginException, PluginManagerException {
        // The static setters can set the directory and entry to null, so settings are checked
        // before the directory is touched.
        checkPluginManagerSettings();
        logger.debug( bundle.getString( "plugin.manager.scan.and.load" ) );
        FileExtensionFilter filter = createJARFileFilter();
        checkPluginDirectory();
        File[] files = pluginDirectory.listFiles( filter );
        logger.debug( bundle.getString( "plugin.manager.jars.count" ) + files.length );
        // Order matters: preLoad builds the loader that load needs, and configure runs only after
        // every plugin has loaded.
        repository.preLoad( files );
        repository.load();
        // After all the plugins are loaded then it is time to configure them,
        // in this way we can ensure all necessary infrastructure is loaded.
        repository.configure();
        modules = repository.getLoadedModules();
    }

    /**
     * Verify that all the necessary configuration has been properly set.
     *
     * @throws PluginManagerException In case some configuration item is missing.
     */
    private void checkPluginManagerSettings() throws PluginManagerException {
        if ( pluginDirectory == null )
            throw new PluginManagerException( "Plugin directory is not configured." );
        if ( interfaceToImplement == null )
            throw new PluginManagerException( "Plugin Manager is not configured with a plugin interface to load." );
        if ( configurationFileEntry == null )
            throw new PluginManagerException( "Plugin Manager is not configured with a valid JarEntry to scan." );
    }

    /**
     * Creates a basic JAR File filter.
     *
     * @return The basic jar File Filter.
     */
    private FileExtensionFilter createJARFileFilter() {
        FileExtensionFilter filter = new FileExtensionFilter( "Archives Jar" );
        filter.setAcceptingDirectories( false );
        filter.addExtension( "jar" );
        // Lower- and upper-case extensions are both registered.
        filter.addExtension( "JAR" );
        return filter;
    }

    /**
     * Checks that the plugin directorie exists and also that it is a directory.
     */
    private void checkPluginDirectory() throws PluginManagerException {
        // Creates the directory if it is missing. If the path exists as a regular file, mkdirs
        // fails and the creation error is thrown.
        if ( !pluginDirectory.isDirectory() && !pluginDirectory.mkdirs() )
            throw new PluginManagerException( bundle.getString( "plugin.manager.directory.creation.error" ) + pluginDirectory );
        if ( !pluginDirectory.isDirectory() )
            throw new PluginManagerException( bundle.getString( "plugin.manager.directory.bad" ) + pluginDirectory );
        if ( !pluginDirectory.canRead() )
            throw new PluginManagerException( bundle.getString( "plugin.manager.directory.read.error" ) + pluginDirectory );
    }

    /**
     * Obtiene el directorio de plugins.
     */
    public static File getPluginDirectory() {
        return pluginDirectory;
    }

    /**
     * Cambiar directorio de plugins.
     */
    public static void setPluginDirectory( File directory ) {
        // The singleton scans only once, on creation, so this affects only a manager not yet
        // created.
        LPCertFilterPluginManager.pluginDirectory = directory;
        logger.info( bundle.getString( "plugin.manager.dir.configured" ) + pluginDirectory );
    }

    /**
     * Obtener la interfaz para cargar los plugins.
     *
     * @return la interfaz para cargar los plugin.
     */
    public Class<? extends ICertificateFilterPlugin> getInterfaceToImplement() {
        return interfaceToImplement;
    }

    /**
     * Configura la interfaz con la cual se cargarán algunos plugins.
     *
     * @param pluginInterface la interfaz con la cual se cargaran algunos plugins.
     */
    public void setInterfaceToImplement( Class<? extends ICertificateFilterPlugin> pluginInterface ) {
        this.interfaceToImplement = pluginInterface;
        logger.debug( bundle.getString( "plugin.manager.interface.configured" ) + ( pluginInterface == null ? "" : pluginInterface.getName() ) );
    }

    /**
     * Obtiene el plugin process entry.
     *
     * @return el plugin process entry.
     */
    public static String getConfigurationFileEntry() {
        return configurationFileEntry;
    }

    /**
     * Configura la entrada que posee el plugin process.
     *
     * @param configurationFileEntry entrada que posee el plugin process.
     */
    public static void setConfigurationFileEntry( String configurationFileEntry ) {
        // Like the directory, this affects only a scan not yet made. A null value makes the scan
        // fail its settings check.
        LPCertFilterPluginManager.configurationFileEntry = configurationFileEntry;
        logger.debug( bundle.getString( "plugin.manager.xmlfile.configured" ) + configurationFileEntry );
    }

    /**
     * Obtiene la lista de modulos que se cargaron sin que produzcan un error en
     * la carga de los mismos.
     *
     * @return la lista de modulos que se cargaron sin error.
     */
    public Map<String, AbstractCertificateFilterModule> getLoadedModules() {
        // Before a successful scan this returns an empty, modifiable map. After a scan it is the
        // repository's unmodifiable map, so adding to it throws UnsupportedOperationException.
        if ( modules == null ) {
            modules = new LinkedHashMap<>();
        }
        return modules;
    }

    /**
     * Obtiene un modulo en particular de los que ya se cargaron.
     *
     * @param pluginClassName El nombre de la clase que implementa ese modulo.
     * @return el modulo si fue cargado, caso contrario retorna null.
     */
    public AbstractCertificateFilterModule getModule( String pluginClassName ) {
        // Returns null for an unknown name or a plugin that failed to load.
        return getLoadedModules().get( pluginClassName );
    }
}
