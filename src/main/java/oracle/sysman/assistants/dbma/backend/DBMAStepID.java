/*
 * Declares StepID constants that pair each step key with the fully qualified class that implements
 * it, and offers lookups into the backend string bundle. The static block fetches that bundle when
 * the class is first initialized, so the BackendResource must be usable at that point.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ResourceBundle;

import oracle.sysman.assistants.util.step.StepID;

public class DBMAStepID
{
    public static final StepID BACKUP 
    = new StepID("BACKUP","oracle.sysman.assistants.dbma.backend.BackupStep");
    public static final StepID PRE_MIG
    = new StepID("PRE_MIG", "oracle.sysman.assistants.dbma.backend.PreMigration");
    public static final StepID POST_MIG 
    = new StepID("POST_MIG", "oracle.sysman.assistants.dbma.backend.PostMigration");
    
    public static final StepID RESTORE_DATABASE_STEP 
    = new StepID("RESTORE_DATABASE_STEP", "oracle.sysman.assistants.dbma.backend.RestoreDatabaseStep");    
    public static final StepID FINAL_STEP 
    = new StepID("FINAL_STEP", "oracle.sysman.assistants.dbma.backend.FinalStep");       
    private static ResourceBundle s_rbundle = null;

    public DBMAStepID()
    {
    }
    
    static
    {
        BackendResource rsc=BackendResource.getBackendResource();
        s_rbundle=rsc.getStringResource();
    }
    
    public static String getString(String id)
    {
        // Delegates to ResourceBundle.getString, which throws MissingResourceException for an
        // unknown key.
        return s_rbundle.getString(id);
    }
    
}
