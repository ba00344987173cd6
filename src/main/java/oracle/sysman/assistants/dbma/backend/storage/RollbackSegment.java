/*
 * Sets up rollback segments for a migration step and can undo them. execute may create a new
 * tablespace and stops if that produced an undo tablespace. Otherwise it takes existing non-SYSTEM
 * segments offline, creates each requested segment that does not yet exist, and brings it online.
 * The offline and online statements run through one SQLRunner that is also registered as database
 * setup SQL. A second runner holding offline statements is kept for the revert in
 * postExecute(StepContext), while postExecute() only returns clean-up statements as text.
 */
package oracle.sysman.assistants.dbma.backend.storage;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.SQLRunner;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class RollbackSegment
{
    private boolean m_bRevert;
    /**
     * Never null after construction, because a null array becomes empty; every loop over it can
     * therefore run without a null check.
     */
    private String[] m_rollbackSegments;
    private Tablespace m_newTablespace;
    private SQLRunner m_rbsQueries;
    /**
     * Built by execute and run only by postExecute(StepContext). It stays null when execute
     * returned early or when no segments were requested.
     */
    private SQLRunner m_rbsOfflineQueries;

    public RollbackSegment(String[] rollbackSegments,
                           Tablespace newTablespace,
                           boolean bRevert)
    {
        m_bRevert = bRevert;
        m_rollbackSegments = rollbackSegments;
        if (m_rollbackSegments == null)
            m_rollbackSegments = new String[0];
        m_newTablespace = newTablespace;
    }

    public void execute(StepContext stepContext)
            throws InterruptedException, SQLFatalErrorException, IOException
    {

        StepSQLInterface maStepInterface = stepContext.getStepSQLInterface();
        StepErrorHandler maErrorHandler = stepContext.getStepErrorHandler();

        // create a TableSpace if specified
        if (m_newTablespace != null)
        {
            // Creation comes first because the undo check below asks this same Tablespace object
            // whether an undo tablespace was created.
            m_newTablespace.createTableSpace(stepContext);
            Trace.out("Tablespace Created");
        }
        else
            Trace.out("Tablespace not specified by user.");

        // with an undo tablespace no rollback segments are needed
        if (m_newTablespace != null && m_newTablespace.isUndoTablespaceCreated())
        {
            Trace.out("UndoTablespace Present");
            // Returning here leaves both SQLRunner fields null, so a later revert only drops the
            // tablespace.
            return; // do nothing
        }

        // Getting all the rbs in dba database
        String rbsList[] = maStepInterface.executeQuery("select segment_name from dba_rollback_segs where segment_name <> 'SYSTEM';");
        // Copy of the existing names, used only for the contains check below, which compares names
        // exactly, including case.
        Vector dbaSegs = new Vector();
        for (int i = 0; i < rbsList.length; i++)
        {
            dbaSegs.addElement(rbsList[i]);
        }

        // Layout: the first rbsList.length slots hold offline statements for existing segments,
        // and the rest hold online statements for the requested ones, which are made only when a
        // tablespace was given. Example: 3 existing and 2 requested give 5 entries, with indexes
        // 0-2 offline and 3-4 online.
        String[] rollbackSegQueries = new String[rbsList.length
                                                + (m_newTablespace != null ? m_rollbackSegments.length : 0)];

        // These codes go to SQLRunner in its ignore position, and the empty array fills its other
        // error list.
        String errorArray[] = new String[2];
        errorArray[0] = "ORA-01598";
        errorArray[1] = "ORA-01636";

        String noErrorArray[] = new String[0];
        Trace.out("Making all rbs offline");

        if (rbsList.length > 0)
        {

            // alter all existing rbs offline; SYSTEM can not be made offline.

            for (int index = 0; index < rbsList.length; index++)
            {
                rollbackSegQueries[index] = new StringBuffer("alter rollback segment ").append(rbsList[index])
                                                                                        .append(" offline;")
                                                                                        .toString();

                Trace.out(new StringBuffer("Queries:").append(rollbackSegQueries[index])
                                                      .toString());
            }
        }

        // Requested segments are handled only when a tablespace was given, which matches the array
        // size above; otherwise their slots were never allocated.
        for (int index = 0; index < m_rollbackSegments.length
                                    && m_newTablespace != null; index++)
        {
            Trace.out(new StringBuffer("User wants to create rollback segment: ").append(m_rollbackSegments[index])
                                                                                 .toString());
            // Does the user want to create an rbs with same name as a user created rbs
            // in this if then do nothing. the rbs will be made online after this loop
            if (!dbaSegs.contains(m_rollbackSegments[index]))
            {
                // CREATE runs at once through the step interface, while the offline and online
                // statements are only collected here and run together below. Example: with
                // existing R1 and requested R1 and R2, only R2 is created, but online statements
                // are queued for both.
                maStepInterface.executeSql(new StringBuffer("CREATE PUBLIC ROLLBACK SEGMENT ").append(m_rollbackSegments[index])
                                                                                               .append(" TABLESPACE ")
                                                                                               .append(m_newTablespace.getName())
                                                                                               .append(";")
                                                                                               .toString());
            }

            // make the rbs online
            rollbackSegQueries[rbsList.length + index] = new StringBuffer("alter rollback segment ").append(m_rollbackSegments[index])
                                                                                                    .append(" online;")
                                                                                                    .toString();
            Trace.out(new StringBuffer("Queries:").append(rollbackSegQueries[rbsList.length
                                                                             + index])
                                                  .toString());

        } //for making all the rbs given by the user online

        // The statements run in array order, so every offline statement comes before the online
        // ones. The same runner is kept as database setup SQL, and the cast requires stepContext
        // to be a CompManager. With an empty array, both the run and the registration are skipped
        // and m_rbsQueries stays null.
        if (rollbackSegQueries.length > 0)
        {

            m_rbsQueries = new SQLRunner(rollbackSegQueries,
                                         errorArray, //ignore
                                         noErrorArray);

            m_rbsQueries.runSQL(maStepInterface, maErrorHandler);
            ((CompManager)stepContext).getDatabase().addSetUpSql(m_rbsQueries);
        }
        // offline all the newly created RBS
        String[] offlineRollbackSegmentQueries = new String[m_rollbackSegments.length];

        // These statements are only prepared here. They are built even without a tablespace, since
        // their count depends only on the requested names.
        for (int index = 0; index < offlineRollbackSegmentQueries.length; index++)
        {
            offlineRollbackSegmentQueries[index] = new StringBuffer("alter rollback segment ").append(m_rollbackSegments[index])
                                                                                                .append(" offline;")
                                                                                                .toString();
        }

        if (offlineRollbackSegmentQueries.length > 0)
        {
            // Only this one code is ignored when the revert takes the requested segments offline.
            String errorCodes[] = {"ORA-01598"};
            String knownErrors[] = {};

            m_rbsOfflineQueries = new SQLRunner(offlineRollbackSegmentQueries,
                                                errorCodes,
                                                knownErrors);
        }
    }

    /**
     * Produces script text for a later manual clean-up and runs nothing. For each requested
     * segment it writes an offline line, then a drop of the new tablespace, then a localized
     * message naming its datafile, each ending in a newline. Without a tablespace it returns an
     * empty string. Example: segments R1 and R2 with tablespace T give two offline lines, one drop
     * line and the message.
     */
    public String postExecute()
    {
        StringBuffer stringBuffer = new StringBuffer();
        if (m_newTablespace != null)
        // if tablespace given, if rbs,, one of them can be 0 length, so check only tablespace
        {
            for (int index = 0; index < m_rollbackSegments.length; index++)
            {
                stringBuffer.append(new StringBuffer("alter rollback segment ").append(m_rollbackSegments[index])
                                                                                .append(" offline;\n")
                                                                                .toString());

                Trace.out(new StringBuffer("Rollback segment =").append(m_rollbackSegments[index])
                                                                .append(" made offline")
                                                                .toString());
            }

            stringBuffer.append(new StringBuffer("drop tablespace ").append(m_newTablespace.getName())
                                                                    .append(" including contents;\n")
                                                                    .toString());
            Trace.out(new StringBuffer("Tablespace =").append(m_newTablespace.getName())
                                                      .append(" dropped")
                                                      .toString());

            ResourceBundle bundle = BackendResource.getBackendResource()
                                                   .getStringResource();
            String[] args = new String[]{m_newTablespace.getDatafileName()};
            stringBuffer.append(MessageFormat.format(bundle.getString("POST_MIG_DEL_DATAFILE"),
                                                     args));
            stringBuffer.append("\n");
        }

        return stringBuffer.toString();
    }

    /**
     * Undoes execute only when the revert flag was set. The requested segments go offline before
     * their tablespace is dropped, and the setup SQL entry is removed last. Clearing m_rbsQueries
     * stops a second call from trying to remove that entry again.
     */
    public void postExecute(StepContext stepContext)
            throws InterruptedException, SQLFatalErrorException, IOException
    {
        if (!m_bRevert)
            return;

        StepSQLInterface maStepInterface = stepContext.getStepSQLInterface();
        StepErrorHandler maErrorHandler = stepContext.getStepErrorHandler();

        // make the rbs created by this step offline
        Trace.out("Making all rbs offline");

        if (m_rbsOfflineQueries != null)
        {
            m_rbsOfflineQueries.runSQL(maStepInterface, maErrorHandler);
            Trace.out("All the rbs created by ODMA made offline");
        }

        // drop the tablespace and datafile
        if (m_newTablespace != null)
        {
            m_newTablespace.dropTableSpace(maStepInterface);
            Trace.out("Tablespace Dropped and datafile deleted");
        }

        // remove the rbs queries from the database setup sql

        if (m_rbsQueries != null)
        {
            ((CompManager)stepContext).getDatabase().removeSetUpSql(m_rbsQueries);
            m_rbsQueries = null;

        }

    }

    /**
     * Fails only when the tablespace reports a validation message, which is shown as an error.
     * Without a tablespace this is always true.
     */
    public boolean validate(StepContext stepContext)
            throws InterruptedException, SQLFatalErrorException, IOException
    {
        Trace.out("Validate of Tablespace");
        String msg = null;

        if (m_newTablespace != null)
            if ((msg = m_newTablespace.getValidateMsg(stepContext)) != null)
            {
                stepContext.getMessageHandler().showMessage(msg,
                                                            MessageHandler.ERROR);
                return false;
            }

        return true;
    }

}
