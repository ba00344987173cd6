package oracle.sysman.assistants.dbma.ui;

import oracle.ewt.wizard.Wizard;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * This class extends WizardPageExt. It gives the pages access to the
 * UI component manager of the DBMA wizard they belong to.
 */

public abstract class DBMAWizardPageExt extends WizardPageExt {

	protected DBMAWizardPageExt()
	{
	}

	/**
	 * Returns the UI Component Manager associated with the page.
	 * 
	 * @return UI Component Manager, or null if the page is not in a DBMA wizard
	 */
	public UICompManager getUICompManager()
	{
		// The parent must be a Wizard or null; any other type fails the cast. A null parent, or
		// one that is not a DBMA wizard, returns null.
		Wizard wiz = (Wizard)getParent();
		if(wiz instanceof WizardExt)
		{
			WizardObject wo = ((WizardExt)wiz).getWizardObject();
			if( wo instanceof DBMAWizard )
			{
				return ((DBMAWizard)wo).getUICompManager();
			}
		}
		return null;
	}
}
