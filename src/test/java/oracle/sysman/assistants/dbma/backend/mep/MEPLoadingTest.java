/*
 * Loads upgrade configuration files through SilentCompManager.initialize() and checks the parsed
 * state by reading private CompManager fields through reflection. @BeforeAll builds an ORACLE_HOME
 * in a temp directory holding a copy of the shipped mep.cfg and sets the system property, so every
 * manager created afterwards reads from there; a -mep argument points a manager at another file.
 * manager() deletes silent.log first so that the log holds only that run's errors, which
 * rejectedConfiguration compares with messages from the resource bundle.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.xml.parsers.SAXParserFactory;

import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.MigParameter;
import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.dbma.backend.SilentCompManager;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.dbma.backend.component.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loading the upgrade configuration through CompManager.initialize(): the shipped mep.cfg and the
 * rejected forms.
 */
class MEPLoadingTest
{
    @TempDir
    static Path s_home;

    @BeforeAll
    static void makeHome() throws Exception
    {
        // The configuration must sit under assistants/dbma in the home.
        Path dbma = Files.createDirectories(s_home.resolve("assistants/dbma"));
        // The source path is relative, so it resolves against the working directory the tests run
        // from.
        Files.copy(Path.of("src/main/home/assistants/dbma/mep.cfg"), dbma.resolve("mep.cfg"));
        System.setProperty("ORACLE_HOME", s_home.toString());
    }

    /** Runs initialize() with the given arguments; returns its result. */
    private static CompManager manager(String... args) throws Exception
    {
        // Deleting the log left by earlier runs makes the later contains check match only this
        // run's output.
        new File(CompManager.getBaseLogDir(), "silent.log").delete();
        CmdLineArgs cmdArgs = new CmdLineArgs(args);
        cmdArgs.process(null);
        return new SilentCompManager(s_home.toString(), cmdArgs);
    }

    private static Object field(Object o, String name) throws Exception
    {
        // getDeclaredField sees only fields that the object's own runtime class declares;
        // inherited fields need managerField.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Object managerField(CompManager cm, String name) throws Exception
    {
        // The managers here are SilentCompManager instances, so fields declared in CompManager
        // must be looked up on CompManager.class.
        Field f = CompManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(cm);
    }

    @Test
    void shippedConfiguration() throws Exception
    {
        CompManager cm = manager("-silent");
        assertTrue(cm.initialize());
        assertEquals("9.0.1", cm.getCurrentOracleVersion());

        // The update parameters keep the order in which mep.cfg lists them.
        assertEquals("[shared_pool_size, java_pool_size, compatible]", Arrays.toString(Arrays.stream(
            (UpdateParameter[]) managerField(cm, "m_updateParams")).map(UpdateParameter::getName).toArray()));
        RenameParameter[] ren = (RenameParameter[]) managerField(cm, "m_renameParams");
        assertEquals("job_queue_interval>_job_queue_interval", ren[0].getOldName() + ">" + ren[0].getNewName());
        assertArrayEquals(new String[] {"db_block_lru_latches"}, (String[]) managerField(cm, "m_removeParams"));
        assertArrayEquals(new String[] {"mts_listener_address"}, (String[]) managerField(cm, "m_nonHandledParams"));
        assertEquals(2, cm.getMigParams().length);
        assertEquals(Boolean.TRUE, managerField(cm, "m_archiveLogMode"));
        assertEquals(Boolean.TRUE, managerField(cm, "m_bLockNewUsers"));

        // Three components are loaded, and their getType values are 0 for the server and 2 for
        // OLAP Services.
        Component[] comps = (Component[]) managerField(cm, "m_nonSubComponents");
        assertEquals("[Database Server, OLAP Services, Spatial]",
                     Arrays.toString(Arrays.stream(comps).map(Component::getName).toArray()));
        assertEquals(0, comps[0].getType());
        assertEquals(2, comps[1].getType());
        assertEquals(new File(s_home.toFile(), "assistants/dbma/cep/server.sql").getPath(), comps[0].getCEP());
        assertTrue(comps[0].getSupportedVers().isVersionSupported("8.1.7.0.0"));
        assertFalse(comps[0].getSupportedVers().isVersionSupported("9.0.1.0.0"));
        // OLAP Services depends on the server's own StepID object, and Spatial's dependency array
        // is null rather than empty.
        assertSame(comps[0].getID(), comps[1].getDependency()[0]);
        assertNull(comps[2].getDependency());

        Object sysRes = cm.getMigSystemResource();
        assertEquals("SYSTEM", field(field(sysRes, "m_datafileSettings"), "m_tablespace"));
        assertNotNull(field(sysRes, "m_freeSpacer"));
        // postExecute returns cleanup SQL that begins by taking the ODMA_RBS01 rollback segment
        // offline and dropping the ODMA_RBS tablespace.
        String cleanup = cm.getMigSystemResource().postExecute();
        assertTrue(cleanup.startsWith("alter rollback segment ODMA_RBS01 offline;\ndrop tablespace ODMA_RBS including contents;\n"),
                   cleanup);
    }

    /**
     * Each row holds the file text, a message key and its arguments. A blank key arrives as null
     * and marks text that is written as-is as malformed XML; any other text is wrapped in MEP and
     * Components elements first.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', quoteCharacter = '"', value = {
        "<MEP version='9.0.1'><Components></MEP>| |",
        "<Component id='A' type='SERVER'><Dependency value='Nowhere'/></Component>|DEP_COMP_NOT_PRESENT|Nowhere,A",
        "<Component id='A' type='TOP_LEVEL'/>|NO_SERVER_COMP_FOUND|SERVER",
        "<Component id='A' type='SERVER'/><Component id='B' type='SERVER'/>|SERVER_COMP_ALREADY_FOUND|SERVER,A,B",
        "<Component id='A' type='BOGUS'/>|INVALID_COMPONENT_TYPE|BOGUS,SERVER , COMMON , TOP_LEVEL"})
    void rejectedConfiguration(String text, String key, String args) throws Exception
    {
        // Only rows that have a key are wrapped; the first row is left incomplete on purpose so
        // that the parser rejects it.
        if (key != null)
            text = "<MEP version='9.0.1'><Components>" + text + "</Components></MEP>";
        Path mep = Files.writeString(s_home.resolve("bad.cfg"), text);
        CompManager cm = manager("-silent", "-mep", mep.toString());
        assertFalse(cm.initialize());

        ResourceBundle rb = BackendResource.getBackendResource().getMessageResource();
        // Arguments are split on commas that are not followed by a space, so "BOGUS,SERVER ,
        // COMMON , TOP_LEVEL" yields "BOGUS" and "SERVER , COMMON , TOP_LEVEL". Malformed XML
        // instead expects the default SAX parser's own message for the same file.
        String expected = key != null
            ? MessageFormat.format(rb.getString(key), (Object[]) args.split(",(?=[^ ])"))
            : assertThrows(SAXException.class, () -> SAXParserFactory.newInstance().newSAXParser()
                           .parse(mep.toFile(), new DefaultHandler())).getMessage();
        String log = Files.readString(Path.of(CompManager.getBaseLogDir(), "silent.log"));
        // Every rejection logs its specific message, a blank line, and then CANNOT_LOAD_MEP with
        // the file's canonical path.
        assertTrue(log.contains(expected + "\n\n" + MessageFormat.format(rb.getString("CANNOT_LOAD_MEP"),
                                                                       mep.toFile().getCanonicalPath())), log);
    }
}
