/*
 * Holds the Traditional Chinese texts for the same keys as the other Chinese bundle, as a
 * ListResourceBundle chosen for the zh_TW locale. getContents hands the static table to the
 * ResourceBundle machinery, which loads it once and then serves getString lookups from it. Entries
 * with {0} still need their argument substituted by the caller.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

// Resource strings for Traditional Chinese
public class StringList_zh_TW  extends ListResourceBundle 
{
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() 
  {
    // Exposes the shared array directly; the base class reads it during its first lookup and does
    // not call this again for that bundle.
    return contents;
  }
  
  /**
   * Every value here is written with literal characters, so this file must be compiled with its
   * real source encoding, or the characters are garbled. The key set mirrors the Simplified
   * Chinese table, so a key added to the calling code needs a row here too; otherwise that key
   * resolves through the parent bundle, or getString throws MissingResourceException. Multi-line
   * rows are joined with + into one string, and \n breaks the dialog text.
   */
  static final Object[][] contents = 
  {
    { "OP_NAME",                    "升級 {0}" },
    { "BACKUP_NAME",                "資料庫備份" },
    { "BACKUP_OP_NAME",             "執行資料庫備份" },
    { "PRE_MIG_NAME",               "前置升級" },
    { "PRE_MIG_OP_NAME",            "執行前置升級" },
    { "POST_MIG_OP_NAME",           "執行後置升級" },
    { "POST_MIG_NAME",              "後置升級" },
    
    { "DATABASE_NAME_LABEL",        "資料庫名稱" },
    { "CURR_OHOME_LABEL",           "來源 Oracle 本位目錄" },
    { "CURR_DB_VER_LABEL",          "來源資料庫版本" },
    { "TARG_OHOME_LABEL",           "目標 Oracle 本位目錄" },
    { "TARG_DB_VER_LABEL",          "目標資料庫版本" },
    { "BKUP_LOC_LABEL",             "備份位置:" },
    { "BKUP_SUMMARY_LABEL",         "可以從備份位置執行下列的命令檔 \"{0}\" 來回復資料庫.\n"
                                         +"注意: 這項作業將會移除所有「資料庫升級輔助程式」所做的升級變更." },
    { "NEW_DBNAME_LABEL",           "新資料庫名稱" },
    { "MIGRATION_COMPONENTS",       "要升級的資料庫元件:" },
    { "MANUAL_MIGRATION",	    "需要手動升級的資料庫元件:" },
    { "DEFAULT_MIGRATION_MANUAL_DOC",    "Oracle9i Database Upgrade Guide for release 9.2" },
    { "INIT_CHANGES_TITLE",         "初始化參數變更" },
    { "INIT_CHANGES",               "將在初始化參數中進行下列變更:" },
    { "INIT_CHANGES_DONE",          "已在初始化參數中進行下列變更:" },
    { "ADD_PARAMS",                 "要新增的參數:" },
    { "ADD_PARAMS_DONE",            "已新增的參數:" },
    { "UPDATE_PARAMS",              "要更新的參數:" },
    { "UPDATE_PARAMS_DONE",         "已更新的參數:" },
    { "RENAME_PARAMS",              "要重新命名的參數:" },
    { "RENAME_PARAMS_DONE",         "已重新命名的參數:" },
    { "OBSOLETE_PARAMS",            "要移除的不再使用的參數:" },
    { "OBSOLETE_PARAMS_DONE",       "已移除的不再使用的參數:" },
    { "UNHANDLED_PARAMS",           "要註解的參數:" },
    { "UNHANDLED_PARAMS_DONE",      "已註解的參數:" },
    { "RESTORE_CONFIRMATION_DATABASE",      "確定要回復舊的資料庫? \n注意: 這項作業將會移除所有「資料庫升級輔助程式」所做的升級變更." },
    { "RESTORE_CONFIRMATION_SETTINGS_ONLY", "確定要回復「資料庫升級輔助程式」所做的變更? \n注意: 資料庫備份不是使用「資料庫升級輔助程式」製作的, " 
                                           + "將無法回復資料庫. 請使用您製作的備份來回復舊的資料庫."},

    { "NAME",                   "名稱" },
    { "VALUE",                  "值" },
    { "OLD_VALUE",              "舊值" },
    { "OLD_VALUE_CONTENT",      "[沒有舊值]" },
    { "NEW_VALUE",              "新值" },
    { "MANUAL_UPG_DETAIL",      "手動升級的詳細資訊" },
    { "MANUAL_COMP_STATUS",     "需要手動升級. 請參考 \"{0}\" 取得詳細資訊." },
    { "SOURCE_DB_NAME",         "來源資料庫名稱" },
    { "TARGET_DB_NAME",         "目標資料庫名稱" },
    { "OLD_NAME",               "舊名稱" },
    { "NEW_NAME",               "新名稱" },
    { "RESULT_PAGE_TITLE",                  "升級結果" },
    { "DB_DETAIL_TITLE",                    "資料庫詳細資訊" },
    { "UPGRADE_DETAIL_TITLE",               "升級詳細資訊" }, 
    { "UPGRADE_STEPS_PERF_TITLE",           "步驟執行資訊:" }, 
    { "STEP_NAME",                          "步驟名稱" }, 
    { "LOG_FILE_NAME",                      "日誌檔名稱" }, 
    { "STATUS",                             "狀態" }, 
    { "STATUS_SKIPPED",                     "略過" }, 
    { "STATUS_SUCC",                        "成功" }, 
    { "STATUS_FAILED",                      "失敗" }, 
    { "SOME_DETAIL",                        "有關步驟的可用資訊." },
    { "GO_TOP",                             "移至最上方" },
    { "MIG_COMPLETION",             "下列是資料庫升級時執行的步驟摘要. 所有步驟的日誌檔和此摘要都可以在 \"{0}\" 取得."},
    { "SOURCE_DB",             "來源資料庫"},
    { "TARGET_DB",             "目標資料庫"},
    { "VERSION",             "版本:"},
    { "NAME:",             "名稱:"},
    { "ORACLE_HOME",             "Oracle 本位目錄:"},
    { "UPGRADE_SUMMARY_TITLE",                "資料庫升級摘要"},
    { "DB_UP_MSG_SUCC",                       "資料庫升級已經成功完成, 資料庫已經可供使用."},    
    { "DB_UP_MSG_SUCC_WITH_SKIP",             "資料庫升級已經完成, 但有些元件升級失敗. 請參考 {0}."},
    { "UPGRADE_DETAIL_TITLE_LINK",            "升級詳細資訊"},  
    { "POST_MIG_SQLLOG_TITLE",             "#資料庫升級後請執行下列的 SQL 命令集."}, 
    { "POST_MIG_DEL_DATAFILE",             "#刪除位於 \"{0}\" 的資料檔."}, 
    { "POST_MIG_STARTUPDB",                "#以 \"{0}\" 選項啟動資料庫."},   
    { "POST_MIG_NEWUSER_LOCK",             "#使用下列的 SQL 命令來鎖定新增至資料庫的使用者帳號."},   
  };
}
