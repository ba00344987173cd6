/*
 * Runs each concrete step through executeStepImpl while keeping a record of its name, log file,
 * detail lines and final status in a static list that all instances share, then renders that list
 * as an HTML summary written through LogFileMgr. executeImpl creates the record before the step
 * runs and fills in a status only if the subclass has not already chosen one through
 * setUpgradeStatus. addDetail and setUpgradeStatus only take effect while a record is current.
 * After any failure, and after each successful step once genSummaryAfterDone has been called by
 * any instance, genSummary rebuilds the whole report from every record so far. The context passed
 * to executeImpl is cast to CompManager.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.component.SubComponent;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public abstract class SummarizableStep extends Step {
  
  /**
   * One row of the report; m_status stays null until a status is chosen, and executeImpl relies on
   * that null to tell whether the subclass already set one.
   */
  class StepSummary {
     String     m_name;
     String     m_logfile;
     Vector     m_details;
     String     m_status;
     
     public StepSummary(String name, String logFile) {
        m_name = name;
        m_logfile = logFile; 
        m_details = new Vector ();
     }
     public void addDetail(String info) {
        m_details.addElement (info);
     }
     public void setStatus(String status) {
        m_status = status;
     }     
  }
  
  private StringBuffer           m_strBuf;
  
  /**
   * Shared by every instance and never cleared here, so each run appends one entry and each
   * generated summary lists every step run so far; created lazily in executeImpl.
   */
  private static Vector m_stepSummaries = null;
  /**
   * Static, so once any step calls genSummaryAfterDone, every later successful step regenerates
   * the summary.
   */
  private static boolean  m_bGenSummary = false;

  
  public SummarizableStep(StepID stepId, String name, int progressUnits) {        
    super(stepId,name, progressUnits);     
  }
  
  public SummarizableStep(StepID stepId, String name, String operationName, int progressUnits) {        
    super(stepId,name, operationName, progressUnits); 
  }
  
  
  private static final String DETAIL_LINK_STR    = "*";
  private static final String UPGRADE_DETAIL_HREF = "upgrade_detail";

  
  
  /**
   * Details are kept only while a record is current, from the start of executeImpl until it
   * finishes normally; calls outside that window are silently dropped.
   */
  public final void addDetail(String strDetail) {
      if (m_currStepSumm != null ) {
           m_currStepSumm.addDetail ( strDetail );
      }
  }

  
  /**
   * Writes through LogFileMgr; if that throws, the warning shows both the text that could not be
   * written and the summary file path, with Yes preselected.
   */
  private void addToSummaryImpl(String strDetail) throws StepExecutionException {
      
      LogFileMgr logFMgr = LogFileMgr.getLogFileMgr();
      
      try
      {
          logFMgr.writeToSummary ( strDetail );
      }
      catch (Exception e)
      {
        ResourceBundle rb = BackendResource.getBackendResource().getMessageResource();
        // Only the answer No aborts the step. Any other response continues as if the write had
        // succeeded.
        int n = this.getMessageHandler().showMessage(MessageFormat.format(rb.getString("CANNOT_WRITE_TO_SUMMARY_LOG"), new String[] {strDetail,logFMgr.getSummaryFile()} ),  MessageHandler.WARNING, MessageHandler.YES_NO_BUTTONS, MessageHandler.YES);
        if (n == MessageHandler.NO) {
            throw new StepExecutionException();
        }

      }
            
  }
  
    
  /**
   * Set at the start of each executeImpl and reset to null only on the normal-completion path, so
   * after a failure it still points at the failed step's record.
   */
  private StepSummary m_currStepSumm = null;
  
  //final can't be overridden
  protected final void executeImpl (StepContext ctx) throws StepExecutionException, InterruptedException {
        
    if (m_stepSummaries == null) {
        m_stepSummaries = new Vector ();
    }
    
    m_strBuf = new StringBuffer();
    // The record is added before the subclass runs, so a step that fails, is skipped or is
    // interrupted still gets a row in the report.
    m_currStepSumm = new StepSummary(this.getName(), this.getStepLogFile());
    m_stepSummaries.addElement ( m_currStepSumm );
    ResourceBundle rb = BackendResource.getBackendResource().getStringResource();
    
    try {
      Trace.out("execute impl : " +getName() );
      executeStepImpl(ctx);
      Trace.out("execute impl:" +getName()+ " = DONE Sucessfully");
    }
    catch (StepExecutionException e) {
      // A status set by the subclass through setUpgradeStatus is kept; only a still-null status is
      // replaced with skipped or failed.
      if (this.isStepSkipped()) {
          Trace.out("execute impl:" +getName()+ " = Skipped");
          if (m_currStepSumm.m_status == null) {
             m_currStepSumm.setStatus( rb.getString("STATUS_SKIPPED") );
          }
      }
      else {
          Trace.out("execute impl:" +getName()+ " = FAILED");
          if (m_currStepSumm.m_status == null) {
            m_currStepSumm.setStatus( rb.getString("STATUS_FAILED") );
          }
      }
      // If the user answers No to the summary-write warning, genSummary throws its own
      // StepExecutionException, which then propagates instead of e.
      genSummary((CompManager)ctx);
      Trace.out(e);
      throw e;
    }
    catch (InterruptedException e) {
      if (m_currStepSumm.m_status == null)
        m_currStepSumm.setStatus( rb.getString("STATUS_FAILED") );
      genSummary((CompManager)ctx);
      Trace.out(e);
      throw e;
    }
    catch (Exception e) {
      // Any other exception is reported as failed and rethrown as a StepExecutionException that
      // carries only the original message.
      if (m_currStepSumm.m_status == null)
        m_currStepSumm.setStatus( rb.getString("STATUS_FAILED") );
      genSummary((CompManager)ctx);
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }
    
    //Succesfully finished without error 
    if (m_currStepSumm.m_status == null) {
        // A subclass can return normally yet mark itself skipped, so skipped is checked here as
        // well as in the exception path.
        if (isStepSkipped()) {
            m_currStepSumm.setStatus( rb.getString("STATUS_SKIPPED"));
        }
        else {
            m_currStepSumm.setStatus(rb.getString("STATUS_SUCC"));
        }
    }

    // From here on addDetail and setUpgradeStatus are ignored for this instance until its next
    // executeImpl.
    m_currStepSumm = null;
    
    
    if ( m_bGenSummary ) {
        genSummary ( (CompManager)ctx );
    }
  }
  
  //To be implemented in derived class
  protected abstract void executeStepImpl (StepContext ctx) throws StepExecutionException, InterruptedException;

  /**
   * These are the only codes setUpgradeStatus acts on; any other value leaves the status
   * unchanged.
   */
  protected final static short SKIPPED        = 0;
  protected final static short FAILED         = 1;
  protected final static short SUCCESSFUL     = 2;
  

  
  /**
   * Builds the complete report in order: headline, component summary, step table with
   * manual-upgrade rows, per-step detail sections, then the parameter summary and the closing body
   * and html tags, and hands it all to addToSummaryImpl.
   */
  private void genSummary (CompManager compMgr) throws StepExecutionException {
      
      StringBuffer sb = new StringBuffer();
      ResourceBundle rb = BackendResource.getBackendResource().getStringResource();
      
      
      //if any component or step failed
      boolean anyStepFailed = false;
      // Failure is detected by comparing the localized status text from the same bundle; the |=
      // keeps the flag true once any record matches.
      for (int i = 0; i < m_stepSummaries.size(); ++i)
          anyStepFailed |= rb.getString("STATUS_FAILED").equals(((StepSummary) m_stepSummaries.elementAt(i)).m_status);
      if (compMgr.isAnyCompFailed() || anyStepFailed) {
             // This link targets the anchor emitted just after the component summary, so readers
             // can jump straight to the step table.
             String[] param = {"<a href=\"#"+UPGRADE_DETAIL_HREF+"\">"+ rb.getString("UPGRADE_DETAIL_TITLE_LINK")+ "</a>"};
             sb.append ( "<br>" + MessageFormat.format (rb.getString ("DB_UP_MSG_SUCC_WITH_SKIP"), param ) + "<br>" );
             Trace.traceToStdOut(MessageFormat.format (rb.getString ("DB_UP_MSG_SUCC_WITH_SKIP"), param ));
      }
      else {
             sb.append ( "<br>" +  rb.getString ("DB_UP_MSG_SUCC") + "<br>" );
             Trace.traceToStdOut(rb.getString ("DB_UP_MSG_SUCC"));
      }
      sb.append (compMgr.getSummaryText(CompManager.AFTER_MIGRATION));
      //now we report the step summaries
      sb.append ( "<br><a NAME=\""+UPGRADE_DETAIL_HREF+"\"></a><font size=+1>"+ rb.getString("UPGRADE_DETAIL_TITLE") + "</font>" );
      
      String[] param = {compMgr.getLoggingFolder()};
      sb.append ( "<br>" +  MessageFormat.format (rb.getString ("MIG_COMPLETION"), param ) + "<br>" );
      
      
      sb.append ("<table  WIDTH=\"80%\"  NOSAVE>");
      sb.append("<tr NOSAVE>\n");
      sb.append ("<td NOWRAP NOSAVE><b> "+ rb.getString ("STEP_NAME")+" </b></td>\n");
      sb.append ("<td NOWRAP NOSAVE><b> "+ rb.getString ("LOG_FILE_NAME")+" </b></td>\n");
      sb.append ("<td NOWRAP NOSAVE><b> "+ rb.getString ("STATUS")+" </b></td>\n");
      sb.append ("</tr>\n");
      
      StepSummary ss;
      Vector genDetailedSummaries = null;
      for(int i=0;i<m_stepSummaries.size();++i) {
          ss = (StepSummary ) m_stepSummaries.elementAt (i);
          sb.append("<tr >\n");
          sb.append("<td NOWRAP >" + ss.m_name + "</td>\n");
          // Only the last path element of the step's log file is shown.
          sb.append("<td NOWRAP >  " + (new File(ss.m_logfile)).getName() + " </td>\n");
          // A step that recorded details gets its status linked to an anchor named after the step,
          // followed by the star marker, and is queued for the detail section below.
          if (ss.m_details.size() > 0) {
             sb.append("<td NOWRAP ><a href=\""+"#"+ss.m_name+"\">" + ss.m_status + "</a>" + DETAIL_LINK_STR + "</td>");
             if (genDetailedSummaries == null) {
                 genDetailedSummaries = new Vector ();
             }
             genDetailedSummaries.addElement ( ss) ;
          }
          else {
            sb.append("<td NOWRAP >" + ss.m_status + "</td>");
          }
          sb.append("</tr>\n");
      }
      
      // now write the manual upgrades
      SubComponent manualComponent;
      ss = null;
      // now get the manual upgrade components
      Enumeration itr = compMgr.getManualUpgradableComps();
      // Each manual-upgrade component gets a row with an empty log column and a status built from
      // MANUAL_COMP_STATUS and the component's manual text.
      while ( itr.hasMoreElements() ) {
        // Iterate through them and for each of them get the text that 
        // needs to be output.
          sb.append("<tr>\n");
          manualComponent = (SubComponent)itr.nextElement();
          sb.append("<td NOWRAP>  " + manualComponent.getName() + " </td>\n");
          sb.append("<td NOWRAP>  </td>\n");
          param = new String[1];
          param[0] = compMgr.getManualString(manualComponent);
          String manualStatus =  MessageFormat.format( rb.getString ("MANUAL_COMP_STATUS"), param);
          sb.append("<td NOWRAP>  " + manualStatus + " </td>\n");
          sb.append("</tr>\n");
      } 
      
      sb.append ("</table>");
      
      
      LogFileMgr logFMgr = LogFileMgr.getLogFileMgr();

      
      // The star footnote and detail sections appear only when at least one step recorded details;
      // either way a link back to the top follows.
      if(genDetailedSummaries != null) {
          sb.append (DETAIL_LINK_STR + rb.getString("SOME_DETAIL"));
          sb.append ( "<br><br><font size=+1>"+ rb.getString("UPGRADE_STEPS_PERF_TITLE") + "</font>" );
          
          for (int i=0;i<genDetailedSummaries.size();++i) {
             ss = (StepSummary ) genDetailedSummaries.elementAt (i);
             // This anchor name matches the href written in the step table, so the linked status
             // jumps here.
             sb.append("<br><br><a NAME=\""+ss.m_name+"\"></a><b>"+ ss.m_name + "</b>");
             for(int j=0;j<ss.m_details.size();++j) {
                 sb.append("<br><tt>"+ss.m_details.elementAt (j)+"</tt>");
             }
             sb.append (logFMgr.getTopHref()) ;
          }
      }
      else {
          sb.append (logFMgr.getTopHref()) ;
      }
      
      // Add the parameter summary.
      sb.append ("<br>&nbsp;");
      sb.append( compMgr.getParameterSummary(CompManager.AFTER_MIGRATION) );
      sb.append (logFMgr.getTopHref()) ;
      sb.append( "<br>&nbsp;</body></html>");

      //Now, write the summary buffer to the log file
      addToSummaryImpl(sb.toString());
  }

  
  
  
  /**
   * Sets a static flag, so the setting affects every instance, and nothing here resets it.
   */
  protected void genSummaryAfterDone() {
    m_bGenSummary = true;
  }
  
  /**
   * Lets a subclass fix its own status while running; because executeImpl only fills a null
   * status, calling this with FAILED and then returning normally still records the step as failed,
   * and the next summary shows the headline for a run with problems.
   */
  public final void setUpgradeStatus(int status) {
      if (m_currStepSumm == null) return;
      
      ResourceBundle rb = BackendResource.getBackendResource().getStringResource();
      
      switch(status) {
      case SUCCESSFUL:
          m_currStepSumm.setStatus( rb.getString("STATUS_SUCC") );
          break;
      case SKIPPED:
          m_currStepSumm.setStatus( rb.getString("STATUS_SKIPPED") );
          break;
      case FAILED:
          m_currStepSumm.setStatus( rb.getString("STATUS_FAILED") );
          break;
      }
  }
  
}
