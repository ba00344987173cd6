package oracle.sysman.assistants.dbma.ui;

import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.help.HelpProvider;
import oracle.help.Help;
import oracle.help.common.util.Canonicalizer;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.SplashScreen;
import oracle.sysman.assistants.util.UIMessageHandler;
import oracle.sysman.assistants.util.step.ProgressDialog;

/**
 * UI-mode manager: it runs the wizard, owns the help system and message handler, and tracks the
 * frame used as parent for dialogs.
 */
public class UICompManager extends CompManager
{
 private DBMAWizard m_wizard;
 private Help m_help;
 
 private final String HELP_DIR = "help";
 private final String DOC_DIR = "doc";	

 /**
  * The lock is static, so notifyAll wakes waiters of every instance; each waiter rechecks its own
  * done flag.
  */
 private static final Object WIZARD_WAIT_LOCK = new Object();
 private boolean m_bWizardDone;

 Frame m_topFrame;
 UIMessageHandler m_messageHandler;

public UICompManager(String a_newOracleHome, CmdLineArgs a_cmdArgs)
{
    super(a_newOracleHome, a_cmdArgs);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    // create UI message handler
    m_messageHandler = new UIMessageHandler(m_topFrame,
    		rbundle.getString("DBMA_TITLE"));
}

/**
 * Releases performOperation's wait loop.
 */
public void cleanup()
{
    super.cleanup();
    // The flag must be set before notifyAll, or a woken waiter would see it false and wait again.
    m_bWizardDone = true;
    synchronized (WIZARD_WAIT_LOCK)
    {
        WIZARD_WAIT_LOCK.notifyAll();
    }
}

/**
* Creates a HelpSet from the specified help file.
*
* @param fileName name of the help file location.
* @return HelpSet created or null if cannot be created.
*/
public HelpSet createHelpSet(String fileName)
{
    // Create the HelpSet
    String helpFile = getHelpFile(getNewOracleHome() + FILE_SEPARATOR +
                                          "assistants" + FILE_SEPARATOR +
                                          "dbma" + FILE_SEPARATOR + DOC_DIR +
                                          FILE_SEPARATOR + HELP_DIR, fileName);

    // Get a fully-qualified path
    File file = new File(helpFile);
    // If canonicalization fails, the path is used as built.
    try
    {
        helpFile = file.getCanonicalPath();
    } catch (IOException ioe) { }

    String urlString = null;
    // A Unix path gives "file:/opt/..."; a Windows path such as "C:\x" gets an extra slash, giving
    // "file:/C:\x".
    if (helpFile.charAt(0) == '/')
    {
        urlString = "file:" + helpFile;
    }
    else
    {
        urlString = "file:/" + helpFile;
    }

    // Normalize the separators in the URL
    urlString = Canonicalizer.fixSeparators(urlString);

    // Create the help set
    HelpSet helpSet = null;
    try
    {
        // A malformed URL or a parse failure leaves helpSet null, so callers must check for null.
        helpSet = new HelpSet(new URL(urlString));
    }
    catch (MalformedURLException e) {}
    catch (HelpSetParseException hse) { }

    return helpSet;
}

/**
 * Runs the steps with only a progress dialog, then shows results, then hides and disposes the
 * wizard frame. Returns the step status.
 */
public boolean doProgressOnly()
{
	int i = 1;
	ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
	
    ProgressDialog progressDialog = new ProgressDialog(this,
    		 getTopLevelFrame(), ImageUtils.getImageResource(getClass(), "images/progress.gif"),
                                               	msgBundle.getString("MIGRATION_COMPLETION_MESSAGE"), true);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    progressDialog.setTitle(rbundle.getString("DBMA_TITLE") +
                                rbundle.getString("PROGRESS_SUBTITLE"));
    
    // remember the current top level frame
    Frame previousFrame = getTopLevelFrame();
    
    // use the progress dialog as the new parent
    setTopLevelFrame((Frame) progressDialog.getParent());
    
    // From here on, dialogs raised by setup and the steps are parented to the progress dialog's
    // parent.
    if (!setUpForOperation())
    {
        progressDialog.dispose();
        setTopLevelFrame(previousFrame);
        return false;
    }

    boolean steps_status = executeSteps(progressDialog);
    if (steps_status)
    {
        try
        {
        	// wait for the dialog to come down automatically.
            synchronized (this)
            {
            	// The dialog closes itself when the steps finish. Poll every second until then;
            	// any exception, including an interrupt, ends the wait.
            	while (progressDialog.isVisible())
            	{
            		wait(1000);
            	}
            }
        }
        catch (Exception e)
        {
        }

    }
    progressDialog.dispose();

    // restore the top level frame
    setTopLevelFrame(previousFrame);

    // show the results.
    if (steps_status)
    {
        ResultsDialog resultsDlg = new ResultsDialog(this);
        // previousFrame is reassigned here, so the restore below returns the frame that was
        // current before the results dialog.
        previousFrame = getTopLevelFrame();
        setTopLevelFrame((Frame) progressDialog.getParent());
        resultsDlg.setVisible(true);
    }
    	
    // Runs on both the success and the failure path.
    m_wizard.getFrame().setVisible(false);
    m_wizard.getFrame().dispose();
        
    setTopLevelFrame(previousFrame);
    m_wizard.cleanup();
    
    return steps_status;
    
}

	/**
	 * Uses the default locale only, plus the base entry.
	 */
	public static Enumeration genResourceVariants()
	{
		return genResourceVariants(null);
	}

	/**
	 * Yields locale suffixes from most to least specific: the given locale first, then the default
	 * locale unless it is equal, then "" for the base name. Example: fr_CA with default en_US
	 * gives "_fr_CA_", "_fr_CA", "_fr", "_en_US_", "_en_US", "_en", "". An empty variant leaves a
	 * trailing underscore.
	 */
	public static Enumeration genResourceVariants(Locale a_locale)
	{
		Vector<String> vec = new Vector<String>();

		if(a_locale != null)
		{
			String lang = a_locale.getLanguage();
			String country = a_locale.getCountry();
			String variant = a_locale.getVariant();

			// most specific first
			vec.addElement("_" + lang + "_" + country + "_" + variant);
			// less specific
			vec.addElement("_" + lang + "_" + country);
			// least specific
			vec.addElement("_" + lang);
		}

		Locale defaultLocale = Locale.getDefault();
		// add the locale only if it is not equal to the default locale
		if ((a_locale == null) ||
		    (a_locale != null && !a_locale.equals(defaultLocale)))
		{
			String lang    = defaultLocale.getLanguage();
			String country = defaultLocale.getCountry();
			String variant = defaultLocale.getVariant();

			// most specific first
			vec.addElement("_" + lang + "_" + country + "_" + variant);
			// less specific
			vec.addElement("_" + lang + "_" + country);
			// least specific
			vec.addElement("_" + lang);
		}

		//if not found find the base file name without language etc
		vec.addElement("");

		return vec.elements();
	}

	/**
	 * Appends each suffix to the base directory and returns the first file that exists. Example:
	 * ".../help_en_US/name", then ".../help_en/name", then ".../help/name". If none exists, the
	 * base path is still returned.
	 */
	private static String getHelpFile(String a_baseDir, String a_resourceName)
	{
		Enumeration expansions = genResourceVariants();
		File tempFile;
		while (expansions.hasMoreElements())
		{
			String resourceDir = a_baseDir + (String) expansions.nextElement();
			String file = resourceDir + FILE_SEPARATOR + a_resourceName;
			try
			{
				tempFile = new File(file);
				if (tempFile.exists())
					return file;
			} catch (Exception e)
			{
				//nothing to do here
			}
		}

		// if we reach this point the file does not exist, just use the base file name
		return a_baseDir + FILE_SEPARATOR + a_resourceName;
	}

public HelpProvider getHelpProvider()
{
    return m_help;
}

public MessageHandler getMessageHandler()
{
    return m_messageHandler;
}

public Frame getTopLevelFrame()
{
    return m_topFrame;
}

/**
 * handleParamWithEnvVariables
 * 
 * Wrapper method that shows the parameters with environment variables dialog
 * @param n_parameterValueList parameter values to show
 * @return false if the dialog was canceled or failed, true otherwise
 */
protected boolean handleParamWithEnvVariables(Vector n_parameterValueList)
{
	try
	{
		ParamsWithEnvVarsDialog pActionDlg = new ParamsWithEnvVarsDialog(this, getTopLevelFrame(), getHelpProvider(),
										 HelpID.PARAM_WITH_ENV_VAR_DLG, n_parameterValueList);
		pActionDlg.setVisible(true);
		pActionDlg.dispose();
		
		if (pActionDlg.isCanceled())
			return false;
		else
			return true;
	}
	catch (Exception e)
	{
		return false;
	}
}


public boolean initialize()
{
    m_wizard = new DBMAWizard(this);

    // Determine the top level frame
    m_topFrame = m_wizard.getFrame();

    // Show a splash screen
    ResourceBundle rbundle =
        BackendResource.getBackendResource().getMessageResource();

    // The splash is shown only when there are no command-line arguments.
    if (m_cmdArgs.getLength() == 0) // Only when UI mode
    {
        // display the splash page
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        toolkit.getScreenSize();

        SplashScreen splashScreen = new SplashScreen(m_topFrame,
                                                     "images/splash.gif",
                                                     "images/oracleLogo.gif",
                                                     rbundle.getString(
                "DBMA_PRODUCT_TITLE"),
                                                     rbundle.getString(
                "DBMA_INITIALIZE_MESSAGE"),
                                                     rbundle.getString(
                "DBMA_COPYRIGHT"));
    }

    // Call the superclass initialize
    if (!super.initialize())
        return false;

    // Help is set up only if super.initialize succeeds; otherwise getHelpProvider returns null.
    initializeHelp();
    m_wizard.setHelpProvider(m_help);

    return true;
}

/**
 * Uses the ICEBrowser class when it is on the classpath, otherwise a default Help. A book is added
 * only if the help set loaded.
 */
public void initializeHelp()
{
    try
    {
        // Check if oracle.help.htmlBrowser.ICEBrowser is valid else create a
        // simple galaxy help
        Class classObject = Class.forName(
                "oracle.help.htmlBrowser.ICEBrowser");
        // Create Help Object.
        m_help = new Help(classObject);
    }
    catch (ClassNotFoundException e)
    {
        m_help = new Help();
    }

    HelpSet helpSet = createHelpSet(HelpID.getHelpBookName());
    if (helpSet != null)
    {
        m_help.addBook(helpSet);
        m_help.setDefaultBook(helpSet);
    }

}

/**
 * Blocks the caller until cleanup sets m_bWizardDone. The loop guards against spurious wakeups; an
 * interrupt ends the wait early.
 */
protected void performOperation()
{
    m_wizard.launch();
    // Show the frame
    m_topFrame.setVisible(true);
    m_bWizardDone = false;

    // wait till the wizard dialog has finished processing the dialog
    synchronized (WIZARD_WAIT_LOCK)
    {
        try
        {
            while (!m_bWizardDone)
                WIZARD_WAIT_LOCK.wait();
        }
        catch (InterruptedException e)
        {
        }
    }
}

public void setTopLevelFrame(Frame a_topFrame)
{
    m_topFrame = a_topFrame;
}
}
