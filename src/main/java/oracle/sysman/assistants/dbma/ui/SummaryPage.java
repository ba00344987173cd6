/*
 * Shows the last wizard page before an upgrade: a warning row with an info icon, and below it a
 * panel that displays an HTML summary of the upgrade. onCreatePage builds both areas once, and it
 * must run before onSetActive because the fields it sets are null until then. Each time the page
 * becomes active, onSetActive puts a loading label into the document panel, then starts a
 * background thread that runs run. run asks the component manager for the summary text, loads it
 * into the browser component and swaps the browser's panel in for the label, so m_documentPanel is
 * changed both on the calling thread and on that worker thread.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;

/***********************************************************************************************************************
class SummaryPage
 **********************************************************************************************************************/

public class SummaryPage extends DBMAWizardPageExt implements Runnable
{
    /**
     * Renders the summary HTML; it is created once in onCreatePage and refilled on every
     * activation.
     */
    private IceBrowserComponent m_iceBrowser;
    /**
     * Holds, in its centre slot, either the loading label or the browser panel.
     */
    private EwtComponent        m_documentPanel;

    /**
     * Viewport name given to the IceBrowserComponent constructor.
     */
    public static final String ODMA_VIEWPORT = "ODMA_VIEWPORT";

    /**
     * Placeholder shown while the summary loads; run's removeAll takes it out again.
     */
    private LWLabel             m_loadingLabel;

    public SummaryPage()
    {
        // The page label comes from the current locale's bundle under SUMMARY_PAGE_TITLE.
        setLabel(UIResource.getUIResource().getResource().getString("SUMMARY_PAGE_TITLE"));
    }

    /**
     * Does nothing; all widgets are built in onCreatePage.
     */
    protected void initializePage()
    {
    }

    public void onCreatePage()
    {
        // Get the resource object
        ResourceBundle resource = UIResource.getUIResource().getResource();

        // Get reference to the interactive area
        EwtComponent interactivePanel = (EwtComponent) getInteractiveArea();

        //-----------------------------------------------------------------------
        // Set the help topic
        //-----------------------------------------------------------------------
        setHelpTopic(HelpID.SUMMARY_PAGE);


        // Create a grid bag layout manager for the interactive area
        GridBagLayout gridbag = new GridBagLayout();
        // The same layout and constraints objects are passed to both Layout.AddComponent calls
        // below.
        GridBagConstraints gbc = new GridBagConstraints();
        interactivePanel.setLayout(gridbag);

        EwtComponent infoPanel = new EwtComponent();
        // Leaves a 10 pixel gap between the icon and the note text.
        infoPanel.setLayout(new BorderLayout(10,10));

        // Add the info image to the panel
        Image imgInfo = ImageUtils.getImageResource(getClass(), "/oracle/sysman/assistants/util/images/info.gif");
        // The icon goes west and the wrapped note takes the centre, so the text uses the remaining
        // width.
        infoPanel.add(new ImageCanvas(imgInfo), BorderLayout.WEST);

        // Add the 'Summary Note' label.........................
        infoPanel.add(new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), resource.getString("SUMMARY_NOTE")),
                      BorderLayout.CENTER);

        //..............................................................
        Layout.AddComponent(infoPanel, // Component to add
                            interactivePanel, // Parent container
                            gridbag, // Grid bag layout style
                            gbc, // Grid bag constraints
                            GridBagConstraints.BOTH,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE,
                            GridBagConstraints.REMAINDER,
                            1,
                            0.0,
                            0.0,
                            new Insets(0, 5, 0, 5));
            // ..............................................................

        // Create iceBrowser and documentPanel
        m_iceBrowser = new IceBrowserComponent(ODMA_VIEWPORT);
        // This panel is added with 1.0, 1.0 where the info row passes 0.0, 0.0, which is the only
        // difference between the two calls.
        m_documentPanel = new EwtComponent();
        // BorderLayout lets whichever child sits in CENTER fill the whole panel.
        m_documentPanel.setLayout(new BorderLayout());

        // Create the loading label.
        m_loadingLabel = new LWLabel(resource.getString("MIG_SUMM_LOAD_MSG"), 3);

        //..............................................................
        Layout.AddComponent(m_documentPanel, // Component to add
                            interactivePanel, // Parent container
                            gridbag, // Grid bag layout style
                            gbc, // Grid bag constraints
                            GridBagConstraints.BOTH,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.RELATIVE,
                            GridBagConstraints.RELATIVE,
                            GridBagConstraints.REMAINDER,
                            1,
                            1.0,
                            1.0,
                            new Insets(0, 5, 0, 5));
            // ..............................................................
    }

    /**
     * Runs on each activation, so every visit to the page starts a new thread and reloads the
     * summary.
     */
    protected void onSetActive()
    {
        m_documentPanel.add(BorderLayout.CENTER, m_loadingLabel);
        // The page, then the wizard, is re-laid out and repainted so the loading label is visible
        // before loading starts.
        validate();
        getWizard().validate();
        getWizard().repaint();

        // Load the summary in the background
        Thread thread = new Thread(this);
        // The summary is fetched off the calling thread so the wizard is not blocked while it
        // loads.
        thread.start();
    }

    public void run()
    {
        // Component manager provided by the page base class.
        CompManager uicompmanager = getUICompManager();
        uicompmanager.getDatabase();
        // Clears earlier HTML so a repeat activation does not append a second copy of the summary.
        m_iceBrowser.htmlClear();
        m_iceBrowser.htmlAppend(uicompmanager.getSummaryText(0));
        
        // Removes the loading label, and any panel from an earlier visit, before the browser panel
        // is added.
        m_documentPanel.removeAll();
        m_documentPanel.add(BorderLayout.CENTER, m_iceBrowser.getICEBrowserPanel());
        // Re-lays out the page and the wizard so the browser panel replaces the label on screen.
        validate();
        getWizard().validate();
        getWizard().repaint();
    }
}
