/*
 * Shows the first wizard page (a version message and a checkbox) and remembers the checkbox choice
 * through a marker file under the base log directory. The constructor works out the marker path,
 * and canShowMeFirst reads it. onCreatePage builds the widgets, and initializePage then ticks the
 * box if the marker exists. doNext writes or deletes the marker to match the box. onCreatePage
 * must run before initializePage and doNext, since both use m_skipWelcome.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

public class WelcomePage extends DBMAWizardPageExt {
  /**
   * Loaded per instance from a path resolved relative to this class.
   */
  private final Image IMAGE = ImageUtils.getImageResource(this.getClass(),
      "images/welcome.gif");

  private LWCheckbox m_skipWelcome;
  private final static String SKIP_FILENAME = "SkipWelcome";
  /**
   * Whether this file exists is the only saved state the page reads back.
   */
  private File m_welcomeFile;

  public WelcomePage() {
    setImage(IMAGE);
    setLabel(UIResource.getUIResource().getResource().getString("WELCOME_TITLE"));
    // The path is the base log directory, the file separator, then "SkipWelcome"; doNext rebuilds
    // the same string.
    m_welcomeFile = new File(new StringBuffer().append(CompManager.getBaseLogDir())
        .append(CompManager.FILE_SEPARATOR).append(SKIP_FILENAME).toString());
  }

  /**
   * Checks the disk on every call rather than caching, so a marker written during this run counts
   * at once.
   */
  public boolean canShowMeFirst() {
    if (m_welcomeFile.exists()) {
      return false;
    }
    return true;
  }

  /**
   * Always returns true, so this page never stops the wizard from moving on.
   */
  public boolean doNext() {

    OsUtils osUtils = OsUtilsBase.getOsUtils();


    getUICompManager();

    // The presence of this file suppresses the welcome page on later runs
    String skipFilePath = new StringBuffer().append(CompManager.getBaseLogDir())
        .append(CompManager.FILE_SEPARATOR).append(SKIP_FILENAME).toString();
    // A null m_skipWelcome here means onCreatePage has not run yet.
    if (m_skipWelcome.getState()) {
      ResourceBundle resource = UIResource.getUIResource().getResource();
      try {
        // The file holds the localized SKIP_WELCOME text, but this class only ever tests that the
        // file exists.
        osUtils.writeCommandIntoFile(skipFilePath, resource
            .getString("SKIP_WELCOME"));


      } catch (IOException ioe) {

    	  // On a write failure the stack trace is printed and the page still advances, leaving no
    	  // marker behind.
    	  ioe.printStackTrace();
      };
    } else {
      // Unticking the box removes the marker, so the page is offered first again next time.
      if (m_welcomeFile.exists()) {
        m_welcomeFile.delete();
      }
    }
    return true;

  }
  
  protected void initializePage() {

	    // This needs m_skipWelcome already built by onCreatePage. It only ever sets the box, never
	    // clears it.
	    if (m_welcomeFile.exists()) {
	  	      
	  	        m_skipWelcome.setState(true);
	  	      
	  	    }

	}

	protected boolean isStep() {
		return false;
	}

  public void onCreatePage() {
    ResourceBundle resource = UIResource.getUIResource().getResource();
    Container component = (EwtComponent)getInteractiveArea();
    setHelpTopic(HelpID.WELCOME_PAGE);

    GridBagLayout gblt = new GridBagLayout();
    GridBagConstraints gbct = new GridBagConstraints();
    component.setLayout(gblt);

    // These fill indices 0 and 1 of the WELCOME_MESSAGE pattern: the current version, then the
    // supported versions.
    String[] welcomeArgs = new String[2];

    welcomeArgs[0] = getUICompManager()
        .getCurrentOracleVersion();
    welcomeArgs[1] = getUICompManager()
        .getSupportedVersions();
    String welcomeLabel = MessageFormat.format(resource
        .getString("WELCOME_MESSAGE"), welcomeArgs);
    ConstrainedMultiLineLabel label1 = new ConstrainedMultiLineLabel(
        WordWrapper.getTextWrapper(), welcomeLabel);

    Layout.AddComponent(label1, component, gblt, gbct,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(0, 0, 0, 0));

    welcomeLabel = resource.getString("WELCOME_MESSAGE_DETAIL_1");
    ConstrainedMultiLineLabel label2 = new ConstrainedMultiLineLabel(
        WordWrapper.getTextWrapper(), welcomeLabel);

    // A weighty of 1.0 gives this label all extra vertical space, which pushes the checkbox to the
    // bottom.
    Layout.AddComponent(label2, component, gblt, gbct,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1, 1.0, 1.0, new Insets(10, 0, 0, 0));

    // Starts unticked; initializePage may tick it afterwards.
    m_skipWelcome = new LWCheckbox(resource.getString("WELCOME_AGAIN"), false);

    Layout.AddComponent(m_skipWelcome, component, gblt, gbct,
        GridBagConstraints.NONE, GridBagConstraints.SOUTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1, 0.0, 0.0, new Insets(0, 0, 0, 0));
    // This empty label adds a 10-pixel gap below the checkbox.
    Layout.AddComponent(new LWLabel(""), component, gblt, gbct,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1, 0.0, 0.0, new Insets(10, 0, 0, 0));

  }

}
